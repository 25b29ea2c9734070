/*
 * Packs text into a compact byte stream and unpacks framed payloads. compress walks the input's
 * bytes once. At each position it tries a dictionary word from WORDS, then a two-character pair
 * from an inline table, then falls back to literal runs, appending each code to a growing list.
 * decompress reads a leading mode byte and either copies the rest or hands it to Smaz.decompress.
 * Any failure leaves through sneakyThrow as an undeclared throw.
 */
package codec.smaz;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import util.ByteArrays;
import util.CollectionUtils;

import text.TextCharsets;

public abstract class Smaz2gCodec {

    /**
     * Position in this array is the one-byte code written after opcodes 6 to 8; the search takes
     * the first match in array order, so reordering entries changes encoded output.
     */
    public static final String[] WORDS = new String[]{
            "that", "this", "with", "from", "your", "have", "more", "will", "home", "about", "page",
            "search", "free", "other", "information", "time", "they", "what", "which", "their", "news",
            "there", "only", "when", "contact", "here", "business", "also", "help", "view", "online",
            "first", "been", "would", "were", "some", "these", "click", "like", "service", "than", "find",
            "date", "back", "people", "list", "name", "just", "over", "year", "into", "email", "health",
            "world", "next", "used", "work", "last", "most", "music", "data", "make", "them", "should",
            "product", "post", "city", "policy", "number", "such", "please", "available", "copyright",
            "support", "message", "after", "best", "software", "then", "good", "video", "well", "where",
            "info", "right", "public", "high", "school", "through", "each", "order", "very", "privacy",
            "book", "item", "company", "read", "group", "need", "many", "user", "said", "does", "under",
            "general", "research", "university", "january", "mail", "full", "review", "program", "life",
            "know", "days", "management", "part", "could", "great", "united", "real", "international",
            "center", "ebay", "must", "store", "travel", "comment", "made", "development", "report",
            "detail", "line", "term", "before", "hotel", "send", "type", "because", "local", "those",
            "using", "result", "office", "education", "national", "design", "take", "posted", "internet",
            "address", "community", "within", "state", "area", "want", "phone", "shipping", "reserved",
            "subject", "between", "forum", "family", "long", "based", "code", "show", "even", "black",
            "check", "special", "price", "website", "index", "being", "women", "much", "sign", "file",
            "link", "open", "today", "technology", "south", "case", "project", "same", "version",
            "section", "found", "sport", "house", "related", "security", "both", "county", "american",
            "game", "member", "power", "while", "care", "network", "down", "computer", "system", "three",
            "total", "place", "following", "download", "without", "access", "think", "north", "resource",
            "current", "media", "control", "water", "history", "picture", "size", "personal", "since",
            "including", "guide", "shop", "directory", "board", "location", "change", "white", "text",
            "small", "rating", "rate", "government", "child", "during", "return", "student", "shopping",
            "account", "site", "level", "digital", "profile", "previous", "form", "event", "love", "main",
            "another", "class", "still"
    };

    /**
     * Encodes dictionary words, bigrams and verbatim runs of up to five bytes.
     */
    public static byte[] compress(final String input) {
        // Encoding works on the bytes of the input under TextCharsets.DEFAULT, so positions and
        // word lengths below count bytes, not chars.
        final byte[] bytes = input.getBytes(TextCharsets.DEFAULT);
        // Holds boxed Byte values until CollectionUtils turns them into the returned array.
        List output = new ArrayList();
        // Byte length of the word matched at i, used to advance past it.
        int j = 0;
        int i = 0;
        // Number of literal bytes in the currently open run; 0 means no run is open, and it never
        // exceeds 5.
        int run = 0;

        while (i < bytes.length) {
            int k;
            boolean flag;
            wordSearch: {
                // Word lookup is tried only when at least four bytes remain from i; k scans 256
                // entries and the first whose bytes equal those at i wins.
                if (i + 3 < bytes.length) {
                    String[] words = WORDS;
                    k = 0;

                    while (k < 256) {
                        String word = words[k];
                        if (i + word.length() <= bytes.length
                                && new String(bytes, i, word.length(), TextCharsets.DEFAULT).equals(word)) {
                            j = word.length();
                            flag = true;
                            break wordSearch;
                        }

                        ++k;
                    }
                }

                // No word matched, so flag false routes control to the pair and literal paths
                // below.
                k = 0;
                j = 0;
                flag = false;
            }

            encode: {
                if (!flag) {
                    // Pair lookup needs two bytes; the inline string is read as 128 consecutive
                    // pairs, pair k at offsets 2k and 2k+1.
                    if (i + 1 < bytes.length) {
                        char first = (char)(bytes[i] & 255);
                        char second = (char)(bytes[i + 1] & 255);
                        k = 0;

                        while (true) {
                            if (k >= 128) {
                                k = -1;
                                break;
                            }

                            int pos = k * 2;
                            if ("intherreheanonesorteattistenntartondalitseediseangoulecomeneriroderaioicliofasetvetasihamaecomceelllcaurlachhidihofonsotacnarssoprrtsassusnoiltsemctgeloeebetrnipeiepancpooldaadviunamutwimoshyoaiewowosfiepttmiopiaweagsuiddoooirspplscaywaigeirylytuulivimabty".charAt(pos) == first && "intherreheanonesorteattistenntartondalitseediseangoulecomeneriroderaioicliofasetvetasihamaecomceelllcaurlachhidihofonsotacnarssoprrtsassusnoiltsemctgeloeebetrnipeiepancpooldaadviunamutwimoshyoaiewowosfiepttmiopiaweagsuiddoooirspplscaywaigeirylytuulivimabty".charAt(pos + 1) == second) {
                                break;
                            }

                            ++k;
                        }

                        if (k >= 0) {
                            // Setting the top bit gives pair codes 128 to 255, apart from opcodes
                            // 1 to 8; pair 5, for example, goes out as 133.
                            output.add((byte)(k | 128));
                            i += 2;
                            // Leaving the encode block reaches the run reset below, closing any
                            // open literal run.
                            break encode;
                        }
                    }

                    byte current = bytes[i];
                    int value = current & 255;
                    // Bytes 1..8 collide with opcodes, so each goes out as a one-byte verbatim run.
                    if (1 <= value && value < 9) {
                        output.add((byte)1);
                        output.add((byte)value);
                        run = 0;
                    } else {
                        // A literal run is a length byte followed by its bytes; count is this
                        // byte's place in the run.
                        int count = run + 1;
                        if (count == 1) {
                            output.add((byte)count);
                            output.add(bytes[i]);
                            run = count;
                        } else {
                            output.add(current);
                            int size = output.size();
                            run += 2;
                            // Updates the length byte in front of the current run.
                            output.set(size - run, (byte)count);
                            // A run holds at most five bytes; resetting to 0 makes the next
                            // literal open a new length byte.
                            if (count == 5) {
                                run = 0;
                            } else {
                                run = count;
                            }
                        }
                    }

                    ++i;
                    // continue skips the run reset below, so consecutive literals keep extending
                    // the same run.
                    continue;
                }

                // A matched word goes out as an opcode and its WORDS index. Opcode 7 is chosen
                // when a space directly follows the word, and the extra increment consumes that
                // space: "this " at i = 0 emits 7, 1 and moves i to 5.
                if (bytes[i] == 32) {
                    output.add((byte)8);
                    output.add((byte)k);
                    ++i;
                } else if (i + j < bytes.length && bytes[i + j] == 32) {
                    output.add((byte)7);
                    output.add((byte)k);
                    ++i;
                } else {
                    // Word not followed by a space: opcode 6, and i moves past the word only.
                    output.add((byte)6);
                    output.add((byte)k);
                }

                i += j;
            }
            // Word and pair codes end any literal run, so a later literal starts a new length
            // byte.
            run = 0;
        }

        return CollectionUtils.toByteArray(output);
    }

    /**
     * The first byte selects a raw (0) or a smaz2 (1) payload.
     */
    public static byte[] decompress(final byte[] frame, final Mode mode) {
        try {
            final List wl;

            byte mbyte;
            if (frame.length != 0) {
                mbyte = frame[0];
                // Mode 0 returns everything after the first byte unchanged, e.g. {0, 65, 66} gives
                // {65, 66}.
                switch (mbyte) {
                    case 0:
                        return ByteArrays.copyOfRange(1, frame.length, frame);
                    case 1:
                        // Mode 1 needs at least one payload byte after the mode byte.
                        if (frame.length == 1) {
                            throw new SmazException("smaz2g: smaz2 mode with no data", 0);
                        }

                        // Touches the word list before decoding.
                        wl = Smaz.wordList;
                        byte[] payload = ByteArrays.copyOfRange(1, frame.length, frame);
                        return Smaz.decompress(payload, mode);
                }

            } else {

                throw new SmazException("smaz2g: empty frame, no mode byte", 0);
            }
            // Any other mode falls through here; masking with 255 shows the unsigned value, so a
            // first byte of -1 reads as 0xff in the message.
            Object[] args = new Object[1];
            args[0] = Integer.valueOf(frame[0] & 255);
            Object[] copyResult = Arrays.copyOf(args, 1);
            String fmt = String.format("smaz2g: unknown mode 0x%02x", copyResult);
            throw new SmazException(fmt, 0);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
