// Stand-in for the multidimensional database client API: an in-memory outline and cells, see README.
package com.essbase.api.dataquery;

import com.essbase.api.base.EssException;

/** An axis of a query result: its tuples of members. */
public interface IEssMdAxis {
    boolean isSlicerAxis() throws EssException;

    IEssMdMember[] getAllDimensions() throws EssException;

    int getTupleCount() throws EssException;

    int getDimensionCount() throws EssException;

    IEssMdMember[] getAllTupleMembers(int tupleIndex) throws EssException;
}
