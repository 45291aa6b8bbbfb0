/*
 * Model object for the MasterDataFoundationView class. It shares all state and behaviour with
 * AbstractDataFoundationViewImpl and differs from DataFoundationViewImpl only in reporting the
 * MASTER_DATA_FOUNDATION_VIEW meta class from eStaticClass.
 */
package com.torvevia.mds.datafoundation.view.impl;

import com.torvevia.mds.datafoundation.view.MasterDataFoundationView;
import com.torvevia.mds.datafoundation.view.ViewPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>MasterDataFoundationView</b></em>'.
 */
public class MasterDataFoundationViewImpl extends AbstractDataFoundationViewImpl implements MasterDataFoundationView {
	protected MasterDataFoundationViewImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ViewPackage.Literals.MASTER_DATA_FOUNDATION_VIEW;
	}
}
