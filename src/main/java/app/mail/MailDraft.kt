package app.mail

import android.net.Uri

/**
 * SendFeedbackEmail's feedback mail: its subject, the body that notes the attachment, the body
 * without that note, and the attachment (debug.zip) with its name when there is one.
 */
class MailDraft(
    @JvmField val subject: String,
    @JvmField val body: String,
    @JvmField val plainBody: String,
    @JvmField val attachment: Uri?,
    @JvmField val attachmentName: String?,
)
