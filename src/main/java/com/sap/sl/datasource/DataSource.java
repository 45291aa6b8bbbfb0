/*
 * Root of a data source model. It refers to a header, a business layer, a query capability and a
 * data source capability, and holds lists of contexts, prompts, queries, lists of values, drill
 * paths and perspectives. One perspective can be set as the master perspective, and two int
 * settings limit rows retrieved and retrieval time.
 */
package com.sap.sl.datasource;

import java.util.List;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>DataSource</b></em>'.
 * @model
 */
public interface DataSource extends EObject {
	BusinessLayer getBusinessLayer();

	void setBusinessLayer(BusinessLayer value);

	DataSourceHeader getHeader();

	void setHeader(DataSourceHeader value);

	QueryCapability getQueryCapability();

	void setQueryCapability(QueryCapability value);

	DataSourceCapability getDataSourceCapability();

	void setDataSourceCapability(DataSourceCapability value);

	List<Context> getContexts();

	List<Prompt> getPrompts();

	List<Query> getQueries();

	List<Lov> getListsOfValues();

	/**
	 * Drill paths are typed as Hierarchy, the same type the business layer lists under
	 * getHierarchies.
	 */
	List<Hierarchy> getDrillPaths();

	List<Perspective> getPerspectives();

	Perspective getMasterPerspective();

	void setMasterPerspective(Perspective value);

	int getMaxRowsRetrieved();

	void setMaxRowsRetrieved(int value);

	int getMaxRetrievalTime();

	void setMaxRetrievalTime(int value);
	/**
	 * Takes an identifier string, the kind of value DataSourceElement exposes through
	 * getIdentifier, and returns a DataSourceElement.
	 */
	DataSourceElement getDataSourceElement(String identifier);

	List<BusinessLayerItem> getBusinessLayerItemFlatList();
}
