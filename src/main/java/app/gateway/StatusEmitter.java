/*
 * Collects flow values and turns them into interface status calls on an InterfaceCallbacks target,
 * with kind choosing how each value is read. Kinds 0 and 1 map link-state enums to offline, online
 * or failed, while kind 2 and any other kind forward non-blank detail strings. Kinds 0 and 2
 * address the mesh_0 interface, and the rest use the other interface key.
 */
package app.gateway;

import app.ble.LinkState;
import app.startup.StartupException;
import app.dispatch.InterfaceCallbacks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class StatusEmitter implements FlowCollector {
    public final int kind;
    public final InterfaceCallbacks target;

    public StatusEmitter(InterfaceCallbacks interfaceCallbacks, int kind) {
        this.kind = kind;
        this.target = interfaceCallbacks;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Java matches switch labels by value, not by position, so the default placed between
        // cases still handles only kinds other than 0, 1 and 2.
        switch (this.kind) {
            case 2:
                String status = (String)value;
                // Blank or empty strings are skipped, so no detail call is made for them.
                if (!StringsKt.isBlank(status)) {
                    this.target.setDetail("mesh_0", status);
                }
                return Unit.INSTANCE;
            default:
                String status2 = (String)value;
                if (!StringsKt.isBlank(status2)) {
                    this.target.setInterfaceDetail("iridium_0", status2);
                }
                return Unit.INSTANCE;
            case 1:
                // For this link state, ordinals 0, 1 and 2 map to offline, online and failed; any
                // other ordinal throws StartupException.
                switch (((app.transport.spp.LinkState)value).ordinal()) {
                    case 0:
                        this.target.setOffline("iridium_0");
                        break;
                    case 1:
                        this.target.setOnline("iridium_0");
                        break;
                    case 2:
                        this.target.setFailed("iridium_0");
                        break;
                    default:
                        throw new StartupException(0);
                }
                return Unit.INSTANCE;
            case 0:
                switch (((LinkState)value).ordinal()) {
                    case 0:
                        this.target.setOffline("mesh_0");
                        break;
                    // For the BLE link state, ordinals 1 and 2 both count as online and 3 as
                    // failed; any other ordinal throws.
                    case 1:
                    case 2:
                        this.target.setOnline("mesh_0");
                        break;
                    case 3:
                        this.target.setFailed("mesh_0");
                        break;
                    default:
                        StartupException startupException = new StartupException(0);
                        throw startupException;
                }
                return Unit.INSTANCE;
        }
    }
}
