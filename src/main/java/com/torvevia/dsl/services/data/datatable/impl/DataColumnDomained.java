/*
 * Stores, for each row, an integer index into a shared DataDomain instead of the value itself, so
 * a value repeated across rows, or across columns sharing the domain, is held once. Writing a
 * value adds it to the domain and records the returned index; reading maps the index back through
 * the domain. When the domain sorts its values in checkAndReorder, it calls reorder on each
 * registered column to remap the stored indexes. That is why the constructor registers the column
 * with the domain and dispose unregisters it.
 */
package com.torvevia.dsl.services.data.datatable.impl;

import com.torvevia.dsl.services.data.helpers.DataTableHelper;

import java.util.ArrayList;
import java.util.List;

public class DataColumnDomained<T extends Comparable<T>> extends DataColumnImpl {

	private static final long serialVersionUID = -7963609161863768282L;

	/**
	 * Row position to domain index. With DataDomainImpl, -1 is stored for a null value, because
	 * that is what addValue returns for null.
	 */
	private final List<Integer> valuesIndex     = new ArrayList<Integer>();
	private DataDomain<T>       domain;

	public DataColumnDomained() {
		super();
	}

	public DataColumnDomained(DataTableImpl dataTable, String id, String name, DataDomain<T> domain, String objectIdentifier, Class<?> dataType) {
		this(dataTable, id, name, domain, -1, objectIdentifier, dataType );
	}
	public DataColumnDomained(DataTableImpl dataTable, String id, String name, DataDomain<T> domain, int index, String objectIdentifier, Class<?> dataType) {
		super(dataTable, id, name, index, objectIdentifier, dataType);
		this.domain = domain;
		domain.addColumn(this );
	}

	public DataDomain<T> getDomain() {
		return domain;
	}

	@Override
	public void removeAllRows() {
		valuesIndex.clear();
	}

	@Override
	public Class<?> getDataType() {
		return domain.getDataType();
	}
	@Override
	public T getValue(int rowId) {
		// Rows past the stored count read as null instead of throwing.
		if (rowId < valuesIndex.size()) {
			return domain.getValue(valuesIndex.get(rowId).intValue());
		}
		return null;
	}

	public int getDirectValue(int rowId) {
		return valuesIndex.get(rowId).intValue();
	}
	@Override
	public Comparable<?> getComparableValue(int rowId) {
		// Returns the domain index rather than the value, so rows order by value only after
		// checkAndReorder has renumbered the domain in sorted order.
		return valuesIndex.get(rowId);
	}

	@Override
	public void setValue(int rowId, Object value) {
		int size = valuesIndex.size();
		// A negative rowId or one equal to the current size appends; for example, with 3 rows,
		// rowId 3 or -1 adds a fourth.
		if (rowId == size || rowId < 0)
		{
			valuesIndex.add(Integer.valueOf(((DataDomain)domain).addValue((Comparable)value)));
		}
		else if (rowId < size) {
			valuesIndex.set(rowId,((DataDomain)domain).addValue((Comparable)value));
		}
		//rows beyond the end of the column are ignored
	}
	public void setDirectValue(int rowId, int domainValueIndex) {
		int size = valuesIndex.size();
		if (rowId == size || rowId < 0)
		{
			valuesIndex.add(Integer.valueOf(domainValueIndex));
		}
		else if (rowId < size) {
			valuesIndex.set(rowId, domainValueIndex);
		}
		//rows beyond the end of the column are ignored
	}
	
	@Override
	public void setFormattedValue(int rowId, String value) {
	}
	
	@Override
	protected String getFormattedValue(int rowId) {
		T value = getValue(rowId);
		return DataTableHelper.getFormattedValue((Class)null, value);
	}

	@Override
	public void dispose() {
		super.dispose();
		domain.removeColumn(this);
	}

	@Override
	public boolean equals(Object object) {
		if (this == object)
			return true;

		if (object instanceof DataColumnDomained)
		{
			DataColumnDomained column = (DataColumnDomained)object;
			// Two domained columns are equal when they share the same domain instance and the same
			// name. hashCode uses only the domain, which stays consistent with this.
			return (domain == column.domain) && getName().equals(column.getName());
		}
		return false;
	}
	@Override
	public int hashCode() {
		return domain.hashCode();
	}

	public void reorder(int[] trans) {
		int valueCount = valuesIndex.size();
		for (int i=0; i<valueCount ; ++i) {
			int index = valuesIndex.get(i).intValue();
			// Null entries (-1) are left unchanged. trans maps each old domain index to its new
			// sorted position.
			if (index >= 0)
				valuesIndex.set(i,trans[index]);
		}
	}

	public List<Integer> getValuesIndex() {
		return valuesIndex;
	}

	@Override
	public String toString() {
		String string = "";
		string += "Name: "+getName()+" values: "+valuesIndex.size();
		string += " map: "+(domain.getValues().size() > 10 ? domain.getValues().subList(0, 10) : domain.getValues());
		return string;
	}
}
