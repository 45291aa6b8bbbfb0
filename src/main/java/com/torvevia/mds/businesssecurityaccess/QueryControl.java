/*
 * Supertype of Filter and SecurityNamedSet that adds the single queryTime flag they share.
 */
package com.torvevia.mds.businesssecurityaccess;

import org.eclipse.emf.ecore.EObject;

/**
 * The abstract query control model object: whether the control applies at query time.
 */
public interface QueryControl extends EObject {
	boolean isQueryTime();

	void setQueryTime(boolean value);
}
