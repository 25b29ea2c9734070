package app.text.table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** The root table of a glyph metadata list (a FlatBuffers buffer). */
public final class TableInfo extends TableView {
    public TableInfo(int position, ByteBuffer buffer) {
        super(position, buffer);
    }

    /** The root table of buffer (its first int is the root offset). */
    public static TableInfo root(ByteBuffer buffer) {
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        return new TableInfo(buffer.getInt(buffer.position()) + buffer.position(), buffer);
    }
}
