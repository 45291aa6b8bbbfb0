/*
 * Info for an item in the CMS. cuid and path are model attributes read and written reflectively,
 * while getRepositoryType is not stored and always answers CMS.
 */
package com.sap.sl.repository.item.info.impl;

import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.InfoPackage;
import com.sap.sl.repository.item.info.RepositoryType;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>CmsItemInfo</b></em>'.
 */
public class CmsItemInfoImpl extends RepositoryItemInfoImpl implements CmsItemInfo {
	protected CmsItemInfoImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return InfoPackage.Literals.CMS_ITEM_INFO;
	}

	public String getCuid() {
		return (String)eGet(InfoPackage.Literals.CMS_ITEM_INFO__CUID, true);
	}

	public void setCuid(String newValue) {
		eSet(InfoPackage.Literals.CMS_ITEM_INFO__CUID, newValue);
	}

	public String getPath() {
		return (String)eGet(InfoPackage.Literals.CMS_ITEM_INFO__PATH, true);
	}

	public void setPath(String newValue) {
		eSet(InfoPackage.Literals.CMS_ITEM_INFO__PATH, newValue);
	}
	/**
	 * The value is set by the class, so the repository kind follows from which factory method
	 * created the info and not from any saved value.
	 */
	public RepositoryType getRepositoryType() {
		return RepositoryType.CMS;
	}
}
