/*
 * Stores one int and one untyped object, and each constructor gives them a different meaning. Each
 * method casts data to the type it expects, so it only works on an instance built by the matching
 * constructor. For example, add and contains need a long[], hasNext needs an ArrayList, and the
 * MAC methods need N4.s_2. The value field is the MAC size in bits, the hash key and output
 * length, the set's element count or the list cursor, depending on that meaning. The static
 * inflate method builds either a color-only instance or a shader-carrying instance from an XML
 * color resource.
 */
package crypto2;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.CryptoServicesRegistrar;
import org.bouncycastle.crypto.Digest;
import I.B0_2;

import R4.S_2;
import R4.W_2;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Xml;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Holder of an int and an object. Depending on the constructor used it acts
 * as a MAC over an AEAD cipher, a keyed hash, a growable set of longs, a
 * list cursor, an inflated complex color or keyframe settings.
 */
public class KGMac implements MacAlgorithm {
    /**
     * Namespace used to check whether each gradient attribute was written in the XML at all.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    /**
     * getMacSize treats this as bits, while keyedHash and hash treat it as a byte count.
     */
    public int value;
    public Object data;

    /**
     * A null random is replaced by CryptoServicesRegistrar.getSecureRandom().
     */
    public KGMac(int value, SecureRandom random) {
        if (random == null) {
            random = CryptoServicesRegistrar.getSecureRandom();
        }
        // Here data holds the SecureRandom, so the methods that cast data to another type throw
        // ClassCastException on this instance.
        data = random;
        this.value = value;
    }

    /**
     * Any throwable from the write, checked or not, is rethrown unchanged through sneakyThrow,
     * even though update declares none.
     */
    @Override
    public void update(byte b) {
        try {
            ((N4.s_2) data).k.write(b);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The call passes the arguments in the order offset, length, array, which differs from this
     * method's own order.
     */
    @Override
    public void update(byte[] bs, int off, int len) {
        ((N4.s_2) data).a(off, len, bs);
    }

    /**
     * inflate uses this form as (null, color) for a selector and as (shader, 0) for a gradient.
     */
    public KGMac(Object data, int value) {
        this.data = data;
        this.value = value;
    }

    public KGMac(int value, B0_2 item) {
        this.value = value;
        data = new B0_2[]{item};
    }

    /**
     * Mode 6 sets value to 0 explicitly, and other modes leave its default of 0, so the cursor
     * starts at the first element either way.
     */
    public KGMac(ArrayList list, int mode) {
        switch (mode) {
            case 6:
                value = 0;
                data = list;
                return;
            default:
                data = list;
                return;
        }
    }

    public KGMac(int value, B0_2... items) {
        this.value = value;
        data = items;
    }

    /**
     * Mode 8 prepares the keyframe store that addKeyframe needs. Any other mode yields value 1 and
     * a one-element list holding null.
     */
    public KGMac(int mode) {
        switch (mode) {
            case 8:
                value = 300;
                data = new k.v_2();
                return;
            default:
                value = 1;
                data = Collections.singletonList(null);
                return;
        }
    }

    /**
     * Inflates a complex color resource: a {@code <selector>} yields its default
     * color, a {@code <gradient>} yields a shader.
     */
    public static KGMac inflate(Resources resources, int id, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        // The parser is closed in the finally block on every exit, including the thrown
        // XmlPullParserExceptions.
        XmlResourceParser xml = resources.getXml(id);
        try {
        AttributeSet attrs = Xml.asAttributeSet(xml);
        int type;
        // Skips leading events up to the root start tag. A document with no element ends at
        // END_DOCUMENT and is rejected.
        do {
            type = xml.next();
        } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT);
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }
        String name = xml.getName();
        // A selector yields its default color in value and null data. Any root other than gradient
        // or selector is rejected.
        if (!name.equals("gradient")) {
            if (!name.equals("selector")) {
                String message = xml.getPositionDescription() + ": unsupported complex color tag " + name;
                throw new XmlPullParserException(message);
            }
            int defaultColor = a1.c_2.b(resources, xml, attrs, theme).getDefaultColor();
            return new KGMac((Object) null, defaultColor);
        }
        String gradientName = xml.getName();
        if (!gradientName.equals("gradient")) {
            String message = xml.getPositionDescription() + ": invalid gradient color tag " + gradientName;
            throw new XmlPullParserException(message);
        }
        int[] gradientAttrs = X0.a.d;
        TypedArray array;
        // With a theme, styled attributes resolve theme references; without one, only plain
        // resource values are read.
        if (theme == null) {
            array = resources.obtainAttributes(attrs, gradientAttrs);
        } else {
            array = theme.obtainStyledAttributes(attrs, gradientAttrs, 0, 0);
        }
        // Each attribute is read only if the raw XML names it in the android namespace, and an
        // absent one stays 0. For example, a gradient without endX gets endX 0.
        float startX = xml.getAttributeValue(ANDROID_NS, "startX") != null ? array.getFloat(8, 0.0F) : 0.0F;
        float startY = xml.getAttributeValue(ANDROID_NS, "startY") != null ? array.getFloat(9, 0.0F) : 0.0F;
        float endX = xml.getAttributeValue(ANDROID_NS, "endX") != null ? array.getFloat(10, 0.0F) : 0.0F;
        float endY = xml.getAttributeValue(ANDROID_NS, "endY") != null ? array.getFloat(11, 0.0F) : 0.0F;
        float centerX = xml.getAttributeValue(ANDROID_NS, "centerX") != null ? array.getFloat(3, 0.0F) : 0.0F;
        float centerY = xml.getAttributeValue(ANDROID_NS, "centerY") != null ? array.getFloat(4, 0.0F) : 0.0F;
        int gradientType = xml.getAttributeValue(ANDROID_NS, "type") != null ? array.getInt(2, 0) : 0;
        int startColor = xml.getAttributeValue(ANDROID_NS, "startColor") != null ? array.getColor(0, 0) : 0;
        boolean hasCenterColor = xml.getAttributeValue(ANDROID_NS, "centerColor") != null;
        int centerColor = xml.getAttributeValue(ANDROID_NS, "centerColor") != null ? array.getColor(7, 0) : 0;
        int endColor = xml.getAttributeValue(ANDROID_NS, "endColor") != null ? array.getColor(1, 0) : 0;
        int tileMode = xml.getAttributeValue(ANDROID_NS, "tileMode") != null ? array.getInt(6, 0) : 0;
        float radius = xml.getAttributeValue(ANDROID_NS, "gradientRadius") != null
                ? array.getFloat(5, 0.0F) : 0.0F;
        // The array is recycled before the item loop, which obtains its own TypedArray for each
        // item.
        array.recycle();

        int innerDepth = xml.getDepth() + 1;
        ArrayList<Float> offsets = new ArrayList<>(20);
        ArrayList<Integer> colors = new ArrayList<>(20);
        while (true) {
            int next = xml.next();
            if (next == XmlPullParser.END_DOCUMENT) {
                break;
            }
            int depth = xml.getDepth();
            // An end tag shallower than the child level is the gradient's own closing tag, so
            // parsing of items stops there.
            if (depth < innerDepth && next == XmlPullParser.END_TAG) {
                break;
            }
            // Only item tags at the child level are collected, in document order; deeper nested
            // elements are passed over.
            if (next == XmlPullParser.START_TAG && depth <= innerDepth && xml.getName().equals("item")) {
                int[] itemAttrs = X0.a.e;
                TypedArray itemArray;
                if (theme == null) {
                    itemArray = resources.obtainAttributes(attrs, itemAttrs);
                } else {
                    itemArray = theme.obtainStyledAttributes(attrs, itemAttrs, 0, 0);
                }
                boolean hasColor = itemArray.hasValue(0);
                boolean hasOffset = itemArray.hasValue(1);
                if (!hasColor || !hasOffset) {
                    String message = xml.getPositionDescription()
                            + ": <item> tag requires a 'color' attribute and a 'offset' attribute!";
                    throw new XmlPullParserException(message);
                }
                int itemColor = itemArray.getColor(0, 0);
                float itemOffset = itemArray.getFloat(1, 0.0F);
                itemArray.recycle();
                colors.add(itemColor);
                offsets.add(itemOffset);
            }
        }
        a1.h_2 stops;
        // Explicit item stops take precedence over the start, center and end colors. The center
        // color joins only when its attribute is present.
        if (colors.size() > 0) {
            stops = new a1.h_2(colors, offsets);
        } else {
            stops = null;
        }
        if (stops == null) {
            if (hasCenterColor) {
                stops = new a1.h_2(startColor, centerColor, endColor);
            } else {
                stops = new a1.h_2(startColor, endColor);
            }
        }
        Shader shader;
        // Type 1 selects radial, type 2 sweep, and anything else linear. Tile mode 1 is REPEAT, 2
        // is MIRROR and anything else CLAMP; a sweep gradient takes no tile mode.
        if (gradientType != 1) {
            if (gradientType != 2) {
                Shader.TileMode mode = tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR
                        : Shader.TileMode.REPEAT;
                shader = new LinearGradient(startX, startY, endX, endY, stops.b, stops.a, mode);
            } else {
                shader = new SweepGradient(centerX, centerY, stops.b, stops.a);
            }
        } else {
            // The radius defaults to 0 when absent, so a radial gradient without a positive
            // gradientRadius always fails here.
            if (radius <= 0.0F) {
                throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
            }
            Shader.TileMode mode = tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR
                    : Shader.TileMode.REPEAT;
            shader = new RadialGradient(centerX, centerY, radius, stops.b, stops.a, mode);
        }
        return new KGMac(shader, 0);
        } finally {
            xml.close();
        }
    }

    /**
     * The key must be exactly value bytes and the address exactly 32 bytes before hash runs with
     * type 3.
     */
    public byte[] keyedHash(byte[] key, byte[] address) {
        if (key.length != value) {
            throw new IllegalArgumentException("wrong key length");
        }
        if (address.length != 32) {
            throw new IllegalArgumentException("wrong address length");
        }
        return hash(key, 3, address);
    }

    /**
     * Duplicates are dropped by a linear scan, so each add costs O(count). When full, capacity
     * grows to max(count + 1, twice the length): 4 becomes 8, and 0 becomes 1.
     */
    public void add(long item) {
        if (!contains(item)) {
            int count = this.value;
            long[] items = (long[]) data;
            if (count >= items.length) {
                data = Arrays.copyOf(items, Math.max(count + 1, items.length * 2));
            }
            ((long[]) data)[count] = item;
            if (count >= this.value) {
                count++;
                this.value = count;
            }
        }
    }

    /**
     * Stores a new entry under the given time in the mode-8 store and returns it to the caller.
     */
    public n.L_2 addKeyframe(int time, Float keyframeValue) {
        n.L_2 entry = new n.L_2(keyframeValue, n.B_2.c, 0, 4, null);
        ((k.v_2) data).i(time, entry);
        return entry;
    }

    public boolean contains(long item) {
        int count = this.value;
        // Only the first value slots are scanned, so stale entries left past the end by removeAt
        // never match.
        for (int i = 0; i < count; i++) {
            if (((long[]) data)[i] == item) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int doFinal(byte[] out, int outOff) {
        try {
            // The checked InvalidCipherTextException is converted to an IllegalStateException that carries its text.
            return ((N4.s_2) data).doFinal(out, outOff);
        } catch (B4.y_2 e) {
            throw new IllegalStateException(e.toString());
        }
    }

    /**
     * The digest is fed the prefix, then the key, then the message, and the result is value bytes
     * long.
     */
    public byte[] hash(byte[] key, int type, byte[] message) {
        int size = this.value;
        byte[] prefix = I3.M_2.C0(size, type);
        int length = prefix.length;
        Digest digest = (Digest) data;
        digest.update(prefix, 0, length);
        digest.update(key, 0, key.length);
        digest.update(message, 0, message.length);
        byte[] out = new byte[size];
        // A FinalizingMac writes exactly size bytes; any other digest writes its normal output at
        // offset 0.
        if (digest instanceof FinalizingMac) {
            ((FinalizingMac) digest).finalizeTo(0, size, out);
            return out;
        }
        digest.doFinal(out, 0);
        return out;
    }

    public boolean hasNext() {
        // For example, the default constructor gives cursor 1 and list size 1, so this returns
        // false at once.
        return value < ((ArrayList) data).size();
    }

    @Override
    public String getAlgorithmName() {
        return ((N4.s_2) data).a.getAlgorithmName() + "-KGMAC";
    }

    @Override
    public int getMacSize() {
        // A value of 128 gives 16 bytes.
        return value / 8;
    }

    /**
     * Later elements shift left by one, and an index at or past count changes nothing. For
     * example, [5,7,9] with count 3 becomes [7,9,9] with count 2 after removeAt(0).
     */
    public void removeAt(int index) {
        int count = this.value;
        if (index < count) {
            count--;
            int next;
            for (; index < count; index = next) {
                long[] items = (long[]) data;
                next = index + 1;
                items[index] = items[next];
            }
            this.value--;
        }
    }

    @Override
    public void init(CipherParameters params) {
        // Only W_2 parameters are accepted. data is always initialised with true, passing the key,
        // value, IV and null.
        if (!(params instanceof W_2)) {
            throw new IllegalArgumentException("KGMAC requires ParametersWithIV");
        }
        W_2 withIv = (W_2) params;
        byte[] iv = withIv.c;
        S_2 key = (S_2) withIv.d;
        R4.a aeadParams = new R4.a(key, this.value, iv, null);
        ((N4.s_2) data).init(true, aeadParams);
    }

    @Override
    public void reset() {
        ((N4.s_2) data).d();
    }

    /**
     * Leaves value 0 and data null, so data must be assigned through the public field before use.
     */
    public KGMac() {}

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the throwable propagates as itself. The
        // RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
