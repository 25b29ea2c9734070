// The size-animating layout of animatedContent: hands on to AnimatedContentTransitionScopeImpl.SizeModifier
// (package-private in animation 1.7.0), passing its measuring and intrinsics through.
package m


import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State
import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

class k_2(scope: l_2, sizeAnimation: Any?, sizeTransform: L.Y0_2) : X.p_2, LayoutModifier {
    /** sizeTransform, as SizeModifier holds it (read by app.ui2.ListLambda) */
    @JvmField
    val b: L.Y0_2 = sizeTransform

    private val real = statusutils.Internals.make(
        "androidx.compose.animation.AnimatedContentTransitionScopeImpl\$SizeModifier",
        arrayOf(Class.forName("androidx.compose.animation.AnimatedContentTransitionScopeImpl"), Transition.DeferredAnimation::class.java, State::class.java),
        scope, sizeAnimation, sizeTransform,
    ) as LayoutModifier

    /** then, by Modifier's own rule */
    override fun i(other: X.p_2): X.p_2 =
        if ((other as Any) === Modifier) this else CombinedModifier(this, other as Any as Modifier) as Any as X.p_2

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        with(real) { measure(measurable, constraints) }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        with(real) { minIntrinsicWidth(measurable, height) }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int =
        with(real) { minIntrinsicHeight(measurable, width) }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        with(real) { maxIntrinsicWidth(measurable, height) }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int =
        with(real) { maxIntrinsicHeight(measurable, width) }
}
