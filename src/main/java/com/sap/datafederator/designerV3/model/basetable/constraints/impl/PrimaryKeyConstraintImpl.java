/*
 * Holds a table's primary key: an ordered list of its columns and the owning base table. Only
 * ownerTable is bidirectional, paired with the table's single-valued primaryKeyConstraint.
 * setOwnerTable and the inverse callbacks update both ends and dispatch their notifications once,
 * while columns is a one-way list. The reflective eGet, eSet, eUnset and eIsSet map feature IDs
 * onto these accessors.
 */
package com.sap.datafederator.designerV3.model.basetable.constraints.impl;

import com.sap.datafederator.designerV3.model.basetable.BaseTable;
import com.sap.datafederator.designerV3.model.basetable.BaseTableColumn;
import com.sap.datafederator.designerV3.model.basetable.BasetablePackage;
import com.sap.datafederator.designerV3.model.basetable.constraints.ConstraintsPackage;
import com.sap.datafederator.designerV3.model.basetable.constraints.PrimaryKeyConstraint;
import com.sap.datafederator.designerV3.model.impl.ModelEntityImpl;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * The primary key of a base table: its columns; the table holds it back as its primary key.
 */
public class PrimaryKeyConstraintImpl extends ModelEntityImpl implements PrimaryKeyConstraint {
	/**
	 * Allocated on the first getColumns call; eIsSet treats a null list and an empty list alike as
	 * unset.
	 */
	protected EList<BaseTableColumn> columns;

	protected BaseTable<?> ownerTable;

	protected PrimaryKeyConstraintImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ConstraintsPackage.Literals.PRIMARY_KEY_CONSTRAINT;
	}

	public EList<BaseTableColumn> getColumns() {
		if (columns == null) {
			// One-way: adding a column records nothing on the column.
			columns = new EObjectResolvingEList<BaseTableColumn>(BaseTableColumn.class, this, ConstraintsPackage.PRIMARY_KEY_CONSTRAINT__COLUMNS);
		}
		return columns;
	}

	public BaseTable<?> getOwnerTable() {
		// On first read, a proxy owner is replaced by its resolved object, and a RESOLVE
		// notification is sent if that object differs.
		if (ownerTable != null && ownerTable.eIsProxy()) {
			InternalEObject oldOwnerTable = (InternalEObject)ownerTable;
			ownerTable = (BaseTable<?>)eResolveProxy(oldOwnerTable);
			if (ownerTable != oldOwnerTable) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ConstraintsPackage.PRIMARY_KEY_CONSTRAINT__OWNER_TABLE, oldOwnerTable, ownerTable));
			}
		}
		return ownerTable;
	}

	/**
	 * Sets the field and appends a SET notification without calling back to the table; it is used
	 * once the inverse side has been handled.
	 */
	public NotificationChain basicSetOwnerTable(BaseTable<?> newOwnerTable, NotificationChain msgs) {
		BaseTable<?> oldOwnerTable = ownerTable;
		ownerTable = newOwnerTable;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ConstraintsPackage.PRIMARY_KEY_CONSTRAINT__OWNER_TABLE, oldOwnerTable, newOwnerTable);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Changing tables clears this key from the old table's primaryKeyConstraint through
	 * eInverseRemove and sets it on the new table through eInverseAdd, then dispatches every
	 * notification at once. Setting the same table again makes no inverse calls and sends only a
	 * SET whose old and new values match.
	 */
	public void setOwnerTable(BaseTable<?> newOwnerTable) {
		if (newOwnerTable != ownerTable) {
			NotificationChain msgs = null;
			if (ownerTable != null)
				msgs = ((InternalEObject)ownerTable).eInverseRemove(this, BasetablePackage.BASE_TABLE__PRIMARY_KEY_CONSTRAINT, BaseTable.class, msgs);
			if (newOwnerTable != null)
				msgs = ((InternalEObject)newOwnerTable).eInverseAdd(this, BasetablePackage.BASE_TABLE__PRIMARY_KEY_CONSTRAINT, BaseTable.class, msgs);
			msgs = basicSetOwnerTable(newOwnerTable, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ConstraintsPackage.PRIMARY_KEY_CONSTRAINT__OWNER_TABLE, newOwnerTable, newOwnerTable));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			// When a table takes this key, the key first leaves its current table, so it belongs
			// to at most one table.
			case ConstraintsPackage.PRIMARY_KEY_CONSTRAINT__OWNER_TABLE:
				if (ownerTable != null)
					msgs = ((InternalEObject)ownerTable).eInverseRemove(this, BasetablePackage.BASE_TABLE__PRIMARY_KEY_CONSTRAINT, BaseTable.class, msgs);
				return basicSetOwnerTable((BaseTable<?>)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ConstraintsPackage.PRIMARY_KEY_CONSTRAINT__OWNER_TABLE:
				// Called when the table drops this key; only the local field is cleared.
				return basicSetOwnerTable(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ConstraintsPackage.PRIMARY_KEY_CONSTRAINT__COLUMNS:
				return getColumns();
			case ConstraintsPackage.PRIMARY_KEY_CONSTRAINT__OWNER_TABLE:
				// With resolve false, a possible proxy is returned untouched.
				if (resolve) return getOwnerTable();
				return ownerTable;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ConstraintsPackage.PRIMARY_KEY_CONSTRAINT__COLUMNS:
				// Replaces the list contents, keeping the order of the given collection.
				getColumns().clear();
				getColumns().addAll((Collection<? extends BaseTableColumn>)newValue);
				return;
			case ConstraintsPackage.PRIMARY_KEY_CONSTRAINT__OWNER_TABLE:
				setOwnerTable((BaseTable<?>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ConstraintsPackage.PRIMARY_KEY_CONSTRAINT__COLUMNS:
				getColumns().clear();
				return;
			case ConstraintsPackage.PRIMARY_KEY_CONSTRAINT__OWNER_TABLE:
				// Goes through setOwnerTable, so the table's end is cleared as well.
				setOwnerTable((BaseTable<?>)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ConstraintsPackage.PRIMARY_KEY_CONSTRAINT__COLUMNS:
				// An empty list counts as unset, just like a list that was never created.
				return columns != null && !columns.isEmpty();
			case ConstraintsPackage.PRIMARY_KEY_CONSTRAINT__OWNER_TABLE:
				return ownerTable != null;
		}
		return super.eIsSet(featureID);
	}
} //PrimaryKeyConstraintImpl
