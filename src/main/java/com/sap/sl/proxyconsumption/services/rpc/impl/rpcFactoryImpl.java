/*
 * Turns this model's metadata into objects. create dispatches on the classifier ID of the
 * requested EClass to one method per type, and each method returns a new, empty implementation
 * object. createFromString and convertToString handle the package's two enum data types. init
 * returns the factory already registered for the package's namespace URI when there is one, and
 * otherwise builds a new one.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.proxyconsumption.services.rpc.*;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class rpcFactoryImpl extends EFactoryImpl implements rpcFactory {
	/**
	 * The registry lookup by eNS_URI returns the factory of the registered package. An exception
	 * from the lookup or the cast is logged through EcorePlugin and not rethrown. Both a null
	 * result and an exception fall through to a new rpcFactoryImpl, which this method does not
	 * register.
	 */
	public static rpcFactory init() {
		try {
			rpcFactory therpcFactory = (rpcFactory) EPackage.Registry.INSTANCE.getEFactory(rpcPackage.eNS_URI);
			if (therpcFactory != null) {
				return therpcFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new rpcFactoryImpl();
	}

	/**
	 * The factory has no state of its own. The constructor is public so a factory can be built
	 * directly, as init does when the registry has none.
	 */
	public rpcFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only the classifier ID is compared, so the EClass must belong to this package. All 32
		// class IDs created in rpcPackageImpl.createPackageContents have a case here, and a new
		// class needs one too. The enum IDs have no case and reach the default branch.
		switch (eClass.getClassifierID()) {
		case rpcPackage.BO_VARIABLES:
			return createBoVariables();
		case rpcPackage.CHECK_DATA_ACCESS_RIGHT_INPUT:
			return createCheckDataAccessRightInput();
		case rpcPackage.CHECK_CUSTOM_SQL_INPUT:
			return createCheckCustomSqlInput();
		case rpcPackage.CHECK_CUSTOM_SQL_RESULT:
			return createCheckCustomSqlResult();
		case rpcPackage.CUBE_DATA_SOURCE:
			return createCubeDataSource();
		case rpcPackage.CUBE_CONNECTION:
			return createCubeConnection();
		case rpcPackage.CUBE_DATA_SOURCE_HEADER:
			return createCubeDataSourceHeader();
		case rpcPackage.CUSTOM_SQL_UPDATE:
			return createCustomSQLUpdate();
		case rpcPackage.CUSTOM_SQL_UPDATES:
			return createCustomSQLUpdates();
		case rpcPackage.DATA_SOURCE_FOR_REFRESH_INPUT:
			return createDataSourceForRefreshInput();
		case rpcPackage.DATA_SOURCE_HEADER_INPUT:
			return createDataSourceHeaderInput();
		case rpcPackage.DATA_SOURCE_IDENTIFIER:
			return createDataSourceIdentifier();
		case rpcPackage.DATA_SOURCE_VERSION:
			return createDataSourceVersion();
		case rpcPackage.EXECUTION_PLAN_INPUT:
			return createExecutionPlanInput();
		case rpcPackage.LOCALIZATION_BINDING:
			return createLocalizationBinding();
		case rpcPackage.LOV:
			return createLov();
		case rpcPackage.LOV_COLUMN:
			return createLovColumn();
		case rpcPackage.LOV_INPUT:
			return createLovInput();
		case rpcPackage.LOV_QUERY:
			return createLovQuery();
		case rpcPackage.LOV_ROW:
			return createLovRow();
		case rpcPackage.LOV_STATIC:
			return createLovStatic();
		case rpcPackage.QUERY_EXECUTION_PLAN_WRAPPER:
			return createQueryExecutionPlanWrapper();
		case rpcPackage.QUERY_ON_QUERY_UPDATE:
			return createQueryOnQueryUpdate();
		case rpcPackage.QUERY_ON_QUERY_UPDATES:
			return createQueryOnQueryUpdates();
		case rpcPackage.QUERY_PARAMETERS:
			return createQueryParameters();
		case rpcPackage.QUERY_SPEC_AND_STRIPPING_OBJECTS:
			return createQuerySpecAndStrippingObjects();
		case rpcPackage.SEARCH_SETTINGS:
			return createSearchSettings();
		case rpcPackage.SESSION_VARIABLES:
			return createSessionVariables();
		case rpcPackage.STRING_VALUE:
			return createStringValue();
		case rpcPackage.STRING_VALUES:
			return createStringValues();
		case rpcPackage.SUBSTITUTE_PROMPT_INPUT:
			return createSubstitutePromptInput();
		case rpcPackage.SUBSTITUTION_INPUT:
			return createSubstitutionInput();
		// An unknown ID, or an enum's ID, throws IllegalArgumentException naming the class.
		// Nothing is created in that case.
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Only PhysicalSchemaType and Result are data types of this package. Parsing is left to
		// each enum's own get(String) method.
		switch (eDataType.getClassifierID()) {
		case rpcPackage.PHYSICAL_SCHEMA_TYPE:
			return PhysicalSchemaType.get(initialValue);
		case rpcPackage.RESULT:
			return Result.get(initialValue);
		// Any other data type throws, including data types of other packages that happen to share
		// a classifier ID.
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
		// The two enum cases share one branch. null gives null, and any other value gives its
		// toString, so this converts the value back to text for createFromString to read.
		case rpcPackage.PHYSICAL_SCHEMA_TYPE:
		case rpcPackage.RESULT:
			return instanceValue == null ? null : instanceValue.toString();
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Each create method returns a new object with every feature at its default. Nothing is
	 * cached, so two calls give two distinct instances.
	 */
	public BoVariables createBoVariables() {
		return new BoVariablesImpl();
	}

	public CheckDataAccessRightInput createCheckDataAccessRightInput() {
		return new CheckDataAccessRightInputImpl();
	}

	public CheckCustomSqlInput createCheckCustomSqlInput() {
		return new CheckCustomSqlInputImpl();
	}

	public CheckCustomSqlResult createCheckCustomSqlResult() {
		return new CheckCustomSqlResultImpl();
	}

	public CubeDataSource createCubeDataSource() {
		return new CubeDataSourceImpl();
	}

	public CubeConnection createCubeConnection() {
		return new CubeConnectionImpl();
	}

	public CubeDataSourceHeader createCubeDataSourceHeader() {
		return new CubeDataSourceHeaderImpl();
	}

	public CustomSQLUpdate createCustomSQLUpdate() {
		return new CustomSQLUpdateImpl();
	}

	public CustomSQLUpdates createCustomSQLUpdates() {
		return new CustomSQLUpdatesImpl();
	}

	public DataSourceForRefreshInput createDataSourceForRefreshInput() {
		return new DataSourceForRefreshInputImpl();
	}

	public DataSourceHeaderInput createDataSourceHeaderInput() {
		return new DataSourceHeaderInputImpl();
	}

	public DataSourceIdentifier createDataSourceIdentifier() {
		return new DataSourceIdentifierImpl();
	}

	public DataSourceVersion createDataSourceVersion() {
		return new DataSourceVersionImpl();
	}

	public ExecutionPlanInput createExecutionPlanInput() {
		return new ExecutionPlanInputImpl();
	}

	public LocalizationBinding createLocalizationBinding() {
		return new LocalizationBindingImpl();
	}

	public Lov createLov() {
		return new LovImpl();
	}

	public LovColumn createLovColumn() {
		return new LovColumnImpl();
	}

	public LovInput createLovInput() {
		return new LovInputImpl();
	}

	public LovQuery createLovQuery() {
		return new LovQueryImpl();
	}

	public LovRow createLovRow() {
		return new LovRowImpl();
	}

	public LovStatic createLovStatic() {
		return new LovStaticImpl();
	}

	public QueryExecutionPlanWrapper createQueryExecutionPlanWrapper() {
		return new QueryExecutionPlanWrapperImpl();
	}

	public QueryOnQueryUpdate createQueryOnQueryUpdate() {
		return new QueryOnQueryUpdateImpl();
	}

	public QueryOnQueryUpdates createQueryOnQueryUpdates() {
		return new QueryOnQueryUpdatesImpl();
	}

	public QueryParameters createQueryParameters() {
		return new QueryParametersImpl();
	}

	public QuerySpecAndStrippingObjects createQuerySpecAndStrippingObjects() {
		return new QuerySpecAndStrippingObjectsImpl();
	}

	public SearchSettings createSearchSettings() {
		return new SearchSettingsImpl();
	}

	public SessionVariables createSessionVariables() {
		return new SessionVariablesImpl();
	}

	public StringValue createStringValue() {
		return new StringValueImpl();
	}

	public StringValues createStringValues() {
		// The implementation constructors are protected. These calls compile because the factory
		// is in the same package as the classes.
		return new StringValuesImpl();
	}

	public SubstitutePromptInput createSubstitutePromptInput() {
		return new SubstitutePromptInputImpl();
	}

	public SubstitutionInput createSubstitutionInput() {
		return new SubstitutionInputImpl();
	}

	/**
	 * Casts the EPackage this factory is attached to. Before the factory is attached to a package
	 * there is none, and the result is null.
	 */
	public rpcPackage getrpcPackage() {
		return (rpcPackage) getEPackage();
	}
}
