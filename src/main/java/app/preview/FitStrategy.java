/*
 * Contract for scoring a preview size against a target and placing it in a Rect.
 */
package app.preview;

import android.graphics.Rect;

import geometry.Size2;

public abstract class FitStrategy {
	public abstract float score(Size2 preview, Size2 want);
	public abstract Rect fittedRect(Size2 preview, Size2 want);
}
