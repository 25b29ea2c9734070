/*
 * Bundles several small background jobs into one Runnable: the kind number picks a branch of the
 * switch, and owner and payload carry the objects that branch casts and works on. Kind 0 pulls
 * waiting messages from a propagation node. Kind 3 and the default branch accept TCP connections,
 * kind 7 polls a recording clock, and kind 9 turns a barcode decode into an activity result. The
 * other kinds pass work on to a callback, an executor or a delayed handler. The caller who builds
 * the task must pair each kind with the right owner and payload types, because run casts them
 * without checking.
 */
package app.welrora.delivery;

import app.directory.BinaryValue;
import app.directory.ByteUtils;
import app.directory.AppScaffold;
import app.directory.Hashes;
import app.directory.IntValue;
import app.directory.Link;
import app.directory.LinkRequests;
import app.directory.ListValue;
import app.directory.LxmfFieldValue;
import app.directory.NilValue;
import app.directory.PermissionUtil;
import app.directory.RnsIdentity;
import app.directory.ClientConnection;
import app.directory.TcpServer;
import app.directory.Transport;

import state.ServiceHandle;

import app.selrelix.LinkManager;
import app.rnode.RNodeBleLink;
import app.rnode.RNodeBleCallback;
import app.ble.KeyedStore;
import app.compose.function.Thunk;
import app.strings.StringUtils;
import app.text.StringConcat;
import app.tasks.ClientLoop;
import app.results.ResultDispatcher;
import app.results.ResultDispatchers;
import app.tunnel.CloseReason;
import app.tunnel.Closed;
import app.tunnel.RelayClient;
import app.tunnel.RelayClientCompanion;
import app.support.StatusUtils;
import app.support.SupportEntry;
import app.support.SupportEntryTask;
import app.support.SupportPanel;
import app.voice.VoiceNoteRecorder;
import app.deflate.ByteSink;
import app.codec.DefaultCodec;
import app.bytes.ByteRanges;
import app.startup.DelayedTask;
import app.startup.MainHandlers;
import app.database.DataHolder;
import app.scan.ScanOutcome;
import app.scan.ScanRequest;
import app.scan.SourceFrame;
import app.camera.RawImage;
import app.kit.ScanResult;
import com.google.zxing.ResultMetadataType;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.room.TransactionExecutor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.util.LongSparseArray;

import com.journeyapps.barcodescanner.CaptureActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

/** Runs one of several small deferred tasks, chosen by {@link #kind}. */
public final class DispatchTask implements Runnable {

    /**
     * The object the chosen branch acts on. Its type depends on kind: for example a router for
     * kind 0, a TCP server for kind 3 and a relay client for the default branch. It is cast in run
     * without a check.
     */
    public final Object owner;
    /**
     * Second argument of the chosen branch, such as the future completed by kind 0, the listening
     * socket for kinds 3 and default, or the Context for kind 8.
     */
    public final Object payload;
    /**
     * Selects the branch in run. Values 0 to 9 have their own cases, and any other value falls to
     * the relay branch.
     */
    public final int kind;

    /**
     * Stores the three values unchanged. Nothing is validated here, so a wrong pairing only shows
     * up as a ClassCastException when run executes.
     */
    public DispatchTask(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;

    }




    /**
     * Any throwable from a branch, checked or not, leaves through rethrow unchanged, so the
     * Runnable signature still compiles without wrapping.
     */
    @Override
    public final void run() {
        try {
            switch (this.kind) {
                // Full sync with the propagation node: find a path, get a link, ask for the list
                // of waiting message ids, download the unseen ones, hand each to the router, then
                // confirm them all. Every failure ends in failSync with a LinkState and returns.
                case 0: {
                    LxmRouter router = (LxmRouter) this.owner;
                    CompletableFuture result = (CompletableFuture) this.payload;
                    // Progress is reset first, so a caller polling syncProgress never sees the
                    // value from a previous sync while this one runs.
                    router.syncProgress = 0.0F;
                    byte[] nodeHash = router.getPropagationNodeHash();
                    if (nodeHash == null) {
                        router.failSync(result, LinkState.NO_PATH, "no propagation node known");
                        return;
                    }
                    try {
                        if (!router.transport.pathTable.contains(nodeHash)) {
                            router.syncState = LinkState.PATH_REQUESTED;
                            // The wait is never below 10000 ms. For example, a configured 3000
                            // gives 10000, and 15000 stays 15000.
                            long pathWait = Math.max(10000L, Math.max(7000L, router.getPathWaitMillis()));
                            try {
                                CompletableFuture pathRequest = app.selrelix.PathRequests.request(router.transport, nodeHash, pathWait);
                                // One extra second over the request's own wait lets the request
                                // finish on its own before get gives up.
                                long timeout = pathWait + 1000;
                                try {
                                    pathRequest.get(timeout, TimeUnit.MILLISECONDS);
                                } catch (Exception e) {
                                    // the path table is checked again below
                                }
                            } catch (Exception e) {
                                // the path table is checked again below
                            }
                            // The path table, not the future's outcome, decides success, so a path
                            // that arrives late or through another route still counts.
                            if (!router.transport.pathTable.contains(nodeHash)) {
                                router.failSync(result, LinkState.NO_PATH,
                                        "no path to propagation node ".concat(StringUtils.truncatedHex(8, ByteUtils.toHex(nodeHash))));
                                return;
                            }
                        }
                        Link link;
                        // A link that is ACTIVE or STALE is reused as is. Reading propagationLink
                        // under the router lock keeps this check consistent with other threads
                        // that replace the link.
                        ReentrantLock lock = router.lock;
                        lock.lock();
                        try {
                            link = router.propagationLink;
                            if (link != null) {
                                if (link.getState() != app.directory.LinkState.ACTIVE && link.getState() != app.directory.LinkState.STALE) {
                                    link = null;
                                }
                            } else {
                                link = null;
                            }
                        } finally {
                            lock.unlock();
                        }
                        if (link == null) {
                            router.syncState = LinkState.LINK_ESTABLISHING;
                            ReentrantLock pendingLock = router.lock;
                            pendingLock.lock();
                            try {
                                link = router.propagationLink;
                                if (link != null) {
                                    // Second pass: a link still in PENDING or HANDSHAKE is reused
                                    // and waited on, so no second link to the same node is opened.
                                    if (link.getState() != app.directory.LinkState.PENDING && link.getState() != app.directory.LinkState.HANDSHAKE) {
                                        link = null;
                                    }
                                } else {
                                    link = null;
                                }
                            } finally {
                                pendingLock.unlock();
                            }
                            if (link == null) {
                                link = router.establishPropagationLink(nodeHash);
                            }
                            try {
                                // Waits two seconds beyond the link's own establishment timeout. A
                                // timeout or failure here reports LINK_FAILED.
                                link.establishedFuture.get(link.establishmentTimeout + 2000, TimeUnit.MILLISECONDS);
                            } catch (Exception e) {
                                String hex = StringUtils.truncatedHex(8, ByteUtils.toHex(nodeHash));
                                Throwable cause = e.getCause();
                                String message;
                                // get wraps failures in an ExecutionException, so the cause's
                                // message is preferred, with the outer message used when the cause
                                // has none.
                                if (cause == null || (message = cause.getMessage()) == null) {
                                    message = e.getMessage();
                                }
                                router.failSync(result, LinkState.LINK_FAILED, "link to " + hex + " failed: " + message);
                                return;
                            }
                        }
                        router.syncState = LinkState.LINK_ESTABLISHED;
                        // Identifying on the link comes before any request, so the node can check
                        // access for the list and download requests that follow.
                        router.transport.linkManager.identify(link, (RnsIdentity) router.config.identity);
                        router.syncState = LinkState.REQUEST_SENT;
                        NilValue nil = NilValue.INSTANCE;
                        LxmfFieldValue listResponse;
                        try {
                            LinkManager linkManager = router.transport.linkManager;
                            // The list request is a two-element list of nils. Its reply should be
                            // either a list of binary message ids or an integer status.
                            LxmfFieldValue[] listRequest = {nil, nil};
                            listResponse = (LxmfFieldValue) LinkRequests.sendRequest(linkManager, link, new ListValue(listRequest))
                                    .responseFuture.get(60000L, TimeUnit.MILLISECONDS);
                        } catch (Exception e) {
                            router.transport.linkManager.teardown(link);
                            Throwable cause = e.getCause();
                            String message;
                            if (cause == null || (message = cause.getMessage()) == null) {
                                message = e.getMessage();
                            }
                            router.failSync(result, LinkState.TRANSFER_FAILED, "message list request failed: " + message);
                            return;
                        }
                        Long status = AppScaffold.asLong(listResponse);
                        // An integer reply of 240 means NO_IDENTITY_RCVD and 241 means NO_ACCESS.
                        // Both tear the link down before failing.
                        if (status != null && status.longValue() == 240L) {
                            router.transport.linkManager.teardown(link);
                            router.failSync(result, LinkState.NO_IDENTITY_RCVD, "the node wants identification");
                            return;
                        }
                        if (status != null && status.longValue() == 241L) {
                            router.transport.linkManager.teardown(link);
                            router.failSync(result, LinkState.NO_ACCESS, "the node refused access");
                            return;
                        }
                        ListValue listValue = listResponse instanceof ListValue ? (ListValue) listResponse : null;
                        Iterable items;
                        // A reply that is neither a status nor a list is treated as broken and the
                        // link is torn down.
                        if (listValue == null || (items = listValue.items) == null) {
                            router.transport.linkManager.teardown(link);
                            router.failSync(result, LinkState.TRANSFER_FAILED, "invalid message list");
                            return;
                        }
                        ArrayList<byte[]> messageIds = new ArrayList<>();
                        // Only binary items become ids. Items of any other type are silently
                        // skipped rather than failing the sync.
                        for (LxmfFieldValue item : (Iterable<LxmfFieldValue>) items) {
                            BinaryValue binary = item instanceof BinaryValue ? (BinaryValue) item : null;
                            byte[] data = binary != null ? binary.data : null;
                            if (data != null) {
                                messageIds.add(data);
                            }
                        }
                        // Nothing is waiting, so the sync completes with SyncResult(0, 0) right
                        // away. This path does not call teardown on the link.
                        if (messageIds.isEmpty()) {
                            router.syncState = LinkState.COMPLETE;
                            router.syncProgress = 1.0F;
                            SyncResult syncResult = router.syncResult = new SyncResult(0, 0);
                            router.log.invoke("lxmf: sync complete, nothing waiting at "
                                    + StringUtils.truncatedHex(8, ByteUtils.toHex(nodeHash)));
                            result.complete(syncResult);
                            return;
                        }
                        ArrayList wanted = new ArrayList<>();
                        ArrayList present = new ArrayList<>();
                        int size = messageIds.size();
                        int index = 0;
                        // Splits the ids by whether seenPropagated already holds their hex form.
                        // For example, with ids A, B and C where only B was seen, wanted becomes
                        // [A, C] and present becomes [B]. The lock is taken once per id, not once
                        // for the whole loop.
                        while (index < size) {
                            byte[] messageId = messageIds.get(index);
                            index++;
                            ReentrantLock seenLock = router.lock;
                            seenLock.lock();
                            boolean seen;
                            try {
                                seen = router.seenPropagated.containsKey(ByteUtils.toHex(messageId));
                            } finally {
                                seenLock.unlock();
                            }
                            if (seen) {
                                present.add(new BinaryValue(messageId));
                            } else {
                                wanted.add(new BinaryValue(messageId));
                            }
                        }
                        router.log.invoke("lxmf: requesting " + wanted.size() + " message(s) from "
                                + StringUtils.truncatedHex(8, ByteUtils.toHex(nodeHash)) + ", " + present.size() + " already here");
                        router.syncState = LinkState.RECEIVING;
                        LxmfFieldValue downloadResponse;
                        try {
                            LinkManager linkManager = router.transport.linkManager;
                            ListValue wantedList = new ListValue(wanted);
                            ListValue presentList = new ListValue(present);
                            // The integer division evaluates to 1000, which is sent as the third
                            // element of the download request.
                            long limit = 1000000 / 1000L;
                            LxmfFieldValue[] downloadRequest = {wantedList, presentList, new IntValue(limit, false)};
                            // The download gets ten minutes (600000 ms), compared with one minute
                            // for the list, because it carries the message bodies.
                            downloadResponse = (LxmfFieldValue) LinkRequests.sendRequest(linkManager, link, new ListValue(downloadRequest))
                                    .responseFuture.get(600000L, TimeUnit.MILLISECONDS);
                        } catch (Exception e) {
                            router.transport.linkManager.teardown(link);
                            Throwable cause = e.getCause();
                            String message;
                            if (cause == null || (message = cause.getMessage()) == null) {
                                message = e.getMessage();
                            }
                            router.failSync(result, LinkState.TRANSFER_FAILED, "message download failed: " + message);
                            return;
                        }
                        Long downloadStatus = AppScaffold.asLong(downloadResponse);
                        // The download reply is checked for the same 240 and 241 statuses as the
                        // list reply.
                        if (downloadStatus != null && downloadStatus.longValue() == 240L) {
                            router.transport.linkManager.teardown(link);
                            router.failSync(result, LinkState.NO_IDENTITY_RCVD, "the node wants identification");
                            return;
                        }
                        if (downloadStatus != null && downloadStatus.longValue() == 241L) {
                            router.transport.linkManager.teardown(link);
                            router.failSync(result, LinkState.NO_ACCESS, "the node refused access");
                            return;
                        }
                        router.syncState = LinkState.RESPONSE_RECEIVED;
                        ListValue downloadList = downloadResponse instanceof ListValue ? (ListValue) downloadResponse : null;
                        List messages;
                        Iterable downloadItems;
                        // A reply that is not a list is not an error here: it yields an empty
                        // message set, and the sync still completes with zero counts.
                        if (downloadList != null && (downloadItems = downloadList.items) != null) {
                            ArrayList<byte[]> received = new ArrayList<>();
                            messages = received;
                            for (LxmfFieldValue item : (Iterable<LxmfFieldValue>) downloadItems) {
                                BinaryValue binary = item instanceof BinaryValue ? (BinaryValue) item : null;
                                byte[] data = binary != null ? binary.data : null;
                                if (data != null) {
                                    received.add(data);
                                }
                            }
                        } else {
                            messages = EmptyList.INSTANCE;
                        }
                        ArrayList confirmations = new ArrayList<>();
                        Iterator iterator = messages.iterator();
                        int delivered = 0;
                        int duplicates = 0;
                        while (iterator.hasNext()) {
                            byte[] message = (byte[]) iterator.next();
                            // receivePropagated returns a word. "delivered" and "duplicate" are
                            // counted, and any other outcome is only logged.
                            String outcome = router.receivePropagated(link.label, message);
                            if (outcome.equals("delivered")) {
                                delivered++;
                            } else if (outcome.equals("duplicate")) {
                                duplicates++;
                            } else {
                                router.log.invoke("lxmf: propagated message not taken: " + outcome);
                            }
                            // Every received message is confirmed by its SHA-256 hash, whatever
                            // the outcome, so rejected messages are acknowledged too.
                            byte[] messageHash = Hashes.sha256(new byte[][]{message});
                            confirmations.add(new BinaryValue(messageHash));
                        }
                        if (!confirmations.isEmpty()) {
                            try {
                                LinkManager linkManager = router.transport.linkManager;
                                LxmfFieldValue[] confirmation = {nil, new ListValue(confirmations)};
                                // The confirmation is sent without waiting on its response future.
                                // A failure here is only logged and does not change the sync
                                // result.
                                LinkRequests.sendRequest(linkManager, link, new ListValue(confirmation));
                            } catch (Exception e) {
                                router.log.invoke("lxmf: could not confirm the sync: " + e.getMessage());
                            }
                        }
                        router.syncState = LinkState.COMPLETE;
                        router.syncProgress = 1.0F;
                        // For example, 5 downloaded messages where 3 are delivered, 1 is a
                        // duplicate and 1 is rejected give SyncResult(3, 1), and the log line
                        // reports 3 new, 1 duplicate of 5.
                        SyncResult syncResult = router.syncResult = new SyncResult(delivered, duplicates);
                        router.log.invoke("lxmf: sync complete: " + delivered + " new, " + duplicates
                                + " duplicate of " + messages.size() + " from "
                                + StringUtils.truncatedHex(8, ByteUtils.toHex(nodeHash)));
                        result.complete(syncResult);
                        return;
                    } catch (Exception e) {
                        // Any other exception in the sync, including from path or lock handling,
                        // ends in the FAILED state with its message.
                        router.failSync(result, LinkState.FAILED, "sync failed: " + e.getMessage());
                    }
                    return;
                }
                case 1: {
                    RNodeBleLink link = (RNodeBleLink) this.owner;
                    KeyedStore store = (KeyedStore) this.payload;
                    RNodeBleCallback callback = new RNodeBleCallback(store, null);
                    // Runs the BLE callback to completion on this thread. The callback's numeric
                    // result is a status where 0 means notifications were enabled.
                    int status = ((Number) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, callback)).intValue();
                    if (status != 0) {
                        link.errorMessage = StringConcat.concat("could not enable UART notifications (", status, ")");
                    } else {
                        link.mapper.invoke("rnode ble: UART up, mtu " + link.mtu);
                    }
                    // The latch is counted down on both success and failure, so a thread waiting
                    // for the link is always released. It must read errorMessage to tell which
                    // case happened.
                    link.readyLatch.countDown();
                    return;
                }
                case 2: {
                    Thunk task = (Thunk) this.owner;
                    try {
                        // Only Exception is caught and logged through the Transport. Errors still
                        // propagate to the outer catch.
                        task.invoke();
                    } catch (Exception exception) {
                        String message = "rns: scheduled task failed: " + exception;
                        ((Transport) this.payload).log(message);
                    }
                    return;
                }
                case 3: {
                    TcpServer server = (TcpServer) this.owner;
                    ServerSocket serverSocket = (ServerSocket) this.payload;
                    // Accept loop that keeps running while running is true. An IOException from
                    // accept, for example when the socket is closed, ends the loop and the thread.
                    while (server.running) {
                        Socket socket;
                        try {
                            socket = serverSocket.accept();
                        } catch (IOException iOException) {
                            return;
                        }
                        // No-delay and keep-alive are set on each accepted socket before it is
                        // handed to a ClientConnection.
                        socket.setTcpNoDelay(true);
                        socket.setKeepAlive(true);
                        ClientConnection connection = new ClientConnection(server, socket);
                        // The connection is registered before its thread starts, so the logged
                        // peer count already includes it.
                        server.clients.add(connection);
                        LogCallback log = server.clientFactory;
                        String name = server.threadName;
                        String hostAddress = socket.getInetAddress().getHostAddress();
                        int count = server.clients.size();
                        log.invoke(StringConcat.builderOf("rns: tcp peer joined ", name, " from ", hostAddress, " (").append(count)
                                .append(")").toString());
                        ClientLoop clientLoop = new ClientLoop(connection, 2);
                        String threadName = server.threadName.concat("-peer");
                        // Each peer gets its own daemon thread named after the server, so open
                        // peers do not keep the process alive.
                        Thread thread = new Thread(clientLoop, threadName);
                        thread.setDaemon(true);
                        thread.start();
                    }
                    return;
                }
                case 4: {
                    ResultDispatchers.dispatch((ResultDispatcher) this.owner, (LongSparseArray) this.payload);
                    return;
                }
                case 5: {
                    Runnable command = (Runnable) this.owner;
                    TransactionExecutor executor = (TransactionExecutor) this.payload;
                    try {
                        command.run();
                    } finally {
                        // scheduleNext runs in finally so the executor moves to its next command
                        // even when this command throws.
                        executor.scheduleNext();
                    }
                    return;
                }
                case 6: {
                    SupportPanel panel = (SupportPanel) this.owner;
                    SupportEntry supportEntry = (SupportEntry) this.payload;
                    int defaultIndex = SupportPanel.DEFAULT_INDEX;
                    // Wraps the entry together with its panel and queues it on the panel's
                    // callbacks list. Nothing is run here.
                    SupportEntryTask supportEntryTask = new SupportEntryTask(supportEntry, panel);
                    panel.callbacks.add(supportEntryTask);
                    return;
                }
                case 7: {
                    VoiceNoteRecorder recorder = (VoiceNoteRecorder) this.owner;
                    MediaRecorder mediaRecorder = (MediaRecorder) this.payload;
                    // Publishes the elapsed recording time every 100 ms. It stops when the
                    // recorder is replaced by another MediaRecorder or set to null, when
                    // limitReached is set, or when the thread is interrupted.
                    while (recorder.recorder == mediaRecorder && !recorder.limitReached) {
                        ServiceHandle elapsed = recorder.elapsedMs;
                        // For example, startTime 10000 and an elapsedRealtime of 13250 publish
                        // 3250 ms.
                        Long elapsedMillis = SystemClock.elapsedRealtime() - recorder.startTime;
                        elapsed.set(null, elapsedMillis);
                        try {
                            Thread.sleep(100L);
                            continue;
                        } catch (InterruptedException interruptedException) {}
                        break;
                    }
                    return;
                }
                case 8: {
                    Handler handler;
                    // From API level 28 the handler comes from MainHandlers. Older versions build
                    // a plain Handler on the main looper.
                    if (Build.VERSION.SDK_INT >= 28) {
                        handler = MainHandlers.forLooper(Looper.getMainLooper());
                    } else {
                        Looper mainLooper = Looper.getMainLooper();
                        handler = new Handler(mainLooper);
                    }
                    // nextInt(1000) gives 0 to 999, so the delayed task runs between 5000 and 5999
                    // ms later.
                    int delay = new Random().nextInt(Math.max(1000, 1));
                    Context context = (Context) this.payload;
                    handler.postDelayed(new DelayedTask(context, 0), delay + 5000);
                    return;
                }
                case 9: {
                    this.returnScanResult();
                    return;
                }
                default: {
                    RelayClient relayClient = (RelayClient) this.owner;
                    ServerSocket serverSocket = (ServerSocket) this.payload;
                    RelayClientCompanion companion = RelayClient.Companion;
                    Socket socket;
                    try {
                        // The relay branch accepts exactly one connection. An IOException from
                        // accept ends the branch without closing the client.
                        socket = serverSocket.accept();
                    } catch (IOException iOException) {
                        return;
                    }
                    // A client already closed while accept was blocked gets its new socket closed
                    // at once. A close failure goes to wrapFailure and does not propagate.
                    if (relayClient.closed.get()) {
                        try {
                            socket.close();
                        } catch (Throwable throwable) {
                            StatusUtils.wrapFailure(throwable);
                        }
                    } else {
                        socket.setTcpNoDelay(true);
                        // The socket and its output stream are stored before the listening socket
                        // is closed, so no further connection can arrive.
                        relayClient.socket = socket;
                        relayClient.outputStream = socket.getOutputStream();
                        try {
                            serverSocket.close();
                        } catch (Throwable throwable) {
                            StatusUtils.wrapFailure(throwable);
                        }
                        try {
                            InputStream inputStream = socket.getInputStream();
                            // Local bytes are read in blocks of up to 32768 and forwarded to the
                            // WebSocket sink until end of stream, a closed client, a missing sink
                            // or a failed write.
                            byte[] buffer = new byte[32768];
                            while (!relayClient.closed.get()) {
                                int readBytes = inputStream.read(buffer);
                                if (readBytes < 0) {
                                    break;
                                }
                                if (readBytes != 0) {
                                    ByteSink sink = relayClient.webSocket;
                                    if (sink == null) {
                                        break;
                                    }
                                    // wait while more than 1 MiB is still queued
                                    while (true) {
                                        long queued;
                                        synchronized (sink) {
                                            queued = sink.queuedBytes;
                                        }
                                        // Back-pressure: while the sink holds more than 1048576
                                        // bytes, reading pauses in 5 ms steps. The queue size is
                                        // read under the sink's own monitor.
                                        if (queued <= 1048576L || relayClient.closed.get()) {
                                            break;
                                        }
                                        Thread.sleep(5L);
                                    }
                                    DefaultCodec defaultCodec = DefaultCodec.instance;
                                    // Only the bytes actually read are forwarded. For example, a
                                    // read of 1200 bytes sends range 0 to 1200 of the buffer.
                                    if (!sink.write(ByteRanges.range(0, readBytes, buffer))) {
                                        break;
                                    }
                                }
                            }
                        } catch (IOException iOException) {
                            // the socket is closed below
                        }
                        CloseReason origin = CloseReason.Local;
                        // However the loop ends, the client is closed with code 1000 and a Local
                        // close reason.
                        relayClient.closeWithCode(new Closed(origin, "local socket closed"), 1000, "local socket closed");
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw statement is never reached. It only tells the
            // compiler that the catch block does not complete normally.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the barcode result Intent for the activity, optionally saves a rotated JPEG of the
     * scanned frame to the cache directory, then sets RESULT_OK and finishes the request.
     */
    private final void returnScanResult() {
        ScanRequest scanRequest = (ScanRequest) ((DataHolder) this.owner).value;
        boolean saveImage = scanRequest.saveImage;
        ScanOutcome outcome = (ScanOutcome) this.payload;
        CaptureActivity activity = scanRequest.activity;
        int segmentIndex = 0;
        String imagePath;
        if (saveImage) {
            SourceFrame frame = outcome.frame;
            RawImage image = frame.image;
            Rect rect = new Rect(0, 0, image.width, image.height);
            // The raw frame is first compressed to JPEG at quality 90, because BitmapFactory
            // cannot decode YUV data directly.
            YuvImage yuvImage = new YuvImage(image.data, frame.format, image.width, image.height, null);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            yuvImage.compressToJpeg(rect, 90, stream);
            byte[] jpeg = stream.toByteArray();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inSampleSize 2 halves both sides. For example, a 1280x720 frame decodes to 640x360.
            options.inSampleSize = 2;
            Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, options);
            int rotation = frame.rotation;
            if (rotation != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                // The bitmap is rotated by the frame's rotation so the saved image is upright. A
                // rotation of 0 keeps the original bitmap.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
            }
            try {
                File file = File.createTempFile("barcodeimage", ".jpg", activity.getCacheDir());
                FileOutputStream fileStream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileStream);
                fileStream.close();
                imagePath = file.getAbsolutePath();
            } catch (IOException exception) {
                Log.w("j", "Unable to create temporary file and store bitmap! " + exception);
                imagePath = null;
            }
        } else {
            imagePath = null;
        }
        Intent intent = new Intent("com.google.zxing.client.android.SCAN");
        // 524288 is 0x80000, the value of Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET.
        intent.addFlags(524288);
        intent.putExtra("SCAN_RESULT", outcome.result.text);
        ScanResult result = outcome.result;
        intent.putExtra("SCAN_RESULT_FORMAT", result.format.toString());
        byte[] rawBytes = result.rawBytes;
        // An empty raw byte array is treated like a missing one, and no bytes extra is added.
        if (rawBytes != null && rawBytes.length > 0) {
            intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
        }
        Map metadata = result.metadata;
        if (metadata != null) {
            ResultMetadataType extension = ResultMetadataType.UPC_EAN_EXTENSION;
            if (metadata.containsKey(extension)) {
                intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", metadata.get(extension).toString());
            }
            Number orientation = (Number) metadata.get(ResultMetadataType.ORIENTATION);
            if (orientation != null) {
                intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.intValue());
            }
            String errorCorrectionLevel = (String) metadata.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
            if (errorCorrectionLevel != null) {
                intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", errorCorrectionLevel);
            }
            Iterable segments = (Iterable) metadata.get(ResultMetadataType.BYTE_SEGMENTS);
            if (segments != null) {
                // Each byte segment gets its own numbered extra. For example, two segments produce
                // SCAN_RESULT_BYTE_SEGMENTS_0 and SCAN_RESULT_BYTE_SEGMENTS_1.
                for (byte[] segment : (Iterable<byte[]>) segments) {
                    intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + segmentIndex, segment);
                    segmentIndex++;
                }
            }
        }
        if (imagePath != null) {
            intent.putExtra("SCAN_RESULT_IMAGE_PATH", imagePath);
        }
        // -1 is Activity.RESULT_OK. The result must be set before finish so the calling activity
        // receives it.
        activity.setResult(-1, intent);
        scanRequest.finish();
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable at run time, so the original exception is thrown
        // unchanged. At the call site T is inferred as RuntimeException, which means no throws
        // clause is needed.
        throw (T) thrown;
    }
}
