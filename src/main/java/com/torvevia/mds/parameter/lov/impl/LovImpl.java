/*
 * Implements the abstract Lov base. The identifier comes from IdentifiableImpl. This class stores
 * the Entity naming fields, a contained property bag, the hidden flag, a contained list of
 * columns, and the hierarchy, filtering, search, row limit, time limit and query override
 * settings. The typed setters assign the value and notify attached listeners. The reflective eGet,
 * eSet, eUnset and eIsSet route each LovPackage feature ID to them, and the feature ID mapping
 * methods tie IDs 1 to 4 to the Entity, PropertyBagSupport and HiddenSupport interfaces.
 */
package com.torvevia.mds.parameter.lov.impl;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.entity.HiddenSupport;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.entity.PropertyBagSupport;
import com.torvevia.mds.entity.impl.IdentifiableImpl;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.parameter.lov.LovColumn;
import com.torvevia.mds.parameter.lov.LovPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Lov</b></em>'.
 */
public abstract class LovImpl extends IdentifiableImpl implements Lov {
	/**
	 * The null string defaults mean eIsSet reports the business name and description as set
	 * exactly when they are non-null.
	 */
	protected static final String BUSINESS_NAME_EDEFAULT = null;

	protected String businessName = BUSINESS_NAME_EDEFAULT;

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The contained PropertyBag. Only setPropertyBag keeps the container link in step;
	 * basicSetPropertyBag and eInverseRemove change just this field.
	 */
	protected PropertyBag propertyBag;

	protected static final boolean HIDDEN_EDEFAULT = false;

	protected boolean hidden = HIDDEN_EDEFAULT;

	/**
	 * Created on the first call to getColumns, so it stays null until someone reads it or adds a
	 * column.
	 */
	protected EList<LovColumn> columns;

	protected static final boolean HIERARCHICAL_EDEFAULT = false;

	protected boolean hierarchical = HIERARCHICAL_EDEFAULT;

	protected static final boolean FILTER_BEFORE_USE_EDEFAULT = false;

	protected boolean filterBeforeUse = FILTER_BEFORE_USE_EDEFAULT;

	protected static final boolean SEARCH_ON_DATABASE_EDEFAULT = false;

	protected boolean searchOnDatabase = SEARCH_ON_DATABASE_EDEFAULT;

	/**
	 * Each limit has its own enable flag and value, and no setter here changes the other. So
	 * maxRows can hold a nonzero value while maxRowsEnabled is false.
	 */
	protected static final boolean MAX_ROWS_ENABLED_EDEFAULT = false;

	protected boolean maxRowsEnabled = MAX_ROWS_ENABLED_EDEFAULT;

	/**
	 * Zero default. eIsSet counts maxRows as set only when it is nonzero, so setMaxRows(0) leaves
	 * it reported as unset.
	 */
	protected static final int MAX_ROWS_EDEFAULT = 0;

	protected int maxRows = MAX_ROWS_EDEFAULT;

	protected static final boolean MAX_RETRIEVAL_TIME_ENABLED_EDEFAULT = false;

	protected boolean maxRetrievalTimeEnabled = MAX_RETRIEVAL_TIME_ENABLED_EDEFAULT;

	protected static final int MAX_RETRIEVAL_TIME_EDEFAULT = 0;

	protected int maxRetrievalTime = MAX_RETRIEVAL_TIME_EDEFAULT;

	protected static final boolean QUERY_OVERRIDE_EDEFAULT = false;

	protected boolean queryOverride = QUERY_OVERRIDE_EDEFAULT;

	/**
	 * The expression is stored independently of queryOverride; setting one never changes the
	 * other.
	 */
	protected static final String QUERY_OVERRIDE_EXPRESSION_EDEFAULT = null;

	protected String queryOverrideExpression = QUERY_OVERRIDE_EXPRESSION_EDEFAULT;

	protected LovImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return LovPackage.Literals.LOV;
	}

	public String getBusinessName() {
		return businessName;
	}

	/**
	 * The notification carries the Lov-side ID 1, not Entity's own feature ID.
	 * eBaseStructuralFeatureID is what maps between the two.
	 */
	public void setBusinessName(String newBusinessName) {
		String oldBusinessName = businessName;
		businessName = newBusinessName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV__BUSINESS_NAME, oldBusinessName, businessName));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV__DESCRIPTION, oldDescription, description));
	}

	public PropertyBag getPropertyBag() {
		return propertyBag;
	}

	/**
	 * Assigns the field and queues a SET notification into msgs without calling the bag's inverse
	 * methods. The caller must dispatch the returned chain, which is null when no listener is
	 * attached and msgs was null.
	 */
	public NotificationChain basicSetPropertyBag(PropertyBag newPropertyBag, NotificationChain msgs) {
		PropertyBag oldPropertyBag = propertyBag;
		propertyBag = newPropertyBag;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, LovPackage.LOV__PROPERTY_BAG, oldPropertyBag, newPropertyBag);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setPropertyBag(PropertyBag newPropertyBag) {
		// Only a different object triggers container updates. Setting the same bag again sends a
		// SET with equal old and new values when listeners are present.
		if (newPropertyBag != propertyBag) {
			NotificationChain msgs = null;
			// The old bag is detached from this container first and the new one attached second.
			// In EMF, attaching also takes the bag out of any previous container. All the
			// resulting notifications go out together in one dispatch at the end.
			if (propertyBag != null)
				msgs = ((InternalEObject) propertyBag).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - LovPackage.LOV__PROPERTY_BAG, null, msgs);
			if (newPropertyBag != null)
				msgs = ((InternalEObject) newPropertyBag).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - LovPackage.LOV__PROPERTY_BAG, null, msgs);
			msgs = basicSetPropertyBag(newPropertyBag, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV__PROPERTY_BAG, newPropertyBag, newPropertyBag));
	}

	public boolean isHidden() {
		return hidden;
	}

	/**
	 * Like the other scalar setters, this notifies on every call, including when the value does
	 * not change.
	 */
	public void setHidden(boolean newHidden) {
		boolean oldHidden = hidden;
		hidden = newHidden;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV__HIDDEN, oldHidden, hidden));
	}

	public EList<LovColumn> getColumns() {
		if (columns == null) {
			// An EObjectContainmentEList makes this Lov the container of each added column. Adding
			// a column held elsewhere moves it here, and removing one clears its container.
			columns = new EObjectContainmentEList<LovColumn>(LovColumn.class, this, LovPackage.LOV__COLUMNS);
		}
		return columns;
	}

	public boolean isHierarchical() {
		return hierarchical;
	}

	public void setHierarchical(boolean newHierarchical) {
		boolean oldHierarchical = hierarchical;
		hierarchical = newHierarchical;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV__HIERARCHICAL, oldHierarchical, hierarchical));
	}

	public boolean isFilterBeforeUse() {
		return filterBeforeUse;
	}

	public void setFilterBeforeUse(boolean newFilterBeforeUse) {
		boolean oldFilterBeforeUse = filterBeforeUse;
		filterBeforeUse = newFilterBeforeUse;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV__FILTER_BEFORE_USE, oldFilterBeforeUse, filterBeforeUse));
	}

	public boolean isSearchOnDatabase() {
		return searchOnDatabase;
	}

	public void setSearchOnDatabase(boolean newSearchOnDatabase) {
		boolean oldSearchOnDatabase = searchOnDatabase;
		searchOnDatabase = newSearchOnDatabase;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV__SEARCH_ON_DATABASE, oldSearchOnDatabase, searchOnDatabase));
	}

	public boolean isMaxRowsEnabled() {
		return maxRowsEnabled;
	}

	public void setMaxRowsEnabled(boolean newMaxRowsEnabled) {
		boolean oldMaxRowsEnabled = maxRowsEnabled;
		maxRowsEnabled = newMaxRowsEnabled;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV__MAX_ROWS_ENABLED, oldMaxRowsEnabled, maxRowsEnabled));
	}

	public int getMaxRows() {
		return maxRows;
	}

	public void setMaxRows(int newMaxRows) {
		int oldMaxRows = maxRows;
		maxRows = newMaxRows;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV__MAX_ROWS, oldMaxRows, maxRows));
	}

	public boolean isMaxRetrievalTimeEnabled() {
		return maxRetrievalTimeEnabled;
	}

	public void setMaxRetrievalTimeEnabled(boolean newMaxRetrievalTimeEnabled) {
		boolean oldMaxRetrievalTimeEnabled = maxRetrievalTimeEnabled;
		maxRetrievalTimeEnabled = newMaxRetrievalTimeEnabled;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV__MAX_RETRIEVAL_TIME_ENABLED, oldMaxRetrievalTimeEnabled, maxRetrievalTimeEnabled));
	}

	public int getMaxRetrievalTime() {
		return maxRetrievalTime;
	}

	public void setMaxRetrievalTime(int newMaxRetrievalTime) {
		int oldMaxRetrievalTime = maxRetrievalTime;
		maxRetrievalTime = newMaxRetrievalTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV__MAX_RETRIEVAL_TIME, oldMaxRetrievalTime, maxRetrievalTime));
	}

	public boolean isQueryOverride() {
		return queryOverride;
	}

	public void setQueryOverride(boolean newQueryOverride) {
		boolean oldQueryOverride = queryOverride;
		queryOverride = newQueryOverride;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV__QUERY_OVERRIDE, oldQueryOverride, queryOverride));
	}

	public String getQueryOverrideExpression() {
		return queryOverrideExpression;
	}

	public void setQueryOverrideExpression(String newQueryOverrideExpression) {
		String oldQueryOverrideExpression = queryOverrideExpression;
		queryOverrideExpression = newQueryOverrideExpression;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV__QUERY_OVERRIDE_EXPRESSION, oldQueryOverrideExpression, queryOverrideExpression));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called when a contained object leaves this Lov from its own side. The field or list is
		// updated without calling back into the child, which has already handled its end.
		switch (featureID) {
			case LovPackage.LOV__PROPERTY_BAG:
				return basicSetPropertyBag(null, msgs);
			case LovPackage.LOV__COLUMNS:
				// basicRemove takes the column out of the list without the inverse step that a
				// normal remove would perform.
				return ((InternalEList<?>) getColumns()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// IDs 1 to 14 are served here. ID 0, the identifier, and any unknown ID go to the
		// superclass.
		switch (featureID) {
			case LovPackage.LOV__BUSINESS_NAME:
				return getBusinessName();
			case LovPackage.LOV__DESCRIPTION:
				return getDescription();
			case LovPackage.LOV__PROPERTY_BAG:
				// Returns the contained bag itself, or null when none has been set.
				return getPropertyBag();
			case LovPackage.LOV__HIDDEN:
				// Boolean attributes come back as the canonical Boolean instances, and the int
				// attributes are autoboxed to Integer.
				return isHidden() ? Boolean.TRUE : Boolean.FALSE;
			case LovPackage.LOV__COLUMNS:
				// Calls getColumns rather than reading the field, so reading the feature
				// reflectively creates the empty list if it was absent.
				return getColumns();
			case LovPackage.LOV__HIERARCHICAL:
				return isHierarchical() ? Boolean.TRUE : Boolean.FALSE;
			case LovPackage.LOV__FILTER_BEFORE_USE:
				return isFilterBeforeUse() ? Boolean.TRUE : Boolean.FALSE;
			case LovPackage.LOV__SEARCH_ON_DATABASE:
				return isSearchOnDatabase() ? Boolean.TRUE : Boolean.FALSE;
			case LovPackage.LOV__MAX_ROWS_ENABLED:
				return isMaxRowsEnabled() ? Boolean.TRUE : Boolean.FALSE;
			case LovPackage.LOV__MAX_ROWS:
				return getMaxRows();
			case LovPackage.LOV__MAX_RETRIEVAL_TIME_ENABLED:
				return isMaxRetrievalTimeEnabled() ? Boolean.TRUE : Boolean.FALSE;
			case LovPackage.LOV__MAX_RETRIEVAL_TIME:
				return getMaxRetrievalTime();
			case LovPackage.LOV__QUERY_OVERRIDE:
				return isQueryOverride() ? Boolean.TRUE : Boolean.FALSE;
			case LovPackage.LOV__QUERY_OVERRIDE_EXPRESSION:
				return getQueryOverrideExpression();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// Each cast must match the feature's type. For the boolean and int features, a null
		// newValue fails on unboxing with a NullPointerException.
		switch (featureID) {
			case LovPackage.LOV__BUSINESS_NAME:
				setBusinessName((String) newValue);
				return;
			case LovPackage.LOV__DESCRIPTION:
				setDescription((String) newValue);
				return;
			case LovPackage.LOV__PROPERTY_BAG:
				setPropertyBag((PropertyBag) newValue);
				return;
			case LovPackage.LOV__HIDDEN:
				setHidden((Boolean) newValue);
				return;
			case LovPackage.LOV__COLUMNS:
				// Replaces the whole list. Clearing removes and un-contains every current column,
				// then the given collection is added in order. Duplicates in the collection are
				// skipped because the list is unique.
				getColumns().clear();
				getColumns().addAll((Collection<? extends LovColumn>) newValue);
				return;
			case LovPackage.LOV__HIERARCHICAL:
				setHierarchical((Boolean) newValue);
				return;
			case LovPackage.LOV__FILTER_BEFORE_USE:
				setFilterBeforeUse((Boolean) newValue);
				return;
			case LovPackage.LOV__SEARCH_ON_DATABASE:
				setSearchOnDatabase((Boolean) newValue);
				return;
			case LovPackage.LOV__MAX_ROWS_ENABLED:
				setMaxRowsEnabled((Boolean) newValue);
				return;
			case LovPackage.LOV__MAX_ROWS:
				// Integer values are unboxed; a Long or any other Number fails the cast.
				setMaxRows((Integer) newValue);
				return;
			case LovPackage.LOV__MAX_RETRIEVAL_TIME_ENABLED:
				setMaxRetrievalTimeEnabled((Boolean) newValue);
				return;
			case LovPackage.LOV__MAX_RETRIEVAL_TIME:
				setMaxRetrievalTime((Integer) newValue);
				return;
			case LovPackage.LOV__QUERY_OVERRIDE:
				setQueryOverride((Boolean) newValue);
				return;
			case LovPackage.LOV__QUERY_OVERRIDE_EXPRESSION:
				setQueryOverrideExpression((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Each attribute goes back to its EDEFAULT through its setter, so listeners see the reset.
		// The property bag goes to null and the columns to an empty list.
		switch (featureID) {
			case LovPackage.LOV__BUSINESS_NAME:
				setBusinessName(BUSINESS_NAME_EDEFAULT);
				return;
			case LovPackage.LOV__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case LovPackage.LOV__PROPERTY_BAG:
				// Goes through setPropertyBag, so the old bag is detached from this Lov and not
				// just dropped from the field.
				setPropertyBag((PropertyBag) null);
				return;
			case LovPackage.LOV__HIDDEN:
				setHidden(HIDDEN_EDEFAULT);
				return;
			case LovPackage.LOV__COLUMNS:
				// The list object is kept and emptied rather than discarded, so eIsSet turns false
				// while getColumns still returns the same instance.
				getColumns().clear();
				return;
			case LovPackage.LOV__HIERARCHICAL:
				setHierarchical(HIERARCHICAL_EDEFAULT);
				return;
			case LovPackage.LOV__FILTER_BEFORE_USE:
				setFilterBeforeUse(FILTER_BEFORE_USE_EDEFAULT);
				return;
			case LovPackage.LOV__SEARCH_ON_DATABASE:
				setSearchOnDatabase(SEARCH_ON_DATABASE_EDEFAULT);
				return;
			case LovPackage.LOV__MAX_ROWS_ENABLED:
				setMaxRowsEnabled(MAX_ROWS_ENABLED_EDEFAULT);
				return;
			case LovPackage.LOV__MAX_ROWS:
				setMaxRows(MAX_ROWS_EDEFAULT);
				return;
			case LovPackage.LOV__MAX_RETRIEVAL_TIME_ENABLED:
				setMaxRetrievalTimeEnabled(MAX_RETRIEVAL_TIME_ENABLED_EDEFAULT);
				return;
			case LovPackage.LOV__MAX_RETRIEVAL_TIME:
				setMaxRetrievalTime(MAX_RETRIEVAL_TIME_EDEFAULT);
				return;
			case LovPackage.LOV__QUERY_OVERRIDE:
				setQueryOverride(QUERY_OVERRIDE_EDEFAULT);
				return;
			case LovPackage.LOV__QUERY_OVERRIDE_EXPRESSION:
				setQueryOverrideExpression(QUERY_OVERRIDE_EXPRESSION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case LovPackage.LOV__BUSINESS_NAME:
				return BUSINESS_NAME_EDEFAULT == null ? businessName != null : !BUSINESS_NAME_EDEFAULT.equals(businessName);
			case LovPackage.LOV__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case LovPackage.LOV__PROPERTY_BAG:
				return propertyBag != null;
			case LovPackage.LOV__HIDDEN:
				// hidden counts as set only when it is true, since its default is false.
				return hidden != HIDDEN_EDEFAULT;
			case LovPackage.LOV__COLUMNS:
				// Checks the field directly instead of calling getColumns, so asking does not
				// create the list. A null list and an empty list both count as unset.
				return columns != null && !columns.isEmpty();
			case LovPackage.LOV__HIERARCHICAL:
				return hierarchical != HIERARCHICAL_EDEFAULT;
			case LovPackage.LOV__FILTER_BEFORE_USE:
				return filterBeforeUse != FILTER_BEFORE_USE_EDEFAULT;
			case LovPackage.LOV__SEARCH_ON_DATABASE:
				return searchOnDatabase != SEARCH_ON_DATABASE_EDEFAULT;
			case LovPackage.LOV__MAX_ROWS_ENABLED:
				return maxRowsEnabled != MAX_ROWS_ENABLED_EDEFAULT;
			case LovPackage.LOV__MAX_ROWS:
				// For the int limits, only a nonzero value counts as set: maxRows of 50 gives
				// true, and 0 gives false.
				return maxRows != MAX_ROWS_EDEFAULT;
			case LovPackage.LOV__MAX_RETRIEVAL_TIME_ENABLED:
				return maxRetrievalTimeEnabled != MAX_RETRIEVAL_TIME_ENABLED_EDEFAULT;
			case LovPackage.LOV__MAX_RETRIEVAL_TIME:
				return maxRetrievalTime != MAX_RETRIEVAL_TIME_EDEFAULT;
			case LovPackage.LOV__QUERY_OVERRIDE:
				return queryOverride != QUERY_OVERRIDE_EDEFAULT;
			case LovPackage.LOV__QUERY_OVERRIDE_EXPRESSION:
				// With a null default, the expression counts as set whenever it is non-null,
				// whatever queryOverride holds.
				return QUERY_OVERRIDE_EXPRESSION_EDEFAULT == null ? queryOverrideExpression != null : !QUERY_OVERRIDE_EXPRESSION_EDEFAULT.equals(queryOverrideExpression);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Translates this class's IDs into interface IDs: 1 and 2 for Entity, 3 for
		// PropertyBagSupport and 4 for HiddenSupport. An ID that does not belong to the requested
		// interface gives -1, and any other base class goes to the superclass.
		if (baseClass == Entity.class) {
			switch (derivedFeatureID) {
				case LovPackage.LOV__BUSINESS_NAME: return EntityPackage.ENTITY__BUSINESS_NAME;
				case LovPackage.LOV__DESCRIPTION: return EntityPackage.ENTITY__DESCRIPTION;
				default: return -1;
			}
		}
		if (baseClass == PropertyBagSupport.class) {
			switch (derivedFeatureID) {
				case LovPackage.LOV__PROPERTY_BAG: return EntityPackage.PROPERTY_BAG_SUPPORT__PROPERTY_BAG;
				default: return -1;
			}
		}
		if (baseClass == HiddenSupport.class) {
			switch (derivedFeatureID) {
				case LovPackage.LOV__HIDDEN: return EntityPackage.HIDDEN_SUPPORT__HIDDEN;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// Inverse mapping; for example, EntityPackage.ENTITY__DESCRIPTION asked for Entity returns
		// LOV__DESCRIPTION, which is 2. An unmatched ID in one of the three interfaces returns -1.
		if (baseClass == Entity.class) {
			switch (baseFeatureID) {
				case EntityPackage.ENTITY__BUSINESS_NAME: return LovPackage.LOV__BUSINESS_NAME;
				case EntityPackage.ENTITY__DESCRIPTION: return LovPackage.LOV__DESCRIPTION;
				default: return -1;
			}
		}
		if (baseClass == PropertyBagSupport.class) {
			switch (baseFeatureID) {
				case EntityPackage.PROPERTY_BAG_SUPPORT__PROPERTY_BAG: return LovPackage.LOV__PROPERTY_BAG;
				default: return -1;
			}
		}
		if (baseClass == HiddenSupport.class) {
			switch (baseFeatureID) {
				case EntityPackage.HIDDEN_SUPPORT__HIDDEN: return LovPackage.LOV__HIDDEN;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A proxy skips the attribute dump. Otherwise the scalar attributes are appended after the
		// superclass text, and propertyBag and columns are left out.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (businessName: ");
		result.append(businessName);
		result.append(", description: ");
		result.append(description);
		result.append(", hidden: ");
		result.append(hidden);
		result.append(", hierarchical: ");
		result.append(hierarchical);
		result.append(", filterBeforeUse: ");
		result.append(filterBeforeUse);
		result.append(", searchOnDatabase: ");
		result.append(searchOnDatabase);
		result.append(", maxRowsEnabled: ");
		result.append(maxRowsEnabled);
		result.append(", maxRows: ");
		result.append(maxRows);
		result.append(", maxRetrievalTimeEnabled: ");
		result.append(maxRetrievalTimeEnabled);
		result.append(", maxRetrievalTime: ");
		result.append(maxRetrievalTime);
		result.append(", queryOverride: ");
		result.append(queryOverride);
		result.append(", queryOverrideExpression: ");
		result.append(queryOverrideExpression);
		result.append(')');
		return result.toString();
	}
}
