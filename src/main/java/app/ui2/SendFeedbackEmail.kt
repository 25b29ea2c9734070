package app.ui2

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.debug.report.MailApp
import app.debug.report.ProblemLevel
import app.mail.MailDraft
import app.directory.ByteUtils
import java.util.HashSet

/** Builds the feedback mail, with the debug.zip attached when asked for, and hands it on: straight
 *  to the mail app when exactly one is installed, to [chooserState] when there are several, and to
 *  the system chooser when none is found. */
class SendFeedbackEmail(
    private val context: Context,
    private val debugEnabled: MutableState<Boolean>,
    private val topic: MutableState<ProblemLevel>,
    private val subject: MutableState<String>,
    private val chooserState: MutableState<MailAppChoice?>,
    private val sending: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : L2.e_2 {
    /** The launch block SubmitAction (kind 1) starts: runs [invoke] in the coroutine it is started in. */
    override fun invoke(p1: Any?, p2: Any?): Any? = app.gateway.runBlock(p2) { invoke() }

    suspend operator fun invoke() {
        // The zip is built only when debug output is on, so a null here with debug on means
        // creation failed.
        val pickup = if (debugEnabled.value) createDebugZip(context) else null
        if (debugEnabled.value && pickup == null)
            Toast.makeText(context, "The debug.zip could not be made; sending without it.", Toast.LENGTH_LONG).show()
        val cc = topic.value
        val caption = subject.value
        val stream = pickup?.let { ByteUtils.uriForFile(context, it) }
        // The first body notes the attachment only when a URI exists; the second never does.
        val journey =
            MailDraft(
                "Relaybox Android 2.27.0: ${cc.title}",
                ByteUtils.buildBody(caption, stream != null),
                ByteUtils.buildBody(caption, false),
                stream,
                pickup?.name,
            )
        val packageManager = context.packageManager
        val reports =
            ByteUtils.queryActivities(context, Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))).map { info ->
                MailApp(
                    info.activityInfo.packageName,
                    packageManager.getApplicationLabel(info.activityInfo.applicationInfo).toString(),
                )
            }
        // Leaves out this app itself and any package that is listed more than once.
        val ownPackage = context.packageName
        val seen = HashSet<String>()
        val evicted: MutableList<MailApp> = ArrayList()
        for (row in reports) {
            // Skipping this app's own package keeps it from offering itself as the mail target.
            if (row.packageName == ownPackage) continue
            // add returns false for a repeat, so the first entry per package is kept.
            if (seen.add(row.packageName)) evicted += row
        }
        // Labels are sorted ignoring case, so the choice list reads alphabetically.
        val installed = evicted.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.label })
        when (installed.size) {
            // With no mailto handler listed, the system chooser still gets a try; if that fails, a
            // toast is shown instead.
            0 ->
                try {
                    context.startActivity(Intent.createChooser(ByteUtils.mailIntent(journey, null), "Send feedback with"))
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(context, "No app here can send it. Write to support@relaybox.example.", Toast.LENGTH_LONG).show()
                }
            // With exactly one app, the mail goes straight to it and no chooser is shown.
            1 -> ByteUtils.sendWith(context, installed.single().packageName, journey)
            else -> chooserState.value = MailAppChoice(journey, installed)
        }
        // This is cleared after every branch, including when the pick is left to chooserState.
        sending.value = false
    }
}
