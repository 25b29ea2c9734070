/*
 * A single Function1 whose kind picks the behaviour: kind 0 and the default test a map entry's
 * long value against an age limit, and kind 1 draws a bar whose width follows an animated
 * fraction.
 */
package app.directory;

import animation.AnimatedState;

import app.compose.function.Function1;

import app.dispatch.Dispatcher;

import app.kotlin.unit.Unit;

import drawing.DrawingScope;

import geometry.SizeMath;

import graphics.ColorMath;

import sizing.SizeFactory;

import java.util.Map;

public final class MultiFunction implements Function1 {
    public final int kind;
    public final long value;
    public final Object target;

    public MultiFunction(Object obj, int i, long j) {
        this.kind = i;
        this.value = j;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                // True when value minus the entry's value exceeds 900000; with value 1000000 and
                // an entry of 50000 the difference is 950000, so it passes.
                return Boolean.valueOf(this.value - ((Number) entry.getValue()).longValue() > 900000L);
            case 1:
                // fills the animated fraction of the width with a translucent colour
                DrawingScope scope = (DrawingScope) obj;
                long color = ColorMath.withAlpha(0.55F, this.value);
                float width = SizeMath.width(scope.getSize());
                // The bar starts at the origin, and its width is the animated value times the
                // canvas width, so 0.5 on a canvas 200 wide gives a bar 100 wide.
                DrawingScope.drawRect(scope, color, 0L, SizeFactory.of(((Number) ((AnimatedState) this.target).getValue()).floatValue() * width, SizeMath.height(scope.getSize())), 0.0F, 122);
                return Unit.INSTANCE;
            default:
                Map.Entry entry2 = (Map.Entry) obj;
                // Same test as kind 0, but the limit is the Dispatcher's maxAge.
                return Boolean.valueOf(this.value - ((Number) entry2.getValue()).longValue() > ((Dispatcher) this.target).maxAge);
        }
    }
}
