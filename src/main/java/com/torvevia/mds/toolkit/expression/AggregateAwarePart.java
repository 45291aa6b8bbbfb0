package com.torvevia.mds.toolkit.expression;


/**
 * A representation of the model object '<em><b>AggregateAwarePart</b></em>'.
 * @model
 */
public interface AggregateAwarePart extends ParsedPart {
}
