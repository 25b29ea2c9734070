package app.directory

import android.content.Context
import android.content.Intent
import android.provider.ContactsContract

/**
 * The contacts app's phone-number picker, which HubTask kind 13 launches (without one the screen
 * falls back to typing the number).
 */
object ContactPicker {
    @JvmStatic
    fun request(@Suppress("UNUSED_PARAMETER") context: Context): Intent =
        Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
}
