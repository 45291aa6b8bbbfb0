/*
 * Implements the source table as an EMF object that keeps its columns, primary key and foreign
 * keys as two-way references, and that is held in a table view context through its container link.
 * Each reference setter first updates the opposite end, then its own field. It collects every
 * change event into one NotificationChain and dispatches that chain at the end. The reflective
 * eGet, eSet, eUnset and eIsSet switches route the package's feature IDs to these accessors and
 * pass any other ID, such as name and description, to the parent class.
 */
package com.sap.datafederator.designerV3.model.basetable.table.sourcetable.impl;

import com.sap.datafederator.designerV3.model.basetable.BaseTableColumn;
import com.sap.datafederator.designerV3.model.basetable.constraints.ConstraintsPackage;
import com.sap.datafederator.designerV3.model.basetable.constraints.ForeignKeyConstraint;
import com.sap.datafederator.designerV3.model.basetable.constraints.PrimaryKeyConstraint;
import com.sap.datafederator.designerV3.model.basetable.table.sourcetable.SourceTable;
import com.sap.datafederator.designerV3.model.basetable.table.sourcetable.SourcetablePackage;
import com.sap.datafederator.designerV3.model.context.ContextPackage;
import com.sap.datafederator.designerV3.model.context.TableViewContext;
import com.sap.datafederator.designerV3.model.impl.ModelEntityImpl;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

public class SourceTableImpl extends ModelEntityImpl implements SourceTable {

	/**
	 * Created lazily by getColumns; eIsSet reads the field directly, so asking whether columns are
	 * set does not create the list.
	 */
	protected EList<BaseTableColumn> columns;
	/**
	 * A single two-way reference; the constraint's owner-table feature points back to this table.
	 */
	protected PrimaryKeyConstraint primaryKeyConstraint;
	protected EList<ForeignKeyConstraint> foreignKeyConstraints;
	/**
	 * With a null default, owner counts as set only while it holds a non-null string.
	 */
	protected static final String OWNER_EDEFAULT = null;
	protected String owner = OWNER_EDEFAULT;

	protected SourceTableImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SourcetablePackage.Literals.SOURCE_TABLE;
	}

	@Override
	public EList<BaseTableColumn> getColumns() {
		if (columns == null) {
			// inverse feature 4 is the column's owning-table reference
			columns = new EObjectWithInverseEList<BaseTableColumn>(BaseTableColumn.class, this, SourcetablePackage.SOURCE_TABLE__COLUMNS, 4);
		}
		return columns;
	}

	@Override
	public PrimaryKeyConstraint getPrimaryKeyConstraint() {
		return primaryKeyConstraint;
	}

	/**
	 * Swaps the field without touching the constraint's side and appends a SET event to msgs, or
	 * starts a chain when msgs is null; the caller dispatches it. setPrimaryKeyConstraint and the
	 * inverse callbacks use it because they already handle the other end.
	 */
	public NotificationChain basicSetPrimaryKeyConstraint(PrimaryKeyConstraint newPrimaryKeyConstraint, NotificationChain msgs) {
		PrimaryKeyConstraint oldPrimaryKeyConstraint = primaryKeyConstraint;
		primaryKeyConstraint = newPrimaryKeyConstraint;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SourcetablePackage.SOURCE_TABLE__PRIMARY_KEY_CONSTRAINT, oldPrimaryKeyConstraint, newPrimaryKeyConstraint);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setPrimaryKeyConstraint(PrimaryKeyConstraint newPrimaryKeyConstraint) {
		// The order matters: detach the old constraint, attach the new one, then store it, so both
		// ends agree before the single dispatch. Setting the same instance again skips all of this
		// and sends only a SET event whose old and new values are equal.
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
			eNotify(new ENotificationImpl(this, Notification.SET, SourcetablePackage.SOURCE_TABLE__PRIMARY_KEY_CONSTRAINT, newPrimaryKeyConstraint, newPrimaryKeyConstraint));
	}

	@Override
	public EList<ForeignKeyConstraint> getForeignKeyConstraints() {
		if (foreignKeyConstraints == null) {
			// 2 is the feature ID on the ForeignKeyConstraint side that the list keeps in step as
			// entries are added or removed.
			foreignKeyConstraints = new EObjectWithInverseEList<ForeignKeyConstraint>(ForeignKeyConstraint.class, this, SourcetablePackage.SOURCE_TABLE__FOREIGN_KEY_CONSTRAINTS, 2);
		}
		return foreignKeyConstraints;
	}

	@Override
	public String getOwner() {
		return owner;
	}

	@Override
	public void setOwner(String newOwner) {
		// A plain attribute with no opposite end; the old value is kept so the event can report
		// both values. Example: changing owner from null to "HR" notifies old=null and new=HR.
		String oldOwner = owner;
		owner = newOwner;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SourcetablePackage.SOURCE_TABLE__OWNER, oldOwner, owner));
	}

	@Override
	public TableViewContext getTableViewContext() {
		// The context is the EMF container, so it is returned only when this table is contained
		// through the table-view-context feature; under any other container the result is null.
		if (eContainerFeatureID() != SourcetablePackage.SOURCE_TABLE__TABLE_VIEW_CONTEXT) return null;
		return (TableViewContext)eContainer();
	}

	public NotificationChain basicSetTableViewContext(TableViewContext newTableViewContext, NotificationChain msgs) {
		// Records the new container and the containing feature ID and chains any resulting event;
		// a null context clears the container.
		msgs = eBasicSetContainer((InternalEObject)newTableViewContext, SourcetablePackage.SOURCE_TABLE__TABLE_VIEW_CONTEXT, msgs);
		return msgs;
	}

	@Override
	public void setTableViewContext(TableViewContext newTableViewContext) {
		// Work is needed when the container changes, or when a non-null context is given and the
		// table is currently held through some other feature. Example: if the current container is
		// the given context but the table sits under a different feature, the test is true and the
		// table moves to the table-view-context feature.
		if (newTableViewContext != eInternalContainer() || (eContainerFeatureID() != SourcetablePackage.SOURCE_TABLE__TABLE_VIEW_CONTEXT && newTableViewContext != null)) {
			// Rejects a context that lies inside this table's own containment tree, because
			// storing it would create a cycle.
			if (EcoreUtil.isAncestor(this, newTableViewContext))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// Leaves the old container first, so the table is never held by two containers at
			// once.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newTableViewContext != null)
				msgs = ((InternalEObject)newTableViewContext).eInverseAdd(this, ContextPackage.TABLE_VIEW_CONTEXT__SOURCE_TABLE, TableViewContext.class, msgs);
			msgs = basicSetTableViewContext(newTableViewContext, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SourcetablePackage.SOURCE_TABLE__TABLE_VIEW_CONTEXT, newTableViewContext, newTableViewContext));
	}

	/**
	 * Called by the opposite end when it links itself to this table. Only this side is updated,
	 * because the caller has already changed its own.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SourcetablePackage.SOURCE_TABLE__COLUMNS:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getColumns()).basicAdd(otherEnd, msgs);
			case SourcetablePackage.SOURCE_TABLE__PRIMARY_KEY_CONSTRAINT:
				// A table holds one primary key, so the previous constraint is told to drop its
				// owner-table link before the new one is stored.
				if (primaryKeyConstraint != null)
					msgs = ((InternalEObject)primaryKeyConstraint).eInverseRemove(this, ConstraintsPackage.PRIMARY_KEY_CONSTRAINT__OWNER_TABLE, PrimaryKeyConstraint.class, msgs);
				return basicSetPrimaryKeyConstraint((PrimaryKeyConstraint)otherEnd, msgs);
			case SourcetablePackage.SOURCE_TABLE__FOREIGN_KEY_CONSTRAINTS:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getForeignKeyConstraints()).basicAdd(otherEnd, msgs);
			case SourcetablePackage.SOURCE_TABLE__TABLE_VIEW_CONTEXT:
				// The same applies to the container: the table leaves its current one before the
				// new context is recorded.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetTableViewContext((TableViewContext)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * The reverse of eInverseAdd: the opposite end has removed its link, so this side clears the
	 * field or list entry without calling back.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SourcetablePackage.SOURCE_TABLE__COLUMNS:
				return ((InternalEList<?>)getColumns()).basicRemove(otherEnd, msgs);
			case SourcetablePackage.SOURCE_TABLE__PRIMARY_KEY_CONSTRAINT:
				return basicSetPrimaryKeyConstraint(null, msgs);
			case SourcetablePackage.SOURCE_TABLE__FOREIGN_KEY_CONSTRAINTS:
				return ((InternalEList<?>)getForeignKeyConstraints()).basicRemove(otherEnd, msgs);
			case SourcetablePackage.SOURCE_TABLE__TABLE_VIEW_CONTEXT:
				return basicSetTableViewContext(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * When the table is held by a table view context, removing it from that container also clears
	 * the context's source-table reference; the parent class handles other containing features.
	 */
	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case SourcetablePackage.SOURCE_TABLE__TABLE_VIEW_CONTEXT:
				return eInternalContainer().eInverseRemove(this, ContextPackage.TABLE_VIEW_CONTEXT__SOURCE_TABLE, TableViewContext.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SourcetablePackage.SOURCE_TABLE__COLUMNS:
				return getColumns();
			case SourcetablePackage.SOURCE_TABLE__PRIMARY_KEY_CONSTRAINT:
				return getPrimaryKeyConstraint();
			case SourcetablePackage.SOURCE_TABLE__FOREIGN_KEY_CONSTRAINTS:
				return getForeignKeyConstraints();
			case SourcetablePackage.SOURCE_TABLE__OWNER:
				return getOwner();
			case SourcetablePackage.SOURCE_TABLE__TABLE_VIEW_CONTEXT:
				return getTableViewContext();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * For the two lists, the value is cast to a collection that replaces the contents by clear
	 * then addAll, so each removed and added element has its inverse link updated.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SourcetablePackage.SOURCE_TABLE__COLUMNS:
				getColumns().clear();
				getColumns().addAll((Collection<? extends BaseTableColumn>)newValue);
				return;
			case SourcetablePackage.SOURCE_TABLE__PRIMARY_KEY_CONSTRAINT:
				setPrimaryKeyConstraint((PrimaryKeyConstraint)newValue);
				return;
			case SourcetablePackage.SOURCE_TABLE__FOREIGN_KEY_CONSTRAINTS:
				getForeignKeyConstraints().clear();
				getForeignKeyConstraints().addAll((Collection<? extends ForeignKeyConstraint>)newValue);
				return;
			case SourcetablePackage.SOURCE_TABLE__OWNER:
				setOwner((String)newValue);
				return;
			case SourcetablePackage.SOURCE_TABLE__TABLE_VIEW_CONTEXT:
				setTableViewContext((TableViewContext)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Resets each feature to its default: lists are emptied, and single references and owner
		// are set to null through their setters, so inverse ends and events are handled.
		switch (featureID) {
			case SourcetablePackage.SOURCE_TABLE__COLUMNS:
				getColumns().clear();
				return;
			case SourcetablePackage.SOURCE_TABLE__PRIMARY_KEY_CONSTRAINT:
				setPrimaryKeyConstraint((PrimaryKeyConstraint)null);
				return;
			case SourcetablePackage.SOURCE_TABLE__FOREIGN_KEY_CONSTRAINTS:
				getForeignKeyConstraints().clear();
				return;
			case SourcetablePackage.SOURCE_TABLE__OWNER:
				setOwner(OWNER_EDEFAULT);
				return;
			case SourcetablePackage.SOURCE_TABLE__TABLE_VIEW_CONTEXT:
				setTableViewContext((TableViewContext)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// Lists count as set only if created and non-empty; the context counts as set only while
		// it is this table's container under that feature.
		switch (featureID) {
			case SourcetablePackage.SOURCE_TABLE__COLUMNS:
				return columns != null && !columns.isEmpty();
			case SourcetablePackage.SOURCE_TABLE__PRIMARY_KEY_CONSTRAINT:
				return primaryKeyConstraint != null;
			case SourcetablePackage.SOURCE_TABLE__FOREIGN_KEY_CONSTRAINTS:
				return foreignKeyConstraints != null && !foreignKeyConstraints.isEmpty();
			case SourcetablePackage.SOURCE_TABLE__OWNER:
				// With the null default this reduces to owner != null.
				return OWNER_EDEFAULT == null ? owner != null : !OWNER_EDEFAULT.equals(owner);
			case SourcetablePackage.SOURCE_TABLE__TABLE_VIEW_CONTEXT:
				return getTableViewContext() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the parent's text. Otherwise an owner of "HR" appends " (owner:
		// HR)", and a null owner appends " (owner: null)".
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (owner: ");
		result.append(owner);
		result.append(')');
		return result.toString();
	}
}
