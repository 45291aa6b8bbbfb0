package com.sap.sl.olap.regular.impl;

import com.sap.sl.olap.regular.RegularOlapNode;
import com.sap.sl.olap.regular.RegularPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Regular Olap Node</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.olap.regular.impl.RegularOlapNodeImpl#getCaption <em>Caption</em>}</li>
 *   <li>{@link com.sap.sl.olap.regular.impl.RegularOlapNodeImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.sap.sl.olap.regular.impl.RegularOlapNodeImpl#getUniqueName <em>Unique Name</em>}</li>
 *   <li>{@link com.sap.sl.olap.regular.impl.RegularOlapNodeImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.sl.olap.regular.impl.RegularOlapNodeImpl#isFolder <em>Folder</em>}</li>
 *   <li>{@link com.sap.sl.olap.regular.impl.RegularOlapNodeImpl#isSource <em>Source</em>}</li>
 *   <li>{@link com.sap.sl.olap.regular.impl.RegularOlapNodeImpl#getParentUniqueName <em>Parent Unique Name</em>}</li>
 * </ul>
 *
 * @generated
 */
public abstract class RegularOlapNodeImpl extends EObjectImpl implements RegularOlapNode {
	/**
	 * The default value of the '{@link #getCaption() <em>Caption</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCaption()
	 * @generated
	 * @ordered
	 */
	protected static final String CAPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCaption() <em>Caption</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCaption()
	 * @generated
	 * @ordered
	 */
	protected String caption = CAPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getUniqueName() <em>Unique Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUniqueName()
	 * @generated
	 * @ordered
	 */
	protected static final String UNIQUE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUniqueName() <em>Unique Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUniqueName()
	 * @generated
	 * @ordered
	 */
	protected String uniqueName = UNIQUE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #isFolder() <em>Folder</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isFolder()
	 * @generated
	 * @ordered
	 */
	protected static final boolean FOLDER_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isFolder() <em>Folder</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isFolder()
	 * @generated
	 * @ordered
	 */
	protected boolean folder = FOLDER_EDEFAULT;

	/**
	 * The default value of the '{@link #isSource() <em>Source</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSource()
	 * @generated
	 * @ordered
	 */
	protected static final boolean SOURCE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isSource() <em>Source</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSource()
	 * @generated
	 * @ordered
	 */
	protected boolean source = SOURCE_EDEFAULT;

	/**
	 * The default value of the '{@link #getParentUniqueName() <em>Parent Unique Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getParentUniqueName()
	 * @generated
	 * @ordered
	 */
	protected static final String PARENT_UNIQUE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getParentUniqueName() <em>Parent Unique Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getParentUniqueName()
	 * @generated
	 * @ordered
	 */
	protected String parentUniqueName = PARENT_UNIQUE_NAME_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected RegularOlapNodeImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return RegularPackage.Literals.REGULAR_OLAP_NODE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getCaption() {
		return caption;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setCaption(String newCaption) {
		String oldCaption = caption;
		caption = newCaption;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RegularPackage.REGULAR_OLAP_NODE__CAPTION, oldCaption, caption));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RegularPackage.REGULAR_OLAP_NODE__DESCRIPTION, oldDescription, description));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getUniqueName() {
		return uniqueName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setUniqueName(String newUniqueName) {
		String oldUniqueName = uniqueName;
		uniqueName = newUniqueName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RegularPackage.REGULAR_OLAP_NODE__UNIQUE_NAME, oldUniqueName, uniqueName));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getName() {
		return name;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RegularPackage.REGULAR_OLAP_NODE__NAME, oldName, name));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isFolder() {
		return folder;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSource() {
		return source;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getParentUniqueName() {
		return parentUniqueName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setParentUniqueName(String newParentUniqueName) {
		String oldParentUniqueName = parentUniqueName;
		parentUniqueName = newParentUniqueName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RegularPackage.REGULAR_OLAP_NODE__PARENT_UNIQUE_NAME, oldParentUniqueName, parentUniqueName));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RegularPackage.REGULAR_OLAP_NODE__CAPTION:
				return getCaption();
			case RegularPackage.REGULAR_OLAP_NODE__DESCRIPTION:
				return getDescription();
			case RegularPackage.REGULAR_OLAP_NODE__UNIQUE_NAME:
				return getUniqueName();
			case RegularPackage.REGULAR_OLAP_NODE__NAME:
				return getName();
			case RegularPackage.REGULAR_OLAP_NODE__FOLDER:
				return isFolder() ? Boolean.TRUE : Boolean.FALSE;
			case RegularPackage.REGULAR_OLAP_NODE__SOURCE:
				return isSource() ? Boolean.TRUE : Boolean.FALSE;
			case RegularPackage.REGULAR_OLAP_NODE__PARENT_UNIQUE_NAME:
				return getParentUniqueName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RegularPackage.REGULAR_OLAP_NODE__CAPTION:
				setCaption((String)newValue);
				return;
			case RegularPackage.REGULAR_OLAP_NODE__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case RegularPackage.REGULAR_OLAP_NODE__UNIQUE_NAME:
				setUniqueName((String)newValue);
				return;
			case RegularPackage.REGULAR_OLAP_NODE__NAME:
				setName((String)newValue);
				return;
			case RegularPackage.REGULAR_OLAP_NODE__PARENT_UNIQUE_NAME:
				setParentUniqueName((String)newValue);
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
			case RegularPackage.REGULAR_OLAP_NODE__CAPTION:
				setCaption(CAPTION_EDEFAULT);
				return;
			case RegularPackage.REGULAR_OLAP_NODE__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case RegularPackage.REGULAR_OLAP_NODE__UNIQUE_NAME:
				setUniqueName(UNIQUE_NAME_EDEFAULT);
				return;
			case RegularPackage.REGULAR_OLAP_NODE__NAME:
				setName(NAME_EDEFAULT);
				return;
			case RegularPackage.REGULAR_OLAP_NODE__PARENT_UNIQUE_NAME:
				setParentUniqueName(PARENT_UNIQUE_NAME_EDEFAULT);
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
			case RegularPackage.REGULAR_OLAP_NODE__CAPTION:
				return CAPTION_EDEFAULT == null ? caption != null : !CAPTION_EDEFAULT.equals(caption);
			case RegularPackage.REGULAR_OLAP_NODE__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case RegularPackage.REGULAR_OLAP_NODE__UNIQUE_NAME:
				return UNIQUE_NAME_EDEFAULT == null ? uniqueName != null : !UNIQUE_NAME_EDEFAULT.equals(uniqueName);
			case RegularPackage.REGULAR_OLAP_NODE__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case RegularPackage.REGULAR_OLAP_NODE__FOLDER:
				return folder != FOLDER_EDEFAULT;
			case RegularPackage.REGULAR_OLAP_NODE__SOURCE:
				return source != SOURCE_EDEFAULT;
			case RegularPackage.REGULAR_OLAP_NODE__PARENT_UNIQUE_NAME:
				return PARENT_UNIQUE_NAME_EDEFAULT == null ? parentUniqueName != null : !PARENT_UNIQUE_NAME_EDEFAULT.equals(parentUniqueName);
		}
		return super.eIsSet(featureID);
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
		result.append(" (caption: ");
		result.append(caption);
		result.append(", description: ");
		result.append(description);
		result.append(", uniqueName: ");
		result.append(uniqueName);
		result.append(", name: ");
		result.append(name);
		result.append(", folder: ");
		result.append(folder);
		result.append(", source: ");
		result.append(source);
		result.append(", parentUniqueName: ");
		result.append(parentUniqueName);
		result.append(')');
		return result.toString();
	}

} //RegularOlapNodeImpl
