package com.torvevia.mds.universe.business.impl;

import com.torvevia.mds.universe.business.AggregationAttribute;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Measure;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Measure</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.mds.universe.business.impl.MeasureImpl#getBusinessItems <em>Business Items</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.MeasureImpl#getAggregationFunction <em>Aggregation Function</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.MeasureImpl#getAggregationAttributes <em>Aggregation Attributes</em>}</li>
 * </ul>
 * <p>
 * Feature IDs: 28 = business items, 29 = aggregation function, 30 = aggregation attributes.
 * </p>
 *
 * @generated
 */
public class MeasureImpl extends BusinessObjectImpl implements Measure {
	/**
	 * The cached value of the '{@link #getBusinessItems() <em>Business Items</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBusinessItems()
	 * @generated
	 * @ordered
	 */
	protected EList<BusinessItem> businessItems;

	/**
	 * The default value of the '{@link #getAggregationFunction() <em>Aggregation Function</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAggregationFunction()
	 * @generated
	 * @ordered
	 */
	protected static final AggregationFunction AGGREGATION_FUNCTION_EDEFAULT = AggregationFunction.NONE;

	/**
	 * The cached value of the '{@link #getAggregationFunction() <em>Aggregation Function</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAggregationFunction()
	 * @generated
	 * @ordered
	 */
	protected AggregationFunction aggregationFunction = AGGREGATION_FUNCTION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getAggregationAttributes() <em>Aggregation Attributes</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAggregationAttributes()
	 * @generated
	 * @ordered
	 */
	protected EList<AggregationAttribute> aggregationAttributes;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected MeasureImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return BusinessPackage.Literals.MEASURE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<BusinessItem> getBusinessItems() {
		if (businessItems == null) {
			// 4 is the inverse feature ID on BusinessItem
			businessItems = new EObjectContainmentWithInverseEList<BusinessItem>(BusinessItem.class, this, BusinessPackage.MEASURE__BUSINESS_ITEMS, BusinessPackage.BUSINESS_ITEM__PARENT_FOLDER);
		}
		return businessItems;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public AggregationFunction getAggregationFunction() {
		return aggregationFunction;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setAggregationFunction(AggregationFunction newAggregationFunction) {
		AggregationFunction oldAggregationFunction = aggregationFunction;
		aggregationFunction = newAggregationFunction == null ? AGGREGATION_FUNCTION_EDEFAULT : newAggregationFunction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.MEASURE__AGGREGATION_FUNCTION, oldAggregationFunction, aggregationFunction));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<AggregationAttribute> getAggregationAttributes() {
		if (aggregationAttributes == null) {
			aggregationAttributes = new EObjectContainmentEList<AggregationAttribute>(AggregationAttribute.class, this, BusinessPackage.MEASURE__AGGREGATION_ATTRIBUTES);
		}
		return aggregationAttributes;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Folder> getFolders() {
		// TODO: implement this method to return the 'Folders' reference list
		// Ensure that you remove @generated or mark it @generated NOT
		// The list is expected to implement org.eclipse.emf.ecore.util.InternalEList and org.eclipse.emf.ecore.EStructuralFeature.Setting
		// so it's likely that an appropriate subclass of org.eclipse.emf.ecore.util.EcoreEList should be used.
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case BusinessPackage.MEASURE__BUSINESS_ITEMS:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getBusinessItems()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case BusinessPackage.MEASURE__BUSINESS_ITEMS:
				return ((InternalEList<?>)getBusinessItems()).basicRemove(otherEnd, msgs);
			case BusinessPackage.MEASURE__AGGREGATION_ATTRIBUTES:
				return ((InternalEList<?>)getAggregationAttributes()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BusinessPackage.MEASURE__BUSINESS_ITEMS:
				return getBusinessItems();
			case BusinessPackage.MEASURE__AGGREGATION_FUNCTION:
				return getAggregationFunction();
			case BusinessPackage.MEASURE__AGGREGATION_ATTRIBUTES:
				return getAggregationAttributes();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BusinessPackage.MEASURE__BUSINESS_ITEMS:
				getBusinessItems().clear();
				getBusinessItems().addAll((Collection<? extends BusinessItem>)newValue);
				return;
			case BusinessPackage.MEASURE__AGGREGATION_FUNCTION:
				setAggregationFunction((AggregationFunction)newValue);
				return;
			case BusinessPackage.MEASURE__AGGREGATION_ATTRIBUTES:
				getAggregationAttributes().clear();
				getAggregationAttributes().addAll((Collection<? extends AggregationAttribute>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BusinessPackage.MEASURE__BUSINESS_ITEMS:
				getBusinessItems().clear();
				return;
			case BusinessPackage.MEASURE__AGGREGATION_FUNCTION:
				setAggregationFunction(AGGREGATION_FUNCTION_EDEFAULT);
				return;
			case BusinessPackage.MEASURE__AGGREGATION_ATTRIBUTES:
				getAggregationAttributes().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BusinessPackage.MEASURE__BUSINESS_ITEMS:
				return businessItems != null && !businessItems.isEmpty();
			case BusinessPackage.MEASURE__AGGREGATION_FUNCTION:
				return aggregationFunction != AGGREGATION_FUNCTION_EDEFAULT;
			case BusinessPackage.MEASURE__AGGREGATION_ATTRIBUTES:
				return aggregationAttributes != null && !aggregationAttributes.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == Folder.class) {
			switch (derivedFeatureID) {
				case BusinessPackage.MEASURE__BUSINESS_ITEMS: return BusinessPackage.FOLDER__BUSINESS_ITEMS;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == Folder.class) {
			switch (baseFeatureID) {
				case BusinessPackage.FOLDER__BUSINESS_ITEMS: return BusinessPackage.MEASURE__BUSINESS_ITEMS;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (aggregationFunction: ");
		result.append(aggregationFunction);
		result.append(')');
		return result.toString();
	}

} //MeasureImpl
