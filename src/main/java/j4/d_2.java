/*
 * Immutable holder of one m_2 value, set once.
 */
package j4;

import k4.m_2;

public final class d_2 {
    public final m_2 a;

    public d_2(m_2 a) {
        this.a = a;
    }
}
