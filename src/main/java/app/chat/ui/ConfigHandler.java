/*
 * Replays one AppScaffold.labelValueRow call with the captured name, value and enabled flag,
 * taking the composer from invoke's first argument; the second argument is not read.
 */
package app.chat.ui;

import app.directory.AppScaffold;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// ConfigHandler — restart lambda for AppScaffold.labelValueRow: re-invokes it with the captured texts, flag and index.
public final class ConfigHandler implements Function2 {
    public final String name;
    public final String value;
    public final boolean enabled;
    public final int index;

    /**
     * The changed argument, not flags, becomes index and is passed last to labelValueRow.
     */
    public ConfigHandler(int flags, int changed, String name, String value, boolean enabled) {
        this.name = name;
        this.value = value;
        this.enabled = enabled;
        this.index = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        AppScaffold.labelValueRow(this.name, this.value, this.enabled, composer, L.d_2.c0(7), this.index);
        return Unit.INSTANCE;
    }
}
