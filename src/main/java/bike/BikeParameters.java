/*
 * Three named parameter sets, each with a ring size; constructing one runs BikeHelper's
 * table-building constructor for that size and keeps nothing.
 */
package bike;

import B4.h_2;

public final class BikeParameters implements h_2 {
    public final String name;
    public final int ringSize;
    public static final BikeParameters BIKE_128 = new BikeParameters("bike128", 12323);
    public static final BikeParameters BIKE_192 = new BikeParameters("bike192", 24659);
    public static final BikeParameters BIKE_256 = new BikeParameters("bike256", 40973);

    public BikeParameters(String name, int ringSize) {
        this.name = name;
        this.ringSize = ringSize;
        new BikeHelper(ringSize);
    }
}
