/*
 * Mutable ranking function of a rank condition. It starts as TOP with an empty order-by identifier
 * and an empty alias, and its copy constructor takes each field and gets a partition list of its
 * own. accept visits the function first, then its order-by object, then each partition object,
 * each wrapped as a new BOQueryObject.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.AnalyticalFunction;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.AnalyticalFunctionType;

import java.util.ArrayList;
import java.util.List;

/**
 * The ranking function of a rank condition, with the alias of its column in the generated SQL.
 */
public class AnalyticalFunctionImpl implements AnalyticalFunction, IVisitable {
    /**
     * With the defaults below, the function is TOP with no order-by object, no partition and an
     * empty alias.
     */
    private AnalyticalFunctionType functionType = AnalyticalFunctionType.TOP;
    private String orderByIdentifier = "";
    private final List<String> partitionByIdentifierList = new ArrayList<String>();
    private String alias = "";

    public AnalyticalFunctionImpl() {
    }

    /**
     * The copy fills its own final list, so adding partitions to one instance later does not
     * change the other; the identifier strings themselves are shared.
     */
    public AnalyticalFunctionImpl(AnalyticalFunctionImpl other) {
        this.functionType = other.functionType;
        this.orderByIdentifier = other.orderByIdentifier;
        this.partitionByIdentifierList.addAll(other.partitionByIdentifierList);
        this.alias = other.alias;
    }

    @Override
    public AnalyticalFunctionType getFunctionType() {
        return functionType;
    }

    public void setFunctionType(AnalyticalFunctionType functionType) {
        this.functionType = functionType;
    }

    @Override
    public String getOrderByIdentifier() {
        return orderByIdentifier;
    }

    public void setOrderByIdentifier(String orderByIdentifier) {
        this.orderByIdentifier = orderByIdentifier;
    }

    @Override
    public List<String> getPartitionByIdentifierList() {
        // Returns the list held by the field, so callers add partition identifiers through it.
        return partitionByIdentifierList;
    }

    @Override
    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    @Override
    public Object accept(BOQueryVisitor visitor) {
        // Only the visitor's result for the function itself is returned; the results of visiting
        // the wrapped objects are dropped.
        Object result = visitor.visit(this);
        // A null or empty order-by identifier is skipped, so a function without ordering only
        // visits its partition objects.
        if (orderByIdentifier != null && orderByIdentifier.length() > 0) {
            // The identifier is wrapped in a new BOQueryObject, so the visitor handles it as a
            // plain query object.
            new BOQueryObject(orderByIdentifier).accept(visitor);
        }
        for (String identifier : partitionByIdentifierList) {
            new BOQueryObject(identifier).accept(visitor);
        }
        return result;
    }
}
