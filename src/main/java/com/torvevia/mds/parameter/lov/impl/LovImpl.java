package com.torvevia.mds.parameter.lov.impl;

import com.torvevia.mds.entity.Entity;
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
	protected static final String BUSINESS_NAME_EDEFAULT = null;

	protected String businessName = BUSINESS_NAME_EDEFAULT;

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	protected PropertyBag propertyBag;

	protected static final boolean HIDDEN_EDEFAULT = false;

	protected boolean hidden = HIDDEN_EDEFAULT;

	protected EList<LovColumn> columns;

	protected static final boolean HIERARCHICAL_EDEFAULT = false;

	protected boolean hierarchical = HIERARCHICAL_EDEFAULT;

	protected static final boolean FILTER_BEFORE_USE_EDEFAULT = false;

	protected boolean filterBeforeUse = FILTER_BEFORE_USE_EDEFAULT;

	protected static final boolean SEARCH_ON_DATABASE_EDEFAULT = false;

	protected boolean searchOnDatabase = SEARCH_ON_DATABASE_EDEFAULT;

	protected static final boolean MAX_ROWS_ENABLED_EDEFAULT = false;

	protected boolean maxRowsEnabled = MAX_ROWS_ENABLED_EDEFAULT;

	protected static final int MAX_ROWS_EDEFAULT = 0;

	protected int maxRows = MAX_ROWS_EDEFAULT;

	protected static final boolean MAX_RETRIEVAL_TIME_ENABLED_EDEFAULT = false;

	protected boolean maxRetrievalTimeEnabled = MAX_RETRIEVAL_TIME_ENABLED_EDEFAULT;

	protected static final int MAX_RETRIEVAL_TIME_EDEFAULT = 0;

	protected int maxRetrievalTime = MAX_RETRIEVAL_TIME_EDEFAULT;

	protected static final boolean QUERY_OVERRIDE_EDEFAULT = false;

	protected boolean queryOverride = QUERY_OVERRIDE_EDEFAULT;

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

	public PropertyBag getPropertyBag() {
		return propertyBag;
	}

	public NotificationChain basicSetPropertyBag(PropertyBag newPropertyBag, NotificationChain msgs) {
		PropertyBag oldPropertyBag = propertyBag;
		propertyBag = newPropertyBag;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldPropertyBag, newPropertyBag);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setPropertyBag(PropertyBag newPropertyBag) {
		if (newPropertyBag != propertyBag) {
			NotificationChain msgs = null;
			if (propertyBag != null)
				msgs = ((InternalEObject) propertyBag).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			if (newPropertyBag != null)
				msgs = ((InternalEObject) newPropertyBag).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			msgs = basicSetPropertyBag(newPropertyBag, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newPropertyBag, newPropertyBag));
	}

	public boolean isHidden() {
		return hidden;
	}

	public void setHidden(boolean newHidden) {
		boolean oldHidden = hidden;
		hidden = newHidden;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldHidden, hidden));
	}

	public EList<LovColumn> getColumns() {
		if (columns == null) {
			columns = new EObjectContainmentEList<LovColumn>(LovColumn.class, this, 5);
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
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldHierarchical, hierarchical));
	}

	public boolean isFilterBeforeUse() {
		return filterBeforeUse;
	}

	public void setFilterBeforeUse(boolean newFilterBeforeUse) {
		boolean oldFilterBeforeUse = filterBeforeUse;
		filterBeforeUse = newFilterBeforeUse;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldFilterBeforeUse, filterBeforeUse));
	}

	public boolean isSearchOnDatabase() {
		return searchOnDatabase;
	}

	public void setSearchOnDatabase(boolean newSearchOnDatabase) {
		boolean oldSearchOnDatabase = searchOnDatabase;
		searchOnDatabase = newSearchOnDatabase;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldSearchOnDatabase, searchOnDatabase));
	}

	public boolean isMaxRowsEnabled() {
		return maxRowsEnabled;
	}

	public void setMaxRowsEnabled(boolean newMaxRowsEnabled) {
		boolean oldMaxRowsEnabled = maxRowsEnabled;
		maxRowsEnabled = newMaxRowsEnabled;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldMaxRowsEnabled, maxRowsEnabled));
	}

	public int getMaxRows() {
		return maxRows;
	}

	public void setMaxRows(int newMaxRows) {
		int oldMaxRows = maxRows;
		maxRows = newMaxRows;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldMaxRows, maxRows));
	}

	public boolean isMaxRetrievalTimeEnabled() {
		return maxRetrievalTimeEnabled;
	}

	public void setMaxRetrievalTimeEnabled(boolean newMaxRetrievalTimeEnabled) {
		boolean oldMaxRetrievalTimeEnabled = maxRetrievalTimeEnabled;
		maxRetrievalTimeEnabled = newMaxRetrievalTimeEnabled;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldMaxRetrievalTimeEnabled, maxRetrievalTimeEnabled));
	}

	public int getMaxRetrievalTime() {
		return maxRetrievalTime;
	}

	public void setMaxRetrievalTime(int newMaxRetrievalTime) {
		int oldMaxRetrievalTime = maxRetrievalTime;
		maxRetrievalTime = newMaxRetrievalTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldMaxRetrievalTime, maxRetrievalTime));
	}

	public boolean isQueryOverride() {
		return queryOverride;
	}

	public void setQueryOverride(boolean newQueryOverride) {
		boolean oldQueryOverride = queryOverride;
		queryOverride = newQueryOverride;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldQueryOverride, queryOverride));
	}

	public String getQueryOverrideExpression() {
		return queryOverrideExpression;
	}

	public void setQueryOverrideExpression(String newQueryOverrideExpression) {
		String oldQueryOverrideExpression = queryOverrideExpression;
		queryOverrideExpression = newQueryOverrideExpression;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldQueryOverrideExpression, queryOverrideExpression));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 3:
				return basicSetPropertyBag(null, msgs);
			case 5:
				return ((InternalEList<?>) getColumns()).basicRemove(otherEnd, msgs);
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
				return getPropertyBag();
			case 4:
				return isHidden() ? Boolean.TRUE : Boolean.FALSE;
			case 5:
				return getColumns();
			case 6:
				return isHierarchical() ? Boolean.TRUE : Boolean.FALSE;
			case 7:
				return isFilterBeforeUse() ? Boolean.TRUE : Boolean.FALSE;
			case 8:
				return isSearchOnDatabase() ? Boolean.TRUE : Boolean.FALSE;
			case 9:
				return isMaxRowsEnabled() ? Boolean.TRUE : Boolean.FALSE;
			case 10:
				return getMaxRows();
			case 11:
				return isMaxRetrievalTimeEnabled() ? Boolean.TRUE : Boolean.FALSE;
			case 12:
				return getMaxRetrievalTime();
			case 13:
				return isQueryOverride() ? Boolean.TRUE : Boolean.FALSE;
			case 14:
				return getQueryOverrideExpression();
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
				setPropertyBag((PropertyBag) newValue);
				return;
			case 4:
				setHidden((Boolean) newValue);
				return;
			case 5:
				getColumns().clear();
				getColumns().addAll((Collection<? extends LovColumn>) newValue);
				return;
			case 6:
				setHierarchical((Boolean) newValue);
				return;
			case 7:
				setFilterBeforeUse((Boolean) newValue);
				return;
			case 8:
				setSearchOnDatabase((Boolean) newValue);
				return;
			case 9:
				setMaxRowsEnabled((Boolean) newValue);
				return;
			case 10:
				setMaxRows((Integer) newValue);
				return;
			case 11:
				setMaxRetrievalTimeEnabled((Boolean) newValue);
				return;
			case 12:
				setMaxRetrievalTime((Integer) newValue);
				return;
			case 13:
				setQueryOverride((Boolean) newValue);
				return;
			case 14:
				setQueryOverrideExpression((String) newValue);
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
				setPropertyBag((PropertyBag) null);
				return;
			case 4:
				setHidden(HIDDEN_EDEFAULT);
				return;
			case 5:
				getColumns().clear();
				return;
			case 6:
				setHierarchical(HIERARCHICAL_EDEFAULT);
				return;
			case 7:
				setFilterBeforeUse(FILTER_BEFORE_USE_EDEFAULT);
				return;
			case 8:
				setSearchOnDatabase(SEARCH_ON_DATABASE_EDEFAULT);
				return;
			case 9:
				setMaxRowsEnabled(MAX_ROWS_ENABLED_EDEFAULT);
				return;
			case 10:
				setMaxRows(MAX_ROWS_EDEFAULT);
				return;
			case 11:
				setMaxRetrievalTimeEnabled(MAX_RETRIEVAL_TIME_ENABLED_EDEFAULT);
				return;
			case 12:
				setMaxRetrievalTime(MAX_RETRIEVAL_TIME_EDEFAULT);
				return;
			case 13:
				setQueryOverride(QUERY_OVERRIDE_EDEFAULT);
				return;
			case 14:
				setQueryOverrideExpression(QUERY_OVERRIDE_EXPRESSION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 1:
				return BUSINESS_NAME_EDEFAULT == null ? businessName != null : !BUSINESS_NAME_EDEFAULT.equals(businessName);
			case 2:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 3:
				return propertyBag != null;
			case 4:
				return hidden != HIDDEN_EDEFAULT;
			case 5:
				return columns != null && !columns.isEmpty();
			case 6:
				return hierarchical != HIERARCHICAL_EDEFAULT;
			case 7:
				return filterBeforeUse != FILTER_BEFORE_USE_EDEFAULT;
			case 8:
				return searchOnDatabase != SEARCH_ON_DATABASE_EDEFAULT;
			case 9:
				return maxRowsEnabled != MAX_ROWS_ENABLED_EDEFAULT;
			case 10:
				return maxRows != MAX_ROWS_EDEFAULT;
			case 11:
				return maxRetrievalTimeEnabled != MAX_RETRIEVAL_TIME_ENABLED_EDEFAULT;
			case 12:
				return maxRetrievalTime != MAX_RETRIEVAL_TIME_EDEFAULT;
			case 13:
				return queryOverride != QUERY_OVERRIDE_EDEFAULT;
			case 14:
				return QUERY_OVERRIDE_EXPRESSION_EDEFAULT == null ? queryOverrideExpression != null : !QUERY_OVERRIDE_EXPRESSION_EDEFAULT.equals(queryOverrideExpression);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == Entity.class) {
			switch (derivedFeatureID) {
				case 1: return 0;
				case 2: return 1;
				default: return -1;
			}
		}
		if (baseClass == PropertyBagSupport.class) {
			switch (derivedFeatureID) {
				case 3: return 0;
				default: return -1;
			}
		}
		if (baseClass == HiddenSupport.class) {
			switch (derivedFeatureID) {
				case 4: return 0;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == Entity.class) {
			switch (baseFeatureID) {
				case 0: return 1;
				case 1: return 2;
				default: return -1;
			}
		}
		if (baseClass == PropertyBagSupport.class) {
			switch (baseFeatureID) {
				case 0: return 3;
				default: return -1;
			}
		}
		if (baseClass == HiddenSupport.class) {
			switch (baseFeatureID) {
				case 0: return 4;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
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
