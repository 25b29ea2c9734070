/*
 * Y0_2 state whose value is the boolean given at construction. getValue always returns it boxed.
 */
package ui.text;

import L.Y0_2;

public final class ConstantState implements Y0_2 {
    public final boolean value;

    public ConstantState(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }
}
