/*
 * Concrete InfoArea folder that binds instances to the INFO_AREA metaclass. It always reports the
 * INFO_AREA folder type, which is fixed by the class rather than stored.
 */
package com.sap.sl.olap.sapbw.impl;

import com.sap.sl.olap.sapbw.InfoArea;
import com.sap.sl.olap.sapbw.SapBwFolderType;
import com.sap.sl.olap.sapbw.SapbwPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>InfoArea</b></em>'.
 */
public class InfoAreaImpl extends SapBwFolderImpl implements InfoArea {
	protected InfoAreaImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SapbwPackage.Literals.INFO_AREA;
	}

	public SapBwFolderType getSapBwFolderType() {
		return SapBwFolderType.INFO_AREA;
	}
}
