// Stands for Compose's PositionCalculator as DataHolder.buildTouchFrames uses it (not aliased: only that method, which no code calls, takes one).
package coords;

/** Maps a packed screen position to local coordinates. */
public interface ScreenTransform {
    long scaleTime(long screenPosition);
}
