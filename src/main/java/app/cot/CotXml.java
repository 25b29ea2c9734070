package app.cot;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The XML pieces CotEmitter writes and reads: attribute writing with escaping, and the detail
 * element read back into a {@link CotDetail}. CotEmitter calls them as app.directory.ByteFormat's
 * members, which hand on to these.
 */
public final class CotXml {
    private CotXml() {
    }

    /** Escapes the five XML special characters for text and attribute values. */
    public static String escapeXml(String text) {
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&apos;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /** Appends ` name="value"` with the value escaped. */
    public static void appendAttribute(StringBuilder sb, String name, String value) {
        sb.append(' ').append(name).append("=\"").append(escapeXml(value)).append('"');
    }

    /** The named attribute of an element node, or null when the node has none (or it is empty). */
    public static String childText(Node node, String name) {
        if (!(node instanceof Element)) {
            return null;
        }
        Element element = (Element) node;
        if (!element.hasAttribute(name)) {
            return null;
        }
        String value = element.getAttribute(name);
        return value.isEmpty() ? null : value;
    }

    private static String attr(Element element, String name) {
        return element.getAttribute(name);
    }

    private static double number(Element element, String name) {
        try {
            return Double.parseDouble(element.getAttribute(name));
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    /** The first descendant element with this tag, or null. */
    private static Element first(Element parent, String tag) {
        NodeList list = parent.getElementsByTagName(tag);
        return list.getLength() > 0 ? (Element) list.item(0) : null;
    }

    /** Reads a detail element; parts that are absent stay null, marti lists every dest. */
    public static CotDetail parseDetail(Node detailNode) {
        Element detail = (Element) detailNode;
        Element e;
        CotContact contact = (e = first(detail, "contact")) != null ? new CotContact(attr(e, "callsign"), attr(e, "endpoint")) : null;
        CotGroup group = (e = first(detail, "__group")) != null ? new CotGroup(attr(e, "name"), attr(e, "role")) : null;
        CotPrecision precision = (e = first(detail, "precisionlocation")) != null ? new CotPrecision(attr(e, "altsrc"), attr(e, "geopointsrc")) : null;
        CotTrack track = (e = first(detail, "track")) != null ? new CotTrack(number(e, "course"), number(e, "speed")) : null;
        CotStatus status = (e = first(detail, "status")) != null ? new CotStatus(attr(e, "battery")) : null;
        CotEmergency emergency = (e = first(detail, "emergency")) != null ? new CotEmergency(attr(e, "type"), e.getTextContent()) : null;
        CotRemarks remarks = (e = first(detail, "remarks")) != null ? new CotRemarks(attr(e, "source"), e.getTextContent(), attr(e, "to"), attr(e, "time")) : null;
        CotChat chat = null;
        if ((e = first(detail, "__chat")) != null) {
            Element grp = first(e, "chatgrp");
            chat = new CotChat(attr(e, "id"), attr(e, "chatroom"), attr(e, "senderCallsign"), attr(e, "messageId"),
                    attr(e, "parent"), attr(e, "groupOwner"), grp != null ? attr(grp, "uid0") : "", grp != null ? attr(grp, "uid1") : "");
        }
        CotLink link = (e = first(detail, "link")) != null ? new CotLink(attr(e, "uid"), attr(e, "type"), attr(e, "relation")) : null;
        List<CotDest> marti = new ArrayList<>();
        Element martiElement = first(detail, "marti");
        if (martiElement != null) {
            NodeList dests = martiElement.getElementsByTagName("dest");
            for (int i = 0; i < dests.getLength(); i++) {
                Element dest = (Element) dests.item(i);
                marti.add(new CotDest(attr(dest, "uid"), attr(dest, "callsign")));
            }
        }
        return new CotDetail(contact, group, precision, track, status, emergency, remarks, chat, link, marti);
    }
}
