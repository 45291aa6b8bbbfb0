/*
 * Concrete browsing session whose token and state are read and written reflectively through the
 * RegularPackage literals. A static feature count of zero keeps both values in EMF's dynamic
 * storage. The state getter casts the stored value back to the enum, and it is null until a state
 * is set.
 */
package com.sap.sl.olap.regular.impl;

import com.sap.sl.olap.regular.RegularOlapBrowsingSession;
import com.sap.sl.olap.regular.RegularOlapBrowsingSessionState;
import com.sap.sl.olap.regular.RegularPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>RegularOlapBrowsingSession</b></em>'.
 */
public class RegularOlapBrowsingSessionImpl extends EObjectImpl implements RegularOlapBrowsingSession {
	protected RegularOlapBrowsingSessionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RegularPackage.Literals.REGULAR_OLAP_BROWSING_SESSION;
	}

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	public String getToken() {
		return (String)eGet(RegularPackage.Literals.REGULAR_OLAP_BROWSING_SESSION__TOKEN, true);
	}

	public void setToken(String newValue) {
		eSet(RegularPackage.Literals.REGULAR_OLAP_BROWSING_SESSION__TOKEN, newValue);
	}

	public RegularOlapBrowsingSessionState getState() {
		return (RegularOlapBrowsingSessionState)eGet(RegularPackage.Literals.REGULAR_OLAP_BROWSING_SESSION__STATE, true);
	}

	public void setState(RegularOlapBrowsingSessionState newValue) {
		eSet(RegularPackage.Literals.REGULAR_OLAP_BROWSING_SESSION__STATE, newValue);
	}
}
