/*
 * Immutable motion record of course and speed as doubles, compared bit for bit and hashed from
 * their double bit patterns.
 */
package app.cot;

public final class CotTrack {
    public final double course;
    public final double speed;

    public CotTrack(double course, double speed) {
        this.course = course;
        this.speed = speed;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CotTrack)) {
            return false;
        }
        CotTrack cotTrack = (CotTrack) other;
        // Double.compare makes NaN equal to itself and separates 0.0 from -0.0, matching the
        // Double.hashCode used in hashCode.
        if (Double.compare(this.course, cotTrack.course) != 0 || Double.compare(this.speed, cotTrack.speed) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Course's hash times 31 plus speed's hash.
        return Double.hashCode(this.speed) + (Double.hashCode(this.course) * 31);
    }

    @Override
    public String toString() {
        return "CotTrack(course=" + this.course + ", speed=" + this.speed + ")";
    }
}
