/*
 * Immutable outcome of processing a message. It pairs the text to display with the raw text and
 * flags for encryption and compression. Equality and hashing cover all four fields.
 */
package app.sms;

public final class ProcessResult {
    public final String displayText;
    public final String rawText;
    public final boolean wasEncrypted;
    public final boolean wasCompressed;

    public ProcessResult(String displayText, String rawText, boolean wasEncrypted, boolean wasCompressed) {
        M2.k_2.f(displayText, "displayText");
        this.displayText = displayText;
        this.rawText = rawText;
        this.wasEncrypted = wasEncrypted;
        this.wasCompressed = wasCompressed;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessResult)) {
            return false;
        }
        ProcessResult processResult = (ProcessResult) obj;
        // Both text fields are compared through M2.k_2.a before the flags are checked. A mismatch
        // in any field makes the results unequal.
        if (!M2.k_2.a(this.displayText, processResult.displayText)) {
            return false;
        }
        if (!M2.k_2.a(this.rawText, processResult.rawText)) {
            return false;
        }
        if (this.wasEncrypted != processResult.wasEncrypted) {
            return false;
        }
        return this.wasCompressed == processResult.wasCompressed;
    }

    public final int hashCode() {
        // displayText.hashCode() is called directly, so a null displayText would throw here.
        // rawText is only handed to A.b_2.e. wasCompressed is added last, outside the helper
        // chain.
        return Boolean.hashCode(this.wasCompressed) + k.t_2.b(A.b_2.e(this.displayText.hashCode() * 31, 31, this.rawText), 31, this.wasEncrypted);
    }

    public final String toString() {
        return "ProcessResult(displayText=" + this.displayText + ", rawText=" + this.rawText + ", wasEncrypted=" + this.wasEncrypted + ", wasCompressed=" + this.wasCompressed + ")";
    }
}
