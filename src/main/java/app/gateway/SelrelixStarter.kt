package app.gateway

import android.util.Log
import app.directory.ActionDispatcher
import app.directory.NodeInboundHandler
import app.identity.Identity
import app.mesh.rns.CacheEvictionJob
import app.mesh.rns.LinkScheduler
import app.mesh.rns.MeshInterface
import app.mesh.rns.NodeCache
import app.mesh.rns.PacketCallback
import app.selrelix.NodeRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.talrofen.android.crypto.SecureKeyStore
import net.talrofen.android.service.GatewayService

/**
 * Starts the Selrelix transport node: identity, node cache, link scheduler
 * and the RNS stack.
 */
class SelrelixStarter(private val service: GatewayService) {

    /**
     * Every step below runs inside this try, so any exception is logged and swallowed and the
     * service keeps running without a transport node.
     */
    suspend fun start() {
        try {
            // Selrelix Transport Node
            if (!service.settings.transportNodeEnabled.first()) {
                Log.i("TalroFen", "Selrelix transport node disabled by settings")
                return
            }

            // Link lifetime from settings (minutes → ms)
            val linkLifetimeMin = service.settings.linkLifetimeMinutes.first().toIntOrNull() ?: 10
            // A non-numeric setting falls back to 10 minutes, e.g. 10 × 60 × 1000 = 600,000 ms;
            // the 1000L keeps the product a Long.
            val linkLifetimeMs = linkLifetimeMin * 60 * 1000L

            // Initialize Selrelix identity from TalroFen key
            val seed = SecureKeyStore.loadKey(service)
            val id = Identity.fromSeed(seed)
            GatewayService.identity = id

            val cache = NodeCache(id, service.scope as c3.c_2)
            // Eviction runs on the cache's own scope, alongside the rest of this startup rather
            // than before it.
            (cache.scope as CoroutineScope).launch { CacheEvictionJob(this, cache).execute() }
            val nodeHash = cache.destHash

            // The node's LinkTransport (over id and nodeHash) is not in the app; LinkScheduler keeps
            // its driver and vault (OutboundQueue) slots without using them.
            val nodeTransport: Any? = null

            // Interfaces built so far, by key, together with the config they were built from
            val interfaces = HashMap<String, Pair<Any?, MeshInterface>>()
            val interfaceProvider = ActionDispatcher(2, service, interfaces)

            // The registry holds the interface provider itself.
            val router = NodeRouter(interfaceProvider)

            val scheduler = LinkScheduler(
                identity = nodeHash,
                cache = cache,
                driver = nodeTransport,
                registry = router,
                vault = null,
                interfaces = interfaceProvider,
                scope = service.scope,
                linkLifetimeMs = linkLifetimeMs,
            )
            // scheduler.tleEntry stays null: its TleEntry(service, 3) is not in the app, and
            // LinkScheduler does not read it.

            // Initialize the full RNS stack
            val rns = GatewayService.startRnsStack(service, id, interfaceProvider)

            // Also assigned before start(); it needs rns, so the stack must be created first.
            scheduler.inboundHandler = NodeInboundHandler(rns, 1)
            scheduler.start()

            // Expose scheduler on service
            GatewayService.linkScheduler = scheduler
            // rns is nullable; when it is null only this start is skipped and the scheduler keeps
            // running.
            rns?.start(linkLifetimeMs)

            Log.i("TalroFen", "Selrelix Transport Node started: ${id.hashString} (${(interfaceProvider.invoke() as Map<*, *>).size} interfaces)")
        } catch (e: Exception) {
            Log.w("TalroFen", "Selrelix init failed (non-fatal): ${e.message}", e)
        }
    }

    companion object {
        /**
         * Returns the interface cached under [key] if it was built from the same [config];
         * otherwise builds a new one, caches it and starts it.
         */
        @JvmStatic
        fun getOrCreateInterface(
            interfaces: HashMap<String, Pair<Any?, MeshInterface>>,
            service: GatewayService,
            key: String,
            config: Any?,
            factory: (Any?) -> MeshInterface,
        ): MeshInterface {
            // Locking the map keeps two callers from building separate interfaces for the same
            // key.
            synchronized(interfaces) {
                val cached = interfaces[key]
                // Reference comparison: only the very same config instance reuses the cached
                // interface, and an equal but distinct object builds a new one.
                if (cached != null && cached.first === config) {
                    return cached.second
                }
                val iface = factory(config)
                interfaces[key] = Pair(config, iface)
                // Packets heard before the scheduler attaches go to GatewayService.linkScheduler.
                iface.setCallback(PacketCallback(2, service, key))
                // The callback is set before start, so nothing heard while starting is lost.
                // Start runs on the service scope, so this returns before the interface is up.
                service.scope.launch { iface.start() }
                return iface
            }
        }
    }
}
