/*
 * Kinds of model object that a result column can carry.
 */
package com.sap.sl.resultset;

/**
 * The kind of object a column of a result holds.
 */
public enum ObjectType {
	DIMENSION, DIMENSION_ATTRIBUTE, HIERARCHY, LEVEL, MEASURE, ATTRIBUTE, GROUPING_ID
}
