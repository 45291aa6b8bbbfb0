// Stand-in for the multidimensional database client API: an in-memory outline and cells, see README.
package com.essbase.api.dataquery;

/** A member in a query result, with its properties. */
public interface IEssMdMember {
    String getName();

    IEssMdMember getDimension();

    int getCountProperties();

    String getPropertyName(int index);

    Object getPropertyValueAny(int index);
}
