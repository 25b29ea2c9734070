/*
 * Shows one line of text. When useRadiusMessage is set it is a fixed range hint, otherwise "About
 * " plus DistanceFormatter.format of twice radiusKm plus " across."; a radius of 1.5 therefore
 * formats 3.0. The text is rebuilt unless ($changed & 3) equals 2 and B() returns true.
 */
package app.ui2;

public final class RadiusCaption implements L2.e_2 {
    public final boolean useRadiusMessage;
    public final double radiusKm;

    /**
     * Takes radiusKm before the flag, the reverse of the field order.
     */
    public RadiusCaption(double radiusKm, boolean useRadiusMessage) {
        this.useRadiusMessage = useRadiusMessage;
        this.radiusKm = radiusKm;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        L.p_2 $composer_ = (L.p_2) $composer;
        int $changed_ = ((Number) $changed).intValue();
        if (((($changed_ & 3) != 2) || !$composer_.B())) {
            String text = useRadiusMessage
                    ? "Use a radius between 10 m and 50 km."
                    : TextHelpers.joinThree("About ",
                    DistanceFormatter.format(radiusKm * 2), " across.");
            I.B3_2.b(text,
                    null, 0L, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, null, $composer_, 0, 0, 0x1FFFE);
        } else {
            $composer_.O();
        }
        return x2.n_2.a;
    }
}
