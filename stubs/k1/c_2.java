// Hands on to DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28 (see X4.a).
package k1;

import androidx.emoji2.text.DefaultEmojiCompatConfig;

public class c_2 extends X4.a {
    public c_2(int id) {
        super(id);
    }

    @Override
    protected DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper helper() {
        return new DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28();
    }
}
