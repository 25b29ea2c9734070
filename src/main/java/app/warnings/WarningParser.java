package app.warnings;

import V2.p_2;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;

import y2.m_2;
import y2.o_2;

/** Parses the gateway's warning push into a {@link ParsedWarning}. */
public abstract class WarningParser {

    /** Known severities; an unknown token becomes "". */
    public static final List<String> SEVERITIES = o_2.h(
            new String[]{"Unknown", "Minor", "Moderate", "Severe", "Extreme"});

    // <event> [<severity>] [until HH:MM UTC]
    public static final V2.g_2 WARNING_REGEX = new V2.g_2(
            "^(\\S+)(?: (\\S+))?(?: until (\\d{1,2}:\\d{2}) UTC)?$");

    /** Strips BEL and whitespace characters from the raw push text. */
    public static String normalize(String raw) {
        return V2.i_2.g2(raw, '\u0007', ' ', '\n', '\r', '\t');
    }

    /** Parses a gateway warning push; returns null when no kind matches. */
    public static ParsedWarning parse(String raw) {
        String body = normalize(raw);
        if (V2.i_2.J1(body)) return null;

        int nl = V2.i_2.G1(body, '\n', 0, 6);
        String firstLine = V2.i_2.e2(nl < 0 ? body : body.substring(0, nl)).toString();
        String locationLine = nl < 0 ? "" : V2.i_2.e2(body.substring(nl + 1)).toString();

        boolean isTest = p_2.t1(firstLine, "TEST ", false);
        String s = isTest ? V2.i_2.P1(firstLine, "TEST ") : firstLine;

        if (p_2.t1(s, "CANCELLED: ", false)) {
            String rest = V2.i_2.P1(s, "CANCELLED: ");
            int dash = V2.i_2.H1(rest, " - ", 0, false, 6);
            String event = V2.i_2.e2(dash < 0 ? rest : rest.substring(0, dash)).toString();
            if (event.length() == 0) return null;
            String text = dash < 0 ? "" : V2.i_2.e2(rest.substring(dash + 3)).toString();
            return new ParsedWarning(WarningKind.CANCEL, isTest, event, "", "", text, locationLine, firstLine);
        }
        if (p_2.t1(s, "UPDATE: WARNING ", false)) {
            return parseWarning(WarningKind.UPDATE, isTest, V2.i_2.P1(s, "UPDATE: WARNING "), locationLine, firstLine);
        }
        if (p_2.t1(s, "WARNING ", false)) {
            return parseWarning(WarningKind.ALERT, isTest, V2.i_2.P1(s, "WARNING "), locationLine, firstLine);
        }
        return null;
    }

    /**
     * Parses a push by type: type 1 accepts only relayed warnings, type 11 falls back to a plain alert built from
     * the text. Returns null otherwise.
     */
    public static ParsedWarning parseByType(int modemType, String raw) {
        if (modemType != 1) {
            if (modemType != 11) return null;
            ParsedWarning parsed = parse(raw);
            if (parsed != null) return parsed;
            String body = normalize(raw);
            if (V2.i_2.J1(body)) return null;
            V2.d_2 lines = new V2.d_2(body);
            if (!lines.hasNext()) {
                throw new NoSuchElementException("Sequence is empty.");
            }
            String head = V2.i_2.e2((String) lines.next()).toString();
            return new ParsedWarning(WarningKind.ALERT, false, "Alert", "", "", body, "", head);
        }
        ParsedWarning parsed = parse(raw);
        if (parsed == null || !p_2.t1(parsed.label, "Relay of ", false)) return null;
        return parsed;
    }

    public static ParsedWarning parseWarning(WarningKind kind, boolean isTest, String rest,
                                             String label, String headline) {
        int colon = V2.i_2.H1(rest, ": ", 0, false, 6);
        String head = V2.i_2.e2(colon < 0 ? rest : rest.substring(0, colon)).toString();
        String text = colon < 0 ? "" : V2.i_2.e2(rest.substring(colon + 2)).toString();
        if (head.length() == 0) return null;

        Matcher matcher = WARNING_REGEX.c.matcher(head);
        V2.f_2 match = matcher.matches() ? new V2.f_2(matcher, head) : null;
        if (match != null) {
            // Group 2 is the optional severity; an unknown one becomes blank.
            String candidate = (String) ((V2.e_2) match.a()).get(2);
            String severity = SEVERITIES.contains(candidate) ? candidate : "";
            return new ParsedWarning(kind, isTest, (String) ((V2.e_2) match.a()).get(1), severity,
                    (String) ((V2.e_2) match.a()).get(3), text, label, headline);
        }

        // Fallback: the first word is the event, a known second word the severity.
        Iterable words = V2.i_2.T1(head, new char[]{' '});
        List<String> tokens = new ArrayList<>();
        for (Object word : words) {
            if (((String) word).length() > 0) {
                tokens.add((String) word);
            }
        }
        String event = tokens.get(0);
        String tokenSeverity = tokens.size() > 1 ? tokens.get(1) : null;
        String severity = m_2.v(SEVERITIES, tokenSeverity) ? tokenSeverity : "";
        return new ParsedWarning(kind, isTest, event, severity, "", text, label, headline);
    }
}
