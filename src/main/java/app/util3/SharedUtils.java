package app.util3;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

/**
 * The project's merged small helpers: Room cursor and query helpers, Kotlin result and lazy
 * helpers, JSON text, phone number clean-up and AES-GCM with a hex key.
 */
public final class SharedUtils {
    /** Length of the random IV put in front of every AES-GCM ciphertext. */
    private static final int GCM_IV_LENGTH = 12;
    /** Length of the GCM authentication tag in bits. */
    private static final int GCM_TAG_BITS = 128;

    private static final SecureRandom RANDOM = new SecureRandom();

    private SharedUtils() {
    }

    // ---- Room ----------------------------------------------------------------------------

    /** CursorUtil.getColumnIndexOrThrow: the column's index, throwing if the name is absent. */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** DBUtil.query without copying the cursor and without a cancellation signal. */
    public static Cursor query(RoomDatabase database, SupportSQLiteQuery query) {
        return DBUtil.query(database, query, false, null);
    }

    // ---- Kotlin ---------------------------------------------------------------------------

    /** ResultKt.throwOnFailure: rethrows the exception held by a failed Result value. */
    public static void rethrowIfFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** LazyKt.lazy: a synchronized lazy value computed once by initializer on first use. */
    public static x2.k_2 lazyOf(L2.a initializer) {
        // L2.a is kotlin.jvm.functions.Function0 and x2.k_2 is kotlin.Lazy after remapping.
        Object lazy = kotlin.LazyKt.lazy((kotlin.jvm.functions.Function0) (Object) initializer);
        return (x2.k_2) lazy;
    }

    // ---- SOS contacts ---------------------------------------------------------------------

    /**
     * Checks a contact before it joins the SOS contacts (list, StoreEntry items): the number must
     * clean up as a phone number ({@link #normalizePhone}) and not be one of them yet. Yes is
     * app.store.Accepted with the contacts and the new one (labelled by the trimmed name, or by
     * the number when the name is blank); no is app.store.RejectedReason with the reason.
     */
    public static NavHostHelper addContact(java.util.List contacts, String name, String number) {
        String digits = normalizePhone(number);
        if (digits == null) {
            return new app.store.RejectedReason("That is not a phone number.");
        }
        java.util.ArrayList<app.store.StoreEntry> entries = new java.util.ArrayList<>();
        for (Object item : contacts) {
            app.store.StoreEntry entry = (app.store.StoreEntry) item;
            if (entry.getValue().equals(digits)) {
                return new app.store.RejectedReason("That number is already an SOS contact.");
            }
            entries.add(entry);
        }
        String label = name == null || name.trim().isEmpty() ? digits : name.trim();
        entries.add(new app.store.StoreEntry(label, digits));
        return new app.store.Accepted(entries);
    }

    // ---- Firmware -------------------------------------------------------------------------

    /**
     * A firmware image as the node's updater takes it: the bytes with their SHA-256 under the
     * file name (the last path segment of source), or refused when there are no bytes.
     */
    public static app.util3.FirmwareUpdateState validateFirmware(byte[] data, String source, boolean downloaded) {
        if (data.length == 0) {
            return new app.ble.ImageRefused(downloaded ? "The download is empty." : "The file is empty.");
        }
        byte[] hash;
        try {
            hash = java.security.MessageDigest.getInstance("SHA-256").digest(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        String name = source.substring(source.lastIndexOf('/') + 1);
        return new app.ble.ImageOk(new app.ble.ImageData(data, hash, name));
    }

    // ---- Text -----------------------------------------------------------------------------

    /** The map as compact JSON object text, e.g. {"a":1,"b":"x"}. */
    public static String toJsonString(Map map) {
        return new JSONObject(map).toString();
    }

    /**
     * Cleans a typed phone number: drops spaces and the separators - . ( ) /, keeps one leading
     * "+", and returns the digits (with that "+"), or null when the rest is not 3 to 15 digits.
     */
    public static String normalizePhone(String text) {
        if (text == null) {
            return null;
        }
        String s = text.trim();
        StringBuilder sb = new StringBuilder(s.length());
        int digits = 0;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c >= '0' && c <= '9') {
                sb.append(c);
                digits++;
            } else if (c == '+' && sb.length() == 0) {
                sb.append(c);
            } else if (c == ' ' || c == '-' || c == '.' || c == '(' || c == ')' || c == '/'
                    || c == '\u00a0') {
                // Separator: dropped.
            } else {
                return null;
            }
        }
        if (digits < 3 || digits > 15) {
            return null;
        }
        return sb.toString();
    }

    // ---- AES-GCM --------------------------------------------------------------------------

    /**
     * AES-GCM with the key given as hex text (64 hex digits for AES-256). Returns the random
     * 12-byte IV followed by the ciphertext and its 16-byte tag.
     */
    public static byte[] encryptAesGcm(String hexKey, byte[] plaintext) {
        try {
            return sealAesGcm(hexKey, plaintext);
        } catch (GeneralSecurityException e) {
            throw sneakyThrow(e);
        }
    }

    private static byte[] sealAesGcm(String hexKey, byte[] plaintext) throws GeneralSecurityException {
        byte[] iv = new byte[GCM_IV_LENGTH];
        RANDOM.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, aesKey(hexKey), new GCMParameterSpec(GCM_TAG_BITS, iv));
        byte[] sealed = cipher.doFinal(plaintext);
        byte[] out = new byte[iv.length + sealed.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(sealed, 0, out, iv.length, sealed.length);
        return out;
    }

    /**
     * Opens what encryptAesGcm made: the 12-byte IV, then ciphertext and tag. Throws on a wrong
     * key, a too-short input or tampered bytes.
     */
    public static byte[] decryptAesGcm(String hexKey, byte[] data) {
        try {
            return openAesGcm(hexKey, data);
        } catch (GeneralSecurityException e) {
            throw sneakyThrow(e);
        }
    }

    private static byte[] openAesGcm(String hexKey, byte[] data) throws GeneralSecurityException {
        if (data == null || data.length < GCM_IV_LENGTH + GCM_TAG_BITS / 8) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, aesKey(hexKey),
                new GCMParameterSpec(GCM_TAG_BITS, data, 0, GCM_IV_LENGTH));
        return cipher.doFinal(data, GCM_IV_LENGTH, data.length - GCM_IV_LENGTH);
    }

    /**
     * Base64 text of IV + ciphertext + tag (as CryptoAction's encrypt writes it) decrypted with
     * the hex key and decoded as UTF-8.
     */
    public static String decryptBase64Aes(String base64, String hexKey) {
        // A malformed Base64 text throws IllegalArgumentException.
        byte[] data = android.util.Base64.decode(base64, android.util.Base64.DEFAULT);
        return new String(decryptAesGcm(hexKey, data), StandardCharsets.UTF_8);
    }

    /** The AES key from hex text; a wrong key length is refused by Cipher.init. */
    private static SecretKeySpec aesKey(String hexKey) throws GeneralSecurityException {
        String hex = hexKey == null ? "" : hexKey.trim();
        if (hex.isEmpty() || hex.length() % 2 != 0) {
            throw new GeneralSecurityException("key is not hex");
        }
        byte[] key = new byte[hex.length() / 2];
        for (int i = 0; i < key.length; i++) {
            int hi = Character.digit(hex.charAt(2 * i), 16);
            int lo = Character.digit(hex.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                throw new GeneralSecurityException("key is not hex");
            }
            key[i] = (byte) ((hi << 4) | lo);
        }
        SecretKeySpec spec = new SecretKeySpec(key, "AES");
        Arrays.fill(key, (byte) 0);
        return spec;
    }

    /** Rethrows a checked exception unchanged and undeclared, as Kotlin code does. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A QR code of the text as a bitmap, black modules on white, 512 by 512 pixels (zxing's
     * QRCodeWriter; the writer adds the quiet zone). Throws WriterException when the text is too
     * long for a QR code.
     */
    public static android.graphics.Bitmap makeQrBitmap(String text) throws com.google.zxing.WriterException {
        int size = 512;
        com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter().encode(text,
                com.google.zxing.BarcodeFormat.QR_CODE, size, size);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        return android.graphics.Bitmap.createBitmap(pixels, width, height, android.graphics.Bitmap.Config.ARGB_8888);
    }
}
