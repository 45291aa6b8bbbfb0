/*
 * Find criterion that also narrows matches to one source type. It inherits the session, pattern
 * and method storage and adds the source-type feature reflectively.
 */
package com.sap.sl.olap.sapbw.impl;

import com.sap.sl.olap.sapbw.SapBwBrowsingFindSourceCriterion;
import com.sap.sl.olap.sapbw.SapBwSourceType;
import com.sap.sl.olap.sapbw.SapbwPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>SapBwBrowsingFindSourceCriterion</b></em>'.
 */
public class SapBwBrowsingFindSourceCriterionImpl extends SapBwBrowsingFindCriterionImpl implements SapBwBrowsingFindSourceCriterion {
	protected SapBwBrowsingFindSourceCriterionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Pointing at the subclass metaclass makes the source-type feature available to the
		// reflective eGet and eSet calls below.
		return SapbwPackage.Literals.SAP_BW_BROWSING_FIND_SOURCE_CRITERION;
	}

	public SapBwSourceType getSourceType() {
		return (SapBwSourceType)eGet(SapbwPackage.Literals.SAP_BW_BROWSING_FIND_SOURCE_CRITERION__SOURCE_TYPE, true);
	}

	public void setSourceType(SapBwSourceType newValue) {
		eSet(SapbwPackage.Literals.SAP_BW_BROWSING_FIND_SOURCE_CRITERION__SOURCE_TYPE, newValue);
	}
}
