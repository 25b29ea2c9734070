/*
 * A zero-argument callback that writes one fixed change into a MutableState, chosen by the mode
 * index. The change is TRUE, FALSE, null, the inverse of the current Boolean, or one of two
 * strings. Mode 2 also calls ServiceAccessor.triggerSync after clearing its flag. Each instance
 * holds only its mode and the state it writes, and every call returns Unit.
 */
package app.chat.ui;

import app.compose.function.Thunk;
import app.gateway.ServiceAccessor;
import app.kotlin.unit.Unit;
import app.runtime.MutableState;
import app.ui2.DeliveryActionsKt;
import app.ui2.ItemGroups;

import java.util.List;
import java.util.Set;

public final class StateResetAction implements Thunk {
   public final int mode;
   /**
    * The state's value type must suit the mode. Boolean modes need a Boolean state, null modes a
    * nullable one, and the last two modes a String state.
    */
   public final MutableState state;

   public StateResetAction(int index, MutableState state) {
      this.mode = index;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      MutableState state = this.state;
      switch(this.mode) {
      case 0:
         state.setValue(Boolean.TRUE);
         break;
      case 1:
         state.setValue(Boolean.FALSE);
         break;
      case 2:
         state.setValue(Boolean.FALSE);
         // The sync is triggered only after the flag has been set to FALSE.
         ServiceAccessor.triggerSync();
         break;
      case 3:
         state.setValue(Boolean.FALSE);
         break;
      case 4:
         state.setValue(Boolean.FALSE);
         break;
      case 5:
         state.setValue(Boolean.FALSE);
         break;
      case 6:
         state.setValue((Object)null);
         break;
      case 7:
         state.setValue(Boolean.TRUE);
         break;
      case 8:
         state.setValue(Boolean.TRUE);
         break;
      case 9:
         state.setValue(Boolean.FALSE);
         break;
      case 10:
         state.setValue((Object)null);
         break;
      case 11:
         state.setValue((Object)null);
         break;
      case 12:
         state.setValue((Object)null);
         break;
      case 13:
         state.setValue(Boolean.FALSE);
         break;
      case 14:
         List items = DeliveryActionsKt.defaultItems;
         state.setValue(Boolean.TRUE);
         break;
      case 15:
         state.setValue((Object)null);
         break;
      case 16:
         Set groups = ItemGroups.defaultGroups;
         // Toggle modes unbox the current value. A state holding null fails here with
         // NullPointerException instead of toggling.
         state.setValue(!(Boolean)state.getValue());
         break;
      case 17:
         state.setValue((Object)null);
         break;
      case 18:
         state.setValue((Object)null);
         break;
      case 19:
         state.setValue(!(Boolean)state.getValue());
         break;
      case 20:
         state.setValue((Object)null);
         break;
      case 21:
         state.setValue((Object)null);
         break;
      case 22:
         state.setValue(!(Boolean)state.getValue());
         break;
      case 23:
         state.setValue(!(Boolean)state.getValue());
         break;
      case 24:
         state.setValue(!(Boolean)state.getValue());
         break;
      case 25:
         state.setValue(!(Boolean)state.getValue());
         break;
      case 26:
         state.setValue((Object)null);
         break;
      case 27:
         // The boolean literal is autoboxed, so this stores the same Boolean.FALSE as the other
         // false modes.
         state.setValue(false);
         break;
      case 28:
         state.setValue("conversations");
         break;
      // Every mode above 28, not just 29, writes "all", as does any negative mode.
      default:
         state.setValue("all");
      }

      return Unit.INSTANCE;
   }
}
