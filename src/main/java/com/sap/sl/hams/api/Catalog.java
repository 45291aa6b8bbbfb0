package com.sap.sl.hams.api;

import java.util.List;

/**
 * Represents a catalog against which all the statements 
 * for the given session will be sent.
 * 
 * <p>A database can be associated with different catalogs.
 * onjects (Cubes) are unique at catalog level</p>
 * 
 * <p>Catalog objects do not hold explicitly open statement.</p>
 *
 */
public interface Catalog {

	/**
	 * @return The name of the catalog
	 */
	public String getName();
	
	/**
	 * @return a <code>List</code> of all valid cubes
	 * defined in this catalog
	 */
	public List<Cube> getCubes() throws DatabaseException;
	
	/**
	 * @return a <code>List</code> of shared dimensions.
	 */
	public List<Dimension> getSharedDimensions() throws DatabaseException;
	
	/**
	 * @return A <code>Cube</code> instance from its name.
	 * null if the cube does not exist
	 */
	public Cube getCube(String cubeName) throws DatabaseException;
	
}
