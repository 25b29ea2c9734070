/*
 * Zero-argument supplier whose selector, fixed at construction, picks one of many unrelated
 * results. These are constant flags, the current time, a truncated hash of a fixed name,
 * side-effect calls that return unit, results of L.d_2.O, a heap telemetry sample, or
 * HubReporter.create().
 */
package app.welrora.delivery;

import app.ble.FirmwareUpdater2;
import app.ble.GattCompat;
import app.talvedex.ServiceController;
import app.debug.report.ProblemLevel;
import app.directory.Hashes;
import app.service.ServiceHandle;
import app.util3.SharedUtils;

import android.os.Debug;

import java.util.UUID;

import net.talrofen.android.data.TelemetryEntity;
import net.talrofen.android.hub.HubReporter;

public final class StatsSupplier implements L2.a {
    public final int selector;

    public StatsSupplier(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        // Cases that act only for their side effect return this shared unit value.
        x2.n_2 unit = x2.n_2.a;
        switch (this.selector) {
            case 0:
                return Boolean.FALSE;
            case 1:
                return Long.valueOf(System.currentTimeMillis());
            case 2:
                // Hashes the bytes of the fixed name rnstransport.path.request with
                // Hashes.truncatedHash16 on every call.
                return Hashes.truncatedHash16(new byte[][]{Hashes.toBytes("rnstransport.path.request")});
            case 3:
                return Long.valueOf(System.currentTimeMillis());
            case 4:
                // Selectors 4, 11, 12 and 13 differ only in the first value passed to L.d_2.O:
                // false, ProblemLevel.Problem, an empty string and true.
                return L.d_2.O(Boolean.FALSE, L.V_2.t);
            case 5: {
                ServiceHandle serviceHandle = ServiceController.serviceHandle;
                // Selectors 5 through 9 all call ServiceController.refresh() and return unit.
                ServiceController.refresh();
                return unit;
            }
            case 6: {
                ServiceHandle serviceHandle = ServiceController.serviceHandle;
                ServiceController.refresh();
                return unit;
            }
            case 7: {
                ServiceHandle serviceHandle = ServiceController.serviceHandle;
                ServiceController.refresh();
                return unit;
            }
            case 8: {
                ServiceHandle serviceHandle = ServiceController.serviceHandle;
                ServiceController.refresh();
                return unit;
            }
            case 9: {
                ServiceHandle serviceHandle = ServiceController.serviceHandle;
                ServiceController.refresh();
                return unit;
            }
            case 10: {
                FirmwareUpdater2 firmwareUpdater2 = FirmwareUpdater2.INSTANCE;
                FirmwareUpdater2.reportNotConnected();
                return unit;
            }
            case 11:
                return L.d_2.O(ProblemLevel.Problem, L.V_2.t);
            case 12:
                return L.d_2.O("", L.V_2.t);
            case 13:
                return L.d_2.O(Boolean.TRUE, L.V_2.t);
            case 14:
                return unit;
            case 15: {
                UUID uuid = GattCompat.CLIENT_CONFIG_UUID;
                return Boolean.FALSE;
            }
            case 16: {
                Runtime runtime = Runtime.getRuntime();
                // Used heap is total minus free, both in bytes from the Java runtime.
                long usedMemory = runtime.totalMemory() - runtime.freeMemory();
                long nativeHeapAllocatedSize = 0;
                // Each Debug query is wrapped on its own, so a failing query leaves only its own
                // value at 0 and the sample still completes.
                try {
                    nativeHeapAllocatedSize = Debug.getNativeHeapAllocatedSize();
                } catch (Throwable ignored) {
                }
                long nativeHeapSize = 0;
                try {
                    nativeHeapSize = Debug.getNativeHeapSize();
                } catch (Throwable ignored) {
                }
                long nativeHeapFreeSize = 0;
                try {
                    nativeHeapFreeSize = Debug.getNativeHeapFreeSize();
                } catch (Throwable ignored) {
                }
                long totalPss = 0;
                try {
                    Debug.MemoryInfo memoryInfo = new Debug.MemoryInfo();
                    Debug.getMemoryInfo(memoryInfo);
                    // getTotalPss reports kilobytes; multiplying by 1024 keeps every JSON figure
                    // in bytes, so 51200 KB becomes 52428800.
                    totalPss = (long) memoryInfo.getTotalPss() * 1024;
                } catch (Throwable ignored) {
                }
                String json = SharedUtils.toJsonString(y2.A_2.h(new x2.f_2[]{new x2.f_2("dalvikUsed", Long.valueOf(usedMemory)), new x2.f_2("dalvikTotal", Long.valueOf(runtime.totalMemory())), new x2.f_2("dalvikMax", Long.valueOf(runtime.maxMemory())), new x2.f_2("dalvikFree", Long.valueOf(runtime.freeMemory())), new x2.f_2("nativeHeapSize", Long.valueOf(nativeHeapSize)), new x2.f_2("nativeHeapAllocated", Long.valueOf(nativeHeapAllocatedSize)), new x2.f_2("nativeHeapFree", Long.valueOf(nativeHeapFreeSize)), new x2.f_2("totalPss", Long.valueOf(totalPss))}));
                long bytesPerMb = 1048576;
                // Integer division truncates to whole megabytes: 157286399 bytes used and
                // 268435456 max give Dalvik 149/256 MB.
                long usedMb = usedMemory / bytesPerMb;
                long maxMb = runtime.maxMemory() / bytesPerMb;
                long now = System.currentTimeMillis();
                // The summary text carries megabytes, while the JSON payload keeps the exact byte
                // counts.
                return new TelemetryEntity(0L, now, "heap", "HeapSampler", "sample", "Dalvik " + usedMb + "/" + maxMb + " MB, native " + (nativeHeapAllocatedSize / bytesPerMb) + " MB", json);
            }
            default:
                return HubReporter.create();
        }
    }
}
