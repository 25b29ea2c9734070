/*
 * Implements both FitStrategy operations by switching on mode. Mode 0 scores and places the
 * preview via scaleToCover, mode 1 via scaleToFit, and any other mode uses an aspect-and-scale
 * score with a Rect equal to want. Higher scores mean a better match, and a preview with a
 * non-positive side scores 0, so FitComparator can rank candidates.
 */
package app.preview;

import android.graphics.Rect;
import android.util.Log;

import geometry.Size2;

public final class PreviewFit extends FitStrategy {
	public final int mode;

	public PreviewFit(int mode) {
		this.mode = mode;
	}

	@Override
	public float score(Size2 preview, Size2 want) {
		switch (mode) {
			default:
				return previewScore(preview, want);
			case 0:
				return squeezeScore(preview, want);
			case 1:
				return fitScore(preview, want);
		}
	}

	@Override
	public Rect fittedRect(Size2 preview, Size2 want) {
		switch (mode) {
			default:
				return new Rect(0, 0, want.width, want.height);
			case 0: {
				Size2 size = preview.scaleToCover(want);
				Log.i("j", "Preview: " + preview + "; Scaled: " + size + "; Want: " + want);
				// Half of the overflow goes to each side. For example, a scaled 1200x800 against
				// want 1000x800 gives deltaX 100 and Rect(-100, 0, 1100, 800); integer division
				// drops an odd pixel.
				int deltaX = (size.width - want.width) / 2;
				int deltaY = (size.height - want.height) / 2;
				return new Rect(-deltaX, -deltaY, size.width - deltaX, size.height - deltaY);
			}
			case 1: {
				Size2 size = preview.scaleToFit(want);
				Log.i("j", "Preview: " + preview + "; Scaled: " + size + "; Want: " + want);
				// When the scaled size is smaller than want, the deltas are negative and the Rect
				// is inset rather than overflowing.
				int deltaX = (size.width - want.width) / 2;
				int deltaY = (size.height - want.height) / 2;
				return new Rect(-deltaX, -deltaY, size.width - deltaX, size.height - deltaY);
			}
		}
	}
	
	private float previewScore(Size2 preview, Size2 want) {
		if (preview.width <= 0 || preview.height <= 0)
			return 0f;
		// Each axis ratio is folded to at least 1, so shrinking and enlarging by the same factor
		// cost the same.
		float scalingW = (preview.width * 1f) / want.width;
		if (scalingW < 1f)
			scalingW = 1f / scalingW;
		
		float scalingH = (preview.height * 1f) / want.height;
		if (scalingH < 1f)
			scalingH = 1f / scalingH;
		
		float score = 1f / scalingW / scalingH;
		
		float aspectW = (preview.width * 1f) / preview.height;
		float aspectH = (want.width * 1f) / want.height;
		float aspectScore = aspectW / aspectH;
		if (aspectScore < 1f)
			aspectScore = 1f / aspectScore;
		// The aspect mismatch is cubed. For 1920x1080 against 1280x720, both axis ratios are 1.5,
		// giving 1/2.25 ≈ 0.44; the aspect ratio is 1, so the score stays 0.44.
		score = 1f / aspectScore / aspectScore / aspectScore * score;
		return score;
	}
	
	private float fitScore(Size2 preview, Size2 want) {
		if (preview.width <= 0 || preview.height <= 0)
			return 0f;
		Size2 scaled = preview.scaleToFit(want);
		
		// Upscaling beyond the preview size is penalised
		float scalingW = (scaled.width * 1f) / preview.width;
		// An upscale factor s becomes (1/s)^1.1, which is below 1; factors at or below 1 pass
		// through unchanged.
		if (scalingW > 1f)
			scalingW = (float)Math.pow(1f / scalingW, 1.1);
		
		float scalingW0 = (want.width * 1f) / scaled.width;
		float scalingH0 = (want.height * 1f) / scaled.height;
		float score = scalingH0 * scalingW0;
		
		// With scaled 250x250 and want 500x250, the product is 2, so the score is 1/8 times
		// scalingW; the cube makes unfilled area costly.
		score = 1f / score / score / score * scalingW;
		return score;
	}
	
	private float squeezeScore(Size2 preview, Size2 want) {
		if (preview.width <= 0 || preview.height <= 0)
			return 0f;
		Size2 scaled = preview.scaleToCover(want);
		
		// Upscaling beyond the preview size is penalised
		float scalingW = (scaled.width * 1f) / preview.width;
		if (scalingW > 1f)
			scalingW = (float)Math.pow(1f / scalingW, 1.1);
		
		float scaledW = (scaled.width * 1f) / want.width;
		float scaledH = (scaled.height * 1f) / want.height;
		
		float score = scaledH + scaledW;
		
		// A scaled size equal to want gives a sum of 2 and a score of 0.25 times scalingW; any
		// overshoot lowers it quadratically.
		score = 1f / score / score * scalingW;
		return score;
	}
}
