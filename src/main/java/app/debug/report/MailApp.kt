package app.debug.report

/**
 * An installed mail app that SendFeedbackEmail offers: its package and its label; [icon] names the
 * package whose launcher icon the chooser shows (ProvisioningContent, ByteUtils.entryIcon).
 */
class MailApp(@JvmField val packageName: String, @JvmField val label: String) {
    @JvmField
    val icon: String = packageName
}
