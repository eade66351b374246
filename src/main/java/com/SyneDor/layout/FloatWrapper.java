/*
 * Wraps a floating LineCursor, whose rows of LayoutBlocks hold BlockElements, and positions it on
 * the page as a wrap shape. The constructor links the cursor back to this wrapper, so a null
 * element fails there. layout drops a stale anchor when the size changes, and fits then computes a
 * new anchor from the table margins, places the float, and adds it to or removes it from the
 * painter's wrap shapes, storing the outcome in visible. Edits lazily create a StyleModel and set
 * its status to 1, and bindTo acts only after that model reports a modification.
 */
package com.SyneDor.layout;

import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextUtils;

import com.SyneDor.DrawingUtils;
import com.SyneDor.PageSettings;
import com.SyneDor.annotation.Annotation;
import com.SyneDor.state.StyleModel;
import com.quaviza.graphics.DocumentCanvas;
import com.quaviza.editor.model.text.cursor.position.TextStyle;
import com.quaviza.editor.model.text.cursor.position.CaretPosition;

import java.util.ArrayList;
import java.util.List;

/**
 * A layout element that wraps a floating LineCursor, such as a floating table
 */
public final class FloatWrapper extends LayoutElement {

	/** this contains the LineCursor to lay out in a floating column */
	private LineCursor element = null;

	/** result of the last layout pass */
	private boolean visible = true;
	
	/** holds user defined data */
	private Object userData = null;
	
	/**
	 * Adds a floating element
	 * @param element the table to display in a float
	 */
	public FloatWrapper(LineCursor element) {
		
		this.element = element;
		this.anchor = null;
		
		// link table to wrapper
		element.attachWrapper(this);
	}

	/**
	 * A floating cursor adds no width, while a non-floating one contributes its getHeight for the
	 * page.
	 */
	@Override
	public float measureWidth(int page) {
		
		float width = 0f;
		
		if (this.element != null && !this.element.isFloating())
			width = this.element.getHeight(page);
		
		return width;
	}

	@Override
	public float measureOffset(int page, float height) {

		// Floating elements leave the offset at the given height; only non-floating ones measure
		// spacing.
		float offset = height;
		
		if (this.element != null && !this.element.isFloating())
			offset = this.element.measureSpacing(page, height);
		
		return offset;
	}

	@Override
	public int findPosition(int page, CaretPosition startPos) {
		
		if (this.element != null)
			return this.element.findPosition(page, startPos);

		return 0;
	}

	@Override
	public int lookupIndex(String elementID) {
		
		// Sums the element's lookupIndex over every child of every block in every row; blocks
		// without children add 0, so an empty table gives 0.
		int index = 0;
		
		if (this.element != null) {
			
			List items = this.element.rows;
			
			for (int x = 0; x < items.size(); x++) {
				
				List<LayoutBlock> row = (List<LayoutBlock>) items.get(x);
				
				for (int y = 0; y < row.size(); y++) {
					
					LayoutBlock block = row.get(y);
					int count = 0;
					
					if (block.children != null) {
						
						for (int i = 0; i < block.children.size(); i++) {
							count += ((BlockElement) block.children.get(i)).lookupIndex(elementID);
						}
					}
					
					index += count;
				}
			}
		}
		
		return index;
	}

	@Override
	public RectF getBounds(DocumentRenderer painter) {

		if (this.element != null)
			return this.element.getLineBounds(painter);
		
		return null;
	}

	@Override
	public Boolean isSplittable(CaretPosition pos, DocumentRenderer painter) {
		
		if (this.element != null)
			return this.element.isSplittable(pos, painter);
		
		return null;
	}
	
	@Override
	public String getSeparator(CaretPosition startPos, CaretPosition endPos, int page) {
		
		if (this.element != null)
			return this.element.getSeparator(startPos, endPos, page);
		
		return "";
	}

	/**
	 * Sets the LineCursor element to layout in a floating column
	 * @param element the new element
	 */
	public void setElement(LineCursor element) {
		
		this.element = element;
	}
	
	@Override
	public void layout(DocumentRenderer painter, int pageNo,
			boolean sizeChanged, boolean updateContainers) {
		
		// Non-floating cursors are laid out on every call, floating ones only when the size or the
		// containers changed. A size change for a float already placed on pageNo drops its anchor
		// and wrap shape, so the next fits computes its position again. visible is reset to true
		// after each layout.
		if (this.element != null && 
			(!this.element.isFloating() || sizeChanged || updateContainers)) {
			
			// drop the resolved position so it is placed again
			if (sizeChanged && this.element.isPlacedOn(pageNo)) {
				
				this.anchor = null;

				if (painter.wrapShapes != null) {
					painter.wrapShapes.remove(this);
				}
			}
			
			this.element.layout(painter, sizeChanged, pageNo);
			this.visible = true;
		}
	}

	@Override
	public void collectHits(DocumentRenderer painter, ArrayList hits, 
			float top, float startY, float endY) {

		if (this.element != null)
			this.element.collectHits(painter, hits, top, startY, endY);
	}

	@Override
	public void bindTo(Annotation note, int page) {

		if (this.element != null && this.model != null && 
				this.model.isModified()) {
			this.element.bindTo(note, page, "", this.model.isLocked());
		}
	}

	@Override
	public void draw(DocumentCanvas view, int level) {

		view.save();
		
		// save and restore bracket the element's drawing, and level is not passed on.
		if (this.element != null && 
			!this.element.isOutsideView((DocumentRenderer) view.renderer))
			this.element.draw(view);
		
		view.restore();
	}

	@Override
	public void handleDrop(CaretPosition startPos, CaretPosition endPos,
			CaretPosition pos, TextStyle result) {

		if (this.element != null) {
			
			if (this.model != null && this.model.isLocked())
				return;

			// Status is set only when the element reports that the drop changed something, and a
			// locked model stops the drop entirely.
			if (this.element.handleDrop(startPos, endPos, pos, result)) {
				
				if (this.model == null)
					this.model = new StyleModel();

				this.model.status = 1;
			}
		}
	}
	
	@Override
	public void collectItems(CaretPosition startPos, CaretPosition endPos, 
			ArrayList points, int offset) {

		// Items are gathered through the element's collectText with no text builder.
		if (this.element != null)
			this.element.collectText(startPos, endPos, points, offset, null);
	}

	@Override
	public void collectText(CaretPosition startPos, CaretPosition endPos,
			ArrayList items, int page, StringBuilder text) {

		if (this.element != null)
			this.element.collectText(startPos, endPos, items, page, text);
	}

	/**
	 * Sets a user defined object for this wrapper
	 * @param data the object to keep
	 */
	public void setUserData(Object data) {
		
		this.userData = data;
	}
	
	@Override
	public void appendText(String text, TextStyle isBefore, CaretPosition pos) {

		if (this.element != null) {
			
			// Appending text creates the model if needed and sets status 1 whenever an element is
			// present.
			this.element.appendText(text, isBefore, pos);
		
			if (this.model == null)
				this.model = new StyleModel();
			
			this.model.status = 1;
		}
	}

	@Override
	public boolean fits(DocumentRenderer painter, RectF maxBounds,
			LayoutElement prev, int pageNo) {
		
		// Placement works on a copy of maxBounds, but the float branch below raises
		// maxBounds.bottom on the caller's rect itself.
		RectF bounds = new RectF(maxBounds);
		
		// Placement runs only while the element's height on this page is 0; otherwise refit alone
		// decides visibility.
		if (this.element != null && this.element.getHeight(pageNo) == 0.0f) {
			
			if (this.element.isFloating()) {
				
				// The bottom is raised to at least the page bottom, so a float is measured against
				// the rest of the page.
				maxBounds.bottom = 
						Math.max(maxBounds.bottom, painter.getPageBottom());
				
				if (this.anchor == null) {
					
					// The anchor starts at the top-left of the available space and is then
					// rewritten from the margin settings. Empty anchors are set to "margin" in the
					// margins object itself, so later passes read that value. The section comes
					// from the layout, falling back to the painter's current page index.
					this.anchor = new PointF(bounds.left, bounds.top);
					LineCursor layout = this.element;
					TableMargins ma = layout.properties.margins;
					PageSettings s = painter.getPageGeometry().getSection(layout.getSection());
					Float floatColumnWidth = layout.getFloatWidth(painter, pageNo, null);
					
					// default the vertical anchor to the margin
					if (TextUtils.isEmpty(ma.verticalAnchor)) {
						ma.verticalAnchor = "margin";
					}

					if (s == null) {
						s = painter.getPageGeometry().getSection(painter.pageIndex);
					}
					
					// apply the vertical offset unless an alignment is set
					if (TextUtils.isEmpty(ma.verticalAlign)) {
						
						// Without a vertical alignment the resolved offset is used, clamped so it
						// is never above minus the section's top margin: a top margin of 72 and a
						// resolved offset of -100 give y = -72. With an alignment set, y is 0.
						float yMax = Math.max(-painter.getPageGeometry().getTopMargin(s), 
								DrawingUtils.resolveVerticalOffset(painter, 
										ma.verticalAnchor, ma.verticalOffset, 
										this.anchor.y));
						this.anchor.y = yMax;
					}

					else {
						this.anchor.y = 0f;
					}
					
					// default the horizontal anchor to the margin
					if (TextUtils.isEmpty(ma.horizontalAnchor)) {

						ma.horizontalAnchor = "margin";
					}
					
					// use the horizontal alignment if set, else the offset
					if (!TextUtils.isEmpty(ma.horizontalAlign)) {
						
						this.anchor.x = DrawingUtils.resolveAlignedPosition(painter, ma.horizontalAlign,
								ma.horizontalAnchor, floatColumnWidth.floatValue(), false, s, pageNo);
					}

					else {
						
						this.anchor.x =
							DrawingUtils.resolveHorizontalOffsetInColumn(painter, ma.horizontalAnchor,
									ma.horizontalOffset, this.anchor.x, pageNo, s);
					}
					
					bounds.left = this.anchor.x;
					bounds.top = this.anchor.y;

					boolean fixedLayout = painter.isFixedLayout();
					
					this.visible = layout.placeFloat(painter, bounds, 
							maxBounds.top, pageNo);

					layout.updateWrap(painter, pageNo);
					
					float floatHeight = layout.getHeight(pageNo);
					
					// move a float down to next page if it doesn't fit on the page
					if (!fixedLayout && (((int) floatHeight > maxBounds.height()) || 
						floatHeight == 0.0f)) {
						
						layout.layout(painter, true, pageNo);
						this.anchor = null;
						painter.removeWrapShape(this);
						this.visible = false;
					}

					else if (!this.visible) {
						
						painter.removeWrapShape(this);
					}

					// Height is read again because the re-layout above can change it; only a float
					// with positive height is registered as a wrap shape.
					floatHeight = layout.getHeight(pageNo);
					
					if (floatHeight > 0)
						painter.addWrapShape(this);
				}

				else {
					
					// With an anchor already set, only its x is reused and the element re-fits
					// from the copied top; addWrapShape runs after the removal whatever the fit
					// result.
					bounds.left = this.anchor.x;
					
					this.visible = this.element.fits(painter, bounds, pageNo);
			
					if (!this.visible) {
						painter.removeWrapShape(this);
					}
					
					painter.addWrapShape(this);
				}
			}

			else {
				
				this.visible = this.element.fits(painter, bounds, pageNo);
			}
		}
		
		else if (this.element != null) {

			// Once the element has height on this page, refit alone sets visibility.
			this.visible = this.element.refit(pageNo);
		}

		return this.visible;
	}

	@Override
	public boolean canLayout(CaretPosition pos) {
		
		boolean canLayout = false;
		
		if (this.element != null) {

			canLayout = this.element.acceptsText(pos);
			
			if (canLayout) {
				
				// Accepting text counts as an edit: the model is created if needed and set to
				// status 1.
				if (this.model == null)
					this.model = new StyleModel();
				
				this.model.status = 1;
			}
		}
		
		return canLayout;
	}
	
	@Override
	public boolean handleTouch(CaretPosition startPos, float x, float y, 
			DocumentRenderer painter, boolean skipText,	int page) {

		boolean isConsumed = false;
		
		if (this.element != null)
			isConsumed = this.element.handleTouch(startPos, x, y, painter, skipText, page);
		
		return isConsumed;
	}
	
	@Override
	public boolean handleSelect(CaretPosition touchStart, CaretPosition touchEnd, TextStyle isForward) {
		
		if (this.element != null)
			return this.element.handleSelect(touchStart, touchEnd, isForward);
		
		return super.handleSelect(touchStart, touchEnd, isForward);
	}
	
	@Override
	public boolean hitTest(ArrayList foundItems, int page, float x, float y, boolean done) {
		
		if (this.element != null)
			return this.element.hitTest(foundItems, page, x, y, done);

		return false;
	}

	@Override
	public int getChildCount() {
		
		return 0;
	}
	
	@Override
	public TextLine createRenderer() {
		
		return null;
	}

	@Override
	public int countItems(CaretPosition pos) {
		
		if (this.element != null)
			return this.element.countItems(pos);
		
		return 0;
	}

	@Override
	public int indexOfChild(CaretPosition pos) {

		if (this.element != null)
			return this.element.indexOfChild(pos);
		
		return super.indexOfChild(pos);
	}

	@Override
	public RectF getLineBounds(int pageNo) {
		
		if (this.element != null)
			return this.element.getBoundsAt(pageNo);
		
		return null;
	}

	@Override
	public boolean isVisible() {
		
		// Reports the element's floating flag, not the visible field set by fits and layout.
		if (this.element != null)
			return this.element.isFloating();
		
		return false;
	}
	
	public void moveCursor(CaretPosition pos) {
		
		if (this.element != null) {
			
			this.element.moveCursor(pos);
		}
	}
	
	public LineCursor getElement() {
		
		return this.element;
	}
	
	public Object getUserData() {
		
		return this.userData;
	}
	
	public boolean isFixedWidth() {
		
		// False when the element or its properties are missing.
		if (this.element != null &&
			this.element.properties != null) {
			return this.element.properties.fixedWidth;
		}
		
		return false;
	}
}
