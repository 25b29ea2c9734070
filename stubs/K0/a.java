// Compile-time name for androidx.emoji2.text.EmojiCompat$MetadataRepoLoader (build/aliases/rnodesos.txt).
package K0;

/**
 * The code's EmojiCompatInitializer.BackgroundDefaultLoader (package-private in emoji2, so the name
 * stands for the public interface it implements). Field a (its private mContext) is a redirect.
 */
public abstract class a {
    public android.content.Context a;
}
