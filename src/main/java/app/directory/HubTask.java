/*
 * Bundles unrelated screen and service callbacks into one Thunk: a constructor stores up to four
 * untyped references plus an integer kind, and invoke() casts them back by kind and runs the
 * matching body. Kind 1 makes a conditional HTTP fetch of the hub relay directory, applies the
 * answer to the directory store and logs the outcome. Other kinds complete pending reply futures,
 * remove a geofence zone under a read-write lock, update state holders, show toasts, move a map or
 * start background tasks. The default branch writes an outgoing hub message and its queued
 * operation to the database. Callers must pass objects of exactly the types their kind casts to,
 * or invoke() fails with ClassCastException.
 */
package app.directory;

import app.welrora.delivery.ActionHandler;
import app.actions.PendingAction;
import app.check.Checks;
import kotlin.jvm.internal.Ref;
import app.collections.EmptyList;
import app.collections.Iterables;
import app.collections.Lists;
import app.collections.SingleLists;
import app.compose.function.Thunk;
import kotlin.Unit;
import app.coroutines.Launcher;
import app.coroutines.Scope;
import app.entries.Entry;
import kotlin.NoWhenBranchMatchedException;
import app.ui.screens.NavActionHandler;
import app.selrelix.LinkManager;
import app.hub.HubRepository;
import app.directory2.Applied;
import app.directory2.Failed;
import app.directory2.Refused;
import app.directory2.DirectoryState;
import app.hubdir.DirectoryStore;
import app.directory2.ApplyResult;
import app.directory2.EnvelopeVerifier;
import app.directory2.Idle;
import app.hubops.QueuedOp;
import app.tunnel.BridgeUrlsKt;
import app.keys.KeySource;
import app.launch.ActivityLauncher;
import app.layout.Placement;
import app.model.InputModel;
import app.model.Option;
import app.model.SettingsModel;
import app.util2.SyncOutcome;
import app.scope.BackgroundScope;
import app.screens.AcknowledgeWarningTask;
import app.screens.DeleteCredentialTask;
import app.screens.LayoutHolder;
import app.screens.RunActionTask;
import app.screens.SaveValuesTask;
import app.screens.SelectOptionTask;
import app.screens.SubmitTextTask;
import app.state.StateHolder;
import app.state.Switchboard;
import kotlin.text.StringsKt;
import app.dispatch.GeofenceZone;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import net.talrofen.android.data.AppDatabase;
import net.talrofen.android.data.HubMsgDao;
import net.talrofen.android.data.HubOpEntity;
import net.talrofen.android.data.Message;
import net.talrofen.android.data.NodePosition;
import net.talrofen.android.data.ProviderCredential;
import net.talrofen.android.data.WarningEntity;
import net.talrofen.android.service.GatewayService;

import org.json.JSONObject;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;

/**
 * No-argument callbacks used by the screens and services; {@link #kind} selects
 * which body {@link #invoke()} runs.
 */
public final class HubTask implements Thunk {
    /**
     * Selects the branch of invoke(); any value outside 0 to 15 falls through to the default
     * branch, which stores a hub message.
     */
    public final int kind;
    /**
     * The four untyped slots change meaning per kind: owner is the PendingReplies in kind 0, the
     * DirectoryClient in kind 1 and the HubRepository in the default branch.
     */
    public final Object owner;
    public final Object detail;
    public final Object subject;
    public final Object payload;

    /**
     * Always builds a kind 1 task; the argument order differs from the field order, so the API
     * base lands in detail and the bridge id in subject.
     */
    public HubTask(DirectoryClient client, String hubApiBase, String bridgeId, String password) {
        kind = 1;
        owner = client;
        detail = hubApiBase;
        subject = bridgeId;
        payload = password;
    }

    /**
     * Parameters are positional: subject, then payload, then detail, so a caller that swaps them
     * gets casts against the wrong objects in invoke().
     */
    public HubTask(Object owner, Object subject, Object payload, Object detail, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.subject = subject;
        this.payload = payload;
        this.detail = detail;
    }

    /**
     * Same as the Object overload except that detail is typed as a String and that payload and
     * detail trade places in the argument list.
     */
    public HubTask(Object owner, Object subject, String detail, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.subject = subject;
        this.detail = detail;
        this.payload = payload;
    }

    /**
     * Always builds a kind 6 task; the transport id goes to detail and the label used in the toast
     * text goes to subject.
     */
    public HubTask(String transportId, Context context, String label, StateHolder dialogState) {
        kind = 6;
        detail = transportId;
        owner = context;
        subject = label;
        payload = dialogState;
    }

    @Override
    public final Object invoke() {
        // Stays empty unless an applied directory carries a key with a fingerprint, so the log
        // line then shows no key.
        String keyId = "";
        // Only kind 8 sets this, and only when a device location is present.
        GeoPoint ownPoint = null;
        // Returned by most branches; kind 1 may return a log call's result instead, and the
        // default branch returns the message id.
        Unit done = Unit.INSTANCE;
        Object payload = this.payload;
        Object detail = this.detail;
        Object subject = this.subject;
        Object owner = this.owner;
        switch (this.kind) {
            case 0: {
                // Stop waiting for the reply, then complete the future with the decoded bytes.
                String requestId = (String) detail;
                // The waiter list is edited under the lock that guards replies.waiters, but the
                // future is completed only after unlocking, so actions chained on it do not run
                // while the lock is held.
                PendingReplies replies = (PendingReplies) owner;
                ReentrantLock lock = replies.lock;
                lock.lock();
                CompletableFuture future;
                try {
                    List waiting = (List) replies.waiters.get(requestId);
                    future = (CompletableFuture) subject;
                    if (waiting != null) {
                        waiting.remove(future);
                    }
                } finally {
                    lock.unlock();
                }
                // The payload is decoded on every call, even when no waiter list exists; if the
                // future was already completed, complete() returns false and the decoded value is
                // dropped.
                future.complete(replies.decoder.decode((byte[]) payload));
                return done;
            }
            case 1: {
                // Fetch the hub relay directory and log how it went.
                Idle unchanged = Idle.INSTANCE;
                DirectoryClient client = (DirectoryClient) owner;
                DirectoryStore store = (DirectoryStore) client.store;
                String hubApiBase = (String) detail;
                Checks.checkParameter(hubApiBase, "hubApiBase");
                String bridgeId = (String) subject;
                Checks.checkParameter(bridgeId, "bridgeId");
                String password = (String) payload;
                Checks.checkParameter(password, "password");
                SyncOutcome result;
                try {
                    // Without a directory key for this base URL no request is made; the Failed
                    // result only reaches the log below.
                    if (!client.hasDirectoryKey(hubApiBase)) {
                        result = new Failed("no directory key");
                    } else {
                        // The stored state supplies the provisioning context, the version sent as
                        // since, and the pinned key whose fingerprint is sent as key_id.
                        DirectoryState current = (DirectoryState) store.state.getValue();
                        String provisioningId = current.context;
                        long version = current.version;
                        String signingKey = current.pinnedKey;
                        byte[] keyBytes;
                        // An empty pinned key yields no bytes and so an empty key_id; a key whose
                        // fingerprint comes back null is treated the same way.
                        if (signingKey.length() == 0) {
                            keyBytes = null;
                        } else {
                            keyBytes = Base64.getDecoder().decode(signingKey);
                        }
                        String currentKeyId;
                        if (keyBytes == null || (currentKeyId = EnvelopeVerifier.fingerprint(keyBytes)) == null) {
                            currentKeyId = "";
                        }
                        // For version 42 and no key the query reads ?since=42&key_id=; the id is
                        // URL-encoded so reserved characters in a fingerprint survive the query
                        // string.
                        String query = "?since=" + version + "&key_id=" + URLEncoder.encode(currentKeyId, "UTF-8");
                        URL url = client.endpoint(hubApiBase, "/api/relay/directory" + query);
                        HttpURLConnection connection = client.open(url);
                        // Each request authenticates with HTTP Basic credentials built from the
                        // bridge id and password.
                        connection.setRequestProperty("Authorization", BridgeUrlsKt.basicAuthHeader(bridgeId, password));
                        try {
                            int responseCode = connection.getResponseCode();
                            // Only 200 and 304 count as answers. 304 means nothing is newer than
                            // the sent version, and any other code, other 2xx included, becomes
                            // Failed with the code in its message.
                            if (responseCode != 200) {
                                if (responseCode != 304) {
                                    result = new Failed("GET /api/relay/directory answered HTTP " + responseCode);
                                } else {
                                    // On 304 the store is still updated through a handler built
                                    // from the provisioning id read earlier, and the Idle result
                                    // means nothing is logged.
                                    store.update(new ActionHandler(11, provisioningId, client));
                                    result = unchanged;
                                }
                            } else {
                                // The connection is checked before the body is read and parsed as
                                // JSON.
                                DirectoryClient.verifyConnection(connection, url);
                                JSONObject body = new JSONObject(DirectoryClient.readBody(connection));
                                // The update handler reports its outcome through this box; if it
                                // is still null afterwards, the answer is reported as dropped
                                // because the provisioning changed.
                                Ref.ObjectRef box = new Ref.ObjectRef();
                                store.update(new NavActionHandler(provisioningId, body, client, box, 6));
                                ApplyResult update = (ApplyResult) box.element;
                                if (update == null) {
                                    result = new Failed("the provisioning changed while the directory was read; answer dropped");
                                } else {
                                    // An empty reason means the update was accepted; any non-empty
                                    // reason makes it Refused, keeping the full ApplyResult for
                                    // the log.
                                    result = update.reason.length() == 0 ? new Applied(update) : new Refused(update);
                                }
                            }
                        } finally {
                            // Disconnects on every path once the connection is open, including
                            // failures while reading or parsing the body.
                            connection.disconnect();
                        }
                    }
                } catch (Exception e) {
                    String message;
                    // Any exception, whether from encoding, I/O or JSON parsing, becomes Failed; a
                    // message-less exception is reported by its simple class name, such as
                    // SocketTimeoutException.
                    result = new Failed((message = e.getMessage()) == null ? e.getClass().getSimpleName()
                            : message);
                }
                // Holds the int returned by the Log call, or Unit when nothing is logged.
                Object logged;
                if (result instanceof Applied) {
                    ApplyResult update = ((Applied) result).result;
                    DirectoryState applied = update.state;
                    long version = applied.version;
                    int contactCount = applied.contacts.size();
                    DirectoryState appliedState = update.state;
                    int groupCount = appliedState.groups.size();
                    String signingKey = appliedState.pinnedKey;
                    byte[] keyBytes;
                    if (signingKey.length() == 0) {
                        keyBytes = null;
                    } else {
                        keyBytes = Base64.getDecoder().decode(signingKey);
                    }
                    if (keyBytes != null) {
                        String appliedKeyId = EnvelopeVerifier.fingerprint(keyBytes);
                        if (appliedKeyId != null) {
                            keyId = appliedKeyId;
                        }
                    }
                    // Logs counts from the applied state and only the first 12 characters of the
                    // key fingerprint; take() returns shorter strings whole, so an empty keyId
                    // logs as nothing.
                    logged = Log.i("TalroFen",
                            "Hub directory: version " + version + ", " + contactCount + " contacts, " + groupCount
                            + " groups, key " + StringsKt.take(keyId, 12));
                } else if (result instanceof Refused) {
                    ApplyResult update = ((Refused) result).result;
                    logged = Log.w("TalroFen", new StringBuilder("Hub directory refused: ").append(update.reason).append(" ").append(update.detail).toString());
                } else if (result instanceof Failed) {
                    logged = Log.w("TalroFen", "Hub directory: " + ((Failed) result).message);
                } else {
                    // Idle is the only remaining expected result; any other SyncOutcome fails the
                    // exhaustive match with NoWhenBranchMatchedException.
                    if (!result.equals(unchanged)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    logged = done;
                }
                return logged;
            }
            case 2:
                // When the flag in detail is true the user is sent to this app's settings page;
                // otherwise the permissions in payload are requested through the launcher in
                // subject.
                if ((Boolean) ((StateHolder) detail).getValue()) {
                    // Open this app's page in the system settings.
                    Context context = (Context) owner;
                    Checks.checkParameter(context, "context");
                    try {
                        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which allows starting from a
                        // non-Activity context; any failure to start the screen is silently
                        // ignored.
                        context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                                Uri.fromParts("package", context.getPackageName(), null)).addFlags(268435456));
                    } catch (Exception ignored) {}
                } else {
                    String[] permissions = (String[]) payload;
                    ((ActivityLauncher) subject).launch(permissions);
                }
                return done;
            case 3: {
                ((StateHolder) owner).setValue(Boolean.FALSE);
                String value = (String) ((StateHolder) subject).getValue();
                KeySource source = KeySource.IMPORTED;
                ScreenActions.saveKey((Context) payload, (StateHolder) detail, value, source);
                return done;
            }
            case 4: {
                // The deletion runs in the background scope, while the holder in detail is cleared
                // at once without waiting for it.
                DeleteCredentialTask task = new DeleteCredentialTask((AppDatabase) subject, (ProviderCredential) payload, null);
                Launcher.launch((BackgroundScope) owner, null, task, 3);
                ((StateHolder) detail).setValue(null);
                return done;
            }
            case 5: {
                // The registry is the geofence monitor (LinkManager(16)): transport the lock, lock the
                // zones, links the per-zone maps.
                LinkManager registry = (LinkManager) owner;
                // With no registry the zone removal is skipped, but the counter and the holder
                // below are still updated.
                if (registry != null) {
                    String zoneId = ((GeofenceZone) subject).id;
                    Checks.checkParameter(zoneId, "id");
                    ReentrantReadWriteLock lock = (ReentrantReadWriteLock) registry.transport;
                    ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
                    // Read holds are released before taking the write lock and restored afterwards.
                    int readHoldCount;
                    // ReentrantReadWriteLock cannot upgrade a read hold to a write lock, so a
                    // thread still holding reads would deadlock here; a thread that already owns
                    // the write lock needs no release.
                    if (lock.getWriteHoldCount() == 0) {
                        readHoldCount = lock.getReadHoldCount();
                    } else {
                        readHoldCount = 0;
                    }
                    for (int i = 0; i < readHoldCount; i++) {
                        readLock.unlock();
                    }
                    ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
                    writeLock.lock();
                    ArrayList zones = (ArrayList) registry.lock;
                    try {
                        int size = zones.size();
                        // Only the first zone with this id is removed, together with its per-zone
                        // entry.
                        int index = -1;
                        for (int i = 0; i < size; i++) {
                            if (Checks.equal(((GeofenceZone) zones.get(i)).id, zoneId)) {
                                index = i;
                                break;
                            }
                        }
                        if (index >= 0) {
                            zones.remove(index);
                            ((HashMap) registry.links).remove(zoneId);
                            Log.i("GeofenceMonitor", "geofence zone removed: " + zoneId);
                        }
                    } finally {
                        // Read holds are taken back while the write lock is still held, which the
                        // lock allows as a downgrade, so no other writer can slip in before they
                        // return.
                        for (int i = 0; i < readHoldCount; i++) {
                            readLock.lock();
                        }
                        writeLock.unlock();
                    }
                }
                // Bumped by one whether or not a zone was removed, for example 3 becomes 4.
                StateHolder counter = (StateHolder) payload;
                counter.setValue(((Number) counter.getValue()).intValue() + 1);
                ((StateHolder) detail).setValue(null);
                return done;
            }
            case 6: {
                ((StateHolder) payload).setValue(null);
                Switchboard switchboard = GatewayService.interfaces;
                if (switchboard != null) {
                    switchboard.disable((String) detail);
                }
                // A label of "Radio" gives the toast text "Radio switched off"; duration 0 is
                // Toast.LENGTH_SHORT.
                String text = (String) subject + " switched off";
                Toast.makeText((Context) owner, text, 0).show();
                return done;
            }
            case 7: {
                Location position = (Location) ((StateHolder) payload).getValue();
                // An unknown position only shows a toast; otherwise the flag in detail is set and
                // the map animates to the position.
                if (position == null) {
                    Toast.makeText((Context) owner, "Your position is not known yet.", 0).show();
                } else {
                    ((StateHolder) detail).setValue(Boolean.TRUE);
                    MapView map = (MapView) subject;
                    // Zoom never goes down: a current level of 12 animates to 15, while 17 stays
                    // 17, and the animation lasts 600 milliseconds.
                    map.getController()
                            .animateTo(new GeoPoint(position.getLatitude(), position.getLongitude()),
                            Double.valueOf(Math.max(map.getZoomLevelDouble(), 15.0)), Long.valueOf(600L));
                }
                return done;
            }
            case 8: {
                List positions = (List) owner;
                ArrayList points = new ArrayList<>(Iterables.sizeOrDefault(positions, 10));
                for (NodePosition position : (Iterable<NodePosition>) positions) {
                    points.add(new GeoPoint(position.latitude, position.longitude));
                }
                Location location = (Location) subject;
                if (location != null) {
                    ownPoint = new GeoPoint(location.getLatitude(), location.getLongitude());
                }
                // The device location, when known, is appended after the node positions, so two
                // nodes plus a fix give three points to fit.
                ArrayList allPoints = Lists.plus(points, ownPoint != null ? SingleLists.of(ownPoint) : EmptyList.INSTANCE);
                // With no node positions and no location there is nothing to frame, so only a
                // toast is shown.
                if (allPoints.isEmpty()) {
                    Toast.makeText((Context) payload, "No positions to show yet.", 0).show();
                } else {
                    ScreenActions.zoomToFit((MapView) detail, allPoints, true);
                }
                return done;
            }
            case 9: {
                // The text is captured in the task before the input holder is cleared, so clearing
                // it does not change what gets submitted.
                SubmitTextTask task = new SubmitTextTask((InputModel) subject, (String) detail, null);
                Launcher.launch((Scope) owner, null, task, 3);
                ((StateHolder) payload).setValue("");
                return done;
            }
            case 10: {
                // Only launches the settings task in the given scope; nothing is updated here and
                // the result is not awaited.
                SaveValuesTask task = new SaveValuesTask((SettingsModel) subject, (String) detail, (String) payload, null);
                Launcher.launch((Scope) owner, null, task, 3);
                return done;
            }
            case 11: {
                // Hands the pending action and the chosen hub option to a task in the scope; any
                // outcome is handled by that task.
                RunActionTask task = new RunActionTask((SettingsModel) subject, (PendingAction) payload, (HubOption) detail, null);
                Launcher.launch((Scope) owner, null, task, 3);
                return done;
            }
            case 12: {
                // The holder in detail travels with the task, so any update to it happens later
                // inside the task, not here.
                SelectOptionTask task = new SelectOptionTask((SettingsModel) subject, (Option) payload, (StateHolder) detail, null);
                Launcher.launch((Scope) owner, null, task, 3);
                return done;
            }
            case 13: {
                ActivityLauncher launcher = (ActivityLauncher) owner;
                Context context = (Context) subject;
                StateHolder error = (StateHolder) payload;
                // The earlier error is cleared first; if no activity handles the picker request,
                // manual entry is turned on and an explanation is stored instead.
                error.setValue(null);
                try {
                    launcher.launch(ContactPicker.request(context));
                } catch (ActivityNotFoundException e) {
                    Boolean manualEntry = Boolean.TRUE;
                    ((StateHolder) detail).setValue(manualEntry);
                    error.setValue("This phone has no contacts app. Type the number instead.");
                }
                return done;
            }
            case 14: {
                ((StateHolder) detail).setValue(null);
                String entryId = ((Entry) subject).id;
                Placement placement = ((LayoutHolder) payload).layout;
                ScreenActions.openEntry((Context) owner, entryId, placement);
                return done;
            }
            case 15: {
                // The acknowledgement is written in the background, while the callback in subject
                // runs at once on the calling thread without waiting for it.
                AcknowledgeWarningTask task = new AcknowledgeWarningTask((AppDatabase) payload, (WarningEntity) detail, null);
                Launcher.launch((BackgroundScope) owner, null, task, 3);
                ((Thunk) subject).invoke();
                return done;
            }
            default: {
                // Store the outgoing hub message and queue its operation.
                HubRepository repository = (HubRepository) owner;
                HubMsgDao dao = (HubMsgDao) repository.dao;
                QueuedOp op = (QueuedOp) subject;
                // The message row is inserted first because its generated id is stored in the
                // queued operation, linking the two rows.
                long messageId = dao.insertMessage(new Message(op.timestamp, "hub", "tx", (String) detail, op.recipient,
                        (String) payload, null, false, true, "hub:queued", 129));
                // The operation copies id, kind, recipient, channel, timestamp and body from the
                // queued op, and is inserted through the same dao as the message.
                HubOpEntity entity = new HubOpEntity(op.opId, op.operation, op.recipient, messageId, op.channel, op.timestamp, op.body, 0L, 0L,
                        0L);
                ((HubMsgDao) repository.dao).insertOp(entity);
                // Unlike the other branches this returns the new message id, boxed as a Long,
                // rather than Unit.
                return messageId;
            }
        }
    }
}
