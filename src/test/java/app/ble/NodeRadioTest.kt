package app.ble

import android.content.Intent
import net.talrofen.android.ComposeTree.click
import net.talrofen.android.ComposeTree.find
import net.talrofen.android.ComposeTree.until
import net.talrofen.android.MainActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The connected node's LoRa radio in its setup ("setup/node"): the region the node sent
 * in its config shows; a person picks another region and preset and saves; the node takes them
 * through an admin set_config.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class NodeRadioTest {
    @Test
    fun theNodeTakesTheRegionAndPresetPickedInItsSetup() {
        val (node, service) = connectedNode("F0:0D:12:34:BE:EF")
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("net.talrofen.android.ROUTE", "setup/node")
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            assertTrue(until(10_000) { find(activity, "EU_868") != null })
            click(activity, "EU_868")
            click(activity, "US")
            click(activity, "Long Fast")
            click(activity, "Medium Slow")
            click(activity, "Save radio settings")
            assertTrue(until(10_000) { node.lora()[0] == NodeMessage.US.code })
        }
        assertArrayEquals(intArrayOf(NodeMessage.US.code, 3), node.lora())
        service.destroy()
    }
}
