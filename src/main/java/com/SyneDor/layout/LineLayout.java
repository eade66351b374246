/*
 * Maps between positions on one laid-out line and the text runs behind it. The line is a list of
 * InlineItem entries, each covering a span of one run's characters beginning at its start. Methods
 * walk this list and sum item lengths to turn a line-wide character offset into a run index and
 * run offset, or sum item widths to turn an x coordinate into a character. Hit testing and caret
 * seeking add extra letter spacing for distributed paragraphs, and for justified ones when
 * lastLine is set. The editing methods insert or delete text in the run they find.
 */
package com.SyneDor.layout;

import android.text.TextUtils;

import com.SyneDor.util.text.FileUtils;
import com.quaviza.editor.model.text.cursor.position.CaretPosition;
import com.quaviza.editor.model.text.cursor.position.TextStyle;
import com.quaviza.layout.InlineItem;
import com.quaviza.layout.LineBase;
import com.quaviza.format.ParagraphSettings;
import com.quaviza.text.TextRun;

import java.util.ArrayList;
import java.util.List;

/* Represents a line of characters on the screen in the layout */
public final class LineLayout extends LineBase {

	public LineLayout(float left, float right, float scale) {
		this.scale = scale;
		this.left = left;
		this.right = right;
		// The width is right minus left, so left 10 and right 110 give 100, and remaining starts
		// equal to it.
		this.width = this.right - this.left;
		this.offset = 0;
		this.remaining = this.width;
	}

	// calculate which node and offset this line belongs to based on the global
	// offset
	public final int shiftIndices(int offset, boolean exclusive,
			int[] indices) {
		// bufferStart is the line offset where each item begins. On a hit, indices[0] gets the run
		// index and indices[1] the run offset, and -1 is returned.
		int bufferStart = 0, runOffset = 0, runIndex = -1;
		for (InlineItem item : (List<InlineItem>) items) {
			int bufferEnd = bufferStart + item.length();
			// Exclusive mode gives an offset on an item boundary to the next item, and inclusive
			// mode gives it to the earlier one. With item lengths 4 and 3 and offset 4, exclusive
			// gives the second item's start, while inclusive gives the first item's start plus 4.
			if (exclusive) {
				if ((bufferStart <= offset) && (offset < bufferEnd)) {
					indices[0] = item.node.index;
					indices[1] = item.start + (offset - bufferStart);
					return -1;
				}
			} else {
				if ((bufferStart <= offset) && (offset <= bufferEnd)) {
					indices[0] = item.node.index;
					indices[1] = item.start + (offset - bufferStart);
					return -1;
				}
			}
			// Remembers the last visited run and the run offset just past it, for the end-of-line
			// request below.
			runIndex = item.node.index;
			runOffset = item.start + item.length();
			bufferStart = bufferEnd;
		}

		// Integer.MAX_VALUE asks for the line end and gets the last item's run and end offset. On
		// an empty line, indices get -1 and 0.
		if (offset == Integer.MAX_VALUE) {
			indices[0] = runIndex;
			indices[1] = runOffset;
			return -1;
		}

		// Otherwise the offset lies beyond this line, and the line's total character count is
		// returned.
		return bufferStart;
	}

	// Hit-tests xPos against the items of this line, sets the caret bounds
	// around the hit and returns how many characters those bounds span
	public final int layoutSegment(CaretPosition currPosition, ParagraphSettings seg,
			DocumentRenderer renderer, float xPos, boolean lastBlock) {
		// lastLine is true only when lastBlock is false and the renderer does not report its last
		// line. Justified text gets letter spacing only then, while distributed text always gets
		// it.
		boolean lastLine = !lastBlock && !renderer.isLastLine();

		float lettersSpacing = 0;

		if (((ParagraphSettings.JUSTIFY == seg.alignment) && lastLine)
				|| (ParagraphSettings.DISTRIBUTE == seg.alignment)) {
			lettersSpacing = letterSpacing(seg, this.letterCount(), lastBlock);
		}

		// remaining is the x position, relative to left, where the current item begins.
		float remaining = this.textStart + this.offset;
		CaretPosition recLine = currPosition.root();
		InlineItem previousItem = null;
		int charOffset = 0;

		for (InlineItem item : (List<InlineItem>) items) {
			// minHit is the number of characters the caret bounds span, 3 unless the hit is near
			// the item start.
			int minHit = 3;
			float availableLength = xPos - remaining;
			int charIndex = -1;
			if (item.charWidths != null && item.charWidths.size() != 0) {
				int maxItems = item.endIndex + item.trailing - item.start;
				int i = 0;
				// Each character width plus letter spacing is subtracted from the distance to xPos
				// until a character is not narrower than what is left. With spacing 0, widths 10,
				// 10, 10 and a distance of 25, the distance goes 25, then 15, then 5, so i is 2.
				while (i <= maxItems && i < item.charWidths.size()) {
					float charWidth = (Float) item.charWidths.get(i);
					if (availableLength > charWidth) {
						availableLength -= charWidth + lettersSpacing;
						i++;
						continue;
					}
					// Do not split a character pair
					if (i > 0) {
						String text = item.node.getText();
						if (!TextUtils.isEmpty(text) && (i < text.length())
								&& FileUtils.isPairStart(text.charAt(item.start + i - 1))) {
							i--;
						}
					}
					charIndex = item.start + i;
					break;
				}
			} else if (item.node != null && item.node.attachment != null
					&& availableLength < item.node.attachment.getWidth()) {
				charIndex = 0;
			}

			if (charIndex >= 0) {
				// The column counts the characters of earlier items plus the hit's position within
				// this item.
				currPosition.setColumn(charIndex - item.start + charOffset);
				currPosition.rect.left = left + remaining
						+ item.widthTo(charIndex - 1, lettersSpacing);
				// With at least three characters left in the item, the bounds span the hit and the
				// next two. Near the item start they span only the hit character. Otherwise they
				// span back over the three characters before it, so right ends up less than left.
				if (item.length() - charIndex + item.start - 1 >= 3) {
					int rangeEnd = charIndex + 3 - 1;
					currPosition.rect.right = currPosition.rect.left
							+ item.widthBetween(charIndex, rangeEnd, lettersSpacing);
					// Only the first hit fills contextText on the root position; later hits keep
					// that value.
					if (recLine.contextText == null) {
						recLine.contextText = item.text(charIndex - item.start,
								item.endIndex - rangeEnd);
					}
				} else if (charIndex - item.start < 3) {
					currPosition.rect.right = currPosition.rect.left
							+ item.charWidth(charIndex);
					if (recLine.contextText == null) {
						recLine.contextText = item.text(charIndex - item.start,
								item.endIndex - charIndex);
					}
					minHit = 1;
				} else {
					int rangeStart = charIndex - 3;
					currPosition.rect.right = currPosition.rect.left
							- item.widthBetween(rangeStart, charIndex - 1, lettersSpacing);
					if (recLine.contextText == null) {
						recLine.contextText = item.text(rangeStart - item.start,
								item.endIndex - (charIndex - 1));
					}
				}
				// A hit on an item's first character is credited to the previous item's run when
				// one exists.
				currPosition.run = (TextRun) (charIndex - item.start == 0
						&& previousItem != null ? previousItem.node : item.node);
				return minHit;
			}

			// No hit in this item, so x advances by the item's full width and the column by its
			// length.
			remaining += item.widthTo(item.lastIndex(), lettersSpacing);
			charOffset += item.length();
			previousItem = item;
		}

		// xPos lies past every item, so the caret goes to the line end.
		currPosition.setColumn(charOffset);
		// Bounding box left for the computation
		currPosition.rect.left = left + remaining;
		// Adding the immediate 3 charcters to the bounding Box
		int minHit;
		if (items.size() > 0) {
			// Selecting the last inline node
			InlineItem lastInlineItem = (InlineItem) items.get(items.size() - 1);
			currPosition.run = (TextRun) lastInlineItem.node;
			// The bounds cover at most the last three characters of the last item, measured back
			// from the end. For example, an item of length 2 gives minHit 2 and a charIndex of
			// endIndex + trailing - 1.
			minHit = Math.min(3, lastInlineItem.length());
			int charIndex = lastInlineItem.endIndex + lastInlineItem.trailing - minHit + 1;
			currPosition.rect.right = (left + +remaining)
					- lastInlineItem.widthBetween(charIndex, charIndex + (minHit - 1),
							lettersSpacing);

			if (recLine.contextText == null) {
				recLine.contextText = lastInlineItem.text(charIndex
						- lastInlineItem.start, lastInlineItem.endIndex
						- (charIndex + (minHit - 1)));
			}
		} else {
			// An empty line gives zero-width bounds that span 0 characters.
			currPosition.rect.right = currPosition.rect.left;
			minHit = 0;
		}

		return minHit;
	}

	// Deletes the character (or character pair) before the given offset from
	// its run and moves the caret back accordingly
	public final TextRun pickRun(int xPos, int currIndex, CaretPosition currPosition) {
		boolean skipLast = false;
		// charOffset is the caret position relative to this line. The item whose span contains it,
		// end included, is chosen.
		int charOffset = xPos - currIndex;
		int count = 0;
		for (InlineItem item : (List<InlineItem>) items) {
			if (!(count <= charOffset && (count + item.length()) >= charOffset)){
				count += item.length();
				continue;
			}
			// charPosition indexes, within the item, the character just before the caret. A value
			// of -1 ends the search and returns null.
			int charPosition = charOffset - count - 1;
			if(item.length() <= charPosition || charPosition < 0){
				break;
			}
			TextRun run = (TextRun)item.node;
			String text = run.getText();
			int charValue = 0;
			charValue = item.start + charPosition;
			if(!TextUtils.isEmpty(text) && (charValue >= 0) && (charValue < text.length())){
				char c = text.charAt(charValue);
				// A character that ends a pair makes the deletion cover two characters, starting
				// one position earlier, so both halves go.
				skipLast = FileUtils.isPairEnd(c);
			}

			int shiftValue = skipLast ? 2 : 1;
			if(skipLast)
				charPosition--;
			if (run.deleteText(item.start + charPosition, shiftValue, null)) {
				// The caret moves back only when the run reports a successful delete, but the run
				// is returned either way.
				currPosition.shiftStart((-1)*shiftValue);
				currPosition.shiftEnd((-1)*shiftValue);
			}
			return run;
		}
		return null;
	}

	public final TextRun renderText(String text,
			TextStyle props, int global_offset, ArrayList RectList) {
		TextRun zvar = null;
		// localOffset stays 0 unless global_offset is non-zero and inside the item, so offset 0
		// inserts at the first item's start.
		int localOffset = 0;
		int offset = 0;
		for (InlineItem item : (List<InlineItem>) items) {
			int endOffset = offset + item.length();
			// A boundary offset goes to the earlier item. With item lengths 3 and 5 and offset 3,
			// the text is inserted into the first item at start plus 3.
			if (global_offset <= endOffset) {
				if ((global_offset != 0) && (global_offset >= offset)
						&& (global_offset <= endOffset)) {
					localOffset = global_offset - offset;
				}
				TextRun run = (TextRun) item.node;
				run.insertText(text, props, item.start + localOffset, RectList);
				return run;
			}
			offset = endOffset;
		}

		// An empty line gets a new created run that is not linked, holding the text at
		// position 0.
		if (items.size() == 0) {
			TextRun run = new TextRun();
			run.linked = false;
			run.created = true;
			run.insert(text, props, 0);
			return run;
		}

		// On a non-empty line, an offset past the end returns null.
		return zvar;
	}

	/**
	 * Writes the last item's run index and the offset just past its endIndex. An empty line leaves
	 * indices untouched.
	 */
	public final void lastPosition(int[] indices) {
		InlineItem item;
		if (items.size() > 0) {
			item = (InlineItem) items.get(items.size() - 1);
			indices[0] = item.node.index;
			indices[1] = item.endIndex + 1;
		}
	}

	public final boolean seekCaret(CaretPosition currPosition, int globalOffset,
			DocumentRenderer renderer, ParagraphSettings seg, boolean lastBlock) {
		int runOffset = 0;
		int charOffset = 0;
		float spacingWidth = 0;
		boolean lastLine;

		if (!lastBlock) {
			lastLine = !renderer.isLastLine();
		} else {
			lastLine = false;
		}

		if ((ParagraphSettings.JUSTIFY == seg.alignment) && lastLine
				|| (ParagraphSettings.DISTRIBUTE == seg.alignment)) {
			// charOffset holds the letter count only when spacing applies, and stays 0 otherwise.
			charOffset = this.letterCount();
			spacingWidth = letterSpacing(seg, charOffset, lastBlock);
		} else {
			spacingWidth = 0;
		}

		// A distributed line with exactly one letter is shifted right by one spacing width.
		float xPosition = alignmentOffset(seg) + this.offset;
		if ((ParagraphSettings.DISTRIBUTE == seg.alignment)
				&& (charOffset == 1)) {
			xPosition += spacingWidth;
		}

		for (InlineItem item : (List<InlineItem>) items) {
			// The first item whose span, end included, contains globalOffset places the caret's
			// left edge after the characters before it.
			if ((runOffset <= globalOffset) && ((runOffset + item.length()) >= globalOffset)) {
				currPosition.setColumn(globalOffset);
				// to set the left bounding box for single Run to
				// Select Word
				currPosition.rect.left = left
						+ xPosition
						+ item.widthTo((item.start + globalOffset)
								- runOffset - 1, spacingWidth);

				currPosition.run = (TextRun) item.node;

				// At the line's last character position, the trailing letter spacing is taken back
				// off the left edge.
				if (globalOffset == charCount()) {
					currPosition.rect.left -= spacingWidth;
				}
				return true;
			}
			runOffset += item.length();
			xPosition += item.widthTo(item.lastIndex(), spacingWidth);
		}
		// Returns false when globalOffset lies beyond all items, which includes every offset on an
		// empty line.
		return false;
	}

}
