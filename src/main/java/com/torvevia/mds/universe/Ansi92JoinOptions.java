package com.torvevia.mds.universe;

import org.eclipse.emf.ecore.EObject;

/**
 * The ANSI-92 join options of a universe.
 */
public interface Ansi92JoinOptions extends EObject {
} // Ansi92JoinOptions
