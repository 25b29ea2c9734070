/*
 * Builds the body text for two transport messages as a two-argument function object. Kind 0
 * explains what switching a transport off does, and every other kind describes a test message.
 * invoke skips drawing when the flags in p2 ANDed with 3 equal 2 and composer.B() returns true;
 * otherwise it passes the built string to B3_2.b, and it always returns n_2.a.
 */
package app.ui2;

import I.B3_2;
import I.H3_2;
import I.I3_2;
import L.p_2;
import L2.e_2;
import app.kotlin.unit.n_2;

public final class StatusMessageContent implements e_2 {
    public final int kind;
    public final String transport;
    public final String transportLabel;

    public StatusMessageContent(String transport, String transportLabel, int kind) {
        this.kind = kind;
        this.transport = transport;
        this.transportLabel = transportLabel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                p_2 composer = (p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // The satellite wording is chosen when V2.p_2.t1 returns true for transport,
                    // "iridium" and false. Any other transport gets the generic sentence naming
                    // transportLabel.
                    B3_2.b(V2.p_2.t1(this.transport, "iridium", false)
                            ? "The phone stops using the satellite modem and stops reconnecting to it. Nothing goes out or comes in by satellite until you switch it back on. Messages waiting for it stay in the queue."
                            : TextHelpers.appendTwo(new StringBuilder("Messages stop going out by "), this.transportLabel,
                            " until you switch it back on. Messages waiting for it stay in the queue."), null, 0L,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((H3_2) composer.k(I3_2.a)).k, composer, 0, 0,
                            65534);
                }
                return n_2.a;
            }
            default: {
                p_2 composer = (p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // Here transport is quoted as the test text itself and transportLabel names
                    // how it goes. This branch passes null where kind 0 passes field k of the H3_2
                    // from composer.k, and ends with 131070 instead of 65534.
                    B3_2.b(TextHelpers.appendTwo(new StringBuilder("The test text is \"").append(this.transport).append("\". It goes as "), this.transportLabel,
                            ". Nobody is alarmed, and the Hub does not raise an SOS."), null, 0L, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return n_2.a;
            }
        }
    }
}
