/*
 * Holds a mapping view's features in EMF form. Each setter stores the value, keeps the opposite
 * end of a bidirectional link in step and notifies listeners. The reflective eGet, eSet, eUnset
 * and eIsSet dispatch on feature IDs to those same accessors. Links with an opposite end go
 * through eInverseAdd and eInverseRemove, which the other end calls to update this side without
 * calling back. Lists are created lazily on first access, and the name-based lookups walk the
 * inputs list in order.
 */
package com.sap.datafederator.designerV3.model.basetable.view.impl;
import com.sap.datafederator.designerV3.model.ModelPackage;
import com.sap.datafederator.designerV3.model.TargetSchema;
import com.sap.datafederator.designerV3.model.basetable.BaseTableColumn;
import com.sap.datafederator.designerV3.model.basetable.BasetablePackage;
import com.sap.datafederator.designerV3.model.basetable.constraints.ConstraintsPackage;
import com.sap.datafederator.designerV3.model.basetable.constraints.ForeignKeyConstraint;
import com.sap.datafederator.designerV3.model.basetable.constraints.PrimaryKeyConstraint;
import com.sap.datafederator.designerV3.model.basetable.view.FederationView;
import com.sap.datafederator.designerV3.model.basetable.view.MappingInput;
import com.sap.datafederator.designerV3.model.basetable.view.MappingInputAlias;
import com.sap.datafederator.designerV3.model.basetable.view.MappingView;
import com.sap.datafederator.designerV3.model.formula.FormulaPackage;
import com.sap.datafederator.designerV3.model.formula.SourceRelationshipFormula;
import com.sap.datafederator.designerV3.model.basetable.view.PostFilter;
import com.sap.datafederator.designerV3.model.basetable.view.ViewColumn;
import com.sap.datafederator.designerV3.model.basetable.view.ViewPackage;
import com.sap.datafederator.designerV3.model.impl.ModelEntityImpl;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EObjectWithInverseEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;
/**
 * A mapping of a federation view: its input aliases, the relationships between them and the
 * formulas of its columns; the views it reads are those of its aliases.
 */
public class MappingViewImpl extends ModelEntityImpl implements MappingView {
	/**
	 * Each list field stays null until its getter first runs, so code here that reads a field
	 * directly, as eIsSet does, must treat null as empty.
	 */
	protected EList<ViewColumn> columns;
	protected PrimaryKeyConstraint primaryKeyConstraint;
	protected EList<ForeignKeyConstraint> foreignKeyConstraints;
	protected PostFilter postFilter;
	protected EList<SourceRelationshipFormula> sourceRelationships;
	protected EList<MappingInputAlias> inputs;
	protected FederationView ownerView;
	/**
	 * A new view starts active. eUnset restores this value, and eIsSet reports the flag as set
	 * only when it is false.
	 */
	protected static final boolean ACTIVE_EDEFAULT = true;
	protected boolean active = ACTIVE_EDEFAULT;
	protected MappingViewImpl() {
		super();
	}
	@Override
	protected EClass eStaticClass() {
		return ViewPackage.Literals.MAPPING_VIEW;
	}
	/**
	 * This list does not contain the columns. Adding a column also sets the column's table feature
	 * to this view through its opposite end, and removing it clears that feature.
	 */
	public EList<ViewColumn> getColumns() {
		if (columns == null) {
			columns = new EObjectWithInverseEList<ViewColumn>(BaseTableColumn.class, this, ViewPackage.MAPPING_VIEW__COLUMNS, BasetablePackage.BASE_TABLE_COLUMN__TABLE);
		}
		return columns;
	}
	public PrimaryKeyConstraint getPrimaryKeyConstraint() {
		return primaryKeyConstraint;
	}
	/**
	 * Stores the field and queues a SET notification into msgs instead of sending it, so one
	 * operation can dispatch all its changes together. It never touches the constraint's owner
	 * link.
	 */
	public NotificationChain basicSetPrimaryKeyConstraint(PrimaryKeyConstraint newPrimaryKeyConstraint, NotificationChain msgs) {
		PrimaryKeyConstraint oldPrimaryKeyConstraint = primaryKeyConstraint;
		primaryKeyConstraint = newPrimaryKeyConstraint;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ViewPackage.MAPPING_VIEW__PRIMARY_KEY_CONSTRAINT, oldPrimaryKeyConstraint, newPrimaryKeyConstraint);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}
	/**
	 * A change runs in order: detach the old constraint's owner link, attach the new one, store
	 * it, then dispatch every queued notification at once. Passing the current value still sends a
	 * SET notification with equal old and new values.
	 */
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
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.MAPPING_VIEW__PRIMARY_KEY_CONSTRAINT, newPrimaryKeyConstraint, newPrimaryKeyConstraint));
	}
	public EList<ForeignKeyConstraint> getForeignKeyConstraints() {
		if (foreignKeyConstraints == null) {
			foreignKeyConstraints = new EObjectWithInverseEList<ForeignKeyConstraint>(ForeignKeyConstraint.class, this, ViewPackage.MAPPING_VIEW__FOREIGN_KEY_CONSTRAINTS, ConstraintsPackage.FOREIGN_KEY_CONSTRAINT__OWNER_TABLE);
		}
		return foreignKeyConstraints;
	}
	public PostFilter getPostFilter() {
		return postFilter;
	}
	/**
	 * This is a plain reference with no opposite end. The field is replaced and one notification
	 * is sent, even when the value is unchanged.
	 */
	public void setPostFilter(PostFilter newPostFilter) {
		PostFilter oldPostFilter = postFilter;
		postFilter = newPostFilter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.MAPPING_VIEW__POST_FILTER, oldPostFilter, postFilter));
	}
	public TargetSchema getTargetSchema() {
		// Yields the container only while the container feature ID is 6. A view contained through
		// any other feature reports no target schema.
		if (eContainerFeatureID != 6) return null;
		return (TargetSchema)eContainer();
	}
	/**
	 * Records only the new container and container feature ID. The schema's views list is updated
	 * separately, and setTargetSchema does that before calling this.
	 */
	public NotificationChain basicSetTargetSchema(TargetSchema newTargetSchema, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newTargetSchema, ViewPackage.MAPPING_VIEW__TARGET_SCHEMA, msgs);
		return msgs;
	}
	public void setTargetSchema(TargetSchema newTargetSchema) {
		// Work is needed when the container changes, or when the same object contains this view
		// through another feature. A null schema with an existing container also takes this branch
		// and detaches the view.
		if (newTargetSchema != eInternalContainer() || (eContainerFeatureID != 6 && newTargetSchema != null)) {
			// Guards against cycles: if this view is an ancestor of the schema, putting it inside
			// the schema would make it contain itself.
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
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.MAPPING_VIEW__TARGET_SCHEMA, newTargetSchema, newTargetSchema));
	}
	/**
	 * This is a containment list with an opposite end. An added formula is taken into this view,
	 * and its view-owner feature points back here.
	 */
	public EList<SourceRelationshipFormula> getSourceRelationships() {
		if (sourceRelationships == null) {
			sourceRelationships = new EObjectContainmentWithInverseEList<SourceRelationshipFormula>(SourceRelationshipFormula.class, this, ViewPackage.MAPPING_VIEW__SOURCE_RELATIONSHIPS, FormulaPackage.SOURCE_RELATIONSHIP_FORMULA__VIEW_OWNER);
		}
		return sourceRelationships;
	}
	/**
	 * Aliases are contained by this view, and each alias's owner-view feature is kept pointing
	 * back here. getMappingInputAlias and the in-view methods all read this list.
	 */
	public EList<MappingInputAlias> getInputs() {
		if (inputs == null) {
			inputs = new EObjectContainmentWithInverseEList<MappingInputAlias>(MappingInputAlias.class, this, ViewPackage.MAPPING_VIEW__INPUTS, ViewPackage.MAPPING_INPUT_ALIAS__OWNER_VIEW);
		}
		return inputs;
	}
	public FederationView getOwnerView() {
		// A proxy stands in for a view that is not yet resolved. The resolved object replaces it
		// in the field, and a RESOLVE notification is sent only if resolution produced a different
		// object.
		if (ownerView != null && ownerView.eIsProxy()) {
			InternalEObject oldOwnerView = (InternalEObject)ownerView;
			ownerView = (FederationView)eResolveProxy(oldOwnerView);
			if (ownerView != oldOwnerView) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ViewPackage.MAPPING_VIEW__OWNER_VIEW, oldOwnerView, ownerView));
			}
		}
		return ownerView;
	}
	/**
	 * Returns the field as stored, possibly an unresolved proxy. eGet uses this when resolve is
	 * false.
	 */
	public FederationView basicGetOwnerView() {
		return ownerView;
	}
	public NotificationChain basicSetOwnerView(FederationView newOwnerView, NotificationChain msgs) {
		FederationView oldOwnerView = ownerView;
		ownerView = newOwnerView;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ViewPackage.MAPPING_VIEW__OWNER_VIEW, oldOwnerView, newOwnerView);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}
	/**
	 * The opposite end is the federation view's inputs list. This view is removed from the old
	 * owner's inputs and added to the new owner's before the field changes, and then the queued
	 * notifications go out together.
	 */
	public void setOwnerView(FederationView newOwnerView) {
		if (newOwnerView != ownerView) {
			NotificationChain msgs = null;
			if (ownerView != null)
				msgs = ((InternalEObject)ownerView).eInverseRemove(this, ViewPackage.FEDERATION_VIEW__INPUTS, FederationView.class, msgs);
			if (newOwnerView != null)
				msgs = ((InternalEObject)newOwnerView).eInverseAdd(this, ViewPackage.FEDERATION_VIEW__INPUTS, FederationView.class, msgs);
			msgs = basicSetOwnerView(newOwnerView, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.MAPPING_VIEW__OWNER_VIEW, newOwnerView, newOwnerView));
	}
	public boolean isActive() {
		return active;
	}
	/**
	 * Notifies on every call, including when the value does not change.
	 */
	public void setActive(boolean newActive) {
		boolean oldActive = active;
		active = newActive;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.MAPPING_VIEW__ACTIVE, oldActive, active));
	}
	/**
	 * Searches the list in order by exact, case-sensitive name. With duplicate names the first
	 * alias wins, an alias with a null name never matches, and null is returned when none matches.
	 * input must not be null, since equals is called on it.
	 */
	public MappingInputAlias getMappingInputAlias(String input) {
		for (MappingInputAlias alias : getInputs()) {
			if (input.equals(alias.getName()))
				return alias;
		}
		return null;
	}
	/**
	 * Returns null when no alias has that name; otherwise it returns whatever the alias's getView
	 * gives.
	 */
	public MappingInput getInView(String alias) {
		MappingInputAlias input = getMappingInputAlias(alias);
		return input == null ? null : input.getView();
	}
	/**
	 * Builds a new list on every call, so edits to it never reach the view. Order follows the
	 * inputs: for example, aliases named A then B give [A, B].
	 */
	public EList<String> getInViewNames() {
		EList<String> inViewNames = new BasicEList<String>();
		for (MappingInputAlias input : getInputs()) {
			inViewNames.add(input.getName());
		}
		return inViewNames;
	}
	/**
	 * Adds one entry per alias in the same order, so a view used under two aliases appears twice.
	 */
	public EList<MappingInput> getInViews() {
		EList<MappingInput> inViews = new BasicEList<MappingInput>();
		for (MappingInputAlias input : getInputs()) {
			inViews.add(input.getView());
		}
		return inViews;
	}
	/**
	 * Called by the other end when it sets its side of a link. This side is updated with basic
	 * operations that do not call back, which ends the recursion. Single-valued links first
	 * release their current partner, so the view never keeps two primary key constraints, two
	 * containers or two owners.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ViewPackage.MAPPING_VIEW__COLUMNS:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getColumns()).basicAdd(otherEnd, msgs);
			case ViewPackage.MAPPING_VIEW__PRIMARY_KEY_CONSTRAINT:
				if (primaryKeyConstraint != null)
					msgs = ((InternalEObject)primaryKeyConstraint).eInverseRemove(this, ConstraintsPackage.PRIMARY_KEY_CONSTRAINT__OWNER_TABLE, PrimaryKeyConstraint.class, msgs);
				return basicSetPrimaryKeyConstraint((PrimaryKeyConstraint)otherEnd, msgs);
			case ViewPackage.MAPPING_VIEW__FOREIGN_KEY_CONSTRAINTS:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getForeignKeyConstraints()).basicAdd(otherEnd, msgs);
			case ViewPackage.MAPPING_VIEW__TARGET_SCHEMA:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetTargetSchema((TargetSchema)otherEnd, msgs);
			case ViewPackage.MAPPING_VIEW__SOURCE_RELATIONSHIPS:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getSourceRelationships()).basicAdd(otherEnd, msgs);
			case ViewPackage.MAPPING_VIEW__INPUTS:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getInputs()).basicAdd(otherEnd, msgs);
			case ViewPackage.MAPPING_VIEW__OWNER_VIEW:
				if (ownerView != null)
					msgs = ((InternalEObject)ownerView).eInverseRemove(this, ViewPackage.FEDERATION_VIEW__INPUTS, FederationView.class, msgs);
				return basicSetOwnerView((FederationView)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}
	/**
	 * Clears this side of a link that the other end is dropping. Single-valued features are set to
	 * null without checking that otherEnd is the current value.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ViewPackage.MAPPING_VIEW__COLUMNS:
				return ((InternalEList<?>)getColumns()).basicRemove(otherEnd, msgs);
			case ViewPackage.MAPPING_VIEW__PRIMARY_KEY_CONSTRAINT:
				return basicSetPrimaryKeyConstraint(null, msgs);
			case ViewPackage.MAPPING_VIEW__FOREIGN_KEY_CONSTRAINTS:
				return ((InternalEList<?>)getForeignKeyConstraints()).basicRemove(otherEnd, msgs);
			case ViewPackage.MAPPING_VIEW__TARGET_SCHEMA:
				return basicSetTargetSchema(null, msgs);
			case ViewPackage.MAPPING_VIEW__SOURCE_RELATIONSHIPS:
				return ((InternalEList<?>)getSourceRelationships()).basicRemove(otherEnd, msgs);
			case ViewPackage.MAPPING_VIEW__INPUTS:
				return ((InternalEList<?>)getInputs()).basicRemove(otherEnd, msgs);
			case ViewPackage.MAPPING_VIEW__OWNER_VIEW:
				return basicSetOwnerView(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}
	/**
	 * When the view is contained through feature ID 6, this unlinks it from its container's views
	 * list; other features go to the superclass.
	 */
	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID) {
			case 6:
				return eInternalContainer().eInverseRemove(this, ModelPackage.TARGET_SCHEMA__VIEWS, TargetSchema.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}
	/**
	 * Reads a feature by its ID. Only the owner view honors resolve, and active is returned boxed.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ViewPackage.MAPPING_VIEW__COLUMNS:
				return getColumns();
			case ViewPackage.MAPPING_VIEW__PRIMARY_KEY_CONSTRAINT:
				return getPrimaryKeyConstraint();
			case ViewPackage.MAPPING_VIEW__FOREIGN_KEY_CONSTRAINTS:
				return getForeignKeyConstraints();
			case ViewPackage.MAPPING_VIEW__POST_FILTER:
				return getPostFilter();
			case ViewPackage.MAPPING_VIEW__TARGET_SCHEMA:
				return getTargetSchema();
			case ViewPackage.MAPPING_VIEW__SOURCE_RELATIONSHIPS:
				return getSourceRelationships();
			case ViewPackage.MAPPING_VIEW__INPUTS:
				return getInputs();
			case ViewPackage.MAPPING_VIEW__OWNER_VIEW:
				if (resolve) return getOwnerView();
				return basicGetOwnerView();
			case ViewPackage.MAPPING_VIEW__ACTIVE:
				return isActive();
		}
		return super.eGet(featureID, resolve, coreType);
	}
	/**
	 * Writes a feature by its ID. A list feature is replaced by clearing it and then adding all of
	 * newValue, so each removal and addition updates the other ends; newValue must be a collection
	 * of the element type. For active, a null newValue fails on unboxing.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ViewPackage.MAPPING_VIEW__COLUMNS:
				getColumns().clear();
				getColumns().addAll((Collection<? extends ViewColumn>)newValue);
				return;
			case ViewPackage.MAPPING_VIEW__PRIMARY_KEY_CONSTRAINT:
				setPrimaryKeyConstraint((PrimaryKeyConstraint)newValue);
				return;
			case ViewPackage.MAPPING_VIEW__FOREIGN_KEY_CONSTRAINTS:
				getForeignKeyConstraints().clear();
				getForeignKeyConstraints().addAll((Collection<? extends ForeignKeyConstraint>)newValue);
				return;
			case ViewPackage.MAPPING_VIEW__POST_FILTER:
				setPostFilter((PostFilter)newValue);
				return;
			case ViewPackage.MAPPING_VIEW__TARGET_SCHEMA:
				setTargetSchema((TargetSchema)newValue);
				return;
			case ViewPackage.MAPPING_VIEW__SOURCE_RELATIONSHIPS:
				getSourceRelationships().clear();
				getSourceRelationships().addAll((Collection<? extends SourceRelationshipFormula>)newValue);
				return;
			case ViewPackage.MAPPING_VIEW__INPUTS:
				getInputs().clear();
				getInputs().addAll((Collection<? extends MappingInputAlias>)newValue);
				return;
			case ViewPackage.MAPPING_VIEW__OWNER_VIEW:
				setOwnerView((FederationView)newValue);
				return;
			case ViewPackage.MAPPING_VIEW__ACTIVE:
				setActive((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}
	/**
	 * Returns each feature to its unset state: lists are emptied, references are set to null
	 * through their setters so opposite ends are released, and active goes back to true.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ViewPackage.MAPPING_VIEW__COLUMNS:
				getColumns().clear();
				return;
			case ViewPackage.MAPPING_VIEW__PRIMARY_KEY_CONSTRAINT:
				setPrimaryKeyConstraint((PrimaryKeyConstraint)null);
				return;
			case ViewPackage.MAPPING_VIEW__FOREIGN_KEY_CONSTRAINTS:
				getForeignKeyConstraints().clear();
				return;
			case ViewPackage.MAPPING_VIEW__POST_FILTER:
				setPostFilter((PostFilter)null);
				return;
			case ViewPackage.MAPPING_VIEW__TARGET_SCHEMA:
				setTargetSchema((TargetSchema)null);
				return;
			case ViewPackage.MAPPING_VIEW__SOURCE_RELATIONSHIPS:
				getSourceRelationships().clear();
				return;
			case ViewPackage.MAPPING_VIEW__INPUTS:
				getInputs().clear();
				return;
			case ViewPackage.MAPPING_VIEW__OWNER_VIEW:
				setOwnerView((FederationView)null);
				return;
			case ViewPackage.MAPPING_VIEW__ACTIVE:
				setActive(ACTIVE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}
	/**
	 * A list counts as set only when it exists and is non-empty, so an emptied list reads as
	 * unset. The target schema is tested through its getter, so containment under another feature
	 * also reads as unset.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ViewPackage.MAPPING_VIEW__COLUMNS:
				return columns != null && !columns.isEmpty();
			case ViewPackage.MAPPING_VIEW__PRIMARY_KEY_CONSTRAINT:
				return primaryKeyConstraint != null;
			case ViewPackage.MAPPING_VIEW__FOREIGN_KEY_CONSTRAINTS:
				return foreignKeyConstraints != null && !foreignKeyConstraints.isEmpty();
			case ViewPackage.MAPPING_VIEW__POST_FILTER:
				return postFilter != null;
			case ViewPackage.MAPPING_VIEW__TARGET_SCHEMA:
				return getTargetSchema() != null;
			case ViewPackage.MAPPING_VIEW__SOURCE_RELATIONSHIPS:
				return sourceRelationships != null && !sourceRelationships.isEmpty();
			case ViewPackage.MAPPING_VIEW__INPUTS:
				return inputs != null && !inputs.isEmpty();
			case ViewPackage.MAPPING_VIEW__OWNER_VIEW:
				return ownerView != null;
			case ViewPackage.MAPPING_VIEW__ACTIVE:
				return active != ACTIVE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}
} // MappingViewImpl
