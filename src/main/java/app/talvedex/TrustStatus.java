/*
 * Names the three trust states a Success result carries.
 */
package app.talvedex;

public enum TrustStatus {
    NEW_TRUSTED,
    EXISTING_TRUSTED,
    UNVERIFIED_V1
}
