// Compile-time name for androidx.core.provider.FontsContractCompat$FontInfo (build/aliases/kgmac.txt).
package I;

/** One font of a font-provider result; crypto2.KGMac holds them as FontFamilyResult's fonts. */
public class B0_2 {
}
