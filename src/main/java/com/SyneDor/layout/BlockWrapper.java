/*
 * Wraps one BlockElement as a layout element and forwards measuring, layout, hit testing, text
 * collection and drawing to it, returning 0, null, "" or false when no element is set. The
 * inherited model doubles as a chain link: attachChild and detachChild keep the next wrapper and
 * the caret position where it starts in a StyleModel, creating that model on first use. Most paths
 * do nothing while the model reports locked, and edits lazily create the model and set its status
 * to 1. fits decides page-break-before and, for header blocks, sets anchor as a wrap shape, which
 * later flow-based methods check.
 */
package com.SyneDor.layout;

import android.graphics.RectF;

import com.SyneDor.DrawingUtils;
import com.SyneDor.annotation.Annotation;
import com.SyneDor.state.StyleModel;
import com.quaviza.graphics.DocumentCanvas;
import com.quaviza.style.BlockStyle;
import com.quaviza.style.LayoutStyle;
import com.quaviza.editor.model.text.cursor.position.TextStyle;
import com.quaviza.editor.model.text.cursor.position.CaretPosition;

import java.util.ArrayList;

/**
 * A layout element that wraps a single BlockElement.
 * Wrappers can be chained so that a block continues in a following wrapper.
 */
public final class BlockWrapper extends LayoutElement {

	/** the content element rendered inside the wrapper */
	private BlockElement element = null;
	
	private float offset = 0f;
	
	/**
	 * Placed rectangle of a header after fits registers it as a wrap shape; it stays null until
	 * then, so collectHits adds no line of its own before the first successful placement.
	 */
	private RectF bounds = null;
	
	/**
	 * Holds painter.viewId after fits first rejects a page-break-before block, and -1 means no
	 * break is pending. canBreakAt compares it to the page it is asked about, and onPageBreak
	 * clears it back to -1 for a matching page.
	 */
	private int anchorPage = -1;
	
	/**
	 * Wraps a BlockElement
	 * @param element the element to wrap
	 */
	public BlockWrapper(BlockElement element) {
		
		this.element = element;
	}
		
	/**
	 * Header blocks (elements with decoration) and locked wrappers report width 0, so they add
	 * nothing to the measured width.
	 */
	@Override
	public float measureWidth(int page) {
		
		if (this.element == null ||
			(this.model != null && this.model.isLocked()) ||
			this.element.hasDecoration()) {
			return 0f;
		}
		
		return this.element.getOffset(page);
	}
	
	/**
	 * An anchored wrapper sits outside the flow as a wrap shape, so it returns y unchanged and
	 * takes no vertical space; otherwise the element measures the spacing.
	 */
	@Override
	public float measureOffset(int page, float y) {
		
		if (this.element == null ||
			(this.model != null && this.model.isLocked()) ||
			this.anchor != null) {
			return y;
		}
		
		return this.element.measureSpacing(page, y);
	}

	@Override
	public int findPosition(int page, CaretPosition pos) {
		
		if (this.element != null)
			return this.element.findPosition(page, pos);
		
		return 0;
	}
	
	@Override
	public int lookupIndex(String elementID) {
		
		if (this.element != null)
			return this.element.lookupIndex(elementID);
		
		return 0;
	}
	
	@Override
	public RectF getBounds(DocumentRenderer painter) {
		
		if (this.element != null)
			return this.element.getLineBounds(painter);
		
		return null;
	}

	@Override
	public LayoutStyle getStyle() {
		
		if (this.element != null)
			return this.element.style.layoutStyle;
		
		return null;
	}
	
	@Override
	public Boolean isSplittable(CaretPosition pos, DocumentRenderer painter) {
		
		if (this.element != null) {
			
			if (this.model != null && this.model.isLocked())
				return null;
			
			return this.element.isSplittable(pos, painter);
		}
		
		return null;
	}
	
	@Override
	public String getSeparator(CaretPosition startPos, CaretPosition endPos, int page) {
		
		if (this.element == null ||
			(this.model != null && this.model.isLocked())) {
			return "";
		}
		
		return this.element.getSeparator(startPos, endPos, page);
	}
	
	/**
	 * Only unanchored wrappers lay out their element; updateContainers is not passed on, and the
	 * element receives sizeChanged before pageNo.
	 */
	@Override
	public void layout(DocumentRenderer painter, int pageNo,
			boolean sizeChanged, boolean updateContainers) {
		
		if (this.element != null && this.anchor == null)
			this.element.layout(painter, sizeChanged, pageNo);
	}
	
	@Override
	public void collectHits(DocumentRenderer painter, ArrayList hits, 
			float top, float startY, float endY) {
		
		if (this.element != null) {
			
			// The requested range is shifted into wrapper coordinates by subtracting top, and a
			// hit is reported when it starts inside the bounds, ends inside them, or covers them
			// completely. Example: top 100, startY 150, endY 300 and bounds 40..120 give y = 50,
			// which is inside, so a line from 50 to 120 is added. The base class collects its own
			// hits afterwards either way.
			float y = startY - top;
			float yEnd = endY - top;
			
			RectF g = this.bounds;
			
			if (g == null)
				return;
			
			float topAt = g.top;
			float bottomAt = this.bounds.bottom;
			
			if ((y >= topAt && y < bottomAt) ||
				(yEnd > topAt && yEnd <= bottomAt) ||
				(y <= topAt && yEnd > bottomAt)) {
				
				// The hit spans the wrapper's width, from the shifted start of the range down to the
				// bottom of the bounds.
				LineLayout line = new LineLayout(this.bounds.left,
						this.bounds.right, y);
				line.bottom = bottomAt;
				hits.add(line);
			}
		}
		
		super.collectHits(painter, hits, top, startY, endY);
	}

	/**
	 * Links a wrapper into the chain of wrappers below this one
	 * @param target the wrapper to link
	 * @param pos the position the linked wrapper starts at
	 */
	@Override
	public void attachChild(LayoutElement target, CaretPosition pos) {
		
		// Appends target at the end of the chain that starts at this wrapper. Example: this links
		// to A, and A has no model; attaching B walks from this to A, creates A's StyleModel and
		// stores B with the caret's block, character, line and page. If target is already linked
		// along the way, or is this wrapper itself, nothing changes, and a target that is not a
		// BlockWrapper is ignored. Each unlocked wrapper passed on the walk gets status 1.
		BlockWrapper parent = this;
		
		// walk the chain until the target or a free link is found
		while (target != parent) {
			
			if (!(target instanceof BlockWrapper))
				return;
			
			StyleModel state = null;
			
			if (parent.model == null) {
				state = new StyleModel(parent);
				parent.model = state;
			}

			else {
				state = (StyleModel) parent.model;
				
				if (state.child != null) {
					
					if (state.child == target)
						return;
					
					else {
						
						if (!parent.model.isLocked())
							parent.model.status = 1;
						
						parent = state.child;
						continue;
					}
				}
			}
			
			state.child = (BlockWrapper) target;
			state.blockIndex = pos.blockIndex;
			state.charIndex = pos.getOffset();
			state.lineIndex = pos.getLine();
			state.pageIndex = pos.pageKey;

			if (!parent.model.isLocked())
				parent.model.status = 1;

			// When the new child's element is a DelegatingNode, its renderer is handed to this
			// link's element through setPainter; detachChild undoes this with removePainter.
			if (parent.element != null) {
				
				BlockElement childElement =
					((StyleModel) parent.model).child.element;

				if (childElement instanceof DelegatingNode) {
					parent.element.setPainter(childElement.getRenderer());
				}
			}
			
			break;
		}
	}

	/**
	 * Annotations are bound only after the model exists and reports a modification, and the lock
	 * state is passed through to the element.
	 */
	@Override
	public void bindTo(Annotation note, int page) {
		
		if (this.element != null && this.model != null && this.model.isModified())
			this.element.bindTo(note, page, "", this.model.isLocked());
	}

	@Override
	public void setStyle(LayoutStyle layout) {
		
		if (this.element != null)
			this.element.setStyle(layout);
	}

	@Override
	public void draw(DocumentCanvas view, int level) {
		
		// save and restore bracket the optional translation by anchor, so the shift applied to an
		// anchored header does not carry into later drawing; locked, empty or off-screen wrappers
		// draw nothing.
		view.save();
		
		if (this.element != null &&
			!this.element.isOutsideView((DocumentRenderer) view.renderer) && 
			(this.model == null || !this.model.isLocked())) {
				
			if (this.anchor != null)
				view.translate(this.anchor.x, this.anchor.y);

			this.element.draw(view, level);
		}

		view.restore();
	}
	
	@Override
	public void handleDrop(CaretPosition startPos, CaretPosition endPos, 
			CaretPosition pos, TextStyle result) {
		
		if (this.element != null) {
			
			if (this.model != null && this.model.isLocked())
				return;
			
			this.element.handleDrop(startPos, endPos, pos, result);
			
			// The StyleModel is created on the first edit; status 1 is the value every edit path
			// here sets, while reset sets 2.
			if (this.model == null)
				this.model = new StyleModel(this);
			
			this.model.status = 1;
		}
	}
	
	@Override
	public void collectItems(CaretPosition startPos, CaretPosition endPos, 
			ArrayList points, int offset) {
		
		if (this.element != null && 
			(this.model == null || !this.model.isLocked()))
			this.element.collectPoints(startPos, endPos, points, offset, null);
	}
	
	@Override
	public void collectText(CaretPosition startPos, CaretPosition endPos,
			ArrayList items, int offset, StringBuilder sb) {
		
		if (this.element != null && 
			(this.model == null || !this.model.isLocked()))
			this.element.collectText(startPos, endPos, items, offset, null, sb);
	}
	
	@Override
	public void appendText(String text, TextStyle isBefore, CaretPosition pos) {
		
		if (this.element != null) {
			
			if (this.model != null && this.model.isLocked())
				return;
		
			this.element.appendText(text, isBefore, pos);
			
			if (this.model == null)
				this.model = new StyleModel(this);
			
			this.model.status = 1;
		}
	}
	
	@Override
	public void setHidden(boolean hidden) {
		
		if (this.element != null)
			this.element.setHidden(hidden);
	}

	@Override
	public boolean fits(DocumentRenderer painter, RectF bounds,
			LayoutElement prev, int page) {
		
		// Starts true, so an empty or locked wrapper always reports that it fits.
		boolean fits = true;
		
		if (this.element != null && 
			(this.model == null || !this.model.isLocked())) {
			
			// A block that is not visible on this page, or that is already anchored, skips the
			// element's fit test and returns its isSplittableAt answer instead.
			if (!this.element.isVisibleAt(page) ||
				this.anchor != null) {
				return this.element.isSplittableAt(page);
			}
	
			RectF maxBounds = null;
			
			// Headers are measured against a page rect built from getMaxSize() and the fractional
			// part of page, keeping only the top-left of the given bounds, and the element then
			// adjusts that rect. Other blocks get a copy, so changes the element makes stay off
			// the caller's rect.
			if (isHeader()) {
				
				if (this.element != null) {
					
					maxBounds = painter.getPageRect(getMaxSize(), 
							DrawingUtils.getFractionalPart(page));
					maxBounds.top = bounds.top;
					maxBounds.left = bounds.left;
					maxBounds = this.element.applyBounds(maxBounds);
				}
				
				else {
					maxBounds = new RectF(bounds);
				}
			}

			else {
				maxBounds = new RectF(bounds);
			}
			
			BlockElement prevElement = null;
			
			if (prev != null) {
				prevElement = prev.getBlock();
			}
			
			// The painter is made the active target for the fit test below, and the previous owner
			// is restored right after, whichever branch runs.
			Object owner = painter.swapActiveTarget(painter);
			
			// On the first call with no pending break (anchorPage -1) outside fixed layout, the
			// block records painter.viewId and reports no fit without asking the element, after
			// which canBreakAt answers true for that value. While anchorPage is set, later calls
			// fall through to the element's own test.
			if (this.element.getStyleRef().pageBreakBefore && this.anchorPage == -1 && !painter.isFixedLayout()) {
				
				this.anchorPage = painter.viewId;
				fits = false;
			}
	
			else {
				
				fits = this.element.fits(painter, maxBounds, prevElement, page);
			}
			
			painter.swapActiveTarget(owner);
	
			// bounds is replaced by the element's own bounds on this page, with the bottom
			// recomputed from the measured height. If placeWrapShape returns an anchor, bounds is
			// moved to it and anchor is turned into the distance moved, which draw uses to
			// translate. Example: bounds at (10, 20) and an anchor at (50, 80) move bounds to (50,
			// 80) and make the anchor (40, 60).
			if (fits && isHeader()) {
	
				bounds = this.element.getBoundsAt(page);
				
				if (bounds != null) {
					
					float height = 0f;
					
					if (bounds == null) {
						height = 0f;
					}
			
					else {
						
						BlockElement be = this.element;
						height = (be != null) ? be.measureHeight(bounds) : bounds.height();
					}
					
					bounds.bottom = bounds.top + 
							height;
					
					this.anchor = painter.placeWrapShape(this, bounds);
					
					if (this.anchor != null) {
						
						this.bounds = bounds;
						
						float deltaX = anchor.x - this.bounds.left;
						float deltaY = anchor.y - this.bounds.top;
						
						this.bounds.offsetTo(anchor.x, anchor.y);
						this.anchor.x = deltaX;
						this.anchor.y = deltaY;
		
						painter.addWrapShape(this);
					}
				}
			}
		}
		
		return fits;
	}

	/**
	 * Unlinks a wrapper from the chain of wrappers below this one
	 * @param target the wrapper to unlink
	 * @return true if the wrapper was found and unlinked
	 */
	@Override
	public boolean detachChild(LayoutElement target) {
		
		// Follows child links from this wrapper while the current one has an element and a model,
		// and clears only the link that points straight at target, so wrappers after target stay
		// linked to it. Returns false for a null target, an empty chain, or a target that is not
		// found.
		StyleModel state;
		
		for (BlockWrapper parent = this;
			 parent.element != null && parent.model != null && target != null;
			 parent = state.child) {
			
			state = (StyleModel) parent.model;
			
			if (state.child == null)
				break;
			
			if (state.child == target) {
				
				state.child = null;
				// Uses target's block renderer to undo what attachChild passed to setPainter;
				// getBlock() is dereferenced, so target needs a block here.
				parent.element.removePainter(target.getBlock().getRenderer());
				return true;
			}
		}
		
		return false;
	}

	@Override
	public boolean hitTest(ArrayList foundItems, int page, float x, float y,
			boolean done) {
		
		if (this.element != null)
			return this.element.hitTest(foundItems, page, x, y, done);

		return false;
	}
	
	@Override
	public boolean canLayout(CaretPosition pos) {
		
		if (this.element != null) {
			
			if (this.model != null && this.model.isLocked())
				return false;
			
			// Accepting text at pos counts as an edit: the model is created if needed and set to
			// status 1, and a locked wrapper always refuses.
			boolean canLayout = this.element.acceptsText(pos);
			
			if (canLayout) {
				
				if (this.model == null)
					this.model = new StyleModel(this);
				
				this.model.status = 1;
			}
			
			return canLayout;
		}
		
		return false;
	}

	@Override
	public boolean handleTouch(CaretPosition startPos, float x, float y,
			DocumentRenderer painter, boolean skipText, int page) {
		
		boolean isConsumed = false;
		
		if (this.element != null && 
			(this.model == null || !this.model.isLocked()) &&
			this.anchor == null) {
			
			isConsumed = this.element.handleTouch(startPos, x, y, painter, skipText, page);
		}
		
		return isConsumed;
	}

	@Override
	public boolean handleSelect(CaretPosition touchStart, CaretPosition touchEnd, TextStyle isForward) {
		
		if (this.element != null) {
			
			// A locked wrapper reports the selection as handled without passing it to the element.
			if (this.model != null && this.model.isLocked())
				return true;

			return this.element.handleSelect(touchStart, touchEnd, isForward);
		}

		return super.handleSelect(touchStart, touchEnd, isForward);
	}
	
	@Override
	public int getChildCount() {
		
		// keepTogether hides the element's level, giving 0 children.
		return (this.element == null || this.keepTogether) ? 0 : this.element.level;
	}

	@Override
	public boolean canBreakAt(int page) {
		
		// A page-break-before block breaks on the page whose first try fits turned down.
		return (this.element != null &&
				this.anchorPage == page);
	}
	
	@Override
	public boolean isCollapsible(CaretPosition pos) {
		
		if (this.element != null)
			return this.element.isCollapsible(pos);
		
		return false;
	}
	
	@Override
	public boolean setFocusable(boolean isFocusable) {
		
		if (this.element != null)
			return this.element.onFocusChanged(isFocusable);
		
		return super.setFocusable(isFocusable);
	}
	
	@Override
	public TextLine createRenderer() {
		
		if (this.element != null)
			return this.element.createRenderer();

		return null;
	}
	
	@Override
	public void onPageBreak(int page) {
		
		// Clears the pending page-break marker only when the break happens on the recorded page;
		// any other page leaves it in place.
		if (this.anchorPage == page)
			this.anchorPage = -1;
	}
	
	@Override
	public boolean isLastInBlock(CaretPosition pos) {
		
		if (this.element != null)
			return this.element.isLastInBlock(pos);
		
		return false;
	}
	
	@Override
	public int countItems(CaretPosition pos) {
		
		if (this.element != null)
			return this.element.countItems(pos);
		
		return 0;
	}
	
	@Override
	public BlockElement getBlock() {
		
		return this.element;
	}

	@Override
	public String getLabel(int page) {
		
		if (this.element != null)
			return this.element.getLabel(page);
		
		return "";
	}

	@Override
	public int indexOfChild(CaretPosition pos) {

		if (this.element != null)
			return this.element.indexOfChild(pos);
		
		return super.indexOfChild(pos);
	}

	@Override
	public RectF getLineBounds(int pageNo) {
		
		if (this.element != null &&
			(this.model == null || !this.model.isLocked()) &&
			this.anchor == null) {
			
			return this.element.getBoundsAt(pageNo);
		}
		
		return null;
	}
	
	@Override
	public void reset() {
		
		// Creates the model if needed and sets status 2, the only path here that uses that value.
		if (this.model == null)
			this.model = new StyleModel(this);
		
		this.model.status = 2;
	}
	
	@Override
	public boolean isHeader() {

		if (this.element != null)
			return this.element.hasDecoration();
		
		return super.isHeader();
	}
	
	public BlockStyle getLayout() {
		
		if (this.element != null)
			return this.element.getBlockStyle();
		
		return null;
	}
}
