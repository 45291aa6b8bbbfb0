/*
 * Cube or query node under a catalog, giving access to its dimensions, measure groups, measures,
 * named sets and variables. Each getter fetches its collection through the client on the first
 * call, caches it in a field, and on later calls rebinds the cached collection to the entity's
 * current client. refresh drops four of these caches so the next getter call fetches them again.
 * The cube type is read once from the properties and also decides the reported metadata type name.
 */
package com.torvevia.mds.olap.metadata.internal;

import com.torvevia.mds.olap.AbstractOlapClient;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.internal.OlapEntityImpl;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.IMeasureGroup;
import com.torvevia.mds.olap.metadata.INamedSet;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.CubeType;

import java.util.List;

/**
 * Cube interface implementation
 */
public class CubeImpl extends OlapEntityImpl implements ICube
{
	private ICatalog catalog;
	private IOlapCollection<IDimension> dimensions;
	private IOlapCollection<IMeasureGroup> measureGroups;
	private IOlapCollection<IMeasure> rootMeasures;
	private IOlapCollection<INamedSet> namedSets;
	private IOlapCollection<IVariable> variables;
	/**
	 * Stays Cube unless a CUBE_TYPE property is present at construction.
	 */
	private CubeType cubeType = CubeType.Cube;
	
	public CubeImpl(IOlapClient connection, ICatalog parent, String name, String description, String caption, 
			String uniqueName, List<IOlapProperty> properties)
	{
		super(connection, name, description, caption, uniqueName, properties);
		this.catalog = parent;
		
		if (propertyExists("CUBE_TYPE"))
		{
			cubeType = Helper.getCubeType(this.getStringProperty("CUBE_TYPE"));
		}
	}

	/**
	 * 
	 * @see com.torvevia.mds.olap.metadata.ICube#getCatalog()
	 */
	@Override
	public ICatalog getCatalog()
	{
		return catalog;
	}
	
	/**
	 * 
	 * @see com.torvevia.mds.olap.common.IOlapEntity#getMetadataTypeName()
	 */
	@Override
	public String getMetadataTypeName() 
	{
		// Only CubeType.Query reports "Query"; every other cube type reports "Cube".
		return cubeType == CubeType.Query? "Query" : "Cube";
	}

	/**
	 * 
	 * @see com.torvevia.mds.olap.metadata.ICube#getCubeType()
	 */
	@Override
	public CubeType getCubeType() 
	{
		return cubeType;
	}
	
	/**
	 * 
	 * @see com.torvevia.mds.olap.metadata.ICube#getDimensions()
	 */
	@Override
	public IOlapCollection<IDimension> getDimensions() throws OlapException
	{
		// The first call loads through the client, which must be an AbstractOlapClient; a failed
		// load leaves the field null so the next call retries, while a loaded collection is reused
		// and only rebound to the current client. The other collection getters below follow the
		// same pattern.
		if ( dimensions == null )
			dimensions = ((AbstractOlapClient)getOlapClient()).getDimensions(this);
		else
			dimensions.setOlapClient(getOlapClient());
		
		return dimensions;
	}

	/**
	 * 
	 * @see com.torvevia.mds.olap.metadata.ICube#getMeasures()
	 */
	@Override
	public IOlapCollection<IMeasure> getMeasures() throws OlapException
	{
		// Cached in rootMeasures, which refresh clears, so a refreshed cube loads its measures
		// again on the next call.
		if ( rootMeasures == null )
			rootMeasures = ((AbstractOlapClient)getOlapClient()).getMeasures(this);
		else
			rootMeasures.setOlapClient(getOlapClient());
			
		return rootMeasures;
	}

	/**
	 * @see com.torvevia.mds.olap.metadata.ICube#getMeasureGroups()
	 */
	@Override
	public IOlapCollection<IMeasureGroup> getMeasureGroups() throws OlapException
	{
		if ( measureGroups == null )
			measureGroups = ((AbstractOlapClient)getOlapClient()).getMeasureGroups(this);
		else
			measureGroups.setOlapClient(getOlapClient());
		
		return measureGroups;
	}	
	
	/**
	 * @see com.torvevia.mds.olap.metadata.ICube#getNamedSet()
	 */
	@Override
	public IOlapCollection<INamedSet> getNamedSet() throws OlapException
	{
		if ( namedSets == null )
			namedSets = ((AbstractOlapClient)getOlapClient()).getNamedSets(this);
		else
			namedSets.setOlapClient(getOlapClient());
		
		return namedSets;
	}	

	/**
	 * @see com.torvevia.mds.olap.metadata.ICube#getVariables()
	 */
	@Override
	public IOlapCollection<IVariable> getVariables() throws OlapException
	{
		if ( variables == null )
			variables = ((AbstractOlapClient)getOlapClient()).getVariables(this);
		else
			variables.setOlapClient(getOlapClient());
		
		return variables;
	}	
	
	/**
	 * Clears the dimension, measure group, named set and measure caches only; the variables
	 * collection stays cached and is returned again after refresh.
	 */
	@Override
	public void refresh() throws OlapException
	{
		dimensions = null ;
		measureGroups = null ;
		namedSets = null ; 
		rootMeasures = null; 
	}
}
