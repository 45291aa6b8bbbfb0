/*
 * Tags that tell which kind of node a result tree node is.
 */
package com.sap.sl.resultset;

/**
 * The kinds of node of a result tree.
 */
public enum ResultNodeType {
	CELLSET, GROUPING, INCOMPABILITY_SPLIT, AXIS
}
