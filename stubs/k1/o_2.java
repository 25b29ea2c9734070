// Compile-time name for androidx.emoji2.text.EmojiCompat$MetadataRepoLoader (build/aliases/rnodesos.txt).
package k1;

import androidx.emoji2.text.EmojiCompat;

/**
 * The code's FontRequestEmojiCompatConfig.FontRequestMetadataLoader (package-private in emoji2, so
 * the name stands for the public interface it implements). d (mLock), f (mExecutor) and a (load)
 * are redirects to androidx.emoji2.text.EmojiLoaderAccess.
 */
public abstract class o_2 {
    public Object d;
    public java.util.concurrent.Executor f;

    public abstract void a(EmojiCompat.MetadataRepoLoaderCallback callback);
}
