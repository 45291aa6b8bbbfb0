/*
 * Shapes a result can take: complete row sets or a stream.
 */
package com.sap.sl.resultset;

/**
 * How a result is built: whole row sets or a stream.
 */
public enum TopologyType {
	ROWSET, STREAM
}
