/*
 * Zero-argument action that passes one fixed route string to navigate, chosen by index: indexes 0
 * to 11 map to twelve routes, and any other index falls back to "setup/safety", the same route as
 * index 10. The constructor takes navigate first and index second.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RouteNavigator implements Function0 {
   public final int index;
   public final Function1 navigate;

   public RouteNavigator(Function1 navigate, int index) {
      this.index = index;
      this.navigate = navigate;
   }

   @Override
   public final Object invoke() {
      // The index is fixed at construction, so an instance always sends the same route; index 3,
      // for example, always sends "deliveries", with exactly one navigate call per invoke.
      switch(this.index) {
      case 0:
         this.navigate.invoke("setup/integrations");
         return Unit.INSTANCE;
      case 1:
         this.navigate.invoke("setup/kits");
         return Unit.INSTANCE;
      case 2:
         this.navigate.invoke("radio-config");
         return Unit.INSTANCE;
      case 3:
         this.navigate.invoke("deliveries");
         return Unit.INSTANCE;
      case 4:
         this.navigate.invoke("topology");
         return Unit.INSTANCE;
      case 5:
         this.navigate.invoke("audit");
         return Unit.INSTANCE;
      case 6:
         this.navigate.invoke("credentials");
         return Unit.INSTANCE;
      case 7:
         this.navigate.invoke("decrypt");
         return Unit.INSTANCE;
      case 8:
         this.navigate.invoke("setup/diagnostics");
         return Unit.INSTANCE;
      case 9:
         this.navigate.invoke("nodelog");
         return Unit.INSTANCE;
      case 10:
         this.navigate.invoke("setup/safety");
         return Unit.INSTANCE;
      case 11:
         this.navigate.invoke("sos");
         return Unit.INSTANCE;
      default:
         this.navigate.invoke("setup/safety");
         return Unit.INSTANCE;
      }
   }
}
