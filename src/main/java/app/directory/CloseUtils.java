package app.directory;

import androidx.compose.ui.unit.ConstraintsKt;
import java.io.Closeable;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Arrays;
import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters;
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.X25519PublicKeyParameters;
import org.bouncycastle.math.ec.rfc7748.X25519;
import org.bouncycastle.math.ec.rfc8032.Ed25519;

/**
 * Small non-UI helpers: closing resources, Compose constraint packing, X25519/Ed25519 and
 * byte-array printing. Composable members of this merged class live elsewhere.
 */
public final class CloseUtils {
    /** ConstraintsKt.constrain-4WqzIAM(Constraints, IntSize): its JVM name is not callable from Java. */
    private static final MethodHandle CONSTRAIN;

    static {
        try {
            CONSTRAIN = MethodHandles.publicLookup().findStatic(ConstraintsKt.class, "constrain-4WqzIAM",
                    MethodType.methodType(long.class, long.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private CloseUtils() {
    }

    /** Reads the current value of a mode state (the stored mode string). */
    public static Object getMode(L.b0_2 state) {
        return state.getValue();
    }

    /** Closes the resource; a failure while closing is added as suppressed to cause (Kotlin use{}). */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** Closes the stream and keeps cause as the primary failure. */
    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** Constrains a packed IntSize to the packed Constraints (Compose Constraints.constrain). */
    public static long constrainSize(long constraints, long size) {
        try {
            return (long) CONSTRAIN.invokeExact(constraints, size);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /** Packs min/max width and height into a Compose Constraints value. */
    public static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.createConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** Same as {@link #maxAllowedForSize}: largest height Constraints can hold next to this width. */
    public static int toClampedInt(int size) {
        return maxAllowedForSize(size);
    }

    /**
     * Largest value the other dimension may take in packed Constraints when one dimension is size
     * (Compose ConstraintsKt.maxAllowedForSize, private there).
     */
    public static int maxAllowedForSize(int size) {
        if (size < 8191) {
            return 262142;
        }
        if (size < 32767) {
            return 65534;
        }
        if (size < 65535) {
            return 32766;
        }
        if (size < 262143) {
            return 8190;
        }
        throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
    }

    /** Linear interpolation between start and stop. */
    public static float lerp(float start, float stop, float fraction) {
        return androidx.compose.ui.util.MathHelpersKt.lerp(start, stop, fraction);
    }

    /** Derives the 32-byte X25519 public key from a 32-byte private key. */
    public static byte[] hash(byte[] x25519Private) {
        byte[] pub = new byte[X25519.POINT_SIZE];
        X25519.generatePublicKey(x25519Private, 0, pub, 0);
        return pub;
    }

    /**
     * Ed25519 check of signature over data with a raw 32-byte public key. Only the first 64 bytes
     * of signature are used; a short signature or bad key gives false.
     */
    public static boolean verifyTruncated(byte[] publicKey, byte[] data, byte[] signature) {
        if (publicKey == null || publicKey.length < Ed25519.PUBLIC_KEY_SIZE || signature == null
                || signature.length < Ed25519.SIGNATURE_SIZE) {
            return false;
        }
        try {
            return Ed25519.verify(signature, 0, publicKey, 0, data, 0, data.length);
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * Ed25519 check of signature over data. key is an Ed25519 public key (BouncyCastle parameters)
     * or its raw 32 bytes. Any failure gives false.
     */
    public static boolean verifySignature(Object key, byte[] data, byte[] signature) {
        if (key instanceof byte[]) {
            return verifyTruncated((byte[]) key, data, signature);
        }
        if (!(key instanceof Ed25519PublicKeyParameters) || signature == null
                || signature.length < Ed25519.SIGNATURE_SIZE) {
            return false;
        }
        try {
            return ((Ed25519PublicKeyParameters) key).verify(Ed25519.Algorithm.Ed25519, null, data, 0, data.length,
                    signature, 0);
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * X25519 key agreement: the 32-byte shared secret of privateKey (X25519 private key
     * parameters) and publicKey (X25519 public key parameters). Throws IllegalStateException when
     * the agreement fails (all-zero result).
     */
    public static byte[] agree(Object privateKey, Object publicKey) {
        byte[] secret = new byte[X25519PrivateKeyParameters.SECRET_SIZE];
        ((X25519PrivateKeyParameters) privateKey).generateSecret((X25519PublicKeyParameters) publicKey, secret, 0);
        return secret;
    }

    /**
     * A public-only Reticulum identity from its 64-byte public key: X25519 public key (32 bytes)
     * followed by the Ed25519 public key (32 bytes). Throws IllegalArgumentException otherwise.
     */
    public static RnsIdentity fromPublicKey(byte[] publicKey) {
        if (publicKey == null || publicKey.length != 64) {
            throw new IllegalArgumentException("a Reticulum public key is 64 bytes");
        }
        return new RnsIdentity(null, new R4.h0_2(publicKey, 0), null, new R4.B_2(publicKey, 32));
    }

    /** Prints the bytes as "[1, 2, 3]" ("null" for null), like Kotlin's contentToString. */
    public static String contentToString(byte[] data) {
        return Arrays.toString(data);
    }

    /**
     * The warnings banner (app.ui2.WarningsBanner: the newest open warning, a tap calls
     * openWarnings), as the scaffold body calls it.
     */
    public static void WarningsBanner(L2.a openWarnings, L.p_2 composer, int changed) {
        app.ui2.WarningsBannerKt.WarningsBanner((kotlin.jvm.functions.Function0) (Object) openWarnings,
                (androidx.compose.runtime.Composer) (Object) composer, changed);
    }

    /** The value dialog (app.ui2.ActionDialog), as CallbackDispatcher draws it. */
    public static void ActionDialog(L2.c_2 onAction, L2.a onDismiss, L.p_2 composer, int changed) {
        app.ui2.CallbackViewsKt.ActionDialog((kotlin.jvm.functions.Function1) (Object) onAction,
                (kotlin.jvm.functions.Function0) (Object) onDismiss, (androidx.compose.runtime.Composer) (Object) composer, changed);
    }

    /** One conversation row (app.ui2.ConversationRow), as CallbackDispatcher draws it. */
    public static void ConversationRow(app.store.ConversationSummary summary, L2.a onClick, L.p_2 composer, int changed) {
        app.ui2.CallbackViewsKt.ConversationRow(summary, (kotlin.jvm.functions.Function0) (Object) onClick, (androidx.compose.runtime.Composer) (Object) composer, changed);
    }

    /** Signal poll statistics (app.ui2.SignalStatsView), as CallbackDispatcher draws them. */
    public static void SignalStatsView(app.transport.spp.SignalPollStats stats, app.transport.spp.SegmentTiming timing, L.p_2 composer, int changed) {
        app.ui2.CallbackViewsKt.SignalStatsView(stats, timing, (androidx.compose.runtime.Composer) (Object) composer, changed);
    }

    /** One settings list entry (app.ui2.SettingsSectionEntry), as CallbackDispatcher draws it. */
    public static void SettingsSectionEntry(r1.z_2 navController, app.ui2.SettingsSection section, L.p_2 composer, int changed) {
        app.ui2.CallbackViewsKt.SettingsSectionEntry((androidx.navigation.NavHostController) (Object) navController, section, (androidx.compose.runtime.Composer) (Object) composer, changed);
    }

    /**
     * One conversation card, as CredentialItemContent draws it: the conversation row
     * (app.ui2.ConversationRow); a tap runs onClick (a Function0 at run time, e.g. ActionCallback).
     */
    public static void ConversationCard(app.store.ConversationSummary summary, app.compose.function.Thunk onClick,
            app.runtime.Composer composer, int changed) {
        app.ui2.CallbackViewsKt.ConversationRow(summary, (kotlin.jvm.functions.Function0) (Object) onClick, (androidx.compose.runtime.Composer) (Object) composer, changed);
    }

    /** One message of a message list (app.ui2.MessageRow), as MessageListItemLambda kind 1 draws it. */
    public static void messageRow(net.talrofen.android.data.Message message, L.p_2 composer, int changed) {
        app.ui2.ListRowsKt.MessageRow(message, (androidx.compose.runtime.Composer) (Object) composer, changed);
    }

    /** One warning (app.ui2.WarningRow), as MessageListItemLambda kind 4 draws it. */
    public static void warningRow(net.talrofen.android.data.WarningEntity warning, L.p_2 composer, int changed) {
        app.ui2.ListRowsKt.WarningRow(warning, (androidx.compose.runtime.Composer) (Object) composer, changed);
    }
}
