/*
 * Makes a FederatedTable that keeps all state and behaviour of TableImpl and changes only
 * eStaticClass, so reflection reports FEDERATED_TABLE.
 */
package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.FederatedTable;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>FederatedTable</b></em>'.
 */
public class FederatedTableImpl extends TableImpl implements FederatedTable {
	protected FederatedTableImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.FEDERATED_TABLE;
	}
}
