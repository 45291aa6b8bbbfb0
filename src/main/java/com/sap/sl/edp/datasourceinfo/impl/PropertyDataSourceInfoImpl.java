package com.sap.sl.edp.datasourceinfo.impl;

import com.sap.sl.datasourceinfo.impl.DataSourceInfoImpl;
import com.sap.sl.edp.datasourceinfo.DatasourceinfoPackage;
import com.sap.sl.edp.datasourceinfo.PropertyDataSourceInfo;

import java.util.Map;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Property Data Source Info</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.sl.edp.datasourceinfo.impl.PropertyDataSourceInfoImpl#getProperties
 * <em>Properties</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class PropertyDataSourceInfoImpl extends DataSourceInfoImpl implements PropertyDataSourceInfo {
	/**
	 * The cached value of the '{@link #getProperties() <em>Properties</em>}'
	 * map. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getProperties()
	 * @generated
	 * @ordered
	 */
	protected EMap<String, Object> properties;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected PropertyDataSourceInfoImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return DatasourceinfoPackage.Literals.PROPERTY_DATA_SOURCE_INFO;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public Map<String, Object> getProperties() {
		if (properties == null) {
			properties = new EcoreEMap<String, Object>(
					DatasourceinfoPackage.Literals.ESTRING_TO_EOBJECT_MAP_ENTRY,
					EStringToEObjectMapEntryImpl.class, this, DatasourceinfoPackage.PROPERTY_DATA_SOURCE_INFO__PROPERTIES);
		}
		return properties.map();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatasourceinfoPackage.PROPERTY_DATA_SOURCE_INFO__PROPERTIES:
				return ((InternalEList<?>) ((EMap.InternalMapView<String, Object>) getProperties()).eMap())
						.basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatasourceinfoPackage.PROPERTY_DATA_SOURCE_INFO__PROPERTIES:
				if (coreType) return ((EMap.InternalMapView<String, Object>) getProperties()).eMap();
				else return getProperties();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatasourceinfoPackage.PROPERTY_DATA_SOURCE_INFO__PROPERTIES:
				((EStructuralFeature.Setting) ((EMap.InternalMapView<String, Object>) getProperties()).eMap())
						.set(newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatasourceinfoPackage.PROPERTY_DATA_SOURCE_INFO__PROPERTIES:
				getProperties().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatasourceinfoPackage.PROPERTY_DATA_SOURCE_INFO__PROPERTIES:
				return properties != null && !properties.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // PropertyDataSourceInfoImpl
