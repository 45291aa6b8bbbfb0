package com.torvevia.mds.toolkit.expression;


/**
 * A representation of the model object '<em><b>AggregateAwareCall</b></em>'.
 * @model
 */
public interface AggregateAwareCall extends ParsedPart {
}
