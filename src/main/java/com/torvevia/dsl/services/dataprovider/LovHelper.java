/*
 * Builds the pieces used by lists of values: member properties, captions and keys wrapped in Field
 * objects, static lists of values held as string columns keyed by row id, and a LIKE search
 * condition added to a BOQuery. Every value passes through createField, which picks the Field kind
 * from the runtime class of the value.
 */
package com.torvevia.dsl.services.dataprovider;

import java.util.Date;
import java.util.List;

import com.sap.sl.common.util.CommonFactory;
import com.sap.sl.common.Field;
import com.sap.sl.parameter.ParameterHelper;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.queryspec.ConditionOperatorNode;
import com.sap.sl.queryspec.ConditionTreeNode;
import com.sap.sl.queryspec.ConditionType;
import com.sap.sl.queryspec.ConstantOperand;
import com.sap.sl.queryspec.LogicalOperator;
import com.sap.sl.queryspec.util.factories.OperandFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactoryHelper;
import com.torvevia.mds.parameter.lov.LovFactory;
import com.torvevia.mds.parameter.lov.StaticLov;
import com.torvevia.mds.parameter.lov.StaticLovColumn;
import com.torvevia.mds.parameter.lov.StaticLovRow;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessObject;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.member.MemberProperty;
import com.sap.sl.resultset.ResultValueType;

/**
 * Builds the members and member properties of lists of values.
 */
public final class LovHelper {

    private LovHelper() {
    }

    /** The result value type of a list-of-values column of the data type: the result types hold only text. */
    public static ResultValueType getResultValueType(DataType dataType) {
        return ResultValueType.STRING;
    }

    /**
     * @return a property holding the value as a date, a number or a text
     */
    public static MemberProperty createMemberProperty(String name, Object value, boolean advanced) {
        MemberProperty property = MemberFactory.eINSTANCE.createMemberProperty();
        property.setName(name);
        // The value goes through createField, so a number is stored as a double and a date keeps
        // its date form.
        property.setField(createField(value));
        property.setAdvanced(advanced);
        return property;
    }

    public static void initializeMemberCaption(Member member, Object caption) {
        // Unlike initializeMemberKey, a null caption does not leave the member without a field:
        // createField is still called and takes its text branch.
        member.setCaptionField(createField(caption));
    }

    /** Sets the key of the member; a null key leaves the member without key. */
    public static void initializeMemberKey(Member member, Object key) {
        member.setKeyField(key == null ? null : createField(key));
    }

    /**
     * @return a list of values holding the given values (a text column) and, when there are key
     *         values, a hidden key column that the value column refers to
     */
    public static StaticLov createStaticLov(List<String> values, List<String> keyValues) {
        StaticLov staticLov = LovFactory.eINSTANCE.createStaticLov();
        // The value column is added first, so it is column 0 and the key column, when present, is
        // column 1.
        StaticLovColumn valueColumn = createStaticLovColumn(staticLov, values);
        // Keys pair with values by position; with null or empty keyValues the list has a single
        // column.
        if (keyValues != null && !keyValues.isEmpty()) {
            StaticLovColumn keyColumn = createStaticLovColumn(staticLov, keyValues);
            keyColumn.setHidden(true);
            valueColumn.setKeyColumn(keyColumn);
        }
        // The row count follows values only. Key values beyond that count are stored in the key
        // column but get no row, and values beyond the key count have no key.
        for (int rowId = 0; rowId < values.size(); rowId++) {
            StaticLovRow row = LovFactory.eINSTANCE.createStaticLovRow();
            row.setId(rowId);
            staticLov.getRows().add(row);
        }
        return staticLov;
    }

    private static StaticLovColumn createStaticLovColumn(StaticLov staticLov, List<String> values) {
        StaticLovColumn column = LovFactory.eINSTANCE.createStaticLovColumn();
        // Every column is typed STRING, whatever its content.
        column.setType(DataType.STRING);
        for (int rowId = 0; rowId < values.size(); rowId++) {
            // The data maps each row id to its text, which is how the row ids set in
            // createStaticLov find their values.
            column.getData().put(Integer.valueOf(rowId), values.get(rowId));
        }
        staticLov.getColumns().add(column);
        return column;
    }

    /**
     * Adds to the query, under an AND with its condition, the condition that the object (or its
     * primary key, when the search is on keys) matches the search pattern.
     */
    public static void injectDelegateSearchFilter(BOQuery boQuery, Universe universe, BusinessObject businessObject,
            String searchPattern, boolean searchOnKey) {
        BusinessObject searchedObject = businessObject;
        // For a key search, the first PRIMARY_KEY attribute replaces the object; if there is none,
        // the object itself is searched.
        if (searchOnKey) {
            for (Attribute attribute : businessObject.getAttributes()) {
                if (attribute.getType() == AttributeType.PRIMARY_KEY) {
                    searchedObject = attribute;
                    break;
                }
            }
        }
        ConditionTreeNode treeNode = boQuery.getConditionPart().getConditionTree();
        ComparisonCondition condition;
        // An existing condition is kept by inserting a new AND node above it. That node is set as
        // the tree root before the comparison is added beneath it.
        if (treeNode != null) {
            ConditionOperatorNode operatorNode = QuerySpecFactoryHelper.insertParentNode(treeNode, LogicalOperator.AND);
            boQuery.getConditionPart().setConditionTree(operatorNode);
            condition = QuerySpecFactoryHelper.addComparisonConditionNode(boQuery, operatorNode);
        } else {
            condition = QuerySpecFactoryHelper.addComparisonConditionNode(boQuery, null);
        }
        condition.setConditionType(ConditionType.COMPARISON);
        condition.setItemIdentifier(searchedObject.getIdentifier());
        condition.setComparisonOperator(ComparisonOperator.LIKE);
        ConstantOperand operand = OperandFactory.createConstantOperand();
        // The pattern goes in unchanged, as the single flat value of a constant operand.
        operand.getMembers().add(ParameterHelper.createFlatValue(searchPattern));
        condition.getOperands().add(operand);
    }

    private static Field createField(Object value) {
        // A Field is tested first so the last branch does not turn it into text.
        if (value instanceof Field) {
            return CommonFactory.createField((Field) value);
        }
        if (value instanceof Date) {
            return CommonFactory.createField((Date) value);
        }
        if (value instanceof Number) {
            // Every number becomes a Double, so Integer 3 is stored as 3.0.
            return CommonFactory.createField(Double.valueOf(((Number) value).doubleValue()));
        }
        // Anything else becomes its toString text, and null is passed to the String overload as a
        // null text.
        return CommonFactory.createField(value == null ? null : value.toString());
    }
}
