// Hands on to kotlin.ResultKt, Compose Canvas, navigation LocalOwnersProvider, emoji2 and bcprov helpers.
package app.support;

/** Static helpers the code calls under one merged name. */
public final class E {
    private E() {
    }

    /** ResultKt.throwOnFailure: rethrows the exception of a failed result. */
    public static void G(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** ResultKt.createFailure: wraps the exception as a failed result. */
    public static Object n(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** ASN1Util.getTagText: "[CONTEXT 3]" and the like. */
    public static String u(int tagClass, int tagNo) {
        return org.bouncycastle.asn1.ASN1Util.getTagText(tagClass, tagNo);
    }

    /** Canvas(modifier, onDraw): the composable that draws with onDraw. */
    public static void b(int changed, Object composer, Object onDraw, Object modifier) {
        androidx.compose.foundation.CanvasKt.Canvas((androidx.compose.ui.Modifier) modifier,
                (kotlin.jvm.functions.Function1) onDraw, (androidx.compose.runtime.Composer) composer, changed);
    }

    /** LocalOwnersProvider: provides the back stack entry's owners to content. */
    public static void f(Object entry, Object saveableStateHolder, Object content, Object composer, int changed) {
        androidx.navigation.compose.NavBackStackEntryProviderKt.LocalOwnersProvider(
                (androidx.navigation.NavBackStackEntry) entry,
                (androidx.compose.runtime.saveable.SaveableStateHolder) saveableStateHolder,
                (kotlin.jvm.functions.Function2) content, (androidx.compose.runtime.Composer) composer, changed);
    }

    /** DefaultEmojiCompatConfig.create: the font-request config, or null without a provider. */
    @SuppressWarnings("unchecked")
    public static <T> T m(android.content.Context context) {
        return (T) androidx.emoji2.text.DefaultEmojiCompatConfig.create(context);
    }
}
