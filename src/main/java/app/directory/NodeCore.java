package app.directory;

import android.util.Log;

import app.selrelix.LinkManager;
import app.util.Settings;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The Reticulum core of the RNS stack: the node identity, the Transport ("node") that parses,
 * routes and sends packets, the stack's settings (whose core is this object), the interfaces by
 * name (from the interface provider), one send queue per interface (Transport.transmit fills it)
 * and the coroutine scope the queues' writers and the maintenance loop run on.
 */
public class NodeCore {
    public final RnsIdentity identity;
    public final Settings settings;
    public final Transport node;
    /** Returns the interfaces by name: a Map of String to MeshInterface. */
    public final Function0 interfaceProvider;
    /** Interface id → its send queue, created on first use by Transport.transmit. */
    public final ConcurrentHashMap sendQueues;
    public final X2.w_2 scope;

    /**
     * Builds the Transport over a context that gives it the identity, the clock and the log, as
     * Transport's constructor reads them (transport, links, destinations).
     */
    public NodeCore(RnsIdentity identity, Settings settings, Function0 interfaceProvider, X2.w_2 scope) {
        this.identity = identity;
        this.settings = settings;
        this.interfaceProvider = interfaceProvider;
        this.scope = scope;
        this.sendQueues = new ConcurrentHashMap();
        settings.core = this;
        LinkManager context = new LinkManager();
        context.transport = identity;
        context.links = MillisClock.CLOCK;
        context.destinations = new app.welrora.delivery.ValueMapper(13);
        this.node = new Transport(context, settings);
    }

    /** Starts the Transport's timer thread and the maintenance loop (every second after 5 s). */
    public void startNode() {
        Transport transport = this.node;
        if (transport.running) {
            return;
        }
        ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, "rns-transport");
            thread.setDaemon(true);
            return thread;
        });
        transport.scheduler = timer;
        transport.running = true;
        BuildersKt.launch((CoroutineScope) (Object) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new DelayedPollLoop(this, 1000L));
    }

    /** One maintenance pass of the Transport (path, announce and link tables). */
    public void poll() {
        try {
            this.node.runMaintenance();
        } catch (RuntimeException e) {
            Log.w("RnsStack", "maintenance failed: " + e);
        }
    }

    /** Stops the Transport's timer; the scope's jobs end with the scope. */
    public void stopNode() {
        Transport transport = this.node;
        transport.running = false;
        ScheduledExecutorService timer = transport.scheduler;
        if (timer != null) {
            timer.shutdownNow();
        }
    }
}
