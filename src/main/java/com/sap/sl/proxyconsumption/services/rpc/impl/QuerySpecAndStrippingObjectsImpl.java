package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Query Spec And Stripping Objects</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.QuerySpecAndStrippingObjectsImpl#getQuerySpec <em>Query Spec</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.QuerySpecAndStrippingObjectsImpl#getQueryStrippingObjects <em>Query Stripping Objects</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class QuerySpecAndStrippingObjectsImpl extends EObjectImpl implements QuerySpecAndStrippingObjects {
	/**
	 * The default value of the '{@link #getQuerySpec() <em>Query Spec</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getQuerySpec()
	 * @generated
	 * @ordered
	 */
	protected static final String QUERY_SPEC_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getQuerySpec() <em>Query Spec</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getQuerySpec()
	 * @generated
	 * @ordered
	 */
	protected String querySpec = QUERY_SPEC_EDEFAULT;

	/**
	 * The cached value of the '{@link #getQueryStrippingObjects() <em>Query Stripping Objects</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getQueryStrippingObjects()
	 * @generated
	 * @ordered
	 */
	protected EList<String> queryStrippingObjects;

	protected QuerySpecAndStrippingObjectsImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return rpcPackage.Literals.QUERY_SPEC_AND_STRIPPING_OBJECTS;
	}

	public String getQuerySpec() {
		return querySpec;
	}

	public void setQuerySpec(String newQuerySpec) {
		String oldQuerySpec = querySpec;
		querySpec = newQuerySpec;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.QUERY_SPEC_AND_STRIPPING_OBJECTS__QUERY_SPEC, oldQuerySpec, querySpec));
	}

	public EList<String> getQueryStrippingObjects() {
		if (queryStrippingObjects == null) {
			queryStrippingObjects = new EDataTypeUniqueEList<String>(String.class, this, rpcPackage.QUERY_SPEC_AND_STRIPPING_OBJECTS__QUERY_STRIPPING_OBJECTS);
		}
		return queryStrippingObjects;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case rpcPackage.QUERY_SPEC_AND_STRIPPING_OBJECTS__QUERY_SPEC:
				return getQuerySpec();
			case rpcPackage.QUERY_SPEC_AND_STRIPPING_OBJECTS__QUERY_STRIPPING_OBJECTS:
				return getQueryStrippingObjects();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case rpcPackage.QUERY_SPEC_AND_STRIPPING_OBJECTS__QUERY_SPEC:
				setQuerySpec((String)newValue);
				return;
			case rpcPackage.QUERY_SPEC_AND_STRIPPING_OBJECTS__QUERY_STRIPPING_OBJECTS:
				getQueryStrippingObjects().clear();
				getQueryStrippingObjects().addAll((Collection<? extends String>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case rpcPackage.QUERY_SPEC_AND_STRIPPING_OBJECTS__QUERY_SPEC:
				setQuerySpec(QUERY_SPEC_EDEFAULT);
				return;
			case rpcPackage.QUERY_SPEC_AND_STRIPPING_OBJECTS__QUERY_STRIPPING_OBJECTS:
				getQueryStrippingObjects().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case rpcPackage.QUERY_SPEC_AND_STRIPPING_OBJECTS__QUERY_SPEC:
				return QUERY_SPEC_EDEFAULT == null ? querySpec != null : !QUERY_SPEC_EDEFAULT.equals(querySpec);
			case rpcPackage.QUERY_SPEC_AND_STRIPPING_OBJECTS__QUERY_STRIPPING_OBJECTS:
				return queryStrippingObjects != null && !queryStrippingObjects.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (querySpec: ");
		result.append(querySpec);
		result.append(", queryStrippingObjects: ");
		result.append(queryStrippingObjects);
		result.append(')');
		return result.toString();
	}

} //QuerySpecAndStrippingObjectsImpl
