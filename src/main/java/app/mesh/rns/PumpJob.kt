package app.mesh.rns

/** Runs one [LinkScheduler.pump] pass. */
class PumpJob(private val scheduler: LinkScheduler) {
  suspend fun execute() {
    // Runs once per execute call; this job never loops.
    scheduler.pump()
  }
}
