package app.orbit

import android.util.Log
import app.ui2.TextHelpers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Scheduler that drives the signal-poll loop for the current pass phase.
 */
class PassScheduler(
    private val operator1: Any?,
    val flushAction: suspend () -> Unit,
    private val burstWait: suspend () -> Unit,
    private val scope: CoroutineScope,
) {
    private val mutableState = MutableStateFlow(PassPhase.Idle)
    val state: StateFlow<PassPhase> = mutableState

    private var pollJob: Job? = null
    private var idleJob: Job? = null

    private val pendingBurst = MutableStateFlow<Any?>(null)
    private val pendingPass = MutableStateFlow<Any?>(null)

    /**
     * Applies a new phase: optionally flushes the burst queue, then restarts polling with that
     * phase's interval.
     */
    suspend fun flushBurst(previous: PassPhase?, mode: PassPhase) {
        // Poll interval and burst-flush flag per phase, by declaration order
        val timing = when (mode.ordinal) {
            // Ordinal 0 polls every 120 s with no flush; ordinal 2 polls every 5 s and flushes on
            // entry.
            0 -> TimingParams(120000L, false)
            1 -> TimingParams(15000L, false)
            2 -> TimingParams(5000L, true)
            3 -> TimingParams(30000L, true)
            else -> throw NoWhenBranchMatchedException()
        }

        // Flush the burst queue on entry, unless coming from an active or post pass
        if (timing.burstFlushOnEntry &&
            previous != PassPhase.Active &&
            previous != PassPhase.PostPass
        ) {
            // A failed flush is only logged, so polling still restarts below.
            try {
                burstWait()
                Log.i("PassScheduler", "Burst queue flushed on $mode entry")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                TextHelpers.logWarning("Burst flush failed: ", e.message, "PassScheduler")
            }
        }

        mutableState.value = mode

        // Start or restart the signal polls
        pollJob?.cancel(null)
        // The previous loop is cancelled first so only one poll loop runs at a time.
        pollJob = scope.launch {
            // The loop watches the launched coroutine's own scope, so cancelling pollJob stops it.
            SignalPollLoop(this@PassScheduler, timing).run(this)
        }
    }

}
