/*
 * Declares the EMF factory for the rpc service model, with one create method per model class.
 * Callers reach the single shared factory through eINSTANCE and call its create methods instead of
 * constructors, and getrpcPackage links the factory to the package that describes those classes.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import org.eclipse.emf.ecore.EFactory;

public interface rpcFactory extends EFactory {
	/**
	 * Set once, when the interface is first loaded, from rpcFactoryImpl.init(), and shared by
	 * every caller.
	 */
	rpcFactory eINSTANCE = com.sap.sl.proxyconsumption.services.rpc.impl.rpcFactoryImpl.init();

	BoVariables createBoVariables();
	CheckDataAccessRightInput createCheckDataAccessRightInput();
	CheckCustomSqlInput createCheckCustomSqlInput();
	CheckCustomSqlResult createCheckCustomSqlResult();
	CubeDataSource createCubeDataSource();
	CubeConnection createCubeConnection();
	CubeDataSourceHeader createCubeDataSourceHeader();
	CustomSQLUpdate createCustomSQLUpdate();
	CustomSQLUpdates createCustomSQLUpdates();
	DataSourceForRefreshInput createDataSourceForRefreshInput();
	DataSourceHeaderInput createDataSourceHeaderInput();
	DataSourceIdentifier createDataSourceIdentifier();
	DataSourceVersion createDataSourceVersion();
	ExecutionPlanInput createExecutionPlanInput();
	LocalizationBinding createLocalizationBinding();
	Lov createLov();
	LovColumn createLovColumn();
	LovInput createLovInput();
	LovQuery createLovQuery();
	LovRow createLovRow();
	LovStatic createLovStatic();
	QueryExecutionPlanWrapper createQueryExecutionPlanWrapper();
	QueryOnQueryUpdate createQueryOnQueryUpdate();
	QueryOnQueryUpdates createQueryOnQueryUpdates();
	QueryParameters createQueryParameters();
	QuerySpecAndStrippingObjects createQuerySpecAndStrippingObjects();
	SearchSettings createSearchSettings();
	SessionVariables createSessionVariables();
	StringValue createStringValue();
	StringValues createStringValues();
	SubstitutePromptInput createSubstitutePromptInput();
	SubstitutionInput createSubstitutionInput();

	/**
	 * Gives the model package that describes the classes this factory creates.
	 */
	rpcPackage getrpcPackage();
}
