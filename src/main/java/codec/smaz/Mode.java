/*
 * Selects the word table and encoding rules that Smaz compress and decompress use.
 */
package codec.smaz;

import internal.ChatRouteContent;

public enum Mode {
    DEFAULT,
    MESHTASTIC;

    public static final ChatRouteContent modeTag = new ChatRouteContent(1);

}
