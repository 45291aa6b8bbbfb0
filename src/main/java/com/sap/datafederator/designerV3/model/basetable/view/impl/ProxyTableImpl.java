/*
 * A model entity standing for a source table. It holds view columns, a primary key, foreign key
 * constraints, a post filter and a reference to a source table, and it can be contained by a
 * target schema. Columns, constraints and the schema container are kept two-way: setters and lists
 * update the opposite end, and eInverseAdd, eInverseRemove and eBasicRemoveFromContainerFeature
 * are the hooks the other ends call, so each side changes only its own state. The post filter and
 * source table are one-way and only store and notify. The reflective methods route feature ids to
 * these accessors.
 */
package com.sap.datafederator.designerV3.model.basetable.view.impl;
import com.sap.datafederator.designerV3.model.ModelPackage;
import com.sap.datafederator.designerV3.model.TargetSchema;
import com.sap.datafederator.designerV3.model.basetable.BaseTableColumn;
import com.sap.datafederator.designerV3.model.basetable.BasetablePackage;
import com.sap.datafederator.designerV3.model.basetable.constraints.ConstraintsPackage;
import com.sap.datafederator.designerV3.model.basetable.constraints.ForeignKeyConstraint;
import com.sap.datafederator.designerV3.model.basetable.constraints.PrimaryKeyConstraint;
import com.sap.datafederator.designerV3.model.basetable.table.sourcetable.SourceTable;
import com.sap.datafederator.designerV3.model.basetable.view.ProxyTable;
import com.sap.datafederator.designerV3.model.basetable.view.MappingView;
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
import org.eclipse.emf.ecore.util.EObjectWithInverseEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;
/**
 * A view standing for a source table among the inputs of a mapping; no view feeds it.
 */
public class ProxyTableImpl extends ModelEntityImpl implements ProxyTable {
	/**
	 * Created lazily by getColumns; eIsSet treats a null list and an empty list alike as unset.
	 */
	protected EList<ViewColumn> columns;
	/**
	 * At most one key; its owner-table end points back to this object while it is held here.
	 */
	protected PrimaryKeyConstraint primaryKeyConstraint;
	protected EList<ForeignKeyConstraint> foreignKeyConstraints;
	/**
	 * Plain reference with no inverse or containment bookkeeping, so the filter is not told when
	 * it is attached or replaced.
	 */
	protected PostFilter postFilter;
	/**
	 * May hold an unresolved proxy until getTable resolves it; basicGetTable returns whatever is
	 * stored.
	 */
	protected SourceTable table;
	protected ProxyTableImpl() {
		super();
	}
	@Override
	protected EClass eStaticClass() {
		return ViewPackage.Literals.PROXY_TABLE;
	}
	public EList<ViewColumn> getColumns() {
		if (columns == null) {
			// Adding a column through this list also sets the column's table end to this object,
			// and removing one clears it, so callers do not have to set both ends.
			columns = new EObjectWithInverseEList<ViewColumn>(BaseTableColumn.class, this, ViewPackage.PROXY_TABLE__COLUMNS, BasetablePackage.BASE_TABLE_COLUMN__TABLE);
		}
		return columns;
	}
	public PrimaryKeyConstraint getPrimaryKeyConstraint() {
		return primaryKeyConstraint;
	}
	/**
	 * Updates only this end. The SET notification is added to msgs, or starts the chain, and is
	 * left for the caller to dispatch.
	 */
	public NotificationChain basicSetPrimaryKeyConstraint(PrimaryKeyConstraint newPrimaryKeyConstraint, NotificationChain msgs) {
		PrimaryKeyConstraint oldPrimaryKeyConstraint = primaryKeyConstraint;
		primaryKeyConstraint = newPrimaryKeyConstraint;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ViewPackage.PROXY_TABLE__PRIMARY_KEY_CONSTRAINT, oldPrimaryKeyConstraint, newPrimaryKeyConstraint);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}
	public void setPrimaryKeyConstraint(PrimaryKeyConstraint newPrimaryKeyConstraint) {
		// Reference comparison: assigning the current key again skips the inverse bookkeeping and
		// only sends a touch notification.
		if (newPrimaryKeyConstraint != primaryKeyConstraint) {
			NotificationChain msgs = null;
			// The old key's owner-table link is released before the new key is linked, and the
			// field is stored after both, so a single dispatch reports the change.
			if (primaryKeyConstraint != null)
				msgs = ((InternalEObject)primaryKeyConstraint).eInverseRemove(this, ConstraintsPackage.PRIMARY_KEY_CONSTRAINT__OWNER_TABLE, PrimaryKeyConstraint.class, msgs);
			if (newPrimaryKeyConstraint != null)
				msgs = ((InternalEObject)newPrimaryKeyConstraint).eInverseAdd(this, ConstraintsPackage.PRIMARY_KEY_CONSTRAINT__OWNER_TABLE, PrimaryKeyConstraint.class, msgs);
			msgs = basicSetPrimaryKeyConstraint(newPrimaryKeyConstraint, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.PROXY_TABLE__PRIMARY_KEY_CONSTRAINT, newPrimaryKeyConstraint, newPrimaryKeyConstraint));
	}
	public EList<ForeignKeyConstraint> getForeignKeyConstraints() {
		if (foreignKeyConstraints == null) {
			// Each foreign key added here has its owner-table end set to this object, and removal
			// clears it.
			foreignKeyConstraints = new EObjectWithInverseEList<ForeignKeyConstraint>(ForeignKeyConstraint.class, this, ViewPackage.PROXY_TABLE__FOREIGN_KEY_CONSTRAINTS, ConstraintsPackage.FOREIGN_KEY_CONSTRAINT__OWNER_TABLE);
		}
		return foreignKeyConstraints;
	}
	public PostFilter getPostFilter() {
		return postFilter;
	}
	/**
	 * No comparison with the old value, so assigning the same filter still sends a SET
	 * notification when listeners exist.
	 */
	public void setPostFilter(PostFilter newPostFilter) {
		PostFilter oldPostFilter = postFilter;
		postFilter = newPostFilter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.PROXY_TABLE__POST_FILTER, oldPostFilter, postFilter));
	}
	public TargetSchema getTargetSchema() {
		// The target schema is the EMF container, returned only when this object is held under the
		// container feature id tested here; under any other containing feature the result is null.
		if (eContainerFeatureID != 6) return null;
		return (TargetSchema)eContainer();
	}
	public NotificationChain basicSetTargetSchema(TargetSchema newTargetSchema, NotificationChain msgs) {
		// Records only the container; the schema must already list this object in its views.
		msgs = eBasicSetContainer((InternalEObject)newTargetSchema, ViewPackage.PROXY_TABLE__TARGET_SCHEMA, msgs);
		return msgs;
	}
	public void setTargetSchema(TargetSchema newTargetSchema) {
		// Work is needed when the container changes, or when the same object contains this one
		// under a different feature; otherwise only a touch notification is sent.
		if (newTargetSchema != eInternalContainer() || (eContainerFeatureID != 6 && newTargetSchema != null)) {
			// Rejects a schema that lies inside this object's own containment tree, since that
			// would form a containment cycle.
			if (EcoreUtil.isAncestor(this, newTargetSchema))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// Leaving the old container first means the former owner's feature no longer lists
			// this object.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			// The schema adds this object to its views feature before the container is recorded
			// here.
			if (newTargetSchema != null)
				msgs = ((InternalEObject)newTargetSchema).eInverseAdd(this, ModelPackage.TARGET_SCHEMA__VIEWS, TargetSchema.class, msgs);
			msgs = basicSetTargetSchema(newTargetSchema, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.PROXY_TABLE__TARGET_SCHEMA, newTargetSchema, newTargetSchema));
	}
	public SourceTable getTable() {
		// On access, a proxy is replaced by the resolved table and the field is overwritten, so
		// later calls skip resolution. A RESOLVE notification is sent only when resolution yields
		// a different object.
		if (table != null && table.eIsProxy()) {
			InternalEObject oldTable = (InternalEObject)table;
			table = (SourceTable)eResolveProxy(oldTable);
			if (table != oldTable) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ViewPackage.PROXY_TABLE__TABLE, oldTable, table));
			}
		}
		return table;
	}
	/**
	 * Returns the stored value without resolving, so a proxy stays a proxy; eGet uses this when
	 * resolve is false.
	 */
	public SourceTable basicGetTable() {
		return table;
	}
	/**
	 * The table has no opposite end kept here, so only the field changes.
	 */
	public void setTable(SourceTable newTable) {
		SourceTable oldTable = table;
		table = newTable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.PROXY_TABLE__TABLE, oldTable, table));
	}
	public MappingView getInView(String alias) {
		for (MappingView inView : getInViews()) {
			if (alias.equals(inView.getName()))
				return inView;
		}
		return null;
	}
	public EList<String> getInViewNames() {
		return new BasicEList<String>();
	}
	public EList<MappingView> getInViews() {
		return new BasicEList<MappingView>();
	}
	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ViewPackage.PROXY_TABLE__COLUMNS:
				// Called once a column's table end already points here; basicAdd inserts it
				// without calling back into the column, which avoids an endless loop.
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getColumns()).basicAdd(otherEnd, msgs);
			case ViewPackage.PROXY_TABLE__PRIMARY_KEY_CONSTRAINT:
				// A key already held is told to drop its owner link to this table before the
				// incoming key replaces it.
				if (primaryKeyConstraint != null)
					msgs = ((InternalEObject)primaryKeyConstraint).eInverseRemove(this, ConstraintsPackage.PRIMARY_KEY_CONSTRAINT__OWNER_TABLE, PrimaryKeyConstraint.class, msgs);
				return basicSetPrimaryKeyConstraint((PrimaryKeyConstraint)otherEnd, msgs);
			case ViewPackage.PROXY_TABLE__FOREIGN_KEY_CONSTRAINTS:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getForeignKeyConstraints()).basicAdd(otherEnd, msgs);
			case ViewPackage.PROXY_TABLE__TARGET_SCHEMA:
				// When a schema adopts this object directly, it first leaves its current
				// container, so it has one owner at a time.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetTargetSchema((TargetSchema)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ViewPackage.PROXY_TABLE__COLUMNS:
				// The column has already cleared its own end, so basicRemove drops it from the
				// list without calling back.
				return ((InternalEList<?>)getColumns()).basicRemove(otherEnd, msgs);
			case ViewPackage.PROXY_TABLE__PRIMARY_KEY_CONSTRAINT:
				return basicSetPrimaryKeyConstraint(null, msgs);
			case ViewPackage.PROXY_TABLE__FOREIGN_KEY_CONSTRAINTS:
				return ((InternalEList<?>)getForeignKeyConstraints()).basicRemove(otherEnd, msgs);
			case ViewPackage.PROXY_TABLE__TARGET_SCHEMA:
				return basicSetTargetSchema(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}
	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		// Under the feature id tested in getTargetSchema, the schema is asked to remove this
		// object from its views; any other container feature goes to the superclass.
		switch (eContainerFeatureID) {
			case 6:
				return eInternalContainer().eInverseRemove(this, ModelPackage.TARGET_SCHEMA__VIEWS, TargetSchema.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ViewPackage.PROXY_TABLE__COLUMNS:
				return getColumns();
			case ViewPackage.PROXY_TABLE__PRIMARY_KEY_CONSTRAINT:
				return getPrimaryKeyConstraint();
			case ViewPackage.PROXY_TABLE__FOREIGN_KEY_CONSTRAINTS:
				return getForeignKeyConstraints();
			case ViewPackage.PROXY_TABLE__POST_FILTER:
				return getPostFilter();
			case ViewPackage.PROXY_TABLE__TARGET_SCHEMA:
				return getTargetSchema();
			case ViewPackage.PROXY_TABLE__TABLE:
				// With resolve false, a stored proxy is returned unresolved.
				if (resolve) return getTable();
				return basicGetTable();
		}
		return super.eGet(featureID, resolve, coreType);
	}
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ViewPackage.PROXY_TABLE__COLUMNS:
				// Replacing the list clears it first, which clears every old column's table end
				// through the inverse list, and then adds the new ones. newValue must be a
				// Collection or the cast fails.
				getColumns().clear();
				getColumns().addAll((Collection<? extends ViewColumn>)newValue);
				return;
			case ViewPackage.PROXY_TABLE__PRIMARY_KEY_CONSTRAINT:
				setPrimaryKeyConstraint((PrimaryKeyConstraint)newValue);
				return;
			case ViewPackage.PROXY_TABLE__FOREIGN_KEY_CONSTRAINTS:
				// Same clear-then-add replacement, so every old key's owner-table end is cleared
				// before the new keys are linked.
				getForeignKeyConstraints().clear();
				getForeignKeyConstraints().addAll((Collection<? extends ForeignKeyConstraint>)newValue);
				return;
			case ViewPackage.PROXY_TABLE__POST_FILTER:
				setPostFilter((PostFilter)newValue);
				return;
			case ViewPackage.PROXY_TABLE__TARGET_SCHEMA:
				setTargetSchema((TargetSchema)newValue);
				return;
			case ViewPackage.PROXY_TABLE__TABLE:
				setTable((SourceTable)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ViewPackage.PROXY_TABLE__COLUMNS:
				getColumns().clear();
				return;
			case ViewPackage.PROXY_TABLE__PRIMARY_KEY_CONSTRAINT:
				setPrimaryKeyConstraint((PrimaryKeyConstraint)null);
				return;
			case ViewPackage.PROXY_TABLE__FOREIGN_KEY_CONSTRAINTS:
				getForeignKeyConstraints().clear();
				return;
			case ViewPackage.PROXY_TABLE__POST_FILTER:
				setPostFilter((PostFilter)null);
				return;
			case ViewPackage.PROXY_TABLE__TARGET_SCHEMA:
				setTargetSchema((TargetSchema)null);
				return;
			case ViewPackage.PROXY_TABLE__TABLE:
				setTable((SourceTable)null);
				return;
		}
		super.eUnset(featureID);
	}
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ViewPackage.PROXY_TABLE__COLUMNS:
				// A list counts as set only when it has been created and is non-empty, so a lazily
				// created empty list still reads as unset.
				return columns != null && !columns.isEmpty();
			case ViewPackage.PROXY_TABLE__PRIMARY_KEY_CONSTRAINT:
				return primaryKeyConstraint != null;
			case ViewPackage.PROXY_TABLE__FOREIGN_KEY_CONSTRAINTS:
				return foreignKeyConstraints != null && !foreignKeyConstraints.isEmpty();
			case ViewPackage.PROXY_TABLE__POST_FILTER:
				return postFilter != null;
			case ViewPackage.PROXY_TABLE__TARGET_SCHEMA:
				// Goes through the getter, so a container held under a different feature does not
				// count as a target schema.
				return getTargetSchema() != null;
			case ViewPackage.PROXY_TABLE__TABLE:
				// Tests the stored field, so an unresolved proxy counts as set without being
				// resolved.
				return table != null;
		}
		return super.eIsSet(featureID);
	}
} // ProxyTableImpl
