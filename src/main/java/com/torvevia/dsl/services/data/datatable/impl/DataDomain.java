/*
 * Declares a value dictionary of comparable T that several domained columns register with through
 * addColumn and removeColumn. reserve sizes it ahead, and values are read back by index, one at a
 * time or as a list.
 */
package com.torvevia.dsl.services.data.datatable.impl;

import java.util.List;

/**
 * The distinct values that domained columns share; a column keeps the index of its values.
 */
public interface DataDomain<T extends Comparable<T>> {

    Class<?> getDataType();

    void reserve(int size);

    int size();

    void addColumn(DataColumnDomained<T> col);

    void removeColumn(DataColumnDomained<T> col);

    /** Adds a value once and gives its index, -1 for null. */
    int addValue(T value);

    T getValue(int index);

    /** Sorts the values and remaps the indexes of the columns. */
    void checkAndReorder();

    List<T> getValues();
}
