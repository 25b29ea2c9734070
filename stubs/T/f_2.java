// Hands on to ComposableLambdaKt.composableLambda: the remembered holder for a composable lambda,
// kept as a T.a (see T/a.java) in the slot table like the real one keeps its ComposableLambdaImpl.
package T;

import androidx.compose.runtime.Composer;

public final class f_2 {
    private f_2() {
    }

    /** composableLambda(composer, key, tracked = true, block). */
    public static a b(int key, Object block, Object composer) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(key);
        Object slot = c.rememberedValue();
        a result;
        if (slot == Composer.Companion.getEmpty()) {
            result = new a(key, block, true);
            c.updateRememberedValue(result);
        } else {
            result = (a) slot;
            result.update(block);
        }
        c.endReplaceGroup();
        return result;
    }
}
