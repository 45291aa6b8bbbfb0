package com.torvevia.mds.businessquery.impl;

import com.torvevia.mds.businessquery.BusinessQuery;
import com.torvevia.mds.businessquery.BusinessQueryAnswer;
import com.torvevia.mds.businessquery.BusinessQueryPackage;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.entity.PropertyBagSupport;
import com.torvevia.mds.entity.impl.IdentifiableImpl;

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
 * An implementation of the model object '<em><b>Business Query</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.torvevia.mds.businessquery.impl.BusinessQueryImpl#getDataSourceDefinition <em>Data Source Definition</em>}</li>
 *   <li>{@link com.torvevia.mds.businessquery.impl.BusinessQueryImpl#getQueryDefinition <em>Query Definition</em>}</li>
 *   <li>{@link com.torvevia.mds.businessquery.impl.BusinessQueryImpl#getAnswers <em>Answers</em>}</li>
 * </ul>
 * </p>
 * Feature IDs: 1 businessName, 2 description, 3 propertyBag,
 * 4 dataSourceDefinition, 5 queryDefinition, 6 answers.
 */
public class BusinessQueryImpl extends IdentifiableImpl implements BusinessQuery {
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
	 * The cached value of the '{@link #getPropertyBag() <em>Property Bag</em>}' containment reference.
	 * @see #getPropertyBag()
	 */
	protected PropertyBag propertyBag;
	/**
	 * The default value of the '{@link #getDataSourceDefinition() <em>Data Source Definition</em>}' attribute.
	 * @see #getDataSourceDefinition()
	 */
	protected static final String DATA_SOURCE_DEFINITION_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getDataSourceDefinition() <em>Data Source Definition</em>}' attribute.
	 * @see #getDataSourceDefinition()
	 */
	protected String dataSourceDefinition = DATA_SOURCE_DEFINITION_EDEFAULT;
	/**
	 * The default value of the '{@link #getQueryDefinition() <em>Query Definition</em>}' attribute.
	 * @see #getQueryDefinition()
	 */
	protected static final String QUERY_DEFINITION_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getQueryDefinition() <em>Query Definition</em>}' attribute.
	 * @see #getQueryDefinition()
	 */
	protected String queryDefinition = QUERY_DEFINITION_EDEFAULT;
	/**
	 * The cached value of the '{@link #getAnswers() <em>Answers</em>}' containment reference list.
	 * @see #getAnswers()
	 */
	protected EList<BusinessQueryAnswer> answers;

	/**
	 * Inherited features 1 to 3 and the features declared here, 4 to 6, share one ID space. Any
	 * case not handled below is passed to the superclass.
	 */
	protected BusinessQueryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BusinessQueryPackage.Literals.BUSINESS_QUERY;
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

	/**
	 * Same order as setAnswer: detach the old bag, attach the new one, store it, then dispatch one
	 * chain. A same-instance set still notifies. The opposite ID is EOPPOSITE_FEATURE_BASE minus
	 * 3, the propertyBag feature ID.
	 */
	public void setPropertyBag(PropertyBag newPropertyBag) {
		if (newPropertyBag != propertyBag) {
			NotificationChain msgs = null;
			if (propertyBag != null)
				msgs = ((InternalEObject)propertyBag).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			if (newPropertyBag != null)
				msgs = ((InternalEObject)newPropertyBag).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			msgs = basicSetPropertyBag(newPropertyBag, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newPropertyBag, newPropertyBag));
	}

	public String getDataSourceDefinition() {
		return dataSourceDefinition;
	}

	public void setDataSourceDefinition(String newDataSourceDefinition) {
		String oldDataSourceDefinition = dataSourceDefinition;
		dataSourceDefinition = newDataSourceDefinition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldDataSourceDefinition, dataSourceDefinition));
	}

	public String getQueryDefinition() {
		return queryDefinition;
	}

	public void setQueryDefinition(String newQueryDefinition) {
		String oldQueryDefinition = queryDefinition;
		queryDefinition = newQueryDefinition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldQueryDefinition, queryDefinition));
	}

	public EList<BusinessQueryAnswer> getAnswers() {
		// The list is created only on first access. It is bound to this object as feature 6, so
		// added answers get this object as their container and leave any previous one.
		if (answers == null) {
			answers = new EObjectContainmentEList<BusinessQueryAnswer>(BusinessQueryAnswer.class, this, 6);
		}
		return answers;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 3: // propertyBag
				// Clears the field only, because the bag is already being detached elsewhere.
				return basicSetPropertyBag(null, msgs);
			case 6: // answers
				// basicRemove drops the child without another inverse call back into it.
				return ((InternalEList<?>)getAnswers()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 1: // businessName
				return getBusinessName();
			case 2: // description
				return getDescription();
			case 3: // propertyBag
				return getPropertyBag();
			case 4: // dataSourceDefinition
				return getDataSourceDefinition();
			case 5: // queryDefinition
				return getQueryDefinition();
			case 6: // answers
				return getAnswers();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 1: // businessName
				setBusinessName((String)newValue);
				return;
			case 2: // description
				setDescription((String)newValue);
				return;
			case 3: // propertyBag
				setPropertyBag((PropertyBag)newValue);
				return;
			case 4: // dataSourceDefinition
				setDataSourceDefinition((String)newValue);
				return;
			case 5: // queryDefinition
				setQueryDefinition((String)newValue);
				return;
			case 6: // answers
				// Replaces the whole list rather than merging: existing answers are removed first,
				// then newValue, which must be a Collection of BusinessQueryAnswer, is added in
				// its order.
				getAnswers().clear();
				getAnswers().addAll((Collection<? extends BusinessQueryAnswer>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 1: // businessName
				setBusinessName(BUSINESS_NAME_EDEFAULT);
				return;
			case 2: // description
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 3: // propertyBag
				setPropertyBag((PropertyBag)null);
				return;
			case 4: // dataSourceDefinition
				setDataSourceDefinition(DATA_SOURCE_DEFINITION_EDEFAULT);
				return;
			case 5: // queryDefinition
				setQueryDefinition(QUERY_DEFINITION_EDEFAULT);
				return;
			case 6: // answers
				// Clearing removes every contained answer. Their container links are dropped
				// through the containment list.
				getAnswers().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 1: // businessName
				return BUSINESS_NAME_EDEFAULT == null ? businessName != null : !BUSINESS_NAME_EDEFAULT.equals(businessName);
			case 2: // description
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 3: // propertyBag
				return propertyBag != null;
			case 4: // dataSourceDefinition
				return DATA_SOURCE_DEFINITION_EDEFAULT == null ? dataSourceDefinition != null : !DATA_SOURCE_DEFINITION_EDEFAULT.equals(dataSourceDefinition);
			case 5: // queryDefinition
				return QUERY_DEFINITION_EDEFAULT == null ? queryDefinition != null : !QUERY_DEFINITION_EDEFAULT.equals(queryDefinition);
			case 6: // answers
				// Reads the field instead of calling getAnswers, so checking never creates the
				// list. A list that was never created and an empty list both count as unset.
				return answers != null && !answers.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Maps this class's feature IDs to those of the Entity and PropertyBagSupport mixins.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// For example, derived ID 2 (description) maps to Entity feature 1, and 3 (propertyBag)
		// maps to PropertyBagSupport feature 0. -1 means the feature does not belong to that
		// interface.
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
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Maps the Entity and PropertyBagSupport feature IDs back to this class's feature IDs.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// Inverse of eBaseStructuralFeatureID. These pairs must stay in step with that method.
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
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// propertyBag and answers are not printed. Only the four string attributes are.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (businessName: ");
		result.append(businessName);
		result.append(", description: ");
		result.append(description);
		result.append(", dataSourceDefinition: ");
		result.append(dataSourceDefinition);
		result.append(", queryDefinition: ");
		result.append(queryDefinition);
		result.append(')');
		return result.toString();
	}

} //BusinessQueryImpl
