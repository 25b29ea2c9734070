package app.debug.report

/** An installed mail app that SendFeedbackEmail offers: its package and its label. */
class MailApp(@JvmField val packageName: String, @JvmField val label: String)
