// Hands on to ZXing's GenericGF / GenericGFPoly arithmetic, which ZXing keeps package-private
// (for ecc.GaloisTable and ecc.Polynomial). Polynomials pass as Object outside this package.
package com.google.zxing.common.reedsolomon;

public final class ReedSolomonAccess {
    private ReedSolomonAccess() {
    }

    public static int exp(GenericGF field, int a) {
        return field.exp(a);
    }

    public static int log(GenericGF field, int a) {
        return field.log(a);
    }

    public static int inverse(GenericGF field, int a) {
        return field.inverse(a);
    }

    public static int multiply(GenericGF field, int a, int b) {
        return field.multiply(a, b);
    }

    public static Object zero(GenericGF field) {
        return field.getZero();
    }

    public static Object one(GenericGF field) {
        return field.getOne();
    }

    public static Object monomial(GenericGF field, int degree, int coefficient) {
        return field.buildMonomial(degree, coefficient);
    }

    public static Object newPoly(GenericGF field, int[] coefficients) {
        return new GenericGFPoly(field, coefficients);
    }

    public static int degree(Object poly) {
        return ((GenericGFPoly) poly).getDegree();
    }

    public static boolean isZero(Object poly) {
        return ((GenericGFPoly) poly).isZero();
    }

    public static int coefficient(Object poly, int degree) {
        return ((GenericGFPoly) poly).getCoefficient(degree);
    }

    public static int evaluateAt(Object poly, int a) {
        return ((GenericGFPoly) poly).evaluateAt(a);
    }

    public static Object add(Object poly, Object other) {
        return ((GenericGFPoly) poly).addOrSubtract((GenericGFPoly) other);
    }

    public static Object multiply(Object poly, Object other) {
        return ((GenericGFPoly) poly).multiply((GenericGFPoly) other);
    }

    public static Object scale(Object poly, int scalar) {
        return ((GenericGFPoly) poly).multiply(scalar);
    }

    public static Object multiplyByMonomial(Object poly, int degree, int coefficient) {
        return ((GenericGFPoly) poly).multiplyByMonomial(degree, coefficient);
    }
}
