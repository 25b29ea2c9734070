package app.compose.function;

import app.kotlin.unit.MapRouteContent;

public interface QuadFunction extends MapRouteContent {

    /**
     * Four untyped arguments and an untyped result; callers do every cast.
     */
    Object invoke(Object first, Object second, Object third, Object fourth);

}
