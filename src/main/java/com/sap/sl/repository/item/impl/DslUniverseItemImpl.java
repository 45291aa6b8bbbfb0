/*
 * Concrete repository item that adds no features of its own. It differs from the other items only
 * in reporting DSL_UNIVERSE_ITEM as its EClass.
 */
package com.sap.sl.repository.item.impl;

import com.sap.sl.repository.item.DslUniverseItem;
import com.sap.sl.repository.item.RepoitemPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>DslUniverseItem</b></em>'.
 */
public class DslUniverseItemImpl extends RepositoryItemImpl implements DslUniverseItem {
	protected DslUniverseItemImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RepoitemPackage.Literals.DSL_UNIVERSE_ITEM;
	}

}
