/*
 * Concrete InfoQuery source bound to the INFO_QUERY metaclass. Its source type is fixed by the
 * class, while its MDX-compliance flag is a stored model feature.
 */
package com.sap.sl.olap.sapbw.impl;

import com.sap.sl.olap.sapbw.InfoQuery;
import com.sap.sl.olap.sapbw.SapBwSourceType;
import com.sap.sl.olap.sapbw.SapbwPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>InfoQuery</b></em>'.
 */
public class InfoQueryImpl extends SapBwSourceImpl implements InfoQuery {
	protected InfoQueryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SapbwPackage.Literals.INFO_QUERY;
	}

	public boolean isMdxCompliant() {
		// Reads the flag reflectively and unboxes the returned Boolean into the primitive result.
		return (Boolean)eGet(SapbwPackage.Literals.INFO_QUERY__MDX_COMPLIANT, true);
	}

	public void setMdxCompliant(boolean newValue) {
		eSet(SapbwPackage.Literals.INFO_QUERY__MDX_COMPLIANT, newValue);
	}
	public SapBwSourceType getSapBwSourceType() {
		return SapBwSourceType.INFO_QUERY;
	}
}
