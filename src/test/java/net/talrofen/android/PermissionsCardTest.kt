package net.talrofen.android

import android.Manifest
import net.talrofen.android.ComposeTree.click
import net.talrofen.android.ComposeTree.find
import net.talrofen.android.ComposeTree.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The home card lists the runtime permissions not granted; Allow asks Android for exactly those and
 * remembers them as asked. A permission granted before is neither listed nor asked for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class PermissionsCardTest {
    @Test
    fun allowAsksForTheMissingPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val wanted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT)
            assertTrue(until { find(activity, "ACCESS_FINE_LOCATION", clickable = false) != null })
            assertTrue(find(activity, "POST_NOTIFICATIONS", clickable = false) == null)
            click(activity, "Allow")
            assertTrue(until { shadowOf(activity).lastRequestedPermission != null })
            assertEquals(wanted, shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
            assertEquals(wanted.toSet(), activity.getSharedPreferences("welcome", 0).getStringSet("asked", null))
        }
    }
}
