/*
 * Declares a four-argument function type that is also a MapRouteContent, with untyped arguments
 * and an untyped result.
 */
package app.compose.function;

import app.kotlin.unit.MapRouteContent;

public interface QuadFunction extends MapRouteContent, kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {

    Object invoke(Object first, Object second, Object third, Object fourth);

}
