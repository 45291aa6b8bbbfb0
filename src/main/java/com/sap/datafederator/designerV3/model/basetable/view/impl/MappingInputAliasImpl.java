package com.sap.datafederator.designerV3.model.basetable.view.impl;

import com.sap.datafederator.designerV3.model.basetable.view.MappingInput;
import com.sap.datafederator.designerV3.model.basetable.view.MappingInputAlias;
import com.sap.datafederator.designerV3.model.basetable.view.MappingView;
import com.sap.datafederator.designerV3.model.basetable.view.PreFilter;
import com.sap.datafederator.designerV3.model.basetable.view.ViewPackage;
import com.sap.datafederator.designerV3.model.impl.ModelEntityImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '
 * <em><b>Mapping Input Alias</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>
 * {@link com.sap.datafederator.designerV3.model.basetable.view.impl.MappingInputAliasImpl
 * #getView <em>View</em>}</li>
 * <li>
 * {@link com.sap.datafederator.designerV3.model.basetable.view.impl.MappingInputAliasImpl
 * #getOwnerView <em>Owner View</em>}</li>
 * <li>
 * {@link com.sap.datafederator.designerV3.model.basetable.view.impl.MappingInputAliasImpl
 * #getPrefilter <em>Prefilter</em>}</li>
 * <li>
 * {@link com.sap.datafederator.designerV3.model.basetable.view.impl.MappingInputAliasImpl
 * #isDistinct <em>Distinct</em>}</li>
 * <li>
 * {@link com.sap.datafederator.designerV3.model.basetable.view.impl.MappingInputAliasImpl
 * #isKernel <em>Kernel</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class MappingInputAliasImpl extends ModelEntityImpl implements
		MappingInputAlias {
	/** 
	 * The cached value of the '{@link #getView() <em>View</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getView()
	 * @generated
	 */
	protected MappingInput view;

	/**
	 * The cached value of the '{@link #getPrefilter() <em>Prefilter</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPrefilter()
	 * @generated
	 * @ordered
	 */
	protected PreFilter prefilter;

	/**
	 * The default value of the '{@link #isDistinct() <em>Distinct</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDistinct()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DISTINCT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDistinct() <em>Distinct</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDistinct()
	 * @generated
	 * @ordered
	 */
	protected boolean distinct = DISTINCT_EDEFAULT;

	/**
	 * The default value of the '{@link #isKernel() <em>Kernel</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isKernel()
	 * @generated
	 * @ordered
	 */
	protected static final boolean KERNEL_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isKernel() <em>Kernel</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isKernel()
	 * @generated
	 * @ordered
	 */
	protected boolean kernel = KERNEL_EDEFAULT;

	protected MappingInputAliasImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ViewPackage.Literals.MAPPING_INPUT_ALIAS;
	}

	public MappingInput getView() {
		if (view != null && view.eIsProxy()) {
			InternalEObject oldView = (InternalEObject) view;
			view = (MappingInput)eResolveProxy(oldView);
			if (view != oldView) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldView, view));
			}
		}
		return view;
	}

	public MappingInput basicGetView() {
		return view;
	}

	public void setView(MappingInput newView) {
		MappingInput oldView = view;
		view = newView;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldView, view));
	}

	public MappingView getOwnerView() {
		if (eContainerFeatureID != 3) return null;
		return (MappingView)eContainer();
	}

	public NotificationChain basicSetOwnerView(MappingView newOwnerView, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newOwnerView, 3, msgs);
		return msgs;
	}

	public void setOwnerView(MappingView newOwnerView) {
		if (newOwnerView != eInternalContainer() || (eContainerFeatureID != 3 && newOwnerView != null)) {
			if (EcoreUtil.isAncestor(this, newOwnerView))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newOwnerView != null)
				msgs = ((InternalEObject)newOwnerView).eInverseAdd(this, 8, MappingView.class, msgs);
			msgs = basicSetOwnerView(newOwnerView, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newOwnerView, newOwnerView));
	}

	public PreFilter getPrefilter() {
		return prefilter;
	}

	public NotificationChain basicSetPrefilter(PreFilter newPrefilter, NotificationChain msgs) {
		PreFilter oldPrefilter = prefilter;
		prefilter = newPrefilter;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldPrefilter, newPrefilter);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setPrefilter(PreFilter newPrefilter) {
		if (newPrefilter != prefilter) {
			NotificationChain msgs = null;
			if (prefilter != null)
				msgs = ((InternalEObject)prefilter).eInverseRemove(this, 1, PreFilter.class, msgs);
			if (newPrefilter != null)
				msgs = ((InternalEObject)newPrefilter).eInverseAdd(this, 1, PreFilter.class, msgs);
			msgs = basicSetPrefilter(newPrefilter, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newPrefilter, newPrefilter));
	}

	public boolean isDistinct() {
		return distinct;
	}

	public void setDistinct(boolean newDistinct) {
		boolean oldDistinct = distinct;
		distinct = newDistinct;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldDistinct, distinct));
	}

	public boolean isKernel() {
		return kernel;
	}

	public void setKernel(boolean newKernel) {
		boolean oldKernel = kernel;
		kernel = newKernel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldKernel, kernel));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
			case 3:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetOwnerView((MappingView)otherEnd, msgs);
			case 4:
				if (prefilter != null)
					msgs = ((InternalEObject)prefilter).eInverseRemove(this, 1, PreFilter.class, msgs);
				return basicSetPrefilter((PreFilter)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
			case 3:
				return basicSetOwnerView(null, msgs);
			case 4:
				return basicSetPrefilter(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID) {
			case 3:
				return eInternalContainer().eInverseRemove(this, 8, MappingView.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				if (resolve) return getView();
				return basicGetView();
			case 3:
				return getOwnerView();
			case 4:
				return getPrefilter();
			case 5:
				return isDistinct() ? Boolean.TRUE : Boolean.FALSE;
			case 6:
				return isKernel() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				setView((MappingInput)newValue);
				return;
			case 3:
				setOwnerView((MappingView)newValue);
				return;
			case 4:
				setPrefilter((PreFilter)newValue);
				return;
			case 5:
				setDistinct((Boolean)newValue);
				return;
			case 6:
				setKernel((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				setView((MappingInput)null);
				return;
			case 3:
				setOwnerView((MappingView)null);
				return;
			case 4:
				setPrefilter((PreFilter)null);
				return;
			case 5:
				setDistinct(DISTINCT_EDEFAULT);
				return;
			case 6:
				setKernel(KERNEL_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				return view != null;
			case 3:
				return getOwnerView() != null;
			case 4:
				return prefilter != null;
			case 5:
				return distinct != DISTINCT_EDEFAULT;
			case 6:
				return kernel != KERNEL_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (distinct: ");
		result.append(distinct);
		result.append(", kernel: ");
		result.append(kernel);
		result.append(')');
		return result.toString();
	}

} // MappingInputAliasImpl
