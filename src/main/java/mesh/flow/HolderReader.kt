package mesh.flow

/**
 * The inputs the anchored drag restarts its block on: mode 0 the anchors (SuspendRunLambda, a drag
 * without a target), mode 1 the anchors and the target value as a pair (StartLambda).
 */
class HolderReader(@JvmField val holder: TaggedHolder, @JvmField val mode: Int) : Function0<Any?> {
    override fun invoke(): Any? =
        if (mode == 0) holder.anchors else Pair(holder.anchors, holder.targetValue)
}
