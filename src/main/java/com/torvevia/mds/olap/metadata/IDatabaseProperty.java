package com.torvevia.mds.olap.metadata;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.metadata.enums.DatabasePropertyAccessType;

/**
* Represent a database meta data property
*
*/
public interface IDatabaseProperty extends IOlapEntity {

	/**	 
	 * Property of the DDM object: PropertyAccessType
	 * <br>Usage: Access type for this property
	 * 
	 * @return Access Type
	 */
	public DatabasePropertyAccessType getAccessType();

	/**	 
	 * @return Connection object
	 */
	public IOlapClient getOlapConnection();

	/**	 
	 * Property of the DDM object: IsRequired
	 * <br>Usage: boolean whether or not this property is required
	 * 
	 * @return whether or not this property is required
	 */
	public Boolean getIsRequired();

	/**	 
	 * Property of the DDM object: PropertyType
	 * <br>Usage: The class name of the type of this property
	 * 
	 * @return the class name of the type of this property
	 */
	public String getType();

	/**	 
	 * Property of the DDM object: Value
	 * <br>Usage: The value of this property
	 * 
	 * @return the value of this property
	 */
	public String getValue();

	/**
	 * @return the name of the metadata type
	 */
	abstract public String getMetadataTypeName();	
}
