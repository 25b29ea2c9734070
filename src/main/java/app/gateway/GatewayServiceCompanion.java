package app.gateway;

/** The type of GatewayService.Companion, so it is also a GatewayCompanion and a ServiceCompanion. */
public final class GatewayServiceCompanion extends GatewayCompanion {
}
