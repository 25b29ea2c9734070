package app.talvedex;

import android.content.Context;

import net.talrofen.android.crypto.MsvqscCodebook;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Companion of MsvqscCodebook: reads the codebook asset msvqsc/codebook.txt (UTF-8 text; '#'
 * starts a comment line, blank lines are skipped):
 *   msvqsc VERSION STAGES K DIM
 *   then STAGES*K centroid lines of DIM numbers (stage 0's K centroids first),
 *   then one vocabulary line per word: WORD and DIM numbers (its meaning vector).
 */
public final class Closeable2 {

    public static final String ASSET = "msvqsc/codebook.txt";

    /** Null when no codebook asset is installed; a malformed one throws. */
    public static MsvqscCodebook load(Closeable2 companion, Context context) throws IOException {
        InputStream in;
        try {
            in = context.getAssets().open(ASSET);
        } catch (FileNotFoundException e) {
            return null;
        }
        ArrayList<String[]> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (!line.isEmpty() && !line.startsWith("#")) {
                    lines.add(line.split("\\s+"));
                }
            }
        }
        if (lines.isEmpty() || lines.get(0).length != 5 || !lines.get(0)[0].equals("msvqsc")) {
            throw new IOException("msvqsc: missing header line");
        }
        String[] header = lines.get(0);
        int version = Integer.parseInt(header[1]);
        int stages = Integer.parseInt(header[2]);
        int clusters = Integer.parseInt(header[3]);
        int dimension = Integer.parseInt(header[4]);
        if (stages < 1 || clusters < 1 || dimension < 1 || lines.size() < 1 + stages * clusters + 1) {
            throw new IOException("msvqsc: codebook too short");
        }
        float[][][] vectors = new float[stages][clusters][];
        int row = 1;
        for (int s = 0; s < stages; s++) {
            for (int k = 0; k < clusters; k++) {
                vectors[s][k] = numbers(lines.get(row++), 0, dimension);
            }
        }
        int wordCount = lines.size() - row;
        String[] words = new String[wordCount];
        float[][] wordVectors = new float[wordCount][];
        for (int w = 0; w < wordCount; w++) {
            String[] fields = lines.get(row++);
            words[w] = fields[0];
            wordVectors[w] = numbers(fields, 1, dimension);
        }
        return new MsvqscCodebook(new RawCodebook(version, stages, clusters, dimension, vectors), words, wordVectors);
    }

    private static float[] numbers(String[] fields, int from, int dimension) throws IOException {
        if (fields.length != from + dimension) {
            throw new IOException("msvqsc: expected " + dimension + " numbers in line starting " + fields[0]);
        }
        float[] out = new float[dimension];
        for (int d = 0; d < dimension; d++) {
            out[d] = Float.parseFloat(fields[from + d]);
        }
        return out;
    }
}
