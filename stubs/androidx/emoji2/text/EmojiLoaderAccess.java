// Reaches emoji2's package-private loader internals for K0.a, k1.o_2 and k1.p_2 (build/aliases/rnodesos.txt).
package androidx.emoji2.text;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

/**
 * Redirect helpers: the code reads fields that emoji2 keeps private or package-private (R8 had
 * inlined EmojiCompatInitializer.BackgroundDefaultLoader.doLoad into app.rnode.BackgroundTask).
 */
public final class EmojiLoaderAccess {
    private EmojiLoaderAccess() {
    }

    /** Read of K0.a.a: the application context a BackgroundDefaultLoader keeps in its private mContext. */
    public static Context context(K0.a loader) {
        Object self = loader;
        try {
            Field field = EmojiCompatInitializer.BackgroundDefaultLoader.class.getDeclaredField("mContext");
            field.setAccessible(true);
            return (Context) field.get(self);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("EmojiCompat background loader has no context", e);
        }
    }

    /** Read of k1.p_2.a: the config's metadata loader (EmojiCompat.Config.mMetadataLoader). */
    public static k1.o_2 metadataLoader(k1.p_2 config) {
        Object loader = ((FontRequestEmojiCompatConfig) (Object) config).getMetadataRepoLoader();
        return (k1.o_2) loader;
    }

    /**
     * Read of k1.o_2.d, the monitor the code takes around its executor write. The loader's own
     * private lock is taken by setExecutor below, so the loader object itself serves here.
     */
    public static Object lock(k1.o_2 loader) {
        return loader;
    }

    /**
     * Write of k1.o_2.f: FontRequestMetadataLoader.setExecutor (sets mExecutor under mLock). That
     * class is private to FontRequestEmojiCompatConfig in source, so its public method is called
     * reflectively.
     */
    public static void setExecutor(k1.o_2 loader, Executor executor) {
        Object self = loader;
        try {
            Method method = self.getClass().getMethod("setExecutor", Executor.class);
            method.setAccessible(true);
            method.invoke(self, executor);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("EmojiCompat metadata loader takes no executor", e);
        }
    }

    /** Call of k1.o_2.a: MetadataRepoLoader.load(callback). */
    public static void load(k1.o_2 loader, EmojiCompat.MetadataRepoLoaderCallback callback) {
        Object self = loader;
        ((EmojiCompat.MetadataRepoLoader) self).load(callback);
    }
}
