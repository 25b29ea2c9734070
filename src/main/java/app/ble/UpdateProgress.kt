package app.ble

/** The update status texts under the name the progress mapping uses; each is a [StatusBase]. */
object UpdateProgress {
    /** A [app.ble.Working] status: [text], and the share done when known. */
    @JvmStatic
    fun Working(text: String, progress: Float?): StatusBase = app.ble.Working(text, progress)
}
