/*
 * Declares the properties every dictionary entry shares: identity and descriptive strings, data
 * type, data-source object ID, formula language, qualification, an optional custom sort and two
 * boolean flags. The model marks it abstract, so concrete kinds such as variables, links and
 * data-provider expressions extend it.
 */
package com.sap.sl.dictionary;

import com.sap.sl.datasource.DataType;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>DictionaryExpression</b></em>'.
 * @model abstract="true"
 */
public interface DictionaryExpression extends EObject {
	String getID();

	void setID(String value);

	String getName();

	void setName(String value);

	String getDescription();

	void setDescription(String value);

	DataType getType();

	void setType(DataType value);

	String getDataSourceObjectID();

	void setDataSourceObjectID(String value);

	String getFormulaLanguageID();

	void setFormulaLanguageID(String value);

	ExpressionQualification getQualification();

	void setQualification(ExpressionQualification value);

	CustomSort getCustomSort();

	void setCustomSort(CustomSort value);

	boolean isReportUsableObject();

	void setReportUsableObject(boolean value);

	boolean isCustomSortDefined();

	void setCustomSortDefined(boolean value);
}
