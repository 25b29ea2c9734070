package app.mesh

import kotlin.jvm.internal.Ref
import mesh.flow.HolderState

/**
 * The per-frame block of an anchored drag's animation (FloatCombineLambda, kind 5): each animated
 * value is dragged to with its velocity and kept in [previous] as the latest offset.
 */
class ScopeBlock(
    @JvmField val kind: Int,
    @JvmField val scope: HolderState?,
    @JvmField val previous: Ref.FloatRef,
) : Function2<Float, Float, Unit> {
    override fun invoke(value: Float, velocity: Float) {
        check(kind == 5) { "ScopeBlock kind $kind: no block of this kind is written" }
        scope?.dragTo(value, velocity)
        previous.element = value
    }
}
