/*
 * Builds and registers the metadata for this RPC model: one EClass per model type with its
 * attributes and references, plus two enumerations. init() reuses or creates the single package
 * object and loads the packages it refers to. It then runs createPackageContents, which makes
 * every class and feature with its numeric ID, and initializePackageContents, which gives them
 * names, types, bounds and flags. Finally it freezes the result and registers it. The get methods
 * return stored classes, or a class's features by position, so they return null or fail until
 * createPackageContents has run.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.proxyconsumption.services.rpc.*;
import com.sap.sl.common.CommonPackage;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.member.MemberPackage;
import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class rpcPackageImpl extends EPackageImpl implements rpcPackage {
	/**
	 * Each EClass field starts null and is assigned once in createPackageContents, which its
	 * isCreated guard limits to a single run. The feature getters dereference these fields, so
	 * calling them earlier throws NullPointerException.
	 */
	private EClass boVariablesEClass = null;
	private EClass checkDataAccessRightInputEClass = null;
	private EClass checkCustomSqlInputEClass = null;
	private EClass checkCustomSqlResultEClass = null;
	private EClass cubeDataSourceEClass = null;
	private EClass cubeConnectionEClass = null;
	private EClass cubeDataSourceHeaderEClass = null;
	private EClass customSQLUpdateEClass = null;
	private EClass customSQLUpdatesEClass = null;
	private EClass dataSourceForRefreshInputEClass = null;
	private EClass dataSourceHeaderInputEClass = null;
	private EClass dataSourceIdentifierEClass = null;
	private EClass dataSourceVersionEClass = null;
	private EClass executionPlanInputEClass = null;
	private EClass localizationBindingEClass = null;
	private EClass lovEClass = null;
	private EClass lovColumnEClass = null;
	private EClass lovInputEClass = null;
	private EClass lovQueryEClass = null;
	private EClass lovRowEClass = null;
	private EClass lovStaticEClass = null;
	private EClass queryExecutionPlanWrapperEClass = null;
	private EClass queryOnQueryUpdateEClass = null;
	private EClass queryOnQueryUpdatesEClass = null;
	private EClass queryParametersEClass = null;
	private EClass querySpecAndStrippingObjectsEClass = null;
	private EClass searchSettingsEClass = null;
	private EClass sessionVariablesEClass = null;
	private EClass stringValueEClass = null;
	private EClass stringValuesEClass = null;
	private EClass substitutePromptInputEClass = null;
	private EClass substitutionInputEClass = null;
	/**
	 * The two enum fields are created empty in createPackageContents. Their literals are added
	 * only in initializePackageContents.
	 */
	private EEnum physicalSchemaTypeEEnum = null;
	private EEnum resultEEnum = null;

	/**
	 * The constructor is private, so init() is the only way to build the package. The namespace
	 * URI and factory instance are handed to EPackageImpl here.
	 */
	private rpcPackageImpl() {
		super(eNS_URI, rpcFactory.eINSTANCE);
	}

	/**
	 * This static guard is shared by every caller of init(). Once it is true, calls skip the build
	 * and read the registry.
	 */
	private static boolean isInited = false;

	/**
	 * The first call does the full build and returns the new package. Later calls return whatever
	 * the global registry holds under eNS_URI.
	 */
	public static rpcPackage init() {
		if (isInited)
			return (rpcPackage) EPackage.Registry.INSTANCE.getEPackage(rpcPackage.eNS_URI);

		// Obtain or create and register package
		rpcPackageImpl thePackage = (rpcPackageImpl) (EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof rpcPackageImpl
				? EPackage.Registry.INSTANCE.getEPackage(eNS_URI)
				: new rpcPackageImpl());

		// The flag is set before the referenced packages are loaded. If one of them calls back
		// into init() during that step, the call takes the early return and does not build the
		// contents a second time.
		isInited = true;

		// Initialize the packages this one refers to
		CommonPackage.eINSTANCE.eClass();
		// Each of these calls goes through that package's eINSTANCE, so it is loaded before
		// initializePackageContents fetches it from the registry by namespace URI.
		DatasourcePackage.eINSTANCE.eClass();
		MemberPackage.eINSTANCE.eClass();
		ParameterPackage.eINSTANCE.eClass();
		QueryexecutionplanPackage.eINSTANCE.eClass();

		// Creation must finish before initialization. initializePackageContents reads features by
		// index and links classes to each other; for example, SubstitutionInput's boVariables
		// reference needs the BoVariables class to exist first.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		// freeze marks the metadata as finished. Every class, feature and literal must therefore
		// be set by the two calls above, not afterwards.
		thePackage.freeze();

		// Registering under eNS_URI is what later init() calls read back. It is also what
		// rpcFactoryImpl.init uses to find the factory.
		EPackage.Registry.INSTANCE.put(rpcPackage.eNS_URI, thePackage);
		return thePackage;
	}

	/**
	 * Returns the class built in createPackageContents. The six getters after it read features 0
	 * to 5 in the order DOC_NAME, DP_NAME, DP_TYPE, UNV_NAME, UNV_ID, DOC_ID were created there,
	 * so reordering those calls changes what each getter returns.
	 */
	public EClass getBoVariables() {
		return boVariablesEClass;
	}

	/**
	 * The cast to EAttribute holds only because features 0 to 5 of BoVariables were all created
	 * with createEAttribute. Making one of them a reference would make the matching getter throw
	 * ClassCastException.
	 */
	public EAttribute getBoVariables_DocName() {
		return (EAttribute) boVariablesEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getBoVariables_DpName() {
		return (EAttribute) boVariablesEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getBoVariables_DpType() {
		return (EAttribute) boVariablesEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getBoVariables_UnvName() {
		return (EAttribute) boVariablesEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getBoVariables_UnvId() {
		return (EAttribute) boVariablesEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getBoVariables_DocId() {
		return (EAttribute) boVariablesEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * CheckDataAccessRightInput has two features: the universeId attribute at index 0 and the
	 * answers reference at index 1, matching the order of the two create calls for this class.
	 */
	public EClass getCheckDataAccessRightInput() {
		return checkDataAccessRightInputEClass;
	}

	public EAttribute getCheckDataAccessRightInput_UniverseId() {
		return (EAttribute) checkDataAccessRightInputEClass.getEStructuralFeatures().get(0);
	}

	public EReference getCheckDataAccessRightInput_Answers() {
		return (EReference) checkDataAccessRightInputEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * CheckCustomSqlInput has query (0) and universeId (1) as attributes, then answers (2),
	 * queryExecutionPlan (3) and queryOnQueryUpdates (4) as references. The position in the list,
	 * not the feature name, decides what each get returns.
	 */
	public EClass getCheckCustomSqlInput() {
		return checkCustomSqlInputEClass;
	}

	public EAttribute getCheckCustomSqlInput_Query() {
		return (EAttribute) checkCustomSqlInputEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getCheckCustomSqlInput_UniverseId() {
		return (EAttribute) checkCustomSqlInputEClass.getEStructuralFeatures().get(1);
	}

	public EReference getCheckCustomSqlInput_Answers() {
		return (EReference) checkCustomSqlInputEClass.getEStructuralFeatures().get(2);
	}

	public EReference getCheckCustomSqlInput_QueryExecutionPlan() {
		return (EReference) checkCustomSqlInputEClass.getEStructuralFeatures().get(3);
	}

	public EReference getCheckCustomSqlInput_QueryOnQueryUpdates() {
		return (EReference) checkCustomSqlInputEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * CheckCustomSqlResult has two features: result at 0, typed by this package's Result enum, and
	 * the parameters reference list at 1.
	 */
	public EClass getCheckCustomSqlResult() {
		return checkCustomSqlResultEClass;
	}

	public EAttribute getCheckCustomSqlResult_Result() {
		return (EAttribute) checkCustomSqlResultEClass.getEStructuralFeatures().get(0);
	}

	public EReference getCheckCustomSqlResult_Parameters() {
		return (EReference) checkCustomSqlResultEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * The index follows creation order. getCubeDataSource_Connection reads get(3) because
	 * CONNECTION was created fourth, after SCHEMA, QUERY_SPEC and DATA_SOURCE;
	 * localizationBindings is index 4.
	 */
	public EClass getCubeDataSource() {
		return cubeDataSourceEClass;
	}

	public EAttribute getCubeDataSource_Schema() {
		return (EAttribute) cubeDataSourceEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getCubeDataSource_QuerySpec() {
		return (EAttribute) cubeDataSourceEClass.getEStructuralFeatures().get(1);
	}

	public EReference getCubeDataSource_DataSource() {
		return (EReference) cubeDataSourceEClass.getEStructuralFeatures().get(2);
	}

	public EReference getCubeDataSource_Connection() {
		return (EReference) cubeDataSourceEClass.getEStructuralFeatures().get(3);
	}

	public EReference getCubeDataSource_LocalizationBindings() {
		return (EReference) cubeDataSourceEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * CubeConnection has six attributes, indexed 0 to 5. The first five are strings, and the last,
	 * connectionAvailable, is typed boolean in initializePackageContents.
	 */
	public EClass getCubeConnection() {
		return cubeConnectionEClass;
	}

	public EAttribute getCubeConnection_ConnectionString() {
		return (EAttribute) cubeConnectionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getCubeConnection_NetworkLayer() {
		return (EAttribute) cubeConnectionEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getCubeConnection_DataBase() {
		return (EAttribute) cubeConnectionEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getCubeConnection_ParameterString() {
		return (EAttribute) cubeConnectionEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getCubeConnection_ConnectionUri() {
		return (EAttribute) cubeConnectionEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getCubeConnection_ConnectionAvailable() {
		return (EAttribute) cubeConnectionEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * CubeDataSourceHeader has schema at 0, the dataSourceHeader reference at 1 and connection at
	 * 2. connection points to the same CubeConnection class as CubeDataSource's connection.
	 */
	public EClass getCubeDataSourceHeader() {
		return cubeDataSourceHeaderEClass;
	}

	public EAttribute getCubeDataSourceHeader_Schema() {
		return (EAttribute) cubeDataSourceHeaderEClass.getEStructuralFeatures().get(0);
	}

	public EReference getCubeDataSourceHeader_DataSourceHeader() {
		return (EReference) cubeDataSourceHeaderEClass.getEStructuralFeatures().get(1);
	}

	public EReference getCubeDataSourceHeader_Connection() {
		return (EReference) cubeDataSourceHeaderEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * CustomSQLUpdate has two string attributes: customScript at 0 and nodeId at 1.
	 */
	public EClass getCustomSQLUpdate() {
		return customSQLUpdateEClass;
	}

	public EAttribute getCustomSQLUpdate_CustomScript() {
		return (EAttribute) customSQLUpdateEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getCustomSQLUpdate_NodeId() {
		return (EAttribute) customSQLUpdateEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * CustomSQLUpdates mixes feature kinds. The universeId attribute sits at index 2, between
	 * references at 0, 1 and 3, so each getter's cast follows the kind of the feature at that
	 * position.
	 */
	public EClass getCustomSQLUpdates() {
		return customSQLUpdatesEClass;
	}

	public EReference getCustomSQLUpdates_CustomSQLUpdates() {
		return (EReference) customSQLUpdatesEClass.getEStructuralFeatures().get(0);
	}

	public EReference getCustomSQLUpdates_QueryExecutionPlan() {
		return (EReference) customSQLUpdatesEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getCustomSQLUpdates_UniverseId() {
		return (EAttribute) customSQLUpdatesEClass.getEStructuralFeatures().get(2);
	}

	public EReference getCustomSQLUpdates_Answers() {
		return (EReference) customSQLUpdatesEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * DataSourceForRefreshInput has serializedDataSourceInfo at 0, the answers list at 1,
	 * querySpec at 2 and dataProviderIdentifier at 3.
	 */
	public EClass getDataSourceForRefreshInput() {
		return dataSourceForRefreshInputEClass;
	}

	public EAttribute getDataSourceForRefreshInput_SerializedDataSourceInfo() {
		return (EAttribute) dataSourceForRefreshInputEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDataSourceForRefreshInput_DataSourceParametersAnswers() {
		return (EReference) dataSourceForRefreshInputEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDataSourceForRefreshInput_QuerySpec() {
		return (EAttribute) dataSourceForRefreshInputEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getDataSourceForRefreshInput_DataProviderIdentifier() {
		return (EAttribute) dataSourceForRefreshInputEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * DataSourceHeaderInput puts dataProviderIdentifier at 1 and the answers list at 2, the
	 * reverse of DataSourceForRefreshInput. Getters with similar names in these classes do not
	 * share indexes.
	 */
	public EClass getDataSourceHeaderInput() {
		return dataSourceHeaderInputEClass;
	}

	public EAttribute getDataSourceHeaderInput_SerializedDataSourceInfo() {
		return (EAttribute) dataSourceHeaderInputEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDataSourceHeaderInput_DataProviderIdentifier() {
		return (EAttribute) dataSourceHeaderInputEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDataSourceHeaderInput_DataSourceParametersAnswers() {
		return (EReference) dataSourceHeaderInputEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * DataSourceIdentifier has two features: serializedDataSourceInfo at 0 and the answers list at
	 * 1.
	 */
	public EClass getDataSourceIdentifier() {
		return dataSourceIdentifierEClass;
	}

	public EAttribute getDataSourceIdentifier_SerializedDataSourceInfo() {
		return (EAttribute) dataSourceIdentifierEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDataSourceIdentifier_DataSourceParametersAnswers() {
		return (EReference) dataSourceIdentifierEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * DataSourceVersion has versionNumber at 0, typed int, and hasSecurityProfile at 1, typed
	 * boolean.
	 */
	public EClass getDataSourceVersion() {
		return dataSourceVersionEClass;
	}

	public EAttribute getDataSourceVersion_VersionNumber() {
		return (EAttribute) dataSourceVersionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDataSourceVersion_HasSecurityProfile() {
		return (EAttribute) dataSourceVersionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * ExecutionPlanInput has two separate Answer lists: queryAnswers at 1 and dataSourceAnswers at
	 * 3. They are separated by the universeId attribute at 2, with querySpec at 0.
	 */
	public EClass getExecutionPlanInput() {
		return executionPlanInputEClass;
	}

	public EAttribute getExecutionPlanInput_QuerySpec() {
		return (EAttribute) executionPlanInputEClass.getEStructuralFeatures().get(0);
	}

	public EReference getExecutionPlanInput_QueryAnswers() {
		return (EReference) executionPlanInputEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getExecutionPlanInput_UniverseId() {
		return (EAttribute) executionPlanInputEClass.getEStructuralFeatures().get(2);
	}

	public EReference getExecutionPlanInput_DataSourceAnswers() {
		return (EReference) executionPlanInputEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * LocalizationBinding has four string attributes in the order elementId, field, locale,
	 * localizedString, indexed 0 to 3.
	 */
	public EClass getLocalizationBinding() {
		return localizationBindingEClass;
	}

	public EAttribute getLocalizationBinding_ElementId() {
		return (EAttribute) localizationBindingEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getLocalizationBinding_Field() {
		return (EAttribute) localizationBindingEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getLocalizationBinding_Locale() {
		return (EAttribute) localizationBindingEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getLocalizationBinding_LocalizedString() {
		return (EAttribute) localizationBindingEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Lov has the columns reference at index 2, between attributes. It is created as a containment
	 * list in initializePackageContents.
	 */
	public EClass getLov() {
		return lovEClass;
	}

	public EAttribute getLov_Type() {
		return (EAttribute) lovEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getLov_Hierarchical() {
		return (EAttribute) lovEClass.getEStructuralFeatures().get(1);
	}

	public EReference getLov_Columns() {
		return (EReference) lovEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getLov_CaptionColumnIndex() {
		return (EAttribute) lovEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getLov_KeyColumnIndex() {
		return (EAttribute) lovEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getLov_LevelCount() {
		return (EAttribute) lovEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * LovColumn has caption (0), key (1), type (2, typed by the common package's FieldType) and
	 * hidden (3, boolean).
	 */
	public EClass getLovColumn() {
		return lovColumnEClass;
	}

	public EAttribute getLovColumn_Caption() {
		return (EAttribute) lovColumnEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getLovColumn_Key() {
		return (EAttribute) lovColumnEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getLovColumn_Type() {
		return (EAttribute) lovColumnEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getLovColumn_Hidden() {
		return (EAttribute) lovColumnEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * LovInput has sourceId (0), objectId (1), searchSettings (2), mappingIndex (3), the member
	 * path list (4) and the answers list (5).
	 */
	public EClass getLovInput() {
		return lovInputEClass;
	}

	public EAttribute getLovInput_SourceId() {
		return (EAttribute) lovInputEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getLovInput_ObjectId() {
		return (EAttribute) lovInputEClass.getEStructuralFeatures().get(1);
	}

	public EReference getLovInput_SearchSettings() {
		return (EReference) lovInputEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getLovInput_MappingIndex() {
		return (EAttribute) lovInputEClass.getEStructuralFeatures().get(3);
	}

	public EReference getLovInput_Path() {
		return (EReference) lovInputEClass.getEStructuralFeatures().get(4);
	}

	public EReference getLovInput_Answers() {
		return (EReference) lovInputEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * LovQuery has seven features. executionPlan at index 1 is the only reference; the rest are
	 * attributes at 0 and 2 to 6.
	 */
	public EClass getLovQuery() {
		return lovQueryEClass;
	}

	public EAttribute getLovQuery_QuerySpecXML() {
		return (EAttribute) lovQueryEClass.getEStructuralFeatures().get(0);
	}

	public EReference getLovQuery_ExecutionPlan() {
		return (EReference) lovQueryEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getLovQuery_AutoRefresh() {
		return (EAttribute) lovQueryEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getLovQuery_DelegatedFilterRequired() {
		return (EAttribute) lovQueryEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getLovQuery_MaxRows() {
		return (EAttribute) lovQueryEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getLovQuery_MaxTime() {
		return (EAttribute) lovQueryEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getLovQuery_DelegatedFilteringAllowed() {
		return (EAttribute) lovQueryEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * LovRow has a single feature at index 0, a multi-valued string list.
	 */
	public EClass getLovRow() {
		return lovRowEClass;
	}

	public EAttribute getLovRow_Values() {
		return (EAttribute) lovRowEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * LovStatic has a single feature, the rows list of LovRow objects, at index 0.
	 */
	public EClass getLovStatic() {
		return lovStaticEClass;
	}

	public EReference getLovStatic_Rows() {
		return (EReference) lovStaticEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * QueryExecutionPlanWrapper holds the plan both as a reference (0) and as a string
	 * queryExecutionPlanXml (2), with version at 1 and localizationBindings at 3.
	 */
	public EClass getQueryExecutionPlanWrapper() {
		return queryExecutionPlanWrapperEClass;
	}

	public EReference getQueryExecutionPlanWrapper_QueryExecutionPlan() {
		return (EReference) queryExecutionPlanWrapperEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getQueryExecutionPlanWrapper_Version() {
		return (EAttribute) queryExecutionPlanWrapperEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getQueryExecutionPlanWrapper_QueryExecutionPlanXml() {
		return (EAttribute) queryExecutionPlanWrapperEClass.getEStructuralFeatures().get(2);
	}

	public EReference getQueryExecutionPlanWrapper_LocalizationBindings() {
		return (EReference) queryExecutionPlanWrapperEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * QueryOnQueryUpdate has identifier (0), a multi-valued string values list (1) and objectType
	 * (2), typed by the query execution plan package's ObjectType.
	 */
	public EClass getQueryOnQueryUpdate() {
		return queryOnQueryUpdateEClass;
	}

	public EAttribute getQueryOnQueryUpdate_Identifier() {
		return (EAttribute) queryOnQueryUpdateEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getQueryOnQueryUpdate_Values() {
		return (EAttribute) queryOnQueryUpdateEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getQueryOnQueryUpdate_ObjectType() {
		return (EAttribute) queryOnQueryUpdateEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * QueryOnQueryUpdates has the plan reference at 0 and the list of QueryOnQueryUpdate objects
	 * at 1.
	 */
	public EClass getQueryOnQueryUpdates() {
		return queryOnQueryUpdatesEClass;
	}

	public EReference getQueryOnQueryUpdates_QueryExecutionPlan() {
		return (EReference) queryOnQueryUpdatesEClass.getEStructuralFeatures().get(0);
	}

	public EReference getQueryOnQueryUpdates_QueryOnQueryUpdates() {
		return (EReference) queryOnQueryUpdatesEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * QueryParameters has eight attributes, indexed 0 to 7: the two int limits first, then boolean
	 * pairs. Each value is followed by its Activate flag, for example resetContextOnRefresh at 4
	 * and resetContextOnRefreshActivate at 5.
	 */
	public EClass getQueryParameters() {
		return queryParametersEClass;
	}

	public EAttribute getQueryParameters_MaxRetrievalTimeInSeconds() {
		return (EAttribute) queryParametersEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getQueryParameters_MaxRowsRetrieved() {
		return (EAttribute) queryParametersEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getQueryParameters_MaxRetrievalTimeInSecondsActivate() {
		return (EAttribute) queryParametersEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getQueryParameters_MaxRowsRetrievedActivate() {
		return (EAttribute) queryParametersEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getQueryParameters_ResetContextOnRefresh() {
		return (EAttribute) queryParametersEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getQueryParameters_ResetContextOnRefreshActivate() {
		return (EAttribute) queryParametersEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getQueryParameters_StripQuery() {
		return (EAttribute) queryParametersEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getQueryParameters_StripQueryActivate() {
		return (EAttribute) queryParametersEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * QuerySpecAndStrippingObjects has querySpec at 0 and queryStrippingObjects at 1, which is a
	 * multi-valued string list.
	 */
	public EClass getQuerySpecAndStrippingObjects() {
		return querySpecAndStrippingObjectsEClass;
	}

	public EAttribute getQuerySpecAndStrippingObjects_QuerySpec() {
		return (EAttribute) querySpecAndStrippingObjectsEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getQuerySpecAndStrippingObjects_QueryStrippingObjects() {
		return (EAttribute) querySpecAndStrippingObjectsEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * SearchSettings has one string attribute, pattern (0), followed by three booleans: matchCase
	 * (1), delegated (2) and onKey (3).
	 */
	public EClass getSearchSettings() {
		return searchSettingsEClass;
	}

	public EAttribute getSearchSettings_Pattern() {
		return (EAttribute) searchSettingsEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSearchSettings_MatchCase() {
		return (EAttribute) searchSettingsEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getSearchSettings_Delegated() {
		return (EAttribute) searchSettingsEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getSearchSettings_OnKey() {
		return (EAttribute) searchSettingsEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * SessionVariables has five string attributes, indexed 0 to 4 in creation order: boUser,
	 * dbUser, dbPass, preferredViewingLocale, boLanguage.
	 */
	public EClass getSessionVariables() {
		return sessionVariablesEClass;
	}

	public EAttribute getSessionVariables_BoUser() {
		return (EAttribute) sessionVariablesEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSessionVariables_DbUser() {
		return (EAttribute) sessionVariablesEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getSessionVariables_DbPass() {
		return (EAttribute) sessionVariablesEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getSessionVariables_PreferredViewingLocale() {
		return (EAttribute) sessionVariablesEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getSessionVariables_BoLanguage() {
		return (EAttribute) sessionVariablesEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * StringValue has one single-valued string at index 0. StringValues below holds the
	 * multi-valued counterpart.
	 */
	public EClass getStringValue() {
		return stringValueEClass;
	}

	public EAttribute getStringValue_Value() {
		return (EAttribute) stringValueEClass.getEStructuralFeatures().get(0);
	}

	public EClass getStringValues() {
		return stringValuesEClass;
	}

	/**
	 * This is the feature StringValuesImpl keeps in its unique string list. It is declared with
	 * upper bound -1, meaning unbounded.
	 */
	public EAttribute getStringValues_Values() {
		return (EAttribute) stringValuesEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * SubstitutePromptInput has universeId at 0, the plan at 1 and answers at 2, the same order as
	 * the cases in SubstitutePromptInputImpl's eGet.
	 */
	public EClass getSubstitutePromptInput() {
		return substitutePromptInputEClass;
	}

	public EAttribute getSubstitutePromptInput_UniverseId() {
		return (EAttribute) substitutePromptInputEClass.getEStructuralFeatures().get(0);
	}

	public EReference getSubstitutePromptInput_QueryExecutionPlan() {
		return (EReference) substitutePromptInputEClass.getEStructuralFeatures().get(1);
	}

	public EReference getSubstitutePromptInput_Answers() {
		return (EReference) substitutePromptInputEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * SubstitutionInput has six features: universeId (0), the plan (1), queryOnQueryUpdates (2),
	 * answers (3), boVariables (4) and sessionVariables (5).
	 */
	public EClass getSubstitutionInput() {
		return substitutionInputEClass;
	}

	public EAttribute getSubstitutionInput_UniverseId() {
		return (EAttribute) substitutionInputEClass.getEStructuralFeatures().get(0);
	}

	public EReference getSubstitutionInput_QueryExecutionPlan() {
		return (EReference) substitutionInputEClass.getEStructuralFeatures().get(1);
	}

	public EReference getSubstitutionInput_QueryOnQueryUpdates() {
		return (EReference) substitutionInputEClass.getEStructuralFeatures().get(2);
	}

	public EReference getSubstitutionInput_Answers() {
		return (EReference) substitutionInputEClass.getEStructuralFeatures().get(3);
	}

	public EReference getSubstitutionInput_BoVariables() {
		return (EReference) substitutionInputEClass.getEStructuralFeatures().get(4);
	}

	public EReference getSubstitutionInput_SessionVariables() {
		return (EReference) substitutionInputEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * The two enums are returned as stored. They are created empty in createPackageContents and
	 * receive their literals in initializePackageContents.
	 */
	public EEnum getPhysicalSchemaType() {
		return physicalSchemaTypeEEnum;
	}

	public EEnum getResult() {
		return resultEEnum;
	}

	/**
	 * Casts the factory instance attached to this package, which the constructor set from
	 * rpcFactory.eINSTANCE.
	 */
	public rpcFactory getrpcFactory() {
		return (rpcFactory) getEFactoryInstance();
	}

	/**
	 * This per-instance guard makes createPackageContents run once. A second call returns at once
	 * and keeps the objects already built.
	 */
	private boolean isCreated = false;

	/**
	 * Builds each class with createEClass(id), then its features with createEAttribute or
	 * createEReference. The IDs passed here are the constants the implementation classes switch on
	 * in eGet and eSet. The order of calls for each class fixes the list indexes the feature
	 * getters read.
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		// BoVariables gets six attributes and no references. The next class begins as soon as its
		// attribute list is done, so this method is a flat run of one block per class.
		boVariablesEClass = createEClass(BO_VARIABLES);
		createEAttribute(boVariablesEClass, BO_VARIABLES__DOC_NAME);
		createEAttribute(boVariablesEClass, BO_VARIABLES__DP_NAME);
		createEAttribute(boVariablesEClass, BO_VARIABLES__DP_TYPE);
		createEAttribute(boVariablesEClass, BO_VARIABLES__UNV_NAME);
		createEAttribute(boVariablesEClass, BO_VARIABLES__UNV_ID);
		createEAttribute(boVariablesEClass, BO_VARIABLES__DOC_ID);
		checkDataAccessRightInputEClass = createEClass(CHECK_DATA_ACCESS_RIGHT_INPUT);
		createEAttribute(checkDataAccessRightInputEClass, CHECK_DATA_ACCESS_RIGHT_INPUT__UNIVERSE_ID);
		createEReference(checkDataAccessRightInputEClass, CHECK_DATA_ACCESS_RIGHT_INPUT__ANSWERS);
		// The attributes are created before the references here, so the three references take
		// indexes 2 to 4. getCheckCustomSqlInput_Answers depends on that.
		checkCustomSqlInputEClass = createEClass(CHECK_CUSTOM_SQL_INPUT);
		createEAttribute(checkCustomSqlInputEClass, CHECK_CUSTOM_SQL_INPUT__QUERY);
		createEAttribute(checkCustomSqlInputEClass, CHECK_CUSTOM_SQL_INPUT__UNIVERSE_ID);
		createEReference(checkCustomSqlInputEClass, CHECK_CUSTOM_SQL_INPUT__ANSWERS);
		createEReference(checkCustomSqlInputEClass, CHECK_CUSTOM_SQL_INPUT__QUERY_EXECUTION_PLAN);
		createEReference(checkCustomSqlInputEClass, CHECK_CUSTOM_SQL_INPUT__QUERY_ON_QUERY_UPDATES);
		checkCustomSqlResultEClass = createEClass(CHECK_CUSTOM_SQL_RESULT);
		createEAttribute(checkCustomSqlResultEClass, CHECK_CUSTOM_SQL_RESULT__RESULT);
		createEReference(checkCustomSqlResultEClass, CHECK_CUSTOM_SQL_RESULT__PARAMETERS);
		// Five features in this order: schema 0, querySpec 1, dataSource 2, connection 3,
		// localizationBindings 4. The getters above read these positions.
		cubeDataSourceEClass = createEClass(CUBE_DATA_SOURCE);
		createEAttribute(cubeDataSourceEClass, CUBE_DATA_SOURCE__SCHEMA);
		createEAttribute(cubeDataSourceEClass, CUBE_DATA_SOURCE__QUERY_SPEC);
		createEReference(cubeDataSourceEClass, CUBE_DATA_SOURCE__DATA_SOURCE);
		createEReference(cubeDataSourceEClass, CUBE_DATA_SOURCE__CONNECTION);
		createEReference(cubeDataSourceEClass, CUBE_DATA_SOURCE__LOCALIZATION_BINDINGS);
		cubeConnectionEClass = createEClass(CUBE_CONNECTION);
		createEAttribute(cubeConnectionEClass, CUBE_CONNECTION__CONNECTION_STRING);
		createEAttribute(cubeConnectionEClass, CUBE_CONNECTION__NETWORK_LAYER);
		createEAttribute(cubeConnectionEClass, CUBE_CONNECTION__DATA_BASE);
		createEAttribute(cubeConnectionEClass, CUBE_CONNECTION__PARAMETER_STRING);
		createEAttribute(cubeConnectionEClass, CUBE_CONNECTION__CONNECTION_URI);
		createEAttribute(cubeConnectionEClass, CUBE_CONNECTION__CONNECTION_AVAILABLE);
		cubeDataSourceHeaderEClass = createEClass(CUBE_DATA_SOURCE_HEADER);
		createEAttribute(cubeDataSourceHeaderEClass, CUBE_DATA_SOURCE_HEADER__SCHEMA);
		createEReference(cubeDataSourceHeaderEClass, CUBE_DATA_SOURCE_HEADER__DATA_SOURCE_HEADER);
		createEReference(cubeDataSourceHeaderEClass, CUBE_DATA_SOURCE_HEADER__CONNECTION);
		customSQLUpdateEClass = createEClass(CUSTOM_SQL_UPDATE);
		createEAttribute(customSQLUpdateEClass, CUSTOM_SQL_UPDATE__CUSTOM_SCRIPT);
		createEAttribute(customSQLUpdateEClass, CUSTOM_SQL_UPDATE__NODE_ID);
		// References and an attribute are interleaved. The created order, not the kind, gives
		// universeId index 2.
		customSQLUpdatesEClass = createEClass(CUSTOM_SQL_UPDATES);
		createEReference(customSQLUpdatesEClass, CUSTOM_SQL_UPDATES__CUSTOM_SQL_UPDATES);
		createEReference(customSQLUpdatesEClass, CUSTOM_SQL_UPDATES__QUERY_EXECUTION_PLAN);
		createEAttribute(customSQLUpdatesEClass, CUSTOM_SQL_UPDATES__UNIVERSE_ID);
		createEReference(customSQLUpdatesEClass, CUSTOM_SQL_UPDATES__ANSWERS);
		dataSourceForRefreshInputEClass = createEClass(DATA_SOURCE_FOR_REFRESH_INPUT);
		createEAttribute(dataSourceForRefreshInputEClass, DATA_SOURCE_FOR_REFRESH_INPUT__SERIALIZED_DATA_SOURCE_INFO);
		createEReference(dataSourceForRefreshInputEClass, DATA_SOURCE_FOR_REFRESH_INPUT__DATA_SOURCE_PARAMETERS_ANSWERS);
		createEAttribute(dataSourceForRefreshInputEClass, DATA_SOURCE_FOR_REFRESH_INPUT__QUERY_SPEC);
		createEAttribute(dataSourceForRefreshInputEClass, DATA_SOURCE_FOR_REFRESH_INPUT__DATA_PROVIDER_IDENTIFIER);
		dataSourceHeaderInputEClass = createEClass(DATA_SOURCE_HEADER_INPUT);
		createEAttribute(dataSourceHeaderInputEClass, DATA_SOURCE_HEADER_INPUT__SERIALIZED_DATA_SOURCE_INFO);
		createEAttribute(dataSourceHeaderInputEClass, DATA_SOURCE_HEADER_INPUT__DATA_PROVIDER_IDENTIFIER);
		createEReference(dataSourceHeaderInputEClass, DATA_SOURCE_HEADER_INPUT__DATA_SOURCE_PARAMETERS_ANSWERS);
		dataSourceIdentifierEClass = createEClass(DATA_SOURCE_IDENTIFIER);
		createEAttribute(dataSourceIdentifierEClass, DATA_SOURCE_IDENTIFIER__SERIALIZED_DATA_SOURCE_INFO);
		createEReference(dataSourceIdentifierEClass, DATA_SOURCE_IDENTIFIER__DATA_SOURCE_PARAMETERS_ANSWERS);
		dataSourceVersionEClass = createEClass(DATA_SOURCE_VERSION);
		createEAttribute(dataSourceVersionEClass, DATA_SOURCE_VERSION__VERSION_NUMBER);
		createEAttribute(dataSourceVersionEClass, DATA_SOURCE_VERSION__HAS_SECURITY_PROFILE);
		executionPlanInputEClass = createEClass(EXECUTION_PLAN_INPUT);
		createEAttribute(executionPlanInputEClass, EXECUTION_PLAN_INPUT__QUERY_SPEC);
		createEReference(executionPlanInputEClass, EXECUTION_PLAN_INPUT__QUERY_ANSWERS);
		createEAttribute(executionPlanInputEClass, EXECUTION_PLAN_INPUT__UNIVERSE_ID);
		createEReference(executionPlanInputEClass, EXECUTION_PLAN_INPUT__DATA_SOURCE_ANSWERS);
		localizationBindingEClass = createEClass(LOCALIZATION_BINDING);
		createEAttribute(localizationBindingEClass, LOCALIZATION_BINDING__ELEMENT_ID);
		createEAttribute(localizationBindingEClass, LOCALIZATION_BINDING__FIELD);
		createEAttribute(localizationBindingEClass, LOCALIZATION_BINDING__LOCALE);
		createEAttribute(localizationBindingEClass, LOCALIZATION_BINDING__LOCALIZED_STRING);
		// The columns reference is created third, so it is index 2 in Lov's feature list. The
		// index attributes follow at 3 to 5.
		lovEClass = createEClass(LOV);
		createEAttribute(lovEClass, LOV__TYPE);
		createEAttribute(lovEClass, LOV__HIERARCHICAL);
		createEReference(lovEClass, LOV__COLUMNS);
		createEAttribute(lovEClass, LOV__CAPTION_COLUMN_INDEX);
		createEAttribute(lovEClass, LOV__KEY_COLUMN_INDEX);
		createEAttribute(lovEClass, LOV__LEVEL_COUNT);
		lovColumnEClass = createEClass(LOV_COLUMN);
		createEAttribute(lovColumnEClass, LOV_COLUMN__CAPTION);
		createEAttribute(lovColumnEClass, LOV_COLUMN__KEY);
		createEAttribute(lovColumnEClass, LOV_COLUMN__TYPE);
		createEAttribute(lovColumnEClass, LOV_COLUMN__HIDDEN);
		lovInputEClass = createEClass(LOV_INPUT);
		createEAttribute(lovInputEClass, LOV_INPUT__SOURCE_ID);
		createEAttribute(lovInputEClass, LOV_INPUT__OBJECT_ID);
		createEReference(lovInputEClass, LOV_INPUT__SEARCH_SETTINGS);
		createEAttribute(lovInputEClass, LOV_INPUT__MAPPING_INDEX);
		createEReference(lovInputEClass, LOV_INPUT__PATH);
		createEReference(lovInputEClass, LOV_INPUT__ANSWERS);
		// LovQuery's seven features are created here in the order the getters expect.
		// executionPlan is the second.
		lovQueryEClass = createEClass(LOV_QUERY);
		createEAttribute(lovQueryEClass, LOV_QUERY__QUERY_SPEC_XML);
		createEReference(lovQueryEClass, LOV_QUERY__EXECUTION_PLAN);
		createEAttribute(lovQueryEClass, LOV_QUERY__AUTO_REFRESH);
		createEAttribute(lovQueryEClass, LOV_QUERY__DELEGATED_FILTER_REQUIRED);
		createEAttribute(lovQueryEClass, LOV_QUERY__MAX_ROWS);
		createEAttribute(lovQueryEClass, LOV_QUERY__MAX_TIME);
		createEAttribute(lovQueryEClass, LOV_QUERY__DELEGATED_FILTERING_ALLOWED);
		lovRowEClass = createEClass(LOV_ROW);
		createEAttribute(lovRowEClass, LOV_ROW__VALUES);
		lovStaticEClass = createEClass(LOV_STATIC);
		createEReference(lovStaticEClass, LOV_STATIC__ROWS);
		queryExecutionPlanWrapperEClass = createEClass(QUERY_EXECUTION_PLAN_WRAPPER);
		createEReference(queryExecutionPlanWrapperEClass, QUERY_EXECUTION_PLAN_WRAPPER__QUERY_EXECUTION_PLAN);
		createEAttribute(queryExecutionPlanWrapperEClass, QUERY_EXECUTION_PLAN_WRAPPER__VERSION);
		createEAttribute(queryExecutionPlanWrapperEClass, QUERY_EXECUTION_PLAN_WRAPPER__QUERY_EXECUTION_PLAN_XML);
		createEReference(queryExecutionPlanWrapperEClass, QUERY_EXECUTION_PLAN_WRAPPER__LOCALIZATION_BINDINGS);
		queryOnQueryUpdateEClass = createEClass(QUERY_ON_QUERY_UPDATE);
		createEAttribute(queryOnQueryUpdateEClass, QUERY_ON_QUERY_UPDATE__IDENTIFIER);
		createEAttribute(queryOnQueryUpdateEClass, QUERY_ON_QUERY_UPDATE__VALUES);
		createEAttribute(queryOnQueryUpdateEClass, QUERY_ON_QUERY_UPDATE__OBJECT_TYPE);
		queryOnQueryUpdatesEClass = createEClass(QUERY_ON_QUERY_UPDATES);
		createEReference(queryOnQueryUpdatesEClass, QUERY_ON_QUERY_UPDATES__QUERY_EXECUTION_PLAN);
		createEReference(queryOnQueryUpdatesEClass, QUERY_ON_QUERY_UPDATES__QUERY_ON_QUERY_UPDATES);
		// Eight features, each created in the order value then Activate flag. This gives the pairs
		// (2,3) for the first two limits' flags and (4,5), (6,7) for the other two settings.
		queryParametersEClass = createEClass(QUERY_PARAMETERS);
		createEAttribute(queryParametersEClass, QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS);
		createEAttribute(queryParametersEClass, QUERY_PARAMETERS__MAX_ROWS_RETRIEVED);
		createEAttribute(queryParametersEClass, QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_ACTIVATE);
		createEAttribute(queryParametersEClass, QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_ACTIVATE);
		createEAttribute(queryParametersEClass, QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH);
		createEAttribute(queryParametersEClass, QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH_ACTIVATE);
		createEAttribute(queryParametersEClass, QUERY_PARAMETERS__STRIP_QUERY);
		createEAttribute(queryParametersEClass, QUERY_PARAMETERS__STRIP_QUERY_ACTIVATE);
		querySpecAndStrippingObjectsEClass = createEClass(QUERY_SPEC_AND_STRIPPING_OBJECTS);
		createEAttribute(querySpecAndStrippingObjectsEClass, QUERY_SPEC_AND_STRIPPING_OBJECTS__QUERY_SPEC);
		createEAttribute(querySpecAndStrippingObjectsEClass, QUERY_SPEC_AND_STRIPPING_OBJECTS__QUERY_STRIPPING_OBJECTS);
		searchSettingsEClass = createEClass(SEARCH_SETTINGS);
		createEAttribute(searchSettingsEClass, SEARCH_SETTINGS__PATTERN);
		createEAttribute(searchSettingsEClass, SEARCH_SETTINGS__MATCH_CASE);
		createEAttribute(searchSettingsEClass, SEARCH_SETTINGS__DELEGATED);
		createEAttribute(searchSettingsEClass, SEARCH_SETTINGS__ON_KEY);
		sessionVariablesEClass = createEClass(SESSION_VARIABLES);
		createEAttribute(sessionVariablesEClass, SESSION_VARIABLES__BO_USER);
		createEAttribute(sessionVariablesEClass, SESSION_VARIABLES__DB_USER);
		createEAttribute(sessionVariablesEClass, SESSION_VARIABLES__DB_PASS);
		createEAttribute(sessionVariablesEClass, SESSION_VARIABLES__PREFERRED_VIEWING_LOCALE);
		createEAttribute(sessionVariablesEClass, SESSION_VARIABLES__BO_LANGUAGE);
		stringValueEClass = createEClass(STRING_VALUE);
		createEAttribute(stringValueEClass, STRING_VALUE__VALUE);
		stringValuesEClass = createEClass(STRING_VALUES);
		createEAttribute(stringValuesEClass, STRING_VALUES__VALUES);
		substitutePromptInputEClass = createEClass(SUBSTITUTE_PROMPT_INPUT);
		createEAttribute(substitutePromptInputEClass, SUBSTITUTE_PROMPT_INPUT__UNIVERSE_ID);
		createEReference(substitutePromptInputEClass, SUBSTITUTE_PROMPT_INPUT__QUERY_EXECUTION_PLAN);
		createEReference(substitutePromptInputEClass, SUBSTITUTE_PROMPT_INPUT__ANSWERS);
		// Six SubstitutionInput features are created. The last two are references to classes of
		// this package, which also exist by the end of this method.
		substitutionInputEClass = createEClass(SUBSTITUTION_INPUT);
		createEAttribute(substitutionInputEClass, SUBSTITUTION_INPUT__UNIVERSE_ID);
		createEReference(substitutionInputEClass, SUBSTITUTION_INPUT__QUERY_EXECUTION_PLAN);
		createEReference(substitutionInputEClass, SUBSTITUTION_INPUT__QUERY_ON_QUERY_UPDATES);
		createEReference(substitutionInputEClass, SUBSTITUTION_INPUT__ANSWERS);
		createEReference(substitutionInputEClass, SUBSTITUTION_INPUT__BO_VARIABLES);
		createEReference(substitutionInputEClass, SUBSTITUTION_INPUT__SESSION_VARIABLES);
		// The enums are created last and empty. initializePackageContents adds their literals and
		// instance classes.
		physicalSchemaTypeEEnum = createEEnum(PHYSICAL_SCHEMA_TYPE);
		resultEEnum = createEEnum(RESULT);
	}

	/**
	 * This guard keeps initializePackageContents to one run, so names, types and literals are
	 * never set twice.
	 */
	private boolean isInitialized = false;

	/**
	 * Must run after createPackageContents and after the five referenced packages are registered;
	 * init() arranges both. It sets the package identity, then each class's Java interface, and
	 * then each feature's name, type, bounds and flags.
	 */
	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		// Name, prefix and namespace URI come from constants in rpcPackage. eNS_URI is the same
		// key init() registers under.
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// These lookups return the registered packages loaded in init(). They are needed for the
		// Answer, DataSource, Member, FieldType and ObjectType types used below.
		CommonPackage theCommonPackage = (CommonPackage) EPackage.Registry.INSTANCE.getEPackage(CommonPackage.eNS_URI);
		DatasourcePackage theDatasourcePackage = (DatasourcePackage) EPackage.Registry.INSTANCE.getEPackage(DatasourcePackage.eNS_URI);
		MemberPackage theMemberPackage = (MemberPackage) EPackage.Registry.INSTANCE.getEPackage(MemberPackage.eNS_URI);
		ParameterPackage theParameterPackage = (ParameterPackage) EPackage.Registry.INSTANCE.getEPackage(ParameterPackage.eNS_URI);
		QueryexecutionplanPackage theQueryexecutionplanPackage = (QueryexecutionplanPackage) EPackage.Registry.INSTANCE.getEPackage(QueryexecutionplanPackage.eNS_URI);

		// The class is bound to the BoVariables interface under the name "BoVariables". It is
		// concrete and not an interface, so the factory's create can build it.
		initEClass(boVariablesEClass, BoVariables.class, "BoVariables", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// The arguments are: type string, name docName, no default, bounds 0 to 1, and flags. The
		// flags are not transient, not volatile, changeable, not unsettable, not an ID, unique,
		// not derived, ordered. Being not unsettable is why the implementation classes treat
		// "equals the default" as unset.
		initEAttribute(getBoVariables_DocName(), ecorePackage.getEString(), "docName", null, 0, 1, BoVariables.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getBoVariables_DpName(), ecorePackage.getEString(), "dpName", null, 0, 1, BoVariables.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getBoVariables_DpType(), ecorePackage.getEString(), "dpType", null, 0, 1, BoVariables.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getBoVariables_UnvName(), ecorePackage.getEString(), "unvName", null, 0, 1, BoVariables.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getBoVariables_UnvId(), ecorePackage.getEString(), "unvId", null, 0, 1, BoVariables.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getBoVariables_DocId(), ecorePackage.getEString(), "docId", null, 0, 1, BoVariables.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// CheckDataAccessRightInput pairs a single universeId string with a list of Answer
		// references.
		initEClass(checkDataAccessRightInputEClass, CheckDataAccessRightInput.class, "CheckDataAccessRightInput", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getCheckDataAccessRightInput_UniverseId(), ecorePackage.getEString(), "universeId", null, 0, 1, CheckDataAccessRightInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// The arguments are: type Answer from the parameter package, no opposite, bounds 0 to -1
		// where -1 means unbounded, not composite, resolves proxies. These are the same settings
		// the implementation classes use through EObjectResolvingEList.
		initEReference(getCheckDataAccessRightInput_Answers(), theParameterPackage.getAnswer(), null, "answers", null, 0, -1, CheckDataAccessRightInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEClass(checkCustomSqlInputEClass, CheckCustomSqlInput.class, "CheckCustomSqlInput", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getCheckCustomSqlInput_Query(), ecorePackage.getEString(), "query", null, 0, 1, CheckCustomSqlInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getCheckCustomSqlInput_UniverseId(), ecorePackage.getEString(), "universeId", null, 0, 1, CheckCustomSqlInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getCheckCustomSqlInput_Answers(), theParameterPackage.getAnswer(), null, "answers", null, 0, -1, CheckCustomSqlInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getCheckCustomSqlInput_QueryExecutionPlan(), theQueryexecutionplanPackage.getQueryExecutionPlan(), null, "queryExecutionPlan", null, 0, 1, CheckCustomSqlInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// The target type is this package's own QueryOnQueryUpdate class. That is one reason every
		// class must be created before any is initialized.
		initEReference(getCheckCustomSqlInput_QueryOnQueryUpdates(), getQueryOnQueryUpdate(), null, "queryOnQueryUpdates", null, 0, -1, CheckCustomSqlInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEClass(checkCustomSqlResultEClass, CheckCustomSqlResult.class, "CheckCustomSqlResult", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// Typed by this package's Result enum, which exists from createPackageContents. Its
		// SUCCESS and FAILURE literals are added at the end of this method.
		initEAttribute(getCheckCustomSqlResult_Result(), getResult(), "result", null, 0, 1, CheckCustomSqlResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getCheckCustomSqlResult_Parameters(), theParameterPackage.getParameter(), null, "parameters", null, 0, -1, CheckCustomSqlResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEClass(cubeDataSourceEClass, CubeDataSource.class, "CubeDataSource", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// The schema attribute uses this package's PhysicalSchemaType enum. CubeDataSourceHeader's
		// schema uses it too.
		initEAttribute(getCubeDataSource_Schema(), getPhysicalSchemaType(), "schema", null, 0, 1, CubeDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getCubeDataSource_QuerySpec(), ecorePackage.getEString(), "querySpec", null, 0, 1, CubeDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// The target is the datasource package's DataSource class. The reference is not composite,
		// so the data source is only pointed to, not owned.
		initEReference(getCubeDataSource_DataSource(), theDatasourcePackage.getDataSource(), null, "dataSource", null, 0, 1, CubeDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// connection targets this package's CubeConnection. It is single-valued (0 to 1) and
		// resolves proxies.
		initEReference(getCubeDataSource_Connection(), getCubeConnection(), null, "connection", null, 0, 1, CubeDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getCubeDataSource_LocalizationBindings(), getLocalizationBinding(), null, "localizationBindings", null, 0, -1, CubeDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEClass(cubeConnectionEClass, CubeConnection.class, "CubeConnection", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getCubeConnection_ConnectionString(), ecorePackage.getEString(), "connectionString", null, 0, 1, CubeConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getCubeConnection_NetworkLayer(), ecorePackage.getEString(), "networkLayer", null, 0, 1, CubeConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getCubeConnection_DataBase(), ecorePackage.getEString(), "dataBase", null, 0, 1, CubeConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getCubeConnection_ParameterString(), ecorePackage.getEString(), "parameterString", null, 0, 1, CubeConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getCubeConnection_ConnectionUri(), ecorePackage.getEString(), "connectionUri", null, 0, 1, CubeConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// connectionAvailable is the only boolean among CubeConnection's attributes; the rest are
		// strings.
		initEAttribute(getCubeConnection_ConnectionAvailable(), ecorePackage.getEBoolean(), "connectionAvailable", null, 0, 1, CubeConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEClass(cubeDataSourceHeaderEClass, CubeDataSourceHeader.class, "CubeDataSourceHeader", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getCubeDataSourceHeader_Schema(), getPhysicalSchemaType(), "schema", null, 0, 1, CubeDataSourceHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// The target is the datasource package's DataSourceHeader. The reference is single-valued
		// and not composite.
		initEReference(getCubeDataSourceHeader_DataSourceHeader(), theDatasourcePackage.getDataSourceHeader(), null, "dataSourceHeader", null, 0, 1, CubeDataSourceHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getCubeDataSourceHeader_Connection(), getCubeConnection(), null, "connection", null, 0, 1, CubeDataSourceHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEClass(customSQLUpdateEClass, CustomSQLUpdate.class, "CustomSQLUpdate", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getCustomSQLUpdate_CustomScript(), ecorePackage.getEString(), "customScript", null, 0, 1, CustomSQLUpdate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getCustomSQLUpdate_NodeId(), ecorePackage.getEString(), "nodeId", null, 0, 1, CustomSQLUpdate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEClass(customSQLUpdatesEClass, CustomSQLUpdates.class, "CustomSQLUpdates", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// customSQLUpdates is a list of this package's CustomSQLUpdate objects, held without
		// containment.
		initEReference(getCustomSQLUpdates_CustomSQLUpdates(), getCustomSQLUpdate(), null, "customSQLUpdates", null, 0, -1, CustomSQLUpdates.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getCustomSQLUpdates_QueryExecutionPlan(), theQueryexecutionplanPackage.getQueryExecutionPlan(), null, "queryExecutionPlan", null, 0, 1, CustomSQLUpdates.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getCustomSQLUpdates_UniverseId(), ecorePackage.getEString(), "universeId", null, 0, 1, CustomSQLUpdates.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getCustomSQLUpdates_Answers(), theParameterPackage.getAnswer(), null, "answers", null, 0, -1, CustomSQLUpdates.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEClass(dataSourceForRefreshInputEClass, DataSourceForRefreshInput.class, "DataSourceForRefreshInput", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getDataSourceForRefreshInput_SerializedDataSourceInfo(), ecorePackage.getEString(), "serializedDataSourceInfo", null, 0, 1, DataSourceForRefreshInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// The answers list for a refresh uses the same Answer type and flags as the other answer
		// lists in this package.
		initEReference(getDataSourceForRefreshInput_DataSourceParametersAnswers(), theParameterPackage.getAnswer(), null, "dataSourceParametersAnswers", null, 0, -1, DataSourceForRefreshInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getDataSourceForRefreshInput_QuerySpec(), ecorePackage.getEString(), "querySpec", null, 0, 1, DataSourceForRefreshInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getDataSourceForRefreshInput_DataProviderIdentifier(), ecorePackage.getEString(), "dataProviderIdentifier", null, 0, 1, DataSourceForRefreshInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEClass(dataSourceHeaderInputEClass, DataSourceHeaderInput.class, "DataSourceHeaderInput", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getDataSourceHeaderInput_SerializedDataSourceInfo(), ecorePackage.getEString(), "serializedDataSourceInfo", null, 0, 1, DataSourceHeaderInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getDataSourceHeaderInput_DataProviderIdentifier(), ecorePackage.getEString(), "dataProviderIdentifier", null, 0, 1, DataSourceHeaderInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getDataSourceHeaderInput_DataSourceParametersAnswers(), theParameterPackage.getAnswer(), null, "dataSourceParametersAnswers", null, 0, -1, DataSourceHeaderInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEClass(dataSourceIdentifierEClass, DataSourceIdentifier.class, "DataSourceIdentifier", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getDataSourceIdentifier_SerializedDataSourceInfo(), ecorePackage.getEString(), "serializedDataSourceInfo", null, 0, 1, DataSourceIdentifier.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getDataSourceIdentifier_DataSourceParametersAnswers(), theParameterPackage.getAnswer(), null, "dataSourceParametersAnswers", null, 0, -1, DataSourceIdentifier.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEClass(dataSourceVersionEClass, DataSourceVersion.class, "DataSourceVersion", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// versionNumber is typed int and hasSecurityProfile boolean. These are the only non-string
		// attributes of DataSourceVersion.
		initEAttribute(getDataSourceVersion_VersionNumber(), ecorePackage.getEInt(), "versionNumber", null, 0, 1, DataSourceVersion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getDataSourceVersion_HasSecurityProfile(), ecorePackage.getEBoolean(), "hasSecurityProfile", null, 0, 1, DataSourceVersion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEClass(executionPlanInputEClass, ExecutionPlanInput.class, "ExecutionPlanInput", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getExecutionPlanInput_QuerySpec(), ecorePackage.getEString(), "querySpec", null, 0, 1, ExecutionPlanInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// queryAnswers and dataSourceAnswers are two distinct unbounded Answer lists on the same
		// class.
		initEReference(getExecutionPlanInput_QueryAnswers(), theParameterPackage.getAnswer(), null, "queryAnswers", null, 0, -1, ExecutionPlanInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecutionPlanInput_UniverseId(), ecorePackage.getEString(), "universeId", null, 0, 1, ExecutionPlanInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionPlanInput_DataSourceAnswers(), theParameterPackage.getAnswer(), null, "dataSourceAnswers", null, 0, -1, ExecutionPlanInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEClass(localizationBindingEClass, LocalizationBinding.class, "LocalizationBinding", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getLocalizationBinding_ElementId(), ecorePackage.getEString(), "elementId", null, 0, 1, LocalizationBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getLocalizationBinding_Field(), ecorePackage.getEString(), "field", null, 0, 1, LocalizationBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getLocalizationBinding_Locale(), ecorePackage.getEString(), "locale", null, 0, 1, LocalizationBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getLocalizationBinding_LocalizedString(), ecorePackage.getEString(), "localizedString", null, 0, 1, LocalizationBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEClass(lovEClass, Lov.class, "Lov", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// Lov's type attribute uses the datasource package's LovType.
		initEAttribute(getLov_Type(), theDatasourcePackage.getLovType(), "type", null, 0, 1, Lov.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getLov_Hierarchical(), ecorePackage.getEBoolean(), "hierarchical", null, 0, 1, Lov.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// This is composite and does not resolve proxies, so Lov contains its columns. Adding a
		// LovColumn here makes this Lov its container and takes it out of any previous container.
		initEReference(getLov_Columns(), getLovColumn(), null, "columns", null, 0, -1, Lov.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getLov_CaptionColumnIndex(), ecorePackage.getEInt(), "captionColumnIndex", null, 0, 1, Lov.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getLov_KeyColumnIndex(), ecorePackage.getEInt(), "keyColumnIndex", null, 0, 1, Lov.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getLov_LevelCount(), ecorePackage.getEInt(), "levelCount", null, 0, 1, Lov.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEClass(lovColumnEClass, LovColumn.class, "LovColumn", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getLovColumn_Caption(), ecorePackage.getEString(), "caption", null, 0, 1, LovColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getLovColumn_Key(), ecorePackage.getEString(), "key", null, 0, 1, LovColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// LovColumn's type comes from the common package's FieldType. This is why CommonPackage is
		// loaded in init().
		initEAttribute(getLovColumn_Type(), theCommonPackage.getFieldType(), "type", null, 0, 1, LovColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getLovColumn_Hidden(), ecorePackage.getEBoolean(), "hidden", null, 0, 1, LovColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEClass(lovInputEClass, LovInput.class, "LovInput", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getLovInput_SourceId(), ecorePackage.getEString(), "sourceId", null, 0, 1, LovInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getLovInput_ObjectId(), ecorePackage.getEString(), "objectId", null, 0, 1, LovInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// searchSettings is single-valued and not contained, unlike Lov's columns.
		initEReference(getLovInput_SearchSettings(), getSearchSettings(), null, "searchSettings", null, 0, 1, LovInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getLovInput_MappingIndex(), ecorePackage.getEInt(), "mappingIndex", null, 0, 1, LovInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// The path list targets the member package's Member class. This is why MemberPackage is
		// loaded in init().
		initEReference(getLovInput_Path(), theMemberPackage.getMember(), null, "path", null, 0, -1, LovInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getLovInput_Answers(), theParameterPackage.getAnswer(), null, "answers", null, 0, -1, LovInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEClass(lovQueryEClass, LovQuery.class, "LovQuery", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getLovQuery_QuerySpecXML(), ecorePackage.getEString(), "querySpecXML", null, 0, 1, LovQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// Unlike every other plan reference in this package, LovQuery's executionPlan is composite
		// and does not resolve proxies. The LovQuery owns its plan.
		initEReference(getLovQuery_ExecutionPlan(), theQueryexecutionplanPackage.getQueryExecutionPlan(), null, "executionPlan", null, 0, 1, LovQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getLovQuery_AutoRefresh(), ecorePackage.getEBoolean(), "autoRefresh", null, 0, 1, LovQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getLovQuery_DelegatedFilterRequired(), ecorePackage.getEBoolean(), "delegatedFilterRequired", null, 0, 1, LovQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// maxRows and maxTime are int attributes with no default value given here.
		initEAttribute(getLovQuery_MaxRows(), ecorePackage.getEInt(), "maxRows", null, 0, 1, LovQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getLovQuery_MaxTime(), ecorePackage.getEInt(), "maxTime", null, 0, 1, LovQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getLovQuery_DelegatedFilteringAllowed(), ecorePackage.getEBoolean(), "delegatedFilteringAllowed", null, 0, 1, LovQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEClass(lovRowEClass, LovRow.class, "LovRow", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// values is a multi-valued string attribute with bounds 0 to -1 and the unique flag set.
		initEAttribute(getLovRow_Values(), ecorePackage.getEString(), "values", null, 0, -1, LovRow.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEClass(lovStaticEClass, LovStatic.class, "LovStatic", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// rows is composite, so a LovStatic contains its LovRow objects the same way Lov contains
		// its columns.
		initEReference(getLovStatic_Rows(), getLovRow(), null, "rows", null, 0, -1, LovStatic.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEClass(queryExecutionPlanWrapperEClass, QueryExecutionPlanWrapper.class, "QueryExecutionPlanWrapper", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// This plan reference is not composite, so the wrapper points to the plan without owning
		// it.
		initEReference(getQueryExecutionPlanWrapper_QueryExecutionPlan(), theQueryexecutionplanPackage.getQueryExecutionPlan(), null, "queryExecutionPlan", null, 0, 1, QueryExecutionPlanWrapper.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getQueryExecutionPlanWrapper_Version(), ecorePackage.getEString(), "version", null, 0, 1, QueryExecutionPlanWrapper.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getQueryExecutionPlanWrapper_QueryExecutionPlanXml(), ecorePackage.getEString(), "queryExecutionPlanXml", null, 0, 1, QueryExecutionPlanWrapper.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getQueryExecutionPlanWrapper_LocalizationBindings(), getLocalizationBinding(), null, "localizationBindings", null, 0, -1, QueryExecutionPlanWrapper.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEClass(queryOnQueryUpdateEClass, QueryOnQueryUpdate.class, "QueryOnQueryUpdate", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getQueryOnQueryUpdate_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, QueryOnQueryUpdate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// values is an unbounded unique string list, like LovRow's.
		initEAttribute(getQueryOnQueryUpdate_Values(), ecorePackage.getEString(), "values", null, 0, -1, QueryOnQueryUpdate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// objectType uses the query execution plan package's ObjectType.
		initEAttribute(getQueryOnQueryUpdate_ObjectType(), theQueryexecutionplanPackage.getObjectType(), "objectType", null, 0, 1, QueryOnQueryUpdate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEClass(queryOnQueryUpdatesEClass, QueryOnQueryUpdates.class, "QueryOnQueryUpdates", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getQueryOnQueryUpdates_QueryExecutionPlan(), theQueryexecutionplanPackage.getQueryExecutionPlan(), null, "queryExecutionPlan", null, 0, 1, QueryOnQueryUpdates.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getQueryOnQueryUpdates_QueryOnQueryUpdates(), getQueryOnQueryUpdate(), null, "queryOnQueryUpdates", null, 0, -1, QueryOnQueryUpdates.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEClass(queryParametersEClass, QueryParameters.class, "QueryParameters", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// The two limits are typed int; all six attributes after them are boolean.
		initEAttribute(getQueryParameters_MaxRetrievalTimeInSeconds(), ecorePackage.getEInt(), "maxRetrievalTimeInSeconds", null, 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getQueryParameters_MaxRowsRetrieved(), ecorePackage.getEInt(), "maxRowsRetrieved", null, 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getQueryParameters_MaxRetrievalTimeInSecondsActivate(), ecorePackage.getEBoolean(), "maxRetrievalTimeInSecondsActivate", null, 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getQueryParameters_MaxRowsRetrievedActivate(), ecorePackage.getEBoolean(), "maxRowsRetrievedActivate", null, 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getQueryParameters_ResetContextOnRefresh(), ecorePackage.getEBoolean(), "resetContextOnRefresh", null, 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getQueryParameters_ResetContextOnRefreshActivate(), ecorePackage.getEBoolean(), "resetContextOnRefreshActivate", null, 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getQueryParameters_StripQuery(), ecorePackage.getEBoolean(), "stripQuery", null, 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getQueryParameters_StripQueryActivate(), ecorePackage.getEBoolean(), "stripQueryActivate", null, 0, 1, QueryParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEClass(querySpecAndStrippingObjectsEClass, QuerySpecAndStrippingObjects.class, "QuerySpecAndStrippingObjects", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getQuerySpecAndStrippingObjects_QuerySpec(), ecorePackage.getEString(), "querySpec", null, 0, 1, QuerySpecAndStrippingObjects.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// queryStrippingObjects is an unbounded string list next to the single querySpec string.
		initEAttribute(getQuerySpecAndStrippingObjects_QueryStrippingObjects(), ecorePackage.getEString(), "queryStrippingObjects", null, 0, -1, QuerySpecAndStrippingObjects.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEClass(searchSettingsEClass, SearchSettings.class, "SearchSettings", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// pattern is the only string in SearchSettings; matchCase, delegated and onKey are
		// booleans.
		initEAttribute(getSearchSettings_Pattern(), ecorePackage.getEString(), "pattern", null, 0, 1, SearchSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getSearchSettings_MatchCase(), ecorePackage.getEBoolean(), "matchCase", null, 0, 1, SearchSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getSearchSettings_Delegated(), ecorePackage.getEBoolean(), "delegated", null, 0, 1, SearchSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getSearchSettings_OnKey(), ecorePackage.getEBoolean(), "onKey", null, 0, 1, SearchSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEClass(sessionVariablesEClass, SessionVariables.class, "SessionVariables", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// All five SessionVariables attributes are single-valued strings with no default.
		initEAttribute(getSessionVariables_BoUser(), ecorePackage.getEString(), "boUser", null, 0, 1, SessionVariables.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getSessionVariables_DbUser(), ecorePackage.getEString(), "dbUser", null, 0, 1, SessionVariables.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getSessionVariables_DbPass(), ecorePackage.getEString(), "dbPass", null, 0, 1, SessionVariables.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getSessionVariables_PreferredViewingLocale(), ecorePackage.getEString(), "preferredViewingLocale", null, 0, 1, SessionVariables.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getSessionVariables_BoLanguage(), ecorePackage.getEString(), "boLanguage", null, 0, 1, SessionVariables.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEClass(stringValueEClass, StringValue.class, "StringValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// value is a single string with bounds 0 to 1.
		initEAttribute(getStringValue_Value(), ecorePackage.getEString(), "value", null, 0, 1, StringValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEClass(stringValuesEClass, StringValues.class, "StringValues", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// This is unique and unbounded, which matches the EDataTypeUniqueEList that
		// StringValuesImpl builds for this feature.
		initEAttribute(getStringValues_Values(), ecorePackage.getEString(), "values", null, 0, -1, StringValues.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEClass(substitutePromptInputEClass, SubstitutePromptInput.class, "SubstitutePromptInput", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getSubstitutePromptInput_UniverseId(), ecorePackage.getEString(), "universeId", null, 0, 1, SubstitutePromptInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// This is a single non-composite plan reference, the metadata behind
		// SubstitutePromptInputImpl's plain field and setter.
		initEReference(getSubstitutePromptInput_QueryExecutionPlan(), theQueryexecutionplanPackage.getQueryExecutionPlan(), null, "queryExecutionPlan", null, 0, 1, SubstitutePromptInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// Answers for SubstitutePromptInput resolve proxies and are not contained, matching the
		// EObjectResolvingEList in its implementation.
		initEReference(getSubstitutePromptInput_Answers(), theParameterPackage.getAnswer(), null, "answers", null, 0, -1, SubstitutePromptInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEClass(substitutionInputEClass, SubstitutionInput.class, "SubstitutionInput", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getSubstitutionInput_UniverseId(), ecorePackage.getEString(), "universeId", null, 0, 1, SubstitutionInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getSubstitutionInput_QueryExecutionPlan(), theQueryexecutionplanPackage.getQueryExecutionPlan(), null, "queryExecutionPlan", null, 0, 1, SubstitutionInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// queryOnQueryUpdates on SubstitutionInput has the same target and flags as the list on
		// CheckCustomSqlInput.
		initEReference(getSubstitutionInput_QueryOnQueryUpdates(), getQueryOnQueryUpdate(), null, "queryOnQueryUpdates", null, 0, -1, SubstitutionInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getSubstitutionInput_Answers(), theParameterPackage.getAnswer(), null, "answers", null, 0, -1, SubstitutionInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// boVariables and sessionVariables below are single references to this package's classes.
		// They are not composite, so SubstitutionInputImpl's setters just store the object.
		initEReference(getSubstitutionInput_BoVariables(), getBoVariables(), null, "boVariables", null, 0, 1, SubstitutionInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getSubstitutionInput_SessionVariables(), getSessionVariables(), null, "sessionVariables", null, 0, 1, SubstitutionInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// The enum is bound to the PhysicalSchemaType Java enum, and its literals are added in
		// this order: STAR, then SNOWFLAKE.
		initEEnum(physicalSchemaTypeEEnum, PhysicalSchemaType.class, "PhysicalSchemaType"); //$NON-NLS-1$
		addEEnumLiteral(physicalSchemaTypeEEnum, PhysicalSchemaType.STAR);
		addEEnumLiteral(physicalSchemaTypeEEnum, PhysicalSchemaType.SNOWFLAKE);
		// Result gets SUCCESS, then FAILURE. This is the enum CheckCustomSqlResult's result
		// attribute uses and that the factory converts to and from strings.
		initEEnum(resultEEnum, Result.class, "Result"); //$NON-NLS-1$
		addEEnumLiteral(resultEEnum, Result.SUCCESS);
		addEEnumLiteral(resultEEnum, Result.FAILURE);

		// This creates a resource under eNS_URI that holds the package. Its classes can then be
		// addressed by URI from other models.
		createResource(eNS_URI);
	}
}
