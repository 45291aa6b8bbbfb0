package com.torvevia.mds.toolkit.expression;


/**
 * A representation of the model object '<em><b>SelectStatement</b></em>'.
 * @model
 */
public interface SelectStatement extends ParsedPart {
}
