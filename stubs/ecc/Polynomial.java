// Thin class over ZXing's GenericGFPoly (package-private there), reached through ReedSolomonAccess.
package ecc;

import com.google.zxing.common.reedsolomon.ReedSolomonAccess;

public final class Polynomial {
    public final GaloisTable table;
    /** The GenericGFPoly this hands on to. */
    final Object poly;

    /** Coefficients from the highest degree down; leading zeros are dropped. */
    public Polynomial(GaloisTable table, int[] coefficients) {
        this(table, ReedSolomonAccess.newPoly(table.field, coefficients));
    }

    Polynomial(GaloisTable table, Object poly) {
        this.table = table;
        this.poly = poly;
    }

    public int degree() {
        return ReedSolomonAccess.degree(poly);
    }

    public boolean isZero() {
        return ReedSolomonAccess.isZero(poly);
    }

    /** The coefficient of x^degree. */
    public int coefficient(int degree) {
        return ReedSolomonAccess.coefficient(poly, degree);
    }

    public int evaluateAt(int a) {
        return ReedSolomonAccess.evaluateAt(poly, a);
    }

    /** Sum (which is also the difference in characteristic 2). */
    public Polynomial add(Polynomial other) {
        return new Polynomial(table, ReedSolomonAccess.add(poly, other.poly));
    }

    public Polynomial multiply(Polynomial other) {
        return new Polynomial(table, ReedSolomonAccess.multiply(poly, other.poly));
    }

    /** Every coefficient multiplied by scalar. */
    public Polynomial scale(int scalar) {
        return new Polynomial(table, ReedSolomonAccess.scale(poly, scalar));
    }

    /** This times coefficient * x^degree. */
    public Polynomial multiplyByMonomial(int degree, int coefficient) {
        return new Polynomial(table, ReedSolomonAccess.multiplyByMonomial(poly, degree, coefficient));
    }
}
