/*
 * Holds m_2.a in defaultDispatcher, which is set once when the class initializes.
 */
package ui.text;

import c3.m_2;

import e3.e_2;

import X2.G;

import Y2.d_2;

public abstract class ComposeDefaults {
    public static final d_2 defaultDispatcher;

    static {
        e_2 coroutineContext = G.a;
        defaultDispatcher = m_2.a;
    }
}
