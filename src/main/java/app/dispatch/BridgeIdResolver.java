package app.dispatch;

import app.check.Checks;
import kotlin.text.Regex;
import app.text.NumberParser;
import app.text.StringUtils;

/**
 * Derives a contact identifier from an inbound message: Iridium uses the
 * fallback identifier, mesh ids are kept only when they match the hex id
 * pattern, SMS/APRS keep the trimmed raw id, and everything else uses the
 * bridge id. A blank result falls back to the bridge id, then to the
 * fallback identifier.
 */
public abstract class BridgeIdResolver {

    public static final Regex hexIdPattern = new Regex("![0-9a-fA-F]{8}");

    public static String resolve(String sourceBearer,
                                  String rawId,
                                  String modemObservedIdentifier,
                                  String bridgeId) {

        Checks.checkParam(sourceBearer, "sourceBearer");
        Checks.checkParam(bridgeId, "bridgeId");

        // Trimmed before any check, so a padded mesh id such as " !0a1b2c3d " still matches.
        String candidate = StringUtils.trim(rawId).toString();

        if (NumberParser.startsWith(sourceBearer, "iridium", false)) {
            candidate = modemObservedIdentifier;
        } else if (NumberParser.startsWith(sourceBearer, "mesh", false)) {
            // A mesh id must be '!' followed by exactly eight hex digits. Anything else is cleared
            // so the bridge id fallback applies.
            if (!hexIdPattern.matches(candidate)) candidate = "";
        } else if (!NumberParser.startsWith(sourceBearer, "sms", false) &&
                   !NumberParser.startsWith(sourceBearer, "aprs", false)) {
            candidate = bridgeId;
        }

        if (StringUtils.isBlank(candidate)) candidate = bridgeId;
        // Reached only when bridgeId is also blank, and the result can then still be blank.
        if (StringUtils.isBlank(candidate))   candidate = modemObservedIdentifier;

        return candidate;
    }
}
