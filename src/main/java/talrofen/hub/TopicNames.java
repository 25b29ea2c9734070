/*
 * Builds MQTT topic strings under a configurable prefix, with one method per topic kind.
 * Bridge-scoped topics take the form prefix/bridge/<id>/..., where capsTopic, messageTopic,
 * sosTopic and takCotInTopic pass the ID through AppUtils.escapeId and healthTopic and deathTopic
 * insert it as given. decodedTopic and broadcastTakTopic carry no bridge ID.
 */
package talrofen.hub;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import support.BitUtils;

import app.ui2.TextHelpers;

import app.util.AppUtils;

import y2.D;

/**
 * Builds topic strings under a prefix. DEFAULT uses "talrofen", so decodedTopic("x") is
 * "talrofen/x/mo/decoded".
 */
public final class TopicNames {
    public static final TopicNames DEFAULT = new TopicNames("talrofen");
    /**
     * Seven fixed segment names, including bridge and broadcast, which the methods below also use
     * as path segments.
     */
    public static final Set RESERVED_SEGMENTS = D.j(new String[]{"bridge", "hub", "broadcast", "selrelix", "federation", "routed", "relay"});
    public final String prefix;

    public TopicNames(String prefix) {
        this.prefix = prefix;
    }

    /**
     * Example with DEFAULT: the result is "talrofen/bridge/" + escapeId(id) + "/hub/caps".
     */
    public final String capsTopic(String bridgeID) {
        Intrinsics.checkNotNullParameter(bridgeID, "bridgeID");
        String escapeId = AppUtils.escapeId(bridgeID);
        return this.prefix + "/bridge/" + escapeId + "/hub/caps";
    }

    public final String healthTopic(String bridgeID) {
        Intrinsics.checkNotNullParameter(bridgeID, "bridgeID");
        // Unlike capsTopic, the ID is not escaped, so an ID such as "a/b" yields
        // "talrofen/bridge/a/b/health" with an extra level.
        return this.prefix + "/bridge/" + bridgeID + "/health";
    }

    public final String deathTopic(String bridgeID) {
        Intrinsics.checkNotNullParameter(bridgeID, "bridgeID");
        // Same unescaped insertion as healthTopic, ending in /death instead.
        return this.prefix + "/bridge/" + bridgeID + "/death";
    }

    /**
     * suffix is appended as given and not null-checked, so a null suffix appends the text "null";
     * with DEFAULT and suffix "x" the result is "talrofen/bridge/" + escapeId(id) + "/msg/x".
     */
    public final String messageTopic(String bridgeID, String suffix) {
        Intrinsics.checkNotNullParameter(bridgeID, "bridgeID");
        String escapeId = AppUtils.escapeId(bridgeID);
        StringBuilder sb = new StringBuilder();
        BitUtils.appendAll(sb, this.prefix, "/bridge/", escapeId, "/msg/");
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * source is neither null-checked nor escaped, so a null source appears as the text "null".
     */
    public final String decodedTopic(String source) {
        return this.prefix + "/" + source + "/mo/decoded";
    }

    /**
     * Same layout as messageTopic, with /sos/ in place of /msg/.
     */
    public final String sosTopic(String bridgeID, String suffix) {
        Intrinsics.checkNotNullParameter(bridgeID, "bridgeID");
        String escapeId = AppUtils.escapeId(bridgeID);
        StringBuilder sb = new StringBuilder();
        BitUtils.appendAll(sb, this.prefix, "/bridge/", escapeId, "/sos/");
        sb.append(suffix);
        return sb.toString();
    }

    public final String takCotInTopic(String bridgeID) {
        Intrinsics.checkNotNullParameter(bridgeID, "bridgeID");
        String escapeId = AppUtils.escapeId(bridgeID);
        // Example with DEFAULT: "talrofen/bridge/" + escapeId(id) + "/tak/cot/in", the per-bridge
        // counterpart of broadcastTakTopic.
        return this.prefix + "/bridge/" + escapeId + "/tak/cot/in";
    }

    /**
     * Carries no bridge ID, so every bridge shares this topic, e.g.
     * "talrofen/broadcast/tak/cot/in".
     */
    public final String broadcastTakTopic() {
        return TextHelpers.appendTwo(new StringBuilder(), this.prefix, "/broadcast/tak/cot/in");
    }
}
