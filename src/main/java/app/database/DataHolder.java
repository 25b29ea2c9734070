package app.database;

import app.check.ClassReference;
import app.check.Intrinsics;
import app.deflate.WebSocketLink;
import app.hash.ValidationResult;
import androidx.lifecycle.ViewModelProvider;
import app.kotlin.unit.Result;
import app.welrora.delivery.DispatchTask;
import app.selrelix.LinkManager;
import app.selrelix.NodeRouter;
import app.store.PreferenceKeys;
import app.store.ReadSettingsSuspend;
import app.support.StatusUtils;
import app.transport.StateConstants;
import app.transport.StateMachine;
import app.tunnel.BridgeUrlsKt;
import app.tunnel.CallbackAdapter;
import app.tunnel.CloseReason;
import app.tunnel.Closed;
import app.tunnel.Open;
import app.tunnel.Refused;
import app.tunnel.RelayClient;
import app.ui2.TextHelpers;
import access.Scroller;
import collection.LongSparseArray;
import collection.Sentinels;
import coords.ScreenTransform;
import coroutines.CoroutineLauncher;
import dispatch.DispatcherHolder;
import drawing.DrawContext;
import drawing.PathBuilder;
import ecc.GaloisTable;
import ecc.Polynomial;
import ecc.ReedSolomonException;
import encoding.ByteWriter;
import encoding.CodedWriter;
import encoding.Encodable;
import encoding.Primitive;
import flow.StateFlowImpl;
import geometry.FloatPacking;
import geometry.PackedSize;
import gf929.GaloisField;
import hub.TransactHandler;
import http.HttpResponse;
import http.WebSocketHandle;
import insets.InsetsController;
import internal.AnimationVector;
import internal.Animations;
import internal.ArcSegment;
import internal.CreationExtras;
import internal.FlingCurve;
import internal.Interpolator;
import internal.Provider;
import pointer.RouteEntry;
import pointer.RouteLink;
import pointer.RoutingPacket;
import profile.InstallObserver;
import routing.RouteResult;
import schema.ColumnInfo;
import schema.IndexInfo;
import schema.TableInfo;
import search.ContainerHelpers;
import session.SessionInfo;
import session.SessionListener;
import spec.Axis;
import spec.Mode;
import spec.Options;
import spec.Spec;
import sqlite.Database;
import sync.SyncState;
import text.StringUtils;
import timer.TimerCallback;
import touch.TouchBatch;
import ui.ViewAction;
import vector.ArcAbsolute;
import vector.ArcRelative;
import vector.ClosePath;
import vector.CubicAbsolute;
import vector.CubicRelative;
import vector.HorizontalAbsolute;
import vector.HorizontalRelative;
import vector.LineAbsolute;
import vector.LineRelative;
import vector.MoveAbsolute;
import vector.MoveRelative;
import vector.PowerTables;
import vector.QuadAbsolute;
import vector.QuadRelative;
import vector.SmoothCubicAbsolute;
import vector.SmoothCubicRelative;
import vector.SmoothQuadAbsolute;
import vector.SmoothQuadRelative;
import vector.VerticalAbsolute;
import vector.VerticalRelative;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.V_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.profileinstaller.ProfileInstallReceiver;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.ServerSocket;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Multi-purpose holder; what {@code value} holds and which methods apply depends on {@code kind}.
 */
public class DataHolder implements Animations, Provider, TransactHandler, InstallObserver, talrofen.hub.BirthStampStore {
    /**
     * Set exactly once, by whichever constructor ran, and read afterwards only by get. Kinds
     * assigned here are 2, 5, 9, 14, 16, 17, 19 and 23 by the typed constructors, 7, 10, 13, 20,
     * 21 or any other number through DataHolder(int), and whatever the caller passes to the first
     * two constructors. Because the other methods cast value without looking at kind, the kind
     * only documents which methods make sense for a given holder.
     */
    public final int kind;
    /**
     * Public and mutable. parsePathData replaces it in the float-buffer holder when the buffer
     * fills, so any code that kept a reference to the old float array must read value again after
     * a parse; code that needs the latest buffer should never cache the array across calls.
     */
    public Object value;

    /**
     * Stores only the kind and leaves value null, so every method that casts and dereferences
     * value throws NullPointerException until something assigns value directly.
     */
    public DataHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Stores the given object as is under the given kind. The View constructor relies on this to
     * wrap a View under kind 8, which is the shape requestFocusAndShowKeyboard and hideKeyboard
     * expect, since both cast value straight to View.
     */
    public DataHolder(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Chooses a fresh default container or helper for the listed kinds; any kind not listed,
     * including negative numbers, falls to the default branch and gets an empty LinkedHashSet
     * rather than failing.
     */
    public DataHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                // A CopyOnWriteArrayList copies its backing array on each write and its iterators
                // work over a snapshot, so the list can be changed while another piece of code is
                // iterating it without a ConcurrentModificationException.
                this.value = new CopyOnWriteArrayList<>();
                new HashMap<>();
                break;
            case 10:
                // The SessionListener is given this holder while the constructor is still running;
                // at that moment this.value is still null, so the listener's constructor cannot
                // see itself through the holder.
                this.value = new SessionListener(this);
                break;
            case 13:
                this.value = new HashMap<>();
                break;
            case 20:
                // Every kind-20 holder points at the same GaloisField.INSTANCE object, so they
                // share one field and none of them owns it.
                this.value = GaloisField.INSTANCE;
                break;
            case 21:
                // A LongSparseArray maps long keys to objects; buildTouchFrames casts value to
                // LongSparseArray and uses it as its per-pointer memory, so a kind-21 holder built
                // here starts that memory empty.
                this.value = new LongSparseArray(10);
                break;
            default:
                // A LinkedHashSet ignores duplicate additions and iterates in insertion order.
                this.value = new LinkedHashSet<>();
                break;
        }
    }

    public DataHolder(TimerCallback timerCallback) {
        this.kind = 14;
        // Kind 14 wraps a StateMachine built from the shared StateConstants.defaults and the
        // caller's timer callback; the callback object is handed on, not copied here.
        this.value = new StateMachine(StateConstants.defaults, timerCallback);
    }

    /**
     * Builds, for each interval between consecutive distances, one ArcSegment per coordinate pair,
     * storing the result as ArcSegment[][] under kind 16. The caller must supply indices with at
     * least distances.length - 1 entries and points with at least distances.length rows, row i + 1
     * being at least as long as row i; fewer entries throw ArrayIndexOutOfBoundsException.
     */
    public DataHolder(int[] indices, float[] distances, float[][] points) {
        this.kind = 16;
        // n counts intervals, not points: distances of length 4 give 3 intervals, and a single
        // distance gives 0, which leaves an empty outer array and skips the loop.
        int n = distances.length - 1;
        ArcSegment[][] segments = new ArcSegment[n][];
        // Mode 3 alternates between 1 and 2, starting from the last explicit 1/2
        int toggle = 1;
        // code carries over between iterations, so an index value that matches no case reuses the
        // previous interval's code; before any match it is 1.
        int code = 1;
        for (int i = 0; i < n; i++) {
            // Trace for indices {1, 3, 3, 2, 3}: case 1 sets toggle 1 and code 1; case 3 flips
            // toggle to 2, code 2; case 3 flips back, code 1; case 2 sets toggle 2, code 2; case 3
            // flips to 1, code 1. Index 0 maps to code 3, and 4 and 5 pass through unchanged
            // without touching toggle.
            switch (indices[i]) {
                case 0:
                    code = 3;
                    break;
                case 1:
                    toggle = 1;
                    code = 1;
                    break;
                case 2:
                    toggle = 2;
                    code = 2;
                    break;
                case 3:
                    toggle = toggle == 1 ? 2 : 1;
                    code = toggle;
                    break;
                case 4:
                    code = 4;
                    break;
                case 5:
                    code = 5;
                    break;
                default:
                    break;
            }
            // Rounds the pair count up: a row of 4 values gives 2 segments and a row of 6 gives 3.
            int count = (points[i].length / 2) + (points[i].length % 2);
            ArcSegment[] seg = new ArcSegment[count];
            for (int j = 0; j < count; j++) {
                // Each segment spans from distances[i] to distances[i + 1] and from the pair at
                // position j in row i to the pair at the same position in row i + 1, so pair j of
                // one row is always joined to pair j of the next.
                seg[j] = new ArcSegment(code,
                        distances[i], distances[i + 1],
                        points[i][j * 2], points[i][(j * 2) + 1],
                        points[i + 1][j * 2], points[i + 1][(j * 2) + 1]);
            }
            segments[i] = seg;
        }
        this.value = segments;
    }

    public DataHolder(View v) {
        this.kind = 9;
        // On API level 30 and above an InsetsController is built around the view; below that the
        // view itself is wrapped in a nested holder, so value has a different type depending on
        // the device and callers must not assume either one.
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsController mRootViewInfo = new InsetsController(v, 8);
            mRootViewInfo.view = v;
            this.value = mRootViewInfo;
        } else {
            // The nested kind-8 holder stores the View itself, which is exactly what
            // requestFocusAndShowKeyboard and hideKeyboard cast their own value to.
            this.value = new DataHolder(v, 8);
        }
    }

    public DataHolder(ViewModelStore store, V_2 factory, CreationExtras defaultCreationExtras) {
        this.kind = 2;
        // Kind 2 stores the provider that resolveViewModelKey later casts value to; the store,
        // factory and extras are handed to it and not kept here.
        this.value = new ViewModelProvider(store, factory, defaultCreationExtras);
    }

    public DataHolder(Spec spec, Options options) {
        this.kind = 5;
        Mode mode = Mode.X;
        Axis axis = Axis.X;
        // Only spec is kept in value; the options argument is not stored, so nothing in this class
        // can read it later.
        this.value = spec;
    }

    public DataHolder(float originX, float originY, AnimationVector scheduler) {
        this.kind = 19;
        // Kind 19 wraps a LinkManager, the type that computeMin, computeMax, computeAt and
        // computeAtInterval cast value to. With a non-null scheduler the LinkManager drives a
        // Scroller; with null it drives a kind-17 holder built from the same origin, whose value
        // is a FlingCurve.
        this.value = new LinkManager(scheduler != null
                ? new Scroller(originX, originY, scheduler)
                : new DataHolder(originX, originY), false);
    }

    public DataHolder(float originX, float originY) {
        this.kind = 17;
        // Kind 17 holds a FlingCurve; get returns it cast to FlingCurve rather than through the
        // general Interpolator cast used for other kinds.
        this.value = new FlingCurve(originX, originY, 0.01f);
    }

    public DataHolder(PreferenceKeys settingsRepository) {
        this.kind = 23;
        // Kind 23 keeps the settings repository as given; parseInstant passes this holder on to
        // ReadSettingsSuspend.
        this.value = settingsRepository;
    }

    /**
     * Compares every table of the database with the expected schema and reports the first mismatch.
     */
    public static ValidationResult validateSchema(Database _db) throws IOException {
        // Each table block follows the same steps: build an expected column map sized to the
        // column count, wrap it in a TableInfo with the table name, read the actual TableInfo from
        // _db and compare. The ColumnInfo arguments line up with createTables: the SQL type, true
        // where the column is declared NOT NULL, the column's position in the primary key (0 when
        // not part of it) and the SQL default text or null.
        HashMap hashMap = new HashMap(11);
        hashMap.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
        hashMap.put("timestamp", new ColumnInfo("timestamp", "INTEGER", true, 0, null, 1));
        hashMap.put("transport", new ColumnInfo("transport", "TEXT", true, 0, null, 1));
        hashMap.put("direction", new ColumnInfo("direction", "TEXT", true, 0, null, 1));
        hashMap.put("sender", new ColumnInfo("sender", "TEXT", true, 0, null, 1));
        hashMap.put("recipient", new ColumnInfo("recipient", "TEXT", true, 0, null, 1));
        hashMap.put("text", new ColumnInfo("text", "TEXT", true, 0, null, 1));
        hashMap.put("rawText", new ColumnInfo("rawText", "TEXT", true, 0, null, 1));
        hashMap.put("encrypted", new ColumnInfo("encrypted", "INTEGER", true, 0, null, 1));
        hashMap.put("forwarded", new ColumnInfo("forwarded", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys = org.bouncycastle.jcajce.provider.symmetric.a.i(hashMap, "forwardedTo", new ColumnInfo("forwardedTo", "TEXT", true, 0, null, 1), 0);
        HashSet hashSet = new HashSet(0);
        TableInfo tableInfo = new TableInfo("messages", hashMap, foreignKeys, hashSet);
        // TableInfo.read describes the table as it exists in the open database, so a table created
        // from older SQL, or missing entirely, produces a TableInfo that differs from the expected
        // one and triggers the failure branch.
        TableInfo read = TableInfo.read(_db, "messages");
        // Returns on the first mismatch, so tables later in the sequence are not checked at all
        // and only one problem is reported per call. The failure text is built from the table
        // label, the expected TableInfo and the one read back, which lets the log show both side
        // by side.
        if (!tableInfo.equals(read)) {
            return new ValidationResult(org.bouncycastle.jcajce.provider.symmetric.a.f("messages(net.talrofen.android.data.Message).\n Expected:\n", tableInfo, "\n Found:\n", read), false);
        }

        HashMap hashMap2 = new HashMap(9);
        hashMap2.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
        hashMap2.put("name", new ColumnInfo("name", "TEXT", true, 0, null, 1));
        hashMap2.put("direction", new ColumnInfo("direction", "TEXT", true, 0, null, 1));
        hashMap2.put("sourceTransport", new ColumnInfo("sourceTransport", "TEXT", true, 0, null, 1));
        hashMap2.put("destTransport", new ColumnInfo("destTransport", "TEXT", true, 0, null, 1));
        hashMap2.put("enabled", new ColumnInfo("enabled", "INTEGER", true, 0, null, 1));
        hashMap2.put("encrypt", new ColumnInfo("encrypt", "INTEGER", true, 0, null, 1));
        // filterPattern and filterSender are the two nullable columns of this table, matching the
        // TEXT declarations without NOT NULL in createTables; changing nullability in only one of
        // the two places makes validation fail.
        hashMap2.put("filterPattern", new ColumnInfo("filterPattern", "TEXT", false, 0, null, 1));
        HashSet foreignKeys2 = org.bouncycastle.jcajce.provider.symmetric.a.i(hashMap2, "filterSender", new ColumnInfo("filterSender", "TEXT", false, 0, null, 1), 0);
        HashSet hashSet2 = new HashSet(0);
        TableInfo tableInfo2 = new TableInfo("forwarding_rules", hashMap2, foreignKeys2, hashSet2);
        TableInfo read2 = TableInfo.read(_db, "forwarding_rules");
        if (!tableInfo2.equals(read2)) {
            return new ValidationResult(org.bouncycastle.jcajce.provider.symmetric.a.f("forwarding_rules(net.talrofen.android.data.ForwardingRuleEntity).\n Expected:\n", tableInfo2, "\n Found:\n", read2), false);
        }

        HashMap hashMap3 = new HashMap(4);
        hashMap3.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
        hashMap3.put("timestamp", new ColumnInfo("timestamp", "INTEGER", true, 0, null, 1));
        hashMap3.put("source", new ColumnInfo("source", "TEXT", true, 0, null, 1));
        HashSet foreignKeys3 = org.bouncycastle.jcajce.provider.symmetric.a.i(hashMap3, "value", new ColumnInfo("value", "INTEGER", true, 0, null, 1), 0);
        HashSet hashSet3 = new HashSet(0);
        TableInfo tableInfo3 = new TableInfo("signal_history", hashMap3, foreignKeys3, hashSet3);
        TableInfo read3 = TableInfo.read(_db, "signal_history");
        if (!tableInfo3.equals(read3)) {
            return new ValidationResult(org.bouncycastle.jcajce.provider.symmetric.a.f("signal_history(net.talrofen.android.data.SignalRecord).\n Expected:\n", tableInfo3, "\n Found:\n", read3), false);
        }

        HashMap hashMap4 = new HashMap(7);
        hashMap4.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
        hashMap4.put("timestamp", new ColumnInfo("timestamp", "INTEGER", true, 0, null, 1));
        hashMap4.put("nodeId", new ColumnInfo("nodeId", "INTEGER", true, 0, null, 1));
        hashMap4.put("nodeName", new ColumnInfo("nodeName", "TEXT", true, 0, null, 1));
        hashMap4.put("latitude", new ColumnInfo("latitude", "REAL", true, 0, null, 1));
        hashMap4.put("longitude", new ColumnInfo("longitude", "REAL", true, 0, null, 1));
        HashSet foreignKeys4 = org.bouncycastle.jcajce.provider.symmetric.a.i(hashMap4, "altitude", new ColumnInfo("altitude", "INTEGER", true, 0, null, 1), 0);
        HashSet hashSet4 = new HashSet(0);
        TableInfo tableInfo4 = new TableInfo("node_positions", hashMap4, foreignKeys4, hashSet4);
        TableInfo read4 = TableInfo.read(_db, "node_positions");
        if (!tableInfo4.equals(read4)) {
            return new ValidationResult(org.bouncycastle.jcajce.provider.symmetric.a.f("node_positions(net.talrofen.android.data.NodePosition).\n Expected:\n", tableInfo4, "\n Found:\n", read4), false);
        }

        HashMap hashMap5 = new HashMap(3);
        hashMap5.put("sender", new ColumnInfo("sender", "TEXT", true, 1, null, 1));
        hashMap5.put("hexKey", new ColumnInfo("hexKey", "TEXT", true, 0, null, 1));
        HashSet foreignKeys5 = org.bouncycastle.jcajce.provider.symmetric.a.i(hashMap5, "label", new ColumnInfo("label", "TEXT", true, 0, null, 1), 0);
        HashSet hashSet5 = new HashSet(0);
        TableInfo tableInfo5 = new TableInfo("conversation_keys", hashMap5, foreignKeys5, hashSet5);
        TableInfo read5 = TableInfo.read(_db, "conversation_keys");
        if (!tableInfo5.equals(read5)) {
            return new ValidationResult(org.bouncycastle.jcajce.provider.symmetric.a.f("conversation_keys(net.talrofen.android.data.ConversationKey).\n Expected:\n", tableInfo5, "\n Found:\n", read5), false);
        }

        HashMap hashMap6 = new HashMap(18);
        hashMap6.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
        hashMap6.put("interface_id", new ColumnInfo("interface_id", "TEXT", true, 0, null, 1));
        hashMap6.put("direction", new ColumnInfo("direction", "TEXT", true, 0, null, 1));
        hashMap6.put("priority", new ColumnInfo("priority", "INTEGER", true, 0, null, 1));
        hashMap6.put("name", new ColumnInfo("name", "TEXT", true, 0, null, 1));
        hashMap6.put("enabled", new ColumnInfo("enabled", "INTEGER", true, 0, null, 1));
        hashMap6.put("action", new ColumnInfo("action", "TEXT", true, 0, null, 1));
        hashMap6.put("forward_to", new ColumnInfo("forward_to", "TEXT", true, 0, null, 1));
        hashMap6.put("filters", new ColumnInfo("filters", "TEXT", true, 0, null, 1));
        hashMap6.put("filter_node_group", new ColumnInfo("filter_node_group", "TEXT", false, 0, null, 1));
        hashMap6.put("filter_sender_group", new ColumnInfo("filter_sender_group", "TEXT", false, 0, null, 1));
        hashMap6.put("filter_portnum_group", new ColumnInfo("filter_portnum_group", "TEXT", false, 0, null, 1));
        hashMap6.put("forward_options", new ColumnInfo("forward_options", "TEXT", true, 0, null, 1));
        hashMap6.put("qos_level", new ColumnInfo("qos_level", "INTEGER", true, 0, null, 1));
        hashMap6.put("rate_limit_per_min", new ColumnInfo("rate_limit_per_min", "INTEGER", true, 0, null, 1));
        hashMap6.put("rate_limit_window", new ColumnInfo("rate_limit_window", "INTEGER", true, 0, null, 1));
        hashMap6.put("match_count", new ColumnInfo("match_count", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys6 = org.bouncycastle.jcajce.provider.symmetric.a.i(hashMap6, "last_match_at", new ColumnInfo("last_match_at", "TEXT", false, 0, null, 1), 0);
        HashSet hashSet6 = new HashSet(0);
        TableInfo tableInfo6 = new TableInfo("access_rules", hashMap6, foreignKeys6, hashSet6);
        TableInfo read6 = TableInfo.read(_db, "access_rules");
        if (!tableInfo6.equals(read6)) {
            return new ValidationResult(org.bouncycastle.jcajce.provider.symmetric.a.f("access_rules(net.talrofen.android.data.AccessRuleEntity).\n Expected:\n", tableInfo6, "\n Found:\n", read6), false);
        }

        HashMap hashMap7 = new HashMap(4);
        // This table's key is a TEXT id in primary-key position 1, not an INTEGER AUTOINCREMENT
        // column, so the expected type here must stay TEXT to match the CREATE statement.
        hashMap7.put("id", new ColumnInfo("id", "TEXT", true, 1, null, 1));
        hashMap7.put("type", new ColumnInfo("type", "TEXT", true, 0, null, 1));
        hashMap7.put("label", new ColumnInfo("label", "TEXT", true, 0, null, 1));
        HashSet foreignKeys7 = org.bouncycastle.jcajce.provider.symmetric.a.i(hashMap7, "members", new ColumnInfo("members", "TEXT", true, 0, null, 1), 0);
        HashSet hashSet7 = new HashSet(0);
        TableInfo tableInfo7 = new TableInfo("object_groups", hashMap7, foreignKeys7, hashSet7);
        TableInfo read7 = TableInfo.read(_db, "object_groups");
        if (!tableInfo7.equals(read7)) {
            return new ValidationResult(org.bouncycastle.jcajce.provider.symmetric.a.f("object_groups(net.talrofen.android.data.ObjectGroupEntity).\n Expected:\n", tableInfo7, "\n Found:\n", read7), false);
        }

        HashMap hashMap8 = new HashMap(3);
        hashMap8.put("id", new ColumnInfo("id", "TEXT", true, 1, null, 1));
        hashMap8.put("label", new ColumnInfo("label", "TEXT", true, 0, null, 1));
        HashSet foreignKeys8 = org.bouncycastle.jcajce.provider.symmetric.a.i(hashMap8, "mode", new ColumnInfo("mode", "TEXT", true, 0, null, 1), 0);
        HashSet hashSet8 = new HashSet(0);
        TableInfo tableInfo8 = new TableInfo("failover_groups", hashMap8, foreignKeys8, hashSet8);
        TableInfo read8 = TableInfo.read(_db, "failover_groups");
        if (!tableInfo8.equals(read8)) {
            return new ValidationResult(org.bouncycastle.jcajce.provider.symmetric.a.f("failover_groups(net.talrofen.android.data.FailoverGroupEntity).\n Expected:\n", tableInfo8, "\n Found:\n", read8), false);
        }

        HashMap hashMap9 = new HashMap(3);
        // group_id and interface_id carry key positions 1 and 2 because createTables declares
        // PRIMARY KEY(group_id, interface_id); swapping the order in either place breaks equality.
        hashMap9.put("group_id", new ColumnInfo("group_id", "TEXT", true, 1, null, 1));
        hashMap9.put("interface_id", new ColumnInfo("interface_id", "TEXT", true, 2, null, 1));
        HashSet foreignKeys9 = org.bouncycastle.jcajce.provider.symmetric.a.i(hashMap9, "priority", new ColumnInfo("priority", "INTEGER", true, 0, null, 1), 0);
        HashSet hashSet9 = new HashSet(0);
        TableInfo tableInfo9 = new TableInfo("failover_members", hashMap9, foreignKeys9, hashSet9);
        TableInfo read9 = TableInfo.read(_db, "failover_members");
        if (!tableInfo9.equals(read9)) {
            return new ValidationResult(org.bouncycastle.jcajce.provider.symmetric.a.f("failover_members(net.talrofen.android.data.FailoverMemberEntity).\n Expected:\n", tableInfo9, "\n Found:\n", read9), false);
        }

        HashMap hashMap10 = new HashMap(28);
        hashMap10.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
        hashMap10.put("msg_ref", new ColumnInfo("msg_ref", "TEXT", true, 0, null, 1));
        // rule_id, payload, next_retry, expires_at, held_at, ack_status, ack_timestamp and the
        // custody and bundle columns are expected nullable, mirroring the columns declared without
        // NOT NULL in the CREATE statement for message_deliveries.
        hashMap10.put("rule_id", new ColumnInfo("rule_id", "INTEGER", false, 0, null, 1));
        hashMap10.put("channel", new ColumnInfo("channel", "TEXT", true, 0, null, 1));
        hashMap10.put("status", new ColumnInfo("status", "TEXT", true, 0, null, 1));
        hashMap10.put("priority", new ColumnInfo("priority", "INTEGER", true, 0, null, 1));
        hashMap10.put("payload", new ColumnInfo("payload", "BLOB", false, 0, null, 1));
        hashMap10.put("text_preview", new ColumnInfo("text_preview", "TEXT", true, 0, null, 1));
        hashMap10.put("retries", new ColumnInfo("retries", "INTEGER", true, 0, null, 1));
        hashMap10.put("max_retries", new ColumnInfo("max_retries", "INTEGER", true, 0, null, 1));
        hashMap10.put("next_retry", new ColumnInfo("next_retry", "INTEGER", false, 0, null, 1));
        hashMap10.put("last_error", new ColumnInfo("last_error", "TEXT", true, 0, null, 1));
        hashMap10.put("visited", new ColumnInfo("visited", "TEXT", true, 0, null, 1));
        hashMap10.put("ttl_seconds", new ColumnInfo("ttl_seconds", "INTEGER", true, 0, null, 1));
        hashMap10.put("expires_at", new ColumnInfo("expires_at", "INTEGER", false, 0, null, 1));
        hashMap10.put("qos_level", new ColumnInfo("qos_level", "INTEGER", true, 0, null, 1));
        hashMap10.put("held_at", new ColumnInfo("held_at", "INTEGER", false, 0, null, 1));
        hashMap10.put("seq_num", new ColumnInfo("seq_num", "INTEGER", true, 0, null, 1));
        hashMap10.put("ack_status", new ColumnInfo("ack_status", "TEXT", false, 0, null, 1));
        hashMap10.put("ack_timestamp", new ColumnInfo("ack_timestamp", "INTEGER", false, 0, null, 1));
        hashMap10.put("created_at", new ColumnInfo("created_at", "INTEGER", true, 0, null, 1));
        hashMap10.put("updated_at", new ColumnInfo("updated_at", "INTEGER", true, 0, null, 1));
        hashMap10.put("custody_status", new ColumnInfo("custody_status", "TEXT", false, 0, null, 1));
        hashMap10.put("custodian_hash", new ColumnInfo("custodian_hash", "TEXT", false, 0, null, 1));
        hashMap10.put("bundle_id", new ColumnInfo("bundle_id", "TEXT", false, 0, null, 1));
        // recipient, sat_ref and origin expect a default of two single quotes, the literal text of
        // DEFAULT '' in createTables; the default is part of the comparison, so dropping it from
        // the SQL alone would fail validation.
        hashMap10.put("recipient", new ColumnInfo("recipient", "TEXT", true, 0, "''", 1));
        hashMap10.put("sat_ref", new ColumnInfo("sat_ref", "TEXT", true, 0, "''", 1));
        HashSet foreignKeys10 = org.bouncycastle.jcajce.provider.symmetric.a.i(hashMap10, "origin", new ColumnInfo("origin", "TEXT", true, 0, "''", 1), 0);
        HashSet hashSet10 = new HashSet(0);
        TableInfo tableInfo10 = new TableInfo("message_deliveries", hashMap10, foreignKeys10, hashSet10);
        TableInfo read10 = TableInfo.read(_db, "message_deliveries");
        if (!tableInfo10.equals(read10)) {
            return new ValidationResult(org.bouncycastle.jcajce.provider.symmetric.a.f("message_deliveries(net.talrofen.android.data.MessageDeliveryEntity).\n Expected:\n", tableInfo10, "\n Found:\n", read10), false);
        }

        HashMap hashMap11 = new HashMap(10);
        hashMap11.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
        // Unlike most tables, audit_log stores timestamp as TEXT; the expected type must match
        // createTables, where this column is declared TEXT NOT NULL.
        hashMap11.put("timestamp", new ColumnInfo("timestamp", "TEXT", true, 0, null, 1));
        hashMap11.put("interface_id", new ColumnInfo("interface_id", "TEXT", false, 0, null, 1));
        hashMap11.put("direction", new ColumnInfo("direction", "TEXT", false, 0, null, 1));
        hashMap11.put("event_type", new ColumnInfo("event_type", "TEXT", true, 0, null, 1));
        hashMap11.put("delivery_id", new ColumnInfo("delivery_id", "INTEGER", false, 0, null, 1));
        hashMap11.put("rule_id", new ColumnInfo("rule_id", "INTEGER", false, 0, null, 1));
        hashMap11.put("detail", new ColumnInfo("detail", "TEXT", true, 0, null, 1));
        hashMap11.put("prev_hash", new ColumnInfo("prev_hash", "TEXT", true, 0, null, 1));
        HashSet foreignKeys11 = org.bouncycastle.jcajce.provider.symmetric.a.i(hashMap11, "hash", new ColumnInfo("hash", "TEXT", true, 0, null, 1), 0);
        HashSet hashSet11 = new HashSet(0);
        TableInfo tableInfo11 = new TableInfo("audit_log", hashMap11, foreignKeys11, hashSet11);
        TableInfo read11 = TableInfo.read(_db, "audit_log");
        if (!tableInfo11.equals(read11)) {
            return new ValidationResult(org.bouncycastle.jcajce.provider.symmetric.a.f("audit_log(net.talrofen.android.data.AuditLogEntity).\n Expected:\n", tableInfo11, "\n Found:\n", read11), false);
        }

        HashMap hashMap12 = new HashMap(5);
        hashMap12.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
        hashMap12.put("satelliteName", new ColumnInfo("satelliteName", "TEXT", true, 0, null, 1));
        hashMap12.put("line1", new ColumnInfo("line1", "TEXT", true, 0, null, 1));
        hashMap12.put("line2", new ColumnInfo("line2", "TEXT", true, 0, null, 1));
        HashSet foreignKeys12 = org.bouncycastle.jcajce.provider.symmetric.a.i(hashMap12, "fetchedAt", new ColumnInfo("fetchedAt", "INTEGER", true, 0, null, 1), 0);
        HashSet hashSet12 = new HashSet(0);
        TableInfo tableInfo12 = new TableInfo("tle_cache", hashMap12, foreignKeys12, hashSet12);
        TableInfo read12 = TableInfo.read(_db, "tle_cache");
        if (!tableInfo12.equals(read12)) {
            return new ValidationResult(org.bouncycastle.jcajce.provider.symmetric.a.f("tle_cache(net.talrofen.android.data.TleCacheEntity).\n Expected:\n", tableInfo12, "\n Found:\n", read12), false);
        }

        HashMap hashMap13 = new HashMap(11);
        hashMap13.put("id", new ColumnInfo("id", "TEXT", true, 1, null, 1));
        hashMap13.put("provider", new ColumnInfo("provider", "TEXT", true, 0, null, 1));
        hashMap13.put("name", new ColumnInfo("name", "TEXT", true, 0, null, 1));
        hashMap13.put("cred_type", new ColumnInfo("cred_type", "TEXT", true, 0, null, 1));
        hashMap13.put("encrypted_data", new ColumnInfo("encrypted_data", "BLOB", true, 0, null, 1));
        hashMap13.put("cert_not_after", new ColumnInfo("cert_not_after", "TEXT", false, 0, null, 1));
        hashMap13.put("cert_subject", new ColumnInfo("cert_subject", "TEXT", true, 0, null, 1));
        hashMap13.put("cert_fingerprint", new ColumnInfo("cert_fingerprint", "TEXT", true, 0, null, 1));
        hashMap13.put("version", new ColumnInfo("version", "INTEGER", true, 0, null, 1));
        hashMap13.put("source", new ColumnInfo("source", "TEXT", true, 0, null, 1));
        HashSet foreignKeys13 = org.bouncycastle.jcajce.provider.symmetric.a.i(hashMap13, "received_at", new ColumnInfo("received_at", "INTEGER", true, 0, null, 1), 0);
        HashSet hashSet13 = new HashSet(0);
        TableInfo tableInfo13 = new TableInfo("provider_credentials", hashMap13, foreignKeys13, hashSet13);
        TableInfo read13 = TableInfo.read(_db, "provider_credentials");
        if (!tableInfo13.equals(read13)) {
            return new ValidationResult(org.bouncycastle.jcajce.provider.symmetric.a.f("provider_credentials(net.talrofen.android.data.ProviderCredential).\n Expected:\n", tableInfo13, "\n Found:\n", read13), false);
        }

        HashMap hashMap14 = new HashMap(5);
        hashMap14.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
        hashMap14.put("host", new ColumnInfo("host", "TEXT", true, 0, null, 1));
        hashMap14.put("port", new ColumnInfo("port", "INTEGER", true, 0, null, 1));
        hashMap14.put("enabled", new ColumnInfo("enabled", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys14 = org.bouncycastle.jcajce.provider.symmetric.a.i(hashMap14, "label", new ColumnInfo("label", "TEXT", true, 0, null, 1), 0);
        HashSet hashSet14 = new HashSet(0);
        TableInfo tableInfo14 = new TableInfo("rns_tcp_peers", hashMap14, foreignKeys14, hashSet14);
        TableInfo read14 = TableInfo.read(_db, "rns_tcp_peers");
        if (!tableInfo14.equals(read14)) {
            return new ValidationResult(org.bouncycastle.jcajce.provider.symmetric.a.f("rns_tcp_peers(net.talrofen.android.data.RnsTcpPeer).\n Expected:\n", tableInfo14, "\n Found:\n", read14), false);
        }

        HashMap hashMap15 = new HashMap(5);
        hashMap15.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
        hashMap15.put("timestamp", new ColumnInfo("timestamp", "INTEGER", true, 0, null, 1));
        hashMap15.put("messageType", new ColumnInfo("messageType", "TEXT", true, 0, null, 1));
        hashMap15.put("costCents", new ColumnInfo("costCents", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys15 = org.bouncycastle.jcajce.provider.symmetric.a.i(hashMap15, "moMsn", new ColumnInfo("moMsn", "INTEGER", true, 0, null, 1), 0);
        HashSet hashSet15 = new HashSet(0);
        TableInfo tableInfo15 = new TableInfo("iridium_credit_log", hashMap15, foreignKeys15, hashSet15);
        TableInfo read15 = TableInfo.read(_db, "iridium_credit_log");
        if (!tableInfo15.equals(read15)) {
            return new ValidationResult(org.bouncycastle.jcajce.provider.symmetric.a.f("iridium_credit_log(net.talrofen.android.data.IridiumCreditEntry).\n Expected:\n", tableInfo15, "\n Found:\n", read15), false);
        }

        HashMap hashMap16 = new HashMap(6);
        hashMap16.put("bridgeHash", new ColumnInfo("bridgeHash", "TEXT", true, 1, null, 1));
        hashMap16.put("pubkey", new ColumnInfo("pubkey", "BLOB", true, 0, null, 1));
        hashMap16.put("firstSeen", new ColumnInfo("firstSeen", "INTEGER", true, 0, null, 1));
        hashMap16.put("lastSeen", new ColumnInfo("lastSeen", "INTEGER", true, 0, null, 1));
        hashMap16.put("label", new ColumnInfo("label", "TEXT", true, 0, null, 1));
        HashSet foreignKeys16 = org.bouncycastle.jcajce.provider.symmetric.a.i(hashMap16, "importCount", new ColumnInfo("importCount", "INTEGER", true, 0, null, 1), 0);
        HashSet hashSet16 = new HashSet(0);
        TableInfo tableInfo16 = new TableInfo("bridge_trust", hashMap16, foreignKeys16, hashSet16);
        TableInfo read16 = TableInfo.read(_db, "bridge_trust");
        if (!tableInfo16.equals(read16)) {
            return new ValidationResult(org.bouncycastle.jcajce.provider.symmetric.a.f("bridge_trust(net.talrofen.android.data.BridgeTrustEntity).\n Expected:\n", tableInfo16, "\n Found:\n", read16), false);
        }

        HashMap hashMap17 = new HashMap(7);
        hashMap17.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
        hashMap17.put("timestamp", new ColumnInfo("timestamp", "INTEGER", true, 0, null, 1));
        hashMap17.put("type", new ColumnInfo("type", "TEXT", true, 0, null, 1));
        hashMap17.put("tag", new ColumnInfo("tag", "TEXT", true, 0, null, 1));
        hashMap17.put("severity", new ColumnInfo("severity", "TEXT", true, 0, null, 1));
        hashMap17.put("message", new ColumnInfo("message", "TEXT", true, 0, null, 1));
        HashSet foreignKeys17 = org.bouncycastle.jcajce.provider.symmetric.a.i(hashMap17, "detail", new ColumnInfo("detail", "TEXT", true, 0, null, 1), 0);
        HashSet hashSet17 = new HashSet(2);
        // Indexes are part of the comparison: each IndexInfo lists the index name, false for a
        // non-unique index, its columns and their sort orders, and must correspond to a CREATE
        // INDEX statement in createTables, otherwise the index set read back differs.
        hashSet17.add(new IndexInfo("index_telemetry_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        hashSet17.add(new IndexInfo("index_telemetry_type", false, Arrays.asList("type"), Arrays.asList("ASC")));
        TableInfo tableInfo17 = new TableInfo("telemetry", hashMap17, foreignKeys17, hashSet17);
        TableInfo read17 = TableInfo.read(_db, "telemetry");
        if (!tableInfo17.equals(read17)) {
            return new ValidationResult(org.bouncycastle.jcajce.provider.symmetric.a.f("telemetry(net.talrofen.android.data.TelemetryEntity).\n Expected:\n", tableInfo17, "\n Found:\n", read17), false);
        }

        HashMap hashMap18 = new HashMap(8);
        hashMap18.put("fingerprint", new ColumnInfo("fingerprint", "TEXT", true, 1, null, 1));
        hashMap18.put("name", new ColumnInfo("name", "TEXT", true, 0, null, 1));
        hashMap18.put("signing_pub", new ColumnInfo("signing_pub", "TEXT", true, 0, null, 1));
        hashMap18.put("mesh_node_id", new ColumnInfo("mesh_node_id", "TEXT", true, 0, null, 1));
        hashMap18.put("bridge_id", new ColumnInfo("bridge_id", "TEXT", true, 0, null, 1));
        hashMap18.put("trust", new ColumnInfo("trust", "TEXT", true, 0, null, 1));
        hashMap18.put("issued_at", new ColumnInfo("issued_at", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys18 = org.bouncycastle.jcajce.provider.symmetric.a.i(hashMap18, "added_at", new ColumnInfo("added_at", "INTEGER", true, 0, null, 1), 0);
        HashSet hashSet18 = new HashSet(0);
        TableInfo tableInfo18 = new TableInfo("contacts", hashMap18, foreignKeys18, hashSet18);
        TableInfo read18 = TableInfo.read(_db, "contacts");
        if (!tableInfo18.equals(read18)) {
            return new ValidationResult(org.bouncycastle.jcajce.provider.symmetric.a.f("contacts(net.talrofen.android.data.ContactEntity).\n Expected:\n", tableInfo18, "\n Found:\n", read18), false);
        }

        HashMap hashMap19 = new HashMap(7);
        hashMap19.put("attempt", new ColumnInfo("attempt", "TEXT", true, 1, null, 1));
        hashMap19.put("part", new ColumnInfo("part", "INTEGER", true, 2, null, 1));
        hashMap19.put("parts", new ColumnInfo("parts", "INTEGER", true, 0, null, 1));
        hashMap19.put("message_id", new ColumnInfo("message_id", "INTEGER", true, 0, null, 1));
        hashMap19.put("delivery_id", new ColumnInfo("delivery_id", "INTEGER", true, 0, null, 1));
        hashMap19.put("state", new ColumnInfo("state", "TEXT", true, 0, null, 1));
        HashSet foreignKeys19 = org.bouncycastle.jcajce.provider.symmetric.a.i(hashMap19, "updated_at", new ColumnInfo("updated_at", "INTEGER", true, 0, null, 1), 0);
        HashSet hashSet19 = new HashSet(0);
        TableInfo tableInfo19 = new TableInfo("sms_part_reports", hashMap19, foreignKeys19, hashSet19);
        TableInfo read19 = TableInfo.read(_db, "sms_part_reports");
        if (!tableInfo19.equals(read19)) {
            return new ValidationResult(org.bouncycastle.jcajce.provider.symmetric.a.f("sms_part_reports(net.talrofen.android.data.SmsPartReport).\n Expected:\n", tableInfo19, "\n Found:\n", read19), false);
        }

        HashMap hashMap20 = new HashMap(5);
        hashMap20.put("attempt", new ColumnInfo("attempt", "TEXT", true, 1, null, 1));
        hashMap20.put("parts", new ColumnInfo("parts", "INTEGER", true, 0, null, 1));
        hashMap20.put("message_id", new ColumnInfo("message_id", "INTEGER", true, 0, null, 1));
        hashMap20.put("delivery_id", new ColumnInfo("delivery_id", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys20 = org.bouncycastle.jcajce.provider.symmetric.a.i(hashMap20, "created_at", new ColumnInfo("created_at", "INTEGER", true, 0, null, 1), 0);
        HashSet hashSet20 = new HashSet(0);
        TableInfo tableInfo20 = new TableInfo("sms_sends", hashMap20, foreignKeys20, hashSet20);
        TableInfo read20 = TableInfo.read(_db, "sms_sends");
        if (!tableInfo20.equals(read20)) {
            return new ValidationResult(org.bouncycastle.jcajce.provider.symmetric.a.f("sms_sends(net.talrofen.android.data.SmsSend).\n Expected:\n", tableInfo20, "\n Found:\n", read20), false);
        }

        HashMap hashMap21 = new HashMap(10);
        hashMap21.put("op_id", new ColumnInfo("op_id", "TEXT", true, 1, null, 1));
        hashMap21.put("mid", new ColumnInfo("mid", "TEXT", true, 0, null, 1));
        hashMap21.put("recipient", new ColumnInfo("recipient", "TEXT", true, 0, null, 1));
        hashMap21.put("message_id", new ColumnInfo("message_id", "INTEGER", true, 0, null, 1));
        hashMap21.put("expires_at", new ColumnInfo("expires_at", "INTEGER", true, 0, null, 1));
        hashMap21.put("created_at", new ColumnInfo("created_at", "INTEGER", true, 0, null, 1));
        hashMap21.put("submission", new ColumnInfo("submission", "TEXT", true, 0, null, 1));
        hashMap21.put("published_at", new ColumnInfo("published_at", "INTEGER", true, 0, null, 1));
        hashMap21.put("replay_at", new ColumnInfo("replay_at", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys21 = org.bouncycastle.jcajce.provider.symmetric.a.i(hashMap21, "replay_given_up_at", new ColumnInfo("replay_given_up_at", "INTEGER", true, 0, null, 1), 0);
        HashSet hashSet21 = new HashSet(1);
        hashSet21.add(new IndexInfo("index_hub_ops_expires_at", false, Arrays.asList("expires_at"), Arrays.asList("ASC")));
        TableInfo tableInfo21 = new TableInfo("hub_ops", hashMap21, foreignKeys21, hashSet21);
        TableInfo read21 = TableInfo.read(_db, "hub_ops");
        if (!tableInfo21.equals(read21)) {
            return new ValidationResult(org.bouncycastle.jcajce.provider.symmetric.a.f("hub_ops(net.talrofen.android.data.HubOpEntity).\n Expected:\n", tableInfo21, "\n Found:\n", read21), false);
        }

        HashMap hashMap22 = new HashMap(15);
        hashMap22.put("event_id", new ColumnInfo("event_id", "TEXT", true, 1, null, 1));
        hashMap22.put("op_id", new ColumnInfo("op_id", "TEXT", true, 0, null, 1));
        hashMap22.put("mid", new ColumnInfo("mid", "TEXT", true, 0, null, 1));
        hashMap22.put("recipient", new ColumnInfo("recipient", "TEXT", true, 0, null, 1));
        hashMap22.put("rev", new ColumnInfo("rev", "INTEGER", true, 0, null, 1));
        hashMap22.put("class", new ColumnInfo("class", "TEXT", true, 0, null, 1));
        hashMap22.put("kind", new ColumnInfo("kind", "TEXT", true, 0, null, 1));
        hashMap22.put("reason", new ColumnInfo("reason", "TEXT", true, 0, null, 1));
        hashMap22.put("authority", new ColumnInfo("authority", "TEXT", true, 0, null, 1));
        hashMap22.put("scope", new ColumnInfo("scope", "TEXT", true, 0, null, 1));
        hashMap22.put("detail", new ColumnInfo("detail", "TEXT", true, 0, null, 1));
        hashMap22.put("at", new ColumnInfo("at", "TEXT", true, 0, null, 1));
        hashMap22.put("source", new ColumnInfo("source", "TEXT", true, 0, null, 1));
        hashMap22.put("valid", new ColumnInfo("valid", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys22 = org.bouncycastle.jcajce.provider.symmetric.a.i(hashMap22, "received_at", new ColumnInfo("received_at", "INTEGER", true, 0, null, 1), 0);
        HashSet hashSet22 = new HashSet(1);
        hashSet22.add(new IndexInfo("index_hub_op_events_op_id", false, Arrays.asList("op_id"), Arrays.asList("ASC")));
        TableInfo tableInfo22 = new TableInfo("hub_op_events", hashMap22, foreignKeys22, hashSet22);
        TableInfo read22 = TableInfo.read(_db, "hub_op_events");
        if (!tableInfo22.equals(read22)) {
            return new ValidationResult(org.bouncycastle.jcajce.provider.symmetric.a.f("hub_op_events(net.talrofen.android.data.HubOpEventEntity).\n Expected:\n", tableInfo22, "\n Found:\n", read22), false);
        }

        HashMap hashMap23 = new HashMap(3);
        hashMap23.put("op_id", new ColumnInfo("op_id", "TEXT", true, 1, null, 1));
        hashMap23.put("event_id", new ColumnInfo("event_id", "TEXT", true, 2, null, 1));
        HashSet foreignKeys23 = org.bouncycastle.jcajce.provider.symmetric.a.i(hashMap23, "since", new ColumnInfo("since", "INTEGER", true, 0, null, 1), 0);
        HashSet hashSet23 = new HashSet(0);
        TableInfo tableInfo23 = new TableInfo("hub_op_missing", hashMap23, foreignKeys23, hashSet23);
        TableInfo read23 = TableInfo.read(_db, "hub_op_missing");
        if (!tableInfo23.equals(read23)) {
            return new ValidationResult(org.bouncycastle.jcajce.provider.symmetric.a.f("hub_op_missing(net.talrofen.android.data.HubOpMissingEntity).\n Expected:\n", tableInfo23, "\n Found:\n", read23), false);
        }

        HashMap hashMap24 = new HashMap(12);
        hashMap24.put("origin", new ColumnInfo("origin", "TEXT", true, 1, null, 1));
        hashMap24.put("op_id", new ColumnInfo("op_id", "TEXT", true, 2, null, 1));
        hashMap24.put("mid", new ColumnInfo("mid", "TEXT", true, 0, null, 1));
        hashMap24.put("recipient", new ColumnInfo("recipient", "TEXT", true, 0, null, 1));
        hashMap24.put("content_type", new ColumnInfo("content_type", "TEXT", true, 0, null, 1));
        hashMap24.put("mid_expires_at", new ColumnInfo("mid_expires_at", "INTEGER", true, 0, null, 1));
        hashMap24.put("expires_at", new ColumnInfo("expires_at", "INTEGER", true, 0, null, 1));
        hashMap24.put("content_sha256", new ColumnInfo("content_sha256", "TEXT", true, 0, null, 1));
        hashMap24.put("message_id", new ColumnInfo("message_id", "INTEGER", true, 0, null, 1));
        hashMap24.put("committed_at", new ColumnInfo("committed_at", "INTEGER", true, 0, null, 1));
        hashMap24.put("within_skew", new ColumnInfo("within_skew", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys24 = org.bouncycastle.jcajce.provider.symmetric.a.i(hashMap24, "unjudged", new ColumnInfo("unjudged", "INTEGER", true, 0, null, 1), 0);
        HashSet hashSet24 = new HashSet(2);
        // A two-column index compares column order as well as names, so origin must stay before
        // mid here and in the CREATE INDEX statement.
        hashSet24.add(new IndexInfo("index_hub_inbox_origin_mid", false, Arrays.asList("origin", "mid"), Arrays.asList("ASC", "ASC")));
        hashSet24.add(new IndexInfo("index_hub_inbox_expires_at", false, Arrays.asList("expires_at"), Arrays.asList("ASC")));
        TableInfo tableInfo24 = new TableInfo("hub_inbox", hashMap24, foreignKeys24, hashSet24);
        TableInfo read24 = TableInfo.read(_db, "hub_inbox");
        if (!tableInfo24.equals(read24)) {
            return new ValidationResult(org.bouncycastle.jcajce.provider.symmetric.a.f("hub_inbox(net.talrofen.android.data.HubInboxEntity).\n Expected:\n", tableInfo24, "\n Found:\n", read24), false);
        }

        HashMap hashMap25 = new HashMap(3);
        hashMap25.put("origin", new ColumnInfo("origin", "TEXT", true, 1, null, 1));
        hashMap25.put("mid", new ColumnInfo("mid", "TEXT", true, 2, null, 1));
        HashSet foreignKeys25 = org.bouncycastle.jcajce.provider.symmetric.a.i(hashMap25, "received_at", new ColumnInfo("received_at", "INTEGER", true, 0, null, 1), 0);
        HashSet hashSet25 = new HashSet(1);
        hashSet25.add(new IndexInfo("index_lxmf_mids_received_at", false, Arrays.asList("received_at"), Arrays.asList("ASC")));
        TableInfo tableInfo25 = new TableInfo("lxmf_mids", hashMap25, foreignKeys25, hashSet25);
        TableInfo read25 = TableInfo.read(_db, "lxmf_mids");
        if (!tableInfo25.equals(read25)) {
            return new ValidationResult(org.bouncycastle.jcajce.provider.symmetric.a.f("lxmf_mids(net.talrofen.android.data.LxmfMidEntity).\n Expected:\n", tableInfo25, "\n Found:\n", read25), false);
        }

        HashMap hashMap26 = new HashMap(8);
        hashMap26.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
        hashMap26.put("message_id", new ColumnInfo("message_id", "INTEGER", true, 0, null, 1));
        hashMap26.put("kind", new ColumnInfo("kind", "TEXT", true, 0, null, 1));
        hashMap26.put("mode", new ColumnInfo("mode", "INTEGER", true, 0, null, 1));
        hashMap26.put("format", new ColumnInfo("format", "TEXT", true, 0, null, 1));
        hashMap26.put("size", new ColumnInfo("size", "INTEGER", true, 0, null, 1));
        hashMap26.put("data", new ColumnInfo("data", "BLOB", true, 0, null, 1));
        HashSet foreignKeys26 = org.bouncycastle.jcajce.provider.symmetric.a.i(hashMap26, "created_at", new ColumnInfo("created_at", "INTEGER", true, 0, null, 1), 0);
        HashSet hashSet26 = new HashSet(2);
        hashSet26.add(new IndexInfo("index_message_attachments_message_id", false, Arrays.asList("message_id"), Arrays.asList("ASC")));
        hashSet26.add(new IndexInfo("index_message_attachments_created_at", false, Arrays.asList("created_at"), Arrays.asList("ASC")));
        TableInfo tableInfo26 = new TableInfo("message_attachments", hashMap26, foreignKeys26, hashSet26);
        TableInfo read26 = TableInfo.read(_db, "message_attachments");
        if (!tableInfo26.equals(read26)) {
            return new ValidationResult(org.bouncycastle.jcajce.provider.symmetric.a.f("message_attachments(net.talrofen.android.data.MessageAttachmentEntity).\n Expected:\n", tableInfo26, "\n Found:\n", read26), false);
        }

        HashMap hashMap27 = new HashMap(17);
        hashMap27.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
        hashMap27.put("received_at", new ColumnInfo("received_at", "INTEGER", true, 0, null, 1));
        hashMap27.put("port", new ColumnInfo("port", "INTEGER", true, 0, null, 1));
        hashMap27.put("sender", new ColumnInfo("sender", "TEXT", true, 0, null, 1));
        hashMap27.put("sender_name", new ColumnInfo("sender_name", "TEXT", true, 0, null, 1));
        hashMap27.put("kind", new ColumnInfo("kind", "TEXT", true, 0, null, 1));
        hashMap27.put("test", new ColumnInfo("test", "INTEGER", true, 0, null, 1));
        hashMap27.put("event", new ColumnInfo("event", "TEXT", true, 0, null, 1));
        hashMap27.put("severity", new ColumnInfo("severity", "TEXT", true, 0, null, 1));
        hashMap27.put("until_utc", new ColumnInfo("until_utc", "TEXT", true, 0, null, 1));
        hashMap27.put("text", new ColumnInfo("text", "TEXT", true, 0, null, 1));
        hashMap27.put("label", new ColumnInfo("label", "TEXT", true, 0, null, 1));
        hashMap27.put("raw", new ColumnInfo("raw", "TEXT", true, 0, null, 1));
        hashMap27.put("dedup_key", new ColumnInfo("dedup_key", "TEXT", true, 0, null, 1));
        hashMap27.put("cancelled_at", new ColumnInfo("cancelled_at", "INTEGER", true, 0, null, 1));
        hashMap27.put("replaced_at", new ColumnInfo("replaced_at", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys27 = org.bouncycastle.jcajce.provider.symmetric.a.i(hashMap27, "acknowledged_at", new ColumnInfo("acknowledged_at", "INTEGER", true, 0, null, 1), 0);
        HashSet hashSet27 = new HashSet(2);
        hashSet27.add(new IndexInfo("index_warnings_received_at", false, Arrays.asList("received_at"), Arrays.asList("ASC")));
        hashSet27.add(new IndexInfo("index_warnings_dedup_key", false, Arrays.asList("dedup_key"), Arrays.asList("ASC")));
        TableInfo tableInfo27 = new TableInfo("warnings", hashMap27, foreignKeys27, hashSet27);
        TableInfo read27 = TableInfo.read(_db, "warnings");
        // The last table decides the outcome: a mismatch returns a failed result, while success
        // returns a result with no message and true, which can only happen when all 27 tables have
        // matched.
        return !tableInfo27.equals(read27) ? new ValidationResult(org.bouncycastle.jcajce.provider.symmetric.a.f("warnings(net.talrofen.android.data.WarningEntity).\n Expected:\n", tableInfo27, "\n Found:\n", read27), false) : new ValidationResult((String) null, true);
    }

    /**
     * Parses SVG-style path data into path nodes. {@code floatHolder.value} is the float buffer
     * for command arguments; it is replaced by a larger one when it fills up.
     */
    public static ArrayList parsePathData(DataHolder floatHolder, String pathData) {
        // Nodes are appended in the order their commands appear; an empty or all-blank string
        // leaves the list empty.
        ArrayList list = new ArrayList<>();
        // end starts at the full length and, after trimming, marks the last character considered;
        // characters with codes up to 32, which covers control characters as well as spaces, count
        // as blank.
        int end = pathData.length();
        int start;
        // Trim whitespace at both ends
        for (start = 0; start < end && Intrinsics.compare(pathData.charAt(start), 32) <= 0; start++) {
        }
        // Trailing blanks are dropped before parsing so that a path ending in spaces does not
        // leave a final number scan running off into whitespace.
        for (; end > start && Intrinsics.compare(pathData.charAt(end - 1), 32) <= 0; end--) {
        }
        int count = 0;
        // Each pass of this loop finds one command letter, reads its numeric arguments into the
        // float buffer, then turns them into nodes.
        while (start < end) {
            int next;
            char command;
            // Skip to the next command letter; 'e' belongs to numbers
            while (true) {
                // start points at the candidate command and next one past it; characters that are
                // not letters, such as stray digits before the first command, are stepped over
                // here.
                next = start + 1;
                command = pathData.charAt(start);
                // OR-ing 0x20 folds upper case into lower case; the product test is non-positive
                // exactly when the folded code lies between 'a' (97) and 'z' (122), and 'e' is
                // excluded because it can only be an exponent marker.
                int lower = command | 0x20;
                if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                    break;
                }
                // When the scan reaches end without finding a letter, command becomes the zero
                // character, which makes the code below skip parsing and move start to end,
                // finishing the outer loop.
                if (next >= end) {
                    command = '\0';
                    break;
                }
                start = next;
            }
            if (command != '\0') {
                // Only non-close commands read arguments; for 'z' or 'Z' the number loop is
                // skipped and count keeps the previous command's value, which is harmless because
                // close takes no arguments.
                if ((command | 0x20) != 122) {
                    // count is both the number of arguments read so far for this command and the
                    // next write index into the float buffer.
                    count = 0;
                    while (true) {
                        // Blanks between numbers are skipped before each attempt, so "M 10   20"
                        // reads two numbers.
                        if (next < end && Intrinsics.compare(pathData.charAt(next), 32) <= 0) {
                            next++;
                            continue;
                        }
                        int argIndex;
                        // End index in the high 32 bits, float bits (NaN if none) in the low 32 bits
                        long result;
                        // The labelled block produces result in one of three ways: no input left,
                        // a sign with nothing usable after it, or a full number scan; every way
                        // sets the high half to where scanning should resume.
                        parse: {
                            // Reaching end here yields NaN, which the code after this block treats
                            // as "no argument" and which stops the argument loop.
                            if (next == end) {
                                argIndex = count;
                                result = (long) next << 32 | Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;
                            } else {
                                argIndex = count;
                                char c = pathData.charAt(next);
                                int negative;
                                // Only a minus sign is recognised here; a leading plus is not
                                // treated as a sign.
                                if (c == '-') {
                                    negative = 1;
                                } else {
                                    negative = 0;
                                }
                                int digitStart;
                                if (negative != 0) {
                                    digitStart = next + 1;
                                    // A lone minus at the end, or a minus followed by something
                                    // other than a digit or '.', gives NaN positioned just after
                                    // the minus.
                                    if (digitStart == end) {
                                        result = (long) digitStart << 32 | Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;
                                        break parse;
                                    }
                                    c = pathData.charAt(digitStart);
                                    // Casting c - 48 to char makes characters below '0' wrap to
                                    // large values, so one unsigned comparison with 10 rejects
                                    // everything that is not a digit.
                                    if ((char) (c - 48) >= '\n' && c != '.') {
                                        result = (long) digitStart << 32 | Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;
                                        break parse;
                                    }
                                } else {
                                    digitStart = next;
                                }
                                // end excludes trailing blanks while textLength is the raw string
                                // length; loops stop at end, but character reads are guarded by
                                // textLength, and a zero character stands in once the string runs
                                // out.
                                int textLength = pathData.length();
                                long signBit = 0L;
                                int intEnd = digitStart;
                                long significand = 0L;
                                // Accumulates the integer digits into significand; for "-12.5"
                                // this reads 1 and 2, leaving significand 12 and intEnd at the
                                // '.'.
                                while (intEnd != end) {
                                    int digit = c - 48;
                                    if ((char) digit >= '\n') {
                                        break;
                                    }
                                    significand = significand * 10L + digit;
                                    if (++intEnd < textLength) {
                                        c = pathData.charAt(intEnd);
                                    } else {
                                        c = '\0';
                                    }
                                }
                                // digitCount starts as the number of integer digits; fraction
                                // digits are added below, and it is the total that decides whether
                                // the number needs truncation or is empty.
                                int digitCount = intEnd - digitStart;
                                int fracEnd;
                                int fracStart;
                                int exponent;
                                if (intEnd != end && c == '.') {
                                    fracStart = intEnd + 1;
                                    // Read the fraction four digits at a time while possible
                                    for (fracEnd = fracStart; end - fracEnd >= 4; fracEnd += 4) {
                                        // Packs four consecutive UTF-16 characters into one long,
                                        // one per 16-bit lane, so a single test and a single
                                        // multiply can handle the group.
                                        long chunk = pathData.charAt(fracEnd) | (long) pathData.charAt(fracEnd + 1) << 16
                                                | (long) pathData.charAt(fracEnd + 2) << 32 | (long) pathData.charAt(fracEnd + 3) << 48;
                                        long shifted = chunk - 13511005043687472L;
                                        int fourDigits;
                                        // When any of the four characters fails the lane test,
                                        // fourDigits is -1, the fast loop stops, and the same
                                        // position is re-read one digit at a time below.
                                        if (((chunk + 19703549022044230L | shifted) & ~0x7f007f007f007fL) != 0L) {
                                            fourDigits = -1;
                                        } else {
                                            fourDigits = (int) (shifted * 281475406208040961L >>> 48);
                                        }
                                        if (fourDigits < 0) {
                                            break;
                                        }
                                        // A successful group shifts the significand left by four
                                        // decimal places and adds the four digits.
                                        significand = significand * 10000L + fourDigits;
                                    }
                                    char fracChar = 0;
                                    int hasChar;
                                    if (fracEnd < textLength) {
                                        fracChar = pathData.charAt(fracEnd);
                                        hasChar = 1;
                                    } else {
                                        hasChar = 0;
                                    }
                                    // Reads the remaining fraction digits one at a time; when the
                                    // string runs out, hasChar drops to 0 and the next pass
                                    // substitutes a zero character, which is not a digit and ends
                                    // the loop.
                                    while (true) {
                                        if (hasChar != 0) {
                                            if (fracEnd != end) {
                                                int digit = fracChar - 48;
                                                if ((char) digit < '\n') {
                                                    significand = significand * 10L + digit;
                                                    if (++fracEnd < textLength) {
                                                        fracChar = pathData.charAt(fracEnd);
                                                        hasChar = 1;
                                                        continue;
                                                    }
                                                    hasChar = 0;
                                                    continue;
                                                }
                                            }
                                            // exponent becomes minus the number of fraction
                                            // digits. For "12.50" the significand is 1250,
                                            // exponent -2 and digitCount 2 + 2 = 4, so the value
                                            // is 1250 × 10^-2 = 12.5.
                                            exponent = fracStart - fracEnd;
                                            digitCount -= exponent;
                                            c = fracChar;
                                            break;
                                        }
                                        fracChar = '\0';
                                        hasChar = 1;
                                    }
                                } else {
                                    // Without a '.', the fraction is empty: both fraction markers
                                    // sit at the end of the integer digits and the decimal
                                    // exponent is 0.
                                    fracStart = intEnd;
                                    fracEnd = fracStart;
                                    exponent = 0;
                                }
                                // No digits at all, as in "." or "-.", falls to the NaN branch at
                                // the bottom.
                                if (digitCount != 0) {
                                    int numberEnd;
                                    int expValue;
                                    // 'e' or 'E' after the mantissa starts an exponent; numberEnd
                                    // first points at the character after it.
                                    if ((c | 0x20) == 101) {
                                        numberEnd = fracEnd + 1;
                                        char expChar;
                                        if (numberEnd < textLength) {
                                            expChar = pathData.charAt(numberEnd);
                                        } else {
                                            expChar = '\0';
                                        }
                                        int expNegative;
                                        if (expChar == '-') {
                                            expNegative = 1;
                                        } else {
                                            expNegative = 0;
                                        }
                                        // An explicit sign after the exponent marker is stepped
                                        // over so that numberEnd lands on the first exponent
                                        // digit.
                                        if (expNegative != 0 || expChar == '+') {
                                            numberEnd = fracEnd + 2;
                                        }
                                        int expDigit = pathData.charAt(numberEnd);
                                        expValue = 0;
                                        while (numberEnd != end) {
                                            expDigit -= 48;
                                            if ((char) expDigit >= '\n') {
                                                break;
                                            }
                                            // Once the exponent value reaches 1024 it stops
                                            // growing while its remaining digits are still
                                            // consumed, which keeps the int from overflowing on
                                            // very long exponents; such values end in the
                                            // parseFloat branches below.
                                            if (expValue < 1024) {
                                                expValue = expValue * 10 + expDigit;
                                            }
                                            if (++numberEnd < textLength) {
                                                expDigit = pathData.charAt(numberEnd);
                                            } else {
                                                expDigit = 0;
                                            }
                                        }
                                        if (expNegative != 0) {
                                            expValue = -expValue;
                                        }
                                        // The written exponent is added to the fraction's negative
                                        // exponent, so "1.5e3" gives significand 15 and exponent
                                        // -1 + 3 = 2.
                                        exponent += expValue;
                                    } else {
                                        numberEnd = fracEnd;
                                        expValue = 0;
                                    }
                                    int truncated;
                                    // More than 19 significant digits: re-read a truncated significand
                                    if (digitCount > 19) {
                                        // Leading zeros and the decimal point do not count as
                                        // significant, so digitCount is lowered for each leading
                                        // '0' before deciding whether truncation is really needed.
                                        char skipChar = pathData.charAt(digitStart);
                                        int skipIndex = digitStart;
                                        while (numberEnd != end && (skipChar == '0' || skipChar == '.')) {
                                            if (skipChar == '0') {
                                                digitCount--;
                                            }
                                            if (++skipIndex < textLength) {
                                                skipChar = pathData.charAt(skipIndex);
                                                continue;
                                            }
                                            skipChar = '\0';
                                        }
                                        if (digitCount > 19) {
                                            int digitChar = pathData.charAt(digitStart);
                                            significand = 0L;
                                            // Rebuilds the significand from the integer digits,
                                            // then from fraction digits if still short, stopping
                                            // once it reaches 10^18; the exponent is then set from
                                            // how many digits were left unread, so the rebuilt
                                            // value keeps the right scale.
                                            while (digitStart != intEnd && Long.compareUnsigned(significand, 1000000000000000000L) < 0) {
                                                digitChar -= 48;
                                                significand = significand * 10L + digitChar;
                                                if (++digitStart < textLength) {
                                                    digitChar = pathData.charAt(digitStart);
                                                } else {
                                                    digitChar = 0;
                                                }
                                            }
                                            if (Long.compareUnsigned(significand, 1000000000000000000L) >= 0) {
                                                exponent = intEnd - digitStart + expValue;
                                            } else {
                                                int fracDigit = pathData.charAt(fracStart);
                                                int fracIndex = fracStart;
                                                while (fracIndex != fracEnd && Long.compareUnsigned(significand, 1000000000000000000L) < 0) {
                                                    fracDigit -= 48;
                                                    significand = significand * 10L + fracDigit;
                                                    if (++fracIndex < textLength) {
                                                        fracDigit = pathData.charAt(fracIndex);
                                                        continue;
                                                    }
                                                    fracDigit = 0;
                                                }
                                                exponent = fracStart - fracIndex + expValue;
                                            }
                                            // truncated marks that the significand is no longer
                                            // exact, which rules out the exact fast path below.
                                            truncated = 1;
                                        } else {
                                            truncated = 0;
                                        }
                                    } else {
                                        truncated = 0;
                                    }
                                    long packedIndex;
                                    int bits;
                                    // The fast path applies when the decimal exponent is between
                                    // -10 and 10, nothing was truncated and the significand is at
                                    // most 2^24, so the significand converts to float without loss
                                    // and one multiply or divide by a table power finishes the
                                    // job.
                                    if (-10 <= exponent && exponent < 11 && truncated == 0 && Long.compareUnsigned(significand, 16777216L) <= 0) {
                                        // Exact: small significand and small power of ten
                                        float floatValue = significand;
                                        // For "12.5" the significand 125 and exponent -1 take the
                                        // divide branch with the table entry at index 1; a
                                        // positive exponent multiplies instead.
                                        float[] powers = PowerTables.floatPowers;
                                        float scaled;
                                        if (exponent < 0) {
                                            scaled = floatValue / powers[-exponent];
                                        } else {
                                            scaled = floatValue * powers[exponent];
                                        }
                                        // The sign is applied last, so the magnitude path above
                                        // never sees negative values.
                                        if (negative != 0) {
                                            scaled = -scaled;
                                        }
                                        packedIndex = (long) numberEnd << 32;
                                        bits = Float.floatToRawIntBits(scaled);
                                    } else if (significand == 0L) {
                                        // A zero significand skips the scaling entirely and keeps
                                        // the sign, so "-0" produces negative zero rather than
                                        // positive zero.
                                        packedIndex = (long) numberEnd << 32;
                                        bits = Float.floatToRawIntBits(negative != 0 ? -0.0F : 0.0F);
                                    } else if (-126 <= exponent && exponent < 128) {
                                        // Multiply by a 64-bit power of ten and round; fall back to parseFloat when ambiguous
                                        long power = PowerTables.longPowers[exponent + 325];
                                        // Shifts the significand so its top bit is set;
                                        // leadingZeros is remembered because the final binary
                                        // exponent must undo this shift.
                                        int leadingZeros = Long.numberOfLeadingZeros(significand);
                                        long normalized = significand << leadingZeros;
                                        long low = normalized & 0xffffffffL;
                                        long high = normalized >>> 32;
                                        long powerLow = power & 0xffffffffL;
                                        long powerHigh = power >>> 32;
                                        // Computes the upper 64 bits of the 128-bit product of the
                                        // normalized significand and the table entry from four
                                        // 32-bit partial products, since Java has no unsigned
                                        // 128-bit multiply.
                                        long cross = powerHigh * low;
                                        long product = high * powerHigh
                                                + (high * powerLow + (low * powerLow >>> 32) + (cross & 0xffffffffL) >>> 32)
                                                + (cross >>> 32);
                                        int upperBit = (int) (product >>> 63);
                                        long mantissa = product >>> upperBit + 9;
                                        int shift = leadingZeros + (upperBit ^ 1);
                                        long lowBits = product & 0x1ffL;
                                        // If the nine discarded low bits are all ones, or all
                                        // zeros with the kept bits ending in 01, the truncated
                                        // product cannot decide the rounding, so the else branch
                                        // falls back to Float.parseFloat.
                                        if (lowBits != 511L && (lowBits != 0L || (3L & mantissa) != 1L)) {
                                            long rounded = mantissa + 1L >>> 1;
                                            // Rounding can carry into one bit above the mantissa
                                            // width; the mantissa is then reset and shift lowered
                                            // by one, moving the carry into the exponent.
                                            if (rounded >= 9007199254740992L) {
                                                shift--;
                                                rounded = 4503599627370496L;
                                            }
                                            long fraction = rounded & ~0x10000000000000L;
                                            long biasedExponent = (exponent * 217706L >> 16) + 1024 + 63 - shift;
                                            // The biased exponent, derived from the decimal
                                            // exponent and the shift, must fit a normal double;
                                            // values outside that range are left to parseFloat.
                                            if (biasedExponent >= 1L && biasedExponent <= 2046L) {
                                                long doubleBits = biasedExponent << 52 | fraction;
                                                if (negative != 0) {
                                                    signBit = Long.MIN_VALUE;
                                                }
                                                // The number is assembled as a double and then
                                                // rounded to float, so the float conversion performs
                                                // the final rounding.
                                                float floatValue = (float) Double.longBitsToDouble(doubleBits | signBit);
                                                packedIndex = (long) numberEnd << 32;
                                                bits = Float.floatToRawIntBits(floatValue);
                                            } else {
                                                // The substring starts at next, so it includes any
                                                // leading minus sign and parseFloat returns the
                                                // signed value directly.
                                                String strSubstring = pathData.substring(next, numberEnd);
                                                float parseFloat = Float.parseFloat(strSubstring);
                                                packedIndex = (long) numberEnd << 32;
                                                bits = Float.floatToRawIntBits(parseFloat);
                                            }
                                        } else {
                                            String strSubstring2 = pathData.substring(next, numberEnd);
                                            float parseFloat = Float.parseFloat(strSubstring2);
                                            packedIndex = (long) numberEnd << 32;
                                            bits = Float.floatToRawIntBits(parseFloat);
                                        }
                                    } else {
                                        // Decimal exponents outside the fast-multiply range go
                                        // straight to parseFloat, which also handles overflow to
                                        // infinity and underflow to zero.
                                        String strSubstring3 = pathData.substring(next, numberEnd);
                                        float parseFloat = Float.parseFloat(strSubstring3);
                                        packedIndex = (long) numberEnd << 32;
                                        bits = Float.floatToRawIntBits(parseFloat);
                                    }
                                    result = packedIndex | bits & 0xffffffffL;
                                } else {
                                    // A scan that found no digits reports NaN and resumes at
                                    // fracEnd, which equals the scan start for a letter, so the
                                    // letter is left for the command search.
                                    result = (long) fracEnd << 32 | Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;
                                }
                            }
                        }
                        // Unpacks the resume position from the high half and the float bits from
                        // the low half of result.
                        next = (int) (result >>> 32);
                        float number = Float.intBitsToFloat((int) (result & 0xffffffffL));
                        if (!Float.isNaN(number)) {
                            // floatHolder.value must already hold a float array of at least one
                            // element, since the first argument is written at index 0 before any
                            // growth check.
                            float[] buffer = (float[]) floatHolder.value;
                            count = argIndex + 1;
                            buffer[argIndex] = number;
                            // The buffer doubles as soon as it is full, so the next write always
                            // has room; with 8 slots, the eighth argument makes count 8 and the
                            // buffer becomes 16 long.
                            if (count >= buffer.length) {
                                float[] grown = new float[count * 2];
                                System.arraycopy(buffer, 0, grown, 0, buffer.length);
                                floatHolder.value = grown;
                            }
                        } else {
                            // NaN consumes no argument slot, so count stays at the number of real
                            // values read for this command.
                            count = argIndex;
                        }
                        // Any run of commas after a number is skipped, so "10,,20" still yields
                        // two arguments.
                        for (; next < end && pathData.charAt(next) == ','; next++) {
                        }
                        // The argument loop ends at the end of input or at the first position that
                        // is not a number; for "M10 20L5 5" the scan stops at 'L', which becomes
                        // the next command.
                        if (next >= end || Float.isNaN(number)) {
                            break;
                        }
                    }
                }
                // Parsing resumes where the argument scan stopped, which for most commands is the
                // next command letter.
                start = next;
                // The buffer is read again after the loop because growth may have replaced the
                // array in floatHolder.value.
                float[] args = (float[]) floatHolder.value;
                // Close produces one node and ignores anything in the buffer.
                if (command == 'z' || command == 'Z') {
                    list.add(ClosePath.CLOSE);
                    continue;
                }
                int index = 2;
                // The first pair of a relative move becomes the move and every further pair
                // becomes a relative line, as SVG defines; for "m 1 2 3 4 5" count is 5, giving
                // Move(1,2) and Line(3,4) while the unpaired 5 is dropped.
                if (command == 'm') {
                    int last = count - 2;
                    if (last >= 0) {
                        list.add(new MoveRelative(args[0], args[1]));
                        for (; index <= last; index += 2) {
                            list.add(new LineRelative(args[index], args[index + 1]));
                        }
                    }
                    continue;
                }
                if (command == 'M') {
                    int last = count - 2;
                    if (last >= 0) {
                        list.add(new MoveAbsolute(args[0], args[1]));
                        for (; index <= last; index += 2) {
                            list.add(new LineAbsolute(args[index], args[index + 1]));
                        }
                    }
                    continue;
                }
                // Each command below consumes its arguments in fixed-size groups and silently
                // drops an incomplete trailing group; with no arguments, last is negative and
                // nothing is added.
                if (command == 'l') {
                    int last = count - 2;
                    for (int i = 0; i <= last; i += 2) {
                        list.add(new LineRelative(args[i], args[i + 1]));
                    }
                    continue;
                }
                if (command == 'L') {
                    int last = count - 2;
                    for (int i = 0; i <= last; i += 2) {
                        list.add(new LineAbsolute(args[i], args[i + 1]));
                    }
                    continue;
                }
                if (command == 'h') {
                    int last = count - 1;
                    for (int i = 0; i <= last; i++) {
                        list.add(new HorizontalRelative(args[i]));
                    }
                    continue;
                }
                if (command == 'H') {
                    int last = count - 1;
                    for (int i = 0; i <= last; i++) {
                        list.add(new HorizontalAbsolute(args[i]));
                    }
                    continue;
                }
                if (command == 'v') {
                    int last = count - 1;
                    for (int i = 0; i <= last; i++) {
                        list.add(new VerticalRelative(args[i]));
                    }
                    continue;
                }
                if (command == 'V') {
                    int last = count - 1;
                    for (int i = 0; i <= last; i++) {
                        list.add(new VerticalAbsolute(args[i]));
                    }
                    continue;
                }
                // Cubic commands take six arguments per node, so seven arguments produce one node
                // and discard the seventh.
                if (command == 'c') {
                    int last = count - 6;
                    for (int i = 0; i <= last; i += 6) {
                        list.add(new CubicRelative(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]));
                    }
                    continue;
                }
                if (command == 'C') {
                    int last = count - 6;
                    for (int i = 0; i <= last; i += 6) {
                        list.add(new CubicAbsolute(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]));
                    }
                    continue;
                }
                if (command == 's') {
                    int last = count - 4;
                    for (int i = 0; i <= last; i += 4) {
                        list.add(new SmoothCubicRelative(args[i], args[i + 1], args[i + 2], args[i + 3]));
                    }
                    continue;
                }
                if (command == 'S') {
                    int last = count - 4;
                    for (int i = 0; i <= last; i += 4) {
                        list.add(new SmoothCubicAbsolute(args[i], args[i + 1], args[i + 2], args[i + 3]));
                    }
                    continue;
                }
                if (command == 'q') {
                    int last = count - 4;
                    for (int i = 0; i <= last; i += 4) {
                        list.add(new QuadRelative(args[i], args[i + 1], args[i + 2], args[i + 3]));
                    }
                    continue;
                }
                if (command == 'Q') {
                    int last = count - 4;
                    for (int i = 0; i <= last; i += 4) {
                        list.add(new QuadAbsolute(args[i], args[i + 1], args[i + 2], args[i + 3]));
                    }
                    continue;
                }
                if (command == 't') {
                    int last = count - 2;
                    for (int i = 0; i <= last; i += 2) {
                        list.add(new SmoothQuadRelative(args[i], args[i + 1]));
                    }
                    continue;
                }
                if (command == 'T') {
                    int last = count - 2;
                    for (int i = 0; i <= last; i += 2) {
                        list.add(new SmoothQuadAbsolute(args[i], args[i + 1]));
                    }
                    continue;
                }
                // Arcs take seven arguments; the fourth and fifth become booleans that are true
                // for any non-zero value, including NaN-free values such as 0.5.
                if (command == 'a') {
                    int last = count - 7;
                    for (int i = 0; i <= last; i += 7) {
                        list.add(new ArcRelative(args[i], args[i + 1], args[i + 2], Float.compare(args[i + 3], 0.0f) != 0,
                                Float.compare(args[i + 4], 0.0f) != 0, args[i + 5], args[i + 6]));
                    }
                    continue;
                }
                // Any other letter, such as 'b' or 'x', aborts the whole parse with
                // IllegalArgumentException, discarding nodes already built.
                if (command != 'A') {
                    throw new IllegalArgumentException("Unknown command for: " + command);
                }
                int last = count - 7;
                for (int i = 0; i <= last; i += 7) {
                    list.add(new ArcAbsolute(args[i], args[i + 1], args[i + 2], Float.compare(args[i + 3], 0.0f) != 0,
                            Float.compare(args[i + 4], 0.0f) != 0, args[i + 5], args[i + 6]));
                }
                continue;
            }
            // Reached only when no command letter remained; next equals end here, so the outer
            // loop exits.
            start = next;
        }
        return list;
    }

    /**
     * Issues the CREATE TABLE and CREATE INDEX statements, four strings per TextHelpers.appendAll
     * call together with the database. IF NOT EXISTS makes repeated calls leave existing tables
     * and indexes untouched, and every table and index here must stay in step with the
     * expectations in validateSchema, since any difference in type, nullability, key order,
     * default or index makes validation fail.
     */
    public static void createTables(Database _db) {
        TextHelpers.appendAll(_db, "CREATE TABLE IF NOT EXISTS `messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `transport` TEXT NOT NULL, `direction` TEXT NOT NULL, `sender` TEXT NOT NULL, `recipient` TEXT NOT NULL, `text` TEXT NOT NULL, `rawText` TEXT NOT NULL, `encrypted` INTEGER NOT NULL, `forwarded` INTEGER NOT NULL, `forwardedTo` TEXT NOT NULL)", "CREATE TABLE IF NOT EXISTS `forwarding_rules` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `direction` TEXT NOT NULL, `sourceTransport` TEXT NOT NULL, `destTransport` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `encrypt` INTEGER NOT NULL, `filterPattern` TEXT, `filterSender` TEXT)", "CREATE TABLE IF NOT EXISTS `signal_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `source` TEXT NOT NULL, `value` INTEGER NOT NULL)", "CREATE TABLE IF NOT EXISTS `node_positions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `nodeId` INTEGER NOT NULL, `nodeName` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `altitude` INTEGER NOT NULL)");
        TextHelpers.appendAll(_db, "CREATE TABLE IF NOT EXISTS `conversation_keys` (`sender` TEXT NOT NULL, `hexKey` TEXT NOT NULL, `label` TEXT NOT NULL, PRIMARY KEY(`sender`))", "CREATE TABLE IF NOT EXISTS `access_rules` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `interface_id` TEXT NOT NULL, `direction` TEXT NOT NULL, `priority` INTEGER NOT NULL, `name` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `action` TEXT NOT NULL, `forward_to` TEXT NOT NULL, `filters` TEXT NOT NULL, `filter_node_group` TEXT, `filter_sender_group` TEXT, `filter_portnum_group` TEXT, `forward_options` TEXT NOT NULL, `qos_level` INTEGER NOT NULL, `rate_limit_per_min` INTEGER NOT NULL, `rate_limit_window` INTEGER NOT NULL, `match_count` INTEGER NOT NULL, `last_match_at` TEXT)", "CREATE TABLE IF NOT EXISTS `object_groups` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `label` TEXT NOT NULL, `members` TEXT NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `failover_groups` (`id` TEXT NOT NULL, `label` TEXT NOT NULL, `mode` TEXT NOT NULL, PRIMARY KEY(`id`))");
        TextHelpers.appendAll(_db, "CREATE TABLE IF NOT EXISTS `failover_members` (`group_id` TEXT NOT NULL, `interface_id` TEXT NOT NULL, `priority` INTEGER NOT NULL, PRIMARY KEY(`group_id`, `interface_id`))", "CREATE TABLE IF NOT EXISTS `message_deliveries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msg_ref` TEXT NOT NULL, `rule_id` INTEGER, `channel` TEXT NOT NULL, `status` TEXT NOT NULL, `priority` INTEGER NOT NULL, `payload` BLOB, `text_preview` TEXT NOT NULL, `retries` INTEGER NOT NULL, `max_retries` INTEGER NOT NULL, `next_retry` INTEGER, `last_error` TEXT NOT NULL, `visited` TEXT NOT NULL, `ttl_seconds` INTEGER NOT NULL, `expires_at` INTEGER, `qos_level` INTEGER NOT NULL, `held_at` INTEGER, `seq_num` INTEGER NOT NULL, `ack_status` TEXT, `ack_timestamp` INTEGER, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `custody_status` TEXT, `custodian_hash` TEXT, `bundle_id` TEXT, `recipient` TEXT NOT NULL DEFAULT '', `sat_ref` TEXT NOT NULL DEFAULT '', `origin` TEXT NOT NULL DEFAULT '')", "CREATE TABLE IF NOT EXISTS `audit_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` TEXT NOT NULL, `interface_id` TEXT, `direction` TEXT, `event_type` TEXT NOT NULL, `delivery_id` INTEGER, `rule_id` INTEGER, `detail` TEXT NOT NULL, `prev_hash` TEXT NOT NULL, `hash` TEXT NOT NULL)", "CREATE TABLE IF NOT EXISTS `tle_cache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `satelliteName` TEXT NOT NULL, `line1` TEXT NOT NULL, `line2` TEXT NOT NULL, `fetchedAt` INTEGER NOT NULL)");
        TextHelpers.appendAll(_db, "CREATE TABLE IF NOT EXISTS `provider_credentials` (`id` TEXT NOT NULL, `provider` TEXT NOT NULL, `name` TEXT NOT NULL, `cred_type` TEXT NOT NULL, `encrypted_data` BLOB NOT NULL, `cert_not_after` TEXT, `cert_subject` TEXT NOT NULL, `cert_fingerprint` TEXT NOT NULL, `version` INTEGER NOT NULL, `source` TEXT NOT NULL, `received_at` INTEGER NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `rns_tcp_peers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `host` TEXT NOT NULL, `port` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `label` TEXT NOT NULL)", "CREATE TABLE IF NOT EXISTS `iridium_credit_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `messageType` TEXT NOT NULL, `costCents` INTEGER NOT NULL, `moMsn` INTEGER NOT NULL)", "CREATE TABLE IF NOT EXISTS `bridge_trust` (`bridgeHash` TEXT NOT NULL, `pubkey` BLOB NOT NULL, `firstSeen` INTEGER NOT NULL, `lastSeen` INTEGER NOT NULL, `label` TEXT NOT NULL, `importCount` INTEGER NOT NULL, PRIMARY KEY(`bridgeHash`))");
        TextHelpers.appendAll(_db, "CREATE TABLE IF NOT EXISTS `telemetry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `type` TEXT NOT NULL, `tag` TEXT NOT NULL, `severity` TEXT NOT NULL, `message` TEXT NOT NULL, `detail` TEXT NOT NULL)", "CREATE INDEX IF NOT EXISTS `index_telemetry_timestamp` ON `telemetry` (`timestamp`)", "CREATE INDEX IF NOT EXISTS `index_telemetry_type` ON `telemetry` (`type`)", "CREATE TABLE IF NOT EXISTS `contacts` (`fingerprint` TEXT NOT NULL, `name` TEXT NOT NULL, `signing_pub` TEXT NOT NULL, `mesh_node_id` TEXT NOT NULL, `bridge_id` TEXT NOT NULL, `trust` TEXT NOT NULL, `issued_at` INTEGER NOT NULL, `added_at` INTEGER NOT NULL, PRIMARY KEY(`fingerprint`))");
        TextHelpers.appendAll(_db, "CREATE TABLE IF NOT EXISTS `sms_part_reports` (`attempt` TEXT NOT NULL, `part` INTEGER NOT NULL, `parts` INTEGER NOT NULL, `message_id` INTEGER NOT NULL, `delivery_id` INTEGER NOT NULL, `state` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`attempt`, `part`))", "CREATE TABLE IF NOT EXISTS `sms_sends` (`attempt` TEXT NOT NULL, `parts` INTEGER NOT NULL, `message_id` INTEGER NOT NULL, `delivery_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`attempt`))", "CREATE TABLE IF NOT EXISTS `hub_ops` (`op_id` TEXT NOT NULL, `mid` TEXT NOT NULL, `recipient` TEXT NOT NULL, `message_id` INTEGER NOT NULL, `expires_at` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `submission` TEXT NOT NULL, `published_at` INTEGER NOT NULL, `replay_at` INTEGER NOT NULL, `replay_given_up_at` INTEGER NOT NULL, PRIMARY KEY(`op_id`))", "CREATE INDEX IF NOT EXISTS `index_hub_ops_expires_at` ON `hub_ops` (`expires_at`)");
        TextHelpers.appendAll(_db, "CREATE TABLE IF NOT EXISTS `hub_op_events` (`event_id` TEXT NOT NULL, `op_id` TEXT NOT NULL, `mid` TEXT NOT NULL, `recipient` TEXT NOT NULL, `rev` INTEGER NOT NULL, `class` TEXT NOT NULL, `kind` TEXT NOT NULL, `reason` TEXT NOT NULL, `authority` TEXT NOT NULL, `scope` TEXT NOT NULL, `detail` TEXT NOT NULL, `at` TEXT NOT NULL, `source` TEXT NOT NULL, `valid` INTEGER NOT NULL, `received_at` INTEGER NOT NULL, PRIMARY KEY(`event_id`))", "CREATE INDEX IF NOT EXISTS `index_hub_op_events_op_id` ON `hub_op_events` (`op_id`)", "CREATE TABLE IF NOT EXISTS `hub_op_missing` (`op_id` TEXT NOT NULL, `event_id` TEXT NOT NULL, `since` INTEGER NOT NULL, PRIMARY KEY(`op_id`, `event_id`))", "CREATE TABLE IF NOT EXISTS `hub_inbox` (`origin` TEXT NOT NULL, `op_id` TEXT NOT NULL, `mid` TEXT NOT NULL, `recipient` TEXT NOT NULL, `content_type` TEXT NOT NULL, `mid_expires_at` INTEGER NOT NULL, `expires_at` INTEGER NOT NULL, `content_sha256` TEXT NOT NULL, `message_id` INTEGER NOT NULL, `committed_at` INTEGER NOT NULL, `within_skew` INTEGER NOT NULL, `unjudged` INTEGER NOT NULL, PRIMARY KEY(`origin`, `op_id`))");
        TextHelpers.appendAll(_db, "CREATE INDEX IF NOT EXISTS `index_hub_inbox_origin_mid` ON `hub_inbox` (`origin`, `mid`)", "CREATE INDEX IF NOT EXISTS `index_hub_inbox_expires_at` ON `hub_inbox` (`expires_at`)", "CREATE TABLE IF NOT EXISTS `lxmf_mids` (`origin` TEXT NOT NULL, `mid` TEXT NOT NULL, `received_at` INTEGER NOT NULL, PRIMARY KEY(`origin`, `mid`))", "CREATE INDEX IF NOT EXISTS `index_lxmf_mids_received_at` ON `lxmf_mids` (`received_at`)");
        TextHelpers.appendAll(_db, "CREATE TABLE IF NOT EXISTS `message_attachments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message_id` INTEGER NOT NULL, `kind` TEXT NOT NULL, `mode` INTEGER NOT NULL, `format` TEXT NOT NULL, `size` INTEGER NOT NULL, `data` BLOB NOT NULL, `created_at` INTEGER NOT NULL)", "CREATE INDEX IF NOT EXISTS `index_message_attachments_message_id` ON `message_attachments` (`message_id`)", "CREATE INDEX IF NOT EXISTS `index_message_attachments_created_at` ON `message_attachments` (`created_at`)", "CREATE TABLE IF NOT EXISTS `warnings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `received_at` INTEGER NOT NULL, `port` INTEGER NOT NULL, `sender` TEXT NOT NULL, `sender_name` TEXT NOT NULL, `kind` TEXT NOT NULL, `test` INTEGER NOT NULL, `event` TEXT NOT NULL, `severity` TEXT NOT NULL, `until_utc` TEXT NOT NULL, `text` TEXT NOT NULL, `label` TEXT NOT NULL, `raw` TEXT NOT NULL, `dedup_key` TEXT NOT NULL, `cancelled_at` INTEGER NOT NULL, `replaced_at` INTEGER NOT NULL, `acknowledged_at` INTEGER NOT NULL)");
        // room_master_table keeps a single row with id 42 holding an identity hash; INSERT OR
        // REPLACE overwrites that row on each call instead of failing on the existing key.
        TextHelpers.appendAll(_db, "CREATE INDEX IF NOT EXISTS `index_warnings_received_at` ON `warnings` (`received_at`)", "CREATE INDEX IF NOT EXISTS `index_warnings_dedup_key` ON `warnings` (`dedup_key`)", "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ecb0509e6280f64d55485b54f98a756d')");
    }

    /**
     * Number of bytes {@link #writeVarInt} uses for {@code value}.
     */
    public static int varintByteLength(int value) {
        // Mirrors writeVarInt: values under 128 use one byte; larger ones use a count byte plus
        // one byte per significant byte, e.g. 200 gives 2 and 300 gives 3, since 300 needs two
        // value bytes.
        if (value < 128) {
            return 1;
        }
        // n starts at 2 to count the count byte plus the first value byte; each further non-zero
        // byte after shifting by 8 adds one.
        int n = 2;
        while (true) {
            value >>>= 8;
            if (value == 0) {
                return n;
            }
            n++;
        }
    }

    /**
     * Total size of a tag byte, a writeVarInt length and the content, matching what
     * writeByteString emits when withTag equals present; for 200 content bytes with a tag this is
     * 2 + 1 + 200 = 203.
     */
    public static int encodedLength(int length, boolean present) {
        return varintByteLength(length) + (present ? 1 : 0) + length;
    }

    /**
     * Number of bytes {@link #writeTagAndLength} uses for {@code value}.
     */
    public static int varintLength(int value) {
        // Mirrors writeTagAndLength: tag numbers under 31 fit in the single identifier byte;
        // larger ones add one byte per 7-bit group, so 31 to 127 give 2 and 200 gives 3.
        if (value < 31) {
            return 1;
        }
        int n = 2;
        while (true) {
            value >>>= 7;
            if (value == 0) {
                return n;
            }
            n++;
        }
    }

    /**
     * Runs when the relay WebSocket opens; value must be the RelayClient. If the client has a
     * local ServerSocket, accepting on it is handed to a background thread; then the open is
     * logged, published as an Open event and passed to the client's callback.
     */
    public void onRelayOpen(WebSocketHandle webSocket, HttpResponse response) {
        ServerSocket localServer = ((RelayClient) this.value).serverSocket;

        if (localServer != null) {

            // The task receives both the client and its server socket so the accept loop can hand
            // incoming connections back to this client.
            DispatchTask task = new DispatchTask(
                    10,
                    ((RelayClient) this.value),
                    localServer);

            Thread thread = new Thread(
                    task,
                    TextHelpers.concatTwo(
                            "relay-accept-",
                            ((RelayClient) this.value).targetBridgeId
                    )
            );

            // Daemon threads do not keep the JVM alive, so a blocked accept on this thread does
            // not prevent the process from exiting.
            thread.setDaemon(true);
            thread.start();
        }

        ((RelayClient) this.value).logger.invoke(
                "relay: open to " +
                        ((RelayClient) this.value).targetBridgeId +
                        " (local port " +
                        (localServer != null ? localServer.getLocalPort() : 0) +
                        ")"
        );

        // The reported port is 0 when there is no local server socket, so subscribers cannot tell
        // a missing server from port 0 by the event alone.
        Open event =
                new Open(
                        localServer != null ? localServer.getLocalPort() : 0
                );

        StateFlowImpl eventSink = ((RelayClient) this.value).eventSink;
        // Publishing into the client's state flow lets observers of eventSink see the Open event
        // before the callback below runs.
        eventSink.updateState(null, event);

        CallbackAdapter closedHandler =
                ((RelayClient) this.value).onClosed;

        // The handler stored in onClosed, when set, also receives this Open event; when it is null
        // only the state flow is updated.
        if (closedHandler != null) {
            closedHandler.invoke(event);
        }
    }

    /**
     * Holding the SyncState lock makes the pending check and the message send one step with
     * respect to any other code synchronizing on the same lock, so pending cannot change between
     * them.
     */
    public void notifyDialogChanged() {
        synchronized (((SyncState) this.value).lock) {
            SyncState syncState = (SyncState) this.value;
            if (syncState.pending) {
                // A message with that fixed what code goes to the state's handler only while
                // pending is set; otherwise the call does nothing.
                syncState.handler.obtainMessage(2131099754).sendToTarget();
            }
        }
    }

    /**
     * Handles no transaction codes: it always returns false and ignores every argument.
     */
    public boolean onTransact(int code, int flags, Bundle bundle) {
        return false;
    }

    /**
     * Pairs each incoming pointer entry with what was remembered for the same pointer id from
     * earlier entries, and returns the packets keyed by id together with the batch. The remembered
     * state lives in value, a LongSparseArray of RouteLink, which must persist between calls, so
     * the same holder must be reused for consecutive batches.
     */
    public RouteResult buildTouchFrames(TouchBatch batch, ScreenTransform transform) {
        ArrayList entries = (ArrayList) batch.entries;
        int size = entries.size();
        LongSparseArray frames = new LongSparseArray(size);
        int count = entries.size();
        for (int i = 0; i < count; i++) {
            RouteEntry entry = (RouteEntry) entries.get(i);
            long id = entry.id;
            // Entries are processed in order and the memory is updated at the end of each one, so
            // a second entry for the same id in one batch sees the first entry's state.
            LongSparseArray previous = (LongSparseArray) this.value;
            long[] keys = previous.keys;
            int index = ContainerHelpers.binarySearch(previous.size, id, keys);
            Object deleted = Sentinels.DELETED;
            Object found;
            // Previous state of this pointer, if any
            if (index < 0 || (found = previous.values[index]) == deleted) {
                // A missing key and a slot marked DELETED are treated alike, as a pointer with no
                // earlier state.
                found = null;
            }
            RouteLink link = (RouteLink) found;
            long previousUptime;
            long previousPosition;
            boolean previousDown;
            if (link == null) {
                // With no earlier state, the packet's previous values copy the current uptime and
                // position and report the pointer as up, so the first event of a pointer shows no
                // movement.
                previousUptime = entry.uptime;
                previousPosition = entry.position;
                previousDown = false;
            } else {
                // Earlier state stores a screen position, which is converted through
                // transform.scaleTime before being reported as the previous position.
                previousPosition = transform.scaleTime(link.screenPosition);
                previousUptime = link.uptime;
                previousDown = link.down;
            }
            // Trace: pointer 5 down at uptime 100 in one batch, then moving at 116 in the next;
            // the second packet reports previous uptime 100 and previous down true.
            frames.put(new RoutingPacket(
                    entry.id,
                    entry.uptime,
                    entry.position,
                    entry.down,
                    entry.pressure,
                    previousUptime,
                    previousPosition,
                    previousDown,
                    entry.type,
                    entry.historical,
                    entry.scrollDelta,
                    entry.originalPosition
            ), entry.id);
            long key = entry.id;
            boolean down = entry.down;
            // A pointer still down is stored or overwritten with its current uptime and screen
            // position, becoming the earlier state for the next event.
            if (down) {
                previous.put(new RouteLink(entry.uptime, entry.screenPosition, down), key);
            } else {
                // A released pointer's slot is marked DELETED instead of being removed, and
                // garbage is set so the array can compact later; the next event for that id then
                // sees no earlier state.
                int removeIndex = ContainerHelpers.binarySearch(previous.size, key, previous.keys);
                if (removeIndex >= 0) {
                    Object[] values = previous.values;
                    if (values[removeIndex] != deleted) {
                        values[removeIndex] = deleted;
                        previous.garbage = true;
                    }
                }
            }
        }
        // The result exposes the packets and the original batch; the memory in value is not part
        // of the result.
        RouteResult result = new RouteResult();
        result.routes = frames;
        result.request = batch;
        return result;
    }

    /**
     * Translating to the pivot, rotating and translating back makes the rotation turn around the
     * pivot instead of the canvas origin; reordering these three calls changes the result. The
     * pivot arrives as a packed long and is unpacked into its X and Y parts.
     */
    public void rotateAroundPoint(float x, float y, long pivot) {
        PathBuilder builderCanvas = ((DrawContext) this.value).canvas();
        builderCanvas.translate(FloatPacking.unpackX(pivot), FloatPacking.unpackY(pivot));
        builderCanvas.rotate(x, y);
        builderCanvas.translate(-FloatPacking.unpackX(pivot), -FloatPacking.unpackY(pivot));
    }

    /**
     * value must be the View from a kind-8 holder or null; null makes the call do nothing.
     */
    public void requestFocusAndShowKeyboard() {
        View view = (View) this.value;
        if (view == null) {
            return;
        }
        View target;
        // A text editor, or any view in edit mode, takes focus itself and becomes the target;
        // otherwise the currently focused view in the same hierarchy is used.
        if (view.isInEditMode() || view.onCheckIsTextEditor()) {
            view.requestFocus();
            target = view;
        } else {
            target = view.getRootView().findFocus();
        }
        if (target == null) {
            // With nothing focused, the window's content view is the fallback target.
            target = view.getRootView().findViewById(android.R.id.content);
        }
        // The ViewAction is posted only when the target's window has focus; otherwise nothing
        // happens, and the caller must try again later.
        if (target != null && target.hasWindowFocus()) {
            target.post(new ViewAction(target, 12));
        }
    }

    /**
     * Shifts the drawing canvas of the DrawContext held in value; later drawing through the same
     * canvas is offset by x and y.
     */
    public void translateView(float x, float y) {
        ((DrawContext) this.value).canvas().translate(x, y);
    }

    /**
     * value must be an OutputStream; OutputStream.write(int) writes only the low 8 bits of b, so
     * 0x1FF writes 0xFF.
     */
    public void writeByte(int b) throws IOException {
        ((OutputStream) this.value).write(b);
    }

    public void writeBytes(byte[] bytes, int offset, int length) throws IOException {
        ((OutputStream) this.value).write(bytes, offset, length);
    }

    /**
     * Short form: any value under 128 is a single byte holding the value itself.
     */
    public void writeVarInt(int length) throws IOException {
        if (length < 128) {
            writeByte(length);
            return;
        }
        // Long form: count byte (0x80 | n) followed by n big-endian bytes
        byte[] buffer = new byte[5];
        // Trace for 300: value bytes 0x01 and 0x2C fill slots 3 and 4, pos ends at 3, the count
        // byte 0x82 goes in slot 2, and the three bytes 0x82 0x01 0x2C are written.
        int pos = 5;
        do {
            pos--;
            buffer[pos] = (byte) length;
            length >>>= 8;
        } while (length != 0);
        // The count byte sits just before the first value byte, and 6 - pos covers it plus the 5 -
        // pos value bytes.
        int start = pos - 1;
        buffer[start] = (byte) ((5 - pos) | 128);
        writeBytes(buffer, start, 6 - pos);
    }

    /**
     * Each element is converted to its primitive form and written with its tag, in array order.
     */
    public void writeAll(Encodable[] elements) throws IOException {
        for (Encodable element : elements) {
            element.toPrimitive().writeTo(this, true);
        }
    }

    /**
     * Emits an optional one-byte tag, the length in writeVarInt form, then the raw bytes; tag 4
     * with three content bytes gives 04 03 followed by the content, the five bytes
     * encodedLength(3, true) predicts.
     */
    public void writeByteString(int tag, byte[] bytes, boolean withTag) throws IOException {
        writeOptionalTag(tag, withTag);
        writeVarInt(bytes.length);
        writeBytes(bytes, 0, bytes.length);
    }

    /**
     * Note that the tag and the flag come in the opposite order from writeByteString.
     */
    public void writeNestedArray(boolean withTag, int tag, Encodable[] elements) throws IOException {
        writeOptionalTag(tag, withTag);
        // 0x80 in the length position opens an indefinite-length encoding, so the elements follow
        // without a byte count.
        writeByte(128);
        writeAll(elements);
        // Two zero bytes form the end-of-contents marker that closes the indefinite-length value
        // opened above.
        writeByte(0);
        writeByte(0);
    }

    /**
     * Tag numbers under 31 fit with the flags in one byte; larger ones need the high-tag form
     * below.
     */
    public void writeTagAndLength(int flags, int tagNo) throws IOException {
        if (tagNo >= 31) {
            // High tag number: 7-bit groups, continuation bit on all but the last
            byte[] buffer = new byte[6];
            // Trace for flags 0xA0 and tag 200: slot 5 gets 0x48, then 200 >>> 7 is 1, so slot 4
            // gets 0x81; slot 3 gets 0xBF, and 0xBF 0x81 0x48 is written.
            int pos = 5;
            buffer[5] = (byte) (tagNo & 127);
            while (tagNo > 127) {
                tagNo >>>= 7;
                pos--;
                buffer[pos] = (byte) ((tagNo & 127) | 128);
            }
            int start = pos - 1;
            buffer[start] = (byte) (flags | 31);
            writeBytes(buffer, start, 6 - start);
            return;
        }
        // Flags and tag number share one byte, e.g. flags 0xA0 with tag 5 gives 0xA5.
        writeByte(flags | tagNo);
    }

    /**
     * Writes a single tag byte only when withTag is set; the byte is the low 8 bits of tag.
     */
    public void writeOptionalTag(int tag, boolean withTag) throws IOException {
        if (withTag) {
            writeByte(tag);
        }
    }

    /**
     * Writes one primitive with its tag to this holder's stream.
     */
    public void writeElement(Primitive primitive) throws IOException {
        primitive.writeTo(this, true);
    }

    /**
     * Writes each primitive with its tag, in array order.
     */
    public void writeElements(Primitive[] primitives) throws IOException {
        for (Primitive primitive : primitives) {
            primitive.writeTo(this, true);
        }
    }

    /**
     * Always reports false regardless of kind.
     */
    @Override
    public boolean isEnabled() {
        return false;
    }

    /**
     * Despite its name, returns the LinkManager's duration in nanoseconds for the given start,
     * target and velocity; value must be a LinkManager, as in a kind-19 holder.
     */
    @Override
    public long computeMin(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return ((LinkManager) this.value).durationNanos(initialValue, targetValue, initialVelocity);
    }

    /**
     * Logs a readable name for the install result and forwards the code to the receiver held in
     * value.
     */
    @Override
    public void onInstallResult(int resultCode, Serializable throwable) {
        String str;
        // Codes outside the listed ones, including 9, map to an empty message.
        switch (resultCode) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                str = "";
                break;
        }
        // Codes 6, 7 and 8 log at error level with the throwable, which must then be a Throwable
        // or null or the cast fails; all other codes log at debug level without it.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", str, (Throwable) throwable);
        } else {
            Log.d("ProfileInstaller", str);
        }
        ProfileInstallReceiver profileInstallReceiver = (ProfileInstallReceiver) this.value;
        // BroadcastReceiver.setResultCode sets the result of the broadcast currently being
        // handled, so this must run while that broadcast is still in progress.
        profileInstallReceiver.setResultCode(resultCode);
    }

    /**
     * Logs a fixed debug message and changes no state.
     */
    @Override
    public void onDiagnosticCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Ignores every argument and does nothing.
     */
    public void onCallbackReceived(int code, SessionInfo session, String action, Bundle extras) {
    }

    /**
     * Despite its name, returns the LinkManager's end velocity for the given start, target and
     * velocity; value must be a LinkManager.
     */
    @Override
    public AnimationVector computeMax(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return (AnimationVector) ((LinkManager) this.value).endVelocity(initialValue, targetValue, initialVelocity);
    }

    /**
     * index is not consulted; both branches return value itself, only the cast differs for kind
     * 17.
     */
    @Override
    public Interpolator get(int index) {
        switch (this.kind) {
            default:
                return (Interpolator) this.value;
            case 17:
                return (FlingCurve) this.value;
        }
    }

    /**
     * Returns the LinkManager's velocity at the given play time in nanoseconds; value must be a
     * LinkManager.
     */
    @Override
    public AnimationVector computeAt(
            long currentPlayTimeNanos,
            AnimationVector initialValue,
            AnimationVector targetValue,
            AnimationVector initialVelocity) {
        return (AnimationVector) ((LinkManager) this.value).velocityFromNanos(currentPlayTimeNanos, initialValue, targetValue, initialVelocity);
    }

    /**
     * Returns the LinkManager's value at the given play time in nanoseconds; value must be a
     * LinkManager.
     */
    @Override
    public AnimationVector computeAtInterval(
            long currentPlayTimeNanos,
            AnimationVector initialValue,
            AnimationVector targetValue,
            AnimationVector initialVelocity) {
        return (AnimationVector) ((LinkManager) this.value).valueFromNanos(currentPlayTimeNanos, initialValue, targetValue, initialVelocity);
    }

    /**
     * Adds an arc with the given bounds and op to the canvas of the DrawContext held in value.
     */
    public void addArc(float left, float top, float right, float bottom, int op) {
        ((DrawContext) this.value).canvas().arc(left, top, right, bottom, op);
    }

    /**
     * Always returns null; the index is not used.
     */
    public SessionInfo getSessionAt(int index) {
        return null;
    }

    /**
     * Corrects {@code received} in place using {@code twoS} error-correction symbols.
     */
    public void decodeReedSolomon(int[] received, int twoS) throws ReedSolomonException {
        int[] coefficients = received;
        // An empty codeword is rejected before any work, with IllegalArgumentException.
        if (received.length == 0) {
            throw new IllegalArgumentException();
        }
        int length = received.length;
        int errorIndex = 0;
        // Drop leading zero coefficients
        if (length > 1 && received[0] == 0) {
            // Leading zeros are removed only from the copy used for evaluation; received keeps its
            // length, which positions are later counted from. [0, 0, 5, 7] evaluates as [5, 7],
            // and all zeros collapse to [0].
            int firstNonZero;
            for (firstNonZero = 1; firstNonZero < length && received[firstNonZero] == 0; firstNonZero++) {
            }
            if (firstNonZero == length) {
                coefficients = new int[]{0};
            } else {
                int remaining = length - firstNonZero;
                coefficients = new int[remaining];
                System.arraycopy(received, firstNonZero, coefficients, 0, remaining);
            }
        }
        int[] syndromes = new int[twoS];
        int noError = 1;
        int i = 0;
        GaloisTable field;
        // Syndromes: the received polynomial evaluated at successive powers of the generator
        while (true) {
            // value must be a GaloisTable; its exps table, fcr and arithmetic drive everything
            // below.
            field = (GaloisTable) this.value;
            if (i >= twoS) {
                break;
            }
            int power = field.fcr + i;
            // Syndrome i evaluates the codeword at the field's exps entry for fcr + i.
            int point = field.exps[power];
            int eval;
            if (point == 0) {
                // At point 0 only the constant term survives, which is the last coefficient.
                eval = coefficients[coefficients.length - 1];
            } else if (point == 1) {
                // At point 1 every power is 1, so the value is the sum of the coefficients, which
                // is their XOR because field addition is XOR.
                int count = coefficients.length;
                eval = 0;
                for (int j = 0; j < count; j++) {
                    int coefficient = coefficients[j];
                    GaloisTable defaultTable = GaloisTable.DEFAULT;
                    eval ^= coefficient;
                }
            } else {
                // Other points use Horner's method from the highest coefficient at index 0.
                eval = coefficients[0];
                int count = coefficients.length;
                for (int j = 1; j < count; j++) {
                    eval = field.multiply(point, eval) ^ coefficients[j];
                }
            }
            // Syndromes are stored in reverse, so with twoS = 4 syndrome 0 lands at index 3 and
            // the last one at index 0.
            syndromes[twoS - 1 - i] = eval;
            if (eval != 0) {
                noError = 0;
            }
            i++;
        }
        // All-zero syndromes mean the codeword is accepted and received is left unchanged.
        if (noError == 0) {
            // Euclidean algorithm for the error locator and evaluator
            Polynomial rLast = new Polynomial(field, syndromes);
            // The extended Euclidean algorithm starts from x^twoS and the syndrome polynomial; the
            // swap below keeps the higher-degree one in rLast.
            Polynomial r = field.monomial(twoS, 1);
            if (r.degree() >= rLast.degree()) {
                Polynomial temp = r;
                r = rLast;
                rLast = temp;
            }
            // tLast starts from the field's xPoly and t from its yPoly; q also starts from xPoly
            // before each division.
            Polynomial zero = field.xPoly;
            Polynomial t = field.yPoly;
            Polynomial tLast = zero;
            // Iterates until the remainder's degree is below twoS / 2, e.g. below 2 when twoS is
            // 4; t then holds the unnormalized error locator and r the evaluator.
            while (r.degree() >= twoS / 2) {
                if (r.isZero()) {
                    throw new ReedSolomonException("r_{i-1} was zero");
                }
                // The inverse of r's leading coefficient lets each step cancel rLast's leading
                // term.
                int denominatorInverse = field.inverse(r.coefficient(r.degree()));
                Polynomial q = zero;
                int degreeDiff;
                int scale;
                // Long division: each pass adds one quotient term to q and subtracts the matching
                // multiple of r from rLast, subtraction being addition in this field.
                for (; rLast.degree() >= r.degree() && !rLast.isZero(); rLast = rLast.add(r.multiplyByMonomial(degreeDiff, scale))) {
                    degreeDiff = rLast.degree() - r.degree();
                    scale = field.multiply(rLast.coefficient(rLast.degree()), denominatorInverse);
                    q = q.add(field.monomial(degreeDiff, scale));
                }
                // Updates the locator sequence as q times t plus the previous t, in step with the
                // remainder sequence.
                Polynomial newT = q.multiply(t).add(tLast);
                if (rLast.degree() >= r.degree()) {
                    throw new IllegalStateException("Division algorithm failed to reduce polynomial?");
                }
                Polynomial temp = rLast;
                rLast = r;
                r = temp;
                tLast = t;
                t = newT;
            }
            // A zero constant term cannot be normalized, so decoding gives up with
            // ReedSolomonException.
            int sigmaTildeAtZero = t.coefficient(0);
            if (sigmaTildeAtZero == 0) {
                throw new ReedSolomonException("sigmaTilde(0) was zero");
            }
            Polynomial[] sigmaOmega = new Polynomial[2];
            // Scaling both polynomials by the inverse of t(0) makes sigma's constant term 1
            // without changing their roots.
            int inverse = field.inverse(sigmaTildeAtZero);
            sigmaOmega[0] = t.scale(inverse);
            sigmaOmega[1] = r.scale(inverse);
            Polynomial sigma = sigmaOmega[0];
            Polynomial omega = sigmaOmega[1];
            // The locator's degree is the number of errors it claims.
            int numErrors = sigma.degree();
            int[] errorLocations;
            if (numErrors == 1) {
                // A degree-1 locator gives its single location directly from its x coefficient,
                // with no search.
                errorLocations = new int[]{sigma.coefficient(1)};
            } else {
                errorLocations = new int[numErrors];
                int found = 0;
                // Tries every non-zero field element; each root j of sigma yields location
                // inverse(j), and the search stops early once all expected roots are found.
                for (int j = 1; j < field.size && found < numErrors; j++) {
                    if (sigma.evaluateAt(j) == 0) {
                        errorLocations[found] = field.inverse(j);
                        found++;
                    }
                }
                // Fewer roots than the degree means more errors than the code can correct, so
                // decoding fails.
                if (found != numErrors) {
                    throw new ReedSolomonException("Error locator degree does not match number of roots");
                }
            }
            int errorCount = errorLocations.length;
            int[] errorMagnitudes = new int[errorCount];
            for (int j = 0; j < errorCount; j++) {
                // Each magnitude is omega at the inverse location divided by the product of (1 +
                // X_k / X_j) over the other locations.
                int xiInverse = field.inverse(errorLocations[j]);
                int denominator = 1;
                for (int k = 0; k < errorCount; k++) {
                    if (j != k) {
                        int term = field.multiply(errorLocations[k], xiInverse);
                        // The ternary equals term XOR 1, which is 1 + term in this field: it sets
                        // the low bit when clear and clears it when set.
                        denominator = field.multiply(denominator, (term & 1) == 0 ? term | 1 : term & ~1);
                    }
                }
                int magnitude = errorMagnitudes[j] = field.multiply(omega.evaluateAt(xiInverse), field.inverse(denominator));
                // With a non-zero fcr the magnitude gets one more factor of the inverse location.
                if (field.fcr != 0) {
                    errorMagnitudes[j] = field.multiply(magnitude, xiInverse);
                }
            }
            for (; errorIndex < errorLocations.length; errorIndex++) {
                // Positions count back from the end of the original received array, so stripped
                // leading zeros do not shift them.
                int last = received.length - 1;
                int location = errorLocations[errorIndex];
                // Location 0 has no logarithm, so it is rejected with IllegalArgumentException.
                if (location == 0) {
                    throw new IllegalArgumentException();
                }
                // Example: with received of length 10 and a location whose log is 3, the
                // correction goes to index 6; a log larger than the last index means the location
                // lies outside the codeword.
                int position = last - field.logs[location];
                if (position < 0) {
                    throw new ReedSolomonException("Bad error location");
                }
                // XOR adds the error magnitude, restoring the symbol in place; received is changed
                // only once every earlier step has succeeded.
                received[position] ^= errorMagnitudes[errorIndex];
            }
        }
    }

    /**
     * Always returns null.
     */
    public SessionInfo getCurrentSession() {
        return null;
    }

    /**
     * Derives a name for the requested class and asks the ViewModelProvider in value for the
     * instance stored under a key built from it; value must be the provider, as in a kind-2
     * holder.
     */
    public ViewModel resolveViewModelKey(ClassReference reference) {
        Class jClass = reference.jClass;
        boolean anonymousClass = jClass.isAnonymousClass();
        String name = null;
        // Class.getCanonicalName is null for local and anonymous classes, so those are excluded
        // here and rejected below.
        if (!anonymousClass && !jClass.isLocalClass()) {
            boolean array = jClass.isArray();
            HashMap knownNames = ClassReference.knownNames;
            // Arrays of a primitive type take the knownNames entry for the component name plus
            // "Array"; any other array, or a primitive component without an entry, becomes
            // "kotlin.Array".
            if (array) {
                Class componentType = jClass.getComponentType();
                if (componentType.isPrimitive()) {
                    String primitiveName = (String) knownNames.get(componentType.getName());
                    if (primitiveName != null) {
                        name = primitiveName.concat("Array");
                    }
                }
                if (name == null) {
                    name = "kotlin.Array";
                }
            } else {
                // Classes with a knownNames entry use that name; all others use the canonical
                // name, which joins nested class names with dots.
                name = (String) knownNames.get(jClass.getName());
                if (name == null) {
                    name = jClass.getCanonicalName();
                }
            }
        }
        // name stays null only for local or anonymous classes, which cannot be looked up by a
        // stable key.
        if (name == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }

        // The key depends only on the class, so repeated requests for one class reach the same
        // ViewModelProvider entry and return the instance already stored there.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name);
        ViewModelProvider mInternalFactory = (ViewModelProvider) this.value;
        // The provider's factory creates the ViewModel on the first request for the key.
        return mInternalFactory.get(key, reference.jClass);
    }

    /**
     * Each call wraps the same OutputStream in a new CodedWriter; value must be an OutputStream.
     */
    public CodedWriter newDataOutput() {
        return new CodedWriter((OutputStream) this.value, 15);
    }

    /**
     * Each call wraps the same OutputStream in a new ByteWriter; value must be an OutputStream.
     */
    public ByteWriter newByteOutput() {
        return new ByteWriter((OutputStream) this.value, 15);
    }

    /**
     * value must be a View or null; null makes the call do nothing.
     */
    public void hideKeyboard() {
        View view = (View) this.value;
        if (view == null) {
            return;
        }
        // "input_method" is the system service name for the InputMethodManager.
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService("input_method");
        // Hides the keyboard tied to the view's window token, with no extra flags.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Shrinks the DrawContext's size by the four insets and shifts the canvas by the left and top
     * insets, so drawing origin and bounds both move inside the inset area.
     */
    public void updateViewportBounds(float left, float top, float right, float bottom) {
        DrawContext nodeRouter = (DrawContext) this.value;
        PathBuilder builderCanvas = nodeRouter.canvas();
        // New width is the old width minus left and right, new height the old height minus top and
        // bottom; a 100 by 80 area with insets 10, 5, 20 and 15 becomes 70 by 60.
        long size = StatusUtils.packOffset(PackedSize.width(nodeRouter.size()) - (right + left), PackedSize.height(nodeRouter.size()) - (bottom + top));
        // The negated comparisons also reject NaN, since NaN compares false; the check runs before
        // any change, so a failure leaves size and canvas as they were.
        if (!(PackedSize.width(size) >= 0.0F) || !(PackedSize.height(size) >= 0.0F)) {
            throw new IllegalArgumentException("Width and height must be greater than or equal to zero");
        }
        // The size is updated before the translate; both steps must happen together for later
        // drawing to match the inset area.
        nodeRouter.setSize(size);
        builderCanvas.translate(left, top);
    }

    /**
     * Blocks the calling thread until the settings read on the IO dispatcher completes, then
     * parses the returned text as an ISO-8601 instant.
     */
    public Instant parseInstant() {
        ReadSettingsSuspend readSettingsSuspend = new ReadSettingsSuspend(this, null);
        String str = (String) CoroutineLauncher.runBlocking(DispatcherHolder.io, readSettingsSuspend);
        if (str != null) {
            // Instant.parse throws DateTimeParseException for malformed text; null from the read
            // gives null here instead of an exception.
            return Instant.parse(str);
        }
        return null;
    }

    /**
     * Called when the Hub starts closing the relay WebSocket; value must be the RelayClient. The
     * close is logged, answered with the same code, and the client is closed with a reason derived
     * from that code.
     */
    public void onRelayClosing(WebSocketLink webSocket, int code, String reason) {
        RelayClient relayClient = (RelayClient) this.value;
        // A blank reason is logged as "(no reason)", though the original reason is still passed on
        // below.
        relayClient.logger.invoke("relay: Hub closing " + code + " " + (StringUtils.isBlank(reason) ? "(no reason)" : reason));
        Object closeResult;
        try {
            // Any exception from echoing the code is captured as a failure result rather than
            // thrown, so the fallback close below still runs.
            closeResult = webSocket.close(code, null);
        } catch (Throwable e) {
            closeResult = StatusUtils.wrapFailure(e);
        }
        // Close normally if echoing the Hub's code failed
        if (Result.exceptionOrNull(closeResult) != null) {
            webSocket.close(1000, null);
        }
        Object bridgeUrlsKt = RelayClient.Companion;
        // The Hub's close code is mapped to a CloseReason for the Closed event the client
        // receives.
        CloseReason closeReasonOf = BridgeUrlsKt.closeReasonOf(code);
        // The client is closed with 1000 and a Closed event carrying the mapped reason and the
        // Hub's original reason text.
        relayClient.closeWithCode(new Closed(closeReasonOf, reason), 1000, null);
    }

    /**
     * Called when the relay connection fails; value must be the RelayClient. A response with an
     * HTTP status other than 101 is reported as a refusal, and everything else as an error.
     */
    public void onRelayFailure(WebSocketLink webSocket, Exception exception, HttpResponse response) {
        Integer httpCode = response != null ? response.httpCode : null;
        RelayClient relayClient = (RelayClient) this.value;
        // 101 is the WebSocket upgrade status; any other status means the server answered before
        // the upgrade, e.g. 403 produces Refused(403).
        if (httpCode != null && httpCode.intValue() != 101) {
            relayClient.logger.invoke("relay: refused before upgrade with HTTP " + httpCode);
            relayClient.closeWithCode(new Refused(httpCode), 1000, null);
            return;
        }
        relayClient.logger.invoke("relay: failed: " + exception.getMessage());
        CloseReason closeReason = CloseReason.Error;
        String message = exception.getMessage();
        // With no exception message the simple class name is used instead, e.g. an IOException
        // with a null message reports "IOException".
        if (message == null) {
            message = exception.getClass().getSimpleName();
        }
        // The client is closed with 1000 and a Closed event of kind Error carrying that message.
        relayClient.closeWithCode(new Closed(closeReason, message), 1000, null);
    }
}
