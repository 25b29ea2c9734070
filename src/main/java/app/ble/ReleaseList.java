/*
 * Turns a JSON release list into a Manifest of firmware images, and checks a downloaded image
 * against its entry. parse stops at the first problem and returns a ManifestRefused with a
 * user-facing message. Problems are bad JSON, a schema other than 1, a missing version or bad tag,
 * and a missing, broken or empty images array. Otherwise parse returns a ManifestOk. verifyImage
 * later compares a download's length and SHA-256 digest with the ImageInfo that parse produced.
 */
package app.ble;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.check.KotlinChecks;
import app.collections.ByteArrayJoiner;
import kotlin.text.Regex;
import app.text.StringSplitter;
import app.ui2.StringFormatter;

public abstract class ReleaseList {
    /** A lowercase hex SHA-256 digest. */
    public static final Regex SHA256_PATTERN = new Regex("^[0-9a-f]{64}$");
    /** A plain tag or file name, without path separators. */
    public static final Regex FILENAME_PATTERN = new Regex("^[A-Za-z0-9._-]+$");

    public static app.ble.FirmwareLookupResult parse(String raw) {
        JSONObject json;
        try {
            json = new JSONObject(raw);
        } catch (JSONException e) {
            return new ManifestRefused("The release list could not be read.");
        }
        // A missing schema reads as -1 and is refused like any other unknown schema, with -1 shown
        // in the message.
        int schema = json.optInt("schema", -1);
        if (schema != 1) {
            String inner = StringFormatter.concatWithNumber("The release list is in a newer format (schema ", schema, "). Update TalroFen first.");
            return new ManifestRefused(inner);
        }
        // optString gives an empty string for a missing key, so an absent version fails the length
        // check below.
        String version = StringSplitter.trim(json.optString("version")).toString();
        String tag = StringSplitter.trim(json.optString("tag")).toString();
        // tag must match FILENAME_PATTERN, so a tag that is empty or contains a slash or space is
        // refused.
        if (version.length() == 0 || !ReleaseList.FILENAME_PATTERN.matches(tag)) {
            return new ManifestRefused("The release list names no version.");
        }
        JSONArray imagesJson = json.optJSONArray("images");
        if (imagesJson == null) {
            return new ManifestRefused("The release list has no firmware images.");
        }
        ArrayList images = new ArrayList();
        int i = 0;
        int size = imagesJson.length();
        while (i < size) {
            JSONObject item = imagesJson.optJSONObject(i);
            // optJSONObject returns null for an element that is not an object, such as a bare
            // string in the array.
            if (item == null) {
                return new ManifestRefused("The release list has a broken image entry.");
            }
            String env = StringSplitter.trim(item.optString("env")).toString();
            String file = StringSplitter.trim(item.optString("file")).toString();
            long size2 = item.optLong("size", -1);
            // The digest is lowercased first, so an uppercase hex digest in the list still passes
            // SHA256_PATTERN.
            String sha256 = StringSplitter.trim(item.optString("sha256")).toString().toLowerCase(Locale.ROOT);
            // Sizes above 3342336 bytes are refused as broken entries
            boolean ok = (env.length() != 0) && ReleaseList.FILENAME_PATTERN.matches(file) && size2 > 0 && size2 <= 3342336 && ReleaseList.SHA256_PATTERN.matches(sha256);
            if (!ok) {
                String env2 = StringFormatter.joinThree("The release list has a broken image entry (", env, ").");
                return new ManifestRefused(env2);
            }
            // The cast to int cannot overflow, because size2 has already been limited to 3342336.
            images.add(new ImageInfo((int) size2, env, file, sha256));
            i++;
        }
        // An empty images array passes the loop without error, so it is caught here.
        if (images.isEmpty()) {
            return new ManifestRefused("The release list has no firmware images.");
        }
        // commit and released_at are taken as given, without checks, and become empty strings when
        // missing.
        return new ManifestOk(new Manifest(version, tag, json.optString("commit"), json.optString("released_at"), images));
    }

    /** Returns an error message, or null when size and SHA-256 match the release. */
    public static String verifyImage(byte[] bytes, ImageInfo image) {
        try {
            KotlinChecks.checkNotNullParameter(image, "image");
            // The size is checked before hashing, so a short or overlong download is reported
            // without computing a digest.
            if (bytes.length != image.size) {
                return org.bouncycastle.jcajce.provider.symmetric.a.d("The download is ", bytes.length, " bytes, the release says ", image.size, ". Try again.");
            }
            MessageDigest digester = MessageDigest.getInstance("SHA-256");
            byte[] digest = digester.digest(bytes);
            // The digest bytes are joined into one string with no separator, then compared with
            // the stored lowercase digest.
            String hex = ByteArrayJoiner.join(digest, "", new FirmwareLambdaDispatcher(4), 30);
            if (!KotlinChecks.areEqual(hex, image.sha256)) {
                return "The download does not match the release's SHA-256. Nothing was sent to the node.";
            }
            return null;
        } catch (Throwable thrown) {
            // Any exception, including a missing SHA-256 algorithm, leaves this method unchanged
            // and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Passes checked exceptions on without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is.
        throw (T) thrown;
    }
}
