/*
 * Holds padding, provider-lookup and parsing helpers; an int mode picked at construction chooses
 * the branch taken by a, d and getProviderInstance. d fills a block from an offset to its end and
 * returns the number of bytes added, and a reads that count back from the end of a block. Modes 12
 * to 14 and the zero-byte default are padding schemes, and modes 17 to 22, with Signature for any
 * other mode, are JCA lookups. The static helpers keep no state: piecewise-linear lookup,
 * JSON-array decoding, Typeface selection, a shift-and-add power loop, TLE epoch selection and
 * announce parsing.
 */
package bike;

import K0.u_2;
import K0.y_2;

import app.orbit.TleEntry;

import M2.k_2;

import app.ui2.TextHelpers;

import I3.B_2;

import app.db.KeyedComparator;

import app.mesh.rns.RnsAnnounce;

import y2.m_2;
import y2.p_2;
import y2.v_2;

import android.graphics.Typeface;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;

public final class BikeHelper implements y_2, Q4.a {
    public final int mode;

    /**
     * The marker byte is not stored; only mode affects later calls.
     */
    public BikeHelper(byte marker, int mode) {
        this.mode = mode;
    }

    // Builds a table of powMod values for the given modulus; the table is not kept.
    public BikeHelper(int r) {
        mode = 0;
        HashMap<Integer, Integer> powers = new HashMap<>();
        int rMinus2 = r - 2;
        // bits is the bit length of r - 2; for r = 131, r - 2 = 129 (binary 10000001) and bits is
        // 8.
        int bits = 32 - Integer.numberOfLeadingZeros(rMinus2);
        int inverse = D5.e_2.c0(-r);
        // Each round offers the power 2^(bit-1) and, when that bit of r - 2 is set, the value of
        // the bits below it; only values of at least 64 are computed, and containsKey skips
        // repeats. For r = 131 only 64 is stored, since the top bit leaves low = 1.
        for (int bit = 1; bit < bits; bit++) {
            int power = 1 << bit - 1;
            if (power >= 64 && !powers.containsKey(power)) {
                powers.put(power, powMod(r, inverse, power));
            }
            int mask = 1 << bit;
            if ((rMinus2 & mask) != 0) {
                int low = (mask - 1) & rMinus2;
                if (low >= 64 && !powers.containsKey(low)) {
                    powers.put(low, powMod(r, inverse, low));
                }
            }
        }
    }

    @Override
    public int a(byte[] bArr) throws B4.y_2 {
        switch (this.mode) {
            // Scans the whole block from the end with no early exit: stillZero stays all ones
            // while only zeros have been seen, and position takes an index only when the first
            // non-zero byte is 0x80. [0x41, 0x80, 0, 0] gives 4 - 1 = 3; a block without that
            // marker, an empty one included, is rejected.
            case 12: {
                int length = bArr.length;
                int position = -1;
                int stillZero = -1;
                while (--length >= 0) {
                    int value = bArr[length] & 0xff;
                    position ^= ((((value ^ 0x80) - 1) >> 31) & stillZero) & (length ^ position);
                    stillZero &= (value - 1) >> 31;
                }
                if (position < 0) {
                    throw new B4.y_2("pad block corrupted");
                }
                return bArr.length - position;
            }
            // The last byte is the pad count; failed goes negative when the count is 0 or exceeds
            // the block, and any byte from start on that differs from the last byte sets bits in
            // it. An 8-byte block ending 03 03 03 has start 5 and returns 3.
            case 13: {
                byte last = bArr[bArr.length - 1];
                int count = last & 0xff;
                int start = bArr.length - count;
                int failed = ((count - 1) | start) >> 31;
                for (int index = 0; index < bArr.length; index++) {
                    failed |= (bArr[index] ^ last) & ~((index - start) >> 31);
                }
                if (failed != 0) {
                    throw new B4.y_2("pad block corrupted");
                }
                return count;
            }
            // Counts the trailing run of bytes equal to the last byte, without validation; [0x11,
            // 0xff, 0xff] gives 2. This pairs with d's mode 14, whose fill byte differs in its low
            // bit from the data byte before it.
            case 14: {
                int index = bArr.length - 1;
                int last = bArr[index] & 0xff;
                int run = -1;
                int count = 1;
                while (--index >= 0) {
                    run &= (((bArr[index] & 0xff) ^ last) - 1) >> 31;
                    count -= run;
                }
                return count;
            }
            // Counts trailing zero bytes, so [5, 0, 0] gives 2 and an all-zero block gives its
            // full length.
            default: {
                int length = bArr.length;
                int count = 0;
                int stillZero = -1;
                while (--length >= 0) {
                    stillZero &= ((bArr[length] & 0xff) - 1) >> 31;
                    count -= stillZero;
                }
                return count;
            }
        }
    }

    @Override
    public void b(SecureRandom secureRandom) {
        int mode = this.mode;
    }

    @Override
    public int d(int offset, byte[] bArr) {
        switch (this.mode) {
            case 12:
                int bLength = bArr.length - offset;
                byte out = Byte.MIN_VALUE;
                bArr[offset] = out;
                offset ++;
                while (offset < bArr.length) {
                    bArr[offset] = 0;
                    offset++;
                }
                return bLength;
            case 13:
                int i;
                byte k = (byte) (bArr.length - offset);
                for (int i2 = offset; i2 < bArr.length; i2++) {
                    bArr[i2] = k;
                }
                return k;
            case 14:
                int bLength2 = bArr.length - offset;
                // The fill is the low-bit complement of the byte before offset: 0x42 is even and
                // gives 0xff, and 0x43 gives 0x00. With offset 0, the block's current last byte
                // decides instead.
                if (offset > 0) {
                    i = (bArr[offset - 1] & 1) == 0 ? 255 : 0;
                } else {
                    i = (bArr[bArr.length - 1] & 1) == 0 ? 255 : 0;
                }
                byte x = (byte) i;
                while (offset < bArr.length) {
                    bArr[offset] = x;
                    offset++;
                }
                return bLength2;
            default:
                int bLength3 = bArr.length - offset;
                while (offset < bArr.length) {
                    bArr[offset] = 0;
                    offset++;
                }
                return bLength3;
        }
    }

    /**
     * A null provider uses the standard provider search; an unknown name raises
     * NoSuchAlgorithmException, and Cipher can also raise NoSuchPaddingException.
     */
    public Object getProviderInstance(String str, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        switch (this.mode) {
            case 17:
                return provider == null ? Cipher.getInstance(str) : Cipher.getInstance(str, provider);
            case 18:
                return provider == null ? KeyAgreement.getInstance(str) : KeyAgreement.getInstance(str, provider);
            case 19:
                return provider == null ? KeyFactory.getInstance(str) : KeyFactory.getInstance(str, provider);
            case 20:
                return provider == null ? KeyPairGenerator.getInstance(str) : KeyPairGenerator.getInstance(str, provider);
            case 21:
                return provider == null ? Mac.getInstance(str) : Mac.getInstance(str, provider);
            case 22:
                return provider == null ? MessageDigest.getInstance(str) : MessageDigest.getInstance(str, provider);
            default:
                return provider == null ? Signature.getInstance(str) : Signature.getInstance(str, provider);
        }
    }

    /**
     * Works as an odd function: |x| is searched in xs, which binarySearch needs sorted ascending,
     * and the sign is put back on the result. Below xs[0] it interpolates from the origin; past
     * the last point it extrapolates on the line from the origin through that point.
     */
    public static final float interpolate(float x, float[] xs, float[] ys) {
        float x2 = Math.abs(x);
        float sign = Math.signum(x);
        int index = Arrays.binarySearch(xs, x2);
        if (index >= 0) {
            return sign * ys[index];
        }
        // With xs {1, 2} and ys {10, 30}, x = -1.5 gives binarySearch -2, insertion point 1, t =
        // 0.5 and -(10 + 0.5 * 20) = -20.
        int insertionPoint = -(index + 1);
        // Past the last point x = 4 gives (30 / 2) * 4 = 60; x still carries its sign here.
        if (insertionPoint - 1 >= xs.length - 1) {
            float x1 = xs[xs.length - 1];
            float y1 = ys[xs.length - 1];
            return x1 == 0.0f ? 0.0f : (y1 / x1) * x;
        }
        float i0;
        float x3;
        float i1;
        float y3;
        if (insertionPoint - 1 == -1) {
            i0 = 0.0f;
            i1 = 0.0f;
            x3 = xs[0];
            y3 = ys[0];
        } else {
            i0 = xs[insertionPoint - 1];
            x3 = xs[insertionPoint];
            i1 = ys[insertionPoint - 1];
            y3 = ys[insertionPoint];
        }
        float t = i0 == x3 ? 0.0f : (x2 - i0) / (x3 - i0);
        float clampedT = Math.max(0.0f, Math.min(1.0f, t));
        return sign * (i1 + clampedT * (y3 - i1));
    }

    /**
     * Any exception, from parsing or from an element getInt cannot convert, drops the whole list
     * and returns v_2.c; jsonToStringList does the same with getString.
     */
    public static final List jsonToIntList(String s) {
        try {
            JSONArray jSONArray = new JSONArray(s);
            int iLength = jSONArray.length();
            S2.b_2 range = B_2.z0(0, iLength);
            ArrayList arrayList = new ArrayList<>(p_2.m(range, 10));
            S2.c_2 iterator = range.iterator();
            while (iterator.j) {
                int i4 = iterator.a();
                arrayList.add(Integer.valueOf(jSONArray.getInt(i4)));
            }
            return arrayList;
        } catch (Exception e) {
            return v_2.c;
        }
    }

    public static final List jsonToStringList(String s) {
        try {
            JSONArray jSONArray = new JSONArray(s);
            int iLength = jSONArray.length();
            S2.b_2 range = B_2.z0(0, iLength);
            ArrayList arrayList = new ArrayList<>(p_2.m(range, 10));
            S2.c_2 iterator = range.iterator();
            while (iterator.j) {
                int i4 = iterator.a();
                arrayList.add(jSONArray.getString(i4));
            }
            return arrayList;
        } catch (Exception e) {
            return v_2.c;
        }
    }

    /**
     * Returns Typeface.DEFAULT only when i is 0, k_2.a(weight, u_2.q) holds and str is null or
     * empty. Otherwise it uses the family, numeric weight and italic overload with weight.c and
     * italic when i is 1; the family is DEFAULT for null str and create(str, 0) otherwise.
     */
    public static Typeface createTypefaceLegacy(String str, u_2 weight, int i) {
        Typeface typeface = (i != 0 || !k_2.a(weight, u_2.q) || (str != null && str.length() != 0)) ? android.graphics.Typeface.create(str == null ? android.graphics.Typeface.DEFAULT : android.graphics.Typeface.create(str, 0), weight.c, i == 1) : android.graphics.Typeface.DEFAULT;
        return typeface;
    }

    /**
     * Same DEFAULT shortcut, but the style comes from B_2.Q(i, weight): defaultFromStyle when str
     * is null or empty, create(str, style) otherwise.
     */
    public static Typeface createTypefaceWeighted(String str, u_2 weight, int i) {
        Typeface typeface = (i != 0 || !k_2.a(weight, u_2.q) || (str != null && str.length() != 0)) ? (str == null || str.length() == 0) ? android.graphics.Typeface.defaultFromStyle(B_2.Q(i, weight)) : android.graphics.Typeface.create(str, B_2.Q(i, weight)) : android.graphics.Typeface.DEFAULT;
        return typeface;
    }

    /**
     * Starting from a = 1, each step adds m * x, with m the low bits of y * a, then shifts right,
     * e bits in all: full 32-bit rounds, then one round for the rest. When y * x is -1 modulo 2^32
     * the low bits cancel and the result is 2^-e modulo x; e = 70 runs two 32-bit rounds and one
     * 6-bit round.
     */
    public static int powMod(int x, int y, int e) {
        int a = 1;
        int _e = e;
        while (_e >= 32) {
            a = (int) ((0xffffffffL & (y * a)) * x + a >>> 32);
            _e -= 32;
        }
        if (_e > 0) {
            // -1 >>> -_e shifts by 32 - _e, keeping the low _e bits; _e = 6 gives mask 0x3f.
            a = (int) ((0xffffffffL & (y * a & -1 >>> -_e)) * x + a >>> _e);
        }
        return a;
    }

    private final void prepareA(final SecureRandom secureRandom) {

    }

    private final void prepareB(final SecureRandom secureRandom) {

    }

    private final void prepareC(final SecureRandom secureRandom) {

    }

    private final void prepareD(final SecureRandom secureRandom) {

    }

    /**
     * An empty list gives 0.
     */
    public static long latestEpochMillis(List<TleEntry> tles) {
        List tles2 = tles;
        Long l = null;
        Iterator<TleEntry> iterator = tles2.iterator();
        if (!iterator.hasNext()) {
            l = null;
        } else {
            // 2440587.5 is the Julian date of the Unix epoch. The result is milliseconds, truncated
            // toward zero; epochJd 2440588.5 gives 86400000.
            Long l2 = (long) ((iterator.next().epochJd - 2440587.5) * 86400000.0);
            while (iterator.hasNext()) {
                Long l3 = (long) ((iterator.next().epochJd - 2440587.5) * 86400000.0);
                if (l2.compareTo(l3) < 0) {
                    l2 = l3;
                }
            }
            l = l2;
        }
        Long l4 = l;
        return l4 != null ? l4.longValue() : 0L;
    }

    /**
     * Keeps the entry with the largest epochJd for each catalogNumber, ties going to the earliest
     * in the input, then orders them with m_2.V and KeyedComparator(4). Entries (25544, 100.1),
     * (25544, 100.5), (20580, 99.0) keep the 100.5 and 99.0 entries.
     */
    public static List<TleEntry> selectLatestPerSatellite(List<TleEntry> tles) {
        k_2.f(tles, "tles");
        Map<Integer, List<TleEntry>> byCatalog = new LinkedHashMap<>();

        TleEntry tle;
        // The empty loop body is intended: the update clause groups each entry, and LinkedHashMap
        // keeps groups in first-seen order.
        for (Iterator tleIterator = tles.iterator(); tleIterator.hasNext(); byCatalog.computeIfAbsent((tle = (TleEntry) tleIterator.next()).catalogNumber, key -> new ArrayList())
               .add(tle)) {
        }

        ArrayList latest = new ArrayList(byCatalog.size());
        Iterator entries = (new LinkedHashMap(byCatalog)).entrySet().iterator();

        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            Iterator group = ((Iterable) entry.getValue()).iterator();
            // Each group gets an entry in the step that creates it, so a group is never empty
            // here.
            if (!group.hasNext()) {
                throw new NoSuchElementException();
            }

            TleEntry newest = (TleEntry) group.next();

            while (group.hasNext()) {
                TleEntry candidate = (TleEntry) group.next();
                if (Double.compare(newest.epochJd, candidate.epochJd) < 0) {
                    newest = candidate;
                }
            }

            latest.add(newest);
        }

        return m_2.V(latest, new KeyedComparator(4));
    }

    /**
     * Reads in order a 32-byte public key, a 32-byte signing key, two 10-byte hashes and a 64-byte
     * signature, 148 bytes in all; any remainder becomes appData, which stays null at exactly 148
     * bytes.
     */
    public static RnsAnnounce parseAnnouncement(byte[] data) {
        if (data.length < 148) {
            throw new IllegalArgumentException(TextHelpers.joinWithIndices("announce data too short: ", data.length, 148, " < "));
        } else {
            ByteBuffer buffer = ByteBuffer.wrap(data);
            buffer.order(ByteOrder.BIG_ENDIAN);
            byte[] publicKey = new byte[32];
            buffer.get(publicKey);
            byte[] signingPublicKey = new byte[32];
            buffer.get(signingPublicKey);
            byte[] destinationHash = new byte[10];
            buffer.get(destinationHash);
            byte[] extraHash = new byte[10];
            buffer.get(extraHash);
            byte[] signature = new byte[64];
            buffer.get(signature);
            byte[] appData = null;
            if (buffer.hasRemaining()) {
                appData = new byte[buffer.remaining()];
                buffer.get(appData);
            }

            return new RnsAnnounce(publicKey, signingPublicKey, destinationHash, extraHash, null, signature, appData);
        }
    }
}
