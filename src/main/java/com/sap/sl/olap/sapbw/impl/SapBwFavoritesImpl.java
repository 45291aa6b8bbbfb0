/*
 * Concrete favorites folder bound to the SAP_BW_FAVORITES metaclass. It always reports the
 * FAVORITES folder type, which is fixed by the class rather than stored.
 */
package com.sap.sl.olap.sapbw.impl;

import com.sap.sl.olap.sapbw.SapBwFavorites;
import com.sap.sl.olap.sapbw.SapBwFolderType;
import com.sap.sl.olap.sapbw.SapbwPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>SapBwFavorites</b></em>'.
 */
public class SapBwFavoritesImpl extends SapBwFolderImpl implements SapBwFavorites {
	protected SapBwFavoritesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SapbwPackage.Literals.SAP_BW_FAVORITES;
	}

	public SapBwFolderType getSapBwFolderType() {
		return SapBwFolderType.FAVORITES;
	}
}
