package com.sap.sl.queryexecutionplan;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * @see com.sap.sl.queryexecutionplan.QueryexecutionplanPackage
 * @generated
 */
public interface QueryexecutionplanFactory extends EFactory {

	QueryexecutionplanFactory eINSTANCE = com.sap.sl.queryexecutionplan.impl.QueryexecutionplanFactoryImpl.init();

	QueryExecutionPlan createQueryExecutionPlan();

	QueryExecutionPlanNode createQueryExecutionPlanNode();

	OperatorNode createOperatorNode();

	NativeQueryNode createNativeQueryNode();

	FlatRelationalQueryObject createFlatRelationalQueryObject();

	HierarchicalRelationalQueryObject createHierarchicalRelationalQueryObject();

	CalendarRelationalQueryObject createCalendarRelationalQueryObject();

	CalendarPeriod createCalendarPeriod();

	DimensionOlapQueryObject createDimensionOlapQueryObject();

	HierarchyOlapQueryObject createHierarchyOlapQueryObject();

	AttributeOlapQueryObject createAttributeOlapQueryObject();

	MeasureOlapQueryObject createMeasureOlapQueryObject();

	DataSource createDataSource();

	DataProviderValues createDataProviderValues();

	JobProperties createJobProperties();

	QueryexecutionplanPackage getQueryexecutionplanPackage();

}
