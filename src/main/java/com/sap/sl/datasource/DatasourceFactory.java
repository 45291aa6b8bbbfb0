/*
 * Factory for the datasource model, with one create method per concrete type and a getter for the
 * package metadata. The shared instance eINSTANCE is built by DatasourceFactoryImpl.init() when
 * this interface is initialised, so callers create model objects through it instead of naming
 * implementation classes.
 */
package com.sap.sl.datasource;

import com.sap.sl.datasource.impl.DatasourceFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> of the datasource model: a create method for each concrete class.
 */
public interface DatasourceFactory extends EFactory {
	/**
	 * Interface fields are implicitly public static final, so this runs once during interface
	 * initialisation and every caller shares the same factory.
	 */
	DatasourceFactory eINSTANCE = DatasourceFactoryImpl.init();

	DataSource createDataSource();

	/**
	 * DataSourceElement and BusinessLayerItem are extended by other types, yet each has its own
	 * create method, so both can also be instantiated directly.
	 */
	DataSourceElement createDataSourceElement();

	BusinessLayer createBusinessLayer();

	BusinessLayerItem createBusinessLayerItem();

	Dimension createDimension();

	Measure createMeasure();

	Attribute createAttribute();

	AggregationAttribute createAggregationAttribute();

	AnalysisDimension createAnalysisDimension();

	Hierarchy createHierarchy();

	Level createLevel();

	CalculatedMember createCalculatedMember();

	NamedSet createNamedSet();

	Filter createFilter();

	DataSourceHeader createDataSourceHeader();

	DataSourceIdentifier createDataSourceIdentifier();

	Perspective createPerspective();

	TreeNode createTreeNode();

	FolderNode createFolderNode();

	ItemNode createItemNode();

	Context createContext();

	Prompt createPrompt();

	Query createQuery();

	Lov createLov();

	Property createProperty();

	DataSourceCapability createDataSourceCapability();

	QueryCapability createQueryCapability();

	GeneralCapability createGeneralCapability();

	ResultObjectCapability createResultObjectCapability();

	FilterCapability createFilterCapability();

	QueryOnQueryCapability createQueryOnQueryCapability();

	SubQueryCapability createSubQueryCapability();

	DataProcessingCapability createDataProcessingCapability();

	DataProviderCapability createDataProviderCapability();


	/**
	 * Returns the package object that describes the model's classes and enums.
	 */
	DatasourcePackage getDatasourcePackage();
}
