package com.torvevia.semanticlayer.qt.queryspec.model.impl;

/**
 * Query tree node that passes itself to the visitor's matching visit method.
 */
public interface IVisitable {
	
	/**
	 * This method is used to visit a node element from the query tree.
	 * The corresponding method in the visitor is called depending of the object type.
	 * (see visitor pattern)
	 * @param visitor
	 * @return the output of the visitor .
	 */
	public abstract Object accept(BOQueryVisitor visitor);
}
