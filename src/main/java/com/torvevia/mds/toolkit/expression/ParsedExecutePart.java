/*
 * Models one parsed part that holds a reference to an Entity and an integer column index. Both are
 * reachable through typed getters and setters, and through EMF's reflective eGet, eSet, eUnset and
 * eIsSet, which route each ExpressionPackage feature ID to those same accessors. Every setter
 * stores the value first and then sends a SET notification with the old and new values, but only
 * when eNotificationRequired reports listeners.
 */
package com.torvevia.mds.toolkit.expression;

import com.torvevia.mds.entity.Entity;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The model object '<em><b>ParsedExecutePart</b></em>'.
 */
public class ParsedExecutePart extends ParsedPart {
	/**
	 * A plain reference: the getter returns it as stored, with no proxy resolution and no inverse
	 * bookkeeping on the Entity.
	 */
	protected Entity referencedLov;

	protected static final int COLUMN_INDEX_EDEFAULT = 0;

	/**
	 * Because the default is 0, eIsSet also reports false for an explicit 0, so index 0 cannot be
	 * told apart from unset.
	 */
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
		// No equality check comes first, so setting the same value again still sends a
		// notification.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.PARSED_EXECUTE_PART__REFERENCED_LOV, oldReferencedLov, referencedLov));
	}

	public int getColumnIndex() {
		return columnIndex;
	}

	public void setColumnIndex(int newColumnIndex) {
		int oldColumnIndex = columnIndex;
		columnIndex = newColumnIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.PARSED_EXECUTE_PART__COLUMN_INDEX, oldColumnIndex, columnIndex));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExpressionPackage.PARSED_EXECUTE_PART__REFERENCED_LOV:
				return getReferencedLov();
			case ExpressionPackage.PARSED_EXECUTE_PART__COLUMN_INDEX:
				return getColumnIndex();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExpressionPackage.PARSED_EXECUTE_PART__REFERENCED_LOV:
				setReferencedLov((Entity) newValue);
				return;
			case ExpressionPackage.PARSED_EXECUTE_PART__COLUMN_INDEX:
				// The cast unboxes the value, so a null value here throws NullPointerException
				// instead of unsetting the feature.
				setColumnIndex((Integer) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExpressionPackage.PARSED_EXECUTE_PART__REFERENCED_LOV:
				setReferencedLov((Entity) null);
				return;
			case ExpressionPackage.PARSED_EXECUTE_PART__COLUMN_INDEX:
				setColumnIndex(COLUMN_INDEX_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExpressionPackage.PARSED_EXECUTE_PART__REFERENCED_LOV:
				return referencedLov != null;
			case ExpressionPackage.PARSED_EXECUTE_PART__COLUMN_INDEX:
				return columnIndex != COLUMN_INDEX_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies print only the superclass form; otherwise the index is appended, so index 3
		// gives "... (columnIndex: 3)". The referenced entity is never printed.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (columnIndex: ");
		result.append(columnIndex);
		result.append(')');
		return result.toString();
	}
}
