package app.math;

import java.math.BigInteger;

/** BigInteger constants of the fixed-point arithmetic. */
public final class BigConstants {
    /** Added to a shifted product when the highest dropped bit is set (round half up). */
    public static final BigInteger ROUND_INCREMENT = BigInteger.ONE;

    private BigConstants() {
    }
}
