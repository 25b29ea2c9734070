/*
 * Draws one of fifteen button, chart or option-list variants, chosen by caseIndex, from the single
 * value in stateHolder. Most cases read a Boolean from that value and pass one of two fixed labels
 * to I.B3_2.b. Case 0 reads a MailboxCheckState, cases 3 and 4 pass a List to
 * ItemGroups.signalChart, case 13 compares the value with each ProblemLevel, and the default case
 * chooses between two different layouts. The held value must have the type its case casts to, or
 * invoke throws. Every case first applies the same test on the changed bits and draws nothing when
 * it holds.
 */
package app.chat.ui;

import app.debug.report.ProblemLevel;
import app.gateway.MailboxCheckState;
import app.sos.RedactingMapper;
import app.theme.AppColors;
import app.ui.screens.DialogContentLambda;
import app.ui2.BackgroundTask;
import app.ui2.DeliveryActionsKt;
import app.ui2.ItemGroups;
import app.ui2.PredictionConstants;

import java.util.List;
import java.util.Set;

public final class DiagnosticsButtonsLambda implements L2.f_2 {
    /**
     * Shared by every case, and the type of its value depends on caseIndex. It is a
     * MailboxCheckState for case 0 and a List for cases 3 and 4. For case 13 it is compared with
     * ProblemLevel entries, and for the rest it is a Boolean.
     */
    public final L.b0_2 stateHolder;
    public final int caseIndex;

    public DiagnosticsButtonsLambda(int caseIndex, L.b0_2 stateHolder) {
        this.caseIndex = caseIndex;
        this.stateHolder = stateHolder;
    }

    /**
     * Renders the button or list item content for the variant selected by
     * {@code caseIndex}, driven by the state in {@code stateHolder}.
     */
    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Compared by identity with what composer.K() returns. A new object is built and passed to
        // composer.d0 only on a match.
        L.V_2 emptyKey = L.l_2.a;
        x2.n_2 unit = x2.n_2.a;
        // The value is read with getValue() inside each case at draw time, not captured at
        // construction, so labels follow the holder's current value.
        L.Y0_2 stateAccessor = this.stateHolder;

        switch (this.caseIndex) {
            case 0: {
                s.e0_2 scope = (s.e0_2) scopeArg;
                L.p_2 composer = (L.p_2) composerArg;
                int bits = ((Number) changedArg).intValue();
                // Only composer.O() runs, and nothing is drawn, when bit 0x10 is set, bit 0x01 is
                // clear and composer.B() returns true. For example, bits 0x12 give 0x12 & 0x11 =
                // 0x10 and leave the outcome to B(), while bits 0x13 give 0x11 and always draw.
                // Every case opens with this test.
                if ((bits & 0x11) == 0x10 && composer.B()) {
                    composer.O();
                } else {
                    // Only the running field of the MailboxCheckState matters here; true selects
                    // the "Checking mailbox..." label.
                    String label = ((MailboxCheckState) stateAccessor.getValue()).running ? "Checking mailbox..." : "Check Mailbox";
                    // The fourteenth argument is the l field of the object that
                    // composer.k(I.I3_2.a) returns, and the last mask is 0x0000FFFE; cases 7, 10
                    // and 12 match this. Cases that pass null there use 0x0001FFFE instead, which
                    // differs only in bit 16.
                    I.B3_2.b(label, null, 0L, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0,
                            ((I.H3_2) composer.k(I.I3_2.a)).l, composer,
                            0, 0, 0x0000FFFE);
                }
                // Each case returns the same unit object whether it drew or not.
                return unit;
            }
            case 1: {
                s.e0_2 scope = (s.e0_2) scopeArg;
                L.p_2 composer = (L.p_2) composerArg;
                int bits = ((Number) changedArg).intValue();
                if ((bits & 0x11) == 0x10 && composer.B()) {
                    composer.O();
                } else {
                    // Unboxing throws NullPointerException if the holder contains null instead of
                    // a Boolean; the same holds for every Boolean case below.
                    String label = ((Boolean) stateAccessor.getValue()).booleanValue() ? "Checking…" : "Check the log";
                    I.B3_2.b(label, null, 0L, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0,
                            null, composer,
                            0, 0, 0x0001FFFE);
                }
                return unit;
            }
            case 2: {
                s.e0_2 scope = (s.e0_2) scopeArg;
                L.p_2 composer = (L.p_2) composerArg;
                int bits = ((Number) changedArg).intValue();
                if ((bits & 0x11) == 0x10 && composer.B()) {
                    composer.O();
                } else {
                    String label = ((Boolean) stateAccessor.getValue()).booleanValue() ? "Saving…" : "Save a copy";
                    I.B3_2.b(label, null, 0L, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0,
                            null, composer,
                            0, 0, 0x0001FFFE);
                }
                return unit;
            }
            case 3: {
                t.b_2 scope = (t.b_2) scopeArg;
                L.p_2 composer = (L.p_2) composerArg;
                int bits = ((Number) changedArg).intValue();
                if ((bits & 0x11) == 0x10 && composer.B()) {
                    composer.O();
                } else {
                    // The list goes to signalChart with the bounds -30.0 and -100.0. Case 4 uses
                    // -50.0 and -120.0, its own color and title, and a different key for
                    // composer.T.
                    List histogram = (List) stateAccessor.getValue();
                    long convertColor = AppColors.meshSignal;
                    // composer.T receives a fixed key before the kept object is read, and
                    // composer.p(false) is called once the callback is settled. A RedactingMapper
                    // is built only when K() returns emptyKey; otherwise the returned object
                    // serves as the callback.
                    composer.T(622202904);
                    Object kept = composer.K();
                    if (kept == emptyKey) {
                        kept = new RedactingMapper(21);
                        composer.d0(kept);
                    }
                    L2.c_2 cp = (L2.c_2) kept;
                    composer.p(false);
                    ItemGroups.signalChart("Mesh signal strength, last 6 hours", histogram, -30.0f, -100.0f, convertColor, cp, composer, 221190);
                }
                return unit;
            }
            case 4: {
                t.b_2 scope = (t.b_2) scopeArg;
                L.p_2 composer = (L.p_2) composerArg;
                int bits = ((Number) changedArg).intValue();
                if ((bits & 0x11) == 0x10 && composer.B()) {
                    composer.O();
                } else {
                    List histogram = (List) stateAccessor.getValue();
                    long convertColor = AppColors.mobileSignal;
                    // Same steps as case 3, with its own key 622219352 and RedactingMapper(22)
                    // instead of 21.
                    composer.T(622219352);
                    Object kept = composer.K();
                    if (kept == emptyKey) {
                        kept = new RedactingMapper(22);
                        composer.d0(kept);
                    }
                    L2.c_2 cp = (L2.c_2) kept;
                    composer.p(false);
                    ItemGroups.signalChart("Mobile signal, last 6 hours", histogram, -50.0f, -120.0f, convertColor, cp, composer, 221190);
                }
                return unit;
            }
            case 5: {
                s.e0_2 scope = (s.e0_2) scopeArg;
                L.p_2 composer = (L.p_2) composerArg;
                int bits = ((Number) changedArg).intValue();
                if ((bits & 0x11) == 0x10 && composer.B()) {
                    composer.O();
                } else {
                    Set styleSpec = DeliveryActionsKt.actions;
                    String label = ((Boolean) stateAccessor.getValue()).booleanValue() ? "Hide details" : "Show details";
                    // Cases 5, 6 and 11 pass a fixed AppColors value as the third argument and
                    // 0x180 as the first int after composer. Their mask is 0x0001FFFA rather than
                    // 0x0001FFFE; the two masks differ only in bit 2, with value 4.
                    I.B3_2.b(label, null, AppColors.detailsText, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0,
                            null, composer,
                            0x00000180, 0, 0x0001FFFA);
                }
                return unit;
            }
            case 6: {
                s.e0_2 scope = (s.e0_2) scopeArg;
                L.p_2 composer = (L.p_2) composerArg;
                int bits = ((Number) changedArg).intValue();
                if ((bits & 0x11) == 0x10 && composer.B()) {
                    composer.O();
                } else {
                    String label = ((Boolean) stateAccessor.getValue()).booleanValue() ? "Checking" : "Check";
                    I.B3_2.b(label, null, AppColors.actionText, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0,
                            null, composer,
                            0x00000180, 0, 0x0001FFFA);
                }
                return unit;
            }
            case 7: {
                s.e0_2 scope = (s.e0_2) scopeArg;
                L.p_2 composer = (L.p_2) composerArg;
                int bits = ((Number) changedArg).intValue();
                if ((bits & 0x11) == 0x10 && composer.B()) {
                    composer.O();
                } else {
                    // Here true shows "Resume" and false shows "Pause".
                    String label = ((Boolean) stateAccessor.getValue()).booleanValue() ? "Resume" : "Pause";
                    I.B3_2.b(label, null, 0L, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0,
                            ((I.H3_2) composer.k(I.I3_2.a)).l, composer,
                            0, 0, 0x0000FFFE);
                }
                return unit;
            }
            case 8: {
                s.e0_2 scope = (s.e0_2) scopeArg;
                L.p_2 composer = (L.p_2) composerArg;
                int bits = ((Number) changedArg).intValue();
                if ((bits & 0x11) == 0x10 && composer.B()) {
                    composer.O();
                } else {
                    List profile = PredictionConstants.values;
                    String label = ((Boolean) stateAccessor.getValue()).booleanValue() ? "Updating" : "Update";
                    // Takes the n field from the same composer.k(I.I3_2.a) object that cases 0, 7,
                    // 10 and 12 read l from. This case pairs it with the mask 0x0000FFFA.
                    F0.K_2 status = ((I.H3_2) composer.k(I.I3_2.a)).n;
                    I.B3_2.b(label, null, AppColors.updateText, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0,
                            status, composer,
                            0x00000180, 0, 0x0000FFFA);
                }
                return unit;
            }
            case 9: {
                s.e0_2 scope = (s.e0_2) scopeArg;
                L.p_2 composer = (L.p_2) composerArg;
                int bits = ((Number) changedArg).intValue();
                if ((bits & 0x11) == 0x10 && composer.B()) {
                    composer.O();
                } else {
                    String label = ((Boolean) stateAccessor.getValue()).booleanValue() ? "Hide details" : "Details";
                    I.B3_2.b(label, null, 0L, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0,
                            null, composer,
                            0, 0, 0x0001FFFE);
                }
                return unit;
            }
            case 10: {
                s.e0_2 scope = (s.e0_2) scopeArg;
                L.p_2 composer = (L.p_2) composerArg;
                int bits = ((Number) changedArg).intValue();
                if ((bits & 0x11) == 0x10 && composer.B()) {
                    composer.O();
                } else {
                    String label = ((Boolean) stateAccessor.getValue()).booleanValue() ? "Scanning..." : "Scan for RNodes";
                    I.B3_2.b(label, null, 0L, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0,
                            ((I.H3_2) composer.k(I.I3_2.a)).l, composer,
                            0, 0, 0x0000FFFE);
                }
                return unit;
            }
            case 11: {
                s.e0_2 scope = (s.e0_2) scopeArg;
                L.p_2 composer = (L.p_2) composerArg;
                int bits = ((Number) changedArg).intValue();
                if ((bits & 0x11) == 0x10 && composer.B()) {
                    composer.O();
                } else {
                    String label = ((Boolean) stateAccessor.getValue()).booleanValue() ? "Hide connection details" : "Connection details";
                    I.B3_2.b(label, null, AppColors.actionText, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0,
                            null, composer,
                            0x00000180, 0, 0x0001FFFA);
                }
                return unit;
            }
            case 12: {
                s.e0_2 scope = (s.e0_2) scopeArg;
                L.p_2 composer = (L.p_2) composerArg;
                int bits = ((Number) changedArg).intValue();
                if ((bits & 0x11) == 0x10 && composer.B()) {
                    composer.O();
                } else {
                    String label = ((Boolean) stateAccessor.getValue()).booleanValue() ? "Hide" : "Show";
                    I.B3_2.b(label, null, 0L, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0,
                            ((I.H3_2) composer.k(I.I3_2.a)).l, composer,
                            0, 0, 0x0000FFFE);
                }
                return unit;
            }
            case 13: {
                s.M_2 scope = (s.M_2) scopeArg;
                L.p_2 composer = (L.p_2) composerArg;
                int bits = ((Number) changedArg).intValue();
                if ((bits & 0x11) == 0x10 && composer.B()) {
                    composer.O();
                } else {
                    // One option is drawn per ProblemLevel entry, in the order of
                    // ProblemLevel.entries. The entry identical to the held value is marked
                    // selected; if none is identical, no option is selected.
                    for (ProblemLevel item : (Iterable<ProblemLevel>) ProblemLevel.entries) {
                        boolean selected = stateAccessor.getValue() == item;
                        composer.T(679570345);
                        // The non-short-circuit | makes both composer.f calls run on every pass,
                        // even when the first returns true.
                        boolean shouldRebuild = composer.f(stateAccessor) | composer.f(item);
                        Object kept = composer.K();
                        // A new BackgroundTask for this item and holder replaces the kept one when
                        // either check reported true or nothing has been kept yet.
                        if (shouldRebuild || kept == emptyKey) {
                            kept = new BackgroundTask(0, item, stateAccessor);
                            composer.d0(kept);
                        }
                        L2.a cp = (L2.a) kept;
                        composer.p(false);
                        // The option's content comes from DialogContentLambda(item, 14), which is
                        // passed through T.f_2.b with a fixed key.
                        I.T_2.a(selected, cp,
                                T.f_2.b(-552142552,
                                        new DialogContentLambda(item, 14), composer),
                                null, false, null, null, null, null,
                                null, composer, 0x00000180, 0x00000FF8);
                    }
                }
                return unit;
            }
            default: {
                s.e0_2 scope = (s.e0_2) scopeArg;
                L.p_2 composer = (L.p_2) composerArg;
                int bits = ((Number) changedArg).intValue();
                if ((bits & 0x11) == 0x10 && composer.B()) {
                    composer.O();
                } else if (((Boolean) stateAccessor.getValue()).booleanValue()) {
                    // Each branch calls composer.T with its own key, 1322880191 here and
                    // 1323108816 below, and ends with composer.p(false).
                    composer.T(1322880191);
                    I.u2_2.a(androidx.compose.foundation.layout.c_2.l(X.m_2.a, 18), AppColors.progressColor, 2, 0L, 0, composer, 6 | 0x000001B6, 24);
                    s.c_2.b(composer, androidx.compose.foundation.layout.c_2.p(8));
                    I.B3_2.b("Collecting the logs", null,
                            0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 6, 0, 0x0001FFFE);
                    composer.p(false);
                } else {
                    composer.T(1323108816);
                    I.B3_2.b("Send feedback", null,
                            0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 6, 0, 0x0001FFFE);
                    composer.p(false);
                }
                return unit;
            }
        }
    }
}
