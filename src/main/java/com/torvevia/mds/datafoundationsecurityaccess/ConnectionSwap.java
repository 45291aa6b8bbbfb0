/*
 * Pairs two Connection references: the one that is replaced and the one used instead. A
 * ConnectionMapping keeps a list of these pairs.
 */
package com.torvevia.mds.datafoundationsecurityaccess;

import com.torvevia.mds.connection.Connection;

import org.eclipse.emf.ecore.EObject;

/**
 * A connection swap model object: an original connection and its replacement.
 */
public interface ConnectionSwap extends EObject {
	Connection getOriginalConnection();

	void setOriginalConnection(Connection value);

	Connection getReplacementConnection();

	void setReplacementConnection(Connection value);
}
