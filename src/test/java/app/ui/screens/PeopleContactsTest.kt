package app.ui.screens

import net.talrofen.android.ComposeTree.click
import net.talrofen.android.ComposeTree.find
import net.talrofen.android.ComposeTree.until
import net.talrofen.android.MainActivity
import net.talrofen.android.data.AppDatabase
import net.talrofen.android.onIo
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The People tab lists the stored contacts; a contact's Forget removes its row from the contacts table. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class PeopleContactsTest {
    private val db = AppDatabase.getInstance(RuntimeEnvironment.getApplication())

    private fun stored(): Int = onIo {
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM contacts WHERE fingerprint = 'a1b2c3d4e5f60718'")
            .use { it.moveToFirst(); it.getInt(0) }
    }

    @Test
    fun storedContactIsListedAndForgetRemovesIt() {
        onIo {
            db.openHelper.writableDatabase.execSQL(
                "INSERT INTO contacts (fingerprint, name, signing_pub, mesh_node_id, bridge_id, trust, issued_at, added_at) " +
                    "VALUES ('a1b2c3d4e5f60718', 'Ada Ridge', 'cHVi', '!0000abcd', '', 'SCANNED', 1, ?)",
                arrayOf(System.currentTimeMillis()))
        }
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            click(activity, "People")
            assertTrue("contact not listed", until { find(activity, "Ada Ridge", clickable = false) != null })
            click(activity, "Forget")
            assertTrue("contact not forgotten", until { stored() == 0 && find(activity, "Ada Ridge", clickable = false) == null })
        }
    }
}
