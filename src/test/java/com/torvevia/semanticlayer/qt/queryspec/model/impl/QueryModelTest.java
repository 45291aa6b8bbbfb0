/*
 * Exercises the internal query model directly, without the generator. The tests build a query with
 * the model's own methods, its condition tree and a clone of it. They also set up the query tree
 * of set operators over two queries of one spec, and convert a query spec of the external SDK
 * model through the adapter. The assertions pin down the back links: conditions and operands point
 * to the query that owns them. A clone shares neither its root node nor its operands with its
 * source.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionOperatorNode;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.RequestOperator;

import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.queryspec.util.factories.BoQueryFactory;
import com.sap.sl.queryspec.util.factories.OperandFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactoryHelper;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;
import com.torvevia.semanticlayer.qt.queryspec.adapter.QuerySpecAdapter;

import org.junit.Test;

/**
 * The internal query model the SQL generator reads: result objects, the condition tree of a query and the
 * set operators between queries.
 */
public class QueryModelTest {

    @Test
    public void conditionTreeOfAQueryWithTwoObjectsAndTwoFilters() {
        QuerySpecImpl spec = new QuerySpecImpl();
        BOQueryImpl query = new BOQueryImpl(spec);
        query.addResultObject("Country");
        query.addResultObject("Revenue");

        // With no tree yet, the first condition node becomes the tree itself, so getCondition of
        // the root returns it.
        ComparisonCondition first = query.createComparisonConditionNode();
        first.setItemIdentifier("Country");
        first.setComparisonOperator(ComparisonOperator.EQUAL);
        // This constant operand starts with no members; the copy check further down relies on it
        // staying empty.
        first.addConstantOperand();
        assertSame(first, query.getConditionTree().getCondition());

        // an operator added without parent becomes the root, above the first condition
        ConditionOperatorNode and = query.addConditionOperatorNode(LogicalOperator.AND, null);
        ComparisonCondition second = query.addComparisonConditionNode(and);
        second.setItemIdentifier("Revenue");
        second.setComparisonOperator(ComparisonOperator.GREATER);

        ConditionTreeNode root = query.getConditionTree();
        assertSame(and, root);
        assertEquals(2, root.getChildCount());
        assertSame(first, root.getChild(0).getCondition());
        assertSame(second, root.getChild(1).getCondition());
        assertTrue(query.isValid());

        // a copy has its own tree
        BOQueryImpl copy = (BOQueryImpl) query.clone();
        assertEquals(2, copy.getResultObjects().size());
        assertNotSame(root, copy.getConditionTree());
        assertEquals(2, copy.getConditionTree().getChildCount());
        assertSame(copy, ((ConditionImpl) copy.getConditionTree().getChild(0).getCondition()).getRequest());
        // and its own operands: a value given to the copied condition is not given to the source
        ComparisonCondition copied = (ComparisonCondition) copy.getConditionTree().getChild(0).getCondition();
        ((ConstantOperandImpl) copied.getOperands().get(0)).addMember(ParameterFactory.eINSTANCE.createFlatValue());
        assertTrue(((ConstantOperandImpl) first.getOperands().get(0)).getMembers().isEmpty());
        assertSame(copy, ((ConstantOperandImpl) copied.getOperands().get(0)).getRequest());

        // removing a condition leaves the other under the operator, and the copy untouched
        query.removeConditionNode(root.getChild(1), true);
        assertEquals(1, query.getConditionTree().getChildCount());
        assertEquals(2, copy.getConditionTree().getChildCount());
    }

    @Test
    public void setOperatorOfCombinedQueries() {
        QuerySpecImpl spec = new QuerySpecImpl();
        BOQueryImpl first = new BOQueryImpl(spec);
        BOQueryImpl second = new BOQueryImpl(spec);
        // Both queries belong to spec, and the operator node gets one data node per query. After
        // initQueryTree the second query carries INTERSECTION as its request operator, and the
        // tree is reached from the query at index 1 through getQuery.
        QueryOperatorNodeImpl intersect = new QueryOperatorNodeImpl(QueryOperator.INTERSECT);
        intersect.addChild(new QueryDataNodeImpl(first));
        intersect.addChild(new QueryDataNodeImpl(second));
        spec.initQueryTree(intersect);

        assertEquals(2, spec.getQueries().size());
        assertSame(intersect, spec.getQueryList().get(1).getQuery().getQueriesTree());
        assertEquals(RequestOperator.INTERSECTION, second.getReqOperator());

        // Resetting the tree to a single data node clears the set operator: the first query's
        // request operator becomes NULL.
        spec.initQueryTree(new QueryDataNodeImpl(first));
        assertEquals(RequestOperator.NULL, first.getReqOperator());
    }

    @Test
    public void businessQueryConvertedForTheGenerator() {
        // The SDK types share simple names with the imported model types, so they are written with
        // their full package names here.
        com.sap.sl.queryspec.QuerySpec sdk = QuerySpecFactory.createQuerySpec();
        com.sap.sl.queryspec.BOQuery sdkQuery = BoQueryFactory.createBoQuery(sdk);
        sdkQuery.getResultObjects().add(ResultObjectFactory.createResultObject("Country"));
        sdkQuery.getResultObjects().add(ResultObjectFactory.createResultObject("Revenue"));
        com.sap.sl.queryspec.ComparisonCondition sdkCondition = QuerySpecFactoryHelper.addComparisonConditionNode(sdkQuery, null);
        sdkCondition.setItemIdentifier("Country");
        sdkCondition.setComparisonOperator(com.sap.sl.queryspec.ComparisonOperator.EQUAL);
        com.sap.sl.queryspec.ConstantOperand sdkOperand = OperandFactory.createConstantOperand();
        AnswerValue france = ParameterFactory.eINSTANCE.createFlatValue();
        france.setCaption("France");
        sdkOperand.getMembers().add(france);
        sdkCondition.getOperands().add(sdkOperand);

        // The conversion keeps the order of the result objects, the condition's identifier and
        // operator, and the operand's values with their captions. The converted condition points
        // to the converted query.
        QuerySpecImpl spec = (QuerySpecImpl) QuerySpecAdapter.convertSDKQuerySpecToQtQuerySpec(sdk);

        BOQueryImpl query = spec.getQueryList().get(0);
        assertEquals(2, query.getResultObjects().size());
        assertEquals("Revenue", query.getResultObjects().get(1).getIdentifier());
        ComparisonConditionImpl condition = (ComparisonConditionImpl) query.getConditionTree().getCondition();
        assertEquals("Country", condition.getItemIdentifier());
        assertEquals(ComparisonOperator.EQUAL, condition.getComparisonOperator());
        assertSame(query, condition.getRequest());
        assertEquals("France", ((ConstantOperandImpl) condition.getOperands().get(0)).getMembers().get(0).getCaption());
    }
}
