/*
 * EMF implementation of SapBwBrowsingFindCriterion that keeps its session, pattern and match
 * method as reflective features of the SAP_BW_BROWSING_FIND_CRITERION metaclass rather than in
 * Java fields. Subclasses inherit this storage and add their own features.
 */
package com.sap.sl.olap.sapbw.impl;

import com.sap.sl.olap.sapbw.SapBwBrowsingFindCriterion;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindMethod;
import com.sap.sl.olap.sapbw.SapBwBrowsingSession;
import com.sap.sl.olap.sapbw.SapbwPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>SapBwBrowsingFindCriterion</b></em>'.
 */
public class SapBwBrowsingFindCriterionImpl extends EObjectImpl implements SapBwBrowsingFindCriterion {
	protected SapBwBrowsingFindCriterionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SapbwPackage.Literals.SAP_BW_BROWSING_FIND_CRITERION;
	}

	/**
	 * With zero static features, all features, including those added by subclasses, are treated as
	 * dynamic and are reached only through eGet and eSet.
	 */
	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	public SapBwBrowsingSession getSession() {
		// The session is a reference, so resolving with true returns the real session object when
		// a proxy is stored.
		return (SapBwBrowsingSession)eGet(SapbwPackage.Literals.SAP_BW_BROWSING_FIND_CRITERION__SESSION, true);
	}

	public void setSession(SapBwBrowsingSession newValue) {
		eSet(SapbwPackage.Literals.SAP_BW_BROWSING_FIND_CRITERION__SESSION, newValue);
	}

	public String getPattern() {
		return (String)eGet(SapbwPackage.Literals.SAP_BW_BROWSING_FIND_CRITERION__PATTERN, true);
	}

	public void setPattern(String newValue) {
		eSet(SapbwPackage.Literals.SAP_BW_BROWSING_FIND_CRITERION__PATTERN, newValue);
	}

	public SapBwBrowsingFindMethod getMethod() {
		return (SapBwBrowsingFindMethod)eGet(SapbwPackage.Literals.SAP_BW_BROWSING_FIND_CRITERION__METHOD, true);
	}

	public void setMethod(SapBwBrowsingFindMethod newValue) {
		eSet(SapbwPackage.Literals.SAP_BW_BROWSING_FIND_CRITERION__METHOD, newValue);
	}
}
