/*
 * Static helpers for several subsystems, plus three overridable hooks that let a subclass act as
 * an activity result contract. The bit helpers treat a long as two packed floats, with the first
 * float in the high 32 bits; packFloatPair, lerpOffset, isFinite and isSpecified all use that
 * layout. The wire-format readers decode varints, fixed-width values, strings, bytes, nested
 * messages and unknown fields. They share state only through the context object passed in, which
 * receives each decoded value and guards nesting depth. The pointer helpers compute centroids,
 * spreads, polynomial fits and velocity samples, and the composable functions follow the
 * composer's group, change-flag and remembered-slot protocol. The remaining helpers parse
 * mesh-radio and APRS data, wrap delivery DAO calls with the current wall-clock time, and register
 * the default send channels.
 */
package app.util2;

import app.mesh.ComposeStatusLambda;
import app.mesh.ScopedCallback;

import app.device.AdminMessage;
import app.device.Data;
import app.device.FromRadio;
import app.device.MeshPacket;
import app.device.Neighbor;
import app.device.NeighborInfo;
import app.device.PortNum;
import app.device.ToRadio;

import app.continuation.BaseContinuation;
import app.continuation.StatusContinuation;

import app.directory.AppScaffold;
import app.directory.CloseUtils;
import app.directory.PermissionUtil;

import app.runtime.ActivityResultBinding;
import app.runtime.Composer;
import app.runtime.ComposerCompanion;
import app.runtime.CompositionLocalMap;
import app.runtime.Effects;
import app.runtime.EmptyMarker;
import app.runtime.MutableIntState;
import app.runtime.MutableStateRef;
import app.runtime.ProvidableLocal;
import app.runtime.RecomposeScope;
import app.runtime.UpdatedState;

import app.check.Intrinsics;

import app.contract.SyncResult;

import app.snapshot.ComposeSnapshot;
import app.snapshot.Snapshot;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;

import androidx.compose.ui.draw.PainterModifierKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.crypto.tink.shaded.protobuf.B_2;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.access.IntArrayList;
import com.google.crypto.tink.shaded.protobuf.Internal;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.UnknownFieldSetLite;
import com.google.crypto.tink.shaded.protobuf.access.Utf8;
import com.google.crypto.tink.shaded.protobuf.d_2;

import com.google.protobuf.access.MessageSchema;
import com.google.protobuf.access.Schema;
import com.google.protobuf.i_2;

import java.io.Serializable;
import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import app.bits.BitUtils;

import app.ble.MeshNeighbor;
import app.ble.MeshNeighborInfo;

import net.talrofen.android.data.MessageDeliveryDao;

import app.dialog.ComposeDialogRoute;
import app.dialog.EmptyMeasurePolicy;

import org.json.JSONObject;

import app.status.ComposeBlock;
import app.status.ComposeEffect;
import app.status.ComposeGraphicsEffect;
import app.status.ComposeRenderer;
import app.status.ComposeSnapshotState;
import app.status.ComposeStateValue;
import app.status.ComposeStatusOwner;
import app.status.StateHolder;

import app.pointer.ClickableModifier;
import app.pointer.LinkEntry;
import app.pointer.RouteGroup;
import app.pointer.RouteUtil;
import app.pointer.RoutingPacket;

import app.navigation.NavController;
import app.navigation.NavigatorName;
import app.navigation.NavigatorRegistry;

import app.layout.BoxMeasurePolicy;

import app.dispatch.DropContinuation;

import app.overlay.ComposeOverlayContent;
import app.overlay.ComposeRecordState;
import app.overlay.ComposeStateHolder;

import app.measure.ComposeLocalProvider;
import app.measure.ComposePainterHost;
import app.measure.ContentScales;
import app.measure.MeasurePolicy;

import app.node.ComposeModifierNode;
import app.node.ComposeNodeLayout;
import app.node.ComposeUiNode;
import app.node.ComposeUiNodeFields;
import app.node.ConstructorFactory;
import app.node.DelegatableNode;
import app.node.NodeLookup;

import app.collections.ByteArrays;
import app.collections.CollectionUtils2;
import app.collections.Empty;
import app.collections.JoinUtils;
import app.collections.ListUtils;

import app.ui.Alignment;
import app.ui.AlignmentKey;
import app.ui.Modifier;
import app.ui.ModifierChain;
import app.ui.ModifierCompanion;
import app.ui.ModifierNode;

import app.compose.function.Function1;
import app.compose.function.Thunk;
import app.persistent.ComposableLambdaHolder;

import app.painter.CachedPainter;
import app.painter.ImageLoader;

import app.semantics.ContentDescriptionBlock;
import app.semantics.Semantics;

import app.graphics.BitmapHolder;

import app.geometry.Offsets;
import app.geometry.Rect;

import app.text.NumberParsing;
import app.text.StringUtils;

import app.time.Duration;
import app.time.DurationUnit;

import app.channel.ChannelDescriptor;
import app.channel.ChannelField;
import app.channel.ChannelRegistry;
import app.channel.RetryPolicy;

import app.aprs.AprsPacket;

import app.kotlin.unit.Pair;
import app.kotlin.unit.Unit;

import app.navigators.ComposeNavigator;
import app.navigators.DialogNavigator;
import app.navigators.GraphNavigator;

import app.crc.CrcTables;
import app.math.BigConstants;

import app.stats.Sample;
import app.stats.StatsWindow;

import app.statusview.ComposeStatusContent;
import app.listener.SnapshotListener;

import app.activityresult.FileLauncher;
import app.activityresult.KeyFactory;
import app.activityresult.LocalRegistry;
import app.activityresult.ResultStore;
import app.registry.RegistryOwner;
import app.support.ComponentHost;
import app.support.RegistryHolder;
import app.talrofen.util.ResultLauncherLambda;

import app.coroutines.CoroutineSingletons;

import app.bringintoview.BringIntoViewParent;
import app.bringintoview.DefaultBringIntoViewParent;
import app.bringintoview.ParentKeys;

import app.util.AppUtils;
import kotlin.coroutines.Continuation;

/**
 * Abstract base whose instance methods are hooks for an activity result contract, while every
 * other member is static. rememberActivityLauncher takes an instance of this class as its
 * contract. createIntent and handleActivityResult throw unless a subclass overrides them, and
 * getSynchronousResult returns null by default.
 */
public abstract class TalrofenUtils {
    /**
     * The default throws UnsupportedOperationException, so any subclass handed to
     * rememberActivityLauncher must override this to build its launch Intent.
     */
    public Intent createIntent(Context context, Object obj) { throw new UnsupportedOperationException("not an activity contract"); }

    public void onConnectivityChanged(boolean z) { }

    public void onTransmitStateChanged(boolean z) { }

    // True when neither of the two packed floats is infinite or NaN.
    public static final boolean isFinite(long j) {
        // The mask keeps only the eight exponent bits of each 32-bit half, and XOR with the same
        // mask turns an all-ones exponent into zero. A half of exponentBits is therefore zero
        // exactly when that float is infinite or NaN.
        long exponentBits = j & 0x7f8000007f800000L ^ 0x7f8000007f800000L;
        // This is the "has a zero lane" trick for two 32-bit lanes, with 4294967297 equal to
        // 0x0000000100000001. Each lane is at most 0x7f800000, so a nonzero lane never sets its
        // top bit here. Example: Infinity in the high half and 1.0f in the low half give
        // exponentBits 0x00000000_40000000. The subtraction borrows and yields
        // 0xFFFFFFFF_3FFFFFFF, and the final mask leaves bit 63 set, so the method returns false.
        return (~exponentBits & exponentBits - 4294967297L & 0x8000000080000000L) == 0L;
    }

    /**
     * The mask clears bit 63 and bit 31, the sign bit of each packed float, so a value that equals
     * the sentinel apart from those two bits also counts as unspecified. calculateCentroid returns
     * this sentinel when no pointer qualifies.
     */
    public static final boolean isSpecified(long j) {
        return (j & 9223372034707292159L) != 9205357640488583168L;
    }

    /**
     * This is the exact complement of isSpecified, using the same mask and sentinel, so for any
     * input exactly one of the two returns true.
     */
    public static final boolean isUnspecified(long j) {
        return (j & 9223372034707292159L) == 9205357640488583168L;
    }

    /**
     * The default returns null. A subclass may override it to return a result without launching
     * anything.
     */
    public SyncResult getSynchronousResult(Context context, Object obj) {
        return null;
    }

    /**
     * Throws unless overridden. A subclass turns the returned Intent and result code into its
     * typed result here.
     */
    public Object handleActivityResult(Intent intent, int i) { throw new UnsupportedOperationException("not an activity contract"); }

    /**
     * Writes v least-significant byte first at buffer[offset..offset+3]; for example 0x12345678
     * becomes 78 56 34 12. The caller must leave four bytes of room, because an out-of-range last
     * index throws only after the earlier bytes have already been written.
     */
    public static void writeInt32LittleEndian(int v, int offset, byte[] buffer) {
        buffer[offset] = (byte) v;
        buffer[offset + 1] = (byte) (v >>> 8);
        buffer[offset + 2] = (byte) (v >>> 16);
        buffer[offset + 3] = (byte) (v >>> 24);
    }

    /**
     * Reads four bytes as a little-endian int, the inverse of writeInt32LittleEndian. Masking the
     * top byte is harmless because the << 24 discards the sign-extended bits, so this returns the
     * same value as readInt32LittleEndianAt. The argument order is index first, then array.
     */
    public static int readInt32At(int i, byte[] buffer) {
        return (buffer[i + 3] & 255) << 24 | (buffer[i] & 255) | ((buffer[i + 1] & 255) << 8) | ((buffer[i + 2] & 255) << 16);
    }

    /**
     * Rounds half away from zero by adding ±0.5 and letting the int cast truncate toward zero. For
     * example 2.5 gives 3, -2.5 gives -3, and -2.4 becomes -2.9 and then -2. NaN yields 0, and
     * values beyond the int range saturate, following Java's cast rules.
     */
    public static int roundToInt(float v) {
        return (int) (v + (v < 0.0f ? -0.5f : 0.5f));
    }

    // Converts the value, read as unsigned, to a double.
    public static final double toUnsignedDouble(long j) {
        // j >>> 11 is at most 2^53 and so converts to double exactly, and multiplying by 2048
        // stays exact; only adding the low 11 bits can round. Example: j = -1 gives (2^53-1)*2048
        // + 2047 = 2^64-1, which rounds to the double 2^64 rather than to -1.0.
        return (double) (j >>> 11) * 2048 + (j & 0x7ffL);
    }

    /**
     * Multiplies two fixed-point numbers that each have fractionalBits fractional bits, then
     * shifts the extra fraction away. fractionalBits must be at least 1, because testBit(-1)
     * throws ArithmeticException. Example with 4 fractional bits: x = 24 (1.5) and y = -40 (-2.5)
     * give 24*40 = 960, bit 3 of 960 is clear, 960 >> 4 = 60, and the result is negated to -60
     * (-3.75).
     */
    public static BigInteger multiplyFixedPoint(int fractionalBits, BigInteger x, BigInteger y) {
        boolean roundUp;
        // Only y's sign is handled separately, so the shift and the rounding test work on the
        // product with |y|. For a positive x this makes rounding symmetric around zero.
        boolean negateResult = y.signum() < 0;
        BigInteger unsigned = x.multiply(y.abs());
        // The highest bit about to be shifted out decides whether to round up, which makes the
        // result round to nearest on the magnitude.
        roundUp = unsigned.testBit(fractionalBits - 1);
        BigInteger result = unsigned.shiftRight(fractionalBits);
        if (roundUp) {
            result = result.add(BigConstants.ROUND_INCREMENT);
        }
        return negateResult ? result.negate() : result;
    }

    /**
     * Composable that returns a launcher which stays the same across recompositions. The launcher
     * starts the given contract and delivers results to the latest onResult. It remembers the
     * newest contract and callback, a key restored through rememberSaveable, and a result store
     * shared with the launcher. The launch lambda is rebuilt whenever the registry, key, contract
     * or callback holder changes. The result registry comes from LocalRegistry, or else from
     * walking the Context chain. Without a registry the method throws IllegalStateException.
     */
    public static final FileLauncher rememberActivityLauncher(TalrofenUtils contract, Function1 onResult, Composer composer) {
        composer.startReplaceableGroup(-1408504823);
        Effects.rememberUpdatedState(contract, composer);
        // Wrapping onResult in updated state lets lambdas built earlier still call the newest
        // callback without being rebuilt when only the callback changes.
        UpdatedState currentOnResult = Effects.rememberUpdatedState(onResult, composer);
        // The generated key is saved across recreation, so a result that arrives after the
        // activity is recreated finds the same registration.
        String str = (String) AppScaffold.rememberSaveable(new Object[0], null, KeyFactory.INSTANCE, composer, 3072, 6);
        ProvidableLocal registryLocal = LocalRegistry.LOCAL;
        composer.startReplaceableGroup(1418020823);
        RegistryOwner registry = (RegistryOwner) composer.consume(LocalRegistry.LOCAL);
        if (registry == null) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Walks through ContextWrapper.getBaseContext() until a context that is also a
            // RegistryOwner is found. Only ContextWrapper instances are tested; reaching any other
            // context ends the search with null.
            while (true) {
                if (context instanceof ContextWrapper) {
                    if (!(context instanceof RegistryOwner)) {
                        context = ((ContextWrapper) context).getBaseContext();
                        continue;
                    }
                } else {
                    context = null;
                }
                registry = (RegistryOwner) context;
                break;
            }
        }
        composer.end(false);
        // The registry may still be null here, either because neither the composition local nor
        // the context chain provided one; that case fails fast with this message.
        if (registry == null) {
            throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
        }
        RegistryHolder registry2 = (RegistryHolder) registry;
        composer.startReplaceableGroup(-1672765924);
        Object storeValue = composer.rememberedValue();
        EmptyMarker empty = ComposerCompanion.EMPTY;
        // EMPTY marks a slot that has never been written, so the ResultStore and FileLauncher
        // below are created once per call site and then reused on every recomposition.
        if (storeValue == empty) {
            storeValue = new ResultStore();
            composer.updateRememberedValue(storeValue);
        }
        ResultStore resultStore = (ResultStore) storeValue;
        composer.end(false);
        composer.startReplaceableGroup(-1672765850);
        Object launcherValue = composer.rememberedValue();
        if (launcherValue == empty) {
            launcherValue = new FileLauncher(resultStore);
            composer.updateRememberedValue(launcherValue);
        }
        FileLauncher contractLauncher = (FileLauncher) launcherValue;
        composer.end(false);
        composer.startReplaceableGroup(-1672765582);
        boolean storeChanged = composer.changed(resultStore);
        ComponentHost registry3 = registry2.registry;
        // Uses non-short-circuit | so that every changed() call runs on every pass and the
        // composer reads the same number of slots each time.
        boolean effectChanged = composer.changed(registry3) | storeChanged | composer.changed(str) | composer.changed(contract) | composer.changed(currentOnResult);
        Object current3 = composer.rememberedValue();
        // Rebuilt when any tracked input differs or on first composition; the remembered lambda
        // captures the store, registry, key, contract and updated callback holder.
        if (effectChanged || current3 == empty) {
            current3 = new ResultLauncherLambda(resultStore, registry3, str, contract, currentOnResult, 2);
            composer.updateRememberedValue(current3);
        }
        Function1 launchEffect = (Function1) current3;
        composer.end(false);
        boolean bindingChanged = composer.changed(registry3) | composer.changed(str) | composer.changed(contract);
        Object current4 = composer.rememberedValue();
        if (bindingChanged || current4 == empty) {
            current4 = new ActivityResultBinding((kotlin.jvm.functions.Function1) (Object) launchEffect);
            composer.updateRememberedValue(current4);
        }
        ActivityResultBinding binding = (ActivityResultBinding) current4;
        composer.end(false);
        // The returned launcher is the remembered instance, so callers can keep it across
        // recompositions.
        return contractLauncher;
    }

    /**
     * Builds a Bundle from key/value pairs, choosing the typed put method from the value's runtime
     * class. The Bundle is presized to the number of pairs. Each key is cast to String, and a
     * later pair with a duplicate key replaces the earlier value. A value whose type matches no
     * branch throws IllegalArgumentException that names the type and the key.
     */
    public static final Bundle createBundle(Pair... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (Pair pair : pairs) {
            String key = (String) pair.first;
            Object value2 = pair.second;
            // A null value is stored as a null String entry, so the key is still present in the
            // Bundle.
            if (value2 == null) {
                bundle.putString(key, null);
            } else if (value2 instanceof Boolean) {
                bundle.putBoolean(key, ((Boolean) value2).booleanValue());
            } else if (value2 instanceof Byte) {
                bundle.putByte(key, ((Number) value2).byteValue());
            } else if (value2 instanceof Character) {
                bundle.putChar(key, ((Character) value2).charValue());
            } else if (value2 instanceof Double) {
                bundle.putDouble(key, ((Number) value2).doubleValue());
            } else if (value2 instanceof Float) {
                bundle.putFloat(key, ((Number) value2).floatValue());
            } else if (value2 instanceof Integer) {
                bundle.putInt(key, ((Number) value2).intValue());
            } else if (value2 instanceof Long) {
                bundle.putLong(key, ((Number) value2).longValue());
            } else if (value2 instanceof Short) {
                bundle.putShort(key, ((Number) value2).shortValue());
            } else if (value2 instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value2);
            } else if (value2 instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value2);
            } else if (value2 instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value2);
            } else if (value2 instanceof boolean[]) {
                bundle.putBooleanArray(key, (boolean[]) value2);
            } else if (value2 instanceof byte[]) {
                bundle.putByteArray(key, (byte[]) value2);
            } else if (value2 instanceof char[]) {
                bundle.putCharArray(key, (char[]) value2);
            } else if (value2 instanceof double[]) {
                bundle.putDoubleArray(key, (double[]) value2);
            } else if (value2 instanceof float[]) {
                bundle.putFloatArray(key, (float[]) value2);
            } else if (value2 instanceof int[]) {
                bundle.putIntArray(key, (int[]) value2);
            } else if (value2 instanceof long[]) {
                bundle.putLongArray(key, (long[]) value2);
            } else if (value2 instanceof short[]) {
                bundle.putShortArray(key, (short[]) value2);
            } else if (value2 instanceof Object[]) {
                Class<?> componentType = value2.getClass().getComponentType();
                if (Parcelable.class.isAssignableFrom(componentType)) {
                    bundle.putParcelableArray(key, (Parcelable[]) value2);
                } else if (String.class.isAssignableFrom(componentType)) {
                    bundle.putStringArray(key, (String[]) value2);
                } else if (CharSequence.class.isAssignableFrom(componentType)) {
                    bundle.putCharSequenceArray(key, (CharSequence[]) value2);
                } else if (Serializable.class.isAssignableFrom(componentType)) {
                    bundle.putSerializable(key, (Serializable) value2);
                } else {
                    throw new IllegalArgumentException("Illegal value array type " + componentType.getCanonicalName() + " for key \"" + key + '\"');
                }
            } else if (value2 instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value2);
            } else if (value2 instanceof IBinder) {
                bundle.putBinder(key, (IBinder) value2);
            } else if (value2 instanceof Size) {
                bundle.putSize(key, (Size) value2);
            } else if (value2 instanceof SizeF) {
                bundle.putSizeF(key, (SizeF) value2);
            } else {
                // Any other type, such as a plain Object, is rejected rather than dropped
                // silently.
                throw new IllegalArgumentException("Illegal value type " + value2.getClass().getCanonicalName() + " for key \"" + key + '\"');
            }
        }
        return bundle;
    }

    /**
     * Packs the raw bits of first into the high 32 bits and second into the low 32 bits, keeping
     * NaN payloads as they are. For example (1.0f, 2.0f) gives 0x3F800000_40000000.
     */
    public static final long packFloatPair(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        // Masking with 0xffffffffL stops a negative int bit pattern in the second float from
        // sign-extending over the high half.
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }

    // Mean position of all pointers that are down now and were down before.
    public static final long calculateCentroid(RouteGroup routeGroup, boolean updated) {
        // The two arguments select which snapshot is averaged: updated picks each pointer's
        // current position, otherwise its previous one.
        Object packets = routeGroup.packets;
        int size = ((List) packets).size();
        long b = 0L;
        int c = 0;
        for (int i = 0; i < size; i++) {
            RoutingPacket routePacket = (RoutingPacket) ((List) packets).get(i);
            // A pointer counts only when it is active now and was active before, so a pointer that
            // just went down or just went up is left out of both the sum and the count.
            if (routePacket.active && routePacket.previouslyActive) {
                b = Offsets.plus(b, updated ? routePacket.current : routePacket.previous);
                c++;
            }
        }
        // With no qualifying pointer there is nothing to average, so the sentinel recognised by
        // isUnspecified is returned instead of dividing by zero.
        if (c == 0) {
            return 9205357640488583168L;
        }
        // Divides the summed offset by the count; for example pointers at (0,0) and (10,4) sum to
        // (10,4) and give the centroid (5,2).
        return Offsets.div(c, b);
    }

    // Least-squares polynomial fit (degree up to 2) using a QR decomposition.
    public static final void fitLeastSquares(float[] xValues, float[] yValues, int numPoints, float[] outCoeffs) {
        // Zero points cannot be fitted. The helper call is expected to throw, and throw null makes
        // it clear to the compiler that control never continues.
        if (numPoints == 0) {
            AppUtils.throwIllegalArgument("At least one point must be provided");
            throw null;
        }
        // The degree is min(2, numPoints - 1): one point fits a constant, two fit a line, and
        // three or more fit a quadratic. outCoeffs must hold at least maxDegree + 1 entries, and
        // entries past that are left untouched.
        int maxDegree = 2;
        if (2 >= numPoints) {
            maxDegree = numPoints - 1;
        }
        int numCoeffs = maxDegree + 1;
        float[][] vandermonde = new float[numCoeffs][];
        for (int i = 0; i < numCoeffs; i++) {
            vandermonde[i] = new float[numPoints];
        }
        // Fills vandermonde[j][i] = x_i^j, each power built from the one before, so row 0 is all
        // ones and row 1 holds the x values. Only the first numPoints entries of xValues and
        // yValues are read.
        for (int i = 0; i < numPoints; i++) {
            vandermonde[0][i] = 1.0f;
            for (int j2 = 1; j2 < numCoeffs; j2++) {
                float powerValue = vandermonde[j2 - 1][i] * xValues[i];
                vandermonde[j2][i] = powerValue;
            }
        }
        float[][] orthonormal = new float[numCoeffs][];
        for (int i = 0; i < numCoeffs; i++) {
            orthonormal[i] = new float[numPoints];
        }
        float[][] triangular = new float[numCoeffs][];
        for (int i = 0; i < numCoeffs; i++) {
            triangular[i] = new float[numCoeffs];
        }
        // Modified Gram-Schmidt: each column of the Vandermonde matrix is orthogonalised against
        // the finished columns and normalised into orthonormal. Row col of triangular stores the
        // upper-triangular factor R, with R[col][i] equal to q_col · a_i for i ≥ col.
        for (int col = 0; col < numCoeffs; col++) {
            float[] column = orthonormal[col];
            System.arraycopy(vandermonde[col], 0, column, 0, numPoints);
            // Subtracting each projection from the column as it is being updated is the modified
            // form of Gram-Schmidt, which loses less orthogonality in float arithmetic.
            for (int j = 0; j < col; j++) {
                float[] existingColumn = orthonormal[j];
                float dotProduct = TalrofenUtils.dotProduct(column, existingColumn);
                for (int k = 0; k < numPoints; k++) {
                    column[k] = column[k] - (existingColumn[k] * dotProduct);
                }
            }
            // The norm is clamped to 1e-6. When columns are dependent, for example when every x is
            // equal, this avoids dividing by zero, though the resulting coefficients can be very
            // large.
            float dot = (float) Math.sqrt(TalrofenUtils.dotProduct(column, column));
            if (dot < 1.0E-6f) {
                dot = 1.0E-6f;
            }
            float inverseNorm = 1.0f / dot;
            for (int i = 0; i < numPoints; i++) {
                column[i] = column[i] * inverseNorm;
            }
            // Entries below the diagonal are written as 0, so triangular really is
            // upper-triangular and back substitution can use it directly.
            float[] dots = triangular[col];
            for (int i = 0; i < numCoeffs; i++) {
                dots[i] = (i < col) ? 0.0f : TalrofenUtils.dotProduct(column, vandermonde[i]);
            }
        }
        // Back substitution from the highest degree down: coeff[row] = (q_row · y − Σ_{j>row}
        // R[row][j]·coeff[j]) / R[row][row]. Example with points (0,1) and (1,3): this gives
        // coeff[1] = √2 / (1/√2) = 2 and then coeff[0] = (2√2 − √2) / √2 = 1, so y = 1 + 2x.
        for (int row = maxDegree; -1 < row; row--) {
            float currentValue = TalrofenUtils.dotProduct(orthonormal[row], yValues);
            float[] dotsByColumn = triangular[row];
            int next = row + 1;
            if (next <= maxDegree) {
                int j = maxDegree;
                while (true) {
                    currentValue = currentValue - (dotsByColumn[j] * outCoeffs[j]);
                    if (j == next) {
                        break;
                    }
                    j--;
                }
            }
            // Higher coefficients were already written on earlier iterations, so outCoeffs doubles
            // as the solution vector read inside the inner loop.
            outCoeffs[row] = currentValue / dotsByColumn[row];
        }
    }

    /**
     * The length comes from left alone, so right must be at least as long; extra entries in right
     * are ignored, which is why fitLeastSquares can pass a longer yValues array.
     */
    public static final float dotProduct(float[] left, float[] right) {
        int size = left.length;
        float result = 0;
        for (int i = 0; i < size; i++) {
            result += left[i] * right[i];
        }
        return result;
    }

    /**
     * Feeds one pointer event into the x and y sample buffers. A start event clears both buffers
     * first, and a non-end event appends its history entries and then its latest position. An end
     * event that arrives more than 40 timestamp units after the previous event clears the buffers
     * again. Either way, lastTimestamp is set to this event's time.
     */
    public static final void recordMovement(StatsWindow statsWindow, RoutingPacket routingPacket) {
        boolean started = RouteUtil.isStart(routingPacket);
        // The reset happens before samples are added, so the position of a start event becomes the
        // first sample of the new gesture.
        if (started) {
            ByteArrays.fill((Sample[]) statsWindow.xBuffer.samples, null);
            statsWindow.xBuffer.index = 0;
            ByteArrays.fill((Sample[]) statsWindow.yBuffer.samples, null);
            statsWindow.yBuffer.index = 0;
            statsWindow.lastTimestamp = 0L;
        }
        boolean ended = RouteUtil.isEnd(routingPacket);
        long j = routingPacket.timestamp;
        // End events add no samples; the buffers keep whatever the movement events before them
        // recorded.
        if (!ended) {
            List list = routingPacket.history;
            if (list == null) {
                list = Empty.INSTANCE;
            }
            int size = list.size();
            for (int index = 0; index < size; index++) {
                LinkEntry linkEntry = (LinkEntry) list.get(index);
                long time = linkEntry.timestamp;
                long offset = linkEntry.offset;
                statsWindow.xBuffer.add(Offsets.getX(offset), time);
                statsWindow.yBuffer.add(Offsets.getY(offset), time);
            }
            long latest = routingPacket.latest;
            statsWindow.xBuffer.add(Offsets.getX(latest), j);
            statsWindow.yBuffer.add(Offsets.getY(latest), j);
        }
        // Example: if the previous event was at 1000, an end at 1050 (gap 50) clears the buffers
        // while an end at 1030 keeps them. Directly after a start reset lastTimestamp is 0, so any
        // end with a timestamp above 40 clears.
        if (RouteUtil.isEnd(routingPacket) && j - statsWindow.lastTimestamp > 40L) {
            ByteArrays.fill((Sample[]) statsWindow.xBuffer.samples, null);
            statsWindow.xBuffer.index = 0;
            ByteArrays.fill((Sample[]) statsWindow.yBuffer.samples, null);
            statsWindow.yBuffer.index = 0;
            statsWindow.lastTimestamp = 0L;
        }
        // This is also set after a reset, so the next gap check measures from this event.
        statsWindow.lastTimestamp = j;
    }

    /**
     * Euclidean distance between (x2, y2) and (x3, y3), computed in double and narrowed to float
     * once at the end.
     */
    public static float distance(float x2, float y2, float x3, float y3) {
        double d = y2 - y3;
        double d2 = x2 - x3;
        return (float) Math.sqrt((d * d) + (d2 * d2));
    }

    /**
     * Same as distance, but the two differences are taken in int before being widened to double.
     */
    public static float distanceInt(int x2, int y2, int x3, int y3) {
        double d = y2 - y3;
        double d2 = x2 - x3;
        return (float) Math.sqrt((d * d) + (d2 * d2));
    }

    /**
     * Little-endian int read with the index first. The top byte is left unmasked because << 24
     * pushes its sign-extended bits out; a 0xFF top byte simply gives a negative result.
     */
    public static int readInt32LittleEndianAt(int i, byte[] buffer) {
        return (buffer[i + 3] << 24) | (buffer[i] & 255) | ((buffer[i + 1] & 255) << 8) | ((buffer[i + 2] & 255) << 16);
    }

    /**
     * Heading of the packed offset in degrees. atan2 is given x first, so the angle is measured
     * from the +y axis and then negated. Example: offset (1, 0) gives atan2(1, 0) = π/2 and so
     * -90. A zero offset returns 0 directly.
     */
    public static final float getBearingDegrees(long j) {
        if (Offsets.getX(j) == 0.0f && Offsets.getY(j) == 0.0f) {
            return 0.0f;
        }
        // The result lies in roughly -180 to 180, computed as degrees = -radians * 180 / π.
        return -(float) Math.atan2(Offsets.getX(j), Offsets.getY(j)) * 180.0f / 3.1415927f;
    }

    /**
     * Every byte is masked with 0xffL before shifting, so a negative byte cannot sign-extend into
     * higher bytes; byte i is the least significant.
     */
    public static long readInt64LittleEndianAt(int i, byte[] buffer) {
        return ((buffer[i + 7] & 0xffL) << 56) | (buffer[i] & 0xffL) | ((buffer[i + 1] & 0xffL) << 8) | ((buffer[i + 2] & 0xffL) << 16) | ((buffer[i + 3] & 0xffL) << 24) | ((buffer[i + 4] & 0xffL) << 32) | ((buffer[i + 5] & 0xffL) << 40) | ((buffer[i + 6] & 0xffL) << 48);
    }

    /**
     * Creates a controller and registers the graph navigator first, handing it the same registry
     * so it can look up the compose and dialog navigators added next.
     */
    public static final NavController createNavController(Context context) {
        NavController controller = new NavController(context);
        NavigatorRegistry registry2 = controller.navigatorProvider;
        registry2.addNavigator(new GraphNavigator(registry2));
        controller.navigatorProvider.addNavigator(new ComposeNavigator());
        controller.navigatorProvider.addNavigator(new DialogNavigator());
        return controller;
    }

    /**
     * Mean distance of the qualifying pointers from their centroid, using the same filter and
     * snapshot choice as calculateCentroid. The value is 0 when no pointer qualifies. Example:
     * pointers at (0,0) and (6,8) have centroid (3,4), both are 5 away, and the result is 5.
     */
    public static final float averageActiveDistance(RouteGroup routeGroup, boolean updated) {
        long c2 = TalrofenUtils.calculateCentroid(routeGroup, updated);
        boolean unspecified = Offsets.isEqual(c2, 9205357640488583168L);
        float b = 0.0f;
        // The early return on the sentinel also guarantees c > 0 below, so the final division
        // never divides by zero.
        if (unspecified) {
            return 0.0f;
        }
        Object packets = routeGroup.packets;
        int size = ((List) packets).size();
        int c = 0;
        for (int i = 0; i < size; i++) {
            RoutingPacket routePacket = (RoutingPacket) ((List) packets).get(i);
            if (routePacket.active && routePacket.previouslyActive) {
                b = Offsets.getDistance(Offsets.minus(updated ? routePacket.current : routePacket.previous, c2)) + b;
                c++;
            }
        }
        // Divides the summed distances by the number of pointers that passed the same filter as in
        // calculateCentroid.
        return b / c;
    }

    // True when the string equals the other one, or is wrapped in one balanced pair of parentheses around it.
    public static boolean matchesParenthesized(String current, String other) {
        // An exact match wins at once. Otherwise the string must be wrapped in one outer pair of
        // parentheses, and only that layer is removed before comparing.
        if (current.equals(other)) {
            return true;
        }
        if (current.length() != 0) {
            int index = 0;
            int depth = 0;
            int position = 0;
            while (index < current.length()) {
                char charAt = current.charAt(index);
                int nextPosition = position + 1;
                // The first character must be '('; any other first character rejects the string.
                if (position == 0 && charAt != '(') {
                    return false;
                }
                if (charAt == '(') {
                    depth++;
                } else if (charAt == ')' && --depth == 0 && position != current.length() - 1) {
                    return false;
                }
                index++;
                position = nextPosition;
            }
            // Only balanced strings reach the comparison. The outer pair is stripped and the
            // inside trimmed, so "( foo )" matches "foo", but "((foo))" leaves "(foo)" and does
            // not match.
            if (depth == 0) {
                String inner = current.substring(1, current.length() - 1);
                return Intrinsics.areEqual(StringUtils.trim(inner).toString(), other);
            }
            return false;
        }
        return false;
    }

    /**
     * Same decoding as readInt32LittleEndianAt but with the array first. The unknown-field parser
     * uses it for 32-bit fixed fields.
     */
    public static int readInt32LittleEndian(byte[] bArr, int i) {
        return (bArr[i + 3] << 24) | (bArr[i] & 255) | ((bArr[i + 1] & 255) << 8) | ((bArr[i + 2] & 255) << 16);
    }

    /**
     * Same as readInt64LittleEndianAt with the array first. The unknown-field parser uses it for
     * 64-bit fixed fields.
     */
    public static long readInt64LittleEndian(byte[] bArr, int i) {
        return ((bArr[i + 7] & 0xffL) << 56) | (bArr[i] & 0xffL) | ((bArr[i + 1] & 0xffL) << 8) | ((bArr[i + 2] & 0xffL) << 16) | ((bArr[i + 3] & 0xffL) << 24) | ((bArr[i + 4] & 0xffL) << 32) | ((bArr[i + 5] & 0xffL) << 40) | ((bArr[i + 6] & 0xffL) << 48);
    }

    /**
     * Plain int sum that wraps on overflow under Java arithmetic; an empty array returns 0.
     */
    public static int sumInts(int[] iArr) {
        int i = 0;
        for (int i2 : iArr) {
            i += i2;
        }
        return i;
    }

    /**
     * Parses a nested message through messageSchema.C over the given range and returns the end
     * position it reports. context.c is raised before the nested parse and lowered after it, and
     * reaching 100 aborts with the nesting error. Afterwards context.d is set to the parsed
     * object.
     */
    public static int parseNestedGroup(Object obj, Schema schema, byte[] bArr, int i, int i2, int i3, com.google.protobuf.d_2 context)
            throws com.google.protobuf.InvalidProtocolBufferException {
        MessageSchema messageSchema = (MessageSchema) schema;
        // The increment happens before the check, so the 100th level is already rejected.
        if (++context.c >= 100) {
            throw new com.google.protobuf.InvalidProtocolBufferException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
        }
        int end = messageSchema.C(obj, bArr, i, i2, i3, context);
        context.c--;
        context.d = obj;
        return end;
    }

    /**
     * Formats the nested "version" object as "v<major>.<minor>.<patch>", for example
     * {"version":{"major":1,"minor":4,"patch":2}} gives "v1.4.2". A null input, a missing object
     * or any missing key gives "".
     */
    public static String versionToString(JSONObject jsonObject) {
        if (jsonObject != null) {
            JSONObject version = jsonObject.optJSONObject("version");
            // All three keys must be present. optInt still returns 0 for a present key whose value
            // is not a number.
            if (version != null && version.has("major") && version.has("minor") && version.has("patch")) {
                int major = version.optInt("major");
                int minor = version.optInt("minor");
                int patch = version.optInt("patch");
                return "v" + major + "." + minor + "." + patch;
            }
        }
        return "";
    }

    /**
     * Reads a varint length and then that many bytes as text through Utf8.a.n. It stores the text
     * in context.c and returns the position just past it.
     */
    public static int readStringUtf8(byte[] data, int offset, d_2 context) throws InvalidProtocolBufferException {
        int startPos;
        int textLen;
        String text;
        startPos = TalrofenUtils.readVarint32(data, offset, context);
        textLen = context.a;
        // A negative length, from a varint that overflowed int, is rejected before any bytes are
        // read.
        if (textLen < 0) {
            throw InvalidProtocolBufferException.e();
        }
        // A zero length stores "" without reading further, and the returned position is just past
        // the length prefix.
        if (textLen == 0) {
            context.c = "";
            return startPos;
        }
        text = Utf8.a.n(data, startPos, textLen);
        context.c = text;
        return startPos + textLen;
    }

    /**
     * Same steps as readStringUtf8, but the text is decoded with the standard UTF-8 charset, which
     * replaces malformed sequences instead of failing.
     */
    public static int readString(byte[] data, int offset, d_2 context) throws InvalidProtocolBufferException {
        int startPos;
        int textLen;
        String text;
        startPos = TalrofenUtils.readVarint32(data, offset, context);
        textLen = context.a;
        if (textLen < 0) {
            throw InvalidProtocolBufferException.e();
        }
        if (textLen == 0) {
            context.c = "";
            return startPos;
        }
        text = new String(data, startPos, textLen, java.nio.charset.StandardCharsets.UTF_8);
        context.c = text;
        return startPos + textLen;
    }

    /**
     * Reads a varint length and copies that many bytes into a ByteString left in context.c. It
     * returns the position just past the data.
     */
    public static int readBytes(byte[] data, int offset, d_2 context) throws InvalidProtocolBufferException {
        int startPos;
        int byteLen;
        ByteString dataBytes;
        startPos = TalrofenUtils.readVarint32(data, offset, context);
        byteLen = context.a;
        if (byteLen < 0) {
            throw InvalidProtocolBufferException.e();
        }
        // The length is checked against the end of the array, not against any message limit.
        if (byteLen > data.length - startPos) {
            throw InvalidProtocolBufferException.g();
        }
        if (byteLen == 0) {
            context.c = ByteString.EMPTY;
            return startPos;
        }
        dataBytes = ByteString.copyFrom(data, startPos, byteLen);
        context.c = dataBytes;
        return startPos + byteLen;
    }

    /**
     * Skips one field with an unrecognised tag and records its value in fieldSet under that tag,
     * returning the position after the field. The low three bits of the tag pick the wire type: 0
     * varint, 1 fixed 64-bit, 2 length-delimited, 3 group start and 5 fixed 32-bit. Type 4 and
     * types 6 and 7 are rejected. Example: tag 0x0A is field 1 with wire type 2.
     */
    public static int parseUnknownField(int tag, byte[] data, int position, int limit, UnknownFieldSetLite fieldSet, d_2 context)
            throws InvalidProtocolBufferException {
        // Field number 0 is never valid, so a tag whose upper bits are all zero is rejected.
        if (tag >>> 3 == 0) {
            throw InvalidProtocolBufferException.a();
        }
        // The varint case, wire type 0, is handled after this block at the end of the method.
        int wireType = tag & 7;
        if (wireType != 0) {
            // The fixed 64-bit value is read little-endian and the position moves by exactly 8
            // bytes.
            if (wireType == 1) {
                fieldSet.d(tag, TalrofenUtils.readInt64LittleEndian(data, position));
                return position + 8;
            }
            // The same length and bounds checks as readBytes; empty data is stored as the shared
            // ByteString.EMPTY.
            if (wireType == 2) {
                int startPos = TalrofenUtils.readVarint32(data, position, context);
                int byteLen = context.a;
                if (byteLen < 0) {
                    throw InvalidProtocolBufferException.e();
                }
                if (byteLen > data.length - startPos) {
                    throw InvalidProtocolBufferException.g();
                }
                if (byteLen == 0) {
                    fieldSet.d(tag, ByteString.EMPTY);
                } else {
                    fieldSet.d(tag, ByteString.copyFrom(data, startPos, byteLen));
                }
                return startPos + byteLen;
            }
            // A group has no length prefix, so its fields are parsed one at a time into a fresh
            // set until the matching end tag appears.
            if (wireType == 3) {
                UnknownFieldSetLite group = UnknownFieldSetLite.c();
                // The end tag keeps the field number and sets wire type 4. For example, the group
                // start tag 0x0B (field 1) is closed by 0x0C.
                int endTag = (tag & (-8)) | 4;
                int lastTag = 0;
                // The recursive call handles nested groups inside this group.
                while (position < limit) {
                    position = TalrofenUtils.readVarint32(data, position, context);
                    lastTag = context.a;
                    if (lastTag == endTag) {
                        break;
                    }
                    position = TalrofenUtils.parseUnknownField(lastTag, data, position, limit, group, context);
                }
                // Running past limit or reaching limit without the end tag means the group was
                // truncated, so the parse fails.
                if (position > limit || lastTag != endTag) {
                    throw InvalidProtocolBufferException.f();
                }
                fieldSet.d(tag, group);
                return position;
            }
            // The fixed 32-bit value is read little-endian and the position moves by exactly 4
            // bytes.
            if (wireType == 5) {
                fieldSet.d(tag, TalrofenUtils.readInt32LittleEndian(data, position));
                return position + 4;
            }
            // Only wire types 4, 6 and 7 get here.
            throw InvalidProtocolBufferException.a();
        }
        // Wire type 0: the 64-bit varint read leaves its value in context.b, which is stored as
        // the field's value.
        int startPos = TalrofenUtils.readVarint64(data, position, context);
        fieldSet.d(tag, context.b);
        return startPos;
    }

    /**
     * Same steps as readBytes for the other protobuf runtime. The varint length comes from
     * context.b, and the result goes to context.d, with the shared i_2.d used when the length is
     * zero.
     */
    public static int readBytesLite(byte[] data, int offset, com.google.protobuf.d_2 context)
            throws com.google.protobuf.InvalidProtocolBufferException {
        int startPos;
        int byteLen;
        i_2 dataBytes;
        startPos = TalrofenUtils.readVarint32Lite(data, offset, context);
        byteLen = context.b;
        if (byteLen < 0) {
            throw com.google.protobuf.InvalidProtocolBufferException.c();
        }
        if (byteLen > data.length - startPos) {
            throw com.google.protobuf.InvalidProtocolBufferException.e();
        }
        if (byteLen == 0) {
            context.d = i_2.d;
            return startPos;
        }
        dataBytes = (i_2) com.google.protobuf.ByteString.copyFrom(data, startPos, byteLen);
        context.d = dataBytes;
        return startPos + byteLen;
    }

    /**
     * The same unknown-field skipping as parseUnknownField for the other protobuf runtime.
     * Varint32 results come from context.b and varint64 results from context.a_2. Groups here also
     * pass through the nesting guard on context.c.
     */
    public static int parseUnknownFieldLite(int tag, byte[] data, int position, int limit, com.google.protobuf.UnknownFieldSetLite builder, com.google.protobuf.d_2 context)
            throws com.google.protobuf.InvalidProtocolBufferException {
        if (tag >>> 3 == 0) {
            throw new com.google.protobuf.InvalidProtocolBufferException("Protocol message contained an invalid tag (zero).");
        }
        int wireType = tag & 7;
        if (wireType != 0) {
            if (wireType == 1) {
                builder.d(tag, TalrofenUtils.readInt64LittleEndianAt(position, data));
                return position + 8;
            }
            if (wireType == 2) {
                int startPos = TalrofenUtils.readVarint32Lite(data, position, context);
                int byteLen = context.b;
                if (byteLen < 0) {
                    throw com.google.protobuf.InvalidProtocolBufferException.c();
                }
                if (byteLen > data.length - startPos) {
                    throw com.google.protobuf.InvalidProtocolBufferException.e();
                }
                if (byteLen == 0) {
                    builder.d(tag, i_2.d);
                } else {
                    builder.d(tag, com.google.protobuf.ByteString.copyFrom(data, startPos, byteLen));
                }
                return startPos + byteLen;
            }
            if (wireType == 3) {
                com.google.protobuf.UnknownFieldSetLite group = com.google.protobuf.UnknownFieldSetLite.c();
                int endTag = (tag & (-8)) | 4;
                // context.c is raised before the group's fields are parsed, so deeply nested
                // groups hit the same 100 limit that parseLengthDelimitedMessage enforces.
                if (++context.c >= 100) {
                    throw new com.google.protobuf.InvalidProtocolBufferException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                }
                int lastTag = 0;
                while (position < limit) {
                    position = TalrofenUtils.readVarint32Lite(data, position, context);
                    lastTag = context.b;
                    if (lastTag == endTag) {
                        break;
                    }
                    position = TalrofenUtils.parseUnknownFieldLite(lastTag, data, position, limit, group, context);
                }
                // The counter is lowered before the truncation check, so a well-formed group
                // leaves it as it was on entry.
                context.c--;
                if (position > limit || lastTag != endTag) {
                    throw com.google.protobuf.InvalidProtocolBufferException.d();
                }
                builder.d(tag, group);
                return position;
            }
            if (wireType == 5) {
                builder.d(tag, TalrofenUtils.readInt32LittleEndianAt(position, data));
                return position + 4;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("Protocol message contained an invalid tag (zero).");
        }
        int startPos = TalrofenUtils.readVarint64Lite(data, position, context);
        builder.d(tag, context.a_2);
        return startPos;
    }

    public static Pair buildMessageBatch(ArrayList msgs) {
        ByteBuffer buffer;
        byte[] out;
        // Fills a fixed 340-byte little-endian buffer: one header byte, then a two-byte count slot
        // at offset 1. Only the bytes written so far are copied into the returned array.
        buffer = ByteBuffer.allocate(340).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put((byte) 66);
        buffer.putShort((short) 0);
        Iterator iterator = msgs.iterator();
        if (iterator.hasNext()) {
            iterator.next().getClass();
            throw new ClassCastException();
        }
        buffer.putShort(1, (short) 0);
        out = new byte[buffer.position()];
        ((Buffer) buffer).flip();
        buffer.get(out);
        Integer count = 0;
        return new Pair(out, count);
    }

    /**
     * Continues a varint whose first byte had its high bit set; firstByte has already been
     * consumed and position points at the second byte. Each byte adds 7 more bits until a byte
     * without the high bit ends the value. Example: 0xAC 0x02 gives 0x2C | (2 << 7) = 300. The
     * value goes to context.a, and the return is the position after the last byte read.
     */
    public static int readVarint32Slow(int firstByte, byte[] data, int position, d_2 context) {
        int result = firstByte & 127;
        int pos1 = position + 1;
        byte b1 = data[position];
        // Bytes are signed, so b >= 0 means the high continuation bit is clear and this byte is
        // the last one.
        if (b1 >= 0) {
            context.a = result | b1 << 7;
            return pos1;
        }
        result |= (b1 & 127) << 7;
        int pos2 = position + 2;
        byte b2 = data[pos1];
        if (b2 >= 0) {
            context.a = result | b2 << 14;
            return pos2;
        }
        result |= (b2 & 127) << 14;
        int pos3 = position + 3;
        byte b3 = data[pos2];
        if (b3 >= 0) {
            context.a = result | b3 << 21;
            return pos3;
        }
        result |= (b3 & 127) << 21;
        int pos4 = position + 4;
        byte b4 = data[pos3];
        if (b4 >= 0) {
            context.a = result | b4 << 28;
            return pos4;
        }
        // A fifth byte shifted by 28 keeps only its low 4 bits in an int. Later continuation
        // bytes, such as those of a negative int32 written as 10 bytes, are consumed without
        // changing the value.
        result |= (b4 & 127) << 28;
        int end;
        // Skip the remaining continuation bytes.
        while (true) {
            end = pos4 + 1;
            if (data[pos4] >= 0) {
                break;
            }
            pos4 = end;
        }
        context.a = result;
        return end;
    }

    /**
     * Same algorithm as readVarint32Slow for the other protobuf runtime, storing the result in
     * context.b.
     */
    public static int readVarint32SlowLite(int firstByte, byte[] data, int position, com.google.protobuf.d_2 context) {
        int result = firstByte & 127;
        int pos1 = position + 1;
        byte b1 = data[position];
        if (b1 >= 0) {
            context.b = result | b1 << 7;
            return pos1;
        }
        result |= (b1 & 127) << 7;
        int pos2 = position + 2;
        byte b2 = data[pos1];
        if (b2 >= 0) {
            context.b = result | b2 << 14;
            return pos2;
        }
        result |= (b2 & 127) << 14;
        int pos3 = position + 3;
        byte b3 = data[pos2];
        if (b3 >= 0) {
            context.b = result | b3 << 21;
            return pos3;
        }
        result |= (b3 & 127) << 21;
        int pos4 = position + 4;
        byte b4 = data[pos3];
        if (b4 >= 0) {
            context.b = result | b4 << 28;
            return pos4;
        }
        result |= (b4 & 127) << 28;
        int end;
        // Skip the remaining continuation bytes.
        while (true) {
            end = pos4 + 1;
            if (data[pos4] >= 0) {
                break;
            }
            pos4 = end;
        }
        context.b = result;
        return end;
    }

    /**
     * Fast path: a first byte below 0x80 is the whole varint, stored in context.a with the next
     * position returned. Otherwise the slow path decodes the rest.
     */
    public static int readVarint32(byte[] data, int offset, d_2 context) {
        int p = offset + 1;
        byte first = data[offset];
        if (first >= 0) {
            context.a = first;
            return p;
        }
        return TalrofenUtils.readVarint32Slow(first, data, p, context);
    }

    /**
     * Single-byte fast path as in readVarint32, storing into context.b and deferring multi-byte
     * values to readVarint32SlowLite.
     */
    public static int readVarint32Lite(byte[] bArr, int i, com.google.protobuf.d_2 context) {
        int i2 = i + 1;
        byte b = bArr[i];
        if (b >= 0) {
            context.b = b;
            return i2;
        }
        return TalrofenUtils.readVarint32SlowLite(b, bArr, i2, context);
    }

    /**
     * Reads the varint value at position, then keeps reading further values only while the next
     * tag equals i. On the first different tag it stops and returns the position before that tag,
     * so the caller reads the tag again.
     */
    public static int readPackedInts(int i, byte[] data, int position, int limit, B_2 list, d_2 context) {
        IntArrayList intList = (IntArrayList) list;
        int pos = TalrofenUtils.readVarint32(data, position, context);
        intList.addInt(context.a);
        // Each loop pass reads a tag and then a value; the tag read is thrown away when it does
        // not match.
        while (pos < limit) {
            int startPos = TalrofenUtils.readVarint32(data, pos, context);
            // When the loop stops this way, context.a still holds the tag that did not match.
            if (i != context.a) {
                break;
            }
            pos = TalrofenUtils.readVarint32(data, startPos, context);
            intList.addInt(context.a);
        }
        return pos;
    }

    /**
     * Same repeated-value loop as readPackedInts for the other protobuf runtime, with values and
     * tags read through context.b.
     */
    public static int readPackedIntsLite(int i, byte[] bArr, int i2, int i3, com.google.protobuf.z_2 repeatedList, com.google.protobuf.d_2 context) {
        com.google.protobuf.access.IntArrayList intArrayList = (com.google.protobuf.access.IntArrayList) repeatedList;
        int readVarint32Lite = TalrofenUtils.readVarint32Lite(bArr, i2, context);
        intArrayList.addInt(context.b);
        while (readVarint32Lite < i3) {
            int readVarint32Lite2 = TalrofenUtils.readVarint32Lite(bArr, readVarint32Lite, context);
            if (i != context.b) {
                break;
            }
            readVarint32Lite = TalrofenUtils.readVarint32Lite(bArr, readVarint32Lite2, context);
            intArrayList.addInt(context.b);
        }
        return readVarint32Lite;
    }

    /**
     * Decodes a 64-bit varint into context.b and returns the position after it. Example: 0x96 0x01
     * gives 0x16 | (1 << 7) = 150.
     */
    public static int readVarint64(byte[] data, int position, d_2 context) {
        int p = position + 1;
        long first = data[position];
        if (first >= 0L) {
            context.b = first;
            return p;
        }
        int next = position + 2;
        byte current = data[p];
        // The first byte is sign-extended into a long, so masking with 0x7fL keeps only its seven
        // value bits.
        long result = first & 0x7fL | (long) (current & 0x7f) << 7;
        int shift = 7;
        // Each further byte adds seven bits at the next shift until a byte with the high bit clear
        // ends the value.
        while (current < 0) {
            current = data[next];
            shift += 7;
            result |= (long) (current & 0x7f) << shift;
            next++;
        }
        context.b = result;
        return next;
    }

    /**
     * Same decoding as readVarint64 for the other protobuf runtime, storing the value in
     * context.a_2.
     */
    public static int readVarint64Lite(byte[] data, int position, com.google.protobuf.d_2 context) {
        int p = position + 1;
        long first = data[position];
        if (first >= 0L) {
            context.a_2 = first;
            return p;
        }
        int next = position + 2;
        byte current = data[p];
        long result = first & 0x7fL | (long) (current & 0x7f) << 7;
        int shift = 7;
        while (current < 0) {
            current = data[next];
            shift += 7;
            result |= (long) (current & 0x7f) << shift;
            next++;
        }
        context.a_2 = result;
        return next;
    }

    /**
     * Reads a varint length prefix and then has schema.b parse message from the bytes in [start,
     * start + length). The returned position is just past those bytes, and context.c is set to the
     * message.
     */
    public static int parseMessageField(Object message, com.google.crypto.tink.shaded.protobuf.access.Schema schema, byte[] data, int position, int limit, d_2 context)
            throws InvalidProtocolBufferException {
        int start = position + 1;
        int length = data[position];
        // A prefix byte with the high bit set is negative as a Java byte, so the slow varint path
        // finishes the length.
        if (length < 0) {
            start = TalrofenUtils.readVarint32Slow(length, data, start, context);
            length = context.a;
        }
        // The length must fit between start and limit, so a nested message can never read past its
        // parent's range.
        if (length < 0 || length > limit - start) {
            throw InvalidProtocolBufferException.g();
        }
        int end = start + length;
        schema.b(message, data, start, end, context);
        context.c = message;
        return end;
    }

    /**
     * Same length-prefixed parse as parseMessageField for the other protobuf runtime. Here
     * schema.e does the parse, inside the same nesting guard as parseNestedGroup, and context.d
     * receives the message.
     */
    public static int parseLengthDelimitedMessage(Object obj, Schema schema, byte[] bArr, int i, int i2, com.google.protobuf.d_2 context)
            throws com.google.protobuf.InvalidProtocolBufferException {
        int start = i + 1;
        int length = bArr[i];
        if (length < 0) {
            start = TalrofenUtils.readVarint32SlowLite(length, bArr, start, context);
            length = context.b;
        }
        if (length < 0 || length > i2 - start) {
            throw com.google.protobuf.InvalidProtocolBufferException.e();
        }
        // The guard is checked after the length is validated and before any nested bytes are
        // parsed.
        if (++context.c >= 100) {
            throw new com.google.protobuf.InvalidProtocolBufferException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
        }
        int end = start + length;
        schema.e(obj, bArr, start, end, context);
        context.c--;
        context.d = obj;
        return end;
    }

    /**
     * Parses one length-prefixed message into a new instance, then more instances for as long as
     * the following tag equals i. Each message is made immutable, added to repeatedList and left
     * in context.d. The returned position is where the first non-matching tag starts.
     */
    public static int parseRepeatedMessageLite(Schema schema, int i, byte[] bArr, int i2, int i3, com.google.protobuf.z_2 repeatedList, com.google.protobuf.d_2 context)
            throws com.google.protobuf.InvalidProtocolBufferException {
        Object message = schema.newInstance();
        int pos = TalrofenUtils.parseLengthDelimitedMessage(message, schema, bArr, i2, i3, context);
        // Each element is sealed as soon as it is parsed, before the next element is read.
        schema.makeImmutable(message);
        context.d = message;
        repeatedList.add(message);
        // As in readPackedIntsLite, a tag that does not match is read but not consumed, so the
        // caller can dispatch on it.
        while (pos < i3) {
            int next = TalrofenUtils.readVarint32Lite(bArr, pos, context);
            if (i != context.b) {
                break;
            }
            Object nextMessage = schema.newInstance();
            pos = TalrofenUtils.parseLengthDelimitedMessage(nextMessage, schema, bArr, next, i3, context);
            schema.makeImmutable(nextMessage);
            context.d = nextMessage;
            repeatedList.add(nextMessage);
        }
        return pos;
    }

    /**
     * Same repeated-message loop as parseRepeatedMessageLite for the other protobuf runtime,
     * parsing through parseMessageField and leaving each element in context.c.
     */
    public static int parseRepeatedMessage(com.google.crypto.tink.shaded.protobuf.access.Schema schema, int i, byte[] data, int i2, int i3, B_2 list, d_2 context)
            throws InvalidProtocolBufferException {
        Object message = schema.newInstance();
        int p = TalrofenUtils.parseMessageField(message, schema, data, i2, i3, context);
        schema.makeImmutable(message);
        context.c = message;
        list.add(message);
        while (p < i3) {
            int p2 = TalrofenUtils.readVarint32(data, p, context);
            if (i != context.a) {
                break;
            }
            Object p3 = schema.newInstance();
            p = TalrofenUtils.parseMessageField(p3, schema, data, p2, i3, context);
            schema.makeImmutable(p3);
            context.c = p3;
            list.add(p3);
        }
        return p;
    }

    /**
     * Composable that emits a box-layout node, optionally reacting to pointer input, and places
     * the given content and then the status content inside it. The i bits carry the caller's
     * per-parameter change state, in three-bit slots in argument order. Bit 0x10 of i2 means
     * enabled was not passed and defaults to true. When nothing changed and the composer allows
     * skipping, the body is skipped. A restart block is always registered so the runtime can call
     * the function again with the same arguments.
     */
    public static final void composeWithContent(ComposeSnapshotState composeSnapshotState, Thunk action, Function1 onClick, ModifierCompanion modifier, boolean enabled, ComposableLambdaHolder content, Composer composer, int i, int i2) {
        composer.startRestartGroup(-84584070);
        int flags;
        // A slot the caller left at zero is filled here: 4 when the value changed and 2 when it
        // did not.
        if ((i & 6) == 0) {
            flags = (composer.changed(composeSnapshotState) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 0x30) == 0) {
            flags |= composer.changedInstance(action) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            flags |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // The modifier's slot is set to a fixed pattern without comparing it.
        int flags2 = flags | 0xc00;
        int enabledDefault = i2 & 0x10;
        if (enabledDefault != 0) {
            flags2 = flags | 0x6c00;
        } else if ((i & 0x6000) == 0) {
            flags2 |= composer.changedBoolean(enabled) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            flags2 |= composer.changedInstance(content) ? 131072 : 65536;
        }
        ModifierCompanion usedModifier;
        // The mask keeps bit 0 and the middle bit of six slots; 0x12492 has the middle bit set in
        // each slot and bit 0 clear, so every tracked argument must report "unchanged" before
        // skipping.
        if ((0x12493 & flags2) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            usedModifier = ModifierCompanion.INSTANCE;
            if (enabledDefault != 0) {
                enabled = true;
            }
            // When enabled, a pointer-input modifier keyed on ComposeRenderer.KEY is attached with
            // an effect bound to the state; otherwise the node gets no input handling.
            Modifier boxModifier = enabled ? ClickableModifier.pointerInput(usedModifier, ComposeRenderer.KEY, new ComposeEffect(composeSnapshotState, null)) : usedModifier;
            MeasurePolicy measurePolicy = (MeasurePolicy) (Object) BoxMeasurePolicy.create(AlignmentKey.TOP_START, true);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierChain.materialize(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            ConstructorFactory constructor = ComposeUiNodeFields.CONSTRUCTOR;
            // Between startReusableNode and end(true), a new node is created on first insertion,
            // or the existing node is reused, and then its measure policy, locals, key hash and
            // modifier are set.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Effects.setNodeProperty(composer, ComposeUiNodeFields.SET_MEASURE_POLICY, measurePolicy);
            Effects.setNodeProperty(composer, ComposeUiNodeFields.SET_LOCAL_MAP, localMap);
            ComposeModifierNode setKeyHash = ComposeUiNodeFields.SET_KEY_HASH;
            // The key hash is written when the node is new, or when the remembered hash differs
            // from the current one.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                BitUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Effects.setNodeProperty(composer, ComposeUiNodeFields.SET_MODIFIER, materialized);
            // Content and status content are both composed inside the node, so they become its
            // children before end(true) closes it.
            content.invoke((androidx.compose.runtime.Composer) (Object) composer, Integer.valueOf(flags2 >> 15 & 0xe));
            composeStatusContent(composeSnapshotState, action, null, onClick, composer, flags2 << 3 & 0x1c00 | flags2 & 0x7e);
            composer.end(true);
        }
        // endRestartGroup returns null when nothing read state that could invalidate this group,
        // in which case no restart block is stored.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ComposeBlock(composeSnapshotState, action, onClick, usedModifier, enabled, content, i, i2);
        }
    }

    /**
     * Composable that keeps a remembered ComposeStateHolder for state and recordState and sets its
     * index to contentId. It links the holder to the parent holder found in
     * ComposeLocalProvider.LOCAL and provides the holder through that same local to content. A
     * disposable effect with a SnapshotListener is attached to the holder.
     */
    public static final void composeBoundState(Object state, int contentId, ComposeRecordState recordState, ComposableLambdaHolder content, Composer composer, int i) {
        composer.startRestartGroup(-2079116560);
        int flags;
        if ((i & 6) == 0) {
            flags = (composer.changedInstance(state) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 0x30) == 0) {
            flags |= composer.changedInt(contentId) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            flags |= composer.changedInstance(recordState) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            flags |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // Four argument slots: mask 0x493 and pattern 0x492 require each slot to report
        // "unchanged" before the body is skipped.
        if ((flags & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A new holder is created when state or recordState changes, which also drops any pins
            // the old holder had made.
            boolean invalid = composer.changed(state) | composer.changed(recordState);
            Object current = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (invalid || current == empty) {
                current = new ComposeStateHolder(state, recordState);
                composer.updateRememberedValue(current);
            }
            ComposeStateHolder composeStateHolder = (ComposeStateHolder) current;
            // The holder's index is updated on every pass, so it always reflects the latest
            // contentId, even when the holder itself is reused.
            MutableIntState indexState = composeStateHolder.indexState;
            MutableStateRef pinnedRef = composeStateHolder.pinnedHolder;
            MutableStateRef parentRef = composeStateHolder.parentHolder;
            indexState.setIntValue(contentId);
            ProvidableLocal local = ComposeLocalProvider.LOCAL;
            // The parent is whichever holder an enclosing call provided, or null at the top level.
            ComposeStateHolder parent = (ComposeStateHolder) composer.consume(local);
            Snapshot snapshot = ComposeSnapshot.getCurrent();
            Function1 readObserver;
            if (snapshot != null) {
                readObserver = snapshot.getReadObserver();
            } else {
                readObserver = null;
            }
            // The parent link and pins are updated without read observation, so these state reads
            // during composition are not recorded as dependencies.
            Snapshot previous = ComposeSnapshot.makeCurrentNonObservable(snapshot);
            try {
                // The parent link is updated only when the provided parent changed.
                if (parent != (ComposeStateHolder) parentRef.getValue()) {
                    parentRef.setValue(parent);
                    // Pins move only while this holder is itself pinned: the old parent is
                    // released and the new one pinned, so each pinned holder keeps its ancestor
                    // chain pinned.
                    if (composeStateHolder.pinCount.getIntValue() > 0) {
                        ComposeStateHolder pinned = (ComposeStateHolder) pinnedRef.getValue();
                        if (pinned != null) {
                            pinned.release();
                        }
                        if (parent != null) {
                            parent.pin();
                        } else {
                            parent = null;
                        }
                        pinnedRef.setValue(parent);
                    }
                }
            } finally {
                // The finally block restores the previous snapshot and read observer even if
                // release or pin throws.
                ComposeSnapshot.restoreNonObservable(snapshot, previous, readObserver);
            }
            // The listener is rebuilt for a new holder, so the disposable effect below is keyed to
            // the holder that is current.
            boolean holderChanged = composer.changed(composeStateHolder);
            Object listener = composer.rememberedValue();
            if (holderChanged || listener == empty) {
                listener = new SnapshotListener(composeStateHolder, 8);
                composer.updateRememberedValue(listener);
            }
            Effects.disposableEffect(composeStateHolder, (kotlin.jvm.functions.Function1) listener, composer);
            // The provided value is this holder, so nested calls see it as their parent.
            Effects.provideLocals(local.provides(composeStateHolder), content, composer, flags >> 6 & 0x70 | 8);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ComposeOverlayContent(state, contentId, recordState, content, i);
        }
    }

    /**
     * Composable that reads the current value of composeState. When that value is a
     * ComposeStatusOwner, its wrapped payload is kept in a remembered StateHolder and rendered
     * through ComposeGraphicsEffect with thunk and onClick. Any other value renders nothing.
     */
    public static final void composeStatusContent(ComposeSnapshotState composeState, Thunk thunk, Modifier modifier, Function1 onClick, Composer composer, int i) {
        composer.startRestartGroup(645832757);
        int flags;
        if ((i & 6) == 0) {
            flags = (composer.changed(composeState) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        // The modifier slot is forced to a fixed pattern, and thunk and onClick are compared by
        // instance.
        int flags4 = ((i & 0x30) == 0 ? flags | (composer.changedInstance(thunk) ? 32 : 16) : flags) | 0x180;
        if ((i & 0xc00) == 0) {
            flags4 |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // Three argument slots plus bit 0 must show "unchanged" before the body is skipped.
        if ((flags4 & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            modifier = ModifierCompanion.INSTANCE;
            ComposeStateValue value = (ComposeStateValue) composeState.state.getValue();
            // When the value is not a ComposeStatusOwner, the restart group is closed here and a
            // restart lambda stored before returning. This keeps the group balanced, because the
            // endRestartGroup at the bottom is never reached on this path.
            if (!(value instanceof ComposeStatusOwner)) {
                RecomposeScope earlyScope = composer.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.updateScope = new ComposeStatusLambda(composeState, thunk, onClick, i);
                }
                return;
            }
            // The StateHolder is rebuilt only when the state value changes, so the payload wrapper
            // survives recompositions with the same value.
            boolean changed = composer.changed(value);
            Object current = composer.rememberedValue();
            if (changed || current == ComposerCompanion.EMPTY) {
                current = new StateHolder(AppScaffold.wrap(((ComposeStatusOwner) value).payload));
                composer.updateRememberedValue(current);
            }
            // Only the flag bits for thunk, modifier and onClick are passed on; the state's slot
            // is not forwarded.
            ComposeGraphicsEffect.render((StateHolder) current, thunk, onClick, composer, flags4 & 0x1ff0);
        }
        Modifier usedModifier = modifier;
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ComposeStatusContent(composeState, thunk, usedModifier, onClick, i);
        }
    }

    /**
     * Composable that shows a bitmap: it remembers a CachedPainter sized to the bitmap's width and
     * height and delegates to composeImageWithLabel with centred alignment and alpha 1. Bit 0x10
     * of i_2 means no content scale was passed, and ContentScales.FIT is used.
     */
    public static final void composeBitmapImage(BitmapHolder bitmapHolder, String s, Modifier modifier, ComposePainterHost contentScale, Composer composer, int i, int i_2) {
        Alignment center = AlignmentKey.CENTER;
        // Only the default for this one parameter is applied here; the modifier and the
        // description are passed through as they are.
        ComposePainterHost scale = (i_2 & 0x10) != 0 ? ContentScales.FIT : contentScale;
        boolean changed = composer.changed(bitmapHolder);
        Object cached = composer.rememberedValue();
        // The painter is rebuilt only when the bitmap holder changes, so size and filterQuality
        // are set once per holder.
        if (changed || cached == ComposerCompanion.EMPTY) {
            Bitmap bitmap = bitmapHolder.bitmap;
            long size = PermissionUtil.packSize(bitmap.getWidth(), bitmap.getHeight());
            CachedPainter painter = new CachedPainter(bitmapHolder, size);
            cached = painter;
            painter.filterQuality = 1;
            composer.updateRememberedValue(cached);
        }
        // The i & 0x3ffff0 mask clears the caller's bits 0 through 3 before the flags are
        // forwarded, and the painter is passed where the bitmap holder was.
        composeImageWithLabel((CachedPainter) cached, s, modifier, center, scale, 1.0f, composer, i & 0x3ffff0, 0);
    }

    /**
     * Composable that emits a childless layout node drawn by imageLoader, with the modifier and a
     * clip to its bounds. When s is not null it also carries semantics built from s. Bit 0x20 of
     * i2 makes alpha default to 1.
     */
    public static final void composeImageWithLabel(ImageLoader imageLoader, String s, Modifier modifier, Alignment alignment, ComposePainterHost contentScale, float alpha, Composer composer, int i, int i2) {
        composer.startRestartGroup(1142754848);
        int flags = (composer.changedInstance(imageLoader) ? 4 : 2) | i;
        if ((i & 0x30) == 0) {
            flags |= composer.changed(s) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            flags |= composer.changed(modifier) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            flags |= composer.changed(alignment) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            flags |= composer.changed(contentScale) ? 16384 : 8192;
        }
        // Alpha's slot is marked unchanged when it is defaulted, so only an explicitly passed
        // alpha takes part in change detection.
        int alphaDefault = i2 & 0x20;
        int flags2;
        if (alphaDefault != 0) {
            flags2 = flags | 0x30000;
        } else {
            flags2 = flags | (composer.changedFloat(alpha) ? 131072 : 65536);
        }
        int flags3 = flags2 | ((i2 & 0x40) != 0 ? 1572864 : composer.changed(null) ? 1048576 : 524288);
        // Seven argument slots, each with its middle bit set and bit 0 clear (0x92492), are
        // required before skipping.
        if ((0x92493 & flags3) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (alphaDefault != 0) {
                alpha = 1.0f;
            }
            Modifier semantics = ModifierCompanion.INSTANCE;
            // The two branches open replace groups with different keys, so the slot table stays
            // consistent when s switches between null and a value.
            if (s != null) {
                composer.startReplaceGroup(1040258775);
                // Reading slot 1 equal to 32 means the caller reported s as changed, which forces
                // a new semantics block; otherwise the remembered block is reused.
                int descriptionChanged = (flags3 & 0x70) == 32 ? 1 : 0;
                Object block = composer.rememberedValue();
                if (descriptionChanged != 0 || block == ComposerCompanion.EMPTY) {
                    block = new ContentDescriptionBlock(s, 6);
                    composer.updateRememberedValue(block);
                }
                semantics = Semantics.semantics(semantics, false, (Function1) block);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1040398089);
                composer.end(false);
            }
            // The caller's modifier comes first, then the semantics, then the clip, then the
            // painter modifier, so the image draws inside the clipped bounds.
            Modifier painted = app.painter.PainterCalls.d(AppScaffold.clipToBounds(modifier.then(semantics)), imageLoader, alignment, contentScale, alpha, null, 2);
            EmptyMeasurePolicy measurePolicy = EmptyMeasurePolicy.INSTANCE;
            int keyHash = composer.compoundKeyHash;
            Modifier materialized = ModifierChain.materialize(composer, painted);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            ConstructorFactory constructor = ComposeUiNodeFields.CONSTRUCTOR;
            // As in composeWithContent, a node is created on insertion or reused, then given its
            // policy, locals, modifier and key hash before end(true).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Effects.setNodeProperty(composer, ComposeUiNodeFields.SET_MEASURE_POLICY, measurePolicy);
            Effects.setNodeProperty(composer, ComposeUiNodeFields.SET_LOCAL_MAP, localMap);
            Effects.setNodeProperty(composer, ComposeUiNodeFields.SET_MODIFIER, materialized);
            ComposeModifierNode setKeyHash = ComposeUiNodeFields.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                BitUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            composer.end(true);
        }
        // The restart block captures every argument, including the alpha value actually used, so a
        // restart reproduces this call.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ComposeDialogRoute(imageLoader, s, modifier, alignment, contentScale, alpha, i, i2);
        }
    }

    /**
     * Each DAO wrapper in this file supplies System.currentTimeMillis() as the timestamp argument.
     * The result is either the DAO's value or the coroutine suspension marker, following the
     * continuation-passing convention.
     */
    public static Object dropWaiting(MessageDeliveryDao dao, long id, String reason, String detail, DropContinuation continuation) {
        return dao.dropWaiting(id, reason, detail, System.currentTimeMillis(), continuation);
    }

    /**
     * Extracts neighbour data from a radio frame. Only a frame with a decoded packet on
     * NEIGHBORINFO_APP whose payload parses produces a result; every other frame, and any parse
     * exception, returns null. Node ids are widened to unsigned longs with & 0xffffffffL, so the
     * int -1 becomes 4294967295.
     */
    public static MeshNeighborInfo parseNeighborInfo(FromRadio fromRadio) {
        boolean hasPacket = fromRadio.hasPacket();
        Long reportingNode = null;
        if (hasPacket) {
            MeshPacket packet = fromRadio.getPacket();
            if (packet.hasDecoded()) {
                Data decoded = packet.getDecoded();
                if (decoded.getPortnum() == PortNum.NEIGHBORINFO_APP) {
                    NeighborInfo info;
                    try {
                        info = NeighborInfo.fromByteString(decoded.getPayload());
                    } catch (Exception e) {
                        return null;
                    }
                    // A zero node id in the payload is treated as absent.
                    long nodeId = info.getNodeId() & 0xffffffffL;
                    Long boxedNodeId = nodeId;
                    if (nodeId != 0L) {
                        reportingNode = boxedNodeId;
                    }
                    // The packet's own sender id is used when the payload has no reporting node
                    // id.
                    long sourceNode = reportingNode != null ? reportingNode.longValue() : packet.getFrom() & 0xffffffffL;
                    Iterable neighbors = info.getNeighbors();
                    ArrayList filtered = new ArrayList<>();
                    // Neighbours with id 0 are dropped before conversion, so the result lists only
                    // real nodes, each with its SNR.
                    for (Object item : neighbors) {
                        if (((Neighbor) item).getNodeId() != 0) {
                            filtered.add(item);
                        }
                    }
                    // The filtered list's size presizes the result list.
                    int capacity = CollectionUtils2.collectionSizeOrDefault(filtered, 10);
                    ArrayList result = new ArrayList<>(capacity);
                    int size = filtered.size();
                    int index = 0;
                    while (index < size) {
                        Object item = filtered.get(index);
                        index++;
                        Neighbor neighbor = (Neighbor) item;
                        long neighborId = neighbor.getNodeId() & 0xffffffffL;
                        float snr = neighbor.getSnr();
                        result.add(new MeshNeighbor(snr, neighborId));
                    }
                    // The broadcast interval, in seconds, is copied into the result as it is.
                    int interval = info.getNodeBroadcastIntervalSecs();
                    return new MeshNeighborInfo(interval, sourceNode, result);
                }
            }
        }
        return null;
    }

    /**
     * Records a final "dead" status with the given error and the current time through the DAO's
     * finishSend.
     */
    public static Object markDead(MessageDeliveryDao dao, long id, String error, BaseContinuation continuation) {
        return dao.finishSend(id, "dead", error, System.currentTimeMillis(), continuation);
    }

    // Returns the platform emoji consistency set through reflection, or an empty set when unavailable or malformed.
    public static Set getEmojiConsistencySet() {
        // Both the class and the method are looked up by name at run time. Any Throwable on the
        // way, such as a missing class on an older platform, leads to the empty set in the catch
        // block.
        try {
            Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", null)
                    .invoke(null, null);
            if (result == null) {
                return Collections.EMPTY_SET;
            }
            Set set = (Set) result;
            Iterator iterator = set.iterator();
            // The platform set is returned only if every element is an int[]; the first element of
            // any other type makes the method return an empty set instead. An empty platform set
            // is returned as it is.
            do {
                if (!iterator.hasNext()) {
                    return set;
                }
            } while (iterator.next() instanceof int[]);
            set = Collections.EMPTY_SET;
            return set;
        } catch (Throwable e) {
            return Collections.EMPTY_SET;
        }
    }

    /**
     * Returns the navigator name from the class's NavigatorName annotation and caches it in the
     * shared NAME_CACHE, so each class's annotation is read only once. A missing annotation or an
     * empty name throws IllegalArgumentException that names the class.
     */
    public static String getNavigatorName(Class navigatorClass) {
        LinkedHashMap cache = NavigatorRegistry.NAME_CACHE;
        String name = (String) cache.get(navigatorClass);
        // Only a cache miss reads the annotation.
        if (name == null) {
            NavigatorName annotation = (NavigatorName) navigatorClass.getAnnotation(NavigatorName.class);
            if (annotation != null) {
                name = annotation.value();
            } else {
                name = null;
            }
            // An annotation with an empty value counts as missing.
            if (name == null || name.length() <= 0) {
                String message = "No @Navigator.Name annotation found for ".concat(navigatorClass.getSimpleName());
                throw new IllegalArgumentException(message.toString());
            }
            // Only valid names are stored, so a failed lookup is tried again on the next call.
            cache.put(navigatorClass, name);
        }
        return name;
    }

    // Linearly interpolates both packed float components.
    public static final long lerpOffset(long start, long stop, float fraction) {
        float x = CloseUtils.lerp(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) (stop >> 32)), fraction);
        float y = CloseUtils.lerp(Float.intBitsToFloat((int) (start & 0xffffffffL)), Float.intBitsToFloat((int) (stop & 0xffffffffL)),
                fraction);
        // Reassembles the result in the same high-x, low-y layout that packFloatPair uses, masking
        // y's bits so they do not sign-extend into x.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    // Decodes "ddmm.mmN/dddmm.mmW" style coordinates followed by a comment.
    public static AprsPacket parseAprsPosition(AprsPacket packet, String body) {
        // A body shorter than 19 characters cannot hold both coordinates and the symbol. The
        // packet then keeps zero coordinates and the whole body as its comment, which is also what
        // every failed parse below returns.
        if (body.length() < 19) {
            return AprsPacket.copy(packet, 0.0, 0.0, null, body, null, null, null, 3967);
        }
        // Latitude takes 8 characters: 2 degree digits, 5 minute characters "mm.mm" and a
        // hemisphere letter. Example "4903.50N" gives 49 + 3.50/60 ≈ 49.0583.
        String latitudeText = body.substring(0, 8);
        int length = latitudeText.length();
        Double longitude = null;
        Double latitude;
        if (length == 8) {
            String degreesText = latitudeText.substring(0, 2);
            Double degrees = NumberParsing.toDoubleOrNull(degreesText);
            if (degrees != null) {
                double degreesValue = degrees;
                String minutesText = latitudeText.substring(2, 7);
                Double minutes = NumberParsing.toDoubleOrNull(minutesText);
                if (minutes != null) {
                    double value = minutes / 60.0 + degreesValue;
                    // Only 'S' negates; any other letter at this position, valid or not, leaves
                    // the latitude positive.
                    if (latitudeText.charAt(7) == 'S') {
                        latitude = -value;
                    } else {
                        latitude = value;
                    }
                } else {
                    latitude = null;
                }
            } else {
                latitude = null;
            }
        } else {
            latitude = null;
        }
        if (latitude != null) {
            double latitudeValue = latitude;
            // Character 8 sits between the two coordinates, so longitude takes characters 9 to 17:
            // 3 degree digits, 5 minute characters and a hemisphere letter. Example "07201.75W"
            // gives -(72 + 1.75/60) ≈ -72.0292.
            String longitudeText = body.substring(9, 18);
            if (longitudeText.length() == 9) {
                String degreesText = longitudeText.substring(0, 3);
                Double degrees = NumberParsing.toDoubleOrNull(degreesText);
                if (degrees != null) {
                    double degreesValue = degrees;
                    String minutesText = longitudeText.substring(3, 8);
                    Double minutes = NumberParsing.toDoubleOrNull(minutesText);
                    if (minutes != null) {
                        double value = minutes / 60.0 + degreesValue;
                        // Only 'W' negates the longitude.
                        longitude = longitudeText.charAt(8) == 'W' ? -value : value;
                    }
                }
            }
            if (longitude != null) {
                double longitudeValue = longitude;
                // The symbol is built from the character between the coordinates and the one just
                // after the longitude. For "4903.50N/07201.75W-Test" that gives "/-", and the
                // comment is "Test".
                String symbol = "" + body.charAt(8) + body.charAt(18);
                String comment;
                // A body of exactly 19 characters gets an empty comment.
                if (body.length() > 19) {
                    comment = body.substring(19);
                } else {
                    comment = "";
                }
                return AprsPacket.copy(packet, latitudeValue, longitudeValue, symbol, comment, null, null, null, 3855);
            }
            return AprsPacket.copy(packet, 0.0, 0.0, null, body, null, null, null, 3967);
        }
        return AprsPacket.copy(packet, 0.0, 0.0, null, body, null, null, null, 3967);
    }

    // Splits an APRS line into source, path and info field, then decodes the info field by its type character.
    public static AprsPacket parseAprsPacket(String line) {
        // Expects SOURCE>DEST[,PATH...]:INFO. The source must be non-empty, and the destination
        // field and the info field must each have at least one character; otherwise the line is
        // rejected with null.
        int headerEnd = StringUtils.indexOf(line, '>', 0, 6);
        if (headerEnd >= 1) {
            String source = line.substring(0, headerEnd);
            String rest = line.substring(headerEnd + 1);
            int pathEnd = StringUtils.indexOf(rest, ':', 0, 6);
            // pathEnd < rest.length() - 1 ensures at least one character follows ':', so info is
            // never empty.
            if (pathEnd >= 1 && pathEnd < rest.length() - 1) {
                String pathText = rest.substring(0, pathEnd);
                String info = rest.substring(pathEnd + 1);
                // The first element of the path is the destination; the rest are joined back with
                // commas into the relay list, which is "" when there is none.
                List path = StringUtils.split(pathText, new String[]{","}, 6);
                String destination = (String) path.get(0);
                int size = path.size();
                String messageId = "";
                String digipeaters = size > 1 ? JoinUtils.joinToString(path.subList(1, path.size()), ",", null, null, null, 62) : "";
                if (info.length() != 0) {
                    // The first character of the info field selects the decoder.
                    char type = info.charAt(0);
                    AprsPacket packet = new AprsPacket(source, destination, digipeaters, type, info, 2032);
                    // '!' and '=' put the position right after the type character, while '/' and
                    // '@' come with a 7-character timestamp first.
                    if (type != '!') {
                        if (type != '/') {
                            // Message format: a 9-character space-padded addressee, then ':', then
                            // the text with an optional "{id" suffix. Example ":BOB
                            // :hello{42" gives addressee "BOB", text "hello" and id "42".
                            if (type == ':') {
                                if (info.length() > 1) {
                                    String message = info.substring(1);
                                    // A message shorter than 11 characters cannot hold the
                                    // addressee field and the separator, so the bare packet is
                                    // returned.
                                    if (message.length() < 11) {
                                        return packet;
                                    }
                                    String addresseeField = message.substring(0, 9);
                                    String addressee = StringUtils.trim(addresseeField).toString();
                                    // Without ':' at index 9, only the addressee is recorded and
                                    // there is no text.
                                    if (message.length() >= 11 && message.charAt(9) == ':') {
                                        String text = message.substring(10);
                                        // The last '{' is used, so braces inside the message text
                                        // stay in the text.
                                        int idStart = StringUtils.lastIndexOf(text, '{', 0, 6);
                                        if (idStart >= 0) {
                                            messageId = text.substring(idStart + 1);
                                            text = text.substring(0, idStart);
                                        }
                                        return AprsPacket.copy(packet, 0.0, 0.0, null, null, text, addressee, messageId, 2303);
                                    }
                                    return AprsPacket.copy(packet, 0.0, 0.0, null, null, null, addressee, null, 3583);
                                }
                                return packet;
                            }
                            // A position without timestamp whose type is '='; it is decoded like
                            // '!'.
                            if (type == '=') {
                                return parseAprsPosition(packet, info.substring(1));
                            }
                            // Unknown types keep the raw info in the packet with no further
                            // decoding.
                            if (type != '@') {
                                return packet;
                            }
                        }
                        // Timestamped position: skip the 7-character time after the type.
                        if (info.length() > 8) {
                            // Skips the type character and the 7-character timestamp, so there
                            // must be more than 8 characters.
                            return parseAprsPosition(packet, info.substring(8));
                        }
                        return packet;
                    }
                    // Type '!' reaches this line: the position starts right after the type
                    // character.
                    return parseAprsPosition(packet, info.substring(1));
                }
            }
        }
        return null;
    }

    /**
     * Registers seven channel descriptors, in order: mesh, iridium, iridium9704, sms, mqtt,
     * selrelix, aprs. Each has a display name, two flags, a numeric value, a time-to-live, a retry
     * policy and optional settings fields. Four of them build a RetryPolicy from an enabled flag,
     * an initial delay, a maximum delay, a count and a strategy name. The other three use the
     * single-argument RetryPolicy(22) form.
     */
    public static final void registerDefaultChannels(ChannelRegistry registry) {
        // The mesh and selrelix entries use the same retry form and the same two fields, channel
        // and target_node, differing only in name and numeric value.
        RetryPolicy meshRetry = new RetryPolicy(22);
        List meshFields = ListUtils.listOf(new ChannelField[]{new ChannelField(16, "channel", "Mesh Channel", "number", "0"),
                new ChannelField(24, "target_node", "Target Node", "text", null)});
        registry.register(new ChannelDescriptor("mesh", "Meshtastic BLE", false, true, 237, 0L, meshRetry, meshFields, 384));
        int marker = Duration.MARKER;
        DurationUnit seconds = DurationUnit.SECONDS;
        // Time-to-live of 3600 s with retries starting at 180 s and capped at 30 minutes; the
        // iridium9704 entry below repeats these values with its own objects.
        long iridiumTtl = AppScaffold.toDuration(3600, seconds);
        long iridiumInitialDelay = AppScaffold.toDuration(180, seconds);
        DurationUnit minutes = DurationUnit.MINUTES;
        long iridiumMaxDelay = AppScaffold.toDuration(30, minutes);
        RetryPolicy iridiumRetry = new RetryPolicy(true, iridiumInitialDelay, iridiumMaxDelay, 10, "isu");
        ChannelField[] iridiumFields = new ChannelField[2];
        List priorities = ListUtils.listOf(new String[]{"0", "1", "2"});
        iridiumFields[0] = new ChannelField("priority", "Priority", "select", "1", priorities);
        iridiumFields[1] = new ChannelField(16, "include_gps", "Include GPS", "checkbox", "false");
        List iridiumFieldList = ListUtils.listOf(iridiumFields);
        registry.register(new ChannelDescriptor("iridium", "Iridium SBD", true, true, 340, iridiumTtl, true, iridiumRetry, iridiumFieldList));
        long imtTtl = AppScaffold.toDuration(3600, seconds);
        long imtInitialDelay = AppScaffold.toDuration(180, seconds);
        long imtMaxDelay = AppScaffold.toDuration(30, minutes);
        RetryPolicy imtRetry = new RetryPolicy(true, imtInitialDelay, imtMaxDelay, 10, "isu");
        registry.register(new ChannelDescriptor("iridium9704", "Iridium IMT (RockBLOCK 9704)", true, true, 100000, imtTtl, imtRetry, null, 1024));
        long smsTtl = AppScaffold.toDuration(86400, seconds);
        long smsInitialDelay = AppScaffold.toDuration(30, seconds);
        long smsMaxDelay = AppScaffold.toDuration(5, minutes);
        // The SMS entry keeps messages for 86400 s and retries from 30 s up to 5 minutes, with a
        // count of 3 and the "exponential" strategy.
        RetryPolicy smsRetry = new RetryPolicy(true, smsInitialDelay, smsMaxDelay, 3, "exponential");
        registry.register(new ChannelDescriptor("sms", "Cellular SMS", true, false, 160, smsTtl, smsRetry, null, 1280));
        long mqttTtl = AppScaffold.toDuration(300, seconds);
        long mqttInitialDelay = AppScaffold.toDuration(5, seconds);
        long mqttMaxDelay = AppScaffold.toDuration(60, seconds);
        RetryPolicy mqttRetry = new RetryPolicy(true, mqttInitialDelay, mqttMaxDelay, 10, "exponential");
        List mqttFields = ListUtils.listOf(new ChannelField[]{new ChannelField(24, "broker_url", "Hub Broker URL", "text", null),
                new ChannelField(24, "device_id", "Device ID", "text", null),
                new ChannelField(24, "username", "Username", "text", null),
                new ChannelField(24, "password", "Password", "text", null)});
        registry.register(new ChannelDescriptor("mqtt", "Hub MQTT", false, true, 0, mqttTtl, mqttRetry, mqttFields, 256));
        RetryPolicy selrelixRetry = new RetryPolicy(22);
        List selrelixFields = ListUtils.listOf(new ChannelField[]{new ChannelField(16, "channel", "Mesh Channel", "number", "0"),
                new ChannelField(24, "target_node", "Target Node", "text", null)});
        registry.register(new ChannelDescriptor("selrelix", "Selrelix (LoRa)", false, true, 383, 0L, selrelixRetry, selrelixFields, 384));
        RetryPolicy aprsRetry = new RetryPolicy(22);
        List aprsFields = ListUtils.listOf(new ChannelField[]{new ChannelField(24, "callsign", "Callsign", "text", null),
                new ChannelField(16, "ssid", "SSID", "number", "7"),
                new ChannelField(16, "kiss_host", "KISS Host", "text", "localhost"),
                new ChannelField(16, "kiss_port", "KISS Port", "number", "8001")});
        registry.register(new ChannelDescriptor("aprs", "APRS (APRSDroid)", false, false, 256, 0L, aprsRetry, aprsFields, 384));
    }

    /**
     * Passes the channel and the current time to the DAO.
     */
    public static Object retryNowForChannel(MessageDeliveryDao dao, String channel, BaseContinuation continuation) {
        return dao.retryNowForChannel(channel, System.currentTimeMillis(), continuation);
    }

    /**
     * Asks the nearest bring-into-view parent to scroll this node's layout coordinates so that
     * rect is visible. A detached node does nothing and returns Unit. When no ancestor provides
     * the key, a DefaultBringIntoViewParent for this node is used. The suspension marker is passed
     * back when the request suspends.
     */
    public static final Object bringIntoView(DelegatableNode node, Rect rect, BaseContinuation continuation) {
        // Layout coordinates are only required after this check, so requireLayoutCoordinates is
        // never called on a detached node.
        boolean attached = ((ModifierNode) node).node.attached;
        Unit unit = Unit.INSTANCE;
        if (attached) {
            ComposeNodeLayout coordinates = NodeLookup.requireLayoutCoordinates(node);
            BringIntoViewParent parent;
            if (!((ModifierNode) node).node.attached) {
                parent = null;
            } else {
                // The nearest ancestor registered under ParentKeys.KEY handles the request.
                BringIntoViewParent found = (BringIntoViewParent) NodeLookup.findAncestor(node, ParentKeys.KEY);
                parent = found == null ? new DefaultBringIntoViewParent(node) : found;
            }
            if (parent != null) {
                Object result = parent.bringChildIntoView(coordinates, new ScopedCallback(12, rect, coordinates), continuation);
                // Any other return value means the request completed without suspending, and Unit
                // is returned.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
        }
        return unit;
    }

    /**
     * Passes the prefix and the current time to the DAO.
     */
    public static Object cancelWaitingByRefPrefix(MessageDeliveryDao dao, String prefix, BaseContinuation continuation) {
        return dao.cancelWaitingByRefPrefix(prefix, System.currentTimeMillis(), continuation);
    }

    // Table-driven CRC-16 with an initial value of 0.
    public static int crc16(byte[] data) {
        // An empty array returns 0, the initial value.
        int crc = 0;
        for (byte b : data) {
            // Processes MSB-first: the high byte of crc XOR the input byte selects the table
            // entry, crc moves left by 8 and is XORed with it, and & 0xffff keeps 16 bits.
            crc = (crc << 8 ^ CrcTables.CRC16[(b & 0xff ^ crc >> 8) & 0xff]) & 0xffff;
        }
        return crc;
    }

    /**
     * Passes the id, satRef and the current time to the DAO.
     */
    public static Object setSatRef(MessageDeliveryDao dao, long id, String satRef, Continuation continuation) {
        return dao.setSatRef(id, satRef, System.currentTimeMillis(), continuation);
    }

    /**
     * Passes the status, the error and the current time to the DAO in one update.
     */
    public static Object setStatus(MessageDeliveryDao dao, long id, String status, String error, StatusContinuation continuation) {
        return dao.setStatus(id, status, error, System.currentTimeMillis(), continuation);
    }

    // Adds a space after every ':' and ',' that is outside a quoted string.
    public static String formatJsonSpacing(String json) {
        // "{}" is returned unchanged. Other input only gains spaces; existing whitespace is kept,
        // so already-spaced JSON ends up with double spaces.
        if (json.equals("{}")) {
            return json;
        }
        StringBuilder builder = new StringBuilder(json.length() + 16);
        int length = json.length();
        int inString = 0;
        boolean escaped = false;
        for (int i = 0; i < length; i++) {
            char charAt = json.charAt(i);
            // A quote escaped by an unescaped backslash does not toggle the in-string state. Example:
            // {"a":1,"b":"x:y"} becomes {"a": 1, "b": "x:y"}.
            if (charAt == '"' && !escaped) {
                inString ^= 1;
            }
            // A backslash inside a string escapes only the next character; a second backslash
            // resets the flag, so in "a\\" the closing quote still ends the string.
            escaped = inString != 0 && charAt == '\\' && !escaped;
            builder.append(charAt);
            // Spaces are added only outside strings, so {"a":[1,2]} becomes {"a": [1, 2]}.
            if (inString == 0 && (charAt == ':' || charAt == ',')) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    /**
     * Serializes an admin message for the radio: a Data payload on ADMIN_APP with want-response
     * set, wrapped in a MeshPacket addressed from and to the given nodes with want-ack set and an
     * id assigned, wrapped in a ToRadio. The bytes of the ToRadio are returned.
     */
    public static byte[] buildAdminToRadio(long to, long from, AdminMessage message) {
        com.google.protobuf.t_2 dataBuilder = Data.newBuilder();
        PortNum portNum = PortNum.ADMIN_APP;
        // On every builder in this method, c() is called before each setter writes to the message
        // in d.
        dataBuilder.c();
        Data.setPortnum((Data) dataBuilder.d, portNum);
        // The admin message is serialized first and carried as the Data payload.
        com.google.protobuf.h_2 payload = message.d();
        dataBuilder.c();
        Data.setPayload((Data) dataBuilder.d, payload);
        dataBuilder.c();
        Data.setWantResponse((Data) dataBuilder.d);
        Data data = (Data) dataBuilder.a();
        com.google.protobuf.t_2 packetBuilder = MeshPacket.newBuilder();
        packetBuilder.c();
        // The long node ids are cast to int, keeping their low 32 bits; 0xFFFFFFFFL becomes -1,
        // which & 0xffffffffL, as in parseNeighborInfo, turns back into the same id.
        MeshPacket.setTo((MeshPacket) packetBuilder.d, (int) to);
        packetBuilder.c();
        MeshPacket.setFrom((MeshPacket) packetBuilder.d, (int) from);
        packetBuilder.c();
        MeshPacket.setDecoded((MeshPacket) packetBuilder.d, data);
        packetBuilder.c();
        MeshPacket.setWantAck((MeshPacket) packetBuilder.d);
        packetBuilder.c();
        // The packet id is assigned last, after addressing, payload and the ack flag are set.
        MeshPacket.assignId((MeshPacket) packetBuilder.d);
        MeshPacket packet = (MeshPacket) packetBuilder.a();
        com.google.protobuf.t_2 radioBuilder = ToRadio.newBuilder();
        radioBuilder.c();
        ToRadio.setPacket((ToRadio) radioBuilder.d, packet);
        // The ToRadio is built and serialized in one step, so callers get ready-to-send bytes.
        return ((ToRadio) radioBuilder.a()).c();
    }
}
