package app.text.cache;

import app.selrelix.LinkManager;
import app.text.table.TableInfo;
import app.text.table.TableView;

/**
 * Entry index of a glyph lookup (a LinkManager built from a Typeface and a TableInfo): its
 * metadata item is element index of the list's field 6; the item's field 16 holds its codepoints.
 */
public final class GlyphEntry {
    public final LinkManager repo;
    public final int index;

    public GlyphEntry(LinkManager repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    /** The metadata item of this entry. */
    public TableView view() {
        TableInfo list = (TableInfo) repo.transport;
        TableView item = new TableView();
        int offset = list.offsetOf(6);
        if (offset != 0) {
            item.init(list.indirect(list.vectorStart(offset) + index * 4), (java.nio.ByteBuffer) list.buffer);
        }
        return item;
    }

    /** Codepoint i of this entry's sequence, or 0 when absent. */
    public int codepointAt(int i) {
        TableView item = view();
        int offset = item.offsetOf(16);
        return offset != 0 ? ((java.nio.ByteBuffer) item.buffer).getInt(item.vectorStart(offset) + i * 4) : 0;
    }

    /** Number of codepoints of this entry. */
    public int codepointsLength() {
        TableView item = view();
        int offset = item.offsetOf(16);
        return offset != 0 ? item.vectorLength(offset) : 0;
    }
}
