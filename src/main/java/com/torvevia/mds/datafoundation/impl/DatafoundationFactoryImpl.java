/*
 * Creates model objects and converts data-type values for the datafoundation package, working from
 * EMF's classifier IDs. create maps each concrete EClass to a no-argument constructor of its Impl
 * class, and each new object comes back with field defaults and no container. createFromString and
 * convertToString send each enum data type to its own parser or printer, and send Runnable to
 * EFactoryImpl's generic handling. init prefers the factory already in the global EPackage
 * registry, so code that calls it shares one instance with EMF's reflective machinery.
 */
package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.AliasColumn;
import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.Ansi92FromFilterLevel;
import com.torvevia.mds.datafoundation.Behavior;
import com.torvevia.mds.datafoundation.CalculatedColumn;
import com.torvevia.mds.datafoundation.Cardinality;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.ConnectionControl;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.Family;
import com.torvevia.mds.datafoundation.FederatedTable;
import com.torvevia.mds.datafoundation.InputColumn;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.JoinOperator;
import com.torvevia.mds.datafoundation.Key;
import com.torvevia.mds.datafoundation.KeyType;
import com.torvevia.mds.datafoundation.Outer;
import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.SQLDataType;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class DatafoundationFactoryImpl extends EFactoryImpl implements DatafoundationFactory {
	/**
	 * Looks the factory up by the package namespace URI; a missing entry (null) or any exception
	 * during lookup or cast, which is logged, falls through to a new factory that is not
	 * registered.
	 */
	public static DatafoundationFactory init() {
		try {
			DatafoundationFactory theDatafoundationFactory = (DatafoundationFactory) EPackage.Registry.INSTANCE.getEFactory("http://com.torvevia.mds.datafoundation");
			if (theDatafoundationFactory != null) {
				return theDatafoundationFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new DatafoundationFactoryImpl();
	}

	public DatafoundationFactoryImpl() {
		super();
	}

	/**
	 * Dispatches on the EClass's classifier ID; any class without a case, such as the abstract
	 * DataSource, ends in an IllegalArgumentException naming that class.
	 */
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case DatafoundationPackage.DATA_FOUNDATION: return createDataFoundation();
			case DatafoundationPackage.SQL_DATA_SOURCE: return createSQLDataSource();
			case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE: return createDataFederatorDataSource();
			case DatafoundationPackage.TABLE: return createTable();
			case DatafoundationPackage.KEY: return createKey();
			case DatafoundationPackage.SQL_TABLE: return createSQLTable();
			case DatafoundationPackage.DERIVED_TABLE: return createDerivedTable();
			case DatafoundationPackage.ALIAS_TABLE: return createAliasTable();
			case DatafoundationPackage.COLUMN: return createColumn();
			case DatafoundationPackage.CALCULATED_COLUMN: return createCalculatedColumn();
			case DatafoundationPackage.INPUT_COLUMN: return createInputColumn();
			case DatafoundationPackage.ALIAS_COLUMN: return createAliasColumn();
			case DatafoundationPackage.JOIN: return createJoin();
			case DatafoundationPackage.SQL_JOIN: return createSQLJoin();
			case DatafoundationPackage.CONTEXT: return createContext();
			case DatafoundationPackage.FAMILY: return createFamily();
			case DatafoundationPackage.SQL_CONTROL: return createSQLControl();
			case DatafoundationPackage.CONNECTION_CONTROL: return createConnectionControl();
			case DatafoundationPackage.FEDERATED_TABLE: return createFederatedTable();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Each enum type gets its own parser, Runnable gets the generic inherited conversion, and any
	 * other data type throws with its name.
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case DatafoundationPackage.CARDINALITY:
				return createCardinalityFromString(eDataType, initialValue);
			case DatafoundationPackage.SQL_DATA_TYPE:
				return createSQLDataTypeFromString(eDataType, initialValue);
			case DatafoundationPackage.OUTER:
				return createOuterFromString(eDataType, initialValue);
			case DatafoundationPackage.JOIN_OPERATOR:
				return createJoinOperatorFromString(eDataType, initialValue);
			case DatafoundationPackage.ANSI92_FROM_FILTER_LEVEL:
				return createAnsi92FromFilterLevelFromString(eDataType, initialValue);
			case DatafoundationPackage.BEHAVIOR:
				return createBehaviorFromString(eDataType, initialValue);
			case DatafoundationPackage.KEY_TYPE:
				return createKeyTypeFromString(eDataType, initialValue);
			case DatafoundationPackage.RUNNABLE:
				return createRunnableFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Mirrors createFromString so a value written here can be read back by the matching parser for
	 * the same data type.
	 */
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case DatafoundationPackage.CARDINALITY:
				return convertCardinalityToString(eDataType, instanceValue);
			case DatafoundationPackage.SQL_DATA_TYPE:
				return convertSQLDataTypeToString(eDataType, instanceValue);
			case DatafoundationPackage.OUTER:
				return convertOuterToString(eDataType, instanceValue);
			case DatafoundationPackage.JOIN_OPERATOR:
				return convertJoinOperatorToString(eDataType, instanceValue);
			case DatafoundationPackage.ANSI92_FROM_FILTER_LEVEL:
				return convertAnsi92FromFilterLevelToString(eDataType, instanceValue);
			case DatafoundationPackage.BEHAVIOR:
				return convertBehaviorToString(eDataType, instanceValue);
			case DatafoundationPackage.KEY_TYPE:
				return convertKeyTypeToString(eDataType, instanceValue);
			case DatafoundationPackage.RUNNABLE:
				return convertRunnableToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Each create method only constructs; the caller must add the object to a container or
	 * resource, since none is set here.
	 */
	public DataFoundation createDataFoundation() {
		DataFoundationImpl dataFoundation = new DataFoundationImpl();
		return dataFoundation;
	}

	public SQLDataSource createSQLDataSource() {
		SQLDataSourceImpl sqlDataSource = new SQLDataSourceImpl();
		return sqlDataSource;
	}

	/**
	 * Returns an instance whose string attributes are null and whose color is the shared default
	 * object.
	 */
	public DataFederatorDataSource createDataFederatorDataSource() {
		DataFederatorDataSourceImpl dataFederatorDataSource = new DataFederatorDataSourceImpl();
		return dataFederatorDataSource;
	}

	public Table createTable() {
		TableImpl table = new TableImpl();
		return table;
	}

	public Key createKey() {
		KeyImpl key = new KeyImpl();
		return key;
	}

	public SQLTable createSQLTable() {
		SQLTableImpl sqlTable = new SQLTableImpl();
		return sqlTable;
	}

	/**
	 * Returns a table whose expression is the non-null default and whose encoded expression is
	 * null.
	 */
	public DerivedTable createDerivedTable() {
		DerivedTableImpl derivedTable = new DerivedTableImpl();
		return derivedTable;
	}

	public AliasTable createAliasTable() {
		AliasTableImpl aliasTable = new AliasTableImpl();
		return aliasTable;
	}

	public Column createColumn() {
		ColumnImpl column = new ColumnImpl();
		return column;
	}

	public CalculatedColumn createCalculatedColumn() {
		CalculatedColumnImpl calculatedColumn = new CalculatedColumnImpl();
		return calculatedColumn;
	}

	public InputColumn createInputColumn() {
		InputColumnImpl inputColumn = new InputColumnImpl();
		return inputColumn;
	}

	public AliasColumn createAliasColumn() {
		AliasColumnImpl aliasColumn = new AliasColumnImpl();
		return aliasColumn;
	}

	public Join createJoin() {
		JoinImpl join = new JoinImpl();
		return join;
	}

	public SQLJoin createSQLJoin() {
		SQLJoinImpl sqlJoin = new SQLJoinImpl();
		return sqlJoin;
	}

	public Context createContext() {
		ContextImpl context = new ContextImpl();
		return context;
	}

	public Family createFamily() {
		FamilyImpl family = new FamilyImpl();
		return family;
	}

	public SQLControl createSQLControl() {
		SQLControlImpl sqlControl = new SQLControlImpl();
		return sqlControl;
	}

	public ConnectionControl createConnectionControl() {
		ConnectionControlImpl connectionControl = new ConnectionControlImpl();
		return connectionControl;
	}

	public FederatedTable createFederatedTable() {
		FederatedTableImpl federatedTable = new FederatedTableImpl();
		return federatedTable;
	}

	/**
	 * Looks the literal up with Cardinality.get; only a non-empty string with no match throws. A
	 * null or empty input returns whatever get yields without an exception, so callers must handle
	 * a null result.
	 */
	public Cardinality createCardinalityFromString(EDataType eDataType, String initialValue) {
		Cardinality result = Cardinality.get(initialValue);
		if (result == null && initialValue != null && initialValue.length() > 0)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Prints the enumerator through toString and keeps null as null; the parser above reads this
	 * text back through get.
	 */
	public String convertCardinalityToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Same rule as the cardinality parser: an unmatched non-empty string throws, naming both the
	 * value and the data type.
	 */
	public SQLDataType createSQLDataTypeFromString(EDataType eDataType, String initialValue) {
		SQLDataType result = SQLDataType.get(initialValue);
		if (result == null && initialValue != null && initialValue.length() > 0)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSQLDataTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Same rule for Outer: an unmatched non-empty value throws, while null or empty returns get's
	 * result.
	 */
	public Outer createOuterFromString(EDataType eDataType, String initialValue) {
		Outer result = Outer.get(initialValue);
		if (result == null && initialValue != null && initialValue.length() > 0)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertOuterToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Same rule for JoinOperator, using that enum's get.
	 */
	public JoinOperator createJoinOperatorFromString(EDataType eDataType, String initialValue) {
		JoinOperator result = JoinOperator.get(initialValue);
		if (result == null && initialValue != null && initialValue.length() > 0)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertJoinOperatorToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Same rule for Ansi92FromFilterLevel.
	 */
	public Ansi92FromFilterLevel createAnsi92FromFilterLevelFromString(EDataType eDataType, String initialValue) {
		Ansi92FromFilterLevel result = Ansi92FromFilterLevel.get(initialValue);
		if (result == null && initialValue != null && initialValue.length() > 0)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertAnsi92FromFilterLevelToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Same rule for Behavior.
	 */
	public Behavior createBehaviorFromString(EDataType eDataType, String initialValue) {
		Behavior result = Behavior.get(initialValue);
		if (result == null && initialValue != null && initialValue.length() > 0)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertBehaviorToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Same rule for KeyType.
	 */
	public KeyType createKeyTypeFromString(EDataType eDataType, String initialValue) {
		KeyType result = KeyType.get(initialValue);
		if (result == null && initialValue != null && initialValue.length() > 0)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertKeyTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Runnable has no format of its own here; the text goes to EFactoryImpl's default conversion,
	 * and its result is cast to Runnable.
	 */
	public Runnable createRunnableFromString(EDataType eDataType, String initialValue) {
		return (Runnable) super.createFromString(eDataType, initialValue);
	}

	/**
	 * Printing a Runnable likewise goes to the inherited default conversion.
	 */
	public String convertRunnableToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * Casts the package this factory is bound to; it assumes that package is the
	 * DatafoundationPackage.
	 */
	public DatafoundationPackage getDatafoundationPackage() {
		return (DatafoundationPackage) getEPackage();
	}
}
