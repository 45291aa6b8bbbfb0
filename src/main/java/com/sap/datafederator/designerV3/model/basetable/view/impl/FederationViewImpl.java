package com.sap.datafederator.designerV3.model.basetable.view.impl;

import com.sap.datafederator.designerV3.model.ModelPackage;
import com.sap.datafederator.designerV3.model.TargetSchema;
import com.sap.datafederator.designerV3.model.basetable.BaseTableColumn;
import com.sap.datafederator.designerV3.model.basetable.BasetablePackage;
import com.sap.datafederator.designerV3.model.basetable.constraints.ConstraintsPackage;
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
			columns = new EObjectWithInverseEList<ViewColumn>(BaseTableColumn.class, this, ViewPackage.FEDERATION_VIEW__COLUMNS, BasetablePackage.BASE_TABLE_COLUMN__TABLE);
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
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ViewPackage.FEDERATION_VIEW__PRIMARY_KEY_CONSTRAINT, oldPrimaryKeyConstraint, newPrimaryKeyConstraint);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setPrimaryKeyConstraint(PrimaryKeyConstraint newPrimaryKeyConstraint) {
		if (newPrimaryKeyConstraint != primaryKeyConstraint) {
			NotificationChain msgs = null;
			if (primaryKeyConstraint != null)
				msgs = ((InternalEObject)primaryKeyConstraint).eInverseRemove(this, ConstraintsPackage.PRIMARY_KEY_CONSTRAINT__OWNER_TABLE, PrimaryKeyConstraint.class, msgs);
			if (newPrimaryKeyConstraint != null)
				msgs = ((InternalEObject)newPrimaryKeyConstraint).eInverseAdd(this, ConstraintsPackage.PRIMARY_KEY_CONSTRAINT__OWNER_TABLE, PrimaryKeyConstraint.class, msgs);
			msgs = basicSetPrimaryKeyConstraint(newPrimaryKeyConstraint, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.FEDERATION_VIEW__PRIMARY_KEY_CONSTRAINT, newPrimaryKeyConstraint, newPrimaryKeyConstraint));
	}

	public EList<ForeignKeyConstraint> getForeignKeyConstraints() {
		if (foreignKeyConstraints == null) {
			foreignKeyConstraints = new EObjectWithInverseEList<ForeignKeyConstraint>(ForeignKeyConstraint.class, this, ViewPackage.FEDERATION_VIEW__FOREIGN_KEY_CONSTRAINTS, ConstraintsPackage.FOREIGN_KEY_CONSTRAINT__OWNER_TABLE);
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
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.FEDERATION_VIEW__VISIBLE, oldVisible, visible));
	}

	public PostFilter getPostFilter() {
		return postFilter;
	}

	public void setPostFilter(PostFilter newPostFilter) {
		PostFilter oldPostFilter = postFilter;
		postFilter = newPostFilter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.FEDERATION_VIEW__POST_FILTER, oldPostFilter, postFilter));
	}

	public TargetSchema getTargetSchema() {
		if (eContainerFeatureID != 6) return null;
		return (TargetSchema)eContainer();
	}

	public NotificationChain basicSetTargetSchema(TargetSchema newTargetSchema, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newTargetSchema, ViewPackage.FEDERATION_VIEW__TARGET_SCHEMA, msgs);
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
				msgs = ((InternalEObject)newTargetSchema).eInverseAdd(this, ModelPackage.TARGET_SCHEMA__VIEWS, TargetSchema.class, msgs);
			msgs = basicSetTargetSchema(newTargetSchema, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.FEDERATION_VIEW__TARGET_SCHEMA, newTargetSchema, newTargetSchema));
	}

	public EList<MappingView> getInputs() {
		if (inputs == null) {
			inputs = new EObjectWithInverseResolvingEList<MappingView>(MappingView.class, this, ViewPackage.FEDERATION_VIEW__INPUTS, ViewPackage.MAPPING_VIEW__OWNER_VIEW);
		}
		return inputs;
	}

	public MergeStrategy getMergeStrategy() {
		if (mergeStrategy != null && mergeStrategy.eIsProxy()) {
			InternalEObject oldMergeStrategy = (InternalEObject)mergeStrategy;
			mergeStrategy = (MergeStrategy)eResolveProxy(oldMergeStrategy);
			if (mergeStrategy != oldMergeStrategy) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ViewPackage.FEDERATION_VIEW__MERGE_STRATEGY, oldMergeStrategy, mergeStrategy));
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
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.FEDERATION_VIEW__MERGE_STRATEGY, oldMergeStrategy, mergeStrategy));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ViewPackage.FEDERATION_VIEW__COLUMNS:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getColumns()).basicAdd(otherEnd, msgs);
			case ViewPackage.FEDERATION_VIEW__PRIMARY_KEY_CONSTRAINT:
				if (primaryKeyConstraint != null)
					msgs = ((InternalEObject)primaryKeyConstraint).eInverseRemove(this, ConstraintsPackage.PRIMARY_KEY_CONSTRAINT__OWNER_TABLE, PrimaryKeyConstraint.class, msgs);
				return basicSetPrimaryKeyConstraint((PrimaryKeyConstraint)otherEnd, msgs);
			case ViewPackage.FEDERATION_VIEW__FOREIGN_KEY_CONSTRAINTS:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getForeignKeyConstraints()).basicAdd(otherEnd, msgs);
			case ViewPackage.FEDERATION_VIEW__TARGET_SCHEMA:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetTargetSchema((TargetSchema)otherEnd, msgs);
			case ViewPackage.FEDERATION_VIEW__INPUTS:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getInputs()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ViewPackage.FEDERATION_VIEW__COLUMNS:
				return ((InternalEList<?>)getColumns()).basicRemove(otherEnd, msgs);
			case ViewPackage.FEDERATION_VIEW__PRIMARY_KEY_CONSTRAINT:
				return basicSetPrimaryKeyConstraint(null, msgs);
			case ViewPackage.FEDERATION_VIEW__FOREIGN_KEY_CONSTRAINTS:
				return ((InternalEList<?>)getForeignKeyConstraints()).basicRemove(otherEnd, msgs);
			case ViewPackage.FEDERATION_VIEW__TARGET_SCHEMA:
				return basicSetTargetSchema(null, msgs);
			case ViewPackage.FEDERATION_VIEW__INPUTS:
				return ((InternalEList<?>)getInputs()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID) {
			case 6:
				return eInternalContainer().eInverseRemove(this, ModelPackage.TARGET_SCHEMA__VIEWS, TargetSchema.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ViewPackage.FEDERATION_VIEW__COLUMNS:
				return getColumns();
			case ViewPackage.FEDERATION_VIEW__PRIMARY_KEY_CONSTRAINT:
				return getPrimaryKeyConstraint();
			case ViewPackage.FEDERATION_VIEW__FOREIGN_KEY_CONSTRAINTS:
				return getForeignKeyConstraints();
			case ViewPackage.FEDERATION_VIEW__POST_FILTER:
				return getPostFilter();
			case ViewPackage.FEDERATION_VIEW__TARGET_SCHEMA:
				return getTargetSchema();
			case ViewPackage.FEDERATION_VIEW__MERGE_STRATEGY:
				if (resolve) return getMergeStrategy();
				return basicGetMergeStrategy();
			case ViewPackage.FEDERATION_VIEW__INPUTS:
				return getInputs();
			case ViewPackage.FEDERATION_VIEW__VISIBLE:
				return isVisible() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ViewPackage.FEDERATION_VIEW__COLUMNS:
				getColumns().clear();
				getColumns().addAll((Collection<? extends ViewColumn>)newValue);
				return;
			case ViewPackage.FEDERATION_VIEW__PRIMARY_KEY_CONSTRAINT:
				setPrimaryKeyConstraint((PrimaryKeyConstraint)newValue);
				return;
			case ViewPackage.FEDERATION_VIEW__FOREIGN_KEY_CONSTRAINTS:
				getForeignKeyConstraints().clear();
				getForeignKeyConstraints().addAll((Collection<? extends ForeignKeyConstraint>)newValue);
				return;
			case ViewPackage.FEDERATION_VIEW__POST_FILTER:
				setPostFilter((PostFilter)newValue);
				return;
			case ViewPackage.FEDERATION_VIEW__TARGET_SCHEMA:
				setTargetSchema((TargetSchema)newValue);
				return;
			case ViewPackage.FEDERATION_VIEW__MERGE_STRATEGY:
				setMergeStrategy((MergeStrategy)newValue);
				return;
			case ViewPackage.FEDERATION_VIEW__INPUTS:
				getInputs().clear();
				getInputs().addAll((Collection<? extends MappingView>)newValue);
				return;
			case ViewPackage.FEDERATION_VIEW__VISIBLE:
				setVisible((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ViewPackage.FEDERATION_VIEW__COLUMNS:
				getColumns().clear();
				return;
			case ViewPackage.FEDERATION_VIEW__PRIMARY_KEY_CONSTRAINT:
				setPrimaryKeyConstraint((PrimaryKeyConstraint)null);
				return;
			case ViewPackage.FEDERATION_VIEW__FOREIGN_KEY_CONSTRAINTS:
				getForeignKeyConstraints().clear();
				return;
			case ViewPackage.FEDERATION_VIEW__POST_FILTER:
				setPostFilter((PostFilter)null);
				return;
			case ViewPackage.FEDERATION_VIEW__TARGET_SCHEMA:
				setTargetSchema((TargetSchema)null);
				return;
			case ViewPackage.FEDERATION_VIEW__MERGE_STRATEGY:
				setMergeStrategy((MergeStrategy)null);
				return;
			case ViewPackage.FEDERATION_VIEW__INPUTS:
				getInputs().clear();
				return;
			case ViewPackage.FEDERATION_VIEW__VISIBLE:
				setVisible(VISIBLE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ViewPackage.FEDERATION_VIEW__COLUMNS:
				return columns != null && !columns.isEmpty();
			case ViewPackage.FEDERATION_VIEW__PRIMARY_KEY_CONSTRAINT:
				return primaryKeyConstraint != null;
			case ViewPackage.FEDERATION_VIEW__FOREIGN_KEY_CONSTRAINTS:
				return foreignKeyConstraints != null && !foreignKeyConstraints.isEmpty();
			case ViewPackage.FEDERATION_VIEW__POST_FILTER:
				return postFilter != null;
			case ViewPackage.FEDERATION_VIEW__TARGET_SCHEMA:
				return getTargetSchema() != null;
			case ViewPackage.FEDERATION_VIEW__MERGE_STRATEGY:
				return mergeStrategy != null;
			case ViewPackage.FEDERATION_VIEW__INPUTS:
				return inputs != null && !inputs.isEmpty();
			case ViewPackage.FEDERATION_VIEW__VISIBLE:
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
