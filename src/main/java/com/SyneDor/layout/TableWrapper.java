/*
 * Adapts a LineCursor to the BlockElement interface so a table can sit among the blocks of a
 * document. Most methods forward to the delegate when one is set, and otherwise return a neutral
 * value or the superclass result. The delegate comes from the first constructor or from
 * setDelegate. The second constructor stores paragraph settings instead, and fits uses them to
 * size a placeholder line. Accepted appends, edits and drops mark the wrapper by setting status 1
 * on a StyleModel that is created on first use.
 */
package com.SyneDor.layout;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.SyneDor.annotation.Annotation;
import com.SyneDor.state.StyleModel;
import com.quaviza.editor.model.text.cursor.position.CaretPosition;
import com.quaviza.editor.model.text.cursor.position.TextStyle;
import com.quaviza.format.ParagraphSettings;
import com.quaviza.graphics.DocumentCanvas;

import java.util.ArrayList;

public final class TableWrapper extends BlockElement {

	/**
	 * Null when the wrapper is built from ParagraphSettings, so every forwarding method checks it
	 * first.
	 */
	private LineCursor delegate = null;
	private String tag = "tbl";


	public TableWrapper(LineCursor impl) {
		this.delegate = impl;
	}

	public TableWrapper(ParagraphSettings line) {
		this.style = line;
	}

	@Override
	public final float measureSpacing(int pos, float offsetY) {
		if (this.delegate != null)
			return delegate.measureSpacing(pos, offsetY);
		return offsetY;
	}

	@Override
	public final int findPosition(int flags, CaretPosition pos) {
		if (this.delegate != null)
			return delegate.findPosition(flags, pos);
		return 0;
	}

	@Override
	public final Boolean isSplittable(CaretPosition item, DocumentRenderer renderer) {
		if (this.delegate != null)
			return delegate.isSplittable(item, renderer);
		return null;
	}

	@Override
	public final String getSeparator(CaretPosition item, CaretPosition nextItem, int flags) {
		if (this.delegate != null)
			return delegate.getSeparator(item, nextItem, flags);
		return "";
	}

	/**
	 * Takes effect only while no delegate is set, so a later call cannot replace an existing one.
	 */
	public final void setDelegate(LineCursor iterator) {
		if (this.delegate == null)
			this.delegate = iterator;
	}

	@Override
	public final void layout(DocumentRenderer layout, boolean lastBlock,
			int indent) {
		if (this.delegate != null)
			delegate.layout(layout, lastBlock, indent);
	}

	@Override
	public final void bindTo(Annotation item, int level, String separator,
			boolean hidden) {
		if (this.delegate != null)
			delegate.bindTo(item, level, separator, hidden);
	}

	@Override
	public final void draw(DocumentCanvas canvas, int pageEnd) {
		// save and restore bracket drawing. The table is drawn only when the delegate reports a
		// positive height for pageEnd.
		canvas.save();
		if (this.delegate != null && this.delegate.getHeight(pageEnd) > 0)
			delegate.draw(canvas);

		canvas.restore();
	}

	@Override
	public final void collectPoints(CaretPosition start, CaretPosition v, ArrayList points,
			int mode, PointF includeEnd) {
		if (this.delegate != null) {
			// Points are gathered through the delegate's collectText with a null builder, and
			// includeEnd is not passed on.
			delegate.collectText(start, v, points, mode, null);
		}
	}

	@Override
	public final void collectText(CaretPosition start, CaretPosition v, ArrayList points,
			int mode, PointF includeEnd, StringBuilder text) {
		if (this.delegate != null) {
			delegate.collectText(start, v, points, mode, text);
		}
	}

	@Override
	public final void appendText(String tag, TextStyle props, CaretPosition node) {
		if (this.delegate != null)
			delegate.appendText(tag, props, node);
		// The wrapper is marked with status 1 even when there is no delegate.
		if (visibility == null)
			visibility = new StyleModel(this);

		visibility.status = 1;
	}

	@Override
	public final boolean fits(DocumentRenderer layout, RectF dims,
			BlockElement prev, int v) {
		// The delegate works on a copy of dims, so the caller's rectangle is left as it was.
		// Before fitting, the delegate is reset, given this block's parent and flagged as wrapped.
		RectF oldRect = new RectF(dims);
		boolean fitted = true;
		if (this.delegate != null) {
			this.delegate.reset();
			delegate.parent = this.getParent();
			delegate.isWrapped = true;
			fitted = delegate.fits(layout, oldRect, v);
			// spacing records the height the table reports for v.
			this.spacing = delegate.getHeight(v);
		} else {
			// Without a table, reserve the height of one line of default text
			TextPaint textPaint = new TextPaint();
			Typeface typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
			textPaint.setTextSize(this.style.runStyle.font.size);
			textPaint.setTypeface(typeface);
			Paint.FontMetrics fm = textPaint.getFontMetrics();
			float fontHeight = fm.descent - fm.ascent;
			// Spacing after is scaled by 16 divided by the font size, so a size of 8 doubles it
			// and a size of 32 halves it.
			float scale = 16.0f / this.style.runStyle.font.size;
			this.spacing = fontHeight + (this.style.spacingAfter * scale);
		}

		// Spacing is applied only by the root renderer, only when it reports a need, and only for
		// a positive height.
		if ((layout.getRoot() == layout) && layout.needsSpacing()
				&& (this.spacing > 0)) {
			layout.applySpacing();
		}

		return fitted;
	}

	@Override
	public final boolean acceptsText(CaretPosition document) {
		boolean supported = false;
		if (this.delegate != null) {
			// Delegate text to the child tableWrapper
			supported = delegate.acceptsText(document);

			if (supported) { // Make the changes if the cursor accepted edits
				if (visibility == null)
					visibility = new StyleModel(this);
				visibility.status = 1;
			}
		}
		return supported;
	}

	@Override
	public final boolean handleTouch(CaretPosition node, float x, float y,
			DocumentRenderer renderer, boolean refresh, int extraGap) {

		if (this.delegate != null) {

			return delegate
					.handleTouch(node, x, y, renderer, refresh, extraGap);
		}
		return false;
	}

	@Override
	public final boolean handleDrop(CaretPosition location, CaretPosition dragStart, CaretPosition dragEnd,
			TextStyle touchState) {
		boolean accepts;
		if (this.delegate != null) {
			// Bubble the handle drop event to the child.
			accepts = delegate.handleDrop(location, dragStart, dragEnd,
					touchState);
			// A drop the delegate accepts marks the wrapper, just as an accepted edit does.
			if (accepts) {
				if (visibility == null) {
					visibility = new StyleModel(this);
				}

				visibility.status = 1;
			}
			return accepts;
		}
		return false;
	}

	@Override
	public final boolean handleSelect(CaretPosition node, CaretPosition from, TextStyle props) {
		if (this.delegate != null)
			return delegate.handleSelect(node, from, props);
		return super.handleSelect(node, from, props);
	}

	@Override
	public final float getLineWidth(int lineNum) {
		// The delegate's first and third arguments are passed as null.
		if (this.delegate != null)
			return delegate.getLineWidth(null, lineNum, null);
		return 0;
	}

	@Override
	public final int countItems(CaretPosition startNode) {
		if (this.delegate != null)
			return delegate.countItems(startNode);
		return 0;
	}

	@Override
	public final TextLine createRenderer() {
		if (this.delegate != null)
			return ((TextLine) null);
		return null;
	}

	@Override
	public final float getOffset(int unitNumber) {
		// The offset for a unit is the delegate's height for that unit.
		if (this.delegate != null)
			return delegate.getHeight(unitNumber);
		return super.getOffset(unitNumber);

	}

	@Override
	public final void onLayoutChange(CaretPosition changedItem) {
		// A null changedItem is ignored.
		if (this.delegate != null && changedItem != null)
			delegate.onLayoutChange(changedItem);

	}

	@Override
	public final int indexOfChild(CaretPosition document) {
		if (this.delegate != null)
			return delegate.indexOfChild(document);

		return super.indexOfChild(document);
	}

	@Override
	public final RectF getBoundsAt(int key) {
		if (this.delegate != null)
			return delegate.getBoundsAt(key);
		return super.getBoundsAt(key);
	}

	@Override
	public final RectF getLineBounds(DocumentRenderer renderer) {
		if (this.delegate != null)
			return delegate.getLineBounds(renderer);
		return super.getLineBounds(renderer);
	}

	public final LineCursor getDelegate() {
		return this.delegate;
	}

}
