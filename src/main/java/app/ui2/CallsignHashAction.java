/*
 * Holds two actions over shared callsign and hash state. Kind 0 clears the callsign to null and
 * the hash to 0L. Any other kind recomputes the hash as a string, unless V2.i_2.J1 returns true
 * for the callsign, in which case the hash is left unchanged.
 */
package app.ui2;

import java.util.List;
import java.util.Locale;

public final class CallsignHashAction implements L2.a {
  public final int kind;
  public final L.b0_2 callsignState;
  public final L.b0_2 callsignHashState;

  public CallsignHashAction(L.b0_2 callsignState, L.b0_2 callsignHashState, int kind) {
    this.kind = kind;
    this.callsignState = callsignState;
    this.callsignHashState = callsignHashState;
  }

  @Override
  public Object invoke() {
    switch (kind) {
    case 0:
        callsignState.setValue(null);
        callsignHashState.setValue(0L);
        return x2.n_2.a;
    default:
        if (!V2.i_2.J1((String) callsignState.getValue())) {
          String callsign = (String) callsignState.getValue();
          M2.k_2.f(callsign, "callsign");
          // Only element 0 of U1's result is used; Locale.ROOT keeps the uppercasing the same on
          // every device locale.
          List<String> components = V2.i_2.U1(callsign, new String[]{"-"}, 6);
          int i = 0;
          String base = components.get(0);
          Locale locale = Locale.ROOT;
          String result = base.toUpperCase(locale);
          M2.k_2.e(result, "toUpperCase(...)");
          if (result.length() == 0) {
            // Empty base callsign
            result = "-1";
          } else {
            char[] array = result.toCharArray();
            M2.k_2.e(array, "toCharArray(...)");
            // XOR-folds character pairs into a 15-bit hash
            int fcs = 0x73e2;
            // Trace for "AB": 0x73e2 ^ ('A' << 8) = 0x32e2, then ^ 'B' = 0x32a0, stored as
            // "12960"; with an odd length, the last char is only XORed shifted.
            for (i = 0; i < array.length; i += 2) {
              fcs ^= array[i] << 8;
              if (i + 1 < array.length) {
                fcs ^= array[i + 1];
              }
            }

            fcs &= 0x7FFF;
            result = String.valueOf(fcs);
          }
          callsignHashState.setValue(result);
        }
        return x2.n_2.a;
    }
}}
