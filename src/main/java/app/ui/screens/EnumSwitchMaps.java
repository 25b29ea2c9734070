/*
 * Builds three static int tables, one per enum and each as long as that enum's constant count,
 * mapping a constant's ordinal to a number from 1 up, while ordinals given no entry keep 0. Each
 * write sits in its own try, so a NoSuchFieldError skips only that entry.
 */
package app.ui.screens;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$m3$z_2;
    public static final int[] $SwitchMap$l3$H_2;
    public static final int[] $SwitchMap$u3$j_2;

    static {
        // Ordinal 2 maps to 1 and ordinal 1 to 2, so ordinal 0 reads 0.
        int[] iArr = new int[m3.z_2.values().length];
        try {
            iArr[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$m3$z_2 = iArr;
        int[] iArr2 = new int[app.ble.H_2.values().length];
        try {
            iArr2[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[1] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$l3$H_2 = iArr2;
        // Ordinals 2, 1, 0 and 3 get 1 through 4 in that order.
        int[] iArr3 = new int[u3.j_2.values().length];
        try {
            iArr3[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr3[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr3[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr3[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$u3$j_2 = iArr3;
    }
}
