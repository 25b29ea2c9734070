// Compile-time name for androidx.core.provider.FontRequest (build/aliases/statusutils.txt).
package e1;

public final class d_2 {
    public d_2(String providerAuthority, String providerPackage, String query, java.util.List<? extends java.util.List<byte[]>> certificates) {
    }
}
