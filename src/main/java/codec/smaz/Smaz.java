/*
 * Compresses and decompresses byte arrays in a Smaz-style format that both modes share. When
 * decoding, bytes 128–255 each stand for a pair from a bigram table. Bytes 1–5 open a verbatim run
 * of that many raw bytes. Bytes 6–8 take a following index byte naming a word: 6 is the word
 * alone, 7 is the word then a space, and 8 is a space then the word. Every other byte decodes as
 * itself. The static initializer builds the word tables before any call; DEFAULT reads words from
 * wordBytes and MESHTASTIC from dictionaryBytes, so data must be decompressed in the mode it was
 * compressed with.
 */
package codec.smaz;

import app.check.Intrinsics;
import app.hash.MsgPackReader;
import app.startup.StartupException;
import collections.ByteArrays;
import collections.CollectionUtils2;
import text.Charsets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class Smaz {

    /**
     * Word list for DEFAULT mode; its order fixes the index byte written after codes 6–8.
     */
    public static final List wordList = ByteArrays.asList(Smaz2gCodec.WORDS);
    /**
     * UTF-8 forms of wordList in the same order, so one DEFAULT index byte selects both the string
     * and its bytes.
     */
    public static final byte[][] wordBytes;
    /**
     * MESHTASTIC word list; a word's position in this array is the index byte written after codes
     * 6–8, so reordering or inserting entries changes what existing compressed data decodes to.
     */
    public static final String[] dictionary;
    public static final byte[][] dictionaryBytes;
    /**
     * Maps each dictionary word to its position for MESHTASTIC lookups; a word listed twice keeps
     * its later position, because the later put overwrites the earlier one.
     */
    public static final HashMap wordIndex;

    static {
        ArrayList words = new ArrayList(CollectionUtils2.initialCapacity(wordList, 10));
        // Encodes each word once so DEFAULT compress and decompress compare and copy bytes instead
        // of strings.
        for (Object next : wordList) {
            byte[] bytes = ((String)next).getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            words.add(bytes);
        }
        wordBytes = (byte[][])words.toArray(new byte[0][]);

        dictionary = new String[] {
                "mesh", "node", "message", "channel", "signal",
                "radio", "frequency", "power", "antenna", "range",
                "gateway", "relay", "bridge", "network", "packet",
                "payload", "status", "battery", "voltage", "level",
                "percent", "position", "latitude", "longitude", "altitude",
                "heading", "speed", "distance", "bearing", "elevation",
                "terrain", "route", "satellite", "iridium", "modem",
                "serial", "port", "device", "sensor", "timestamp",
                "meshtastic", "location", "coordinates", "waypoint", "temperature",
                "humidity", "pressure", "weather", "connected", "offline",
                "online", "update", "received", "transmitted", "error",
                "warning", "critical", "enabled", "disabled", "configuration",
                "settings", "interface", "protocol", "timeout", "emergency",
                "rescue", "medical", "assistance", "helicopter", "vehicle",
                "boat", "shelter", "water", "food", "camp",
                "base", "standing", "moving", "stopped", "request",
                "respond", "acknowledge", "confirmed", "denied", "approved",
                "copy", "over", "roger", "affirmative", "negative",
                "clear", "blocked", "north", "south", "east",
                "west", "success", "failed", "pending", "queued",
                "delivered", "expired", "forwarded", "dropped", "retry",
                "noise", "interference", "coverage", "degrees", "meters",
                "kilometers", "knots", "duration", "interval", "threshold",
                "maximum", "minimum", "average", "total",  "count",
                "report", "checksum", "baud", "cellular", "satellite",
                "webhook", "mqtt", "iridium",
                "that", "this", "with", "from",
                "your", "have", "more", "will", "home",
                "about", "time", "they", "what", "which",
                "their", "there", "only", "when", "here",
                "also", "help", "been", "would", "were",
                "some", "these", "like", "than", "find",
                "back", "just", "over", "into", "them",
                "should", "then", "good", "well", "where",
                "right", "high", "through", "each", "very",
                "read", "need", "many", "said", "does",
                "under", "full", "part", "could", "great",
                "send", "type", "because", "local", "those",
                "using", "result", "before", "make", "data",
                "area", "want", "show", "even", "check",
                "open", "today", "state", "both", "down",
                "system", "three", "total", "place", "without",
                "access", "think", "current", "control", "change",
                "small", "rate", "number", "line", "name",
                "list", "work", "last", "next", "used",
                "free", "other", "first", "world", "after",
                "best", "long", "based", "code", "being",
                "while", "care", "same", "found", "link",
                "text", "site", "form", "event", "love",
                "main", "still", "information", "service", "people",
                "year", "email", "group", "detail", "design",
                "board", "point", "test", "track" };

        ArrayList dict = new ArrayList(256);
        // Only the first 256 entries get byte forms, since one index byte addresses 0–255 and
        // decompress reads dictionaryBytes with that byte.
        for (int i = 0; i < 256; i++) {
            byte[] bytes = dictionary[i].getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            dict.add(bytes);
        }

        dictionaryBytes = (byte[][])dict.toArray(new byte[0][]);

        HashMap map = new HashMap();
        int index = 0;
        for (String s : dictionary) map.put(s, Integer.valueOf(index++));
        wordIndex = map;
    }

    /**
     * Scans the bigram table's 128 two-character slots in order and returns the slot number of the
     * matching pair, or -1 when no slot matches. Both bytes are masked to 0–255 first so they
     * compare with the table's chars. A result of 5 means the pair sits at chars 10 and 11, and
     * compress writes it as 128|5 = 133.
     */
    public static int findBigram(byte first, byte second) {
        int firstChar = first & 255;
        int secondChar = second & 255;

        for(int pos = 0; pos < 256; pos += 2) {
            if ("intherreheanonesorteattistenntartondalitseediseangoulecomeneriroderaioicliofasetvetasihamaecomceelllcaurlachhidihofonsotacnarssoprrtsassusnoiltsemctgeloeebetrnipeiepancpooldaadviunamutwimoshyoaiewowosfiepttmiopiaweagsuiddoooirspplscaywaigeirylytuulivimabty".charAt(pos) == firstChar && "intherreheanonesorteattistenntartondalitseediseangoulecomeneriroderaioicliofasetvetasihamaecomceelllcaurlachhidihofonsotacnarssoprrtsassusnoiltsemctgeloeebetrnipeiepancpooldaadviunamutwimoshyoaiewowosfiepttmiopiaweagsuiddoooirspplscaywaigeirylytuulivimabty".charAt(pos + 1) == secondChar) {
                return pos / 2;
            }
        }

        return -1;
    }

    /* compress */
    public static byte[] compress(byte[] src, Mode mode) {

        // Only dictionary matches of 4 to 40 bytes become two-byte word codes.
        int dictMaxLen = 40;
        int dictMinLen = 4;

        Intrinsics.checkNotNullParameter(src, "src");
        // Empty input yields an empty array before either mode is entered.
        if (src.length == 0) return new byte[0];

        // A null mode makes this enum switch throw NullPointerException.
        switch (mode) {

            case MESHTASTIC: { // MESHTASTIC
                MsgPackReader writer = new MsgPackReader();

                int pos = 0;
                // Buffer index of the length byte of the open verbatim run, or -1
                int verbatimPos = -1;
                while (pos < src.length) {
                    // At a space with more input after it, tries to fold the space into an 8 code:
                    // every run of up to 40 bytes after the space is looked up, and the longest
                    // dictionary hit is kept. Example: " node" yields 8, 1, and pos moves past all
                    // five bytes.
                    if (src[pos] == 32 && pos + 1 < src.length) {
                        int bestLen = 0, bestIdx = 0;
                        for (int end = pos + 1; end <= src.length; end++) {
                            int wordLen = end - pos - 1;
                            if (wordLen > dictMaxLen) break;
                            // Lookup decodes the candidate bytes as UTF-8, so a match means the
                            // text equals a dictionary entry exactly.
                            Integer idx = (Integer) wordIndex.get(new String(src, pos + 1, end - pos - 1, Charsets.UTF_8));
                            if (idx != null && wordLen > bestLen) { bestLen = wordLen; bestIdx = idx; }
                        }
                        if (bestLen >= dictMinLen) {
                            writer.writeByte(8); writer.writeByte(bestIdx);
                            pos += 1 + bestLen;
                            // Any word code closes the open verbatim run, so a later raw byte
                            // starts a fresh length byte.
                            verbatimPos = -1; continue;
                        }
                    }

                    // Otherwise finds the longest dictionary word of 4 to 40 bytes that starts
                    // here.
                    int bestLen = 0, bestIdx = 0;
                    int maxScan = Math.min(src.length - pos, dictMaxLen);
                    for (int end = pos + dictMinLen; end <= pos + maxScan; end++) {
                        int wordLen = end - pos;
                        Integer idx = (Integer) wordIndex.get(new String(src, pos, wordLen, Charsets.UTF_8));
                        if (idx != null && wordLen > bestLen) { bestLen = wordLen; bestIdx = idx; }
                    }

                    if (bestLen >= dictMinLen) {
                        // A space right after the word is absorbed into a 7 code, so "node "
                        // becomes 7, 1 and consumes five bytes; without a following space the code
                        // is 6.
                        if (pos + bestLen < src.length && src[pos + bestLen] == ' ') {
                            writer.writeByte(7); writer.writeByte(bestIdx); bestLen++;
                        } else {
                            writer.writeByte(6); writer.writeByte(bestIdx);
                        }
                        pos += bestLen; verbatimPos = -1; continue;
                    }

                    // Two bytes forming a table pair become a single byte of 128 or more.
                    if (pos + 1 < src.length) {
                        int bgIdx = findBigram(src[pos], src[pos + 1]);
                        if (bgIdx >= 0) { writer.writeByte(128 | bgIdx); pos += 2; verbatimPos = -1; continue; }
                    }

                    int cb = src[pos] & 0xFF;
                    // Byte 0 and bytes 9–127 are written as themselves; the decoder passes them
                    // through because they fall outside 1–8 and 128 and up.
                    if (cb == 0 || (9 <= cb && cb < 128)) { writer.writeByte(cb); verbatimPos = -1; pos++; continue; }

                    // Bytes 1..8 and 128..255 go into verbatim runs of at most 5 bytes
                    if (verbatimPos >= 0 && (writer.buffer[verbatimPos] & 0xFF) < 5) {
                        // Grows the open run by bumping its length byte in place. Example: two raw
                        // bytes that match no bigram give 1, b1, then 2, b1, b2.
                        writer.buffer[verbatimPos] = (byte) ((writer.buffer[verbatimPos] & 0xFF) + 1);
                        writer.writeByte(cb);
                        // At five bytes the run is closed, since the decoder reads only 1–5 as run
                        // lengths.
                        if ((writer.buffer[verbatimPos] & 0xFF) == 5) verbatimPos = -1;
                    } else {
                        // Starts a new run and remembers where its length byte is written so later
                        // bytes can patch it.
                        verbatimPos = writer.position;
                        writer.writeByte(1); writer.writeByte(cb);
                    }
                    pos++;
                }
                return writer.toByteArray();
            }

            case DEFAULT: { // Default
                MsgPackReader writer = new MsgPackReader();

                int pos = 0;
                // Number of bytes in the open verbatim run
                int verbatimCount = 0;
                while (pos < src.length) {
                    int wi = -1;
                    // Words are tried only when at least four bytes remain. The scan takes the
                    // first wordBytes entry that matches here, not the longest, so list order
                    // decides between overlapping words.
                    if (src.length - pos >= dictMinLen) {
                        int i = 0;
                        int size = wordList.size();
                        while (i < size) {
                            byte[] wb = wordBytes[i];
                            // Skips words longer than the remaining input so the byte comparison
                            // stays in bounds.
                            if (src.length - pos >= wb.length) {
                                boolean match = true;
                                for (int k = 0, wlen = wb.length; k < wlen; k++) {
                                    if (src[pos + k] != wb[k]) { match = false; break; }
                                }
                                if (match) { wi = i; break; }
                            }
                            i++;
                        }
                    }

                    if (wi >= 0) {
                        int wl = wordBytes[wi].length;
                        if (src[pos] == ' ') {
                            writer.writeByte(8); writer.writeByte(wi); pos++;
                        } else if (src.length - pos > wl && src[pos + wl] == ' ') {
                            writer.writeByte(7); writer.writeByte(wi); pos++;
                        } else {
                            writer.writeByte(6); writer.writeByte(wi);
                        }
                        // Word codes end any open verbatim run.
                        pos += wl; verbatimCount = 0; continue;
                    }

                    if (src.length - pos >= 2) {
                        int bgIdx = findBigram(src[pos], src[pos + 1]);
                        if (bgIdx >= 0) { writer.writeByte(128 | bgIdx); pos += 2; verbatimCount = 0; continue; }
                    }

                    int cb = src[pos] & 0xFF;
                    // Bytes 1–8 would decode as codes, so each one goes out as its own one-byte
                    // run: 1, then the byte.
                    if (1 <= cb && cb < 9) { writer.writeByte(1); writer.writeByte(cb); verbatimCount = 0; pos++; continue; }

                    // Append to the open verbatim run and patch its length byte
                    int count = verbatimCount + 1;
                    if (count == 1) {
                        writer.writeByte(count); writer.writeByte(cb);
                    } else {
                        writer.writeByte(cb);
                        // verbatimCount + 2 equals the run's byte count plus its length byte,
                        // which is how far back from the write position the length byte sits.
                        // Example: for the third byte of a run, count is 3 and the offset is 4, so
                        // 3 lands four bytes before the end.
                        int end = writer.position;
                        verbatimCount += 2;
                        writer.buffer[end - verbatimCount] = (byte) count;
                        // Resetting count at 5 makes the next raw byte open a new run.
                        if (count == 5) count = 0;
                    }
                    pos++;
                    // verbatimCount gets its real value only here, which replaces the temporary
                    // offset set above.
                    verbatimCount = count;
                }
                return writer.toByteArray();
            }

            default:
                throw new StartupException(0);
        }
    }

    /* decompress */
    public static byte[] decompress(byte[] c, Mode mode) {
        // The same bigram table findBigram scans: code byte v expands to the chars at index
        // 2*(v&127) and the index after it.
        String bigrams = "intherreheanonesorteattistenntartondalitseediseangoulecomeneriroderaioicliofasetvetasihamaecomceelllcaurlachhidihofonsotacnarssoprrtsassusnoiltsemctgeloeebetrnipeiepancpooldaadviunamutwimoshyoaiewowosfiepttmiopiaweagsuiddoooirspplscaywaigeirylytuulivimabty";
        Intrinsics.checkNotNullParameter(c, "c");
        if (c.length == 0) return new byte[0];
        switch (mode) {
            case MESHTASTIC: { // MESHTASTIC
                MsgPackReader writer = new MsgPackReader();  int j = 0;
                while (j < c.length) {
                    byte cb = c[j];
                    int cv = cb & 0xFF;
                    // Bigram code: one input byte yields two output bytes.
                    if (cv >= 128) {
                        int bigramIdx = cb & 0x7F;
                        int bi = bigramIdx * 2;
                        if (bi + 1 >= 256) throw sneakyThrow(new SmazException("smaz2: bigram index " + bigramIdx + " out of range"));
                        writer.writeByte(bigrams.charAt(bi)); writer.writeByte(bigrams.charAt(bi + 1));
                        j++;
                    }
                    else if (1 <= cv && cv < 6) {
                        // Verbatim run: the code byte is the count, and that many raw bytes
                        // follow. A count that reaches past the end of the input throws instead of
                        // reading out of bounds.
                        if (j + 1 + cv > c.length) throw sneakyThrow(new SmazException("smaz2: verbatim length " + cv + " overflows at position " + j));
                        for (int k = 1; k <= cv; k++) writer.writeByte(c[j + k] & 0xFF);
                        j += cv + 1;
                    }
                    else if (6 <= cv && cv < 9) {
                        // A word code needs an index byte after it; 8 writes a space before the
                        // word and 7 writes one after it, matching how compress built them.
                        if (j + 1 >= c.length) throw sneakyThrow(new SmazException("smaz2: word escape at end of input", 0));
                        int wi = c[j + 1] & 0xFF;
                        if (cv == 8) writer.writeByte(32);
                        // MESHTASTIC words come from dictionaryBytes, addressed by the full 0–255
                        // index byte.
                        byte[] word = dictionaryBytes[wi];
                        Intrinsics.checkNotNullParameter(word, "b");
                        for (int i = 0, size = word.length; i < size; i++) writer.writeByte(word[i] & 0xFF);
                        if (cv == 7) writer.writeByte(32);
                        j += 2;
                    }
                    else { writer.writeByte(cv); j++; }
                }
                return writer.toByteArray();
            }
            case DEFAULT: { // DEFAULT
                MsgPackReader writer = new MsgPackReader();  int j = 0;
                while (j < c.length) {
                    byte cb = c[j];
                    int cv = cb & 0xFF;
                    // The high bit marks a bigram code, the same test as cv >= 128.
                    if ((cb & 0x80) != 0) {
                        int bi = (cb & 0x7F) * 2;
                        writer.writeByte(bigrams.charAt(bi)); writer.writeByte(bigrams.charAt(bi + 1));
                        j++;
                    }
                    else if (1 <= cv && cv < 6) {
                        if (j + 1 + cv > c.length) throw sneakyThrow(new SmazException("smaz2: verbatim length " + cv + " overflows at position " + j));
                        for (int k = 1; k <= cv; k++) writer.writeByte(c[j + k] & 0xFF);
                        j += cv + 1;
                    }
                    else if (6 <= cv && cv < 9) {
                        if (j + 1 >= c.length) throw sneakyThrow(new SmazException("smaz2: word escape at end of input", 0));
                        if (cv == 8) writer.writeByte(32);
                        int wi = c[j + 1] & 0xFF;
                        // DEFAULT checks the index against wordBytes before use and throws
                        // SmazException when it lies past the end.
                        if (wi >= wordBytes.length) throw sneakyThrow(new SmazException("smaz2: word index " + wi + " out of range"));
                        byte[] word = wordBytes[wi];
                        Intrinsics.checkNotNullParameter(word, "b");
                        for (int i = 0, size = word.length; i < size; i++) writer.writeByte(word[i] & 0xFF);
                        if (cv == 7) writer.writeByte(32);
                        j += 2;
                    }
                    else { writer.writeByte(cv); j++; }
                }
                return writer.toByteArray();
            }
            default:
                throw new StartupException(0);
        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
