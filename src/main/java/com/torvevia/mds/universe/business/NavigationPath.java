/*
 * Unlike BusinessItem, a path has no parent folder, state or position. It exposes only its
 * Dimension list plus the identity and entity members it extends.
 */
package com.torvevia.mds.universe.business;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;
import org.eclipse.emf.common.util.EList;

/**
 * A custom navigation path: an ordered list of dimensions.
 */
public interface NavigationPath extends Identifiable, Entity {
	EList<Dimension> getDimensions();
} // NavigationPath
