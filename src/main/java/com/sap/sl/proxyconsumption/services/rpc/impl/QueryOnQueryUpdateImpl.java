package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;
import com.sap.sl.queryexecutionplan.ObjectType;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Query On Query Update</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryOnQueryUpdateImpl#getIdentifier <em>Identifier</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryOnQueryUpdateImpl#getValues <em>Values</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryOnQueryUpdateImpl#getObjectType <em>Object Type</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class QueryOnQueryUpdateImpl extends EObjectImpl implements QueryOnQueryUpdate {
	/**
	 * The default value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIdentifier()
	 * @generated
	 * @ordered
	 */
	protected static final String IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIdentifier()
	 * @generated
	 * @ordered
	 */
	protected String identifier = IDENTIFIER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getValues() <em>Values</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getValues()
	 * @generated
	 * @ordered
	 */
	protected EList<String> values;

	/**
	 * The default value of the '{@link #getObjectType() <em>Object Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getObjectType()
	 * @generated
	 * @ordered
	 */
	protected static final ObjectType OBJECT_TYPE_EDEFAULT = ObjectType.NUMERIC;

	/**
	 * The cached value of the '{@link #getObjectType() <em>Object Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getObjectType()
	 * @generated
	 * @ordered
	 */
	protected ObjectType objectType = OBJECT_TYPE_EDEFAULT;

	protected QueryOnQueryUpdateImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return rpcPackage.Literals.QUERY_ON_QUERY_UPDATE;
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String newIdentifier) {
		String oldIdentifier = identifier;
		identifier = newIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.QUERY_ON_QUERY_UPDATE__IDENTIFIER, oldIdentifier, identifier));
	}

	public EList<String> getValues() {
		if (values == null) {
			values = new EDataTypeUniqueEList<String>(String.class, this, rpcPackage.QUERY_ON_QUERY_UPDATE__VALUES);
		}
		return values;
	}

	public ObjectType getObjectType() {
		return objectType;
	}

	public void setObjectType(ObjectType newObjectType) {
		ObjectType oldObjectType = objectType;
		objectType = newObjectType == null ? OBJECT_TYPE_EDEFAULT : newObjectType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.QUERY_ON_QUERY_UPDATE__OBJECT_TYPE, oldObjectType, objectType));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case rpcPackage.QUERY_ON_QUERY_UPDATE__IDENTIFIER:
				return getIdentifier();
			case rpcPackage.QUERY_ON_QUERY_UPDATE__VALUES:
				return getValues();
			case rpcPackage.QUERY_ON_QUERY_UPDATE__OBJECT_TYPE:
				return getObjectType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case rpcPackage.QUERY_ON_QUERY_UPDATE__IDENTIFIER:
				setIdentifier((String)newValue);
				return;
			case rpcPackage.QUERY_ON_QUERY_UPDATE__VALUES:
				getValues().clear();
				getValues().addAll((Collection<? extends String>)newValue);
				return;
			case rpcPackage.QUERY_ON_QUERY_UPDATE__OBJECT_TYPE:
				setObjectType((ObjectType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case rpcPackage.QUERY_ON_QUERY_UPDATE__IDENTIFIER:
				setIdentifier(IDENTIFIER_EDEFAULT);
				return;
			case rpcPackage.QUERY_ON_QUERY_UPDATE__VALUES:
				getValues().clear();
				return;
			case rpcPackage.QUERY_ON_QUERY_UPDATE__OBJECT_TYPE:
				setObjectType(OBJECT_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case rpcPackage.QUERY_ON_QUERY_UPDATE__IDENTIFIER:
				return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
			case rpcPackage.QUERY_ON_QUERY_UPDATE__VALUES:
				return values != null && !values.isEmpty();
			case rpcPackage.QUERY_ON_QUERY_UPDATE__OBJECT_TYPE:
				return objectType != OBJECT_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (identifier: ");
		result.append(identifier);
		result.append(", values: ");
		result.append(values);
		result.append(", objectType: ");
		result.append(objectType);
		result.append(')');
		return result.toString();
	}

} //QueryOnQueryUpdateImpl
