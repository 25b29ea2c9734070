// Compile-time name for androidx.emoji2.text.FontRequestEmojiCompatConfig (build/aliases/support.txt).
package k1;

public class p_2 {
}
