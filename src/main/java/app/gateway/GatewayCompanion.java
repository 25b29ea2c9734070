package app.gateway;

/** GatewayService.Companion under the name some callers use; hands on to ServiceCompanion. */
public class GatewayCompanion extends ServiceCompanion {
}
