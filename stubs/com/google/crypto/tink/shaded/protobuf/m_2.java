// R8 helper outlined into tink's shaded protobuf: returns its int argument (see report; semantics unconfirmed).
package com.google.crypto.tink.shaded.protobuf;

/** Int pass-throughs used by TextHelpers.sumOfFour / sumOfThree (their sums use the argument as is). */
public final class m_2 {
    private m_2() {
    }

    public static int X(int value) {
        return value;
    }

    public static int W(int value) {
        return value;
    }
}
