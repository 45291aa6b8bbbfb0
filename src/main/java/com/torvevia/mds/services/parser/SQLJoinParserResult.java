/*
 * Filled by analyseJoin in EncodeDecodeHelper. The three lists are parallel: index i of the left
 * columns, right columns and operators together form the i-th comparison, so X = Y gives [X], [Y],
 * [EQUAL]. The lists are created here and filled only through their getters.
 */
package com.torvevia.mds.services.parser;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.JoinOperator;
import com.torvevia.mds.datafoundation.Outer;

import java.util.ArrayList;
import java.util.List;

/**
 * What a join expression is made of: the columns on each side of its comparisons, their
 * operators, its outer type, and whether it is more than comparisons of columns joined by AND.
 */
public class SQLJoinParserResult
{
    private final List<Column> leftColumns = new ArrayList<Column>();

    private final List<Column> rightColumns = new ArrayList<Column>();

    private final List<JoinOperator> joinOperators = new ArrayList<JoinOperator>();

    /**
     * Stays OUTER_UNKNOWN until a caller sets it.
     */
    private Outer outer = Outer.OUTER_UNKNOWN;

    /**
     * False by default, and set to true at the first part that does not fit the pattern of column,
     * operator, column joined by AND.
     */
    private boolean complex;

    public List<Column> getLeftColumns()
    {
        return leftColumns;
    }

    public List<Column> getRightColumns()
    {
        return rightColumns;
    }

    public List<JoinOperator> getJoinOperators()
    {
        return joinOperators;
    }

    public Outer getOuter()
    {
        return outer;
    }

    public void setOuter(Outer outer)
    {
        this.outer = outer;
    }

    public boolean isComplex()
    {
        return complex;
    }

    public void setComplex(boolean complex)
    {
        this.complex = complex;
    }
}
