/*
 * Holds one context of a data foundation as an EMF model object: a business name, a description,
 * an inherited flag, two reference lists of joins (included and excluded) and a container link to
 * its owning DataFoundation. Attribute setters store the new value and, only when adapters are
 * listening, send a SET notification carrying old and new values. The container link is kept in
 * step with the DataFoundation's contexts list: setDataFoundation, eInverseAdd, eInverseRemove and
 * eBasicRemoveFromContainerFeature together make both ends change as one and collect their
 * notifications into a single chain. The reflective eGet, eSet, eUnset and eIsSet dispatch on
 * feature IDs from DatafoundationPackage, and the two structural-feature-ID methods map business
 * name and description onto the matching Entity features.
 */
package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.entity.impl.IdentifiableImpl;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectEList;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Context</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.mds.datafoundation.impl.ContextImpl#getBusinessName <em>Business Name</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundation.impl.ContextImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundation.impl.ContextImpl#getJoins <em>Joins</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundation.impl.ContextImpl#getExcludedJoins <em>Excluded Joins</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundation.impl.ContextImpl#isInherited <em>Inherited</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundation.impl.ContextImpl#getDataFoundation <em>Data Foundation</em>}</li>
 * </ul>
 */
public class ContextImpl extends IdentifiableImpl implements Context {

	/**
	 * The default value of the '{@link #getBusinessName() <em>Business Name</em>}' attribute.
	 * @see #getBusinessName()
	 */
    protected static final String BUSINESS_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBusinessName() <em>Business Name</em>}' attribute.
	 * @see #getBusinessName()
	 */
    protected String businessName = BUSINESS_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
    protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
    protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getJoins() <em>Joins</em>}' reference list.
	 * @see #getJoins()
	 */
    protected EList<Join> joins;

	/**
	 * The cached value of the '{@link #getExcludedJoins() <em>Excluded Joins</em>}' reference list.
	 * @see #getExcludedJoins()
	 */
    protected EList<Join> excludedJoins;

	/**
	 * The default value of the '{@link #isInherited() <em>Inherited</em>}' attribute.
	 * @see #isInherited()
	 */
    protected static final boolean INHERITED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isInherited() <em>Inherited</em>}' attribute.
	 * @see #isInherited()
	 */
    protected boolean inherited = INHERITED_EDEFAULT;

    /**
     * Every field starts from its field initializer: the name and description start as null, the
     * two join lists stay null until first asked for, and inherited starts false.
     */
    protected ContextImpl() {
		super();
	}

    @Override
    protected EClass eStaticClass() {
		// The feature IDs used by every reflective method below are resolved against this
		// metaclass.
		return DatafoundationPackage.Literals.CONTEXT;
	}

    @Override
    public String getBusinessName() {
		return businessName;
	}

    @Override
    public void setBusinessName(String newBusinessName) {
		// The old value is read before the field is overwritten so the notification can carry both
		// values; eNotificationRequired avoids building a notification object when nobody listens.
		String oldBusinessName = businessName;
		businessName = newBusinessName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.CONTEXT__BUSINESS_NAME, oldBusinessName, businessName));
	}

    @Override
    public String getDescription() {
		return description;
	}

    @Override
    public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.CONTEXT__DESCRIPTION, oldDescription, description));
	}

    @Override
    public EList<Join> getJoins() {
		// The list is created on first access only, which is why eIsSet checks the field for null
		// instead of calling this getter and forcing an allocation.
		if (joins == null) {
			joins = new EObjectEList<Join>(Join.class, this, DatafoundationPackage.CONTEXT__JOINS);
		}
		return joins;
	}

    @Override
    public EList<Join> getExcludedJoins() {
		if (excludedJoins == null) {
			excludedJoins = new EObjectEList<Join>(Join.class, this, DatafoundationPackage.CONTEXT__EXCLUDED_JOINS);
		}
		return excludedJoins;
	}

    @Override
    public boolean isInherited() {
		return inherited;
	}

    @Override
    public void setInherited(boolean newInherited) {
		boolean oldInherited = inherited;
		inherited = newInherited;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.CONTEXT__INHERITED, oldInherited, inherited));
	}

    @Override
    public DataFoundation getDataFoundation() {
		// A context held by some other container feature reports no data foundation, even though
		// eContainer is not null.
		if (eContainerFeatureID() != DatafoundationPackage.CONTEXT__DATA_FOUNDATION) return null;
		return (DataFoundation)eContainer();
	}

    /**
     * Only moves the container pointer and appends its notification to msgs; it does not touch the
     * DataFoundation's contexts list, so callers must update that side themselves.
     */
    public NotificationChain basicSetDataFoundation(DataFoundation newDataFoundation, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newDataFoundation, DatafoundationPackage.CONTEXT__DATA_FOUNDATION, msgs);
		return msgs;
	}

    @Override
    public void setDataFoundation(DataFoundation newDataFoundation) {
		// Work is needed if the container object changes, or if it is the same object but this
		// context currently hangs under a different feature; otherwise only a SET notification
		// with equal old and new values is sent.
		if (newDataFoundation != eInternalContainer() || (eContainerFeatureID() != DatafoundationPackage.CONTEXT__DATA_FOUNDATION && newDataFoundation != null)) {
			// Refuses a data foundation that this context itself contains, since making it the
			// container would form a containment cycle.
			if (EcoreUtil.isAncestor(this, newDataFoundation))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// Detaching first makes the old container drop this context from its own list before
			// the new container takes it.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newDataFoundation != null)
				msgs = ((InternalEObject)newDataFoundation).eInverseAdd(this, DatafoundationPackage.DATA_FOUNDATION__CONTEXTS, DataFoundation.class, msgs);
			msgs = basicSetDataFoundation(newDataFoundation, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.CONTEXT__DATA_FOUNDATION, newDataFoundation, newDataFoundation));
	}

    @Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatafoundationPackage.CONTEXT__DATA_FOUNDATION:
				// Reached when the DataFoundation side adds this context; dropping any earlier
				// container first keeps each context in at most one container.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetDataFoundation((DataFoundation)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatafoundationPackage.CONTEXT__DATA_FOUNDATION:
				// The other end has already removed this context, so only the local pointer is
				// cleared, with no call back to the container.
				return basicSetDataFoundation(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case DatafoundationPackage.CONTEXT__DATA_FOUNDATION:
				// Asks the current container to take this context out of its contexts list; other
				// container features fall through to the superclass.
				return eInternalContainer().eInverseRemove(this, DatafoundationPackage.DATA_FOUNDATION__CONTEXTS, DataFoundation.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatafoundationPackage.CONTEXT__BUSINESS_NAME:
				return getBusinessName();
			case DatafoundationPackage.CONTEXT__DESCRIPTION:
				return getDescription();
			case DatafoundationPackage.CONTEXT__JOINS:
				return getJoins();
			case DatafoundationPackage.CONTEXT__EXCLUDED_JOINS:
				return getExcludedJoins();
			case DatafoundationPackage.CONTEXT__INHERITED:
				// The primitive flag is returned as one of the two shared Boolean constants.
				return isInherited() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.CONTEXT__DATA_FOUNDATION:
				return getDataFoundation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

    @SuppressWarnings("unchecked")
	@Override
    public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatafoundationPackage.CONTEXT__BUSINESS_NAME:
				setBusinessName((String)newValue);
				return;
			case DatafoundationPackage.CONTEXT__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case DatafoundationPackage.CONTEXT__JOINS:
				// Replaces the list contents: after clearing, the list holds newValue's elements
				// in newValue's order.
				getJoins().clear();
				getJoins().addAll((Collection<? extends Join>)newValue);
				return;
			case DatafoundationPackage.CONTEXT__EXCLUDED_JOINS:
				getExcludedJoins().clear();
				getExcludedJoins().addAll((Collection<? extends Join>)newValue);
				return;
			case DatafoundationPackage.CONTEXT__INHERITED:
				// The Boolean is unboxed, so a null value fails with a NullPointerException
				// instead of being stored.
				setInherited((Boolean)newValue);
				return;
			case DatafoundationPackage.CONTEXT__DATA_FOUNDATION:
				setDataFoundation((DataFoundation)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

    @Override
    public void eUnset(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.CONTEXT__BUSINESS_NAME:
				setBusinessName(BUSINESS_NAME_EDEFAULT);
				return;
			case DatafoundationPackage.CONTEXT__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case DatafoundationPackage.CONTEXT__JOINS:
				getJoins().clear();
				return;
			case DatafoundationPackage.CONTEXT__EXCLUDED_JOINS:
				getExcludedJoins().clear();
				return;
			case DatafoundationPackage.CONTEXT__INHERITED:
				setInherited(INHERITED_EDEFAULT);
				return;
			case DatafoundationPackage.CONTEXT__DATA_FOUNDATION:
				// Unsetting detaches the context through setDataFoundation(null), which also
				// removes it from the old container's list.
				setDataFoundation((DataFoundation)null);
				return;
		}
		super.eUnset(featureID);
	}

    @Override
    public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.CONTEXT__BUSINESS_NAME:
				// With a null default, any non-null name counts as set, including an empty string.
				return BUSINESS_NAME_EDEFAULT == null ? businessName != null : !BUSINESS_NAME_EDEFAULT.equals(businessName);
			case DatafoundationPackage.CONTEXT__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case DatafoundationPackage.CONTEXT__JOINS:
				// A list never created and a list left empty both count as unset, so clearing a
				// list has the same effect as unsetting it.
				return joins != null && !joins.isEmpty();
			case DatafoundationPackage.CONTEXT__EXCLUDED_JOINS:
				return excludedJoins != null && !excludedJoins.isEmpty();
			case DatafoundationPackage.CONTEXT__INHERITED:
				return inherited != INHERITED_EDEFAULT;
			case DatafoundationPackage.CONTEXT__DATA_FOUNDATION:
				// Derived from the container rather than a field, so it is true only while this
				// context sits under the data foundation feature.
				return getDataFoundation() != null;
		}
		return super.eIsSet(featureID);
	}

    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Translates this class's feature IDs into Entity's numbering; features Entity lacks, such
		// as the join lists, give -1, and other base classes are left to the superclass.
		if (baseClass == Entity.class) {
			switch (derivedFeatureID) {
				case DatafoundationPackage.CONTEXT__BUSINESS_NAME: return EntityPackage.ENTITY__BUSINESS_NAME;
				case DatafoundationPackage.CONTEXT__DESCRIPTION: return EntityPackage.ENTITY__DESCRIPTION;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == Entity.class) {
			// The reverse of eBaseStructuralFeatureID: an Entity business name or description ID
			// maps back to the Context ID, any other Entity ID gives -1.
			switch (baseFeatureID) {
				case EntityPackage.ENTITY__BUSINESS_NAME: return DatafoundationPackage.CONTEXT__BUSINESS_NAME;
				case EntityPackage.ENTITY__DESCRIPTION: return DatafoundationPackage.CONTEXT__DESCRIPTION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

    @Override
    public String toString() {
		// A proxy prints only the superclass form, without its attribute values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		// Only the three attributes are listed; the join lists and the container are left out of
		// the text.
		result.append(" (businessName: ");
		result.append(businessName);
		result.append(", description: ");
		result.append(description);
		result.append(", inherited: ");
		result.append(inherited);
		result.append(')');
		return result.toString();
	}

} //ContextImpl
