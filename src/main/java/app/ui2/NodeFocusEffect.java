/*
 * Centres the map on the node whose id is held in the selection state, as a coroutine body that
 * runs to completion without suspending. invoke makes a fresh instance through create and runs
 * invokeSuspend. That reads the selected id and the node positions and, when both are present,
 * looks up the first position with that id. No match shows a short toast. A match adds the id to
 * the favourites set, turns following on and animates the map there. Either outcome then calls
 * DefaultStates.emptyState.h(null).
 */
package app.ui2;

import android.content.Context;
import android.widget.Toast;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.talrofen.android.data.NodePosition;

import org.osmdroid.api.IMapController;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;

import app.chat.ui.DefaultStates;
import app.support.StatusUtils;
import app.kotlin.unit.Unit;
import app.compose.function.SuspendFunction2;
import app.continuation.Continuation;
import app.suspend.SuspendLambda;
import app.runtime.MutableState;
import app.runtime.State;
import app.coroutines.CoroutineScope;
import app.collections.SetOps;

public final class NodeFocusEffect extends SuspendLambda implements SuspendFunction2 {
    public final Context $context;
    public final MapView $mapView;
    public final MutableState $selectedNodeIdState;
    public final MutableState $nodesState;
    public final MutableState $favoritesState;
    public final MutableState $followState;

    public NodeFocusEffect(Context context, MapView mapView, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$mapView = mapView;
        this.$selectedNodeIdState = mutableState;
        this.$nodesState = mutableState2;
        this.$favoritesState = mutableState3;
        this.$followState = mutableState4;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The captured states are handed on by reference, so writes made by the new instance reach
        // the same states the composition reads.
        return new NodeFocusEffect(this.$context, this.$mapView, this.$selectedNodeIdState, this.$nodesState, this.$favoritesState, this.$followState, continuation);
    }

    @Override // app.compose.function.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        return ((NodeFocusEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object next;
        StatusUtils.rethrowIfFailure(obj);
        Long l = (Long) this.$selectedNodeIdState.getValue();
        // A null id means nothing is selected, and the body does nothing.
        if (l != null) {
            long longValue = l.longValue();
            State nodesState = this.$nodesState;
            // Wait until the node positions are loaded before handling the selection
            if (!((List) nodesState.getValue()).isEmpty()) {
                Iterator it = ((List) nodesState.getValue()).iterator();
                // A linear search that stops at the first match, so with duplicate ids only the
                // first position counts; next stays null when nothing matches.
                while (true) {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    } else {
                        next = it.next();
                        if (((NodePosition) next).nodeId == longValue) {
                            break;
                        }
                    }
                }
                NodePosition nodePosition = (NodePosition) next;
                if (nodePosition == null) {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(this.$context, "This node has not sent a position yet.", 0).show();
                } else {
                    MutableState mutableState = this.$favoritesState;
                    mutableState.setValue(SetOps.plus((Set) mutableState.getValue(), Long.valueOf(nodePosition.nodeId)));
                    this.$followState.setValue(Boolean.TRUE);
                    IMapController controller = this.$mapView.getController();
                    // The zoom only ever rises: a current zoom of 11 animates to 14, while 16
                    // stays at 16. The 600 is the animation speed in milliseconds passed to
                    // osmdroid.
                    controller.animateTo(new GeoPoint(nodePosition.latitude, nodePosition.longitude), Double.valueOf(Math.max(this.$mapView.getZoomLevelDouble(), 14.0d)), 600L);
                }
                // Reached whether or not a position was found, but never while the position list
                // is empty, so in that case the selected id is left as it is.
                DefaultStates.emptyState.h(null);
            }
        }
        return Unit.INSTANCE;
    }
}
