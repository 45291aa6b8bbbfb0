package com.torvevia.mds.olap.metadata;

import com.torvevia.mds.olap.common.IOlapEntity;

/**
 * getParameterList text is shown by DatabaseFunctionImpl.toString inside parentheses unless it
 * equals "(none)", ignoring case; getObject, when non-empty, is shown as a prefix before the
 * caption.
 */
public interface IDatabaseFunction extends IOlapEntity 
{
	//Inherited from IOlapEntity
	/** getMetadataTypeName()
	 * @return the name of the metadata type the object belongs to. Valid names
	 * are: Connection, DataSource, Catalog, Cube, Dimension, 
	 * Measure, MeasureGroup, NamedSet) and is case insensitive.
	 */
	abstract public String getMetadataTypeName();	
	
	/**
	 * Property of the DDM object: INTERFACE_NAME
	 * <br>Usage: The name of the interface to which the function belongs
	 * 
	 * @return Interface name
	 */
	public String getInterfaceName();

	/**
	 * Property of the DDM object: PARAMETER_LIST
	 * <br>Usage: A comma delimited list of parameters which the function takes. Parameters are in the following
	 * order: name, type, description.
	 * <br>Example:"name, type, description".
	 *
	 * @return Parameter list
	 */
	public String getParameterList();

	/**
	 * Property of the DDM object: OBJECT
	 * <br>Usage: The name of the object to which the function belongs
	 * 
	 * @return OBJECT
	 */
	public String getObject();
	
}
