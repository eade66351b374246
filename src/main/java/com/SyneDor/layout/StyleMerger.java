/*
 * Combines fill and line styles so that values already set here win. Missing values are taken from
 * another merger.
 */
package com.SyneDor.layout;

import com.quaviza.style.LineStyle;

/**
 * To save the style information{bgColor, border} for later access
 * */
public final class StyleMerger {
	public com.quaviza.style.FillStyle paint = null;
	public LineStyle shape = null;

	// Updating the style information
	public final void mergeFrom(StyleMerger merger) {
		// A null merger leaves everything unchanged.
		if (merger == null)
			return;
		// Merging the paint information
		if (this.paint == null)
			this.paint = merger.paint;
		else if (merger.paint != null) {
			if (this.paint.color == null)
				this.paint.color = merger.paint.color;
			if (this.paint.pattern == null)
				this.paint.pattern = merger.paint.pattern;
			if (this.paint.patternColor == null)
				this.paint.patternColor = merger.paint.patternColor;
			if (this.paint.themeColor == null)
				this.paint.themeColor = merger.paint.themeColor;
			if (this.paint.tint == null)
				this.paint.tint = merger.paint.tint;
			if (this.paint.shade == null)
				this.paint.shade = merger.paint.shade;
			if (this.paint.alpha == null)
				this.paint.alpha = merger.paint.alpha;
		}

		// Merging the shape information
		if (this.shape == null)
			this.shape = merger.shape;
		else if (merger.shape != null) {
			if (this.shape.width == 0)
				this.shape.width = merger.shape.width;
			if (this.shape.style == LineStyle.UNSET)
				this.shape.style = merger.shape.style;
			if (this.shape.color == LineStyle.UNSET)
				this.shape.color = merger.shape.color;
		}

	}
}
