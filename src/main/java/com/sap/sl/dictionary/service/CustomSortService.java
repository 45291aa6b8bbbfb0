package com.sap.sl.dictionary.service;

import com.torvevia.dsl.framework.service.ManagedService;
import com.sap.sl.dictionary.CustomSort;
import com.sap.sl.dictionary.CustomSortValue;
import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.workspace.Workspace;

import java.util.List;

/** Service that stores statically bound LOV
  * Each statically bound LOV has data displayed and the order of such data
  */
public interface CustomSortService extends ManagedService {

	/**
	 * @param workspace
	 * @param dictionaryExpression - returns the CustomSort if already exists
	 */
	 public CustomSort getCustomSort(Workspace workspace,  DictionaryExpression dictionaryExpression);

	/**
	 * Get the CustomSortValues (which are translated sorted values if necessary) for an expression
	 * @param workspace
	 * @param dictionaryExpression - only managed expressions are supported
	 */
	 public List<CustomSortValue> getCustomSortValues(Workspace workspace,  DictionaryExpression dictionaryExpression);

	/**
	 *
	 * @param workspace
	 * @param dictionaryExpression - only managed expressions are supported
	 * @param values - of the data to be sorted
	 */
	 public void setCustomSortValues(Workspace workspace,  DictionaryExpression dictionaryExpression, java.util.List<String> values);
	 
	 /**
	  * Variant of setCustomSortValues that takes CustomSortValue entries, the type
	  * getCustomSortValues returns, rather than plain strings. A list read back from
	  * getCustomSortValues therefore has the right type to be passed in again.
	  */
	 public void setCustomSortValuesAndKeys(Workspace workspace,  DictionaryExpression dictionaryExpression, java.util.List<CustomSortValue> values);

	/**
	 *
	 * @param workspace
	 * @param dictionaryExpression - remove the custom sort and default sorting mechanism will be used
	 */	
	 public void deleteCustomSort(Workspace workspace, DictionaryExpression dictionaryExpression);

}
