package app.debug.report

/** One text file of the support report: its name in the zip and its content. */
data class ReportEntry(
    val name: String,
    val text: String,
)
