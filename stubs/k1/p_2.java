// Compile-time name for androidx.emoji2.text.FontRequestEmojiCompatConfig (build/aliases/support.txt).
package k1;

public class p_2 {
    /** EmojiCompat.Config.mMetadataLoader (redirect in build/aliases/rnodesos.txt). */
    public k1.o_2 a;

    public p_2(android.content.Context context, e1.d_2 request) {
    }
}
