/*
 * Describes a join between two tables: the left and right tables, the columns on each side, a
 * shortcut flag, an expression text, a cardinality, and the DataFoundation that contains it.
 * Tables and columns are plain references, so the Join neither owns nor detaches them. The
 * DataFoundation link is a two-way containment, kept in step with that DataFoundation's joins list
 * by setDataFoundation, eInverseAdd, eInverseRemove and eBasicRemoveFromContainerFeature. Every
 * change is announced to attached EMF adapters, and the reflective eGet, eSet, eUnset and eIsSet
 * route feature IDs to the typed accessors.
 */
package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.Cardinality;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.Table;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Join</b></em>'.
 */
public class JoinImpl extends EObjectImpl implements Join {
	/**
	 * Both column lists are created lazily by their getters and hold references only. Nothing here
	 * checks that they have equal length or that their columns belong to leftTable and rightTable.
	 */
	protected EList<Column> leftColumns;

	protected EList<Column> rightColumns;

	protected static final boolean SHORTCUT_EDEFAULT = false;

	protected boolean shortcut = SHORTCUT_EDEFAULT;

	/**
	 * The default is empty, not null, so eIsSet reads a null expression as set and "" as unset.
	 */
	protected static final String EXPRESSION_EDEFAULT = "";

	protected String expression = EXPRESSION_EDEFAULT;

	/**
	 * Joins start with CUNKNOWN cardinality, which eIsSet treats as unset.
	 */
	protected static final Cardinality CARDINALITY_EDEFAULT = Cardinality.CUNKNOWN;

	protected Cardinality cardinality = CARDINALITY_EDEFAULT;

	protected Table leftTable;

	protected Table rightTable;

	protected JoinImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.JOIN;
	}

	/**
	 * Created on first use as an EObjectEList, which holds references without containment, so
	 * adding a Column does not change the Column's container. A Column already in the list is not
	 * added twice.
	 */
	public EList<Column> getLeftColumns() {
		if (leftColumns == null) {
			leftColumns = new EObjectEList<Column>(Column.class, this, DatafoundationPackage.JOIN__LEFT_COLUMNS);
		}
		return leftColumns;
	}

	public EList<Column> getRightColumns() {
		if (rightColumns == null) {
			rightColumns = new EObjectEList<Column>(Column.class, this, DatafoundationPackage.JOIN__RIGHT_COLUMNS);
		}
		return rightColumns;
	}

	public boolean isShortcut() {
		return shortcut;
	}

	public void setShortcut(boolean newShortcut) {
		boolean oldShortcut = shortcut;
		shortcut = newShortcut;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.JOIN__SHORTCUT, oldShortcut, shortcut));
	}

	public String getExpression() {
		return expression;
	}

	public void setExpression(String newExpression) {
		String oldExpression = expression;
		expression = newExpression;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.JOIN__EXPRESSION, oldExpression, expression));
	}

	public Cardinality getCardinality() {
		return cardinality;
	}

	public void setCardinality(Cardinality newCardinality) {
		Cardinality oldCardinality = cardinality;
		cardinality = newCardinality;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.JOIN__CARDINALITY, oldCardinality, cardinality));
	}

	public Table getLeftTable() {
		return leftTable;
	}

	/**
	 * Changing a side table leaves the column lists untouched; callers must keep the two in
	 * agreement themselves.
	 */
	public void setLeftTable(Table newLeftTable) {
		Table oldLeftTable = leftTable;
		leftTable = newLeftTable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.JOIN__LEFT_TABLE, oldLeftTable, leftTable));
	}

	public Table getRightTable() {
		return rightTable;
	}

	public void setRightTable(Table newRightTable) {
		Table oldRightTable = rightTable;
		rightTable = newRightTable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.JOIN__RIGHT_TABLE, oldRightTable, rightTable));
	}

	/**
	 * Returns the container only when this Join is held through JOIN__DATA_FOUNDATION; otherwise
	 * it returns null, even if another object contains it.
	 */
	public DataFoundation getDataFoundation() {
		if (eContainerFeatureID() != DatafoundationPackage.JOIN__DATA_FOUNDATION) return null;
		return (DataFoundation) eInternalContainer();
	}

	public NotificationChain basicSetDataFoundation(DataFoundation newDataFoundation, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newDataFoundation, DatafoundationPackage.JOIN__DATA_FOUNDATION, msgs);
		return msgs;
	}

	/**
	 * Moves this Join into another DataFoundation, or out of any. It rejects cycles, detaches from
	 * the old container, adds itself to the new joins list, sets the container pointer, then
	 * dispatches the gathered notifications once. Passing the current container again only sends a
	 * SET with equal old and new values.
	 */
	public void setDataFoundation(DataFoundation newDataFoundation) {
		if (newDataFoundation != eInternalContainer() || (eContainerFeatureID() != DatafoundationPackage.JOIN__DATA_FOUNDATION && newDataFoundation != null)) {
			if (EcoreUtil.isAncestor(this, newDataFoundation))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newDataFoundation != null)
				msgs = ((InternalEObject) newDataFoundation).eInverseAdd(this, DatafoundationPackage.DATA_FOUNDATION__JOINS, DataFoundation.class, msgs);
			msgs = basicSetDataFoundation(newDataFoundation, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.JOIN__DATA_FOUNDATION, newDataFoundation, newDataFoundation));
	}

	/**
	 * Invoked when a Join is added from the DataFoundation side. Leaving the old container first
	 * keeps a Join in at most one DataFoundation.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatafoundationPackage.JOIN__DATA_FOUNDATION:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetDataFoundation((DataFoundation) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Clears only the container pointer; the caller handles the joins list side.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatafoundationPackage.JOIN__DATA_FOUNDATION:
				return basicSetDataFoundation(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * When contained through JOIN__DATA_FOUNDATION, has the DataFoundation remove this object from
	 * its joins list; other containments go to EObjectImpl.
	 */
	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case DatafoundationPackage.JOIN__DATA_FOUNDATION:
				return eInternalContainer().eInverseRemove(this, DatafoundationPackage.DATA_FOUNDATION__JOINS, DataFoundation.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatafoundationPackage.JOIN__LEFT_COLUMNS:
				return getLeftColumns();
			case DatafoundationPackage.JOIN__RIGHT_COLUMNS:
				return getRightColumns();
			case DatafoundationPackage.JOIN__SHORTCUT:
				return isShortcut() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.JOIN__EXPRESSION:
				return getExpression();
			case DatafoundationPackage.JOIN__CARDINALITY:
				return getCardinality();
			case DatafoundationPackage.JOIN__LEFT_TABLE:
				return getLeftTable();
			case DatafoundationPackage.JOIN__RIGHT_TABLE:
				return getRightTable();
			case DatafoundationPackage.JOIN__DATA_FOUNDATION:
				return getDataFoundation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * List features are replaced wholesale: the list is cleared and refilled from the given
	 * collection, so an empty collection empties it. Shortcut arrives as a Boolean, and a null
	 * value fails on unboxing.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatafoundationPackage.JOIN__LEFT_COLUMNS:
				getLeftColumns().clear();
				getLeftColumns().addAll((Collection<? extends Column>) newValue);
				return;
			case DatafoundationPackage.JOIN__RIGHT_COLUMNS:
				getRightColumns().clear();
				getRightColumns().addAll((Collection<? extends Column>) newValue);
				return;
			case DatafoundationPackage.JOIN__SHORTCUT:
				setShortcut((Boolean) newValue);
				return;
			case DatafoundationPackage.JOIN__EXPRESSION:
				setExpression((String) newValue);
				return;
			case DatafoundationPackage.JOIN__CARDINALITY:
				setCardinality((Cardinality) newValue);
				return;
			case DatafoundationPackage.JOIN__LEFT_TABLE:
				setLeftTable((Table) newValue);
				return;
			case DatafoundationPackage.JOIN__RIGHT_TABLE:
				setRightTable((Table) newValue);
				return;
			case DatafoundationPackage.JOIN__DATA_FOUNDATION:
				setDataFoundation((DataFoundation) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Lists are cleared, attributes return to their defaults, the table references become
		// null, and resetting the container detaches this Join from its DataFoundation.
		switch (featureID) {
			case DatafoundationPackage.JOIN__LEFT_COLUMNS:
				getLeftColumns().clear();
				return;
			case DatafoundationPackage.JOIN__RIGHT_COLUMNS:
				getRightColumns().clear();
				return;
			case DatafoundationPackage.JOIN__SHORTCUT:
				setShortcut(SHORTCUT_EDEFAULT);
				return;
			case DatafoundationPackage.JOIN__EXPRESSION:
				setExpression(EXPRESSION_EDEFAULT);
				return;
			case DatafoundationPackage.JOIN__CARDINALITY:
				setCardinality(CARDINALITY_EDEFAULT);
				return;
			case DatafoundationPackage.JOIN__LEFT_TABLE:
				setLeftTable((Table) null);
				return;
			case DatafoundationPackage.JOIN__RIGHT_TABLE:
				setRightTable((Table) null);
				return;
			case DatafoundationPackage.JOIN__DATA_FOUNDATION:
				setDataFoundation((DataFoundation) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// Reads fields directly so the lazy lists are not created. An empty column list counts as
		// unset, as does a Join that is not held through JOIN__DATA_FOUNDATION.
		switch (featureID) {
			case DatafoundationPackage.JOIN__LEFT_COLUMNS:
				return leftColumns != null && !leftColumns.isEmpty();
			case DatafoundationPackage.JOIN__RIGHT_COLUMNS:
				return rightColumns != null && !rightColumns.isEmpty();
			case DatafoundationPackage.JOIN__SHORTCUT:
				return shortcut != SHORTCUT_EDEFAULT;
			case DatafoundationPackage.JOIN__EXPRESSION:
				return EXPRESSION_EDEFAULT == null ? expression != null : !EXPRESSION_EDEFAULT.equals(expression);
			case DatafoundationPackage.JOIN__CARDINALITY:
				return CARDINALITY_EDEFAULT == null ? cardinality != null : !CARDINALITY_EDEFAULT.equals(cardinality);
			case DatafoundationPackage.JOIN__LEFT_TABLE:
				return leftTable != null;
			case DatafoundationPackage.JOIN__RIGHT_TABLE:
				return rightTable != null;
			case DatafoundationPackage.JOIN__DATA_FOUNDATION:
				return getDataFoundation() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Only the three attributes are printed; tables, columns and container are left out, and a
		// proxy prints just the base form.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (shortcut: ");
		result.append(shortcut);
		result.append(", expression: ");
		result.append(expression);
		result.append(", cardinality: ");
		result.append(cardinality);
		result.append(')');
		return result.toString();
	}
}
