/*
 * Implements the IncompatibleItems model object, which pairs one data foundation table with a list
 * of business items. Its feature ids are the raw numbers 0 for the table and 1 for the items, the
 * same ids UniversePackageImpl passes when it creates this class's two references. The table
 * reference may hold an unresolved proxy. getTable resolves it on read, while basicGetTable and
 * eIsSet look at the stored field as it is.
 */
package com.torvevia.mds.universe.impl;

import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.universe.IncompatibleItems;
import com.torvevia.mds.universe.UniversePackage;
import com.torvevia.mds.universe.business.BusinessItem;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectEList;

/**
 * An implementation of the model object '<em><b>IncompatibleItems</b></em>'. Feature ids are the raw ids of the IncompatibleItems class.
 */
public class IncompatibleItemsImpl extends EObjectImpl implements IncompatibleItems {
	/**
	 * May hold a proxy until getTable resolves it; the package declares this reference as
	 * resolving proxies.
	 */
	protected Table table;

	protected EList<BusinessItem> items;

	protected IncompatibleItemsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.INCOMPATIBLE_ITEMS;
	}

	public Table getTable() {
		if (table != null && table.eIsProxy()) {
			InternalEObject oldTable = (InternalEObject)table;
			// When resolution yields a different object, the field is overwritten so that later
			// reads skip the lookup, and a RESOLVE notification reports the swap from proxy to
			// real object.
			table = (Table)eResolveProxy(oldTable);
			if (table != oldTable) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 0, oldTable, table));
			}
		}
		return table;
	}

	public Table basicGetTable() {
		return table;
	}

	public void setTable(Table newTable) {
		Table oldTable = table;
		table = newTable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldTable, table));
	}

	public EList<BusinessItem> getItems() {
		if (items == null) {
			// A plain reference list with feature id 1: items are referenced rather than owned,
			// and the list does not resolve proxies.
			items = new EObjectEList<BusinessItem>(BusinessItem.class, this, 1);
		}
		return items;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				// resolve is false when the caller wants the raw stored value, possibly a proxy,
				// without triggering a load.
				if (resolve) return getTable();
				return basicGetTable();
			case 1:
				return getItems();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setTable((Table)newValue);
				return;
			case 1:
				getItems().clear();
				getItems().addAll((Collection<? extends BusinessItem>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setTable((Table)null);
				return;
			case 1:
				getItems().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return table != null;
			case 1:
				// Reads the field directly so that checking does not create the list.
				return items != null && !items.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} //IncompatibleItemsImpl
