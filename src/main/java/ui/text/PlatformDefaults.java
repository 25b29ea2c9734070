/*
 * Builds one H_2 at class initialization. Its d field comes from m() only when h_2.c() is true,
 * and otherwise stays null.
 */
package ui.text;

import A.H_2;

import k1.h_2;

public final class PlatformDefaults {
    public static final H_2 defaultParams;

    static {
        H_2 params = new H_2(19, false);
        params.d = h_2.c() ? params.m() : null;
        defaultParams = params;
    }
}
