/*
 * Describes one cube: names, description, owning catalog, and its dimensions, measures and
 * variables, with single dimensions or measures looked up by unique name.
 */
package com.sap.sl.hams.api;

import java.util.List;

public interface Cube {

	public Catalog getCatalog();
	
	public String getName();
	public String getDescription();
	
	public String getQualifiedName();
	
	public List<Dimension> getDimensions() throws DatabaseException;
	public Dimension getDimension(String uniqueName) throws DatabaseException;
	public List<Measure> getMeasures() throws DatabaseException;
	public Measure getMeasure(String uniqueName) throws DatabaseException;

	public List<Variable> getVariables() throws DatabaseException;
	
}
