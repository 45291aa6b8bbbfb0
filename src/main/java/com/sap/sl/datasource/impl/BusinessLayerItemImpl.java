/*
 * Business layer item implementation that adds a hidden flag and a path to the identifier, name,
 * description and custom properties it inherits. Both values are held in fields. Each setter
 * records the old value, assigns the new one, then sends an EMF SET notification when adapters are
 * listening. The reflective eGet, eSet, eUnset and eIsSet switches route the two feature IDs to
 * those accessors and delegate every other ID to the parent.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.DatasourcePackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>BusinessLayerItem</b></em>'.
 */
public class BusinessLayerItemImpl extends DataSourceElementImpl implements BusinessLayerItem {
	protected static final boolean HIDDEN_EDEFAULT = false;

	protected boolean hidden = HIDDEN_EDEFAULT;

	protected static final String PATH_EDEFAULT = null;

	protected String path = PATH_EDEFAULT;

	protected BusinessLayerItemImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.BUSINESS_LAYER_ITEM;
	}

	public boolean isHidden() {
		return hidden;
	}

	public void setHidden(boolean newHidden) {
		boolean oldHidden = hidden;
		hidden = newHidden;
		// The old value is captured before assignment so the notification can carry both old and
		// new values; the check skips building a notification nobody receives.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.BUSINESS_LAYER_ITEM__HIDDEN, oldHidden, hidden));
	}

	public String getPath() {
		return path;
	}

	public void setPath(String newPath) {
		String oldPath = path;
		path = newPath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.BUSINESS_LAYER_ITEM__PATH, oldPath, path));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatasourcePackage.BUSINESS_LAYER_ITEM__HIDDEN:
				return isHidden();
			case DatasourcePackage.BUSINESS_LAYER_ITEM__PATH:
				return getPath();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatasourcePackage.BUSINESS_LAYER_ITEM__HIDDEN:
				// newValue must be a non-null Boolean, because unboxing null here throws
				// NullPointerException.
				setHidden(((Boolean)newValue).booleanValue());
				return;
			case DatasourcePackage.BUSINESS_LAYER_ITEM__PATH:
				setPath((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatasourcePackage.BUSINESS_LAYER_ITEM__HIDDEN:
				setHidden(HIDDEN_EDEFAULT);
				return;
			case DatasourcePackage.BUSINESS_LAYER_ITEM__PATH:
				setPath(PATH_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatasourcePackage.BUSINESS_LAYER_ITEM__HIDDEN:
				return hidden != HIDDEN_EDEFAULT;
			case DatasourcePackage.BUSINESS_LAYER_ITEM__PATH:
				// With a null default this reduces to path != null, so any non-null path counts as
				// set.
				return PATH_EDEFAULT == null ? path != null : !PATH_EDEFAULT.equals(path);
		}
		return super.eIsSet(featureID);
	}
}
