/*
 * EMF implementation of a browsing session whose token and state are kept reflectively on the
 * SAP_BW_BROWSING_SESSION metaclass rather than in fields. setState stores whichever state it is
 * given.
 */
package com.sap.sl.olap.sapbw.impl;

import com.sap.sl.olap.sapbw.SapBwBrowsingSession;
import com.sap.sl.olap.sapbw.SapBwBrowsingSessionState;
import com.sap.sl.olap.sapbw.SapbwPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>SapBwBrowsingSession</b></em>'.
 */
public class SapBwBrowsingSessionImpl extends EObjectImpl implements SapBwBrowsingSession {
	protected SapBwBrowsingSessionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SapbwPackage.Literals.SAP_BW_BROWSING_SESSION;
	}

	/**
	 * Zero static features routes every feature through EMF's dynamic settings, which is how the
	 * reflective accessors below find the token and the state.
	 */
	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	public String getToken() {
		return (String)eGet(SapbwPackage.Literals.SAP_BW_BROWSING_SESSION__TOKEN, true);
	}

	public void setToken(String newValue) {
		eSet(SapbwPackage.Literals.SAP_BW_BROWSING_SESSION__TOKEN, newValue);
	}

	public SapBwBrowsingSessionState getState() {
		return (SapBwBrowsingSessionState)eGet(SapbwPackage.Literals.SAP_BW_BROWSING_SESSION__STATE, true);
	}

	public void setState(SapBwBrowsingSessionState newValue) {
		eSet(SapbwPackage.Literals.SAP_BW_BROWSING_SESSION__STATE, newValue);
	}
}
