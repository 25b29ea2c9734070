/*
 * Shared helpers for the persistent structures. EMPTY is a single empty LongKeyedArray, and
 * shiftForLevel shifts a hash by an amount tied to a tree level. rememberPrefetchState keeps one
 * ComposableLambdaHolder in the composer's remembered slot. When the function passed in changes,
 * it swaps the holder's block and invalidates the scopes recorded against the old one. The two
 * overloads only cast and forward, and canReuse decides whether one scope may stand in for
 * another.
 */
package app.persistent;

import app.check.Intrinsics;
import app.kotlin.unit.Function;
import app.runtime.ChatRouteContent;
import app.runtime.Composer;
import app.runtime.ComposerCompanion;
import app.runtime.RecomposeScope;

import java.util.ArrayList;

public abstract class SnapshotUtils {
    public static final LongKeyedArray EMPTY = new LongKeyedArray(0, new long[0], new Object[0]);

    public static final int shiftForLevel(int hash, int level) {
        // The shift is level % 10 * 3 + 1, so level 2 and level 12 both shift by 7. The largest
        // shift is 28.
        return hash << level % 10 * 3 + 1;
    }

    public static final ComposableLambdaHolder rememberPrefetchState(int key, Function function, Composer composer) {
        Object remembered = composer.rememberedValue();
        // The EMPTY sentinel means nothing was remembered at this slot yet. The holder is
        // therefore created once and stored, so later compositions get the same instance back.
        if (remembered == ComposerCompanion.EMPTY) {
            remembered = new ComposableLambdaHolder(key, function, true);
            composer.updateRememberedValue(remembered);
        }
        ComposableLambdaHolder composableLambdaHolder = (ComposableLambdaHolder) remembered;
        if (!Intrinsics.areEqual(composableLambdaHolder.block, function)) {
            Object previous = composableLambdaHolder.block;
            // This is read before the block is replaced. If there was no previous block, no scope
            // is invalidated.
            boolean hadNoBlock = previous == null;
            composableLambdaHolder.block = function;
            composableLambdaHolder.update(function);
            // Invalidate the scopes that read the previous block.
            if (!hadNoBlock && composableLambdaHolder.tracked) {
                RecomposeScope scope = composableLambdaHolder.scope;
                if (scope != null) {
                    ChatRouteContent chatRouteContent = scope.owner;
                    if (chatRouteContent != null) {
                        chatRouteContent.invalidate(scope, null);
                    }
                    // The single scope is dropped after it is invalidated, so the next change does
                    // not invalidate it again. The list is cleared at the end for the same reason.
                    composableLambdaHolder.scope = null;
                }
                ArrayList scopes = composableLambdaHolder.scopes;
                if (scopes != null) {
                    int size = scopes.size();
                    for (int n = 0; n < size; n++) {
                        RecomposeScope recomposeScope = (RecomposeScope) scopes.get(n);
                        ChatRouteContent chatRouteContent = recomposeScope.owner;
                        if (chatRouteContent != null) {
                            chatRouteContent.invalidate(recomposeScope, null);
                        }
                    }
                    scopes.clear();
                }
            }
        }
        return composableLambdaHolder;
    }

    /**
     * rememberPrefetchState for callers holding Compose's Composer under its real name (the function is
     * an Object here, so that the two do not become one signature once the names are remapped).
     */
    public static final ComposableLambdaHolder rememberPrefetchState(int key, Object function, androidx.compose.runtime.Composer composer) {
        // The double cast through Object is needed because the two Composer types are unrelated at
        // compile time. An argument of the wrong type throws ClassCastException.
        return rememberPrefetchState(key, (Function) function, (Composer) (Object) composer);
    }

    /** rememberPrefetchState for callers holding other names of Function and Composer. */
    public static final ComposableLambdaHolder rememberLambda(int key, Object function, Object composer) {
        return rememberPrefetchState(key, (Function) function, (Composer) composer);
    }

    public static final boolean canReuse(RecomposeScope recomposeScope, RecomposeScope recomposeScope2) {
        // Returns true if the first scope is null, no longer valid, equal to the second, or shares
        // its anchor. If the first is valid and unequal, the second must be non-null because its
        // anchor is read.
        return recomposeScope == null || recomposeScope instanceof RecomposeScope && (!recomposeScope.isValid() || recomposeScope.equals(recomposeScope2) || Intrinsics.areEqual(recomposeScope.anchor, recomposeScope2.anchor));
    }
}
