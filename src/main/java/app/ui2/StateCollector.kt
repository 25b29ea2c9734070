/*
 * Feeds transform gestures into three float states: zoom multiplies the first, while pan x and pan
 * y add to the second and third.
 */
package app.ui2

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun StateCollector(
    scope: PointerInputScope,
    stateOne: MutableFloatState,
    stateTwo: MutableFloatState,
    stateThree: MutableFloatState,
) {
    // Rotation and centroid are ignored.
    scope.detectTransformGestures { _, pan, zoom, _ ->
        stateOne.floatValue *= zoom
        stateTwo.floatValue += pan.x
        stateThree.floatValue += pan.y
    }
}
