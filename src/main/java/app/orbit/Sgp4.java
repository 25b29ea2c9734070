package app.orbit;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

/**
 * SGP4 orbit propagation of one two-line element set (the near-Earth model of Spacetrack Report
 * #3 as revised by Vallado et al. 2006, WGS-72 constants), and the passes of the satellite over
 * an observer. Only periods under 225 minutes are handled (Iridium and the other LEO sets the
 * app loads); a deep-space set is refused.
 */
public final class Sgp4 {
    private static final double TWO_PI = 2.0 * Math.PI;
    private static final double DEG = Math.PI / 180.0;
    // WGS-72
    private static final double MU = 398600.8;
    private static final double RE = 6378.135;
    private static final double XKE = 60.0 / Math.sqrt(RE * RE * RE / MU);
    private static final double J2 = 0.001082616;
    private static final double J3 = -0.00000253881;
    private static final double J4 = -0.00000165597;
    private static final double J3OJ2 = J3 / J2;
    private static final double X2O3 = 2.0 / 3.0;

    /** Time of the elements, seconds since the epoch (UTC). */
    public final double epochUnix;

    private final double ecco;
    private final double inclo;
    private final double nodeo;
    private final double argpo;
    private final double mo;
    private final double bstar;
    private final double noUnkozai;
    private final boolean isimp;
    private double aycof, con41, cc1, cc4, cc5, d2, d3, d4, delmo, eta, argpdot, omgcof, sinmao,
            t2cof, t3cof, t4cof, t5cof, x1mth2, x7thm1, mdot, nodedot, xlcof, xmcof, nodecf;

    /** Reads the elements of [line1] and [line2] and initialises the model. */
    public Sgp4(String line1, String line2) {
        if (line1 == null || line2 == null || line1.length() < 63 || line2.length() < 63) {
            throw new IllegalArgumentException("Not a two-line element set");
        }
        int yy = Integer.parseInt(line1.substring(18, 20).trim());
        double day = Double.parseDouble(line1.substring(20, 32).trim());
        int year = yy < 57 ? 2000 + yy : 1900 + yy;
        long jan1 = LocalDate.of(year, 1, 1).atStartOfDay(ZoneOffset.UTC).toEpochSecond();
        epochUnix = jan1 + (day - 1.0) * 86400.0;
        bstar = impliedDecimal(line1.substring(53, 61));
        inclo = Double.parseDouble(line2.substring(8, 16).trim()) * DEG;
        nodeo = Double.parseDouble(line2.substring(17, 25).trim()) * DEG;
        ecco = Double.parseDouble("0." + line2.substring(26, 33).trim());
        argpo = Double.parseDouble(line2.substring(34, 42).trim()) * DEG;
        mo = Double.parseDouble(line2.substring(43, 51).trim()) * DEG;
        double noKozai = Double.parseDouble(line2.substring(52, 63).trim()) * TWO_PI / 1440.0;
        if (noKozai <= 0) {
            throw new IllegalArgumentException("Mean motion must be positive");
        }

        // Recover the original mean motion and semi-major axis from the Kozai mean motion.
        double eccsq = ecco * ecco;
        double omeosq = 1.0 - eccsq;
        double rteosq = Math.sqrt(omeosq);
        double cosio = Math.cos(inclo);
        double cosio2 = cosio * cosio;
        double ak = Math.pow(XKE / noKozai, X2O3);
        double d1 = 0.75 * J2 * (3.0 * cosio2 - 1.0) / (rteosq * omeosq);
        double del = d1 / (ak * ak);
        double adel = ak * (1.0 - del * del - del * (1.0 / 3.0 + 134.0 * del * del / 81.0));
        del = d1 / (adel * adel);
        noUnkozai = noKozai / (1.0 + del);
        if (TWO_PI / noUnkozai >= 225.0) {
            throw new IllegalArgumentException("Deep-space element sets are not handled");
        }
        double ao = Math.pow(XKE / noUnkozai, X2O3);
        double sinio = Math.sin(inclo);
        double po = ao * omeosq;
        double con42 = 1.0 - 5.0 * cosio2;
        con41 = -con42 - cosio2 - cosio2;
        double posq = po * po;
        double rp = ao * (1.0 - ecco);
        isimp = rp < 220.0 / RE + 1.0;

        double sfour = 78.0 / RE + 1.0;
        double qzms24 = Math.pow((120.0 - 78.0) / RE, 4);
        double perige = (rp - 1.0) * RE;
        if (perige < 156.0) {
            sfour = perige - 78.0;
            if (perige < 98.0) {
                sfour = 20.0;
            }
            qzms24 = Math.pow((120.0 - sfour) / RE, 4);
            sfour = sfour / RE + 1.0;
        }
        double pinvsq = 1.0 / posq;
        double tsi = 1.0 / (ao - sfour);
        eta = ao * ecco * tsi;
        double etasq = eta * eta;
        double eeta = ecco * eta;
        double psisq = Math.abs(1.0 - etasq);
        double coef = qzms24 * Math.pow(tsi, 4);
        double coef1 = coef / Math.pow(psisq, 3.5);
        double cc2 = coef1 * noUnkozai * (ao * (1.0 + 1.5 * etasq + eeta * (4.0 + etasq))
                + 0.375 * J2 * tsi / psisq * con41 * (8.0 + 3.0 * etasq * (8.0 + etasq)));
        cc1 = bstar * cc2;
        double cc3 = ecco > 1.0e-4 ? -2.0 * coef * tsi * J3OJ2 * noUnkozai * sinio / ecco : 0.0;
        x1mth2 = 1.0 - cosio2;
        cc4 = 2.0 * noUnkozai * coef1 * ao * omeosq * (eta * (2.0 + 0.5 * etasq) + ecco * (0.5 + 2.0 * etasq)
                - J2 * tsi / (ao * psisq) * (-3.0 * con41 * (1.0 - 2.0 * eeta + etasq * (1.5 - 0.5 * eeta))
                + 0.75 * x1mth2 * (2.0 * etasq - eeta * (1.0 + etasq)) * Math.cos(2.0 * argpo)));
        cc5 = 2.0 * coef1 * ao * omeosq * (1.0 + 2.75 * (etasq + eeta) + eeta * etasq);
        double cosio4 = cosio2 * cosio2;
        double temp1 = 1.5 * J2 * pinvsq * noUnkozai;
        double temp2 = 0.5 * temp1 * J2 * pinvsq;
        double temp3 = -0.46875 * J4 * pinvsq * pinvsq * noUnkozai;
        mdot = noUnkozai + 0.5 * temp1 * rteosq * con41 + 0.0625 * temp2 * rteosq * (13.0 - 78.0 * cosio2 + 137.0 * cosio4);
        argpdot = -0.5 * temp1 * con42 + 0.0625 * temp2 * (7.0 - 114.0 * cosio2 + 395.0 * cosio4)
                + temp3 * (3.0 - 36.0 * cosio2 + 49.0 * cosio4);
        double xhdot1 = -temp1 * cosio;
        nodedot = xhdot1 + (0.5 * temp2 * (4.0 - 19.0 * cosio2) + 2.0 * temp3 * (3.0 - 7.0 * cosio2)) * cosio;
        omgcof = bstar * cc3 * Math.cos(argpo);
        xmcof = ecco > 1.0e-4 ? -X2O3 * coef * bstar / eeta : 0.0;
        nodecf = 3.5 * omeosq * xhdot1 * cc1;
        t2cof = 1.5 * cc1;
        double denom = Math.abs(cosio + 1.0) > 1.5e-12 ? 1.0 + cosio : 1.5e-12;
        xlcof = -0.25 * J3OJ2 * sinio * (3.0 + 5.0 * cosio) / denom;
        aycof = -0.5 * J3OJ2 * sinio;
        delmo = Math.pow(1.0 + eta * Math.cos(mo), 3);
        sinmao = Math.sin(mo);
        x7thm1 = 7.0 * cosio2 - 1.0;
        if (!isimp) {
            double cc1sq = cc1 * cc1;
            d2 = 4.0 * ao * tsi * cc1sq;
            double temp = d2 * tsi * cc1 / 3.0;
            d3 = (17.0 * ao + sfour) * temp;
            d4 = 0.5 * temp * ao * tsi * (221.0 * ao + 31.0 * sfour) * cc1;
            t3cof = d2 + 2.0 * cc1sq;
            t4cof = 0.25 * (3.0 * d3 + cc1 * (12.0 * d2 + 10.0 * cc1sq));
            t5cof = 0.2 * (3.0 * d4 + 12.0 * cc1 * d3 + 6.0 * d2 * d2 + 15.0 * cc1sq * (2.0 * d2 + cc1sq));
        }
    }

    /** "12345-3" as 0.12345e-3 (the B* and second-derivative fields of line 1). */
    private static double impliedDecimal(String field) {
        String f = field.trim();
        if (f.isEmpty()) {
            return 0.0;
        }
        double sign = 1.0;
        if (f.charAt(0) == '-' || f.charAt(0) == '+') {
            sign = f.charAt(0) == '-' ? -1.0 : 1.0;
            f = f.substring(1);
        }
        int exp = f.length() - 2;
        if (exp > 0 && (f.charAt(exp) == '-' || f.charAt(exp) == '+')) {
            return sign * Double.parseDouble("0." + f.substring(0, exp).trim()) * Math.pow(10.0, Integer.parseInt(f.substring(exp).replace("+", "")));
        }
        return sign * Double.parseDouble("0." + f);
    }

    /**
     * Position (km, TEME frame) [tsince] minutes after the epoch. Throws IllegalStateException
     * when the orbit has decayed or the elements no longer make sense at that time.
     */
    public double[] position(double tsince) {
        double t = tsince;
        double xmdf = mo + mdot * t;
        double argpdf = argpo + argpdot * t;
        double nodedf = nodeo + nodedot * t;
        double argpm = argpdf;
        double mm = xmdf;
        double t2 = t * t;
        double nodem = nodedf + nodecf * t2;
        double tempa = 1.0 - cc1 * t;
        double tempe = bstar * cc4 * t;
        double templ = t2cof * t2;
        if (!isimp) {
            double delomg = omgcof * t;
            double delm = xmcof * (Math.pow(1.0 + eta * Math.cos(xmdf), 3) - delmo);
            double temp = delomg + delm;
            mm = xmdf + temp;
            argpm = argpdf - temp;
            double t3 = t2 * t;
            double t4 = t3 * t;
            tempa = tempa - d2 * t2 - d3 * t3 - d4 * t4;
            tempe = tempe + bstar * cc5 * (Math.sin(mm) - sinmao);
            templ = templ + t3cof * t3 + t4 * (t4cof + t * t5cof);
        }
        double am = Math.pow(XKE / noUnkozai, X2O3) * tempa * tempa;
        double nm = XKE / Math.pow(am, 1.5);
        double em = ecco - tempe;
        if (em >= 1.0 || em < -0.001 || am < 0.95) {
            throw new IllegalStateException("Orbit elements out of range (decayed)");
        }
        if (em < 1.0e-6) {
            em = 1.0e-6;
        }
        mm = mm + noUnkozai * templ;
        double xlm = mm + argpm + nodem;
        nodem = nodem % TWO_PI;
        argpm = argpm % TWO_PI;
        xlm = xlm % TWO_PI;
        mm = (xlm - argpm - nodem) % TWO_PI;
        double sinip = Math.sin(inclo);
        double cosip = Math.cos(inclo);

        // Long-period periodics
        double axnl = em * Math.cos(argpm);
        double temp = 1.0 / (am * (1.0 - em * em));
        double aynl = em * Math.sin(argpm) + temp * aycof;
        double xl = mm + argpm + nodem + temp * xlcof * axnl;

        // Kepler's equation
        double u = (xl - nodem) % TWO_PI;
        double eo1 = u;
        double tem5 = 9999.9;
        double sineo1 = 0.0;
        double coseo1 = 0.0;
        for (int ktr = 1; Math.abs(tem5) >= 1.0e-12 && ktr <= 10; ktr++) {
            sineo1 = Math.sin(eo1);
            coseo1 = Math.cos(eo1);
            tem5 = 1.0 - coseo1 * axnl - sineo1 * aynl;
            tem5 = (u - aynl * coseo1 + axnl * sineo1 - eo1) / tem5;
            if (Math.abs(tem5) >= 0.95) {
                tem5 = tem5 > 0.0 ? 0.95 : -0.95;
            }
            eo1 = eo1 + tem5;
        }

        // Short-period periodics
        double ecose = axnl * coseo1 + aynl * sineo1;
        double esine = axnl * sineo1 - aynl * coseo1;
        double el2 = axnl * axnl + aynl * aynl;
        double pl = am * (1.0 - el2);
        if (pl < 0.0) {
            throw new IllegalStateException("Orbit elements out of range (semi-latus rectum)");
        }
        double rl = am * (1.0 - ecose);
        double betal = Math.sqrt(1.0 - el2);
        temp = esine / (1.0 + betal);
        double sinu = am / rl * (sineo1 - aynl - axnl * temp);
        double cosu = am / rl * (coseo1 - axnl + aynl * temp);
        double su = Math.atan2(sinu, cosu);
        double sin2u = (cosu + cosu) * sinu;
        double cos2u = 1.0 - 2.0 * sinu * sinu;
        temp = 1.0 / pl;
        double temp1 = 0.5 * J2 * temp;
        double temp2 = temp1 * temp;
        double mrt = rl * (1.0 - 1.5 * temp2 * betal * con41) + 0.5 * temp1 * x1mth2 * cos2u;
        su = su - 0.25 * temp2 * x7thm1 * sin2u;
        double xnode = nodem + 1.5 * temp2 * cosip * sin2u;
        double xinc = inclo + 1.5 * temp2 * cosip * sinip * cos2u;
        if (mrt < 1.0) {
            throw new IllegalStateException("Satellite has decayed");
        }
        double sinsu = Math.sin(su);
        double cossu = Math.cos(su);
        double snod = Math.sin(xnode);
        double cnod = Math.cos(xnode);
        double sini = Math.sin(xinc);
        double cosi = Math.cos(xinc);
        double xmx = -snod * cosi;
        double xmy = cnod * cosi;
        double ux = xmx * sinsu + cnod * cossu;
        double uy = xmy * sinsu + snod * cossu;
        double uz = sini * sinsu;
        return new double[]{mrt * ux * RE, mrt * uy * RE, mrt * uz * RE};
    }

    /** Greenwich mean sidereal time (radians) at [unix] seconds (IAU-82, UT1 taken as UTC). */
    static double gmst(double unix) {
        double tut1 = (unix / 86400.0 + 2440587.5 - 2451545.0) / 36525.0;
        double seconds = -6.2e-6 * tut1 * tut1 * tut1 + 0.093104 * tut1 * tut1
                + (876600.0 * 3600.0 + 8640184.812866) * tut1 + 67310.54841;
        double g = (seconds * DEG / 240.0) % TWO_PI;
        return g < 0.0 ? g + TWO_PI : g;
    }

    /** An observer on the WGS-84 ellipsoid: Earth-fixed position (km) and its local axes. */
    static final class Observer {
        final double x, y, z, sinLat, cosLat, sinLon, cosLon;

        Observer(double latDeg, double lonDeg, double altKm) {
            double a = 6378.137;
            double f = 1.0 / 298.257223563;
            double e2 = f * (2.0 - f);
            sinLat = Math.sin(latDeg * DEG);
            cosLat = Math.cos(latDeg * DEG);
            sinLon = Math.sin(lonDeg * DEG);
            cosLon = Math.cos(lonDeg * DEG);
            double n = a / Math.sqrt(1.0 - e2 * sinLat * sinLat);
            x = (n + altKm) * cosLat * cosLon;
            y = (n + altKm) * cosLat * sinLon;
            z = (n * (1.0 - e2) + altKm) * sinLat;
        }
    }

    /** Elevation and azimuth (degrees) of the satellite seen by [obs] at [unix] seconds. */
    double[] lookAngles(Observer obs, double unix) {
        double[] r = position((unix - epochUnix) / 60.0);
        double g = gmst(unix);
        double cg = Math.cos(g);
        double sg = Math.sin(g);
        double ex = cg * r[0] + sg * r[1];
        double ey = -sg * r[0] + cg * r[1];
        double rx = ex - obs.x;
        double ry = ey - obs.y;
        double rz = r[2] - obs.z;
        double south = obs.sinLat * obs.cosLon * rx + obs.sinLat * obs.sinLon * ry - obs.cosLat * rz;
        double east = -obs.sinLon * rx + obs.cosLon * ry;
        double up = obs.cosLat * obs.cosLon * rx + obs.cosLat * obs.sinLon * ry + obs.sinLat * rz;
        double range = Math.sqrt(rx * rx + ry * ry + rz * rz);
        double el = Math.asin(up / range) / DEG;
        double az = Math.atan2(east, -south) / DEG;
        return new double[]{el, az < 0.0 ? az + 360.0 : az};
    }

    /**
     * The passes of [name]'s satellite above [minElevDeg] seen from (latDeg, lonDeg, altKm)
     * between [fromUnix] and [toUnix], in time order. A pass already under way at [fromUnix] starts
     * there; one still under way at [toUnix] ends there. Start and end are found to the second,
     * the peak to the second around the 30 s sample that is highest.
     */
    public List<PassPrediction> passes(String name, double latDeg, double lonDeg, double altKm,
                                       long fromUnix, long toUnix, double minElevDeg) {
        Observer obs = new Observer(latDeg, lonDeg, altKm);
        long now = System.currentTimeMillis() / 1000;
        long step = 30;
        List<PassPrediction> out = new ArrayList<>();
        long t = fromUnix;
        boolean up = lookAngles(obs, t)[0] >= minElevDeg;
        long aos = up ? fromUnix : -1;
        while (t < toUnix) {
            long next = Math.min(t + step, toUnix);
            boolean nextUp = lookAngles(obs, next)[0] >= minElevDeg;
            if (!up && nextUp) {
                aos = crossing(obs, t, next, minElevDeg);
            } else if (up && !nextUp) {
                out.add(pass(obs, name, aos, crossing(obs, t, next, minElevDeg) - 1, now));
                aos = -1;
            }
            up = nextUp;
            t = next;
        }
        if (up && aos >= 0) {
            out.add(pass(obs, name, aos, toUnix, now));
        }
        return out;
    }

    /** The first whole second in (below, above] or (above, below] at which the state flips. */
    private long crossing(Observer obs, long a, long b, double minElevDeg) {
        boolean upAtA = lookAngles(obs, a)[0] >= minElevDeg;
        while (b - a > 1) {
            long mid = (a + b) / 2;
            if ((lookAngles(obs, mid)[0] >= minElevDeg) == upAtA) {
                a = mid;
            } else {
                b = mid;
            }
        }
        return b;
    }

    private PassPrediction pass(Observer obs, String name, long aos, long los, long now) {
        if (los < aos) {
            los = aos;
        }
        long bestT = aos;
        double[] best = lookAngles(obs, aos);
        for (long t = aos + 30; t <= los; t += 30) {
            double[] look = lookAngles(obs, t);
            if (look[0] > best[0]) {
                best = look;
                bestT = t;
            }
        }
        for (long t = Math.max(aos, bestT - 29); t <= Math.min(los, bestT + 29); t++) {
            double[] look = lookAngles(obs, t);
            if (look[0] > best[0]) {
                best = look;
            }
        }
        return new PassPrediction(name, aos, los, (los - aos) / 60.0, best[0], best[1], aos <= now && now <= los);
    }
}
