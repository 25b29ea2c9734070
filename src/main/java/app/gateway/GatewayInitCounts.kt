package app.gateway

import app.dispatch.InterfaceCallbacks
import net.talrofen.android.service.GatewayService

/*
 * What GatewayInitializer reads from the service for the local API's status (TelemetryReporter):
 * the interface manager and the live counts, read again on each call.
 */

/** The interface manager (service.liveInterfaceCallbacks). */
val GatewayService.liveInterfaceCallbacks: InterfaceCallbacks?
    get() = GatewayService.interfaces

/** LAN clients by MAC address (MAC -> IP); nothing in this build tracks them. */
fun GatewayService.collectIpByMac(): Map<String, String> = emptyMap()

/** The highest N among the registered interface ids (type_N); -1 with none. */
fun GatewayService.highestUsedInterfaceIndex(): Int =
    GatewayService.interfaces?.connections?.keys?.maxOfOrNull { it.substringAfterLast('_').toIntOrNull() ?: -1 } ?: -1

/** 1 while the Hub reporter's MQTT connection is up, else 0. */
fun GatewayService.connectedMqttBridgeCount(): Int = if (GatewayService.hubReporter?.isConnected == true) 1 else 0

/** Peers connected to the Reticulum TCP server. */
fun GatewayService.directInboundPeerCount(): Int = GatewayService.rnsTcpServer?.peerCount ?: 0

/** Messages in the ring buffer; nothing in this build keeps one. */
fun GatewayService.ringMessageCount(): Int = 0

/** APRS messages waiting for an ack. */
fun GatewayService.aprsMessageCount(): Int = GatewayService.aprsMessageTracker?.pending?.size ?: 0

/** 1 while the BLE node has an active session, else 0. */
fun GatewayService.blePeerCount(): Int = if (GatewayService.bleManager?.activeSession?.value != null) 1 else 0

/** P2P peers, messages and queue depth; nothing in this build makes a P2P link. */
fun GatewayService.p2pPeerCount(): Int = 0

fun GatewayService.p2pTotalMessages(): Int = 0

fun GatewayService.p2pQueueDepth(): Int = 0
