/*
 * Maps an integer kind to one fixed block of label content through the switch in invoke. Each
 * shared constant wraps one kind from 0 to 29, and callers pass invoke a scope, a composer and a
 * Number of flags. Every branch casts its arguments the same way and runs the same test on the
 * flags. It then either calls composer.O() or passes a literal label with fixed arguments to
 * I.B3_2.b; kind 12 makes two calls before its label. Every branch returns x2.n_2.a, so the result
 * says nothing about which kind ran.
 */
package app.ui2;

import app.theme.AppColors;

// Composable content for buttons and list items, chosen by kind.
public final class ActionContent2 implements L2.f_2 {
  /**
   * Each constant's argument is the case it selects in invoke, running 0 to 29 with no gaps; 29
   * has no case of its own and reaches the default branch, so a new kind needs its own case above
   * the default.
   */
  public static final ActionContent2 showOlderEntries = new ActionContent2(0);
  public static final ActionContent2 myCard = new ActionContent2(1);
  public static final ActionContent2 addButton = new ActionContent2(2);
  public static final ActionContent2 cancelButton = new ActionContent2(3);
  public static final ActionContent2 doneButton = new ActionContent2(4);
  public static final ActionContent2 copyButton = new ActionContent2(5);
  public static final ActionContent2 scanCardButton = new ActionContent2(6);
  public static final ActionContent2 pasteCardButton = new ActionContent2(7);
  public static final ActionContent2 messageButton = new ActionContent2(8);
  public static final ActionContent2 forgetButton = new ActionContent2(9);
  public static final ActionContent2 readItButton = new ActionContent2(10);
  public static final ActionContent2 cancelEditButton = new ActionContent2(11);
  public static final ActionContent2 importPemButton = new ActionContent2(12);
  public static final ActionContent2 deleteButton = new ActionContent2(13);
  public static final ActionContent2 cancelDeleteButton = new ActionContent2(14);
  public static final ActionContent2 satelliteMailboxHeader = new ActionContent2(15);
  public static final ActionContent2 openQueueButton = new ActionContent2(16);
  public static final ActionContent2 recentMessagesHeader = new ActionContent2(17);
  public static final ActionContent2 noMessagesText = new ActionContent2(18);
  public static final ActionContent2 applyButton = new ActionContent2(19);
  public static final ActionContent2 cancelEncryptButton = new ActionContent2(20);
  public static final ActionContent2 encryptButton = new ActionContent2(21);
  public static final ActionContent2 decryptButton = new ActionContent2(22);
  public static final ActionContent2 pasteButton = new ActionContent2(23);
  public static final ActionContent2 copyKeyButton = new ActionContent2(24);
  public static final ActionContent2 cancelSendButton = new ActionContent2(25);
  public static final ActionContent2 retryButton = new ActionContent2(26);
  public static final ActionContent2 retrySendButton = new ActionContent2(27);
  public static final ActionContent2 cancelMessageButton = new ActionContent2(28);
  public static final ActionContent2 closeButton = new ActionContent2(29);
  /** The one instance no other holder reads ("Show older entries"), as RadioComposables reads it. */
  public static final ActionContent2 INSTANCE = showOlderEntries;

  /**
   * Set at construction and only read by the switch in invoke; any int is accepted, and values
   * outside 0 to 28, negative ones included, all take the Close branch.
   */
  public final int kind;
  /**
   * Public, so callers can build fresh instances with any kind instead of using the shared
   * constants; two instances with the same kind give identical output because invoke depends only
   * on kind.
   */
  public ActionContent2(int kind) { this.kind = kind; }

  /**
   * scope0 must be the receiver type the chosen branch casts to, composer0 an L.p_2 and flags a
   * Number; otherwise a cast throws ClassCastException before any label call is made.
   */
  @Override
  public Object invoke(Object scope0, Object composer0, Object flags) {
    // Branches differ only in receiver type and name, label, color and style arguments and the
    // numbers after the composer, plus extra calls or modifiers in kinds 12, 17 and 18; the
    // control flow is the same in each.
    switch (kind) {
    case 0: {
      L.p_2 composer = (L.p_2) composer0;
      // Only the bits with values 1 and 16 matter below (mask 17), so the test passes only when
      // bit 16 is set and bit 1 is clear.
      int changed = ((Number) flags).intValue();
      // Called with the scope already cast to s.e0_2 and the receiver name for a Button; a scope
      // of another type fails at the cast, before this call.
      M2.k_2.f((s.e0_2) scope0, "$this$Button");
      // Trace: flags 16 gives 16 & 17 = 16, so composer.B() is checked and, if true, composer.O()
      // runs and no label is passed on; flags 17 gives 17 and flags 0 gives 0, both going straight
      // to the else branch.
      if ((changed & 17) == 16 && composer.B()) {
        composer.O();
      } else {
        // The label is the only argument that varies here; the trailing 6, 0 and 131070 are shared
        // by every plain-label branch, while the colored and styled branches below pass other
        // values.
        I.B3_2.b("Show older entries", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
      }
      // Returned whether or not the label was passed on, so the caller cannot tell from the result
      // which path ran.
      return x2.n_2.a;
    }
    case 1: {
      L.p_2 composer = (L.p_2) composer0;
      int changed = ((Number) flags).intValue();
      // Kinds 1 and 6 are the only ones named $this$OutlinedButton; the cast type is still s.e0_2.
      M2.k_2.f((s.e0_2) scope0, "$this$OutlinedButton");
      if ((changed & 17) == 16 && composer.B()) {
        composer.O();
      } else {
        I.B3_2.b("My card", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
      }
      return x2.n_2.a;
    }
    case 2: {
      L.p_2 composer = (L.p_2) composer0;
      int changed = ((Number) flags).intValue();
      // Kinds 2 to 5, 7 to 11, 14, 16, 20 and 25 to 29 name $this$TextButton, while 0, 12, 13, 19
      // and 21 to 24 name $this$Button; the cast is s.e0_2 either way.
      M2.k_2.f((s.e0_2) scope0, "$this$TextButton");
      if ((changed & 17) == 16 && composer.B()) {
        composer.O();
      } else {
        I.B3_2.b("Add", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
      }
      return x2.n_2.a;
    }
    case 3: {
      L.p_2 composer = (L.p_2) composer0;
      int changed = ((Number) flags).intValue();
      M2.k_2.f((s.e0_2) scope0, "$this$TextButton");
      if ((changed & 17) == 16 && composer.B()) {
        composer.O();
      } else {
        // Kinds 3, 11, 14 and 20 make exactly the same Cancel call, so those four constants give
        // the same output; kinds 25 and 28 differ by passing AppColors.cancelColor.
        I.B3_2.b("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
      }
      return x2.n_2.a;
    }
    case 4: {
      L.p_2 composer = (L.p_2) composer0;
      int changed = ((Number) flags).intValue();
      M2.k_2.f((s.e0_2) scope0, "$this$TextButton");
      if ((changed & 17) == 16 && composer.B()) {
        composer.O();
      } else {
        I.B3_2.b("Done", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
      }
      return x2.n_2.a;
    }
    case 5: {
      L.p_2 composer = (L.p_2) composer0;
      int changed = ((Number) flags).intValue();
      M2.k_2.f((s.e0_2) scope0, "$this$TextButton");
      if ((changed & 17) == 16 && composer.B()) {
        composer.O();
      } else {
        // Kinds 5 and 24 share the label Copy but are not interchangeable: kind 24 also passes a
        // style read from the composer and different trailing numbers.
        I.B3_2.b("Copy", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
      }
      return x2.n_2.a;
    }
    case 6: {
      L.p_2 composer = (L.p_2) composer0;
      int changed = ((Number) flags).intValue();
      M2.k_2.f((s.e0_2) scope0, "$this$OutlinedButton");
      if ((changed & 17) == 16 && composer.B()) {
        composer.O();
      } else {
        I.B3_2.b("Scan a card", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
      }
      return x2.n_2.a;
    }
    case 7: {
      L.p_2 composer = (L.p_2) composer0;
      int changed = ((Number) flags).intValue();
      M2.k_2.f((s.e0_2) scope0, "$this$TextButton");
      if ((changed & 17) == 16 && composer.B()) {
        composer.O();
      } else {
        I.B3_2.b("Paste a card instead", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
      }
      return x2.n_2.a;
    }
    case 8: {
      L.p_2 composer = (L.p_2) composer0;
      int changed = ((Number) flags).intValue();
      M2.k_2.f((s.e0_2) scope0, "$this$TextButton");
      if ((changed & 17) == 16 && composer.B()) {
        composer.O();
      } else {
        I.B3_2.b("Message", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
      }
      return x2.n_2.a;
    }
    case 9: {
      L.p_2 composer = (L.p_2) composer0;
      int changed = ((Number) flags).intValue();
      M2.k_2.f((s.e0_2) scope0, "$this$TextButton");
      if ((changed & 17) == 16 && composer.B()) {
        composer.O();
      } else {
        I.B3_2.b("Forget", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
      }
      return x2.n_2.a;
    }
    case 10: {
      L.p_2 composer = (L.p_2) composer0;
      int changed = ((Number) flags).intValue();
      M2.k_2.f((s.e0_2) scope0, "$this$TextButton");
      if ((changed & 17) == 16 && composer.B()) {
        composer.O();
      } else {
        I.B3_2.b("Read it", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
      }
      return x2.n_2.a;
    }
    case 11: {
      L.p_2 composer = (L.p_2) composer0;
      int changed = ((Number) flags).intValue();
      M2.k_2.f((s.e0_2) scope0, "$this$TextButton");
      if ((changed & 17) == 16 && composer.B()) {
        composer.O();
      } else {
        I.B3_2.b("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
      }
      return x2.n_2.a;
    }
    case 12: {
      L.p_2 composer = (L.p_2) composer0;
      int changed = ((Number) flags).intValue();
      M2.k_2.f((s.e0_2) scope0, "$this$Button");
      if ((changed & 17) == 16 && composer.B()) {
        composer.O();
      } else {
        // Kind 12 is the only branch that makes more than one call: I.T0.a with D5.e_2.J() and a
        // modifier built from X.m_2.a and 16, then s.c_2.b with a value built from 4, then the
        // label, all on the same composer in that order.
        I.T0.a(D5.e_2.J(), null, androidx.compose.foundation.layout.c_2.l(X.m_2.a, 16), 0L, composer, 432, 8);
        s.c_2.b(composer, androidx.compose.foundation.layout.c_2.p(4));
        I.B3_2.b("Import PEM", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
      }
      return x2.n_2.a;
    }
    case 13: {
      L.p_2 composer = (L.p_2) composer0;
      int changed = ((Number) flags).intValue();
      M2.k_2.f((s.e0_2) scope0, "$this$Button");
      if ((changed & 17) == 16 && composer.B()) {
        composer.O();
      } else {
        I.B3_2.b("Delete", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
      }
      return x2.n_2.a;
    }
    case 14: {
      L.p_2 composer = (L.p_2) composer0;
      int changed = ((Number) flags).intValue();
      M2.k_2.f((s.e0_2) scope0, "$this$TextButton");
      if ((changed & 17) == 16 && composer.B()) {
        composer.O();
      } else {
        I.B3_2.b("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
      }
      return x2.n_2.a;
    }
    case 15: {
      L.p_2 composer = (L.p_2) composer0;
      int changed = ((Number) flags).intValue();
      // Kinds 15, 17 and 18 cast the scope to t.b_2 under the name $this$item instead of s.e0_2,
      // so passing an s.e0_2 scope to them throws ClassCastException.
      M2.k_2.f((t.b_2) scope0, "$this$item");
      if ((changed & 17) == 16 && composer.B()) {
        composer.O();
      } else {
        // This is the only branch that calls IndexedUtils.SectionHeader instead of I.B3_2.b, with
        // X.m_2.a and 54 as its fixed arguments.
        IndexedUtils.SectionHeader("Satellite mailbox", X.m_2.a, composer, 54);
      }
      return x2.n_2.a;
    }
    case 16: {
      L.p_2 composer = (L.p_2) composer0;
      int changed = ((Number) flags).intValue();
      M2.k_2.f((s.e0_2) scope0, "$this$TextButton");
      if ((changed & 17) == 16 && composer.B()) {
        composer.O();
      } else {
        // The third argument carries a color from AppColors instead of 0L, and the numbers after
        // the composer become 390 and 131066; kinds 25 to 29 follow the same pattern with other
        // AppColors values.
        I.B3_2.b("Open the queue", null, AppColors.accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
      }
      return x2.n_2.a;
    }
    case 17: {
      L.p_2 composer = (L.p_2) composer0;
      int changed = ((Number) flags).intValue();
      M2.k_2.f((t.b_2) scope0, "$this$item");
      if ((changed & 17) == 16 && composer.B()) {
        composer.O();
      } else {
        // The style is field h of the object composer.k returns for I.I3_2.a, cast to I.H3_2; it
        // is looked up again on each pass that reaches this branch.
        F0.K_2 header = ((I.H3_2) composer.k(I.I3_2.a)).h;
        // Besides the style, this call passes a modifier from b_2.j with X.m_2.a and the arguments
        // 0, 4, 0, 0 and 13, and ends with 54, 0 and 65532.
        I.B3_2.b("Recent messages", androidx.compose.foundation.layout.b_2.j(X.m_2.a, 0.0F, 4, 0.0F, 0.0F, 13), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, header, composer, 54, 0, 65532);
      }
      return x2.n_2.a;
    }
    case 18: {
      L.p_2 composer = (L.p_2) composer0;
      int changed = ((Number) flags).intValue();
      M2.k_2.f((t.b_2) scope0, "$this$item");
      if ((changed & 17) == 16 && composer.B()) {
        composer.O();
      } else {
        // Reads field k of the same composer lookup; kinds 21 to 23 pass that same field as their
        // style, while kind 24 passes field l.
        F0.K_2 text = ((I.H3_2) composer.k(I.I3_2.a)).k;
        long mutedColor = AppColors.mutedColor;
        // This is the only branch that passes a modifier, a color and a style together, and it
        // ends with 438, 0 and 65528, values no other branch uses.
        I.B3_2.b("No messages yet.", androidx.compose.foundation.layout.b_2.h(X.m_2.a, 0.0F, 8, 1), mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, text, composer, 438, 0, 65528);
      }
      return x2.n_2.a;
    }
    case 19: {
      L.p_2 composer = (L.p_2) composer0;
      int changed = ((Number) flags).intValue();
      M2.k_2.f((s.e0_2) scope0, "$this$Button");
      if ((changed & 17) == 16 && composer.B()) {
        composer.O();
      } else {
        I.B3_2.b("Apply", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
      }
      return x2.n_2.a;
    }
    case 20: {
      L.p_2 composer = (L.p_2) composer0;
      int changed = ((Number) flags).intValue();
      M2.k_2.f((s.e0_2) scope0, "$this$TextButton");
      if ((changed & 17) == 16 && composer.B()) {
        composer.O();
      } else {
        I.B3_2.b("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
      }
      return x2.n_2.a;
    }
    case 21: {
      L.p_2 composer = (L.p_2) composer0;
      int changed = ((Number) flags).intValue();
      M2.k_2.f((s.e0_2) scope0, "$this$Button");
      if ((changed & 17) == 16 && composer.B()) {
        composer.O();
      } else {
        // With a style but no color, kinds 21 to 24 all end with 6, 0 and 65534.
        I.B3_2.b("Encrypt", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2) composer.k(I.I3_2.a)).k, composer, 6, 0, 65534);
      }
      return x2.n_2.a;
    }
    case 22: {
      L.p_2 composer = (L.p_2) composer0;
      int changed = ((Number) flags).intValue();
      M2.k_2.f((s.e0_2) scope0, "$this$Button");
      if ((changed & 17) == 16 && composer.B()) {
        composer.O();
      } else {
        I.B3_2.b("Decrypt", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2) composer.k(I.I3_2.a)).k, composer, 6, 0, 65534);
      }
      return x2.n_2.a;
    }
    case 23: {
      L.p_2 composer = (L.p_2) composer0;
      int changed = ((Number) flags).intValue();
      M2.k_2.f((s.e0_2) scope0, "$this$Button");
      if ((changed & 17) == 16 && composer.B()) {
        composer.O();
      } else {
        I.B3_2.b("Paste", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2) composer.k(I.I3_2.a)).k, composer, 6, 0, 65534);
      }
      return x2.n_2.a;
    }
    case 24: {
      L.p_2 composer = (L.p_2) composer0;
      int changed = ((Number) flags).intValue();
      M2.k_2.f((s.e0_2) scope0, "$this$Button");
      if ((changed & 17) == 16 && composer.B()) {
        composer.O();
      } else {
        I.B3_2.b("Copy", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2) composer.k(I.I3_2.a)).l, composer, 6, 0, 65534);
      }
      return x2.n_2.a;
    }
    case 25: {
      L.p_2 composer = (L.p_2) composer0;
      int changed = ((Number) flags).intValue();
      M2.k_2.f((s.e0_2) scope0, "$this$TextButton");
      if ((changed & 17) == 16 && composer.B()) {
        composer.O();
      } else {
        I.B3_2.b("Cancel", null, AppColors.cancelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
      }
      return x2.n_2.a;
    }
    case 26: {
      L.p_2 composer = (L.p_2) composer0;
      int changed = ((Number) flags).intValue();
      M2.k_2.f((s.e0_2) scope0, "$this$TextButton");
      if ((changed & 17) == 16 && composer.B()) {
        composer.O();
      } else {
        // Kinds 26 and 27 make the same Retry call with AppColors.retryColor, so those two
        // constants give identical output.
        I.B3_2.b("Retry", null, AppColors.retryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
      }
      return x2.n_2.a;
    }
    case 27: {
      L.p_2 composer = (L.p_2) composer0;
      int changed = ((Number) flags).intValue();
      M2.k_2.f((s.e0_2) scope0, "$this$TextButton");
      if ((changed & 17) == 16 && composer.B()) {
        composer.O();
      } else {
        I.B3_2.b("Retry", null, AppColors.retryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
      }
      return x2.n_2.a;
    }
    case 28: {
      L.p_2 composer = (L.p_2) composer0;
      int changed = ((Number) flags).intValue();
      M2.k_2.f((s.e0_2) scope0, "$this$TextButton");
      if ((changed & 17) == 16 && composer.B()) {
        composer.O();
      } else {
        I.B3_2.b("Cancel message", null, AppColors.cancelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
      }
      return x2.n_2.a;
    }
    // Reached for kind 29, the closeButton constant, and for any kind not matched above, so an
    // out-of-range kind still yields a Close label rather than an error.
    default: {
      L.p_2 composer = (L.p_2) composer0;
      int changed = ((Number) flags).intValue();
      M2.k_2.f((s.e0_2) scope0, "$this$TextButton");
      if ((changed & 17) == 16 && composer.B()) {
        composer.O();
      } else {
        I.B3_2.b("Close", null, AppColors.closeColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
      }
      return x2.n_2.a;
    }
}}}
