package app.gateway

import java.util.concurrent.Executors
import net.talrofen.android.data.AppDatabase
import net.talrofen.android.service.GatewayService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A message the Iridium gateway sends to the 9704 (dialled with CONNECT_IRIDIUM9704) is
 * stored once as an iridium9704 rx row from the modem's IMEI and routed on by the access rules:
 * a rule forwarding what comes in on iridium9704_0 to the Hub queues a delivery for hub_0.
 */
@RunWith(RobolectricTestRunner::class)
class Iridium9704ReceiveTest {
    private val app = RuntimeEnvironment.getApplication()
    private val worker = Executors.newSingleThreadExecutor()

    @Test
    fun aMessageFromTheGatewayIsStoredAndRoutedOn() {
        worker.submit {
            AppDatabase.getInstance(app).openHelper.writableDatabase.execSQL("INSERT INTO access_rules (interface_id, direction, " +
                "priority, name, enabled, action, forward_to, filters, forward_options, qos_level, rate_limit_per_min, " +
                "rate_limit_window, match_count) VALUES ('iridium9704_0', 'ingress', 1, '9704 to Hub', 1, 'forward', " +
                "'hub_0', '{}', '', 0, 0, 0, 0)")
        }.get()
        val (modem, controller) = started9704(ADDRESS, IMEI, 3)
        val service = controller.get()
        await { service.dispatcher != null }
        connect9704(controller, ADDRESS)

        val text = "road closed at the pass"
        modem.deliver(text.toByteArray())
        await { query("SELECT count(*) FROM message_deliveries WHERE channel = 'hub_0' AND text_preview = '$text'") == "1" }
        assertEquals("1 rx $IMEI", query("SELECT count(*) || ' ' || direction || ' ' || sender FROM messages " +
            "WHERE transport = 'iridium9704' AND text = '$text'"))
        modem.stop()
        controller.destroy()
        worker.shutdown()
    }

    private fun query(sql: String): String? = worker.submit<String?> {
        AppDatabase.getInstance(app).openHelper.readableDatabase.query(sql).use { if (it.moveToFirst()) it.getString(0) else null }
    }.get()

    private companion object {
        const val ADDRESS = "00:11:22:97:04:03"
        const val IMEI = "300434069704003"
    }
}
