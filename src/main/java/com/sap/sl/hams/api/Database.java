/*
 * Entry point to metadata: lists or finds catalogs, finds cubes by qualified name or by name and
 * description patterns, and lists an object's variables; the cached implementation returns an
 * empty list from the one-argument variable lookup.
 */
package com.sap.sl.hams.api;

import java.util.List;

public interface Database {

	public List<Catalog> getCatalogs() throws DatabaseException;
	public Catalog getCatalog(String catalogName) throws DatabaseException;
	
	public Cube getCubeFromQualifiedName(String qualifiedName) 
		throws DatabaseException;
	
	public List<Cube> getCubesFromPattern(String namePattern, String descriptionPattern) 
		throws DatabaseException;
	
	@Deprecated
	public List<Variable> getVariablesFromQualifiedName(String qualifiedName) 
		throws DatabaseException;
	
	/**
	 * @return The list of variables for the specified object.
	 * 
	 * @throws DatabaseException
	 */
	public List<Variable> getVariablesFromQualifiedName(String ownerName, String objectName)
			throws DatabaseException;
}
