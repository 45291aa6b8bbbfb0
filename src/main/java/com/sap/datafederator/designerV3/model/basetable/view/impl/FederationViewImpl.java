package com.sap.datafederator.designerV3.model.basetable.view.impl;

import com.sap.datafederator.designerV3.model.TargetSchema;
import com.sap.datafederator.designerV3.model.basetable.BaseTableColumn;
import com.sap.datafederator.designerV3.model.basetable.constraints.ForeignKeyConstraint;
import com.sap.datafederator.designerV3.model.basetable.constraints.PrimaryKeyConstraint;
import com.sap.datafederator.designerV3.model.basetable.view.FederationView;
import com.sap.datafederator.designerV3.model.basetable.view.MappingView;
import com.sap.datafederator.designerV3.model.basetable.view.PostFilter;
import com.sap.datafederator.designerV3.model.basetable.view.ViewColumn;
import com.sap.datafederator.designerV3.model.basetable.view.ViewPackage;
import com.sap.datafederator.designerV3.model.basetable.view.merge.operators.MergeStrategy;
import com.sap.datafederator.designerV3.model.impl.ModelEntityImpl;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseEList;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Federation View</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.datafederator.designerV3.model.basetable.view.impl.FederationViewImpl#getColumns <em>Columns</em>}</li>
 *   <li>{@link com.sap.datafederator.designerV3.model.basetable.view.impl.FederationViewImpl#getPrimaryKeyConstraint <em>Primary Key Constraint</em>}</li>
 *   <li>{@link com.sap.datafederator.designerV3.model.basetable.view.impl.FederationViewImpl#getForeignKeyConstraints <em>Foreign Key Constraints</em>}</li>
 *   <li>{@link com.sap.datafederator.designerV3.model.basetable.view.impl.FederationViewImpl#getInViewNames <em>In View Names</em>}</li>
 *   <li>{@link com.sap.datafederator.designerV3.model.basetable.view.impl.FederationViewImpl#getInViews <em>In Views</em>}</li>
 *   <li>{@link com.sap.datafederator.designerV3.model.basetable.view.impl.FederationViewImpl#isVisible <em>Visible</em>}</li>
 *   <li>{@link com.sap.datafederator.designerV3.model.basetable.view.impl.FederationViewImpl#getPostFilter <em>Post Filter</em>}</li>
 *   <li>{@link com.sap.datafederator.designerV3.model.basetable.view.impl.FederationViewImpl#getTargetSchema <em>Target Schema</em>}</li>
 *   <li>{@link com.sap.datafederator.designerV3.model.basetable.view.impl.FederationViewImpl#getInputs <em>Inputs</em>}</li>
 *   <li>{@link com.sap.datafederator.designerV3.model.basetable.view.impl.FederationViewImpl#getMergeStrategy <em>Merge Strategy</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class FederationViewImpl extends ModelEntityImpl implements FederationView {
	/**
	 * The cached value of the '{@link #getColumns() <em>Columns</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getColumns()
	 * @generated
	 * @ordered
	 */
	protected EList<ViewColumn> columns;

	/**
	 * The cached value of the '{@link #getPrimaryKeyConstraint() <em>Primary Key Constraint</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPrimaryKeyConstraint()
	 * @generated
	 * @ordered
	 */
	protected PrimaryKeyConstraint primaryKeyConstraint;

	/**
	 * The cached value of the '{@link #getForeignKeyConstraints() <em>Foreign Key Constraints</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getForeignKeyConstraints()
	 * @generated
	 * @ordered
	 */
	protected EList<ForeignKeyConstraint> foreignKeyConstraints;

	/**
	 * The cached value of the '{@link #getPostFilter() <em>Post Filter</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPostFilter()
	 * @generated
	 * @ordered
	 */
	protected PostFilter postFilter;

	/** 
	 * The cached value of the '{@link #getMergeStrategy() <em>Merge Strategy</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMergeStrategy()
	 * @generated
	 */
	protected MergeStrategy mergeStrategy;

	/** 
	 * The cached value of the '{@link #getInputs() <em>Inputs</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInputs()
	 * @generated
	 */
	protected EList<MappingView> inputs;

	/** 
	 * The default value of the '{@link #isVisible() <em>Visible</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isVisible()
	 * @generated
	 * @ordered
	 */
	protected static final boolean VISIBLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isVisible() <em>Visible</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isVisible()
	 * @generated
	 * @ordered
	 */
	protected boolean visible = VISIBLE_EDEFAULT;

	protected FederationViewImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ViewPackage.Literals.FEDERATION_VIEW;
	}

	public EList<ViewColumn> getColumns() {
		if (columns == null) {
			columns = new EObjectWithInverseEList<ViewColumn>(BaseTableColumn.class, this, 2, 4);
		}
		return columns;
	}

	public PrimaryKeyConstraint getPrimaryKeyConstraint() {
		return primaryKeyConstraint;
	}

	public NotificationChain basicSetPrimaryKeyConstraint(PrimaryKeyConstraint newPrimaryKeyConstraint, NotificationChain msgs) {
		PrimaryKeyConstraint oldPrimaryKeyConstraint = primaryKeyConstraint;
		primaryKeyConstraint = newPrimaryKeyConstraint;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldPrimaryKeyConstraint, newPrimaryKeyConstraint);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setPrimaryKeyConstraint(PrimaryKeyConstraint newPrimaryKeyConstraint) {
		if (newPrimaryKeyConstraint != primaryKeyConstraint) {
			NotificationChain msgs = null;
			if (primaryKeyConstraint != null)
				msgs = ((InternalEObject)primaryKeyConstraint).eInverseRemove(this, 3, PrimaryKeyConstraint.class, msgs);
			if (newPrimaryKeyConstraint != null)
				msgs = ((InternalEObject)newPrimaryKeyConstraint).eInverseAdd(this, 3, PrimaryKeyConstraint.class, msgs);
			msgs = basicSetPrimaryKeyConstraint(newPrimaryKeyConstraint, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newPrimaryKeyConstraint, newPrimaryKeyConstraint));
	}

	public EList<ForeignKeyConstraint> getForeignKeyConstraints() {
		if (foreignKeyConstraints == null) {
			foreignKeyConstraints = new EObjectWithInverseEList<ForeignKeyConstraint>(ForeignKeyConstraint.class, this, 4, 2);
		}
		return foreignKeyConstraints;
	}

	public MappingView getInView(String alias) {
		for (MappingView inView : getInViews()) {
			if (alias.equals(inView.getName()))
				return inView;
		}
		return null;
	}

	public EList<String> getInViewNames() {
		EList<String> inViewNames = new BasicEList<String>();
		for (MappingView input : getInputs()) { 
		  inViewNames.add(input.getName()); 
		} 
		return inViewNames;		
	}

	public EList<MappingView> getInViews() {
		return getInputs();
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean newVisible) {
		boolean oldVisible = visible;
		visible = newVisible;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldVisible, visible));
	}

	public PostFilter getPostFilter() {
		return postFilter;
	}

	public void setPostFilter(PostFilter newPostFilter) {
		PostFilter oldPostFilter = postFilter;
		postFilter = newPostFilter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldPostFilter, postFilter));
	}

	public TargetSchema getTargetSchema() {
		if (eContainerFeatureID != 6) return null;
		return (TargetSchema)eContainer();
	}

	public NotificationChain basicSetTargetSchema(TargetSchema newTargetSchema, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newTargetSchema, 6, msgs);
		return msgs;
	}

	public void setTargetSchema(TargetSchema newTargetSchema) {
		if (newTargetSchema != eInternalContainer() || (eContainerFeatureID != 6 && newTargetSchema != null)) {
			if (EcoreUtil.isAncestor(this, newTargetSchema))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newTargetSchema != null)
				msgs = ((InternalEObject)newTargetSchema).eInverseAdd(this, 2, TargetSchema.class, msgs);
			msgs = basicSetTargetSchema(newTargetSchema, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newTargetSchema, newTargetSchema));
	}

	public EList<MappingView> getInputs() {
		if (inputs == null) {
			inputs = new EObjectWithInverseResolvingEList<MappingView>(MappingView.class, this, 8, 9);
		}
		return inputs;
	}

	public MergeStrategy getMergeStrategy() {
		if (mergeStrategy != null && mergeStrategy.eIsProxy()) {
			InternalEObject oldMergeStrategy = (InternalEObject)mergeStrategy;
			mergeStrategy = (MergeStrategy)eResolveProxy(oldMergeStrategy);
			if (mergeStrategy != oldMergeStrategy) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 7, oldMergeStrategy, mergeStrategy));
			}
		}
		return mergeStrategy;
	}

	public MergeStrategy basicGetMergeStrategy() {
		return mergeStrategy;
	}

	public void setMergeStrategy(MergeStrategy newMergeStrategy) {
		MergeStrategy oldMergeStrategy = mergeStrategy;
		mergeStrategy = newMergeStrategy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldMergeStrategy, mergeStrategy));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 2:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getColumns()).basicAdd(otherEnd, msgs);
			case 3:
				if (primaryKeyConstraint != null)
					msgs = ((InternalEObject)primaryKeyConstraint).eInverseRemove(this, 3, PrimaryKeyConstraint.class, msgs);
				return basicSetPrimaryKeyConstraint((PrimaryKeyConstraint)otherEnd, msgs);
			case 4:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getForeignKeyConstraints()).basicAdd(otherEnd, msgs);
			case 6:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetTargetSchema((TargetSchema)otherEnd, msgs);
			case 8:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getInputs()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 2:
				return ((InternalEList<?>)getColumns()).basicRemove(otherEnd, msgs);
			case 3:
				return basicSetPrimaryKeyConstraint(null, msgs);
			case 4:
				return ((InternalEList<?>)getForeignKeyConstraints()).basicRemove(otherEnd, msgs);
			case 6:
				return basicSetTargetSchema(null, msgs);
			case 8:
				return ((InternalEList<?>)getInputs()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID) {
			case 6:
				return eInternalContainer().eInverseRemove(this, 2, TargetSchema.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getColumns();
			case 3:
				return getPrimaryKeyConstraint();
			case 4:
				return getForeignKeyConstraints();
			case 5:
				return getPostFilter();
			case 6:
				return getTargetSchema();
			case 7:
				if (resolve) return getMergeStrategy();
				return basicGetMergeStrategy();
			case 8:
				return getInputs();
			case 9:
				return isVisible() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				getColumns().clear();
				getColumns().addAll((Collection<? extends ViewColumn>)newValue);
				return;
			case 3:
				setPrimaryKeyConstraint((PrimaryKeyConstraint)newValue);
				return;
			case 4:
				getForeignKeyConstraints().clear();
				getForeignKeyConstraints().addAll((Collection<? extends ForeignKeyConstraint>)newValue);
				return;
			case 5:
				setPostFilter((PostFilter)newValue);
				return;
			case 6:
				setTargetSchema((TargetSchema)newValue);
				return;
			case 7:
				setMergeStrategy((MergeStrategy)newValue);
				return;
			case 8:
				getInputs().clear();
				getInputs().addAll((Collection<? extends MappingView>)newValue);
				return;
			case 9:
				setVisible((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				getColumns().clear();
				return;
			case 3:
				setPrimaryKeyConstraint((PrimaryKeyConstraint)null);
				return;
			case 4:
				getForeignKeyConstraints().clear();
				return;
			case 5:
				setPostFilter((PostFilter)null);
				return;
			case 6:
				setTargetSchema((TargetSchema)null);
				return;
			case 7:
				setMergeStrategy((MergeStrategy)null);
				return;
			case 8:
				getInputs().clear();
				return;
			case 9:
				setVisible(VISIBLE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				return columns != null && !columns.isEmpty();
			case 3:
				return primaryKeyConstraint != null;
			case 4:
				return foreignKeyConstraints != null && !foreignKeyConstraints.isEmpty();
			case 5:
				return postFilter != null;
			case 6:
				return getTargetSchema() != null;
			case 7:
				return mergeStrategy != null;
			case 8:
				return inputs != null && !inputs.isEmpty();
			case 9:
				return visible != VISIBLE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (visible: ");
		result.append(visible);
		result.append(')');
		return result.toString();
	}

} // FederationViewImpl
