package net.talrofen.android.crypto;

import app.talvedex.EncoderLoader;

import java.util.ArrayList;
import java.util.Locale;

/**
 * MSVQ-SC encoder: each word's meaning vector is quantised stage by stage; a stage picks the
 * centroid nearest to what the earlier stages left over (the residual). The output is what
 * MsvqscCodebook.decode reads.
 */
public final class MsvqscEncoder {

    public static final EncoderLoader Companion = new EncoderLoader();

    private final MsvqscCodebook codebook;

    public MsvqscEncoder(MsvqscCodebook codebook) {
        this.codebook = codebook;
    }

    /**
     * Encodes the words of text with up to the given number of stages (more than the codebook
     * has uses all of them). Case and punctuation are not kept. Returns null when the text has no
     * words, stages is below 1, or a word is not in the codebook; the caller then sends the text
     * uncompressed.
     */
    public final byte[] encode(String text, int stages) {
        if (text == null || stages < 1) {
            return null;
        }
        int used = Math.min(stages, this.codebook.raw.stages);
        ArrayList<Integer> wordIndexes = new ArrayList<>();
        for (String token : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}']+")) {
            if (token.isEmpty()) {
                continue;
            }
            int index = this.codebook.indexOf(token);
            if (index < 0) {
                return null;
            }
            wordIndexes.add(index);
        }
        if (wordIndexes.isEmpty()) {
            return null;
        }
        int dim = this.codebook.raw.dimension;
        byte[] out = new byte[1 + wordIndexes.size() * used];
        out[0] = (byte) used;
        int pos = 1;
        for (int wordIndex : wordIndexes) {
            float[] residual = this.codebook.wordVectors[wordIndex].clone();
            for (int s = 0; s < used; s++) {
                float[][] centroids = this.codebook.raw.vectors[s];
                int best = 0;
                float bestDistance = Float.MAX_VALUE;
                for (int k = 0; k < centroids.length; k++) {
                    float dist = MsvqscCodebook.distance(residual, centroids[k]);
                    if (dist < bestDistance) {
                        bestDistance = dist;
                        best = k;
                    }
                }
                for (int d = 0; d < dim; d++) {
                    residual[d] -= centroids[best][d];
                }
                out[pos++] = (byte) best;
            }
        }
        return out;
    }
}
