package app.semantics;

import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Semantics of an image (kind 6): its content description and the Image role. */
public final class ContentDescriptionBlock implements Function1<SemanticsPropertyReceiver, Unit> {
    private static final Method SET_ROLE;
    private static final Object IMAGE_ROLE;

    static {
        try {
            SET_ROLE = SemanticsPropertiesKt.class.getMethod("setRole-kuIjeqM", SemanticsPropertyReceiver.class, int.class);
            IMAGE_ROLE = Role.Companion.getClass().getMethod("getImage-o7Vup1c").invoke(Role.Companion);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private final String description;

    public ContentDescriptionBlock(String description, int kind) {
        if (kind != 6) {
            throw new IllegalArgumentException("unknown semantics kind " + kind);
        }
        this.description = description;
    }

    @Override
    public Unit invoke(SemanticsPropertyReceiver receiver) {
        SemanticsPropertiesKt.setContentDescription(receiver, description);
        try {
            SET_ROLE.invoke(null, receiver, IMAGE_ROLE);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
