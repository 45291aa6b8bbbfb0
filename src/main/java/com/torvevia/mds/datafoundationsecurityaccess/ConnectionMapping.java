/*
 * Holds the list of ConnectionSwap entries, each pairing a connection with the one that takes its
 * place.
 */
package com.torvevia.mds.datafoundationsecurityaccess;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A connection mapping model object: the connections swapped for the principals.
 */
public interface ConnectionMapping extends EObject {
	EList<ConnectionSwap> getSwappedConnections();
}
