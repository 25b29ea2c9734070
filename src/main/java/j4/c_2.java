/*
 * Immutable pair of an int and an m_2, both set once.
 */
package j4;

import k4.m_2;

public final class c_2 {
    public final int a;
    public final m_2 b;

    public c_2(int a, m_2 b) {
        this.a = a;
        this.b = b;
    }
}
