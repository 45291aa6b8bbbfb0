/*
 * Holds one foreign key: its local columns, the columns they point to, and the owning base table.
 * ownerTable and foreignColumns are bidirectional, so their setters and the eInverseAdd and
 * eInverseRemove callbacks keep the table's foreignKeyConstraints and each column's
 * referencialDependencies in step. Notifications are collected in a NotificationChain and
 * dispatched once. eGet, eSet, eUnset and eIsSet route the reflective API by feature ID to the
 * same accessors.
 */
package com.sap.datafederator.designerV3.model.basetable.constraints.impl;

import com.sap.datafederator.designerV3.model.basetable.BaseTable;
import com.sap.datafederator.designerV3.model.basetable.BaseTableColumn;
import com.sap.datafederator.designerV3.model.basetable.BasetablePackage;
import com.sap.datafederator.designerV3.model.basetable.constraints.ConstraintsPackage;
import com.sap.datafederator.designerV3.model.basetable.constraints.ForeignKeyConstraint;
import com.sap.datafederator.designerV3.model.impl.ModelEntityImpl;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * A foreign key of a base table: its columns and the columns they refer to; the table lists it
 * among its foreign keys, each referred column among its referencial dependencies.
 */
public class ForeignKeyConstraintImpl extends ModelEntityImpl implements ForeignKeyConstraint {
	/**
	 * Created lazily by getColumns; eIsSet reads the field directly, so checking it does not
	 * allocate the list.
	 */
	protected EList<BaseTableColumn> columns;

	/**
	 * May hold an unresolved proxy until getOwnerTable resolves it; eGet with resolve false
	 * returns it unchanged.
	 */
	protected BaseTable<?> ownerTable;

	protected EList<BaseTableColumn> foreignColumns;

	protected ForeignKeyConstraintImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ConstraintsPackage.Literals.FOREIGN_KEY_CONSTRAINT;
	}

	public EList<BaseTableColumn> getColumns() {
		if (columns == null) {
			// A plain resolving list: this reference has no opposite, so adding a column changes
			// nothing on the column's side.
			columns = new EObjectResolvingEList<BaseTableColumn>(BaseTableColumn.class, this, ConstraintsPackage.FOREIGN_KEY_CONSTRAINT__COLUMNS);
		}
		return columns;
	}

	public EList<BaseTableColumn> getForeignColumns() {
		if (foreignColumns == null) {
			// A ManyInverse list: adding a column here also adds this key to that column's
			// opposite list, and removing it takes the key back out.
			foreignColumns = new EObjectWithInverseResolvingEList.ManyInverse<BaseTableColumn>(BaseTableColumn.class, this, ConstraintsPackage.FOREIGN_KEY_CONSTRAINT__FOREIGN_COLUMNS, 5);
		}
		return foreignColumns;
	}

	public BaseTable<?> getOwnerTable() {
		// Resolves a proxy once and stores the result, so later calls skip resolution. A RESOLVE
		// notification goes out only when resolution produced a different object.
		if (ownerTable != null && ownerTable.eIsProxy()) {
			InternalEObject oldOwnerTable = (InternalEObject)ownerTable;
			ownerTable = (BaseTable<?>)eResolveProxy(oldOwnerTable);
			if (ownerTable != oldOwnerTable) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ConstraintsPackage.FOREIGN_KEY_CONSTRAINT__OWNER_TABLE, oldOwnerTable, ownerTable));
			}
		}
		return ownerTable;
	}

	/**
	 * Only assigns the field and queues a SET notification. It never touches the table's side, so
	 * callers must already have done the inverse bookkeeping. It returns the chain, using the
	 * notification as the chain when msgs is null.
	 */
	public NotificationChain basicSetOwnerTable(BaseTable<?> newOwnerTable, NotificationChain msgs) {
		BaseTable<?> oldOwnerTable = ownerTable;
		ownerTable = newOwnerTable;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ConstraintsPackage.FOREIGN_KEY_CONSTRAINT__OWNER_TABLE, oldOwnerTable, newOwnerTable);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Detaches the key from the old table's foreignKeyConstraints, attaches it to the new table's,
	 * then stores the field and dispatches all notifications together. Passing null only detaches
	 * it. Setting the same table again skips the inverse calls and sends only a SET whose old and
	 * new values are equal.
	 */
	public void setOwnerTable(BaseTable<?> newOwnerTable) {
		if (newOwnerTable != ownerTable) {
			NotificationChain msgs = null;
			if (ownerTable != null)
				msgs = ((InternalEObject)ownerTable).eInverseRemove(this, BasetablePackage.BASE_TABLE__FOREIGN_KEY_CONSTRAINTS, BaseTable.class, msgs);
			if (newOwnerTable != null)
				msgs = ((InternalEObject)newOwnerTable).eInverseAdd(this, BasetablePackage.BASE_TABLE__FOREIGN_KEY_CONSTRAINTS, BaseTable.class, msgs);
			msgs = basicSetOwnerTable(newOwnerTable, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ConstraintsPackage.FOREIGN_KEY_CONSTRAINT__OWNER_TABLE, newOwnerTable, newOwnerTable));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called from the other end when a table adds this key or a column lists it as a
		// dependency. For the owner, the key first leaves any previous table, so it sits in only
		// one table's list.
		switch (featureID) {
			case ConstraintsPackage.FOREIGN_KEY_CONSTRAINT__OWNER_TABLE:
				if (ownerTable != null)
					msgs = ((InternalEObject)ownerTable).eInverseRemove(this, BasetablePackage.BASE_TABLE__FOREIGN_KEY_CONSTRAINTS, BaseTable.class, msgs);
				return basicSetOwnerTable((BaseTable<?>)otherEnd, msgs);
			case ConstraintsPackage.FOREIGN_KEY_CONSTRAINT__FOREIGN_COLUMNS:
				// basicAdd adds without calling back to the column, which already holds this key;
				// this avoids an endless back-and-forth.
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getForeignColumns()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ConstraintsPackage.FOREIGN_KEY_CONSTRAINT__OWNER_TABLE:
				// The table is dropping this key, so only the local field is cleared, with no call
				// back to the table.
				return basicSetOwnerTable(null, msgs);
			case ConstraintsPackage.FOREIGN_KEY_CONSTRAINT__FOREIGN_COLUMNS:
				return ((InternalEList<?>)getForeignColumns()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ConstraintsPackage.FOREIGN_KEY_CONSTRAINT__COLUMNS:
				return getColumns();
			case ConstraintsPackage.FOREIGN_KEY_CONSTRAINT__OWNER_TABLE:
				// With resolve false, a proxy is returned without loading its target.
				if (resolve) return getOwnerTable();
				return ownerTable;
			case ConstraintsPackage.FOREIGN_KEY_CONSTRAINT__FOREIGN_COLUMNS:
				return getForeignColumns();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ConstraintsPackage.FOREIGN_KEY_CONSTRAINT__COLUMNS:
				// Replaces the whole list with clear then addAll, so the order of the given
				// collection is kept.
				getColumns().clear();
				getColumns().addAll((Collection<? extends BaseTableColumn>)newValue);
				return;
			case ConstraintsPackage.FOREIGN_KEY_CONSTRAINT__OWNER_TABLE:
				setOwnerTable((BaseTable<?>)newValue);
				return;
			case ConstraintsPackage.FOREIGN_KEY_CONSTRAINT__FOREIGN_COLUMNS:
				// Clearing foreignColumns also removes this key from each old column's referencial
				// dependencies, through the inverse list.
				getForeignColumns().clear();
				getForeignColumns().addAll((Collection<? extends BaseTableColumn>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ConstraintsPackage.FOREIGN_KEY_CONSTRAINT__COLUMNS:
				getColumns().clear();
				return;
			case ConstraintsPackage.FOREIGN_KEY_CONSTRAINT__OWNER_TABLE:
				// Unsetting the owner goes through setOwnerTable, so the table's list is updated
				// too.
				setOwnerTable((BaseTable<?>)null);
				return;
			case ConstraintsPackage.FOREIGN_KEY_CONSTRAINT__FOREIGN_COLUMNS:
				getForeignColumns().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ConstraintsPackage.FOREIGN_KEY_CONSTRAINT__COLUMNS:
				// An empty list counts as unset, so a key with no columns reports false, just like
				// one whose list was never created.
				return columns != null && !columns.isEmpty();
			case ConstraintsPackage.FOREIGN_KEY_CONSTRAINT__OWNER_TABLE:
				return ownerTable != null;
			case ConstraintsPackage.FOREIGN_KEY_CONSTRAINT__FOREIGN_COLUMNS:
				return foreignColumns != null && !foreignColumns.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} //ForeignKeyConstraintImpl
