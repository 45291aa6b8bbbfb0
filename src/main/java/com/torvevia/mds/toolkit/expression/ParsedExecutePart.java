package com.torvevia.mds.toolkit.expression;

import com.torvevia.mds.entity.Entity;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The model object '<em><b>ParsedExecutePart</b></em>'.
 */
public class ParsedExecutePart extends ParsedPart {
	protected Entity referencedLov;

	protected static final int COLUMN_INDEX_EDEFAULT = 0;

	protected int columnIndex = COLUMN_INDEX_EDEFAULT;

	public ParsedExecutePart() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExpressionPackage.Literals.PARSED_EXECUTE_PART;
	}

	public Entity getReferencedLov() {
		return referencedLov;
	}

	public void setReferencedLov(Entity newReferencedLov) {
		Entity oldReferencedLov = referencedLov;
		referencedLov = newReferencedLov;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldReferencedLov, referencedLov));
	}

	public int getColumnIndex() {
		return columnIndex;
	}

	public void setColumnIndex(int newColumnIndex) {
		int oldColumnIndex = columnIndex;
		columnIndex = newColumnIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldColumnIndex, columnIndex));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getReferencedLov();
			case 1:
				return getColumnIndex();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setReferencedLov((Entity) newValue);
				return;
			case 1:
				setColumnIndex((Integer) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setReferencedLov((Entity) null);
				return;
			case 1:
				setColumnIndex(COLUMN_INDEX_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return referencedLov != null;
			case 1:
				return columnIndex != COLUMN_INDEX_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (columnIndex: ");
		result.append(columnIndex);
		result.append(')');
		return result.toString();
	}
}
