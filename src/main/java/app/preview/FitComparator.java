/*
 * Ranks Size2 candidates by the score the given FitStrategy assigns each against want.
 */
package app.preview;

import java.util.Comparator;

import geometry.Size2;

public final class FitComparator implements Comparator {
	public final FitStrategy strategy;
	public final Size2 want;

	public FitComparator(FitStrategy strategy, Size2 want) {
		this.strategy = strategy;
		this.want = want;
	}

	@Override
	public int compare(Object o1, Object o2) {
		Size2 size1 = (Size2)o1;
		Size2 size2 = (Size2)o2;
		float score1 = strategy.score(size1, want);
		float score2 = strategy.score(size2, want);
		
		// Arguments are swapped so higher scores sort first; equal scores compare as 0.
		return Float.compare(score2, score1);
	}
}
