// Hands the read of HandlerContext's private handler (Y2.d_2.j) on to its public static accessor.
package Y2;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** REDIRECT target for Y2.d_2.j. */
public final class HandlerContextFields {
    /** HandlerContext.access$getHandler$p(HandlerContext), public in bytecode but synthetic. */
    private static final MethodHandle GET_HANDLER;

    static {
        try {
            GET_HANDLER = MethodHandles.publicLookup().findStatic(
                    kotlinx.coroutines.android.HandlerContext.class, "access$getHandler$p",
                    MethodType.methodType(android.os.Handler.class, kotlinx.coroutines.android.HandlerContext.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private HandlerContextFields() {
    }

    /** context.handler: the Handler the dispatcher posts to. */
    public static android.os.Handler handler(d_2 context) {
        try {
            return (android.os.Handler) GET_HANDLER.invoke((Object) context);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
