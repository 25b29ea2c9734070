package app.ui2;

/** An entry with its score, as AppScaffold.ScoredItemRow shows it after the title and subtitle. */
public final class ScoredItem {
    public final String label;
    public final double score;

    public ScoredItem(String label, double score) {
        this.label = label;
        this.score = score;
    }

    @Override
    public String toString() {
        return label == null ? String.valueOf(score) : label + " " + score;
    }
}
