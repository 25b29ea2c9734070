package net.talrofen.android.crypto;

import app.talvedex.Closeable2;
import app.talvedex.RawCodebook;

/**
 * MSVQ-SC (multi-stage vector quantisation, semantic compression) codebook: per stage K centroid
 * vectors, and the vocabulary of words with their meaning vectors. A message is a list of words;
 * each word's vector is sent as one centroid index per stage (see MsvqscEncoder), and decoding
 * sums the chosen centroids and reads back the vocabulary word nearest to that sum. With fewer
 * stages the sum is coarser, so a word may come back as a near word of the same meaning.
 */
public final class MsvqscCodebook {

    public static final Closeable2 Companion = new Closeable2();

    final RawCodebook raw;
    final String[] words;
    final float[][] wordVectors;

    public MsvqscCodebook(RawCodebook raw, String[] words, float[][] wordVectors) {
        if (raw.stages < 1 || raw.clusters < 1 || raw.clusters > 256 || raw.dimension < 1) {
            throw new IllegalArgumentException("msvqsc: bad codebook shape");
        }
        if (words.length == 0 || words.length != wordVectors.length) {
            throw new IllegalArgumentException("msvqsc: empty or uneven vocabulary");
        }
        this.raw = raw;
        this.words = words;
        this.wordVectors = wordVectors;
    }

    public final int getStages() {
        return this.raw.stages;
    }

    public final int getK() {
        return this.raw.clusters;
    }

    /** Index of the vocabulary word, or -1 when the codebook doesn't hold it. */
    final int indexOf(String word) {
        for (int i = 0; i < this.words.length; i++) {
            if (this.words[i].equals(word)) {
                return i;
            }
        }
        return -1;
    }

    static float distance(float[] a, float[] b) {
        float sum = 0f;
        for (int i = 0; i < a.length; i++) {
            float d = a[i] - b[i];
            sum += d * d;
        }
        return sum;
    }

    /**
     * Byte 0 is the number of stages used, then for each word one centroid index (0..K-1) per
     * stage. Throws IllegalArgumentException on a malformed message.
     */
    public final String decode(byte[] data) {
        if (data == null || data.length < 2) {
            throw new IllegalArgumentException("msvqsc: message too short");
        }
        int stages = data[0] & 0xFF;
        if (stages < 1 || stages > this.raw.stages || (data.length - 1) % stages != 0) {
            throw new IllegalArgumentException("msvqsc: bad stage count " + stages);
        }
        int dim = this.raw.dimension;
        StringBuilder text = new StringBuilder();
        for (int pos = 1; pos < data.length; pos += stages) {
            float[] sum = new float[dim];
            for (int s = 0; s < stages; s++) {
                int index = data[pos + s] & 0xFF;
                if (index >= this.raw.clusters) {
                    throw new IllegalArgumentException("msvqsc: index " + index + " out of range");
                }
                float[] centroid = this.raw.vectors[s][index];
                for (int d = 0; d < dim; d++) {
                    sum[d] += centroid[d];
                }
            }
            int best = 0;
            float bestDistance = Float.MAX_VALUE;
            for (int w = 0; w < this.wordVectors.length; w++) {
                float dist = distance(sum, this.wordVectors[w]);
                if (dist < bestDistance) {
                    bestDistance = dist;
                    best = w;
                }
            }
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(this.words[best]);
        }
        return text.toString();
    }
}
