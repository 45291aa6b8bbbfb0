/*
 * Model object for the DataFoundationView class. All state and behaviour come from
 * AbstractDataFoundationViewImpl, and eStaticClass ties instances to the DATA_FOUNDATION_VIEW meta
 * class so reflective calls see that type.
 */
package com.torvevia.mds.datafoundation.view.impl;

import com.torvevia.mds.datafoundation.view.DataFoundationView;
import com.torvevia.mds.datafoundation.view.ViewPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>DataFoundationView</b></em>'.
 */
public class DataFoundationViewImpl extends AbstractDataFoundationViewImpl implements DataFoundationView {
	protected DataFoundationViewImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ViewPackage.Literals.DATA_FOUNDATION_VIEW;
	}
}
