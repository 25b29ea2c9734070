package j4;

import k4.m_2;

public abstract class b_2 {
    // trailer of an empty stored deflate block
    public static final m_2 a_2;

    static {
        m_2 companion = m_2.m;
        // Decodes to the five bytes 00 00 00 FF FF.
        a_2 = X4.a.f("000000ffff");
    }
}
