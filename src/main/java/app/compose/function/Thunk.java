/*
 * Declares a no-argument function type that is also a MapRouteContent.
 */
package app.compose.function;

import app.kotlin.unit.MapRouteContent;

public interface Thunk extends MapRouteContent, kotlin.jvm.functions.Function0 {

    Object invoke();

}
