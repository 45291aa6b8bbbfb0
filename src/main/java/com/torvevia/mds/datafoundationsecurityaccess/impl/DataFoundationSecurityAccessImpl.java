/*
 * Stores one data foundation security access and exposes it through typed accessors and through
 * the reflective eGet, eSet, eUnset and eIsSet, all keyed by the feature IDs on the class. The
 * four single containment features share one path: setContained updates the old and new children,
 * basicSetContained writes the field and queues the notification, and eInverseRemove reuses
 * basicSetContained when a child leaves. Row restrictions form a contained list and principals a
 * reference list, both made on first access. The data foundation reference is resolved from a
 * proxy on read, and the invisible principals are plain state outside the model.
 */
package com.torvevia.mds.datafoundationsecurityaccess.impl;

import com.torvevia.mds.datafoundation.ConnectionControl;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage;
import com.torvevia.mds.datafoundationsecurityaccess.RowRestriction;
import com.torvevia.mds.datafoundationsecurityaccess.TableMapping;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.impl.IdentifiableImpl;
import com.torvevia.mds.toolkit.security.DataPrincipal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Data Foundation Security Access</b></em>'.
 * Feature IDs: 0 identifier, 1 businessName, 2 description, 3 rowRestrictions, 4 tableMapping,
 * 5 connectionMapping, 6 sqlControl, 7 connectionControl, 8 principals, 9 dataFoundationUuid,
 * 10 priority, 11 dataFoundation.
 */
public class DataFoundationSecurityAccessImpl extends IdentifiableImpl implements DataFoundationSecurityAccess {
	protected static final String BUSINESS_NAME_EDEFAULT = null;

	protected String businessName = BUSINESS_NAME_EDEFAULT;

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * Created on the first call to getRowRestrictions; eIsSet treats null and an empty list alike.
	 */
	protected EList<RowRestriction> rowRestrictions;

	protected TableMapping tableMapping;

	protected ConnectionMapping connectionMapping;

	protected SQLControl sqlControl;

	protected ConnectionControl connectionControl;

	/**
	 * A non-containment list: adding a principal here does not make this object its container.
	 */
	protected EList<DataPrincipal> principals;

	protected static final String DATA_FOUNDATION_UUID_EDEFAULT = null;

	protected String dataFoundationUuid = DATA_FOUNDATION_UUID_EDEFAULT;

	protected static final int PRIORITY_EDEFAULT = 0;

	protected int priority = PRIORITY_EDEFAULT;

	/**
	 * May hold an unresolved proxy; getDataFoundation resolves it, while basicGetDataFoundation
	 * does not.
	 */
	protected DataFoundation dataFoundation;

	/**
	 * Plain Java state, not a model feature: eGet, eSet, toString and notifications do not cover
	 * it.
	 */
	private List<DataPrincipal> invisiblePrincipals = null;

	protected DataFoundationSecurityAccessImpl() {
	}

	@Override
	protected EClass eStaticClass() {
		return DatafoundationSecurityAccessPackage.Literals.DATA_FOUNDATION_SECURITY_ACCESS;
	}

	public String getBusinessName() {
		return businessName;
	}

	public void setBusinessName(String newBusinessName) {
		String oldBusinessName = businessName;
		businessName = newBusinessName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldBusinessName, businessName));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDescription, description));
	}

	public EList<RowRestriction> getRowRestrictions() {
		if (rowRestrictions == null) {
			// Feature ID 3 tells the containment list which feature holds its elements, so added
			// restrictions get this object as their container.
			rowRestrictions = new EObjectContainmentEList<RowRestriction>(RowRestriction.class, this, 3);
		}
		return rowRestrictions;
	}

	public TableMapping getTableMapping() {
		return tableMapping;
	}

	public void setTableMapping(TableMapping newTableMapping) {
		// All four containment setters delegate here, passing their feature ID (4 to 7) and the
		// current field value.
		setContained(4, tableMapping, newTableMapping);
	}

	public ConnectionMapping getConnectionMapping() {
		return connectionMapping;
	}

	public void setConnectionMapping(ConnectionMapping newConnectionMapping) {
		setContained(5, connectionMapping, newConnectionMapping);
	}

	public SQLControl getSqlControl() {
		return sqlControl;
	}

	public void setSqlControl(SQLControl newSqlControl) {
		setContained(6, sqlControl, newSqlControl);
	}

	public ConnectionControl getConnectionControl() {
		return connectionControl;
	}

	public void setConnectionControl(ConnectionControl newConnectionControl) {
		setContained(7, connectionControl, newConnectionControl);
	}

	/**
	 * Sets the field of a containment feature (4 to 7) without touching the container links and
	 * adds the SET notification to msgs.
	 */
	protected NotificationChain basicSetContained(int featureID, EObject newValue, NotificationChain msgs) {
		Object oldValue;
		// Callers must pass 4 to 7: any other ID falls into the default branch and overwrites
		// connectionControl.
		switch (featureID) {
			case 4:
				oldValue = tableMapping;
				tableMapping = (TableMapping) newValue;
				break;
			case 5:
				oldValue = connectionMapping;
				connectionMapping = (ConnectionMapping) newValue;
				break;
			case 6:
				oldValue = sqlControl;
				sqlControl = (SQLControl) newValue;
				break;
			default:
				oldValue = connectionControl;
				connectionControl = (ConnectionControl) newValue;
				break;
		}
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, featureID, oldValue, newValue);
			// The notification joins the caller's chain instead of being sent, or becomes the
			// chain when msgs is null, so setContained can dispatch detach, attach and set events
			// together.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Detaches the old contained object, attaches the new one and dispatches the notifications
	 * once, as the generated containment setters do.
	 */
	protected void setContained(int featureID, EObject oldValue, EObject newValue) {
		// Identical values, including two nulls, skip the container updates and only send
		// listeners a SET notification with the same old and new value.
		if (newValue != oldValue) {
			NotificationChain msgs = null;
			if (oldValue != null)
				msgs = ((InternalEObject) oldValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - featureID, null, msgs);
			if (newValue != null)
				msgs = ((InternalEObject) newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - featureID, null, msgs);
			// The field is written after both ends are updated; msgs stays null when nobody
			// listens and no child queued anything, so nothing is dispatched.
			msgs = basicSetContained(featureID, newValue, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, featureID, newValue, newValue));
	}

	public EList<DataPrincipal> getPrincipals() {
		if (principals == null) {
			// Feature ID 8 makes the list notify under the principals feature.
			principals = new EObjectEList<DataPrincipal>(DataPrincipal.class, this, 8);
		}
		return principals;
	}

	public String getDataFoundationUuid() {
		return dataFoundationUuid;
	}

	public void setDataFoundationUuid(String newDataFoundationUuid) {
		String oldDataFoundationUuid = dataFoundationUuid;
		dataFoundationUuid = newDataFoundationUuid;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldDataFoundationUuid, dataFoundationUuid));
	}

	public int getPriority() {
		return priority;
	}

	public void setPriority(int newPriority) {
		int oldPriority = priority;
		priority = newPriority;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldPriority, priority));
	}

	public DataFoundation getDataFoundation() {
		// Resolution runs only for a proxy. If eResolveProxy yields a different object, it
		// replaces the field and a RESOLVE notification reports the swap; if the proxy comes back
		// unchanged, nothing is sent.
		if (dataFoundation != null && dataFoundation.eIsProxy()) {
			InternalEObject oldDataFoundation = (InternalEObject) dataFoundation;
			dataFoundation = (DataFoundation) eResolveProxy(oldDataFoundation);
			if (dataFoundation != oldDataFoundation) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 11, oldDataFoundation, dataFoundation));
			}
		}
		return dataFoundation;
	}

	/**
	 * Returns the field as stored, possibly still a proxy; eGet uses it when resolve is false.
	 */
	public DataFoundation basicGetDataFoundation() {
		return dataFoundation;
	}

	public void setDataFoundation(DataFoundation newDataFoundation) {
		DataFoundation oldDataFoundation = dataFoundation;
		// A plain reference: no container links change, unlike the containment setters.
		dataFoundation = newDataFoundation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldDataFoundation, dataFoundation));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Reached when a contained child is detached from this object. List children are removed
		// with basicRemove and single children are cleared with basicSetContained; neither calls
		// back into the child.
		switch (featureID) {
			case 3:
				return ((InternalEList<?>) getRowRestrictions()).basicRemove(otherEnd, msgs);
			case 4:
			case 5:
			case 6:
			case 7:
				return basicSetContained(featureID, null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 1:
				return getBusinessName();
			case 2:
				return getDescription();
			case 3:
				return getRowRestrictions();
			case 4:
				return getTableMapping();
			case 5:
				return getConnectionMapping();
			case 6:
				return getSqlControl();
			case 7:
				return getConnectionControl();
			case 8:
				return getPrincipals();
			case 9:
				return getDataFoundationUuid();
			case 10:
				return getPriority();
			case 11:
				if (resolve)
					return getDataFoundation();
				return basicGetDataFoundation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 1:
				setBusinessName((String) newValue);
				return;
			case 2:
				setDescription((String) newValue);
				return;
			case 3:
				// Replacing the list means clearing it first and then adding the given collection;
				// adding to a containment list makes this object the container of each
				// restriction.
				getRowRestrictions().clear();
				getRowRestrictions().addAll((Collection<? extends RowRestriction>) newValue);
				return;
			case 4:
				setTableMapping((TableMapping) newValue);
				return;
			case 5:
				setConnectionMapping((ConnectionMapping) newValue);
				return;
			case 6:
				setSqlControl((SQLControl) newValue);
				return;
			case 7:
				setConnectionControl((ConnectionControl) newValue);
				return;
			case 8:
				// Principals are replaced the same way, but only as references.
				getPrincipals().clear();
				getPrincipals().addAll((Collection<? extends DataPrincipal>) newValue);
				return;
			case 9:
				setDataFoundationUuid((String) newValue);
				return;
			case 10:
				// newValue must be a non-null Integer; null fails on unboxing with a
				// NullPointerException.
				setPriority(((Integer) newValue).intValue());
				return;
			case 11:
				setDataFoundation((DataFoundation) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 1:
				setBusinessName(BUSINESS_NAME_EDEFAULT);
				return;
			case 2:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 3:
				getRowRestrictions().clear();
				return;
			case 4:
				// Setting null goes through setContained, so the old child is detached and loses
				// this object as its container.
				setTableMapping((TableMapping) null);
				return;
			case 5:
				setConnectionMapping((ConnectionMapping) null);
				return;
			case 6:
				setSqlControl((SQLControl) null);
				return;
			case 7:
				setConnectionControl((ConnectionControl) null);
				return;
			case 8:
				getPrincipals().clear();
				return;
			case 9:
				setDataFoundationUuid(DATA_FOUNDATION_UUID_EDEFAULT);
				return;
			case 10:
				setPriority(PRIORITY_EDEFAULT);
				return;
			case 11:
				setDataFoundation((DataFoundation) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 1:
				// BUSINESS_NAME_EDEFAULT is null, so this reduces to businessName != null; the
				// same holds for description and dataFoundationUuid.
				return BUSINESS_NAME_EDEFAULT == null ? businessName != null : !BUSINESS_NAME_EDEFAULT.equals(businessName);
			case 2:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 3:
				// An empty list counts as unset, so a list created only by a getter call is not
				// reported as set.
				return rowRestrictions != null && !rowRestrictions.isEmpty();
			case 4:
				return tableMapping != null;
			case 5:
				return connectionMapping != null;
			case 6:
				return sqlControl != null;
			case 7:
				return connectionControl != null;
			case 8:
				return principals != null && !principals.isEmpty();
			case 9:
				return DATA_FOUNDATION_UUID_EDEFAULT == null ? dataFoundationUuid != null : !DATA_FOUNDATION_UUID_EDEFAULT.equals(dataFoundationUuid);
			case 10:
				// A priority of 0 counts as unset, so an explicit setPriority(0) cannot be told
				// apart from the default.
				return priority != PRIORITY_EDEFAULT;
			case 11:
				// Tests the stored field, so an unresolved proxy still counts as set and is not
				// resolved here.
				return dataFoundation != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// businessName and description are the Entity features 0 and 1
		if (baseClass == Entity.class) {
			switch (derivedFeatureID) {
				// IDs 0 and 3 to 11 are not Entity features and yield -1.
				case 1: return 0;
				case 2: return 1;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// The inverse mapping: Entity's 0 and 1 become 1 and 2 here.
		if (baseClass == Entity.class) {
			switch (baseFeatureID) {
				case 0: return 1;
				case 1: return 2;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A proxy prints only the base text from the superclass, without the attribute list.
		if (eIsProxy())
			return super.toString();
		// For example, a non-proxy with only priority 5 set appends " (businessName: null,
		// description: null, dataFoundationUuid: null, priority: 5)" to the base text.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (businessName: ");
		result.append(businessName);
		result.append(", description: ");
		result.append(description);
		result.append(", dataFoundationUuid: ");
		result.append(dataFoundationUuid);
		result.append(", priority: ");
		result.append(priority);
		result.append(')');
		return result.toString();
	}

	/**
	 * Stores the caller's list itself; it is no EMF feature and sends no notification.
	 */
	public void setInvisiblePrincipals(List<DataPrincipal> principals) {
		// Later changes the caller makes to that list show through getInvisiblePrincipals, and
		// passing null brings back the empty-list behaviour.
		this.invisiblePrincipals = principals;
	}

	/**
	 * @return the invisible principals, or a new empty list when none were set
	 */
	public List<DataPrincipal> getInvisiblePrincipals() {
		if (invisiblePrincipals != null) {
			return invisiblePrincipals;
		}
		// A new list is made on each call, so elements added to it are lost; use
		// setInvisiblePrincipals to store them.
		return new ArrayList<DataPrincipal>();
	}
}
