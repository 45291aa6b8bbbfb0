package com.torvevia.mds.businesssecurityaccess.impl;

import com.torvevia.mds.businesssecurityaccess.BusinessControl;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage;
import com.torvevia.mds.toolkit.security.Status;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.business.BusinessItem;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Business Control</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.torvevia.mds.businesssecurityaccess.impl.BusinessControlImpl#getDeniedBusinessItems <em>Denied Business Items</em>}</li>
 * <li>{@link com.torvevia.mds.businesssecurityaccess.impl.BusinessControlImpl#getGrantedBusinessItems <em>Granted Business Items</em>}</li>
 * <li>{@link com.torvevia.mds.businesssecurityaccess.impl.BusinessControlImpl#getDeniedPerspectives <em>Denied Perspectives</em>}</li>
 * <li>{@link com.torvevia.mds.businesssecurityaccess.impl.BusinessControlImpl#getGrantedPerspectives <em>Granted Perspectives</em>}</li>
 * <li>{@link com.torvevia.mds.businesssecurityaccess.impl.BusinessControlImpl#getPerspectiveStatus <em>Perspective Status</em>}</li>
 * <li>{@link com.torvevia.mds.businesssecurityaccess.impl.BusinessControlImpl#getBusinessItemStatus <em>Business Item Status</em>}</li>
 * <li>{@link com.torvevia.mds.businesssecurityaccess.impl.BusinessControlImpl#getMasterViewStatus <em>Master View Status</em>}</li>
 * </ul>
 *
 * @generated
 */
public class BusinessControlImpl extends EObjectImpl implements BusinessControl {
	/**
	 * The cached value of the '{@link #getDeniedBusinessItems() <em>Denied Business Items</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDeniedBusinessItems()
	 * @generated
	 * @ordered
	 */
	protected EList<BusinessItem> deniedBusinessItems;

	/**
	 * The cached value of the '{@link #getGrantedBusinessItems() <em>Granted Business Items</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGrantedBusinessItems()
	 * @generated
	 * @ordered
	 */
	protected EList<BusinessItem> grantedBusinessItems;

	/**
	 * The cached value of the '{@link #getDeniedPerspectives() <em>Denied Perspectives</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDeniedPerspectives()
	 * @generated
	 * @ordered
	 */
	protected EList<Perspective> deniedPerspectives;

	/**
	 * The cached value of the '{@link #getGrantedPerspectives() <em>Granted Perspectives</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGrantedPerspectives()
	 * @generated
	 * @ordered
	 */
	protected EList<Perspective> grantedPerspectives;

	/**
	 * The default value of the '{@link #getPerspectiveStatus() <em>Perspective Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPerspectiveStatus()
	 * @generated
	 * @ordered
	 */
	protected static final Status PERSPECTIVE_STATUS_EDEFAULT = Status.NOT_ALL;

	/**
	 * The cached value of the '{@link #getPerspectiveStatus() <em>Perspective Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPerspectiveStatus()
	 * @generated
	 * @ordered
	 */
	protected Status perspectiveStatus = PERSPECTIVE_STATUS_EDEFAULT;

	/**
	 * The default value of the '{@link #getBusinessItemStatus() <em>Business Item Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBusinessItemStatus()
	 * @generated
	 * @ordered
	 */
	protected static final Status BUSINESS_ITEM_STATUS_EDEFAULT = Status.NOT_ALL;

	/**
	 * The cached value of the '{@link #getBusinessItemStatus() <em>Business Item Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBusinessItemStatus()
	 * @generated
	 * @ordered
	 */
	protected Status businessItemStatus = BUSINESS_ITEM_STATUS_EDEFAULT;

	/**
	 * The default value of the '{@link #getMasterViewStatus() <em>Master View Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMasterViewStatus()
	 * @generated
	 * @ordered
	 */
	protected static final Status MASTER_VIEW_STATUS_EDEFAULT = Status.NOT_ALL;

	/**
	 * The cached value of the '{@link #getMasterViewStatus() <em>Master View Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMasterViewStatus()
	 * @generated
	 * @ordered
	 */
	protected Status masterViewStatus = MASTER_VIEW_STATUS_EDEFAULT;

	protected BusinessControlImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BusinessSecurityAccessPackage.Literals.BUSINESS_CONTROL;
	}

	public EList<BusinessItem> getDeniedBusinessItems() {
		if (deniedBusinessItems == null) {
			deniedBusinessItems = new EObjectResolvingEList<BusinessItem>(BusinessItem.class, this, BusinessSecurityAccessPackage.BUSINESS_CONTROL__DENIED_BUSINESS_ITEMS);
		}
		return deniedBusinessItems;
	}

	public EList<BusinessItem> getGrantedBusinessItems() {
		if (grantedBusinessItems == null) {
			grantedBusinessItems = new EObjectResolvingEList<BusinessItem>(BusinessItem.class, this, BusinessSecurityAccessPackage.BUSINESS_CONTROL__GRANTED_BUSINESS_ITEMS);
		}
		return grantedBusinessItems;
	}

	public EList<Perspective> getDeniedPerspectives() {
		if (deniedPerspectives == null) {
			deniedPerspectives = new EObjectResolvingEList<Perspective>(Perspective.class, this, BusinessSecurityAccessPackage.BUSINESS_CONTROL__DENIED_PERSPECTIVES);
		}
		return deniedPerspectives;
	}

	public EList<Perspective> getGrantedPerspectives() {
		if (grantedPerspectives == null) {
			grantedPerspectives = new EObjectResolvingEList<Perspective>(Perspective.class, this, BusinessSecurityAccessPackage.BUSINESS_CONTROL__GRANTED_PERSPECTIVES);
		}
		return grantedPerspectives;
	}

	public Status getPerspectiveStatus() {
		return perspectiveStatus;
	}

	public void setPerspectiveStatus(Status newPerspectiveStatus) {
		Status oldPerspectiveStatus = perspectiveStatus;
		perspectiveStatus = newPerspectiveStatus == null ? PERSPECTIVE_STATUS_EDEFAULT : newPerspectiveStatus;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessSecurityAccessPackage.BUSINESS_CONTROL__PERSPECTIVE_STATUS, oldPerspectiveStatus, perspectiveStatus));
	}

	public Status getBusinessItemStatus() {
		return businessItemStatus;
	}

	public void setBusinessItemStatus(Status newBusinessItemStatus) {
		Status oldBusinessItemStatus = businessItemStatus;
		businessItemStatus = newBusinessItemStatus == null ? BUSINESS_ITEM_STATUS_EDEFAULT : newBusinessItemStatus;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessSecurityAccessPackage.BUSINESS_CONTROL__BUSINESS_ITEM_STATUS, oldBusinessItemStatus, businessItemStatus));
	}

	public Status getMasterViewStatus() {
		return masterViewStatus;
	}

	public void setMasterViewStatus(Status newMasterViewStatus) {
		Status oldMasterViewStatus = masterViewStatus;
		masterViewStatus = newMasterViewStatus == null ? MASTER_VIEW_STATUS_EDEFAULT : newMasterViewStatus;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessSecurityAccessPackage.BUSINESS_CONTROL__MASTER_VIEW_STATUS, oldMasterViewStatus, masterViewStatus));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__DENIED_BUSINESS_ITEMS:
				return getDeniedBusinessItems();
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__GRANTED_BUSINESS_ITEMS:
				return getGrantedBusinessItems();
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__DENIED_PERSPECTIVES:
				return getDeniedPerspectives();
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__GRANTED_PERSPECTIVES:
				return getGrantedPerspectives();
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__PERSPECTIVE_STATUS:
				return getPerspectiveStatus();
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__BUSINESS_ITEM_STATUS:
				return getBusinessItemStatus();
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__MASTER_VIEW_STATUS:
				return getMasterViewStatus();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__DENIED_BUSINESS_ITEMS:
				getDeniedBusinessItems().clear();
				getDeniedBusinessItems().addAll((Collection<? extends BusinessItem>)newValue);
				return;
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__GRANTED_BUSINESS_ITEMS:
				getGrantedBusinessItems().clear();
				getGrantedBusinessItems().addAll((Collection<? extends BusinessItem>)newValue);
				return;
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__DENIED_PERSPECTIVES:
				getDeniedPerspectives().clear();
				getDeniedPerspectives().addAll((Collection<? extends Perspective>)newValue);
				return;
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__GRANTED_PERSPECTIVES:
				getGrantedPerspectives().clear();
				getGrantedPerspectives().addAll((Collection<? extends Perspective>)newValue);
				return;
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__PERSPECTIVE_STATUS:
				setPerspectiveStatus((Status)newValue);
				return;
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__BUSINESS_ITEM_STATUS:
				setBusinessItemStatus((Status)newValue);
				return;
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__MASTER_VIEW_STATUS:
				setMasterViewStatus((Status)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__DENIED_BUSINESS_ITEMS:
				getDeniedBusinessItems().clear();
				return;
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__GRANTED_BUSINESS_ITEMS:
				getGrantedBusinessItems().clear();
				return;
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__DENIED_PERSPECTIVES:
				getDeniedPerspectives().clear();
				return;
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__GRANTED_PERSPECTIVES:
				getGrantedPerspectives().clear();
				return;
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__PERSPECTIVE_STATUS:
				setPerspectiveStatus(PERSPECTIVE_STATUS_EDEFAULT);
				return;
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__BUSINESS_ITEM_STATUS:
				setBusinessItemStatus(BUSINESS_ITEM_STATUS_EDEFAULT);
				return;
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__MASTER_VIEW_STATUS:
				setMasterViewStatus(MASTER_VIEW_STATUS_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__DENIED_BUSINESS_ITEMS:
				return deniedBusinessItems != null && !deniedBusinessItems.isEmpty();
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__GRANTED_BUSINESS_ITEMS:
				return grantedBusinessItems != null && !grantedBusinessItems.isEmpty();
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__DENIED_PERSPECTIVES:
				return deniedPerspectives != null && !deniedPerspectives.isEmpty();
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__GRANTED_PERSPECTIVES:
				return grantedPerspectives != null && !grantedPerspectives.isEmpty();
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__PERSPECTIVE_STATUS:
				return perspectiveStatus != PERSPECTIVE_STATUS_EDEFAULT;
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__BUSINESS_ITEM_STATUS:
				return businessItemStatus != BUSINESS_ITEM_STATUS_EDEFAULT;
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL__MASTER_VIEW_STATUS:
				return masterViewStatus != MASTER_VIEW_STATUS_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (perspectiveStatus: ");
		result.append(perspectiveStatus);
		result.append(", businessItemStatus: ");
		result.append(businessItemStatus);
		result.append(", masterViewStatus: ");
		result.append(masterViewStatus);
		result.append(')');
		return result.toString();
	}

} //BusinessControlImpl
