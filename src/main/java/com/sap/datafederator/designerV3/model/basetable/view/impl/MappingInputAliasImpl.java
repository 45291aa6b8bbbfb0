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
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ViewPackage.MAPPING_INPUT_ALIAS__VIEW, oldView, view));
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
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.MAPPING_INPUT_ALIAS__VIEW, oldView, view));
	}

	public MappingView getOwnerView() {
		if (eContainerFeatureID != 3) return null;
		return (MappingView)eContainer();
	}

	public NotificationChain basicSetOwnerView(MappingView newOwnerView, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newOwnerView, ViewPackage.MAPPING_INPUT_ALIAS__OWNER_VIEW, msgs);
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
				msgs = ((InternalEObject)newOwnerView).eInverseAdd(this, ViewPackage.MAPPING_VIEW__INPUTS, MappingView.class, msgs);
			msgs = basicSetOwnerView(newOwnerView, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.MAPPING_INPUT_ALIAS__OWNER_VIEW, newOwnerView, newOwnerView));
	}

	public PreFilter getPrefilter() {
		return prefilter;
	}

	public NotificationChain basicSetPrefilter(PreFilter newPrefilter, NotificationChain msgs) {
		PreFilter oldPrefilter = prefilter;
		prefilter = newPrefilter;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ViewPackage.MAPPING_INPUT_ALIAS__PREFILTER, oldPrefilter, newPrefilter);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setPrefilter(PreFilter newPrefilter) {
		if (newPrefilter != prefilter) {
			NotificationChain msgs = null;
			if (prefilter != null)
				msgs = ((InternalEObject)prefilter).eInverseRemove(this, ViewPackage.PRE_FILTER__MAPPING_INPUT_ALIAS_OWNER, PreFilter.class, msgs);
			if (newPrefilter != null)
				msgs = ((InternalEObject)newPrefilter).eInverseAdd(this, ViewPackage.PRE_FILTER__MAPPING_INPUT_ALIAS_OWNER, PreFilter.class, msgs);
			msgs = basicSetPrefilter(newPrefilter, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.MAPPING_INPUT_ALIAS__PREFILTER, newPrefilter, newPrefilter));
	}

	public boolean isDistinct() {
		return distinct;
	}

	public void setDistinct(boolean newDistinct) {
		boolean oldDistinct = distinct;
		distinct = newDistinct;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.MAPPING_INPUT_ALIAS__DISTINCT, oldDistinct, distinct));
	}

	public boolean isKernel() {
		return kernel;
	}

	public void setKernel(boolean newKernel) {
		boolean oldKernel = kernel;
		kernel = newKernel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.MAPPING_INPUT_ALIAS__KERNEL, oldKernel, kernel));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
			case ViewPackage.MAPPING_INPUT_ALIAS__OWNER_VIEW:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetOwnerView((MappingView)otherEnd, msgs);
			case ViewPackage.MAPPING_INPUT_ALIAS__PREFILTER:
				if (prefilter != null)
					msgs = ((InternalEObject)prefilter).eInverseRemove(this, ViewPackage.PRE_FILTER__MAPPING_INPUT_ALIAS_OWNER, PreFilter.class, msgs);
				return basicSetPrefilter((PreFilter)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
			case ViewPackage.MAPPING_INPUT_ALIAS__OWNER_VIEW:
				return basicSetOwnerView(null, msgs);
			case ViewPackage.MAPPING_INPUT_ALIAS__PREFILTER:
				return basicSetPrefilter(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID) {
			case 3:
				return eInternalContainer().eInverseRemove(this, ViewPackage.MAPPING_VIEW__INPUTS, MappingView.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ViewPackage.MAPPING_INPUT_ALIAS__VIEW:
				if (resolve) return getView();
				return basicGetView();
			case ViewPackage.MAPPING_INPUT_ALIAS__OWNER_VIEW:
				return getOwnerView();
			case ViewPackage.MAPPING_INPUT_ALIAS__PREFILTER:
				return getPrefilter();
			case ViewPackage.MAPPING_INPUT_ALIAS__DISTINCT:
				return isDistinct() ? Boolean.TRUE : Boolean.FALSE;
			case ViewPackage.MAPPING_INPUT_ALIAS__KERNEL:
				return isKernel() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ViewPackage.MAPPING_INPUT_ALIAS__VIEW:
				setView((MappingInput)newValue);
				return;
			case ViewPackage.MAPPING_INPUT_ALIAS__OWNER_VIEW:
				setOwnerView((MappingView)newValue);
				return;
			case ViewPackage.MAPPING_INPUT_ALIAS__PREFILTER:
				setPrefilter((PreFilter)newValue);
				return;
			case ViewPackage.MAPPING_INPUT_ALIAS__DISTINCT:
				setDistinct((Boolean)newValue);
				return;
			case ViewPackage.MAPPING_INPUT_ALIAS__KERNEL:
				setKernel((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ViewPackage.MAPPING_INPUT_ALIAS__VIEW:
				setView((MappingInput)null);
				return;
			case ViewPackage.MAPPING_INPUT_ALIAS__OWNER_VIEW:
				setOwnerView((MappingView)null);
				return;
			case ViewPackage.MAPPING_INPUT_ALIAS__PREFILTER:
				setPrefilter((PreFilter)null);
				return;
			case ViewPackage.MAPPING_INPUT_ALIAS__DISTINCT:
				setDistinct(DISTINCT_EDEFAULT);
				return;
			case ViewPackage.MAPPING_INPUT_ALIAS__KERNEL:
				setKernel(KERNEL_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ViewPackage.MAPPING_INPUT_ALIAS__VIEW:
				return view != null;
			case ViewPackage.MAPPING_INPUT_ALIAS__OWNER_VIEW:
				return getOwnerView() != null;
			case ViewPackage.MAPPING_INPUT_ALIAS__PREFILTER:
				return prefilter != null;
			case ViewPackage.MAPPING_INPUT_ALIAS__DISTINCT:
				return distinct != DISTINCT_EDEFAULT;
			case ViewPackage.MAPPING_INPUT_ALIAS__KERNEL:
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
