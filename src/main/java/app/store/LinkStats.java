package app.store;

/**
 * One row of MessageAttachmentDao.oldest: an attachment's id and its size in bytes, the two
 * columns the store trimming reads to evict the oldest attachments.
 */
public final class LinkStats {
    public final int sizeBytes;
    public final long id;

    public LinkStats(int sizeBytes, long id) {
        this.sizeBytes = sizeBytes;
        this.id = id;
    }

    public int getSizeBytes() {
        return sizeBytes;
    }

    public long getId() {
        return id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinkStats)) {
            return false;
        }
        LinkStats that = (LinkStats) other;
        return sizeBytes == that.sizeBytes && id == that.id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id) * 31 + sizeBytes;
    }

    @Override
    public String toString() {
        return "LinkStats(sizeBytes=" + sizeBytes + ", id=" + id + ")";
    }
}
