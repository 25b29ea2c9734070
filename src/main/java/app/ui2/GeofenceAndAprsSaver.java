/*
 * Runs one of two save actions, chosen by which constructor built the object. Variant 0 checks a
 * zone form, turns a centre point and a radius into a 32-point ring, and adds it as a zone to a
 * LinkManager under its write lock. It then bumps the zone count, shows a toast and clears the
 * form. Variant 1 passes the same form states to a SaveAprsSettingsAction, hands that to X2.y_2.q
 * with a scope, and shows a toast.
 */
package app.ui2;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import app.dispatch.GeofenceZone;
import app.dispatch.LatLon;
import app.selrelix.LinkManager;
import app.store.PreferenceKeys;
import app.util.RandomIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.osmdroid.util.GeoPoint;

public final class GeofenceAndAprsSaver implements L2.a {
    /**
     * 0 when built with a LinkManager and 1 when built with a coroutine scope; invoke uses it to
     * pick its branch.
     */
    public final int variant;
    public final Object target;
    public final Context context;
    /**
     * Holds a form state (L.b0_2) in variant 0, which is passed on to GeofenceForm.reset, and a
     * PreferenceKeys in variant 1.
     */
    public final Object aprsSettings;
    public final L.b0_2 position;
    public final L.b0_2 radiusText;
    public final L.b0_2 nameText;
    public final L.b0_2 nameValid;
    public final L.b0_2 positionMissing;
    public final L.b0_2 radiusInvalid;
    public final L.b0_2 zoneTitleState;
    public final L.b0_2 zoneDescriptionState;
    public final L.b0_2 zoneCountState;
    public final L.b0_2 refreshState;

    public GeofenceAndAprsSaver(LinkManager linkManager, Context context, L.b0_2 mutableState, L.b0_2 mutableState2, L.b0_2 mutableState3, L.b0_2 mutableState4, L.b0_2 mutableState5, L.b0_2 mutableState6, L.b0_2 mutableState7, L.b0_2 mutableState8, L.b0_2 mutableState9, L.b0_2 mutableState10, L.b0_2 mutableState11) {
        this.variant = 0;
        this.target = linkManager;
        this.context = context;
        this.position = mutableState;
        this.radiusText = mutableState2;
        this.nameText = mutableState3;
        this.nameValid = mutableState4;
        this.positionMissing = mutableState5;
        this.radiusInvalid = mutableState6;
        this.zoneTitleState = mutableState7;
        this.zoneDescriptionState = mutableState8;
        this.zoneCountState = mutableState9;
        this.refreshState = mutableState10;
        this.aprsSettings = mutableState11;
    }

    public GeofenceAndAprsSaver(X2.w_2 coroutineScope, Context context, PreferenceKeys preferenceKeys, L.b0_2 mutableState, L.b0_2 mutableState2, L.b0_2 mutableState3, L.b0_2 mutableState4, L.b0_2 mutableState5, L.b0_2 mutableState6, L.b0_2 mutableState7, L.b0_2 mutableState8, L.b0_2 mutableState9, L.b0_2 mutableState10) {
        this.variant = 1;
        this.target = coroutineScope;
        this.context = context;
        this.aprsSettings = preferenceKeys;
        this.position = mutableState;
        this.radiusText = mutableState2;
        this.nameText = mutableState3;
        this.nameValid = mutableState4;
        this.positionMissing = mutableState5;
        this.radiusInvalid = mutableState6;
        this.zoneTitleState = mutableState7;
        this.zoneDescriptionState = mutableState8;
        this.zoneCountState = mutableState9;
        this.refreshState = mutableState10;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                L.b0_2 mutableState = this.position;
                GeoPoint geoPoint = (GeoPoint) mutableState.getValue();
                L.b0_2 mutableState2 = this.radiusText;
                // The radius is kept only if it parses and lies from 10 to 50000 inclusive: "10"
                // and "50000" pass, while "9", "50001" or text that does not parse all become
                // null.
                Integer iParseIntOrNull = V2.p_2.v1((String) mutableState2.getValue());
                if (iParseIntOrNull != null) {
                    int iIntValue = iParseIntOrNull.intValue();
                    if (10 > iIntValue || iIntValue >= 50001) {
                        iParseIntOrNull = null;
                    }
                } else {
                    iParseIntOrNull = null;
                }
                L.b0_2 mutableState3 = this.nameText;
                // The three flag states are written before the early return below, so the form can
                // show every failing check at once and not just the first.
                this.nameValid.setValue(V2.i_2.J1((String) mutableState3.getValue()));
                this.positionMissing.setValue(Boolean.valueOf(geoPoint == null));
                this.radiusInvalid.setValue(Boolean.valueOf(iParseIntOrNull == null));
                Boolean bool = (Boolean) this.nameValid.getValue();
                // A true value from V2.i_2.J1 on the name text stops the save, just as a missing
                // point or a bad radius does.
                if (bool.booleanValue() || geoPoint == null || iParseIntOrNull == null) {
                    return x2.n_2.a;
                }
                LinkManager linkManager = (LinkManager) this.target;
                // With a null LinkManager nothing is saved and the form is left as it is, but the
                // flags set above still apply.
                if (linkManager != null) {
                    String strGenerateId = RandomIds.generateId(System.currentTimeMillis(), "zone_");
                    String string = V2.i_2.e2((String) mutableState3.getValue()).toString();
                    double latitude = geoPoint.getLatitude();
                    double longitude = geoPoint.getLongitude();
                    double dIntValue = iParseIntOrNull.intValue();
                    S2.b_2 intRangeRange = I3.B_2.z0(0, 32);
                    ArrayList arrayList = new ArrayList(y2.p_2.m(intRangeRange, 10));
                    S2.c_2 it = intRangeRange.iterator();
                    // 32 points on a circle of the given radius (metres) around the centre
                    while (it.j) {
                        // Angle k of the ring is k·2π/32. The latitude offset is
                        // cos(angle)·r/6371000 rad. The longitude offset is divided by
                        // cos(latitude) as well, since longitude degrees get shorter away from the
                        // equator. For example, with r = 1000 and k = 0 the point lies about
                        // 0.008993° north. With k = 8 at latitude 60° it lies about 0.017986°
                        // east.
                        double radians = (it.a() * 2.0d * 3.141592653589793d) / 32;
                        double dDegrees = Math.toDegrees((Math.cos(radians) * dIntValue) / 6371000.0d) + latitude;
                        double dDegrees2 = Math.toDegrees((Math.sin(radians) * dIntValue) / (Math.cos(Math.toRadians(latitude)) * 6371000.0d)) + longitude;
                        arrayList.add(new LatLon(dDegrees, dDegrees2));
                    }
                    String str = (String) this.zoneTitleState.getValue();
                    String string2 = V2.i_2.e2((String) this.zoneDescriptionState.getValue()).toString();
                    GeofenceZone geofenceZone = new GeofenceZone(strGenerateId, string, str, string2, arrayList);
                    ReentrantReadWriteLock reentrantReadWriteLock = (ReentrantReadWriteLock) linkManager.transport;
                    ReentrantReadWriteLock.ReadLock readLockReadLock = reentrantReadWriteLock.readLock();
                    // A ReentrantReadWriteLock cannot turn a held read lock into the write lock,
                    // so this thread's read holds are counted and released first. If the thread
                    // already holds the write lock the count is 0, because the write lock can be
                    // entered again.
                    int readHoldCount = reentrantReadWriteLock.getWriteHoldCount() == 0 ? reentrantReadWriteLock.getReadHoldCount() : 0;
                    for (int i = 0; i < readHoldCount; i++) {
                        readLockReadLock.unlock();
                    }
                    ReentrantReadWriteLock.WriteLock writeLockWriteLock = reentrantReadWriteLock.writeLock();
                    writeLockWriteLock.lock();
                    try {
                        ((ArrayList) linkManager.lock).add(geofenceZone);
                        ((HashMap) linkManager.links).put(strGenerateId, new HashMap());
                        Log.i("GeofenceMonitor", "geofence zone added: " + strGenerateId + " '" + string + "' (" + geofenceZone.vertices.size() + " vertices)");
                    } catch (Throwable th) {
                        // If the update throws, the read holds are taken back before the write
                        // lock is released and the error is rethrown, so the caller's lock state
                        // matches what it had before the call.
                        for (int i3 = 0; i3 < readHoldCount; i3++) {
                            readLockReadLock.lock();
                        }
                        writeLockWriteLock.unlock();
                        throw th;
                    }
                    // Read holds are taken back before the write lock is released, which moves
                    // this thread from the write lock back down to its read holds.
                    for (int i2 = 0; i2 < readHoldCount; i2++) {
                        readLockReadLock.lock();
                    }
                    writeLockWriteLock.unlock();
                    // The count goes up by one only after a zone has been stored; it is not read
                    // back from the list.
                    this.zoneCountState.setValue(Integer.valueOf(((Number) this.zoneCountState.getValue()).intValue() + 1));
                    Toast.makeText(this.context, "Zone added: " + string, 0).show();
                    // Clearing the form comes last, so the toast above still shows the name that
                    // was just saved.
                    GeofenceForm.reset(this.refreshState, mutableState, (L.b0_2) this.aprsSettings, mutableState2, mutableState3, this.zoneTitleState, this.zoneDescriptionState, this.nameValid, this.positionMissing, this.radiusInvalid);
                }
                return x2.n_2.a;
            default:
                PreferenceKeys preferenceKeys = (PreferenceKeys) this.aprsSettings;
                L.b0_2 mutableState4 = this.zoneCountState;
                L.b0_2 mutableState5 = this.refreshState;
                L.b0_2 mutableState6 = this.position;
                L.b0_2 mutableState7 = this.radiusText;
                L.b0_2 mutableState8 = this.nameText;
                L.b0_2 mutableState9 = this.nameValid;
                L.b0_2 mutableState10 = this.positionMissing;
                L.b0_2 mutableState11 = this.radiusInvalid;
                L.b0_2 mutableState12 = this.zoneTitleState;
                L.b0_2 mutableState13 = this.zoneDescriptionState;
                // The states go to SaveAprsSettingsAction in a different order from the fields
                // (position, radius, name, flags, zone texts, then count and refresh state), so
                // keep that order if either side changes.
                X2.y_2.q((X2.w_2) this.target, null, new SaveAprsSettingsAction(preferenceKeys, mutableState6, mutableState7, mutableState8, mutableState9, mutableState10, mutableState11, mutableState12, mutableState13, mutableState4, mutableState5, null), 3);
                // The toast follows the call to X2.y_2.q directly and does not look at any result
                // of the save.
                Toast.makeText(this.context, "APRS settings saved", 0).show();
                return x2.n_2.a;
        }
    }
}
