package com.SyneDor.layout;

/**
 * The view of a text box: paragraphs laid out inside it keep a row that starts within the box
 * even when it overflows. A plain class for now; it becomes a ShapeView holding a TextSection and
 * its text rectangle with ShapeConverter.
 */
public class SectionView {
}
