/*
 * A suspend block that checks whether the chosen transport suits the destination. It writes the
 * transport into selectedState only when it does. create rebuilds the block with the same captured
 * values and a new continuation. invoke creates a block and runs its body at once with Unit, so
 * the body completes without suspending.
 */
package app.ui2;

import app.compose.function.SuspendFunction2;
import app.coroutine.Continuation;
import app.coroutine.SuspendLambda;
import app.directory.PermissionUtil;
import app.kotlin.unit.Unit;
import app.lists.SingleRegionListFactory;
import app.results.ResultUtils;
import app.runtime.MutableState;
import app.scope.CoroutineScope;

import java.util.List;

public final class DestinationFilterSuspend
extends SuspendLambda
implements SuspendFunction2 {
    public final String destination;
    public final String transport;
    public final MutableState selectedState;

    public DestinationFilterSuspend(String destination, String transport, MutableState selectedState, Continuation continuation) {
        super(2, continuation);
        this.destination = destination;
        this.transport = transport;
        this.selectedState = selectedState;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new DestinationFilterSuspend(this.destination, this.transport, this.selectedState, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw.
        DestinationFilterSuspend filter = (DestinationFilterSuspend) this.create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        filter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, before any state is touched.
        ResultUtils.throwOnFailure(result);
        // The checks run in order: tak, hub, lxmf, then "^all" or mesh give mesh, iridium or
        // "self" give iridium, and anything left gives sms. The first match decides the list.
        String destination = this.destination;
        // Transports allowed for this kind of destination.
        List allowed = PermissionUtil.isTak(destination) ? SingleRegionListFactory.of("tak")
                : PermissionUtil.isHub(destination) ? SingleRegionListFactory.of("hub")
                : PermissionUtil.isLxmf(destination) ? SingleRegionListFactory.of("lxmf")
                : !destination.equals("^all") && !PermissionUtil.isMesh(destination)
                ? !PermissionUtil.isIridium(destination) && !destination.equals("self") ? SingleRegionListFactory.of("sms") : SingleRegionListFactory.of("iridium") : SingleRegionListFactory.of("mesh");
        String transport = this.transport;
        // If the transport is not in the allowed list, selectedState keeps its previous value.
        if (allowed.contains(transport)) {
            selectedState.setValue(transport);
        }
        return Unit.INSTANCE;
    }
}
