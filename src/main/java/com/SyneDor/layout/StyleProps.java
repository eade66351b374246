/*
 * Holds text and paragraph formatting: emphasis and visibility flags, alignment, font name,
 * spacing, level, tab stops, frame margins and table properties.
 */
package com.SyneDor.layout;

import com.quaviza.layout.TabStops;
import com.quaviza.style.StyleEntry;

public final class StyleProps {
	private StyleEntry style = null;
	public boolean bold = false;
	public boolean italic = false;
	public boolean underline = false;
	public boolean strike = false;
	public boolean caps = false;
	public boolean hidden = false;
	private boolean dominantBaseline = false;
	public TableProps tableProps = null;
	private float indent = 0;
	public int align = 0;
	/**
	 * Vertical alignment defaults to "auto". lineSpacing is a Float that starts null, unlike the
	 * primitive spacing.
	 */
	public String verticalAlign = "auto";
	public String fontName = null;
	public float spacing = 0;
	public int level = 0;
	public TableMargins frame = null;
	public TabStops tabs = null;
	public Float lineSpacing = null;
	public boolean visible = true;

}
