package com.quaviza.core;

/** The open document that paragraphs, rows and line breakers are made for. */
public class DocumentContext {
}
