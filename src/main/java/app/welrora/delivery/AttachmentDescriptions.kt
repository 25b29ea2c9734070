package app.welrora.delivery

/**
 * A short summary of an attachment for logs and notifications, such as "audio Codec2 1200 2048 B"
 * or "image jpeg 512 B" (ValueMapper kind 0 builds it).
 */
fun Attachment.describeAttachment(): String = ValueMapper(0).invoke(this) as String
