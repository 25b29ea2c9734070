package app.hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.database.Cursor;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Pair;

import net.talrofen.android.data.HubOpEntity;
import net.talrofen.android.data.HubOpEventEntity;
import net.talrofen.android.data.Message;
import net.talrofen.android.service.GatewayService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/**
 * The Hub ops waiting for a satellite link go out as one burst: the gateway opens the database
 * (DataHolder's schema) and makes the hub repository, which takes the ops not yet published.
 */
@RunWith(RobolectricTestRunner.class)
public class HubBurstQueueTest {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final ServiceController<GatewayService> controller = Robolectric.buildService(GatewayService.class);

    @After
    public void tearDown() {
        controller.destroy();
        worker.shutdown();
    }

    /** Room refuses queries on the main thread, as on a phone. */
    private <T> T off(Callable<T> work) throws Exception {
        return worker.submit(work).get();
    }

    @Test
    public void pendingOpsGoOutOnceAsOneBurstAndTheirMessageShowsPublished() throws Exception {
        controller.create();
        HubDaoHolder hub = GatewayService.hubDaoHolder;
        assertNotNull(hub);
        long messageId = off(() -> hub.dao.insertMessage(
                new Message(0L, 1000L, "hub", "tx", "me", "bob", "hi", "", false, false, "hub:queued")));
        off(() -> {
            hub.dao.insertOp(new HubOpEntity("op1", "mid1", "bob", messageId, 0L, 1L, "{\"a\":1}", 0L, 0L, 0L));
            hub.dao.insertOp(new HubOpEntity("op2", "mid2", "bob", messageId, 0L, 2L, "", 0L, 0L, 0L));
            hub.dao.insertOp(new HubOpEntity("op3", "mid3", "bob", messageId, 0L, 3L, "{\"b\":2}", 0L, 0L, 0L));
            return null;
        });

        Pair<?, ?> burst = off(hub::takePending);
        assertEquals("{\"a\":1}\n{\"b\":2}", new String((byte[]) burst.getFirst(), StandardCharsets.UTF_8));
        assertEquals(2, burst.getSecond());

        // The ops taken are published: the next burst has nothing (the empty op is never sent).
        Pair<?, ?> next = off(hub::takePending);
        assertNull(next.getFirst());
        assertEquals(0, next.getSecond());

        assertEquals("hub:published", off(() -> status(hub, messageId)));
    }

    @Test
    public void aRefusalOfClassCompletedDoesNotShowTheMessageCompleted() throws Exception {
        controller.create();
        HubDaoHolder hub = GatewayService.hubDaoHolder;
        long messageId = off(() -> hub.dao.insertMessage(
                new Message(0L, 1000L, "hub", "tx", "me", "bob", "hi", "", false, false, "hub:queued")));
        off(() -> {
            hub.dao.insertOp(new HubOpEntity("refused1", "refusedmid1", "bob", messageId, 0L, 1L, "{\"a\":1}", 5L, 0L, 0L));
            hub.dao.insertEvent(new HubOpEventEntity("refusal:refused1", "refused1", "refusedmid1", "bob", 0, "completed", "hub_refused",
                    "", "hub", "hub", "", "", "status_topic", true, 6L));
            hub.refreshOp("refused1");
            return null;
        });
        assertEquals("hub:published", off(() -> status(hub, messageId)));
    }

    private static String status(HubDaoHolder hub, long messageId) {
        try (Cursor c = hub.db.getOpenHelper().getReadableDatabase()
                .query("SELECT forwardedTo FROM messages WHERE id = ?", new Object[]{messageId})) {
            c.moveToFirst();
            return c.getString(0);
        }
    }
}
