package com.torvevia.dsl.services.completion.processing;

import com.torvevia.mds.universe.business.Hierarchy;

import java.util.HashMap;

/**
 * Walks the business layer of a universe and gives the hierarchies to complete.
 */
public interface UniverseVisitor
{
	/**
	 * @return the hierarchies to complete, by the unique name of their OLAP hierarchy
	 */
	HashMap<String, Hierarchy> getHierarchies();
}
