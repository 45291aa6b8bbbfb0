/*
 * Declares the contract of a data foundation model object: its tables, joins, data sources, views,
 * contexts, families, prompts and lists of values, together with boolean options, comments and SQL
 * and connection controls. Collection features have only EList getters and no setters, so callers
 * change their contents through the returned list. Single-valued features come as get/set pairs.
 */
package com.torvevia.mds.datafoundation;

import com.torvevia.mds.datafoundation.view.AbstractDataFoundationView;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.entity.PropertyBagSupport;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;

import org.eclipse.emf.common.util.EList;

public interface DataFoundation extends Identifiable, Entity, PropertyBagSupport
{
	EList<Table> getTables();

	EList<Join> getJoins();

	SQLDataSource getDataSource();

	void setDataSource(SQLDataSource value);

	EList<DataFederatorDataSource> getDataSources();

	EList<AbstractDataFoundationView> getDataFoundationViews();

	EList<Context> getContexts();

	EList<Family> getFamilies();

	/**
	 * Prompts and lists of values each come in two separate lists, a general one and a variable
	 * one, each with its own getter.
	 */
	EList<Prompt> getPrompts();

	EList<Lov> getListsOfValues();

	EList<Prompt> getVariablePrompts();

	EList<Lov> getVariableListsOfValues();

	boolean isCompareContextsWithJoins();

	void setCompareContextsWithJoins(boolean compareContextsWithJoins);

	boolean isCreateContextsFromCardinalities();

	void setCreateContextsFromCardinalities(boolean createContextsFromCardinalities);

	boolean isPathFinder4x();

	void setPathFinder4x(boolean pathFinder4x);

	boolean isShortcuts4x();

	void setShortcuts4x(boolean shortcuts4x);

	boolean isDataFederator();

	void setDataFederator(boolean dataFederator);

	String getComments();

	void setComments(String comments);

	SQLControl getSqlControl();

	void setSqlControl(SQLControl value);

	ConnectionControl getConnectionControl();

	void setConnectionControl(ConnectionControl value);

	/**
	 * Stores a Runnable callback that is set through setOnCatalogAccess.
	 */
	Runnable getOnCatalogAccess();

	void setOnCatalogAccess(Runnable onCatalogAccess);

}
