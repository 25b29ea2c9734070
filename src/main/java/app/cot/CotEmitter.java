/*
 * Serialises a CotEvent tree into a CoT XML string and delivers it, and also reads such XML back
 * into a CotEvent. emit walks the event, its point, and each optional detail child in a fixed
 * order, writing attributes through ByteFormat. Depending on two mutable flags, it then broadcasts
 * the string to an installed ATAK package, passes it to the callback, or both. summarize turns an
 * event into a one-line label. parse reads the root attributes and the first point and detail
 * elements, and returns null on any failure.
 */
package app.cot;

import app.directory.ByteFormat;

import app.ui2.StringBuilderUtils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class CotEmitter {
    /**
     * Derived once in the constructor. emit writes each event's own uid, not this field.
     */
    public final String uid;
    public final String callsign;
    public final Context context;
    public final L2.c_2 callback;
    /**
     * Not final, so the delivery flags can be switched after construction. emit reads them anew on
     * every call.
     */
    public boolean broadcastToAtak;
    public boolean invokeCallback;
    /**
     * Fixed at construction. When false, emit returns before building any XML, so neither sink and
     * no log line sees anything.
     */
    public final boolean enabled;
    /** Set while the TAK bridge runs (app.tak.TakBridge); a GeoChat reply needs it. */
    public volatile boolean running;

    /**
     * Builds CoT XML from a CotEvent and hands it to ATAK and/or the callback. The uid is always
     * "TALROFEN-" plus the device id. The callsign gets a "-" suffix only when the derived suffix
     * is non-empty, otherwise it is the prefix alone.
     */
    public CotEmitter(Context context, L2.c_2 callback, String deviceId, String callsignPrefix, boolean broadcastToAtak, boolean invokeCallback, boolean enabled) {
        M2.k_2.f(context, "context");
        M2.k_2.f(deviceId, "deviceId");
        M2.k_2.f(callsignPrefix, "callsignPrefix");
        this.context = context;
        this.callback = callback;
        this.broadcastToAtak = broadcastToAtak;
        this.invokeCallback = invokeCallback;
        this.enabled = enabled;
        this.uid = "TALROFEN-" + deviceId;
        // Uppercasing with Locale.ROOT keeps the suffix the same on every device locale. A default
        // Turkish locale, for instance, would otherwise turn "i" into a dotted capital.
        String suffix = V2.i_2.d2(4, deviceId).toUpperCase(Locale.ROOT);
        M2.k_2.e(suffix, "toUpperCase(...)");
        // For example, prefix "ALPHA" with suffix "AB12" gives "ALPHA-AB12", while an empty suffix
        // leaves just "ALPHA" with no trailing dash.
        this.callsign = suffix.length() > 0 ? StringBuilderUtils.concatThree(callsignPrefix, "-", suffix) : callsignPrefix;
    }

    /**
     * The whole document is built in memory before any delivery, so the broadcast and the callback
     * both receive the same complete string.
     */
    public final void emit(CotEvent event) {
        if (!this.enabled) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("<event");
        ByteFormat.appendAttribute(sb, "version", event.version);
        // uid and type are kept in locals because the closing log line reports them.
        String eventUid = event.uid;
        ByteFormat.appendAttribute(sb, "uid", eventUid);
        String eventType = event.type;
        ByteFormat.appendAttribute(sb, "type", eventType);
        ByteFormat.appendAttribute(sb, "how", event.how);
        ByteFormat.appendAttribute(sb, "time", event.time);
        ByteFormat.appendAttribute(sb, "start", event.start);
        ByteFormat.appendAttribute(sb, "stale", event.stale);
        sb.append(">");
        sb.append("<point");
        // Point numbers go through String.valueOf, so 38.5 is written as "38.5" and a whole value
        // such as 10 as "10.0".
        ByteFormat.appendAttribute(sb, "lat", String.valueOf(event.point.lat));
        ByteFormat.appendAttribute(sb, "lon", String.valueOf(event.point.lon));
        ByteFormat.appendAttribute(sb, "hae", String.valueOf(event.point.hae));
        ByteFormat.appendAttribute(sb, "ce", String.valueOf(event.point.ce));
        ByteFormat.appendAttribute(sb, "le", String.valueOf(event.point.le));
        // Each element is closed with an explicit end tag rather than a self-closing form, and the
        // same pattern is used for every empty element below.
        sb.append("></point>");
        CotDetail detail = event.detail;
        if (detail != null) {
            sb.append("<detail>");
            CotContact cotContact = detail.contact;
            if (cotContact != null) {
                sb.append("<contact");
                ByteFormat.appendAttribute(sb, "callsign", cotContact.callsign);
                String endpoint = cotContact.endpoint;
                // An empty endpoint drops the attribute entirely. Since length() is called on it,
                // endpoint is expected to be non-null, and the same holds for every optional
                // string tested this way below.
                if (endpoint.length() > 0) {
                    ByteFormat.appendAttribute(sb, "endpoint", endpoint);
                }
                sb.append("></contact>");
            }
            CotGroup cotGroup = detail.group;
            if (cotGroup != null) {
                sb.append("<__group");
                ByteFormat.appendAttribute(sb, "name", cotGroup.name);
                ByteFormat.appendAttribute(sb, "role", cotGroup.role);
                sb.append("></__group>");
            }
            CotPrecision cotPrecision = detail.precision;
            if (cotPrecision != null) {
                sb.append("<precisionlocation");
                ByteFormat.appendAttribute(sb, "altsrc", cotPrecision.altSrc);
                ByteFormat.appendAttribute(sb, "geopointsrc", cotPrecision.geoPointSrc);
                sb.append("></precisionlocation>");
            }
            CotTrack cotTrack = detail.track;
            if (cotTrack != null) {
                sb.append("<track");
                ByteFormat.appendAttribute(sb, "course", String.valueOf(cotTrack.course));
                ByteFormat.appendAttribute(sb, "speed", String.valueOf(cotTrack.speed));
                sb.append("></track>");
            }
            CotStatus cotStatus = detail.status;
            // A status element is written only when battery is non-empty, so a CotStatus with an
            // empty battery produces no output at all.
            if (cotStatus != null) {
                String battery = cotStatus.battery;
                if (battery.length() > 0) {
                    sb.append("<status");
                    ByteFormat.appendAttribute(sb, "battery", battery);
                    sb.append("></status>");
                }
            }
            CotEmergency cotEmergency = detail.emergency;
            if (cotEmergency != null) {
                sb.append("<emergency");
                ByteFormat.appendAttribute(sb, "type", cotEmergency.type);
                sb.append(">");
                // Element text is passed through escapeXml, while attribute values are left to
                // appendAttribute.
                sb.append(ByteFormat.escapeXml(cotEmergency.text));
                sb.append("</emergency>");
            }
            CotChat cotChat = detail.chat;
            if (cotChat != null) {
                sb.append("<__chat");
                ByteFormat.appendAttribute(sb, "parent", cotChat.parent);
                ByteFormat.appendAttribute(sb, "groupOwner", cotChat.groupOwner);
                String messageId = cotChat.messageId;
                if (messageId.length() > 0) {
                    ByteFormat.appendAttribute(sb, "messageId", messageId);
                }
                ByteFormat.appendAttribute(sb, "chatroom", cotChat.chatroom);
                String chatId = cotChat.chatId;
                // chatId is written twice, as the id of __chat and as the id of the nested
                // chatgrp, so both always carry the same value.
                ByteFormat.appendAttribute(sb, "id", chatId);
                ByteFormat.appendAttribute(sb, "senderCallsign", cotChat.senderCallsign);
                // This closes the __chat start tag and opens chatgrp as its child. Both are closed
                // together after the chatgrp attributes.
                sb.append("><chatgrp");
                ByteFormat.appendAttribute(sb, "uid0", cotChat.uid0);
                ByteFormat.appendAttribute(sb, "uid1", cotChat.uid1);
                ByteFormat.appendAttribute(sb, "id", chatId);
                sb.append("></chatgrp></__chat>");
            }
            CotLink cotLink = detail.link;
            if (cotLink != null) {
                sb.append("<link");
                ByteFormat.appendAttribute(sb, "uid", cotLink.uid);
                ByteFormat.appendAttribute(sb, "type", cotLink.type);
                ByteFormat.appendAttribute(sb, "relation", cotLink.relation);
                sb.append("></link>");
            }
            CotRemarks cotRemarks = detail.remarks;
            if (cotRemarks != null) {
                // source, to and time are each optional, but the text body is always written.
                // Empty remarks therefore still yield "<remarks></remarks>".
                sb.append("<remarks");
                String source = cotRemarks.source;
                if (source.length() > 0) {
                    ByteFormat.appendAttribute(sb, "source", source);
                }
                String to = cotRemarks.to;
                if (to.length() > 0) {
                    ByteFormat.appendAttribute(sb, "to", to);
                }
                String time = cotRemarks.time;
                if (time.length() > 0) {
                    ByteFormat.appendAttribute(sb, "time", time);
                }
                sb.append(">");
                sb.append(ByteFormat.escapeXml(cotRemarks.text));
                sb.append("</remarks>");
            }
            // An empty list emits no marti element. A CotDest whose uid and callsign are both
            // empty still emits a bare "<dest></dest>".
            List list = detail.marti;
            if (!list.isEmpty()) {
                sb.append("<marti>");
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    CotDest cotDest = (CotDest) it.next();
                    sb.append("<dest");
                    if (cotDest.uid.length() > 0) {
                        ByteFormat.appendAttribute(sb, "uid", cotDest.uid);
                    }
                    String destCallsign = cotDest.callsign;
                    if (destCallsign.length() > 0) {
                        ByteFormat.appendAttribute(sb, "callsign", destCallsign);
                    }
                    sb.append("></dest>");
                }
                sb.append("</marti>");
            }
            sb.append("</detail>");
        }
        sb.append("</event>");
        String xml = sb.toString();
        M2.k_2.e(xml, "toString(...)");
        // The package lookup runs on every emit. The civilian package is tried first, and the
        // regular package only when that lookup throws; if neither is found, the broadcast is
        // skipped silently.
        if (this.broadcastToAtak) {
            PackageManager packageManager = this.context.getPackageManager();
            // Only broadcast when an ATAK build (civilian or regular) is installed
            boolean atakInstalled = false;
            try {
                packageManager.getPackageInfo("com.atakmap.app.civ", 0);
                atakInstalled = true;
            } catch (Exception unused) {
                try {
                    packageManager.getPackageInfo("com.atakmap.app", 0);
                    atakInstalled = true;
                } catch (Exception unused2) {
                }
            }
            if (atakInstalled) {
                try {
                    // Receivers read the document from the "xml" extra of this action.
                    Intent intent = new Intent("com.atakmap.android.maps.COT_PLACED");
                    intent.putExtra("xml", xml);
                    this.context.sendBroadcast(intent);
                    Log.d("TakIntegration", "Broadcast CoT to ATAK");
                } catch (Exception e) {
                    // A failed broadcast is only logged, so the callback below still runs.
                    StringBuilderUtils.logConcat("ATAK broadcast failed: ", e.getMessage(), "TakIntegration");
                }
            }
        }
        // The callback also needs to be non-null. It receives the string whether or not the
        // broadcast happened.
        if (this.invokeCallback && this.callback != null) {
            this.callback.invoke(xml);
        }
        Log.d("TakIntegration", "CoT emitted: type=" + eventType + " uid=" + eventUid);
    }

    /**
     * Picks one label in order of precedence: position, then emergency text, then remarks, then a
     * generic line built from the type.
     */
    public static String summarize(CotEvent event) {
        String callsign;
        CotContact cotContact;
        CotDetail cotDetail = event.detail;
        // A missing detail, contact or callsign each falls back to "unknown".
        if (cotDetail == null || (cotContact = cotDetail.contact) == null || (callsign = cotContact.callsign) == null) {
            callsign = "unknown";
        }
        String type = event.type;
        // The position label needs this check on type with "a-" to pass and lat to be non-zero. An
        // event at lat 0.0 falls through to the later cases even if lon is set. String.format
        // without a Locale follows the default locale, so the decimal separator can be a comma.
        // For example, 38.1234567 and -77.5 give "38.123457,-77.500000" on an English locale.
        if (V2.p_2.t1(type, "a-", false)) {
            double lat = event.point.lat;
            if (lat != 0.0) {
                return StringBuilderUtils.joinThree("[TAK:", callsign, String.format("] %.6f,%.6f", Arrays.copyOf(new Object[]{Double.valueOf(lat), Double.valueOf(event.point.lon)}, 2)));
            }
        }
        CotDetail cotDetail2 = event.detail;
        CotEmergency cotEmergency = cotDetail2 != null ? cotDetail2.emergency : null;
        // Emergency is checked before remarks, so an event carrying both shows only the emergency
        // text.
        if (cotEmergency != null) {
            return "[TAK:" + callsign + "] EMERGENCY: " + cotEmergency.text;
        }
        CotDetail cotDetail3 = event.detail;
        CotRemarks cotRemarks = cotDetail3 != null ? cotDetail3.remarks : null;
        if (cotRemarks != null) {
            return "[TAK:" + callsign + "] " + cotRemarks.text;
        }
        return org.bouncycastle.jcajce.provider.symmetric.a.e("[TAK:", callsign, "] ", type, " event");
    }

    /**
     * Any exception, whether from malformed XML, parsing or a constructor, is caught and turned
     * into a null return, so callers must handle null.
     */
    public static CotEvent parse(String xml) {
        Element documentElement;
        String text;
        Double parsed;
        M2.k_2.f(xml, "xml");
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            try {
                // Incoming CoT is untrusted; refuse DOCTYPE declarations so no external entities are resolved
                factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (Exception ignored) {
            }
            documentElement = factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(V2.a.a))).getDocumentElement();
            // getElementsByTagName searches every descendant in document order, so only the first
            // point and the first detail anywhere under the root are used. Any later ones are
            // ignored.
            Node point = documentElement.getElementsByTagName("point").item(0);
            Node detailNode = documentElement.getElementsByTagName("detail").item(0);
            // getAttribute returns an empty string for an absent attribute, so these fields are
            // empty rather than null when the sender omits them.
            String version = documentElement.getAttribute("version");
            M2.k_2.e(version, "getAttribute(...)");
            String uid = documentElement.getAttribute("uid");
            M2.k_2.e(uid, "getAttribute(...)");
            String type = documentElement.getAttribute("type");
            M2.k_2.e(type, "getAttribute(...)");
            String how = documentElement.getAttribute("how");
            M2.k_2.e(how, "getAttribute(...)");
            String time = documentElement.getAttribute("time");
            M2.k_2.e(time, "getAttribute(...)");
            String start = documentElement.getAttribute("start");
            M2.k_2.e(start, "getAttribute(...)");
            String stale = documentElement.getAttribute("stale");
            M2.k_2.e(stale, "getAttribute(...)");
            // lat, lon and hae default to 0.0, while ce and le default to 10.0. A default applies
            // when the point element is missing, the child text is null, or V2.o_2.l1 returns null
            // for it.
            double le = 10.0;
            double lat = (point == null || (text = ByteFormat.childText(point, "lat")) == null || (parsed = V2.o_2.l1(text)) == null) ? 0.0 : parsed.doubleValue();
            double lon = (point == null || (text = ByteFormat.childText(point, "lon")) == null || (parsed = V2.o_2.l1(text)) == null) ? 0.0 : parsed.doubleValue();
            double hae = (point == null || (text = ByteFormat.childText(point, "hae")) == null || (parsed = V2.o_2.l1(text)) == null) ? 0.0 : parsed.doubleValue();
            double ce = (point == null || (text = ByteFormat.childText(point, "ce")) == null || (parsed = V2.o_2.l1(text)) == null) ? 10.0 : parsed.doubleValue();
            if (point != null) {
                String leText = ByteFormat.childText(point, "le");
                if (leText != null && (parsed = V2.o_2.l1(leText)) != null) {
                    le = parsed.doubleValue();
                }
            }
            CotPoint cotPoint = new CotPoint(lat, lon, hae, ce, le);
            // detail stays null when the document has no detail element. Otherwise
            // ByteFormat.parseDetail builds it from the node.
            return new CotEvent(version, uid, type, how, time, start, stale, cotPoint, detailNode != null ? ByteFormat.parseDetail(detailNode) : null);
        } catch (Exception unused) {
            return null;
        }
    }
}
