/*
 * Model element for a prompt owned by a data source, holding its data type, question text and a
 * key-values flag.
 */
package com.sap.sl.datasource;



/**
 * A representation of the model object '<em><b>Prompt</b></em>'.
 * @model
 */
public interface Prompt extends DataSourceElement {
	DataSource getDataSource();

	void setDataSource(DataSource value);

	DataType getDataType();

	void setDataType(DataType value);

	String getQuestion();

	void setQuestion(String value);

	boolean isWithKeyValues();

	void setWithKeyValues(boolean value);
}
