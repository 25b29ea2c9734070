package app.text.cache;

import java.util.HashMap;

/** A trie of codepoint sequences: each node maps the next codepoint to a child, leaves hold the glyph. */
public final class LruCache {
    private final HashMap<Integer, LruCache> children;
    /** The glyph whose sequence ends at this node, or null. */
    public GlyphEntry entry;

    public LruCache(int initialCapacity) {
        this.children = new HashMap<>(initialCapacity);
    }

    /** The child for codepoint, or null. */
    public LruCache get(int codepoint) {
        return children.get(codepoint);
    }

    /** Adds entry's codepoints start..end (inclusive) below this node. */
    public void add(GlyphEntry glyph, int start, int end) {
        int codepoint = glyph.codepointAt(start);
        LruCache child = children.get(codepoint);
        if (child == null) {
            child = new LruCache(1);
            children.put(codepoint, child);
        }
        if (end > start) {
            child.add(glyph, start + 1, end);
        } else {
            child.entry = glyph;
        }
    }
}
