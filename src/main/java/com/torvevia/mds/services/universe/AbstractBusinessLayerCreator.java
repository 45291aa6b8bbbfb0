/*
 * Turns an OLAP cube into the business layer of a universe. The final createBusinessLayer checks
 * the universe's first binding set, copies the cube's name, description and caption onto the
 * universe, and makes sure the connection solver can resolve a connection. It then passes the data
 * source to the subclass's abstract overload. The static helpers let subclasses fill in the data
 * source, create variables and measures, find or create folders, and add excluded OLAP entities
 * and their children to the universe's excluded list, which createMeasures also reads.
 */
package com.torvevia.mds.services.universe;

import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.entity.EntityFactory;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.IMeasureGroup;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.mds.services.helpers.OlapUniverseHelperException;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.helpers.olapbuilder.NameBuilder;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.MDXDataSource;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.OLAPDataSource;
import com.torvevia.mds.universe.business.AnalysisDimension;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.business.PropertyName;
import com.sap.tools.commons.exception.NestedException;

import java.util.List;
import java.util.Locale;

import org.eclipse.core.runtime.IProgressMonitor;

public abstract class AbstractBusinessLayerCreator
{
	/**
	 * Rejects a null universe, one with no binding set, or one whose first binding set is not an
	 * OLAPBindingSet; only binding set index 0 is ever used.
	 */
	protected final void createBusinessLayer(final Universe universe, final ICube olapCube, 
			final List<String> excludedItemIds, final IConnectionSolver connectionSolver, 
			final boolean createTechnameAttribute, AbstractVariableCreator variableCreator, 
			AbstractDimensionCreator dimensionCreator, AbstractHierarchyCreator hierarchyCreator,
			AbstractLevelCreator levelCreator, AbstractMeasureCreator measureCreator, 
			IProgressMonitor monitor) {
		
		if(universe == null)
			throw new IllegalArgumentException("universe must not be null");
		if(universe.getBindingSets().size() == 0)
			throw new IllegalArgumentException("universe must have a binding set");
		if(!(universe.getBindingSets().get(0) instanceof OLAPBindingSet))
			throw new IllegalArgumentException("universe must have an olap binding set");
			
		// Excluded ids are appended as given, with no duplicate check, so excludeItem and
		// createMeasures see them by unique name.
		if(excludedItemIds != null)
			universe.getExcludedItems().addAll(excludedItemIds);

		universe.setBusinessName(olapCube.getUniqueName());
		universe.setDescription(olapCube.getDescription());
		// The property bag is created on demand so that setting CAPTION never runs against a null
		// bag.
		if(universe.getPropertyBag() == null)
			universe.setPropertyBag(EntityFactory.eINSTANCE.createPropertyBag());
		universe.getPropertyBag().setPropertyValue("CAPTION", olapCube.getCaption());

		OLAPBindingSet olapBindingSet = (OLAPBindingSet)universe.getBindingSets().get(0);
		OLAPDataSource olapDataSource = olapBindingSet.getDataSource();
		if(olapDataSource == null)
			throw new IllegalArgumentException("universe must have an olap datasource");
		
		// The monitor is optional; when present it gets 2 units before the connection is solved
		// and 3 after.
		if (monitor != null) {
			monitor.worked(2);
			monitor.setTaskName("Initializing solveOlap ...");
		}
		// The resolved connection is only checked for null and is not handed on; the overload
		// receives the data source and the solver instead.
		OlapConnection olapConnection = connectionSolver.solveOlap(olapDataSource);
		if(olapConnection == null)
			throw new IllegalArgumentException("universe must have an olap connection");
		
		if (monitor != null) {
			monitor.worked(3);
		}

		createBusinessLayer(universe, olapCube, olapDataSource, connectionSolver, 
			createTechnameAttribute, variableCreator, dimensionCreator, hierarchyCreator, levelCreator, 
			measureCreator, monitor);
	}


	protected abstract void createBusinessLayer(Universe universe, ICube olapCube,
			OLAPDataSource olapDataSource, IConnectionSolver connectionSolver, 
			boolean createTechnameAttribute, AbstractVariableCreator variableCreator, 
			AbstractDimensionCreator dimensionCreator, AbstractHierarchyCreator hierarchyCreator,
			AbstractLevelCreator levelCreator, AbstractMeasureCreator measureCreator, 
			IProgressMonitor monitor); 
	
	/**
	 * Subclasses build the data source for a connection; nothing in this class calls it.
	 */
	protected abstract OLAPDataSource createOlapDataSource(OlapConnection olapConnection);

	
	protected static final void completeBusinessLayer(Universe universe, ICube olapCube,
			OLAPDataSource olapDataSource, IConnectionSolver connectionSolver, 
			AbstractVariableCreator variableCreator) {
		
		// Points the data source at the cube through the catalog's unique name and the cube's
		// unique name.
		olapDataSource.setCatalog(olapCube.getCatalog().getUniqueName());
		olapDataSource.setCube(olapCube.getUniqueName());
		
		// MDX data sources also record the measures dimension's unique name, or an empty string
		// when the cube has no measures dimension.
		if(olapDataSource instanceof MDXDataSource) {
			IDimension measuresDimension = OlapClientHelper.getMeasuresDimension(olapCube);
			String measuresHierarchyUidValue = measuresDimension != null ? 
				measuresDimension.getUniqueName() : "";
			((MDXDataSource)olapDataSource).setMeasuresHierarchyUniqueName(measuresHierarchyUidValue);
		}

		try 
		{
			variableCreator.createVariables(universe, olapCube, connectionSolver);
		} 
		catch(OlapException olapException) {
			// The method declares no checked exceptions, so OlapException from variable creation
			// is rethrown wrapped through NestedException.create.
			throw NestedException.create(olapException);
		}
	}
	
	
	protected static final List<IMeasure> getOlapMeasures(ICube olapCube) {

		try {
			return olapCube.getMeasures();
			
		} catch (OlapException e) {
			// A failure to read the measures is rethrown with the cube caption attached.
			throw new OlapUniverseHelperException.MeasureGroupsFromCubeFailedException(olapCube.getCaption(), e);
		}
	}
	

	protected static final void createMeasures(final Universe universe, 
			final List<IMeasure> olapMeasures, AbstractMeasureCreator measureCreator, 
			String scalingFactorPropertyName) {

		for(IMeasure olapMeasure : olapMeasures) 
		{
			// A measure whose unique name is already excluded produces no business measure;
			// excludeItem only makes sure its name is listed.
			if(universe.getExcludedItems().contains(olapMeasure.getUniqueName())) {
				excludeItem(universe, olapMeasure);
				continue;
			}
			
			Measure measure = measureCreator.createMeasure(universe, olapMeasure);
			// The measure is attached to the root folder before its hierarchical measures are
			// built from it with the scaling factor property name.
			universe.getRootFolder().getBusinessItems().add(measure);

			measureCreator.createHierarchicalMeasures(universe, olapMeasure, 
				measure, scalingFactorPropertyName);
		}
	}
	
	
	protected static final Folder getOrCreateParentFolder(Universe universe, IDimension olapDimension) {

		// Dimensions without a dimension group, null or empty, sit directly in the root folder.
		if(olapDimension.getDimensionGroup() == null || olapDimension.getDimensionGroup().length() == 0)
			return universe.getRootFolder();
		
		// Query existing structure for analysis dimension to reuse.
		AnalysisDimension dimensionFolder = UniverseHelper.getBusinessItemByName(universe.getRootFolder(), 
			AnalysisDimension.class, olapDimension.getDimensionGroup(), false);
		
		if(dimensionFolder == null) {
			
			dimensionFolder = BusinessFactory.eINSTANCE.createAnalysisDimension();
			dimensionFolder.setBusinessName(olapDimension.getDimensionGroup());
			// The identifier comes from the group name in upper case, with an English locale so
			// casing does not depend on the default locale, and with spaces removed; for example
			// "Time Group" is passed to NameBuilder as "TIMEGROUP".
			dimensionFolder.setIdentifier(
				NameBuilder.buildAnalysisDimensionIdentifier(olapDimension.getDimensionGroup().toUpperCase(Locale.ENGLISH)
					.replace(" ", "")));
			if(dimensionFolder.getPropertyBag() == null)
				dimensionFolder.setPropertyBag(EntityFactory.eINSTANCE.createPropertyBag());
			
			dimensionFolder.getPropertyBag().setPropertyValue(
				PropertyName.TECHNICAL_NAME.name(), olapDimension.getDimensionGroup());
			// Adding the new analysis dimension to the root folder lets the next lookup for the
			// same group reuse it.
			universe.getRootFolder().getBusinessItems().add(dimensionFolder);
		}
		
		return dimensionFolder;
	}
	
	
	/**
	 * Returns the parent itself for a null or empty name; otherwise it reuses a direct subfolder
	 * whose business name matches ignoring case, so "sales" finds "Sales", before creating a new
	 * one.
	 */
	protected static final Folder getOrCreateFolder(Folder parentFolder, 
			String folderName, boolean analysisDimension) {
		
		if(folderName == null || folderName.length() == 0)
			return parentFolder;
		
		for(Folder folder : parentFolder.getFolders()) {

			if(folder.getBusinessName().equalsIgnoreCase(folderName))
				return folder;
		}
			
		// The flag picks between an analysis dimension and a plain folder; either is added to the
		// parent's business items.
		Folder folder = analysisDimension ? BusinessFactory.eINSTANCE.createAnalysisDimension() : 
			BusinessFactory.eINSTANCE.createFolder();
		folder.setBusinessName(folderName);
		parentFolder.getBusinessItems().add(folder);
		
		return folder;
	}
	
	
	/**
	 * Adds the entity's unique name at most once, then walks down the hierarchy: dimension to
	 * hierarchies, hierarchy to levels and hierarchy properties, level to level properties,
	 * measure group to measures.
	 */
	protected static final void excludeItem(Universe universe, IOlapEntity olapEntity)
	{
		if(!universe.getExcludedItems().contains(olapEntity.getUniqueName()))
			universe.getExcludedItems().add(olapEntity.getUniqueName());
		
		try {
			if(olapEntity instanceof IDimension) {
				
				for(IHierarchy hierarchy : ((IDimension)olapEntity).getHierarchies())
					excludeItem(universe, hierarchy);
			}
			else if(olapEntity instanceof IHierarchy) {
				
				for(ILevel level : ((IHierarchy)olapEntity).getLevels())
					excludeItem(universe, level);
				for(IProperty property : ((IHierarchy)olapEntity).getHierarchyProperties())
					excludeItem(universe, property);
			}
			else if(olapEntity instanceof ILevel) {
				
				for(IProperty property : ((ILevel)olapEntity).getLevelProperties())
					excludeItem(universe, property);
			}
			else if(olapEntity instanceof IMeasureGroup) {
				
				for(IMeasure measure : ((IMeasureGroup)olapEntity).getMeasures())
					excludeItem(universe, measure);
			}
		}
		catch(OlapException olapException) {
			AbstractOlapUniverseCreator.logException(olapException);
		}
	}
	
	/**
	 * Filtering is disallowed only for the four listed target providers; a null client counts as
	 * allowed.
	 */
	protected static final boolean isFilterAllowed(IOlapClient olapClient) {
		
		boolean isEpm = olapClient != null && 
				(olapClient.getConnectionSpecification().getTARGET_PROVIDER() == TARGET_PROVIDER.BPCM10 || 
				 olapClient.getConnectionSpecification().getTARGET_PROVIDER() == TARGET_PROVIDER.BPC7_5_SSAS || 
				 olapClient.getConnectionSpecification().getTARGET_PROVIDER() == TARGET_PROVIDER.BPC10_SSAS ||
				 olapClient.getConnectionSpecification().getTARGET_PROVIDER() == TARGET_PROVIDER.BSM10);
		
		return !isEpm;
	}
}
