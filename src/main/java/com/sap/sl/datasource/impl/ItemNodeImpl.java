/*
 * Tree node that refers to a single business layer item. Like the other nodes, it keeps the
 * inherited zero static count, so every feature is a dynamic EMF setting.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.ItemNode;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>ItemNode</b></em>'.
 */
public class ItemNodeImpl extends TreeNodeImpl implements ItemNode {
	protected ItemNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.ITEM_NODE;
	}

	public BusinessLayerItem getItem() {
		// The true argument resolves a proxy item before it is returned.
		return (BusinessLayerItem)eGet(DatasourcePackage.Literals.ITEM_NODE__ITEM, true);
	}

	public void setItem(BusinessLayerItem newValue) {
		eSet(DatasourcePackage.Literals.ITEM_NODE__ITEM, newValue);
	}
}
