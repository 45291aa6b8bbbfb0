/*
 * Shared dictionary of distinct values for domained columns. addValue gives each new value the
 * next index in insertion order and returns the existing index for a repeated value, and columns
 * keep only these indexes. checkAndReorder later sorts the values, renumbers them and passes every
 * registered column the old-to-new index table. The serialize hooks are empty here so that
 * subclasses can write or read extra data at the start or end.
 */
package com.torvevia.dsl.services.data.datatable.impl;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeMap;

public abstract class DataDomainImpl<T extends Comparable<T>> implements DataDomain<T>, Serializable {

	private static final long serialVersionUID = -4564865701253539357L;

  /**
   * Value count at the last reorder; checkAndReorder does work only when the current count differs
   * from it, and -1 forces the next call to run.
   */
  protected int                    cardinal    = -1;
	protected ArrayList<T>           valuesList  = new ArrayList<T>();
	/**
	 * A TreeMap keyed by value, so lookups use compareTo and values that compare as equal share
	 * one index.
	 */
	protected Map<T,Integer>         valuesIndex = new TreeMap<T,Integer>();
	protected List<DataColumnDomained<T>> columns     = new ArrayList<DataColumnDomained<T>>();

	public void clear() {
    this.cardinal = -1;
		valuesList.clear();
		valuesIndex.clear();
	}

	@Override
	public void reserve(int size) {
		valuesList.ensureCapacity(size);
	}
	@Override
	public int size() {
		return valuesList.size();
	}
	@Override
	public void addColumn(DataColumnDomained<T> col) {
		// The identity check keeps a column from being registered twice.
		for (DataColumnDomained<T> c : columns) {
			if (c == col)
				return;
		}
		columns.add(col);
	}

	@Override
	public void removeColumn(DataColumnDomained<T> col) {
		for (int i = 0; i < columns.size(); ++i) {
			if (columns.get(i) == col) {
				columns.remove(i);
				return;
			}
		}
	}

	@Override
	public int addValue(T value) {
		// Null is never stored; -1 is the null index that getValue maps back to null.
		if (value == null)
			return -1;
		Integer index = valuesIndex.get(value);
		if (index != null)
			return index.intValue();
		int i = valuesList.size();
		valuesList.add(value);
		valuesIndex.put(value, new Integer(i));
		return i;
	}

	@Override
	public T getValue(int index) {
		return index < 0 ? null : valuesList.get(index);
	}
	/**Sorts the values and remaps the value indexes of the columns.*/
	@Override
	public void checkAndReorder() {
		int size = valuesIndex.size();
		if (this.cardinal != size) {
			this.cardinal = size;
			// trans[old index] = new index. For example, values added as c, a, b get indexes 0, 1,
			// 2, sort to a, b, c, and give trans {2, 0, 1}.
			int[] trans = new int[size];
			Set<Entry<T,Integer>> entrySet = valuesIndex.entrySet();
			List<Entry<T,Integer>> entryList = new ArrayList<Entry<T,Integer>>(size);
			for (Entry<T,Integer> entry : entrySet) {
				entryList.add(entry);
			}
			Collections.sort(entryList, new Comparator<Entry<T,Integer>>() {
				@Override
				public int compare(Entry<T,Integer> o1, Entry<T,Integer> o2) {
					return o1.getKey().compareTo(o2.getKey());
				}
			});
			for (int i=0; i<size ; ++i) {
				Entry<T, Integer> entry = entryList.get(i);
				valuesList.set(i,entry.getKey());
				// trans is filled from entry.getValue() before the put, which matters because
				// TreeMap entries are live and the put rewrites that entry's index.
				trans[entry.getValue()] = i;
				valuesIndex.put(entry.getKey(), i);
			}
			for (final DataColumnDomained<T> col : columns) {
				col.reorder(trans);
			}
		}
	}
	
  public void serializeOutBegin(DataOutput output) throws IOException {
	  //nothing to do
  }
  
  public void serializeOutEnd(DataOutput output) throws IOException {
	  //nothing to do
  }

  public void serializeInBegin(DataInput input) throws IOException {
	  //nothing to do
  }
  
  public void serializeInEnd(DataInput input) throws IOException {
	  //nothing to do
  }

	@Override
	public List<T> getValues() {
		return valuesList;
	}
}
