/*
 * Concrete role folder bound to the SAP_BW_ROLE metaclass. It always reports the ROLE folder type,
 * which is fixed by the class rather than stored.
 */
package com.sap.sl.olap.sapbw.impl;

import com.sap.sl.olap.sapbw.SapBwFolderType;
import com.sap.sl.olap.sapbw.SapBwRole;
import com.sap.sl.olap.sapbw.SapbwPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>SapBwRole</b></em>'.
 */
public class SapBwRoleImpl extends SapBwFolderImpl implements SapBwRole {
	protected SapBwRoleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SapbwPackage.Literals.SAP_BW_ROLE;
	}

	public SapBwFolderType getSapBwFolderType() {
		return SapBwFolderType.ROLE;
	}
}
