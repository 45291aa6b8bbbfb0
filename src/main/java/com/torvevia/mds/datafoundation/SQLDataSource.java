/*
 * Model contract for the SQL kind of DataSource, linked to a DataFoundation and holding many
 * options. These are boolean switches for join syntax, name quoting, case sensitivity, sorting,
 * distinct handling and more, plus begin and end SQL strings, a long boundary weight, an int cap
 * on IN-list values and a string-to-string parameter map.
 */
package com.torvevia.mds.datafoundation;

import org.eclipse.emf.common.util.EMap;

/**
 * A representation of the model object '<em><b>SQLDataSource</b></em>'.
 * @model
 */
public interface SQLDataSource extends DataSource {
	DataFoundation getDataFoundation();

	void setDataFoundation(DataFoundation value);

	boolean isAnsi92JoinSyntax();

	void setAnsi92JoinSyntax(boolean value);

	boolean isAlwaysCaseSensitive();

	void setAlwaysCaseSensitive(boolean value);

	boolean isAlwaysQuoteName();

	void setAlwaysQuoteName(boolean value);

	boolean isBlobComparison();

	void setBlobComparison(boolean value);

	long getBoundaryWeightTable();

	void setBoundaryWeightTable(long value);

	boolean isColumnsSort();

	void setColumnsSort(boolean value);

	boolean isCombinedWithSynchro();

	void setCombinedWithSynchro(boolean value);

	boolean isCorrectAggregatedConfitionsIfDrill();

	void setCorrectAggregatedConfitionsIfDrill(boolean value);

	boolean isCombinedWithoutParenthesis();

	void setCombinedWithoutParenthesis(boolean value);

	boolean isComplexOperators();

	void setComplexOperators(boolean value);

	boolean isCumulativeObjectWhere();

	void setCumulativeObjectWhere(boolean value);

	boolean isDecimalComma();

	void setDecimalComma(boolean value);

	boolean isDistinctValues();

	void setDistinctValues(boolean value);

	/**
	 * EndSQL and BeginSQL are free-form strings, and this contract does not validate them.
	 */
	String getEndSQL();

	void setEndSQL(String value);

	boolean isEvalWithoutParenthesis();

	void setEvalWithoutParenthesis(boolean value);

	boolean isFilterInFrom();

	void setFilterInFrom(boolean value);

	boolean isGlobalShortcuts();

	void setGlobalShortcuts(boolean value);

	boolean isGroupByForDistinct();

	void setGroupByForDistinct(boolean value);

	/**
	 * A plain int count; nothing in the interface limits its range, so zero or negative values
	 * reach implementations unchanged.
	 */
	int getMaxInListValues();

	void setMaxInListValues(int value);

	boolean isJoinBySQL();

	void setJoinBySQL(boolean value);

	boolean isReplaceCommaByConcat();

	void setReplaceCommaByConcat(boolean value);

	boolean isUnicodeStrings();

	void setUnicodeStrings(boolean value);

	/**
	 * There is no setter for the parameters; entries are added or removed on the returned EMap.
	 */
	EMap<String, String> getParameters();

	boolean isKeyForDistinctValues();

	void setKeyForDistinctValues(boolean value);

	String getBeginSQL();

	void setBeginSQL(String value);

}
