/*
 * Searches for a random 32-byte nonce such that SHA-256 over the data followed by the nonce begins
 * with at least difficulty zero bits. Workers given the same found flag and result reference race
 * each other. The first to succeed flips found and stores its nonce, and the rest leave their loop
 * at the next check. The check supplier is polled every 64 attempts, and the search ends without a
 * result when it returns true.
 */
package app.welrora.delivery;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class StampWorker implements Runnable {
    public final AtomicBoolean found;
    public final L2.a check;
    public final byte[] data;
    public final int difficulty;
    public final AtomicReference result;

    public StampWorker(AtomicBoolean found, L2.a check, byte[] data, int difficulty, AtomicReference result) {
        this.found = found;
        this.check = check;
        this.data = data;
        this.difficulty = difficulty;
        this.result = result;
    }

    @Override
    public final void run() {
        int i = 0;
        SecureRandom secureRandom = new SecureRandom();
        byte[] nonce = new byte[32];
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw sneakyThrow(e);
        }
        int attempt = 0;
        while (!this.found.get()) {
            int nextAttempt = attempt + 1;
            // Attempts 0, 64, 128 and so on also call check, which keeps its cost off most hashes.
            // A difficulty of 0 or below accepts the first digest.
            if (attempt % 64 != 0 || !((Boolean) this.check.invoke()).booleanValue()) {
                secureRandom.nextBytes(nonce);
                messageDigest.reset();
                messageDigest.update(this.data);
                messageDigest.update(nonce);
                byte[] digest = messageDigest.digest();
                M2.k_2.e(digest, "digest(...)");
                int length = digest.length;
                // count the leading zero bits of the digest
                int zeroBits = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    int value = digest[i] & 255;
                    if (value != 0) {
                        // For a nonzero byte, the leading zeros within its 8 bits are the int's
                        // leading zeros minus 24: a digest starting 00 00 10 gives 8 + 8 + 3 = 19.
                        zeroBits += Integer.numberOfLeadingZeros(value) - 24;
                        break;
                    } else {
                        zeroBits += 8;
                        i++;
                    }
                }
                if (zeroBits >= this.difficulty) {
                    // compareAndSet lets only one worker store a nonce. The copy keeps the stored
                    // result apart from the reused nonce buffer.
                    if (this.found.compareAndSet(false, true)) {
                        byte[] nonceCopy = Arrays.copyOf(nonce, 32);
                        M2.k_2.e(nonceCopy, "copyOf(...)");
                        this.result.set(nonceCopy);
                        return;
                    }
                    return;
                }
                attempt = nextAttempt;
                // The byte index is declared outside the loop, so it must be reset before the next
                // digest.
                i = 0;
            } else {
                return;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
