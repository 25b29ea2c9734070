package app.text.table;

import java.nio.ByteBuffer;

/** A FlatBuffers table: its position in the buffer and access to its fields through the vtable. */
public class TableView {
    /** Start of the table in buffer. */
    public int position;
    /** The little-endian ByteBuffer holding the table. */
    public Object buffer;

    public TableView() {
    }

    public TableView(int position, ByteBuffer buffer) {
        init(position, buffer);
    }

    public final void init(int position, ByteBuffer buffer) {
        this.position = position;
        this.buffer = buffer;
    }

    /** Offset of the field at vtable slot vtableOffset from position, or 0 when it is absent. */
    public final int offsetOf(int vtableOffset) {
        ByteBuffer bb = (ByteBuffer) buffer;
        int vtable = position - bb.getInt(position);
        return vtableOffset < bb.getShort(vtable) ? bb.getShort(vtable + vtableOffset) : 0;
    }

    /** Start of the elements of the vector whose field offset is offset. */
    public final int vectorStart(int offset) {
        ByteBuffer bb = (ByteBuffer) buffer;
        int at = offset + position;
        return at + bb.getInt(at) + 4;
    }

    /** Length of the vector whose field offset is offset. */
    public final int vectorLength(int offset) {
        ByteBuffer bb = (ByteBuffer) buffer;
        int at = offset + position;
        return bb.getInt(at + bb.getInt(at));
    }

    /** The table an offset stored at absolute position at points to. */
    public final int indirect(int at) {
        return at + ((ByteBuffer) buffer).getInt(at);
    }
}
