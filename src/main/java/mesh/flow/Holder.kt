package mesh.flow

import kotlinx.coroutines.CancellationException

/**
 * The signal the anchored drag's block cancels its scope with once it has finished
 * (CollectLambda, FlowSink); it only ends the drag, so it carries no stack trace.
 */
class Holder : CancellationException("anchored drag finished") {
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
