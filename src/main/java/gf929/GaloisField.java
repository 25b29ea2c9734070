/*
 * Arithmetic modulo 929 through exponent and logarithm tables of powers of 3, plus shared zero and
 * one HubDaoHolder values built on this field.
 */
package gf929;

import poly.HubDaoHolder;

/**
 * Finite field GF(929) with primitive root 3.
 */
public final class GaloisField {

    public static final GaloisField INSTANCE = new GaloisField();

    public final int[] expTable = new int[929];
    public final int[] logTable = new int[929];

    public final HubDaoHolder zero;
    public final HubDaoHolder one;

    public GaloisField() {
        int value = 1;
        // expTable[i] is 3^i mod 929; the last entry wraps back to 1 because 929 is prime, which
        // lets inverse(1) read index 928.
        for (int i = 0; i < 929; i++) {
            expTable[i] = value;
            value = (value * 3) % 929;
        }
        // Stopping before 928 keeps logTable[1] at 0 instead of 928; logTable[0] is never read,
        // since zero is handled apart.
        for (int i = 0; i < 928; i++) {
            logTable[expTable[i]] = i;
        }
        this.zero = new HubDaoHolder(this, new int[]{0});
        this.one  = new HubDaoHolder(this, new int[]{1});
    }

    /** Addition mod 929 */
    public final int add(final int a, final int b) {
        return (a + b) % 929;
    }

    /** Multiplication */
    public final int multiply(final int a, final int b) {
        if (a == 0 || b == 0) {
                  return 0;
            }
        // Logarithms add mod 928: for 3 times 9, logs 1 and 2 give expTable[3] = 27.
        return expTable[(logTable[a] + logTable[b]) % 928];
    }

    /** Multiplicative inverse */
    public final int inverse(final int value) {
        if (value == 0) {
            throw new ArithmeticException();
        }
        return expTable[928 - logTable[value]];
    }
}
