/*
 * Models the root of a data source. It contains the business layer, header, two capability objects
 * and lists of contexts, prompts, queries, lists of values, drill paths and perspectives, and it
 * points at one master perspective and holds two integer retrieval limits. All state lives in
 * EMF's reflective storage and is reached through eGet and eSet with resolve=true. Two helpers
 * walk the containment tree: one finds any contained DataSourceElement by identifier, the other
 * flattens every BusinessLayerItem under the business layer in depth-first order. Both read the
 * tree as it stands at call time, and the flat list is a new copy that does not follow later
 * changes.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.BusinessLayer;
import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.Context;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceCapability;
import com.sap.sl.datasource.DataSourceElement;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Hierarchy;
import com.sap.sl.datasource.Lov;
import com.sap.sl.datasource.Perspective;
import com.sap.sl.datasource.Prompt;
import com.sap.sl.datasource.Query;
import com.sap.sl.datasource.QueryCapability;
import java.util.ArrayList;
import java.util.List;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>DataSource</b></em>'.
 */
public class DataSourceImpl extends EObjectImpl implements DataSource {
	protected DataSourceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.DATA_SOURCE;
	}

	/**
	 * With a count of zero every feature is reached dynamically, so all getters and setters below
	 * go through the reflective settings rather than Java fields.
	 */
	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	public BusinessLayer getBusinessLayer() {
		return (BusinessLayer)eGet(DatasourcePackage.Literals.DATA_SOURCE__BUSINESS_LAYER, true);
	}

	/**
	 * businessLayer is a containment whose opposite is BusinessLayer.dataSource. This set
	 * therefore also updates the new layer's back pointer, clears the pointer on the layer it
	 * replaces, and pulls the new layer out of any other data source.
	 */
	public void setBusinessLayer(BusinessLayer newValue) {
		eSet(DatasourcePackage.Literals.DATA_SOURCE__BUSINESS_LAYER, newValue);
	}

	public DataSourceHeader getHeader() {
		return (DataSourceHeader)eGet(DatasourcePackage.Literals.DATA_SOURCE__HEADER, true);
	}

	/**
	 * The header has no opposite but is still contained: it moves into this data source, and the
	 * header it replaces is left without a container.
	 */
	public void setHeader(DataSourceHeader newValue) {
		eSet(DatasourcePackage.Literals.DATA_SOURCE__HEADER, newValue);
	}

	public QueryCapability getQueryCapability() {
		return (QueryCapability)eGet(DatasourcePackage.Literals.DATA_SOURCE__QUERY_CAPABILITY, true);
	}

	public void setQueryCapability(QueryCapability newValue) {
		eSet(DatasourcePackage.Literals.DATA_SOURCE__QUERY_CAPABILITY, newValue);
	}

	public DataSourceCapability getDataSourceCapability() {
		return (DataSourceCapability)eGet(DatasourcePackage.Literals.DATA_SOURCE__DATA_SOURCE_CAPABILITY, true);
	}

	public void setDataSourceCapability(DataSourceCapability newValue) {
		eSet(DatasourcePackage.Literals.DATA_SOURCE__DATA_SOURCE_CAPABILITY, newValue);
	}

	/**
	 * The collection getters have no setters; callers edit the returned live lists. Contexts,
	 * prompts, queries and perspectives have opposites, so adding one sets its dataSource back
	 * pointer and removing it clears that pointer.
	 */
	@SuppressWarnings("unchecked")
	public EList<Context> getContexts() {
		return (EList<Context>)eGet(DatasourcePackage.Literals.DATA_SOURCE__CONTEXTS, true);
	}

	@SuppressWarnings("unchecked")
	public EList<Prompt> getPrompts() {
		return (EList<Prompt>)eGet(DatasourcePackage.Literals.DATA_SOURCE__PROMPTS, true);
	}

	@SuppressWarnings("unchecked")
	public EList<Query> getQueries() {
		return (EList<Query>)eGet(DatasourcePackage.Literals.DATA_SOURCE__QUERIES, true);
	}

	@SuppressWarnings("unchecked")
	public EList<Lov> getListsOfValues() {
		return (EList<Lov>)eGet(DatasourcePackage.Literals.DATA_SOURCE__LISTS_OF_VALUES, true);
	}

	@SuppressWarnings("unchecked")
	public EList<Hierarchy> getDrillPaths() {
		return (EList<Hierarchy>)eGet(DatasourcePackage.Literals.DATA_SOURCE__DRILL_PATHS, true);
	}

	@SuppressWarnings("unchecked")
	public EList<Perspective> getPerspectives() {
		return (EList<Perspective>)eGet(DatasourcePackage.Literals.DATA_SOURCE__PERSPECTIVES, true);
	}

	/**
	 * Unlike the perspectives list, the master perspective is a plain proxy-resolving reference.
	 * Setting it neither contains the perspective nor adds it to getPerspectives, and a proxy
	 * stored here is resolved on read.
	 */
	public Perspective getMasterPerspective() {
		return (Perspective)eGet(DatasourcePackage.Literals.DATA_SOURCE__MASTER_PERSPECTIVE, true);
	}

	public void setMasterPerspective(Perspective newValue) {
		eSet(DatasourcePackage.Literals.DATA_SOURCE__MASTER_PERSPECTIVE, newValue);
	}

	/**
	 * The Integer result is unboxed; an attribute that was never set reads as the EInt default, so
	 * this returns 0 rather than failing.
	 */
	public int getMaxRowsRetrieved() {
		return (Integer)eGet(DatasourcePackage.Literals.DATA_SOURCE__MAX_ROWS_RETRIEVED, true);
	}

	public void setMaxRowsRetrieved(int newValue) {
		eSet(DatasourcePackage.Literals.DATA_SOURCE__MAX_ROWS_RETRIEVED, newValue);
	}

	public int getMaxRetrievalTime() {
		return (Integer)eGet(DatasourcePackage.Literals.DATA_SOURCE__MAX_RETRIEVAL_TIME, true);
	}

	public void setMaxRetrievalTime(int newValue) {
		eSet(DatasourcePackage.Literals.DATA_SOURCE__MAX_RETRIEVAL_TIME, newValue);
	}

	/** The element of this data source with the given identifier, or null. */
	public DataSourceElement getDataSourceElement(String identifier) {
		// A null identifier returns at once, which also keeps the equals call below from being
		// made on null.
		if (identifier == null) return null;
		// eAllContents walks the whole containment tree depth-first, visiting children in feature
		// order, and leaves out this data source itself. Non-containment references such as
		// masterPerspective or Dimension.hierarchies are not followed, so an element reachable
		// only through them is not found.
		for (TreeIterator<EObject> it = eAllContents(); it.hasNext();) {
			EObject content = it.next();
			// The first match in tree order wins. If two elements share an identifier, one under
			// the business layer (feature 0) is returned before one under a perspective (feature
			// 9). Elements whose identifier is null never match, because equals is called on the
			// argument. Only DataSourceElement subtypes can match, so the header and capability
			// objects are passed over.
			if (content instanceof DataSourceElement && identifier.equals(((DataSourceElement)content).getIdentifier())) return (DataSourceElement)content;
		}
		return null;
	}

	/** Every business layer item of this data source, in containment order. */
	public List<BusinessLayerItem> getBusinessLayerItemFlatList() {
		List<BusinessLayerItem> result = new ArrayList<BusinessLayerItem>();
		// Without a business layer the result is an empty, modifiable list rather than null.
		if (getBusinessLayer() == null) return result;
		// Iteration starts at the business layer, so contexts, prompts, queries and the data
		// source's other direct children are never included, and eAllContents leaves out the layer
		// itself.
		for (TreeIterator<EObject> it = getBusinessLayer().eAllContents(); it.hasNext();) {
			EObject content = it.next();
			// Nested items are collected too, in pre-order. With no analysis dimensions or
			// filters, a layer holding dimension D with attributes A1 and A2, followed by measure
			// M, yields [D, A1, A2, M], because dimensions are declared before measures. Contained
			// Property objects are skipped because they are not business layer items.
			if (content instanceof BusinessLayerItem) result.add((BusinessLayerItem)content);
		}
		return result;
	}
}
