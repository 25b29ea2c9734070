/*
 * Drives one radio device over a Transport: initialize writes configuration frames, sendPacket
 * writes data frames under flow control, and onBytesReceived turns incoming bytes into frames,
 * updates the shared RadioStats, delivers data payloads and releases queued packets. stateLock
 * guards stats, online, ready, sessionStart, the send queue and the throttle, while writeLock
 * serializes transport writes. onPacket and onError are invoked after stateLock is released. close
 * and onLinkLost take the device offline, and close does its work only on its first call.
 */
package app.rnode;

import app.directory.RangeUtils;
import app.kiss.Kiss;
import app.mesh.rns.DispatchFunction;
import app.queue.RecentQueue;
import app.queue.RegionListFactory;
import app.startup.StartupException;
import app.ui2.TextHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.ReentrantLock;

public final class RNodeDevice {
    public final Channel config;
    /**
     * Flow-control gate: sendPacket writes only while true and clears it, and a command 15 frame
     * from the device sets it again. It starts false, so packets sent while online before the
     * first such frame are queued.
     */
    public boolean ready;
    /**
     * Counted down when the device answers command 8 with byte 70; with a count of 1, later
     * countdowns have no effect.
     */
    public final CountDownLatch readyLatch;
    /**
     * Packets held while ready is false, taken oldest first, one per command 15 frame.
     */
    public final RecentQueue sendQueue;
    /**
     * Clock reading of the first send since the last beacon; 0 means unset. onBytesReceived uses
     * it to decide when a beacon is due.
     */
    public long sessionStart;
    public final RadioStats stats;
    public final ReentrantLock stateLock;
    public final Transport transport;
    public final RateLimiter throttle;
    /**
     * Set by close; once true, onLinkLost no longer reports errors.
     */
    public volatile boolean closed = false;
    /**
     * sendPacket refuses packets while false; close, onLinkLost and a command 85 reset report all
     * clear it.
     */
    public volatile boolean online = false;
    /**
     * Separate from stateLock; methods here release stateLock before calling writeRaw, so a slow
     * transport write does not hold up state updates.
     */
    public final ReentrantLock writeLock = new ReentrantLock();

    public RNodeDevice(Transport transport, Channel config) {
        long timeout;
        this.transport = transport;
        this.config = config;
        ReentrantLock state = new ReentrantLock();
        this.stateLock = state;
        // Starts with zero, false and null values; onBytesReceived overwrites each field as the
        // matching frame arrives.
        this.stats = new RadioStats(0L, 0L, 0, 0, 0, false, 0, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0, 0, null, 0.0d, 0.0d, 0.0d, 0, 0, 0, 0, 0, 0, 0, null, 0, 0, 0, 0, false, 0L, 0L, 0L, 0L);
        this.sendQueue = new RecentQueue();
        CountDownLatch readyLatch = new CountDownLatch(1);
        this.readyLatch = readyLatch;
        // Throttle timeout by link kind: SERIAL 100, TCP 1500, BLE 1250; any other ordinal throws
        // StartupException.
        int ordinal = config.connectionType.ordinal();
        if (ordinal == 0) {
            timeout = 100;
        } else if (ordinal == 1) {
            timeout = 1500;
        } else {
            if (ordinal != 2) {
                throw new StartupException(0);
            }
            timeout = 1250;
        }
        this.throttle = new RateLimiter(timeout);
    }

    // big-endian unsigned 16-bit value at offset
    public static int readUint16(int offset, byte[] bytes) {
        // Example: bytes 0x01, 0xF4 give 500, which the stat decoders divide by 100 to get 5.0.
        return ((bytes[offset + 1] & 255) << 0) | ((bytes[offset + 0] & 255) << 8);
    }

    // big-endian unsigned 32-bit value from the first four bytes
    public static long readUint32(byte[] bytes) {
        // Masking with 255L keeps each byte unsigned and in long, so values of 2^31 and above stay
        // positive; bytes 00 01 E8 48 give 125000.
        return ((bytes[0] & 255L) << 24) | ((bytes[1] & 255L) << 16) | ((bytes[2] & 255L) << 8) | (bytes[3] & 255L);
    }

    public final void close() {
        ReentrantLock lock = this.stateLock;
        lock.lock();
        try {
            // Second and later calls return here, so the shutdown frames and transport close run
            // once.
            if (this.closed) {
                return;
            }
            this.closed = true;
            this.online = false;
        } finally {
            lock.unlock();
        }
        try {
            List list = RadioPresets.presets;
            // Sends command 6 with 0 (initialize ends with command 6 and 1, and its reply sets
            // radioOn), then a fixed raw byte sequence; failures are ignored so the transport is
            // still closed.
            writeRaw(Kiss.frame(6, new byte[]{0}));
            writeRaw(new byte[]{-64, 10, -1, -64});
        } catch (Exception ignored) {
        }
        try {
            this.transport.close();
        } catch (Exception ignored) {
        }
    }

    public final void log(String message) {
        this.config.logger.invoke("rnode " + this.config.deviceName + ": " + message);
    }

    /**
     * Logs with the same prefix as log, then passes the bare message to onError when one is set.
     */
    public final void reportError(String message) {
        this.config.logger.invoke("rnode " + this.config.deviceName + ": " + message);
        DispatchFunction onError = this.config.onError;
        if (onError != null) {
            onError.invoke(message);
        }
    }

    /**
     * Splits incoming bytes into frames via the throttle and handles each in order: command 0 is
     * received data, other commands update RadioStats or flow and error state. After all frames it
     * may send a beacon.
     */
    public final void onBytesReceived(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        ReentrantLock lock = this.stateLock;
        lock.lock();
        ArrayList frames;
        try {
            // admit runs under stateLock with the current clock reading, so throttle state is
            // changed by one caller at a time.
            frames = this.throttle.admit(bytes, ((Number) this.config.clock.invoke()).longValue());
        } finally {
            lock.unlock();
        }
        Iterator it = frames.iterator();
        while (it.hasNext()) {
            Frame frame = (Frame) it.next();
            byte[] payload = frame.payload;
            // Data frames count toward rx stats even when empty, but only non-empty payloads reach
            // onPacket, and as a copy so the receiver gets its own array.
            if (frame.command == 0) {
                lock.lock();
                try {
                    this.stats.rxPackets++;
                    this.stats.rxBytes += payload.length;
                } finally {
                    lock.unlock();
                }
                if (payload.length != 0) {
                    DispatchFunction onPacket = this.config.onPacket;
                    if (onPacket != null) {
                        byte[] copy = Arrays.copyOf(payload, payload.length);
                        Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
                        onPacket.invoke(copy);
                    }
                }
            } else {
                // Outcomes chosen under the lock are acted on after it is released: latch
                // countdown, sending a dequeued packet and the error report.
                boolean detected = false;
                boolean sendNext = false;
                String error = null;
                lock.lock();
                try {
                    switch (frame.command) {
                        case 1:
                            if (payload.length >= 4) {
                                // Big-endian 32-bit value, the same layout initialize sends for
                                // commands 1 and 2.
                                this.stats.frequency = readUint32(payload);
                            }
                            break;
                        case 2:
                            if (payload.length >= 4) {
                                this.stats.bandwidth = readUint32(payload);
                            }
                            break;
                        case 3:
                            if (payload.length != 0) {
                                this.stats.txPower = payload[0] & 255;
                            }
                            break;
                        case 4:
                            if (payload.length != 0) {
                                this.stats.sf = payload[0] & 255;
                            }
                            break;
                        case 5:
                            if (payload.length != 0) {
                                this.stats.cr = payload[0] & 255;
                            }
                            break;
                        case 6:
                            if (payload.length != 0) {
                                // Any nonzero byte means on.
                                this.stats.radioOn = payload[0] != 0;
                            }
                            break;
                        case 8:
                            // Only byte 70 marks detection; other values leave the flag unchanged.
                            if (payload.length != 0 && (payload[0] & 255) == 70) {
                                this.stats.detected = true;
                                detected = true;
                            }
                            break;
                        case 11:
                            if (payload.length >= 2) {
                                // Two bytes divided by 100, the inverse of initialize's encoding:
                                // bytes 02 26 are 550 and read back as 5.5.
                                this.stats.staLock = readUint16(0, payload) / 100.0d;
                            }
                            break;
                        case 12:
                            if (payload.length >= 2) {
                                this.stats.ltaLock = readUint16(0, payload) / 100.0d;
                            }
                            break;
                        case 15:
                            // Only a flag here; the queue is handled after the lock is released.
                            if (this.config.flowControl) {
                                sendNext = true;
                            }
                            break;
                        case 35:
                            if (payload.length != 0) {
                                // Byte minus 157: byte 100 gives -57.
                                this.stats.rssi = (payload[0] & 255) - 157;
                            }
                            break;
                        case 36:
                            if (payload.length != 0) {
                                RadioStats radioStats = this.stats;
                                // Signed byte in quarter units: 0xF8 is -8, giving -2.0.
                                double snr = radioStats.snr = payload[0] * 0.25d;
                                // SNR scaled to 0..100 between a spreading-factor dependent floor and 6 dB
                                double floor = -9 - ((radioStats.sf - 7.0d) * 2.5d);
                                // Uses the sf last reported by the device, not the configured one.
                                // With sf 7 the floor is -9, so snr -2.0 gives (7/15)*100 = 46.7;
                                // at sf 12 the floor is -21.5. The result is clamped to 0..100.
                                radioStats.quality = RangeUtils.clamp(((snr - floor) / (6 - floor)) * 100, 0.0d, 100.0d);
                            }
                            break;
                        case 37:
                            // Needs all 11 bytes; a shorter payload leaves every field unchanged.
                            if (payload.length >= 11) {
                                this.stats.airtimeShort = readUint16(0, payload) / 100.0d;
                                this.stats.airtimeLong = readUint16(2, payload) / 100.0d;
                                this.stats.channelLoadShort = readUint16(4, payload) / 100.0d;
                                this.stats.channelLoadLong = readUint16(6, payload) / 100.0d;
                                this.stats.currentRssi = (payload[8] & 255) - 157;
                                this.stats.noiseFloor = (payload[9] & 255) - 157;
                                int interference = payload[10] & 255;
                                // 255 stores null; other values use the same minus-157 scale.
                                this.stats.interference = interference == 255 ? null : Integer.valueOf(interference - 157);
                            }
                            break;
                        case 38:
                            if (payload.length >= 12) {
                                // Six big-endian 16-bit fields; only the first is scaled, by 1000.
                                this.stats.symbolTimeMs = readUint16(0, payload) / 1000.0d;
                                this.stats.symbolRate = readUint16(2, payload);
                                this.stats.preambleSymbols = readUint16(4, payload);
                                this.stats.preambleTimeMs = readUint16(6, payload);
                                this.stats.csmaSlotTimeMs = readUint16(8, payload);
                                this.stats.csmaDifsMs = readUint16(10, payload);
                            }
                            break;
                        case 39:
                            if (payload.length >= 2) {
                                this.stats.batteryState = payload[0] & 255;
                                // Percentage capped at 100: byte 120 stores 100.
                                this.stats.batteryPercent = Math.min(100, payload[1] & 255);
                            }
                            break;
                        case 41:
                            if (payload.length != 0) {
                                int temperature = (payload[0] & 255) - 120;
                                // Byte minus 120, kept only within -30..90; byte 145 gives 25,
                                // while byte 0 gives -120 and stores null.
                                this.stats.temperatureC = (-30 > temperature || temperature >= 91) ? null : Integer.valueOf(temperature);
                            }
                            break;
                        case 72:
                            if (payload.length != 0) {
                                this.stats.platform = payload[0] & 255;
                            }
                            break;
                        case 73:
                            if (payload.length != 0) {
                                this.stats.mcu = payload[0] & 255;
                            }
                            break;
                        case 80:
                            if (payload.length >= 2) {
                                this.stats.firmwareMajor = payload[0] & 255;
                                this.stats.firmwareMinor = payload[1] & 255;
                            }
                            break;
                        case 85:
                            // Counts as an error only for byte 248 while online on platform 128;
                            // it then takes the device offline.
                            if (payload.length != 0 && (payload[0] & 255) == 248 && this.online && this.stats.platform == 128) {
                                this.online = false;
                                error = "device reset while online";
                            }
                            break;
                        case 144:
                            if (payload.length != 0) {
                                int code = payload[0] & 255;
                                // Codes 1 and 2 have fixed texts, 4, 5 and 6 are only logged as
                                // non-fatal, and any other code reports its hex value, so 9 gives
                                // 0x09.
                                if (code == 1) {
                                    error = "hardware error: radio initialisation failure";
                                } else if (code == 2) {
                                    error = "hardware error: transmit failure";
                                } else if (code != 4 && code != 5 && code != 6) {
                                    error = String.format("hardware error: code 0x%02x", Arrays.copyOf(new Object[]{Integer.valueOf(code)}, 1));
                                } else {
                                    this.config.logger.invoke("rnode " + this.config.deviceName + String.format(": device reports a non-fatal hardware error 0x%02x", Arrays.copyOf(new Object[]{Integer.valueOf(payload[0] & 255)}, 1)));
                                }
                            }
                            break;
                    }
                } finally {
                    lock.unlock();
                }
                if (detected) {
                    this.readyLatch.countDown();
                }
                if (sendNext) {
                    RecentQueue queue = this.sendQueue;
                    ReentrantLock queueLock = this.stateLock;
                    byte[] next = null;
                    queueLock.lock();
                    try {
                        // ready becomes true in both branches; when a packet is waiting,
                        // sendPacket below writes it and clears ready again, so each command 15
                        // releases at most one queued packet.
                        if (queue.isEmpty()) {
                            this.ready = true;
                        } else {
                            this.ready = true;
                            next = (byte[]) queue.removeFirst();
                        }
                    } finally {
                        queueLock.unlock();
                    }
                    if (next != null) {
                        sendPacket(next);
                    }
                }
                if (error != null) {
                    reportError(error);
                }
            }
        }
        // Beacons need both non-empty text and a positive interval; otherwise processing ends
        // here.
        if (this.config.beaconData.length() == 0 || this.config.beaconInterval <= 0) {
            return;
        }
        boolean beaconDue = true;
        lock.lock();
        try {
            long now = ((Number) this.config.clock.invoke()).longValue();
            long start;
            // Due only when online, a send has set sessionStart, and more than beaconInterval has
            // passed: with start 1000 and interval 600000, only now above 601000 qualifies.
            // Resetting sessionStart makes the next beacon wait for a new send.
            if (this.online && (start = this.sessionStart) != 0 && now > start + this.config.beaconInterval) {
                this.sessionStart = 0L;
            } else {
                beaconDue = false;
            }
        } finally {
            lock.unlock();
        }
        if (beaconDue) {
            try {
                List list = RadioPresets.presets;
                byte[] beacon = this.config.beaconData.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(beacon, "getBytes(...)");
                // The beacon goes out as a command 0 data frame without touching tx stats; write
                // failures are swallowed.
                writeRaw(Kiss.frame(0, beacon));
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Writes configuration frames in a fixed order: frequency, bandwidth, power, sf, coding rate,
     * optional airtime limits, and command 6 with 1 last. A failed write throws and leaves the
     * later frames unsent.
     */
    public final void initialize() throws IOException {
        List list = RadioPresets.presets;
        RadioParams params = this.config.params;
        long frequency = params.frequency;
        long bandwidth = params.bandwidth;
        // Frequency and bandwidth go out as four big-endian bytes; power, sf and coding rate as
        // one byte each, keeping only the low 8 bits.
        ArrayList frames = RegionListFactory.fromArray(Kiss.frame(1, new byte[]{(byte) (frequency >> 24), (byte) (frequency >> 16), (byte) (frequency >> 8), (byte) frequency}), Kiss.frame(2, new byte[]{(byte) (bandwidth >> 24), (byte) (bandwidth >> 16), (byte) (bandwidth >> 8), (byte) bandwidth}), Kiss.frame(3, new byte[]{(byte) params.txPower}), Kiss.frame(4, new byte[]{(byte) params.sf}), Kiss.frame(5, new byte[]{(byte) params.codingRate}));
        double staLock = params.staLock;
        if (staLock > 0.0d) {
            // Percent times 100, truncated, as two big-endian bytes: 5.5 becomes 550, bytes 02 26.
            // A limit of 0 is not sent.
            int value = (int) (staLock * 100);
            frames.add(Kiss.frame(11, new byte[]{(byte) (value >> 8), (byte) (value >> 0)}));
        }
        double ltaLock = params.ltaLock;
        if (ltaLock > 0.0d) {
            int value = (int) (ltaLock * 100);
            frames.add(Kiss.frame(12, new byte[]{(byte) (value >> 8), (byte) (value >> 0)}));
        }
        frames.add(Kiss.frame(6, new byte[]{1}));
        Iterator it = frames.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            Object next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            writeRaw((byte[]) next);
        }
        if (this.config.connectionType == ConnectionType.BLE) {
            // BLE links also pass 2000 to the configured scheduler once all frames are written.
            this.config.scheduler.invoke(2000L);
        }
    }

    /**
     * Reports only on the online-to-offline transition and only before close, so repeated calls or
     * calls after close stay silent.
     */
    public final void onLinkLost(String why) {
        Intrinsics.checkNotNullParameter(why, "why");
        ReentrantLock lock = this.stateLock;
        lock.lock();
        boolean wasOnline;
        try {
            wasOnline = this.online;
            this.online = false;
        } finally {
            lock.unlock();
        }
        if (wasOnline && !this.closed) {
            reportError("link lost: ".concat(why));
        }
    }

    /**
     * Returns null when the packet is written or queued, otherwise an error message. Checks run in
     * order: size over 508 bytes, offline, then flow control.
     */
    public final String sendPacket(byte[] packet) {
        Intrinsics.checkNotNullParameter(packet, "packet");
        if (packet.length > 508) {
            return TextHelpers.concatWithNumber("packet of ", packet.length, " bytes exceeds the RNode MTU of 508");
        }
        ReentrantLock lock = this.stateLock;
        lock.lock();
        try {
            if (!this.online) {
                return "rnode not online";
            }
            // Queues a copy while the device has not signalled readiness, so later changes to the
            // caller's array do not alter the queued packet.
            if (this.config.flowControl && !this.ready) {
                RecentQueue queue = this.sendQueue;
                byte[] copy = Arrays.copyOf(packet, packet.length);
                Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
                queue.addLast(copy);
                return null;
            }
            // Takes the ready slot so the next packet waits for another command 15 frame.
            if (this.config.flowControl) {
                this.ready = false;
            }
            // The first send since the last beacon starts the beacon timer.
            if (this.sessionStart == 0) {
                this.sessionStart = ((Number) this.config.clock.invoke()).longValue();
            }
            // tx stats are counted before the write, so a packet whose write fails is still
            // counted.
            this.stats.txPackets++;
            this.stats.txBytes += packet.length;
        } finally {
            lock.unlock();
        }
        try {
            List list = RadioPresets.presets;
            writeRaw(Kiss.frame(0, packet));
            return null;
        } catch (Exception e) {
            // Write exceptions become a message instead of propagating.
            return TextHelpers.concatTwo("write failed: ", e.getMessage());
        }
    }

    public final void writeRaw(byte[] data) throws IOException {
        // writeLock keeps frames from concurrent callers from interleaving on the transport.
        ReentrantLock lock = this.writeLock;
        lock.lock();
        try {
            this.transport.write(data);
        } finally {
            lock.unlock();
        }
        ReentrantLock state = this.stateLock;
        state.lock();
        try {
            ((Number) this.config.clock.invoke()).longValue();
        } finally {
            state.unlock();
        }
    }
}
