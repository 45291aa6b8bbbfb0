/*
 * Concrete history folder bound to the SAP_BW_HISTORY metaclass. It always reports the HISTORY
 * folder type, which is fixed by the class rather than stored.
 */
package com.sap.sl.olap.sapbw.impl;

import com.sap.sl.olap.sapbw.SapBwFolderType;
import com.sap.sl.olap.sapbw.SapBwHistory;
import com.sap.sl.olap.sapbw.SapbwPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>SapBwHistory</b></em>'.
 */
public class SapBwHistoryImpl extends SapBwFolderImpl implements SapBwHistory {
	protected SapBwHistoryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SapbwPackage.Literals.SAP_BW_HISTORY;
	}

	public SapBwFolderType getSapBwFolderType() {
		return SapBwFolderType.HISTORY;
	}
}
