/*
 * Adds two lists of named sets to the QueryControl queryTime flag, one for referred sets and one
 * for internal sets; neither has a setter, so both are edited in place.
 */
package com.torvevia.mds.businesssecurityaccess;

import com.torvevia.mds.universe.namedsets.NamedSet;

import org.eclipse.emf.common.util.EList;

/**
 * A security named set model object: the named sets referred to and the named sets it owns.
 */
public interface SecurityNamedSet extends QueryControl {
	EList<NamedSet> getNamedSets();

	EList<NamedSet> getInternalNamedSets();
}
