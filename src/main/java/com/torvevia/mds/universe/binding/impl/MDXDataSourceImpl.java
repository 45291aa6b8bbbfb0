/*
 * OLAP data source with two extra string features, the end MDX text and the unique name of the
 * measures hierarchy, stored under feature ids 4 and 5. The typed setters notify listeners with
 * the old and new values. The reflective methods map ids 4 and 5 onto those setters and getters
 * and send every other id to OLAPDataSourceImpl. Unsetting restores the null defaults.
 */
package com.torvevia.mds.universe.binding.impl;

import com.torvevia.mds.universe.binding.BindingPackage;
import com.torvevia.mds.universe.binding.MDXDataSource;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>MDXDataSource</b></em>'. Feature ids are the raw ids of the MDXDataSource class.
 */
public class MDXDataSourceImpl extends OLAPDataSourceImpl implements MDXDataSource {
	/**
	 * Default is null, so a new instance reports this feature as unset.
	 */
	protected static final String END_MDX_EDEFAULT = null;
	protected String endMDX = END_MDX_EDEFAULT;

	protected static final String MEASURES_HIERARCHY_UNIQUE_NAME_EDEFAULT = null;
	protected String measuresHierarchyUniqueName = MEASURES_HIERARCHY_UNIQUE_NAME_EDEFAULT;

	protected MDXDataSourceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BindingPackage.Literals.MDX_DATA_SOURCE;
	}

	public String getEndMDX() {
		return endMDX;
	}

	/**
	 * Notifies under feature id 4 even when the value does not change, for example null replaced
	 * by null.
	 */
	public void setEndMDX(String newEndMDX) {
		String oldEndMDX = endMDX;
		endMDX = newEndMDX;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldEndMDX, endMDX));
	}

	public String getMeasuresHierarchyUniqueName() {
		return measuresHierarchyUniqueName;
	}

	public void setMeasuresHierarchyUniqueName(String newMeasuresHierarchyUniqueName) {
		String oldMeasuresHierarchyUniqueName = measuresHierarchyUniqueName;
		measuresHierarchyUniqueName = newMeasuresHierarchyUniqueName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldMeasuresHierarchyUniqueName, measuresHierarchyUniqueName));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 4:
				return getEndMDX();
			case 5:
				return getMeasuresHierarchyUniqueName();
		}
		// Ids other than 4 and 5, such as the inherited catalog and cube, are resolved by the
		// superclass.
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 4:
				setEndMDX((String)newValue);
				return;
			case 5:
				setMeasuresHierarchyUniqueName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 4:
				// Unset writes the null default through the setter, so listeners still receive a
				// SET notification.
				setEndMDX(END_MDX_EDEFAULT);
				return;
			case 5:
				setMeasuresHierarchyUniqueName(MEASURES_HIERARCHY_UNIQUE_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 4:
				// Since the default is null, this is simply a non-null check: any assigned string
				// counts as set.
				return END_MDX_EDEFAULT == null ? endMDX != null : !END_MDX_EDEFAULT.equals(endMDX);
			case 5:
				return MEASURES_HIERARCHY_UNIQUE_NAME_EDEFAULT == null ? measuresHierarchyUniqueName != null : !MEASURES_HIERARCHY_UNIQUE_NAME_EDEFAULT.equals(measuresHierarchyUniqueName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy only shows its proxy details, because its attributes have not been loaded.
		if (eIsProxy()) return super.toString();

		// Appends the two fields after the superclass text, for example " (endMDX: null,
		// measuresHierarchyUniqueName: null)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (endMDX: ");
		result.append(endMDX);
		result.append(", measuresHierarchyUniqueName: ");
		result.append(measuresHierarchyUniqueName);
		result.append(')');
		return result.toString();
	}
} //MDXDataSourceImpl
