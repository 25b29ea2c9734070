package app.mesh.rns

/** Runs one [LinkScheduler.poll] pass. */
class PollJob(private val scheduler: LinkScheduler) {
  suspend fun execute() {
    // Runs once per execute call; this job never loops.
    scheduler.poll()
  }
}
