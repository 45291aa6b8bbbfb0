/*
 * Generic node of a result tree, giving a type tag and its child nodes.
 */
package com.sap.sl.resultset;

import java.util.List;

/**
 * A node of the result tree of a data provider: a cell set, a grouping split or an axis.
 */
public interface ResultNode {
	List<ResultNode> getChildren();

	ResultNodeType getNodeType();
}
