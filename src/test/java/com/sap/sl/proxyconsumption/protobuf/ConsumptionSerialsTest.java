/*
 * Checks that ConsumptionSerials turns EMF models into protobuf bytes and back. roundTrip looks up
 * the typed serial for an EClass, serializes the model, reads it back and asserts with
 * EcoreUtil.equals that the copy matches it structurally. The model tests then check identity
 * inside the copy: parent and owner references must point at objects of the copy itself. The last
 * test sends a plain protobuf message through the string form of ConsumptionPbSCore.world.
 */
package com.sap.sl.proxyconsumption.protobuf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sap.sl.datasource.AggregationFunction;
import com.sap.sl.datasource.Attribute;
import com.sap.sl.datasource.AttributeType;
import com.sap.sl.datasource.BusinessLayer;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasource.DataType;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Dimension;
import com.sap.sl.datasource.Measure;
import com.sap.sl.proxy.serial.Serial;
import com.sap.sl.queryexecutionplan.DataSource;
import com.sap.sl.queryexecutionplan.OperatorNode;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryexecutionplan.QueryexecutionplanFactory;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;
import com.sap.sl.queryexecutionplan.Status;

import com.google.protobuf.Int32Value;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.Test;

/**
 * Models go to protobuf bytes and back equal: subclasses under their superclass message, contained
 * objects nested, references by id.
 */
public class ConsumptionSerialsTest {

    /**
     * Raw types are needed because the serial is chosen at run time from the EClass, so its
     * element type is not known to the compiler.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    private static EObject roundTrip(EClass eClass, EObject model) throws Exception {
        Serial.TypedSerial serial = ConsumptionSerials.serials.serial(eClass);
        EObject back = serial.fromBytes(serial.toBytes(model));
        // EcoreUtil.equals compares features and contents recursively instead of identity, so a
        // separate copy passes; identity of back-references is left to the callers.
        assertTrue(EcoreUtil.equals(model, back));
        return back;
    }

    @Test
    public void queryExecutionPlanAndDataSourceGoToProtobufAndBack() throws Exception {
        QueryexecutionplanFactory factory = QueryexecutionplanFactory.eINSTANCE;
        QueryExecutionPlan plan = factory.createQueryExecutionPlan();
        plan.setStatus(Status.WARNING);
        plan.setUniverseIdentifier("universe-1");
        DataSource dataSource = factory.createDataSource();
        dataSource.setDataSourceTypeId("jdbc");
        dataSource.setMaxRowsRetrieved(500);
        dataSource.setBeginSQL("SET SCHEMA SALES");
        plan.setDataSource(dataSource);
        OperatorNode root = factory.createOperatorNode();
        root.setIdentifier("root");
        root.getCommonColumns().add("REGION");
        QueryExecutionPlanNode query = factory.createQueryExecutionPlanNode();
        query.setIdentifier("query-1");
        query.getResultBusinessObjects().add("Revenue");
        query.getGroupingIds().add(3);
        root.getChildren().add(query);
        // The child is added to the root and its parent is also set by hand, so the model holds
        // both directions and the copy must restore both.
        query.setParent(root);
        plan.setQueryExecPlanTree(root);

        QueryExecutionPlan back = (QueryExecutionPlan) roundTrip(QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN, plan);
        OperatorNode backRoot = (OperatorNode) back.getQueryExecPlanTree();
        // The copy's child must point at the copy's root itself, not at an equal object, so the
        // parent is rebuilt as a reference and not as a second copy.
        assertSame(backRoot, backRoot.getChildren().get(0).getParent());
    }

    @Test
    public void businessLayerWithReferencesGoesToProtobufAndBack() throws Exception {
        DatasourceFactory factory = DatasourceFactory.eINSTANCE;
        BusinessLayer layer = factory.createBusinessLayer();
        Dimension dimension = factory.createDimension();
        dimension.setName("Region");
        dimension.setPath("Geography/Region");
        dimension.setDataType(DataType.STRING);
        Attribute attribute = factory.createAttribute();
        attribute.setName("Region code");
        attribute.setType(AttributeType.DISPLAY);
        dimension.getAttributes().add(attribute);
        attribute.setDimension(dimension);
        layer.getDimensions().add(dimension);
        // Each contained object also gets its owner set explicitly, giving the copy references to
        // restore by id: layer to dimension and dimension to attribute.
        dimension.setBusinessLayer(layer);
        Measure measure = factory.createMeasure();
        measure.setDefaultAggregation(AggregationFunction.SUM);
        layer.getMeasures().add(measure);
        measure.setBusinessLayer(layer);

        BusinessLayer back = (BusinessLayer) roundTrip(DatasourcePackage.Literals.BUSINESS_LAYER, layer);
        Dimension backDimension = back.getDimensions().get(0);
        // The copy is made of new objects, so the same-object checks below can only pass if
        // references were rebuilt inside the copy.
        assertNotSame(dimension, backDimension);
        assertSame(back, backDimension.getBusinessLayer());
        assertSame(backDimension, backDimension.getAttributes().get(0).getDimension());
    }

    @Test
    public void messageGoesToStringAndBack() throws Exception {
        // 500 is the varint bytes F4 03, which are no UTF-8
        Int32Value message = Int32Value.of(500);
        // The message goes to a string and back and must equal the original; because its bytes are
        // not valid UTF-8, the string form has to keep bytes that a plain text decoding would
        // lose.
        assertEquals(message, ConsumptionPbSCore.world.fromString(Int32Value.newBuilder(), ConsumptionPbSCore.world.toString(message)));
    }
}
