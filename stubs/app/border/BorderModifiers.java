// Hands on to BorderKt.border (width in dp, color, shape) through decor.BorderModifiers.
package app.border;

public final class BorderModifiers {
    private BorderModifiers() {
    }

    public static app.modifier.UiModifier border(Object modifier, float width, long color, Object shape) {
        return (app.modifier.UiModifier) decor.BorderModifiers.border((X.p_2) modifier, width, color, shape);
    }
}
