package app.gateway

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.talrofen.android.service.GatewayService

/** Runs MqttHubStarter (the MQTT Hub transport and its RNS interface) on the service's scope. Returns at once. */
fun launchMqttHub(service: GatewayService): Job = service.scope.launch { MqttHubStarter(service).start() }
