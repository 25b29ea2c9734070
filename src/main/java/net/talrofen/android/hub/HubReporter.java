package net.talrofen.android.hub;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import app.mqtt.MqttClientRetirer;
import app.mqtt.SniSocketFactory;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.json.JSONArray;
import org.json.JSONObject;

import talrofen.hub.BirthStampClock;
import talrofen.hub.BirthStampStore;
import talrofen.hub.CommandResponse;
import talrofen.hub.HubCommand;
import talrofen.hub.HubConnectionState;
import talrofen.hub.HubMqttCallback;
import talrofen.hub.HubPublishCoroutine;
import talrofen.hub.HubReporterCall;
import talrofen.hub.HubReporterTask;
import talrofen.hub.TopicNames;

/**
 * The bridge's session with the Hub over MQTT (Paho). It announces caps (retained) on connect,
 * publishes health every healthIntervalSec, leaves a retained death message as its will, takes
 * Hub commands and answers them, and carries SOS, position and CoT traffic. Topics come from
 * TopicNames under the configured prefix; each connection gets a birth stamp from BirthStampClock
 * so the Hub can tell a newer session from an older one.
 */
public final class HubReporter {
    private static final String TAG = "HubReporter";
    /** The commands this bridge answers, announced in caps. */
    public static final String[] COMMANDS = {"send_text", "send_mt", "flush_burst", "config_update", "credential_push",
            "key_rotate", "credential_revoke", "reboot"};

    public final Context context;
    public final CoroutineScope scope;
    public final HubReporterConfig config;
    public final TopicNames topics;
    public final BirthStampClock birthStamps;
    public final HubReadiness readiness = new HubReadiness();
    /** Connection state; HubMqttCallback updates it as a3.W_2. */
    public final a3.E _state;
    private final MutableStateFlow<String> lastError = StateFlowKt.MutableStateFlow(null);

    public volatile MqttClient client;
    public volatile boolean stopped;
    public volatile Instant birth;
    private final long startedAt = System.currentTimeMillis();
    private ScheduledExecutorService executor;
    private ScheduledFuture<?> healthJob;

    private Function1<? super String, ? extends String> imtEgressFormat;
    private Function1<? super HubCommand, ?> commandCallback;
    private Function2<? super String, ? super String, ?> onTakChat;
    private Function1<? super String, ?> onTakCot;
    private Function2<? super String, ? super String, ?> onMoAck;
    private Function1<? super String, ?> onHubCaps;
    private Function1<? super String, ?> onSosAck;
    private Function1<? super String, ?> onHubDelivery;
    private Function1<? super String, ?> onHubStatus;

    public HubReporter(Context context, CoroutineScope scope, HubReporterConfig config, BirthStampStore store) {
        this.context = context;
        this.scope = scope;
        this.config = config;
        this.topics = config.getTopicPrefix().isBlank() ? TopicNames.DEFAULT : new TopicNames(config.getTopicPrefix());
        this.birthStamps = new BirthStampClock(store);
        this._state = (a3.E) (Object) StateFlowKt.MutableStateFlow(HubConnectionState.Disconnected);
    }

    /**
     * The zero-argument factory StatsSupplier's last case calls (no code builds that case). A
     * reporter is made only from the service's context, scope, config and birth-stamp store, as
     * HubReporterInitializer does, so a call without them is refused.
     */
    public static HubReporter create() {
        throw new IllegalStateException("A Hub reporter is made by HubReporterInitializer from the service's settings");
    }

    // ---- callbacks set before start() ----

    /** Maps an interface name to the egress format announced for it in caps. */
    public void setImtEgressFormat(Function1<? super String, ? extends String> format) {
        this.imtEgressFormat = format;
    }

    public void setCommandCallback(Function1<? super HubCommand, ?> callback) {
        this.commandCallback = callback;
    }

    /** Called with (sender uid, CoT XML) for GeoChat events from the Hub. */
    public void setOnTakChat(Function2<? super String, ? super String, ?> callback) {
        this.onTakChat = callback;
    }

    /** Called with the CoT XML of every other event from the Hub. */
    public void setOnTakCot(Function1<? super String, ?> callback) {
        this.onTakCot = callback;
    }

    /** Called with (message id, status) when the Hub acknowledges a message. */
    public void setOnMoAck(Function2<? super String, ? super String, ?> callback) {
        this.onMoAck = callback;
    }

    /** Called with the Hub's own caps JSON. */
    public void setOnHubCaps(Function1<? super String, ?> callback) {
        this.onHubCaps = callback;
    }

    /** Takes the Hub's deliveries for this device (hubmsg/deliver; HubMessenger.handleDelivery). */
    public void setOnHubDelivery(Function1<? super String, ?> callback) {
        this.onHubDelivery = callback;
    }

    /** Takes the Hub's status items for this device's ops (hubmsg/events; HubMessenger.handleStatus). */
    public void setOnHubStatus(Function1<? super String, ?> callback) {
        this.onHubStatus = callback;
    }

    /** Called with the JSON of an SOS acknowledgement. */
    public void setOnSosAck(Function1<? super String, ?> callback) {
        this.onSosAck = callback;
    }

    // ---- state ----

    @SuppressWarnings("unchecked")
    public StateFlow<HubConnectionState> getState() {
        return (StateFlow<HubConnectionState>) (Object) _state;
    }

    private void setState(HubConnectionState state) {
        ((MutableStateFlow<HubConnectionState>) (Object) _state).setValue(state);
    }

    public boolean isConnected() {
        MqttClient c = client;
        return !stopped && c != null && c.isConnected();
    }

    public String getBridgeId() {
        return config.getBridgeId();
    }

    /** The last connect or TLS error, or null after a good connect. */
    public String getLastError() {
        return lastError.getValue();
    }

    /** Topic root of this bridge: prefix/bridge/escaped-id. */
    public String bridgeTopic() {
        String caps = topics.capsTopic(getBridgeId());
        return caps.substring(0, caps.length() - "/hub/caps".length());
    }

    public String commandTopic() {
        return bridgeTopic() + "/cmd";
    }

    public String commandResponseTopic() {
        return bridgeTopic() + "/cmd/response";
    }

    /** Where the Hub publishes its own caps (retained). */
    public String hubCapsTopic() {
        return topics.prefix + "/hub/caps";
    }

    // ---- lifecycle ----

    /**
     * Starts the session on a background thread: connects (retrying with backoff from 5 s to 5 min
     * until it succeeds or stop() is called), then publishes health on the configured interval.
     */
    public synchronized void start() {
        if (executor != null) {
            return;
        }
        stopped = false;
        executor = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "hub-reporter");
            t.setDaemon(true);
            return t;
        });
        executor.execute(this::connectLoop);
        int interval = Math.max(5, config.getHealthIntervalSec());
        healthJob = executor.scheduleWithFixedDelay(() -> {
            if (isConnected()) {
                new HubReporterCall(this, 0).invoke();
            }
        }, interval, interval, TimeUnit.SECONDS);
    }

    private void connectLoop() {
        long delayMs = 5000L;
        while (!stopped) {
            setState(HubConnectionState.Connecting);
            MqttClient c = null;
            try {
                c = newClient();
                client = c;
                new HubReporterTask(this, c, 0).invoke();
                readiness.advance();
                new HubReporterTask(this, c, 1).invoke();
                lastError.setValue(null);
                setState(HubConnectionState.Connected);
                publishCaps();
                Log.i(TAG, "Connected to Hub " + config.getHubUrl() + " as " + getBridgeId());
                return;
            } catch (Exception e) {
                Log.w(TAG, "Hub connect failed: " + e.getMessage());
                lastError.setValue(e.getMessage() != null ? e.getMessage() : e.toString());
                setState(HubConnectionState.Error);
                if (c != null) {
                    new HubReporterTask(this, c, 2).invoke();
                }
            }
            try {
                Thread.sleep(delayMs);
            } catch (InterruptedException e) {
                return;
            }
            delayMs = Math.min(delayMs * 2, 300_000L);
        }
    }

    /** Publishes the death message, closes the client and stops all scheduled work. */
    public synchronized void stop() {
        if (stopped) {
            return;
        }
        stopped = true;
        ScheduledExecutorService ex = executor;
        executor = null;
        if (healthJob != null) {
            healthJob.cancel(false);
        }
        if (ex != null) {
            ex.execute(() -> new HubReporterCall(this, 1).invoke());
            ex.shutdown();
        } else {
            new HubReporterCall(this, 1).invoke();
        }
    }

    /** The server URI for Paho: mqtts:// becomes ssl://, mqtt:// becomes tcp://, no scheme means ssl. */
    public static String serverUri(String hubUrl) {
        String url = hubUrl.trim();
        if (url.startsWith("mqtts://")) {
            return "ssl://" + url.substring(8);
        }
        if (url.startsWith("mqtt://")) {
            return "tcp://" + url.substring(7);
        }
        if (!url.contains("://")) {
            return "ssl://" + url;
        }
        return url;
    }

    private MqttClient newClient() throws Exception {
        MqttClient c = new MqttClient(serverUri(config.getHubUrl()), "talrofen-" + getBridgeId(), new MemoryPersistence());
        c.setCallback(new HubMqttCallback(this, c));
        return c;
    }

    /** Connect options: credentials, TLS, automatic reconnect and the retained death will. */
    public MqttConnectOptions connectOptions() throws Exception {
        MqttConnectOptions options = new MqttConnectOptions();
        options.setCleanSession(true);
        options.setAutomaticReconnect(true);
        options.setConnectionTimeout(30);
        options.setKeepAliveInterval(60);
        if (!config.getUsername().isEmpty()) {
            options.setUserName(config.getUsername());
            options.setPassword(config.getPassword().toCharArray());
        }
        String uri = serverUri(config.getHubUrl());
        if (uri.startsWith("ssl://") || uri.startsWith("wss://")) {
            options.setSocketFactory(new SniSocketFactory(sslSocketFactory(), URI.create(uri).getHost()));
            options.setHttpsHostnameVerificationEnabled(true);
        }
        options.setWill(topics.deathTopic(getBridgeId()), deathPayload().getBytes(StandardCharsets.UTF_8), 1, true);
        return options;
    }

    // ---- tasks run by HubReporterTask / HubReporterCall ----

    /** Connects client (HubReporterTask kind 0). */
    public static Unit connectTask(HubReporter reporter, MqttClient client) {
        try {
            reporter.birth = reporter.birthStamps.nextBirthStamp(Instant.now());
            client.connect(reporter.connectOptions());
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
        return Unit.INSTANCE;
    }

    /** Subscribes the command, ack, caps and CoT topics (HubReporterTask kind 1). */
    public static Unit subscribeTask(HubReporter reporter, MqttClient client) {
        String base = reporter.bridgeTopic();
        String[] filters = {reporter.commandTopic(), base + "/msg/ack", base + "/sos/ack", reporter.hubCapsTopic(),
                reporter.topics.broadcastTakTopic(), base + "/hubmsg/deliver", base + "/hubmsg/events"};
        int[] qos = {1, 1, 1, 1, 0, 1, 1};
        try {
            client.subscribe(filters, qos);
        } catch (Exception e) {
            throw new IllegalStateException("subscribe failed: " + e.getMessage(), e);
        }
        return Unit.INSTANCE;
    }

    /** Disconnects and closes client quietly (HubReporterTask kind 2). */
    public static Unit closeTask(HubReporter reporter, MqttClient client) {
        try {
            if (client.isConnected()) {
                client.disconnect(2000L);
            }
        } catch (Exception ignored) {
            // the client is dropped either way
        }
        try {
            client.close(true);
        } catch (Exception ignored) {
            // already closed
        }
        return Unit.INSTANCE;
    }

    /** Publishes one health message (HubReporterCall kind 0). */
    public static Unit healthTask(HubReporter reporter) {
        reporter.publishNow(reporter.topics.healthTopic(reporter.getBridgeId()), reporter.healthPayload(), 0, false);
        return Unit.INSTANCE;
    }

    /** Publishes the death message and closes the client (HubReporterCall kind 1). */
    public static Unit stopTask(HubReporter reporter) {
        MqttClient c = reporter.client;
        reporter.client = null;
        reporter.readiness.advance();
        if (c != null) {
            if (c.isConnected()) {
                try {
                    MqttMessage death = new MqttMessage(reporter.deathPayload().getBytes(StandardCharsets.UTF_8));
                    death.setQos(1);
                    death.setRetained(true);
                    c.publish(reporter.topics.deathTopic(reporter.getBridgeId()), death);
                } catch (Exception e) {
                    Log.w(TAG, "Hub death publish failed: " + e.getMessage());
                }
            }
            closeTask(reporter, c);
            MqttClientRetirer.retire(c);
        }
        reporter.setState(HubConnectionState.Disconnected);
        return Unit.INSTANCE;
    }

    // ---- payloads ----

    private String birthText() {
        Instant b = birth;
        return b != null ? b.toString() : "";
    }

    public String capsPayload() {
        try {
            JSONObject json = new JSONObject();
            json.put("bridge_id", getBridgeId());
            json.put("callsign", config.getCallsign());
            json.put("birth", birthText());
            json.put("health_interval_sec", config.getHealthIntervalSec());
            JSONArray commands = new JSONArray();
            for (String cmd : COMMANDS) {
                commands.put(cmd);
            }
            json.put("commands", commands);
            JSONObject egress = new JSONObject();
            Function1<? super String, ? extends String> format = imtEgressFormat;
            if (format != null) {
                String imt = format.invoke("iridium");
                if (imt != null) {
                    egress.put("iridium", imt);
                }
            }
            json.put("egress_format", egress);
            return json.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public String healthPayload() {
        try {
            Runtime rt = Runtime.getRuntime();
            JSONObject json = new JSONObject();
            json.put("bridge_id", getBridgeId());
            json.put("status", "online");
            json.put("birth", birthText());
            json.put("timestamp", System.currentTimeMillis() / 1000);
            json.put("uptime_s", (System.currentTimeMillis() - startedAt) / 1000);
            json.put("heap_used", rt.totalMemory() - rt.freeMemory());
            return json.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public String deathPayload() {
        try {
            JSONObject json = new JSONObject();
            json.put("bridge_id", getBridgeId());
            json.put("status", "offline");
            json.put("birth", birthText());
            return json.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- publishing ----

    /** Publishes now on the calling thread; false when not connected or the publish fails. */
    public boolean publishNow(String topic, String payload, int qos, boolean retained) {
        MqttClient c = client;
        if (c == null || !c.isConnected()) {
            return false;
        }
        try {
            MqttMessage message = new MqttMessage(payload.getBytes(StandardCharsets.UTF_8));
            message.setQos(qos);
            message.setRetained(retained);
            c.publish(topic, message);
            return true;
        } catch (Exception e) {
            Log.w(TAG, "Hub publish to " + topic + " failed: " + e.getMessage());
            return false;
        }
    }

    /** Publishes on the IO dispatcher in the reporter's scope; failures are logged. */
    public void publishAsync(String topic, String payload, int qos, boolean retained) {
        MqttClient c = client;
        if (c == null) {
            return;
        }
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new HubPublishCoroutine(payload, c, topic, qos, retained, null));
    }

    /** Announces caps, retained, so the Hub sees them whenever it subscribes. */
    public boolean publishCaps() {
        return publishNow(topics.capsTopic(getBridgeId()), capsPayload(), 1, true);
    }

    public void publishCommandResponse(CommandResponse response) {
        try {
            JSONObject json = new JSONObject();
            json.put("request_id", response.requestId);
            json.put("cmd", response.cmd);
            json.put("status", response.status);
            json.put("error", response.error);
            json.put("bridge_id", getBridgeId());
            publishAsync(commandResponseTopic(), json.toString(), 1, false);
        } catch (Exception e) {
            Log.w(TAG, "Hub command response failed: " + e.getMessage());
        }
    }

    public void publishDevicePosition(String deviceId, DevicePosition position) {
        try {
            JSONObject json = new JSONObject();
            json.put("device_id", deviceId);
            json.put("lat", position.lat);
            json.put("lon", position.lon);
            json.put("alt", position.alt);
            json.put("speed", (double) position.speed);
            json.put("bearing", (double) position.bearing);
            json.put("source", position.source);
            long at = position.timestamp != null ? position.timestamp : System.currentTimeMillis();
            json.put("timestamp", at / 1000);
            publishAsync(topics.messageTopic(getBridgeId(), "position"), json.toString(), 0, false);
        } catch (Exception e) {
            Log.w(TAG, "Hub position publish failed: " + e.getMessage());
        }
    }

    /** Hands one CoT event (XML) to the Hub's TAK feed. */
    public void publishTakCot(String cot) {
        publishAsync(topics.takCotInTopic(getBridgeId()), cot, 0, false);
    }

    /** Publishes an SOS lifecycle event (v2 JSON) on the sos/event topic; true when sent. */
    public boolean publishSosEvent(JSONObject event) {
        return publishNow(topics.sosTopic(getBridgeId(), "event"), event.toString(), 1, false);
    }

    /** Publishes an SOS alert under sos/kind (kind is "triggered" or "test"); true when sent. */
    public boolean publishSos(String deviceId, String deviceName, String text, boolean triggered, String kind, Double lat,
            Double lon, boolean alert) {
        try {
            JSONObject json = new JSONObject();
            json.put("bridge_id", getBridgeId());
            json.put("device_id", deviceId);
            json.put("device_name", deviceName);
            json.put("text", text);
            json.put("triggered", triggered);
            json.put("kind", kind);
            json.put("alert", alert);
            if (lat != null && lon != null) {
                json.put("lat", lat.doubleValue());
                json.put("lon", lon.doubleValue());
            }
            json.put("timestamp", System.currentTimeMillis() / 1000);
            return publishNow(topics.sosTopic(getBridgeId(), kind), json.toString(), 1, false);
        } catch (Exception e) {
            Log.w(TAG, "Hub SOS publish failed: " + e.getMessage());
            return false;
        }
    }

    /**
     * Round trip to the broker in milliseconds: a QoS 1 publish on the bridge's ping topic, timed
     * until its PUBACK. -1 when not connected or the publish fails. Blocks; call off the main thread.
     */
    public long ping() {
        MqttClient c = client;
        if (c == null || !c.isConnected()) {
            return -1L;
        }
        long t0 = System.nanoTime();
        try {
            MqttMessage message = new MqttMessage(String.valueOf(System.currentTimeMillis()).getBytes(StandardCharsets.UTF_8));
            message.setQos(1);
            c.publish(bridgeTopic() + "/ping", message);
        } catch (Exception e) {
            Log.w(TAG, "Hub ping failed: " + e.getMessage());
            return -1L;
        }
        return (System.nanoTime() - t0) / 1_000_000L;
    }

    // ---- inbound ----

    /** Routes one inbound message by topic (called by HubMqttCallback). */
    public void handleInbound(String topic, String text) {
        try {
            String base = bridgeTopic();
            if (topic.equals(commandTopic())) {
                JSONObject json = new JSONObject(text);
                String target = json.optString("target_device", "");
                Object payload = json.opt("payload");
                HubCommand command = new HubCommand(json.optString("cmd", ""), json.optString("request_id", ""), target,
                        payload == null ? "{}" : payload.toString());
                Function1<? super HubCommand, ?> callback = commandCallback;
                if (callback == null) {
                    publishCommandResponse(new CommandResponse(command.requestId, command.cmd, "error", "no command handler"));
                } else {
                    callback.invoke(command);
                }
            } else if (topic.equals(base + "/msg/ack")) {
                JSONObject json = new JSONObject(text);
                Function2<? super String, ? super String, ?> callback = onMoAck;
                if (callback != null) {
                    callback.invoke(json.optString("id", json.optString("message_id", "")), json.optString("status", "delivered"));
                }
            } else if (topic.equals(base + "/sos/ack")) {
                if (onSosAck != null) {
                    onSosAck.invoke(text);
                }
            } else if (topic.equals(base + "/hubmsg/deliver")) {
                if (onHubDelivery != null) {
                    onHubDelivery.invoke(text);
                }
            } else if (topic.equals(base + "/hubmsg/events")) {
                if (onHubStatus != null) {
                    onHubStatus.invoke(text);
                }
            } else if (topic.equals(hubCapsTopic())) {
                if (onHubCaps != null) {
                    onHubCaps.invoke(text);
                }
            } else if (topic.equals(topics.broadcastTakTopic())) {
                handleCot(text);
            } else {
                Log.d(TAG, "Hub message on unhandled topic " + topic);
            }
        } catch (Exception e) {
            Log.w(TAG, "Hub message on " + topic + " not handled: " + e.getMessage());
        }
    }

    /**
     * GeoChat events (type b-t-f) go to onTakChat with the sender uid (the chatgrp's uid0, as
     * TakReplySender writes it), all others to onTakCot.
     */
    private void handleCot(String cot) {
        if (cot.contains("type=\"b-t-f\"") && onTakChat != null) {
            int i = cot.indexOf("uid0=\"");
            String uid = i < 0 ? "" : cot.substring(i + 6, cot.indexOf('"', i + 6));
            onTakChat.invoke(uid, cot);
        } else if (onTakCot != null) {
            onTakCot.invoke(cot);
        }
    }

    // ---- TLS ----

    /**
     * TLS for the Hub: the configured CA (or the system's), the client certificate when one is
     * set, and SPKI SHA-256 pinning (certPin or certPinBackup, "sha256/base64") on the leaf.
     */
    public SSLSocketFactory sslSocketFactory() throws Exception {
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        if (!config.getCaCertPem().isBlank()) {
            KeyStore trust = KeyStore.getInstance(KeyStore.getDefaultType());
            trust.load(null, null);
            int n = 0;
            for (X509Certificate cert : parseCertificates(config.getCaCertPem())) {
                trust.setCertificateEntry("ca" + n++, cert);
            }
            tmf.init(trust);
        } else {
            tmf.init((KeyStore) null);
        }
        X509TrustManager base = null;
        for (TrustManager tm : tmf.getTrustManagers()) {
            if (tm instanceof X509TrustManager) {
                base = (X509TrustManager) tm;
            }
        }
        X509TrustManager pinned = new PinningTrustManager(base, config.getCertPin(), config.getCertPinBackup());
        KeyManagerFactory kmf = null;
        if (!config.getClientCertPem().isBlank() && !config.getClientKeyPem().isBlank()) {
            List<X509Certificate> chain = parseCertificates(config.getClientCertPem());
            PrivateKey key = parsePrivateKey(config.getClientKeyPem());
            KeyStore keys = KeyStore.getInstance(KeyStore.getDefaultType());
            keys.load(null, null);
            keys.setKeyEntry("client", key, new char[0], chain.toArray(new X509Certificate[0]));
            kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, new char[0]);
        }
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf != null ? kmf.getKeyManagers() : null, new TrustManager[]{pinned}, null);
        return ssl.getSocketFactory();
    }

    public static List<X509Certificate> parseCertificates(String pem) throws CertificateException {
        CertificateFactory factory = CertificateFactory.getInstance("X.509");
        Collection<? extends java.security.cert.Certificate> certs =
                factory.generateCertificates(new ByteArrayInputStream(pem.getBytes(StandardCharsets.US_ASCII)));
        List<X509Certificate> out = new ArrayList<>();
        for (java.security.cert.Certificate cert : certs) {
            out.add((X509Certificate) cert);
        }
        return out;
    }

    /** A PKCS#8 PEM key ("BEGIN PRIVATE KEY"), EC or RSA. */
    public static PrivateKey parsePrivateKey(String pem) throws Exception {
        String body = pem.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
        byte[] der = Base64.decode(body, Base64.DEFAULT);
        PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(der);
        try {
            return KeyFactory.getInstance("EC").generatePrivate(spec);
        } catch (Exception e) {
            return KeyFactory.getInstance("RSA").generatePrivate(spec);
        }
    }

    /** "sha256/" + base64 of the SHA-256 of the certificate's SubjectPublicKeyInfo. */
    public static String spkiPin(X509Certificate cert) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(cert.getPublicKey().getEncoded());
        return "sha256/" + Base64.encodeToString(digest, Base64.NO_WRAP);
    }

    /** Chain validation by the base manager, then the leaf's SPKI pin when any pin is set. */
    static final class PinningTrustManager implements X509TrustManager {
        private final X509TrustManager base;
        private final String pin;
        private final String backupPin;

        PinningTrustManager(X509TrustManager base, String pin, String backupPin) {
            this.base = base;
            this.pin = normalize(pin);
            this.backupPin = normalize(backupPin);
        }

        private static String normalize(String pin) {
            String p = pin.trim();
            return p.isEmpty() || p.startsWith("sha256/") ? p : "sha256/" + p;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            base.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            base.checkServerTrusted(chain, authType);
            if (pin.isEmpty() && backupPin.isEmpty()) {
                return;
            }
            String actual;
            try {
                actual = spkiPin(chain[0]);
            } catch (Exception e) {
                throw new CertificateException("pin check failed: " + e.getMessage(), e);
            }
            if (!actual.equals(pin) && !actual.equals(backupPin)) {
                throw new CertificateException("Hub certificate pin mismatch: " + actual);
            }
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return base.getAcceptedIssuers();
        }
    }
}
