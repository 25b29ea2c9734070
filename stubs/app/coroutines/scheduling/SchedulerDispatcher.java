// Compile-time name for kotlinx.coroutines.scheduling.SchedulerCoroutineDispatcher (build/aliases/kotlinx.txt).
package app.coroutines.scheduling;

public class SchedulerDispatcher {
}
