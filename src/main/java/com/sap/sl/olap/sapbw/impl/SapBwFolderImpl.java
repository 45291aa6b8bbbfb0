/*
 * Abstract folder base bound to the SAP_BW_FOLDER metaclass. It adds no storage and leaves each
 * concrete subclass to fix its folder type.
 */
package com.sap.sl.olap.sapbw.impl;

import com.sap.sl.olap.sapbw.SapBwFolder;
import com.sap.sl.olap.sapbw.SapbwPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>SapBwFolder</b></em>'.
 */
public abstract class SapBwFolderImpl extends SapBwNodeImpl implements SapBwFolder {
	protected SapBwFolderImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SapbwPackage.Literals.SAP_BW_FOLDER;
	}

}
