/*
 * Builds, when the class loads, a table from MessageState ordinals to small case numbers: ordinal
 * 4 maps to 1, 7 to 2, 5 to 3, 6 to 4, 3 to 5 and 2 to 6. Every other ordinal stays 0.
 */
package app.gateway;

import app.welrora.delivery.MessageState;
import app.routing.RouteKind;

public abstract class EnumIndexMap {
    public static final int[] $SwitchMap$app$lxmf$delivery$MessageState;

    static {
        int[] stateOrdinals = new int[MessageState.values().length];
        try {
            stateOrdinals[4] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateOrdinals[7] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateOrdinals[5] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stateOrdinals[6] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            stateOrdinals[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            stateOrdinals[2] = 6;
        } catch (NoSuchFieldError e) {}
        // A second table does the same for RouteKind, mapping ordinals 0, 1 and 2 to 1, 2 and 3.
        int[] kindOrdinals = new int[RouteKind.values().length];
        try {
            kindOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        // The public field receives stateOrdinals; kindOrdinals is not stored anywhere.
        $SwitchMap$app$lxmf$delivery$MessageState = stateOrdinals;
    }
}
