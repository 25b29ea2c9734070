/*
 * Acts on an interface id passed from the UI, through the shared GatewayService.interfaces object.
 * Variant 0 enables the interface, and any other variant restarts a connection attempt for it.
 * Each path then shows a short toast naming the interface via ValueLabels.label, even when
 * GatewayService.interfaces is null and nothing else was done.
 */
package app.ui2;

import android.content.Context;
import android.widget.Toast;

import java.util.concurrent.ConcurrentHashMap;

import app.dispatch.InterfaceCallbacks;
import app.dispatch.ConnectionState;
import app.dispatch.InterfaceRuntime;
import app.ui.screens.ValueLabels;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import net.talrofen.android.service.GatewayService;

public final class NodeToggleAction implements Function1 {
    public final int variant;
    public final Context context;

    public NodeToggleAction(Context context, int variant) {
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                String id = (String) obj;
                Intrinsics.checkNotNullParameter(id, "id");
                InterfaceCallbacks interfaceCallbacks = GatewayService.interfaces;
                if (interfaceCallbacks != null) {
                    interfaceCallbacks.enable(id);
                }
                String message = ValueLabels.label(id).concat(" switched on");
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.context, message, 0).show();
                return Unit.INSTANCE;
            }
            default: {
                Context context = this.context;
                String id = (String) obj;
                Intrinsics.checkNotNullParameter(id, "id");
                InterfaceCallbacks interfaceCallbacks = GatewayService.interfaces;
                if (interfaceCallbacks != null) {
                    // An id missing from connections gives null and skips the restart, yet the
                    // toast below still says a connection is being tried.
                    InterfaceRuntime interfaceRuntime = (InterfaceRuntime) ((ConcurrentHashMap) interfaceCallbacks.connections).get(id);
                    // Only interfaces that are neither disabled nor already online get a fresh attempt.
                    if (interfaceRuntime != null && interfaceRuntime.state != ConnectionState.Disabled
                            && interfaceRuntime.state != ConnectionState.Online) {
                        // stop runs before reconnectAttempts is reset and startConnection is
                        // called, so the new attempt begins with a count of 0.
                        interfaceCallbacks.stop(id);
                        interfaceRuntime.reconnectAttempts = 0;
                        interfaceCallbacks.startConnection(id, interfaceRuntime, true);
                    }
                }
                Toast.makeText(context, "Trying to connect " + ValueLabels.label(id) + " now", 0).show();
                return Unit.INSTANCE;
            }
        }
    }
}
