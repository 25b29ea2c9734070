package app.ui2

import app.debug.report.MailApp
import app.mail.MailDraft

/** SendFeedbackEmail's feedback mail waiting for the user to pick one of several mail [apps]. */
class MailAppChoice(@JvmField val draft: MailDraft, @JvmField val apps: List<MailApp>)
