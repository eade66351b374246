package com.SyneDor.layout;

import android.graphics.Path;
import android.graphics.PointF;
import android.util.SparseArray;

import com.quaviza.graphics.DocumentCanvas;
import com.quaviza.view.DocumentView;

import java.util.ArrayList;
import java.util.List;

/**
 * This class draws a highlight marker over found strings, page by page.
 */
public final class HighlightOverlay {

	/** the current document object */
	private DocumentView doc = null;
	
	/** stores the highlight rects for each page */
	private SparseArray rectsByPage = null;
	
	public HighlightOverlay(DocumentView doc) {
		
		this.doc = doc;
		this.rectsByPage = new SparseArray();
	}
	
	public float getZoom() {
		
		if (this.doc != null)
			return this.doc.getZoom();
		
		return 0f;
	}
	
	/**
	 * Adds a rect to list associated with a page
	 * @param minX left edge
	 * @param minY top edge
	 * @param width rect width
	 * @param height rect height
	 * @param page the page the rect belongs to
	 */
	public void addRect(float minX, float minY, float width, 
			float height, int page) {

		BoxMetrics rect = new BoxMetrics(this);
		rect.minX = minX;
		rect.minY = minY;
		// Stored as corners, e.g. minX 10 and width 5 give maxX 15.
		rect.maxX = minX + width;
		rect.maxY = minY + height;
		
		List<BoxMetrics> rects = 
			(List<BoxMetrics>) this.rectsByPage.get(page);
		
		// The page's list is created on its first rect; put then stores the same list again on
		// later calls.
		if (rects == null) {
			rects = new ArrayList<BoxMetrics>();
		}
		
		rects.add(rect);
		
		this.rectsByPage.put(page, rects);
	}
	
	/**
	 * Clears a set of rects added to a page
	 * @param page the page to clear
	 */
	public void removeRects(int page) {
		
		// Deleting a page that has no rects does nothing.
		this.rectsByPage.delete(page);
	}

	/**
	 * Draws the highlight for the rects of a page
	 * @param g the canvas to draw on
	 * @param offset the offset added to each rect
	 * @param pageSize the limit each point is clamped to
	 * @param page the page whose rects are drawn
	 */
	public void drawRects(DocumentCanvas g, PointF offset, 
			PointF pageSize, int page) {
		
		List<BoxMetrics> rects = 
			(List<BoxMetrics>) this.rectsByPage.get(page);

		if (this.doc == null || rects == null)
			return;
		
		Path geom = new Path();

		// create rect to highlight
		for (BoxMetrics rect : rects) {

			// Each corner is offset and then clamped to the page size.
			float gLeft = Math.min(offset.x + rect.minX, pageSize.x);
			float gTop = Math.min(offset.y + rect.minY, pageSize.y);
			float gRight = Math.min(offset.x + rect.maxX, pageSize.x);
			float gBottom = Math.min(offset.y + 
								rect.maxY, pageSize.y);
			
			geom.moveTo(gLeft, gTop);
			geom.lineTo(gRight, gBottom);
			
			// Stops after the first rect whose bottom-right corner clamps to the page corner;
			// later rects are not added.
			if (gRight == pageSize.x &&
				gBottom == pageSize.y)
				break;
		}

		this.doc.drawHighlight(g, geom);
	}
}
