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
	protected EList<Column> leftColumns;

	protected EList<Column> rightColumns;

	protected static final boolean SHORTCUT_EDEFAULT = false;

	protected boolean shortcut = SHORTCUT_EDEFAULT;

	protected static final String EXPRESSION_EDEFAULT = "";

	protected String expression = EXPRESSION_EDEFAULT;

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

	public EList<Column> getLeftColumns() {
		if (leftColumns == null) {
			leftColumns = new EObjectEList<Column>(Column.class, this, 0);
		}
		return leftColumns;
	}

	public EList<Column> getRightColumns() {
		if (rightColumns == null) {
			rightColumns = new EObjectEList<Column>(Column.class, this, 1);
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
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldShortcut, shortcut));
	}

	public String getExpression() {
		return expression;
	}

	public void setExpression(String newExpression) {
		String oldExpression = expression;
		expression = newExpression;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldExpression, expression));
	}

	public Cardinality getCardinality() {
		return cardinality;
	}

	public void setCardinality(Cardinality newCardinality) {
		Cardinality oldCardinality = cardinality;
		cardinality = newCardinality;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldCardinality, cardinality));
	}

	public Table getLeftTable() {
		return leftTable;
	}

	public void setLeftTable(Table newLeftTable) {
		Table oldLeftTable = leftTable;
		leftTable = newLeftTable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldLeftTable, leftTable));
	}

	public Table getRightTable() {
		return rightTable;
	}

	public void setRightTable(Table newRightTable) {
		Table oldRightTable = rightTable;
		rightTable = newRightTable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldRightTable, rightTable));
	}

	public DataFoundation getDataFoundation() {
		if (eContainerFeatureID() != 7) return null;
		return (DataFoundation) eInternalContainer();
	}

	public NotificationChain basicSetDataFoundation(DataFoundation newDataFoundation, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newDataFoundation, 7, msgs);
		return msgs;
	}

	public void setDataFoundation(DataFoundation newDataFoundation) {
		if (newDataFoundation != eInternalContainer() || (eContainerFeatureID() != 7 && newDataFoundation != null)) {
			if (EcoreUtil.isAncestor(this, newDataFoundation))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newDataFoundation != null)
				msgs = ((InternalEObject) newDataFoundation).eInverseAdd(this, 5, DataFoundation.class, msgs);
			msgs = basicSetDataFoundation(newDataFoundation, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newDataFoundation, newDataFoundation));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 7:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetDataFoundation((DataFoundation) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 7:
				return basicSetDataFoundation(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case 7:
				return eInternalContainer().eInverseRemove(this, 5, DataFoundation.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getLeftColumns();
			case 1:
				return getRightColumns();
			case 2:
				return isShortcut() ? Boolean.TRUE : Boolean.FALSE;
			case 3:
				return getExpression();
			case 4:
				return getCardinality();
			case 5:
				return getLeftTable();
			case 6:
				return getRightTable();
			case 7:
				return getDataFoundation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				getLeftColumns().clear();
				getLeftColumns().addAll((Collection<? extends Column>) newValue);
				return;
			case 1:
				getRightColumns().clear();
				getRightColumns().addAll((Collection<? extends Column>) newValue);
				return;
			case 2:
				setShortcut((Boolean) newValue);
				return;
			case 3:
				setExpression((String) newValue);
				return;
			case 4:
				setCardinality((Cardinality) newValue);
				return;
			case 5:
				setLeftTable((Table) newValue);
				return;
			case 6:
				setRightTable((Table) newValue);
				return;
			case 7:
				setDataFoundation((DataFoundation) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				getLeftColumns().clear();
				return;
			case 1:
				getRightColumns().clear();
				return;
			case 2:
				setShortcut(SHORTCUT_EDEFAULT);
				return;
			case 3:
				setExpression(EXPRESSION_EDEFAULT);
				return;
			case 4:
				setCardinality(CARDINALITY_EDEFAULT);
				return;
			case 5:
				setLeftTable((Table) null);
				return;
			case 6:
				setRightTable((Table) null);
				return;
			case 7:
				setDataFoundation((DataFoundation) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return leftColumns != null && !leftColumns.isEmpty();
			case 1:
				return rightColumns != null && !rightColumns.isEmpty();
			case 2:
				return shortcut != SHORTCUT_EDEFAULT;
			case 3:
				return EXPRESSION_EDEFAULT == null ? expression != null : !EXPRESSION_EDEFAULT.equals(expression);
			case 4:
				return CARDINALITY_EDEFAULT == null ? cardinality != null : !CARDINALITY_EDEFAULT.equals(cardinality);
			case 5:
				return leftTable != null;
			case 6:
				return rightTable != null;
			case 7:
				return getDataFoundation() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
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
