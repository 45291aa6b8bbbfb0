package com.torvevia.semanticlayer.qt.internal;

import com.sap.sl.queryexecutionplan.ColumnProperty;

/**
 *         <p>
 *         Basic information about a result-column (select column)
 */
public class ResultColumnInfo {
	public String resultIdentifier;
	public String hierarchyIdentifier;
	public boolean isVisible;
	public ColumnProperty columnProperty;
	/**
	 * Neither constructor sets this, so it stays empty unless assigned directly; an instance made
	 * by the copy constructor also starts empty.
	 */
	public String resultName = "";

	public String resultAlias = "";

	/**
	 * Constructor
	 * 
	 * @param resultIdentifier  identifer of the column
	 * @param hierarchyIdentifier identifier of the hierarchy which contains the objects of the where-condition
	 * @param columnProperty    the result-column property
	 * @param isVisible         whether the result column is visible
	 * @param alias             the result column alias
	 */
	public ResultColumnInfo(
			String resultIdentifier,
			String hierarchyIdentifier,
			ColumnProperty columnProperty,
			boolean isVisible,
			String alias) {
		super();

		this.resultIdentifier = resultIdentifier;
		this.hierarchyIdentifier = hierarchyIdentifier;
		this.columnProperty = columnProperty;
		this.isVisible = isVisible;
		this.resultAlias = alias;
	}

	/**
	 * Shallow copy: the new instance shares the same ColumnProperty object as rci, so changes made
	 * through one are seen through the other. rci must be non-null.
	 */
	public ResultColumnInfo(ResultColumnInfo rci) {
		this.resultIdentifier = rci.resultIdentifier;
		this.hierarchyIdentifier = rci.hierarchyIdentifier;
		this.columnProperty = rci.columnProperty;
		this.isVisible = rci.isVisible;
		this.resultAlias = rci.resultAlias;
	}
	
	/*
	 * Set the result alias
	 */
	public void setAlias(String alias) {
		this.resultAlias = alias;
	}
}
