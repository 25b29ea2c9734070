// Thin class over ZXing's GenericGF (com.google.zxing.common.reedsolomon), whose tables and
// arithmetic are package-private there; reached through ReedSolomonAccess.
package ecc;

import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonAccess;

public final class GaloisTable {
    /** The QR code field, GF(256) with primitive x^8 + x^4 + x^3 + x^2 + 1 and generator base 0. */
    public static final GaloisTable DEFAULT = new GaloisTable(GenericGF.QR_CODE_FIELD_256);

    public final GenericGF field;
    /** exps[i] = alpha^i, for i below size. */
    public final int[] exps;
    /** logs[a] = log_alpha(a) for a above 0; logs[0] is unused (0). */
    public final int[] logs;
    public final int size;
    /** The first consecutive root of the generator polynomial (ZXing's generator base). */
    public final int fcr;
    /** The zero polynomial. */
    public final Polynomial xPoly;
    /** The constant polynomial 1. */
    public final Polynomial yPoly;

    public GaloisTable(GenericGF field) {
        this.field = field;
        this.size = field.getSize();
        this.fcr = field.getGeneratorBase();
        this.exps = new int[size];
        this.logs = new int[size];
        for (int i = 0; i < size; i++) {
            exps[i] = ReedSolomonAccess.exp(field, i);
        }
        for (int a = 1; a < size; a++) {
            logs[a] = ReedSolomonAccess.log(field, a);
        }
        this.xPoly = new Polynomial(this, ReedSolomonAccess.zero(field));
        this.yPoly = new Polynomial(this, ReedSolomonAccess.one(field));
    }

    public int multiply(int a, int b) {
        return ReedSolomonAccess.multiply(field, a, b);
    }

    public int inverse(int a) {
        return ReedSolomonAccess.inverse(field, a);
    }

    /** coefficient * x^degree. */
    public Polynomial monomial(int degree, int coefficient) {
        return new Polynomial(this, ReedSolomonAccess.monomial(field, degree, coefficient));
    }
}
