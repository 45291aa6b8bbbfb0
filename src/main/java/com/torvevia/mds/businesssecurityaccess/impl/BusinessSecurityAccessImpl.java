/*
 * Holds one business security access definition as an EMF model object: a business name, a
 * description, a priority, a Universe reference that is resolved lazily from a proxy, a list of
 * DataPrincipal references, and five contained child objects (metadata control, data control,
 * filter, security named set, connection mapping). Each setter assigns the field and, when
 * adapters are listening, sends a notification with the old and new values. Containment setters
 * first detach the old child and attach the new one through eInverseRemove and eInverseAdd, then
 * assign through the matching basicSet method and dispatch the collected notifications in one go.
 * The reflective eGet, eSet, eUnset and eIsSet route feature IDs from
 * BusinessSecurityAccessPackage to these accessors and pass unknown IDs to the superclass. A
 * separate invisible-principals list sits outside the model and is stored and returned without
 * notification.
 */
package com.torvevia.mds.businesssecurityaccess.impl;

import com.torvevia.mds.businesssecurityaccess.BusinessControl;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage;
import com.torvevia.mds.businesssecurityaccess.DataControl;
import com.torvevia.mds.businesssecurityaccess.Filter;
import com.torvevia.mds.businesssecurityaccess.SecurityNamedSet;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.entity.impl.IdentifiableImpl;
import com.torvevia.mds.toolkit.security.DataPrincipal;
import com.torvevia.mds.universe.Universe;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectEList;

/**
 * An implementation of the model object '<em><b>Business Security Access</b></em>'.
 */
public class BusinessSecurityAccessImpl extends IdentifiableImpl implements BusinessSecurityAccess {
	/**
	 * The default value of the '{@link #getBusinessName() <em>Business Name</em>}' attribute.
	 * @see #getBusinessName()
	 */
	protected static final String BUSINESS_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBusinessName() <em>Business Name</em>}' attribute.
	 * @see #getBusinessName()
	 */
	protected String businessName = BusinessSecurityAccessImpl.BUSINESS_NAME_EDEFAULT;
	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected String description = BusinessSecurityAccessImpl.DESCRIPTION_EDEFAULT;
	/**
	 * The cached value of the '{@link #getUniverse() <em>Universe</em>}' reference.
	 * @see #getUniverse()
	 */
	protected Universe universe;
	/**
	 * The cached value of the '{@link #getPrincipals() <em>Principals</em>}' reference list.
	 * @see #getPrincipals()
	 */
	protected EList < DataPrincipal > principals;
	/**
	 * The cached value of the '{@link #getMetadataControl() <em>Metadata Control</em>}' containment reference.
	 * @see #getMetadataControl()
	 */
	protected BusinessControl metadataControl;
	
	/**
	 * The cached value of the '{@link #getDataControl() <em>Data Control</em>}' containment reference.
	 * @see #getDataControl()
	 */
	protected DataControl dataControl;

	/**
	 * The cached value of the '{@link #getFilter() <em>Filter</em>}' containment reference.
	 * @see #getFilter()
	 */
	protected Filter filter;

	/**
	 * The cached value of the '{@link #getSecurityNamedSet() <em>Security Named Set</em>}' containment reference.
	 * @see #getSecurityNamedSet()
	 */
	protected SecurityNamedSet securityNamedSet;

	/**
	 * The cached value of the '{@link #getConnectionMapping() <em>Connection Mapping</em>}' containment reference.
	 * @see #getConnectionMapping()
	 */
	protected ConnectionMapping connectionMapping;

	/**
	 * The default value of the '{@link #getPriority() <em>Priority</em>}' attribute.
	 * @see #getPriority()
	 */
	protected static final int PRIORITY_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getPriority() <em>Priority</em>}' attribute.
	 * @see #getPriority()
	 */
	protected int priority = BusinessSecurityAccessImpl.PRIORITY_EDEFAULT;

	/**
	 * Every field starts at its declared default here, so a new instance reports no feature as set
	 * through eIsSet.
	 */
	protected BusinessSecurityAccessImpl() {
	}

	/**
	 * EMF reads this to find the metadata class for reflection, so the feature IDs used in the
	 * switches below must belong to this class literal.
	 */
	@ Override
	protected EClass eStaticClass() {
		return BusinessSecurityAccessPackage.Literals.BUSINESS_SECURITY_ACCESS;
	}

	@ Override
	public String getBusinessName() {
		return this.businessName;
	}

	@ Override
	public void setBusinessName(String newBusinessName) {
		// The old value is captured before assignment so the notification can report both values,
		// for example old "Sales" and new "Finance".
		String oldBusinessName = this.businessName;
		this.businessName = newBusinessName;
		// The notification is built only when adapters are attached, so setting values on an
		// unobserved object costs no allocation.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__BUSINESS_NAME, oldBusinessName, this.businessName));
	}

	@ Override
	public String getDescription() {
		return this.description;
	}

	@ Override
	public void setDescription(String newDescription) {
		String oldDescription = this.description;
		this.description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__DESCRIPTION, oldDescription, this.description));
	}

	@ Override
	public Universe getUniverse() {
		// A proxy stands in for a Universe held in another resource; it is resolved only when read
		// through this getter.
		if (this.universe != null && this.universe.eIsProxy()) {
			InternalEObject oldUniverse = (InternalEObject) this.universe;
			// eResolveProxy may return the same proxy when it cannot be resolved, in which case
			// the field keeps the proxy and no notification is sent.
			this.universe = (Universe) eResolveProxy(oldUniverse);
			if (this.universe != oldUniverse) {
				// A RESOLVE notification, rather than SET, tells listeners that the value was
				// replaced by its resolved object and not changed by a caller.
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__UNIVERSE, oldUniverse, this.universe));
			}
		}
		return this.universe;
	}

	/**
	 * Returns the raw field, which may still be an unresolved proxy; eGet uses this when asked not
	 * to resolve.
	 */
	public Universe basicGetUniverse() {
		return this.universe;
	}

	@ Override
	public void setUniverse(Universe newUniverse) {
		// Universe is a plain reference, so unlike the contained features no inverse add or remove
		// is done on the old or new object.
		Universe oldUniverse = this.universe;
		this.universe = newUniverse;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__UNIVERSE, oldUniverse, this.universe));
	}

	@ Override
	public EList < DataPrincipal > getPrincipals() {
		// The list is created on the first call only, which is why eIsSet reads the field directly
		// instead of calling this getter.
		if (this.principals == null)
			this.principals = new EObjectEList < DataPrincipal > (DataPrincipal.class, this, 4);
		return this.principals;
	}

	@ Override
	public BusinessControl getMetadataControl() {
		return this.metadataControl;
	}

	/**
	 * Assigns without touching the child's container link; callers are responsible for that side
	 * and for dispatching the returned chain.
	 */
	public NotificationChain basicSetMetadataControl(BusinessControl newMetadataControl, NotificationChain msgs) {
		BusinessControl oldMetadataControl = this.metadataControl;
		this.metadataControl = newMetadataControl;
		// The notification becomes the head of the chain when none was passed in, otherwise it is
		// appended, so one dispatch delivers every change made during the set.
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__METADATA_CONTROL, oldMetadataControl, newMetadataControl);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@ Override
	public void setMetadataControl(BusinessControl newMetadataControl) {
		// The identity check avoids detaching and reattaching a child that is already in place.
		if (newMetadataControl != this.metadataControl) {
			NotificationChain msgs = null;
			if (this.metadataControl != null)
				msgs = ((InternalEObject) this.metadataControl).eInverseRemove(this, -6, null, msgs);
			if (newMetadataControl != null)
				msgs = ((InternalEObject) newMetadataControl).eInverseAdd(this, -6, null, msgs);
			// The field is assigned only after both container links are adjusted, so notifications
			// in the chain appear in removal, addition, assignment order.
			msgs = basicSetMetadataControl(newMetadataControl, msgs);
			// msgs stays null when nobody is listening and no container changed, so there is
			// nothing to dispatch.
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__METADATA_CONTROL, newMetadataControl, newMetadataControl));
	}

	@ Override
	public DataControl getDataControl() {
		return this.dataControl;
	}

	/**
	 * Same chaining as basicSetMetadataControl, applied to the data control field.
	 */
	public NotificationChain basicSetDataControl(DataControl newDataControl, NotificationChain msgs) {
		DataControl oldDataControl = this.dataControl;
		this.dataControl = newDataControl;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__DATA_CONTROL, oldDataControl, newDataControl);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@ Override
	public void setDataControl(DataControl newDataControl) {
		// Follows the same detach, attach, assign and dispatch order as setMetadataControl, using
		// the data control feature.
		if (newDataControl != this.dataControl) {
			NotificationChain msgs = null;
			if (this.dataControl != null)
				msgs = ((InternalEObject) this.dataControl).eInverseRemove(this, -7, null, msgs);
			if (newDataControl != null)
				msgs = ((InternalEObject) newDataControl).eInverseAdd(this, -7, null, msgs);
			msgs = basicSetDataControl(newDataControl, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__DATA_CONTROL, newDataControl, newDataControl));
	}

	@ Override
	public Filter getFilter() {
		return this.filter;
	}

	/**
	 * Same chaining as basicSetMetadataControl, applied to the filter field.
	 */
	public NotificationChain basicSetFilter(Filter newFilter, NotificationChain msgs) {
		Filter oldFilter = this.filter;
		this.filter = newFilter;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__FILTER, oldFilter, newFilter);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@ Override
	public void setFilter(Filter newFilter) {
		// Follows the same detach, attach, assign and dispatch order as setMetadataControl, using
		// the filter feature.
		if (newFilter != this.filter) {
			NotificationChain msgs = null;
			if (this.filter != null)
				msgs = ((InternalEObject) this.filter).eInverseRemove(this, -8, null, msgs);
			if (newFilter != null)
				msgs = ((InternalEObject) newFilter).eInverseAdd(this, -8, null, msgs);
			msgs = basicSetFilter(newFilter, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__FILTER, newFilter, newFilter));
	}

	@ Override
	public SecurityNamedSet getSecurityNamedSet() {
		return this.securityNamedSet;
	}

	/**
	 * Same chaining as basicSetMetadataControl, applied to the security named set field.
	 */
	public NotificationChain basicSetSecurityNamedSet(SecurityNamedSet newSecurityNamedSet, NotificationChain msgs) {
		SecurityNamedSet oldSecurityNamedSet = this.securityNamedSet;
		this.securityNamedSet = newSecurityNamedSet;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__SECURITY_NAMED_SET, oldSecurityNamedSet, newSecurityNamedSet);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@ Override
	public void setSecurityNamedSet(SecurityNamedSet newSecurityNamedSet) {
		// Follows the same detach, attach, assign and dispatch order as setMetadataControl, using
		// the security named set feature.
		if (newSecurityNamedSet != this.securityNamedSet) {
			NotificationChain msgs = null;
			if (this.securityNamedSet != null)
				msgs = ((InternalEObject) this.securityNamedSet).eInverseRemove(this, -9, null, msgs);
			if (newSecurityNamedSet != null)
				msgs = ((InternalEObject) newSecurityNamedSet).eInverseAdd(this, -9, null, msgs);
			msgs = basicSetSecurityNamedSet(newSecurityNamedSet, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__SECURITY_NAMED_SET, newSecurityNamedSet, newSecurityNamedSet));
	}

	@ Override
	public ConnectionMapping getConnectionMapping() {
		return this.connectionMapping;
	}

	/**
	 * Same chaining as basicSetMetadataControl, applied to the connection mapping field.
	 */
	public NotificationChain basicSetConnectionMapping(ConnectionMapping newConnectionMapping, NotificationChain msgs) {
		ConnectionMapping oldConnectionMapping = this.connectionMapping;
		this.connectionMapping = newConnectionMapping;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__CONNECTION_MAPPING, oldConnectionMapping, newConnectionMapping);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@ Override
	public void setConnectionMapping(ConnectionMapping newConnectionMapping) {
		// Follows the same detach, attach, assign and dispatch order as setMetadataControl, using
		// the connection mapping feature.
		if (newConnectionMapping != this.connectionMapping) {
			NotificationChain msgs = null;
			if (this.connectionMapping != null)
				msgs = ((InternalEObject) this.connectionMapping).eInverseRemove(this, -10, null, msgs);
			if (newConnectionMapping != null)
				msgs = ((InternalEObject) newConnectionMapping).eInverseAdd(this, -10, null, msgs);
			msgs = basicSetConnectionMapping(newConnectionMapping, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__CONNECTION_MAPPING, newConnectionMapping, newConnectionMapping));
	}

	@ Override
	public int getPriority() {
		return this.priority;
	}

	@ Override
	public void setPriority(int newPriority) {
		// The int is passed to ENotificationImpl as old and new primitive values, so listeners
		// read them as ints rather than boxed objects.
		int oldPriority = this.priority;
		this.priority = newPriority;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__PRIORITY, oldPriority, this.priority));
	}

	@ Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called when a contained child leaves this object, for example when it is added to
		// another container; only the field is cleared here because the child has already handled
		// its own side.
		switch (featureID) {
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__METADATA_CONTROL:
				return basicSetMetadataControl(null, msgs);
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__DATA_CONTROL:
				return basicSetDataControl(null, msgs);
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__FILTER:
				return basicSetFilter(null, msgs);
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__SECURITY_NAMED_SET:
				return basicSetSecurityNamedSet(null, msgs);
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__CONNECTION_MAPPING:
				return basicSetConnectionMapping(null, msgs);
		}
		// Features not contained by this class, including those inherited, are handled by the
		// superclass.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@ Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__BUSINESS_NAME:
				return getBusinessName();
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__DESCRIPTION:
				return getDescription();
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__UNIVERSE:
				// resolve decides whether a proxied Universe is loaded; with resolve false the
				// caller may receive the proxy itself.
				if (resolve)
					return getUniverse();
				return basicGetUniverse();
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__PRINCIPALS:
				// Returns the live list, so reflective callers that edit it change this object's
				// principals directly.
				return getPrincipals();
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__METADATA_CONTROL:
				return getMetadataControl();
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__DATA_CONTROL:
				return getDataControl();
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__FILTER:
				return getFilter();
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__SECURITY_NAMED_SET:
				return getSecurityNamedSet();
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__CONNECTION_MAPPING:
				return getConnectionMapping();
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__PRIORITY:
				// The primitive priority is boxed because the reflective API returns Object.
				return new Integer(getPriority());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@ SuppressWarnings ("unchecked")
	@ Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__BUSINESS_NAME:
				setBusinessName((String) newValue);
				return;
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__DESCRIPTION:
				setDescription((String) newValue);
				return;
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__UNIVERSE:
				setUniverse((Universe) newValue);
				return;
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__PRINCIPALS:
				// The list is replaced in two steps, clearing and then adding every element of the
				// given collection, so listeners receive a clear followed by an add.
				getPrincipals().clear();
				getPrincipals().addAll((Collection < ? extends DataPrincipal >) newValue);
				return;
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__METADATA_CONTROL:
				setMetadataControl((BusinessControl) newValue);
				return;
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__DATA_CONTROL:
				setDataControl((DataControl) newValue);
				return;
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__FILTER:
				setFilter((Filter) newValue);
				return;
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__SECURITY_NAMED_SET:
				setSecurityNamedSet((SecurityNamedSet) newValue);
				return;
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__CONNECTION_MAPPING:
				setConnectionMapping((ConnectionMapping) newValue);
				return;
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__PRIORITY:
				// A null value throws a NullPointerException at unboxing, since priority cannot
				// hold null.
				setPriority(((Integer) newValue).intValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	@ Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__BUSINESS_NAME:
				// Unsetting restores the declared default, which for both string attributes is
				// null.
				setBusinessName(BusinessSecurityAccessImpl.BUSINESS_NAME_EDEFAULT);
				return;
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__DESCRIPTION:
				setDescription(BusinessSecurityAccessImpl.DESCRIPTION_EDEFAULT);
				return;
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__UNIVERSE:
				// The cast to Universe picks the typed setter; only the reference is cleared, and
				// the Universe object itself is unaffected.
				setUniverse((Universe) null);
				return;
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__PRINCIPALS:
				// The list object is kept and only emptied, so eIsSet reports false afterwards
				// because it checks for emptiness.
				getPrincipals().clear();
				return;
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__METADATA_CONTROL:
				// Passing null through the full setter detaches the current child from this
				// container before the field is cleared.
				setMetadataControl((BusinessControl) null);
				return;
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__DATA_CONTROL:
				setDataControl((DataControl) null);
				return;
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__FILTER:
				setFilter((Filter) null);
				return;
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__SECURITY_NAMED_SET:
				setSecurityNamedSet((SecurityNamedSet) null);
				return;
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__CONNECTION_MAPPING:
				setConnectionMapping((ConnectionMapping) null);
				return;
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__PRIORITY:
				// Resetting to the default of 0 makes eIsSet return false for priority.
				setPriority(BusinessSecurityAccessImpl.PRIORITY_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@ Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__BUSINESS_NAME:
				// The default is null, so the attribute counts as set exactly when a non-null
				// string is stored; an empty string counts as set.
				return BusinessSecurityAccessImpl.BUSINESS_NAME_EDEFAULT == null ? this.businessName != null : !BusinessSecurityAccessImpl.BUSINESS_NAME_EDEFAULT.equals(this.businessName);
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__DESCRIPTION:
				return BusinessSecurityAccessImpl.DESCRIPTION_EDEFAULT == null ? this.description != null : !BusinessSecurityAccessImpl.DESCRIPTION_EDEFAULT.equals(this.description);
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__UNIVERSE:
				return this.universe != null;
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__PRINCIPALS:
				// A list never created and a list that exists but is empty both count as unset.
				return this.principals != null && !this.principals.isEmpty();
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__METADATA_CONTROL:
				// Each contained child counts as set whenever its field is non-null.
				return this.metadataControl != null;
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__DATA_CONTROL:
				return this.dataControl != null;
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__FILTER:
				return this.filter != null;
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__SECURITY_NAMED_SET:
				return this.securityNamedSet != null;
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__CONNECTION_MAPPING:
				return this.connectionMapping != null;
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__PRIORITY:
				// Priority is compared with the default 0, so an explicitly stored 0 cannot be
				// told apart from never having been set.
				return this.priority != BusinessSecurityAccessImpl.PRIORITY_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@ Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class < ? > baseClass) {
		// businessName and description are the Entity features 0 and 1
		if (baseClass == Entity.class) {
			// Feature IDs of this class that have no counterpart in Entity map to -1.
			switch (derivedFeatureID) {
				case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__BUSINESS_NAME:
					return EntityPackage.ENTITY__BUSINESS_NAME;
				case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__DESCRIPTION:
					return EntityPackage.ENTITY__DESCRIPTION;
				default:
					return -1;
			}
		}
		// Other base types, such as those handled by IdentifiableImpl, are mapped by the
		// superclass.
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@ Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class < ? > baseClass) {
		// The reverse of eBaseStructuralFeatureID: it turns Entity's feature IDs into this class's
		// IDs so Entity-level reflective access reaches the right fields.
		if (baseClass == Entity.class) {
			switch (baseFeatureID) {
				case EntityPackage.ENTITY__BUSINESS_NAME:
					return BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__BUSINESS_NAME;
				case EntityPackage.ENTITY__DESCRIPTION:
					return BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__DESCRIPTION;
				default:
					return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@ Override
	public String toString() {
		// A proxy has no loaded values, so only the superclass description is given.
		if (eIsProxy())
			return super.toString();
		// Only the attributes are appended; references and contained children are left out, for
		// example "(businessName: Sales, description: null, priority: 2)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (businessName: ");
		result.append(this.businessName);
		result.append(", description: ");
		result.append(this.description);
		result.append(", priority: ");
		result.append(this.priority);
		result.append(')');
		return result.toString();
	}

	/**
	 * Kept outside the EMF model, so it is not reachable through eGet, eIsSet or toString, and
	 * changing it sends no notification.
	 */
	private List < DataPrincipal > invisiblePrincipals = null;

	/**
	 * Sets the principals that are invisible.
	 * 
	 * @param principals
	 */
	@ Override
	public void setInvisiblePrincipals(List < DataPrincipal > principals) {
		// The list is stored by reference, so later changes the caller makes to it are seen by
		// getInvisiblePrincipals.
		this.invisiblePrincipals = principals;
	}

	/**
	 * @return the invisible principals, or a new empty list when none were set
	 */
	@ Override
	public List < DataPrincipal > getInvisiblePrincipals() {
		// A stored list, including an empty one, is returned as is.
		if (this.invisiblePrincipals != null) {
			return this.invisiblePrincipals;
		}
		// When nothing was set a fresh list is returned on each call, so anything added to it is
		// not kept on this object.
		return new ArrayList < DataPrincipal > ();
	}

} // BusinessSecurityAccessImpl
