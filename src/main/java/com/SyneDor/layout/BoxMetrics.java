package com.SyneDor.layout;

/**
 * BoxMetrics to hold the Box Metrics Info
 * */
final class BoxMetrics {
	
	/**
	 * Min/max bounds on both axes, tied to their owning overlay.
	 */
	private HighlightOverlay owner;
	float minX;
	float maxX;
	float minY;
	float maxY;

	BoxMetrics(HighlightOverlay highlightOverlay) {
		this.owner = highlightOverlay;
	}

}
