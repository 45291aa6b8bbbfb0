package com.torvevia.mds.toolkit.expression;


/**
 * A representation of the model object '<em><b>ParsedOuterSymbolPart</b></em>'.
 * @model
 */
public interface ParsedOuterSymbolPart extends ParsedPart {
}
