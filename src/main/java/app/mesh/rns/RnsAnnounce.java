/*
 * Value type holding the byte fields of an announce: two public keys, a name hash, a random hash,
 * a ratchet id, a signature and app data. hashCode and toString work on array contents rather than
 * on array references. The ratchet id and app data may be null.
 */
package app.mesh.rns;

import text.Appender;
import app.ui2.TextHelpers;

import java.util.Arrays;

public final class RnsAnnounce {
    public final byte[] encryptionPub;
    public final byte[] signingPub;
    public final byte[] nameHash;
    public final byte[] randomHash;
    public final byte[] ratchetId;
    public final byte[] signature;
    public final byte[] appData;

    public RnsAnnounce(byte[] encryptionPub, byte[] signingPub, byte[] nameHash, byte[] randomHash, byte[] ratchetId, byte[] signature, byte[] appData) {
        this.encryptionPub = encryptionPub;
        this.signingPub = signingPub;
        this.nameHash = nameHash;
        this.randomHash = randomHash;
        this.ratchetId = ratchetId;
        this.signature = signature;
        this.appData = appData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RnsAnnounce)) {
            return false;
        }
        RnsAnnounce rnsAnnounce = (RnsAnnounce) obj;
        // Fields are compared in declaration order with M2.k_2.a, and the first mismatch returns
        // false.
        if (!M2.k_2.a(this.encryptionPub, rnsAnnounce.encryptionPub)) {
            return false;
        }
        if (!M2.k_2.a(this.signingPub, rnsAnnounce.signingPub)) {
            return false;
        }
        if (!M2.k_2.a(this.nameHash, rnsAnnounce.nameHash)) {
            return false;
        }
        if (!M2.k_2.a(this.randomHash, rnsAnnounce.randomHash)) {
            return false;
        }
        if (!M2.k_2.a(this.ratchetId, rnsAnnounce.ratchetId)) {
            return false;
        }
        if (!M2.k_2.a(this.signature, rnsAnnounce.signature)) {
            return false;
        }
        if (!M2.k_2.a(this.appData, rnsAnnounce.appData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each array's content hash in field order with multiplier 31; a null ratchetId or
        // appData contributes 0. Example: with all seven arrays empty, each array hashes to 1, and
        // the result is 917087137.
        int hashCode = Arrays.hashCode(this.encryptionPub) * 31;
        int hashCode2 = (Arrays.hashCode(this.signingPub) + hashCode) * 31;
        int hashCode3 = (Arrays.hashCode(this.nameHash) + hashCode2) * 31;
        int hashCode4 = (Arrays.hashCode(this.randomHash) + hashCode3) * 31;
        byte[] bArr = this.ratchetId;
        int hashCode5 = (hashCode4 + (bArr == null ? 0 : Arrays.hashCode(bArr))) * 31;
        int hashCode6 = (Arrays.hashCode(this.signature) + hashCode5) * 31;
        byte[] bArr2 = this.appData;
        return hashCode6 + (bArr2 != null ? Arrays.hashCode(bArr2) : 0);
    }

    @Override
    public final String toString() {
        // Arrays.toString renders bytes as a bracketed, comma-separated list, and a null array as
        // "null".
        String arrays = Arrays.toString(this.encryptionPub);
        String arrays2 = Arrays.toString(this.signingPub);
        String arrays3 = Arrays.toString(this.nameHash);
        String arrays4 = Arrays.toString(this.randomHash);
        String arrays5 = Arrays.toString(this.ratchetId);
        String arrays6 = Arrays.toString(this.signature);
        String arrays7 = Arrays.toString(this.appData);
        // The helper calls append the labels and values in field order, and the last one closes
        // the text with ")".
        StringBuilder builder = TextHelpers.newBuilderFive("RnsAnnounce(encryptionPub=", arrays, ", signingPub=", arrays2, ", nameHash=");
        Appender.appendAll(builder, arrays3, ", randomHash=", arrays4, ", ratchetId=");
        Appender.appendAll(builder, arrays5, ", signature=", arrays6, ", appData=");
        return TextHelpers.appendAndBuild(builder, arrays7, ")");
    }
}
