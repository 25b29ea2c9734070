package app.crc;

/** Lookup tables of the table-driven CRCs. */
public final class CrcTables {
    /**
     * CRC-16 table, most significant bit first, polynomial 0x1021 (CRC-16/XMODEM when the register
     * starts at 0, as TalrofenUtils.crc16 does).
     */
    public static final int[] CRC16 = build(0x1021);

    private CrcTables() {
    }

    private static int[] build(int polynomial) {
        int[] table = new int[256];
        for (int i = 0; i < 256; i++) {
            int crc = i << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ polynomial : crc << 1;
            }
            table[i] = crc & 0xffff;
        }
        return table;
    }
}
