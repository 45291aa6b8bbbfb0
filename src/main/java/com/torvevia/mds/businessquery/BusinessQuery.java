/*
 * Holds the data source and query definitions as strings, each with a getter and setter, and the
 * answers as an EList of BusinessQueryAnswer, which has no setter.
 */
package com.torvevia.mds.businessquery;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.entity.PropertyBagSupport;
import org.eclipse.emf.common.util.EList;

/**
 * A query on a data source, with the answers to its prompts.
 */
public interface BusinessQuery extends Identifiable, Entity, PropertyBagSupport {
	String getDataSourceDefinition();
	void setDataSourceDefinition(String value);

	String getQueryDefinition();
	void setQueryDefinition(String value);

	EList<BusinessQueryAnswer> getAnswers();
} // BusinessQuery
