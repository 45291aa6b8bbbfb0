package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.queryexecutionplan.AttributeOlapQueryObject;
import com.sap.sl.queryexecutionplan.AttributeType;
import com.sap.sl.queryexecutionplan.CalendarPeriod;
import com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject;
import com.sap.sl.queryexecutionplan.ColumnProperty;
import com.sap.sl.queryexecutionplan.ComparisonOperator;
import com.sap.sl.queryexecutionplan.DataProviderListType;
import com.sap.sl.queryexecutionplan.DataProviderValues;
import com.sap.sl.queryexecutionplan.DataSource;
import com.sap.sl.queryexecutionplan.DimensionOlapQueryObject;
import com.sap.sl.queryexecutionplan.FlatRelationalQueryObject;
import com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject;
import com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject;
import com.sap.sl.queryexecutionplan.JobProperties;
import com.sap.sl.queryexecutionplan.MeasureOlapQueryObject;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.ObjectType;
import com.sap.sl.queryexecutionplan.OperatorNode;
import com.sap.sl.queryexecutionplan.OperatorType;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryexecutionplan.QueryexecutionplanFactory;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;
import com.sap.sl.queryexecutionplan.Status;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 * @generated
 */
public class QueryexecutionplanFactoryImpl extends EFactoryImpl implements QueryexecutionplanFactory {

	public static QueryexecutionplanFactory init() {
		try {
			QueryexecutionplanFactory theFactory = (QueryexecutionplanFactory) EPackage.Registry.INSTANCE.getEFactory(QueryexecutionplanPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new QueryexecutionplanFactoryImpl();
	}

	public QueryexecutionplanFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN:
			return createQueryExecutionPlan();
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE:
			return createQueryExecutionPlanNode();
		case QueryexecutionplanPackage.OPERATOR_NODE:
			return createOperatorNode();
		case QueryexecutionplanPackage.NATIVE_QUERY_NODE:
			return createNativeQueryNode();
		case QueryexecutionplanPackage.FLAT_RELATIONAL_QUERY_OBJECT:
			return createFlatRelationalQueryObject();
		case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT:
			return createHierarchicalRelationalQueryObject();
		case QueryexecutionplanPackage.CALENDAR_RELATIONAL_QUERY_OBJECT:
			return createCalendarRelationalQueryObject();
		case QueryexecutionplanPackage.CALENDAR_PERIOD:
			return createCalendarPeriod();
		case QueryexecutionplanPackage.DIMENSION_OLAP_QUERY_OBJECT:
			return createDimensionOlapQueryObject();
		case QueryexecutionplanPackage.HIERARCHY_OLAP_QUERY_OBJECT:
			return createHierarchyOlapQueryObject();
		case QueryexecutionplanPackage.ATTRIBUTE_OLAP_QUERY_OBJECT:
			return createAttributeOlapQueryObject();
		case QueryexecutionplanPackage.MEASURE_OLAP_QUERY_OBJECT:
			return createMeasureOlapQueryObject();
		case QueryexecutionplanPackage.DATA_SOURCE:
			return createDataSource();
		case QueryexecutionplanPackage.DATA_PROVIDER_VALUES:
			return createDataProviderValues();
		case QueryexecutionplanPackage.JOB_PROPERTIES:
			return createJobProperties();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
		case QueryexecutionplanPackage.STATUS:
			return createStatusFromString(eDataType, initialValue);
		case QueryexecutionplanPackage.OPERATOR_TYPE:
			return createOperatorTypeFromString(eDataType, initialValue);
		case QueryexecutionplanPackage.ATTRIBUTE_TYPE:
			return createAttributeTypeFromString(eDataType, initialValue);
		case QueryexecutionplanPackage.COLUMN_PROPERTY:
			return createColumnPropertyFromString(eDataType, initialValue);
		case QueryexecutionplanPackage.DATA_PROVIDER_LIST_TYPE:
			return createDataProviderListTypeFromString(eDataType, initialValue);
		case QueryexecutionplanPackage.OBJECT_TYPE:
			return createObjectTypeFromString(eDataType, initialValue);
		case QueryexecutionplanPackage.COMPARISON_OPERATOR:
			return createComparisonOperatorFromString(eDataType, initialValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
		case QueryexecutionplanPackage.STATUS:
			return convertStatusToString(eDataType, instanceValue);
		case QueryexecutionplanPackage.OPERATOR_TYPE:
			return convertOperatorTypeToString(eDataType, instanceValue);
		case QueryexecutionplanPackage.ATTRIBUTE_TYPE:
			return convertAttributeTypeToString(eDataType, instanceValue);
		case QueryexecutionplanPackage.COLUMN_PROPERTY:
			return convertColumnPropertyToString(eDataType, instanceValue);
		case QueryexecutionplanPackage.DATA_PROVIDER_LIST_TYPE:
			return convertDataProviderListTypeToString(eDataType, instanceValue);
		case QueryexecutionplanPackage.OBJECT_TYPE:
			return convertObjectTypeToString(eDataType, instanceValue);
		case QueryexecutionplanPackage.COMPARISON_OPERATOR:
			return convertComparisonOperatorToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public QueryExecutionPlan createQueryExecutionPlan() {
		QueryExecutionPlanImpl v = new QueryExecutionPlanImpl();
		return v;
	}

	@Override
	public QueryExecutionPlanNode createQueryExecutionPlanNode() {
		QueryExecutionPlanNodeImpl v = new QueryExecutionPlanNodeImpl();
		return v;
	}

	@Override
	public OperatorNode createOperatorNode() {
		OperatorNodeImpl v = new OperatorNodeImpl();
		return v;
	}

	@Override
	public NativeQueryNode createNativeQueryNode() {
		NativeQueryNodeImpl v = new NativeQueryNodeImpl();
		return v;
	}

	@Override
	public FlatRelationalQueryObject createFlatRelationalQueryObject() {
		FlatRelationalQueryObjectImpl v = new FlatRelationalQueryObjectImpl();
		return v;
	}

	@Override
	public HierarchicalRelationalQueryObject createHierarchicalRelationalQueryObject() {
		HierarchicalRelationalQueryObjectImpl v = new HierarchicalRelationalQueryObjectImpl();
		return v;
	}

	@Override
	public CalendarRelationalQueryObject createCalendarRelationalQueryObject() {
		CalendarRelationalQueryObjectImpl v = new CalendarRelationalQueryObjectImpl();
		return v;
	}

	@Override
	public CalendarPeriod createCalendarPeriod() {
		CalendarPeriodImpl v = new CalendarPeriodImpl();
		return v;
	}

	@Override
	public DimensionOlapQueryObject createDimensionOlapQueryObject() {
		DimensionOlapQueryObjectImpl v = new DimensionOlapQueryObjectImpl();
		return v;
	}

	@Override
	public HierarchyOlapQueryObject createHierarchyOlapQueryObject() {
		HierarchyOlapQueryObjectImpl v = new HierarchyOlapQueryObjectImpl();
		return v;
	}

	@Override
	public AttributeOlapQueryObject createAttributeOlapQueryObject() {
		AttributeOlapQueryObjectImpl v = new AttributeOlapQueryObjectImpl();
		return v;
	}

	@Override
	public MeasureOlapQueryObject createMeasureOlapQueryObject() {
		MeasureOlapQueryObjectImpl v = new MeasureOlapQueryObjectImpl();
		return v;
	}

	@Override
	public DataSource createDataSource() {
		DataSourceImpl v = new DataSourceImpl();
		return v;
	}

	@Override
	public DataProviderValues createDataProviderValues() {
		DataProviderValuesImpl v = new DataProviderValuesImpl();
		return v;
	}

	@Override
	public JobProperties createJobProperties() {
		JobPropertiesImpl v = new JobPropertiesImpl();
		return v;
	}

	public Status createStatusFromString(EDataType eDataType, String initialValue) {
		Status result = Status.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	public String convertStatusToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public OperatorType createOperatorTypeFromString(EDataType eDataType, String initialValue) {
		OperatorType result = OperatorType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	public String convertOperatorTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public AttributeType createAttributeTypeFromString(EDataType eDataType, String initialValue) {
		AttributeType result = AttributeType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	public String convertAttributeTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ColumnProperty createColumnPropertyFromString(EDataType eDataType, String initialValue) {
		ColumnProperty result = ColumnProperty.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	public String convertColumnPropertyToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public DataProviderListType createDataProviderListTypeFromString(EDataType eDataType, String initialValue) {
		DataProviderListType result = DataProviderListType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	public String convertDataProviderListTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ObjectType createObjectTypeFromString(EDataType eDataType, String initialValue) {
		ObjectType result = ObjectType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	public String convertObjectTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ComparisonOperator createComparisonOperatorFromString(EDataType eDataType, String initialValue) {
		ComparisonOperator result = ComparisonOperator.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	public String convertComparisonOperatorToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	@Override
	public QueryexecutionplanPackage getQueryexecutionplanPackage() {
		return (QueryexecutionplanPackage) getEPackage();
	}

}
