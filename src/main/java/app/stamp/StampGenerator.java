package app.stamp;

import app.directory.Hkdf;
import app.welrora.delivery.StampWorker;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * LXMF proof-of-work stamps. A stamp is a 32-byte value whose SHA-256 over the workblock followed
 * by the stamp starts with at least cost zero bits. The workblock is expandRounds HKDF-SHA256
 * blocks of 256 bytes derived from the material (a message or transient id), block n salted with
 * SHA-256 of the material followed by n packed as a msgpack integer.
 */
public final class StampGenerator {
    private StampGenerator() {
    }

    /** The workblock a stamp for material is searched against. */
    public static byte[] workblock(byte[] material, int expandRounds) {
        byte[] out = new byte[256 * expandRounds];
        for (int n = 0; n < expandRounds; n++) {
            byte[] salt = sha256(material, packInt(n));
            byte[] block = Hkdf.derive(material, 256, salt);
            System.arraycopy(block, 0, out, n * 256, 256);
        }
        return out;
    }

    /** Leading zero bits of SHA-256(workblock || stamp): the value of the stamp. */
    public static int value(byte[] workblock, byte[] stamp) {
        byte[] digest = sha256(workblock, stamp);
        int bits = 0;
        for (byte b : digest) {
            int v = b & 0xff;
            if (v == 0) {
                bits += 8;
                continue;
            }
            bits += Integer.numberOfLeadingZeros(v) - 24;
            break;
        }
        return bits;
    }

    /**
     * Searches a stamp of at least cost bits for material on one worker thread per core. cancelled
     * (a Function0 of Boolean) is polled by the workers; when it turns true the search stops and
     * null is returned. Otherwise the pair (stamp, its value as Integer).
     */
    public static x2.f_2 generate(byte[] material, int cost, L2.a cancelled, int expandRounds) {
        byte[] workblock = workblock(material, expandRounds);
        AtomicBoolean found = new AtomicBoolean(false);
        AtomicReference result = new AtomicReference();
        int threads = Math.max(1, Runtime.getRuntime().availableProcessors());
        Thread[] workers = new Thread[threads];
        for (int i = 0; i < threads; i++) {
            workers[i] = new Thread(new StampWorker(found, cancelled, workblock, cost, result), "lxmf-stamp-" + i);
            workers[i].setDaemon(true);
            workers[i].start();
        }
        try {
            for (Thread worker : workers) {
                worker.join();
            }
        } catch (InterruptedException e) {
            found.set(true);
            Thread.currentThread().interrupt();
            return null;
        }
        byte[] stamp = (byte[]) result.get();
        if (stamp == null) {
            return null;
        }
        return new x2.f_2(stamp, Integer.valueOf(value(workblock, stamp)));
    }

    /** msgpack encoding of a non-negative int (positive fixint, uint8, uint16 or uint32). */
    static byte[] packInt(int n) {
        if (n < 0x80) {
            return new byte[] {(byte) n};
        }
        if (n < 0x100) {
            return new byte[] {(byte) 0xcc, (byte) n};
        }
        if (n < 0x10000) {
            return new byte[] {(byte) 0xcd, (byte) (n >> 8), (byte) n};
        }
        return new byte[] {(byte) 0xce, (byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n};
    }

    private static byte[] sha256(byte[] a, byte[] b) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(a);
            md.update(b);
            return md.digest();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
