/*
 * Adds a diagram position to a UI model entity and handles it like the other attributes. The
 * setter notifies listeners. The reflective methods check the position id before deferring to
 * UIModelEntityImpl. toString appends the position to the inherited text.
 */
package com.sap.datafederator.designerV3.model.ui.impl;

import com.sap.datafederator.designerV3.model.ui.Point;
import com.sap.datafederator.designerV3.model.ui.UIPositionedEntity;
import com.sap.datafederator.designerV3.model.ui.UiPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * A designer entity placed at a position of the diagram.
 */
public abstract class UIPositionedEntityImpl extends UIModelEntityImpl implements UIPositionedEntity {
	/**
	 * A null default means a new entity counts as unplaced until a position is set.
	 */
	protected static final Point POSITION_EDEFAULT = null;

	protected Point position = POSITION_EDEFAULT;

	protected UIPositionedEntityImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UiPackage.Literals.UI_POSITIONED_ENTITY;
	}

	public Point getPosition() {
		return position;
	}

	public void setPosition(Point newPosition) {
		Point oldPosition = position;
		// The given Point object itself is stored; changing its public x or y later sends no
		// notification.
		position = newPosition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UiPackage.UI_POSITIONED_ENTITY__POSITION, oldPosition, position));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case UiPackage.UI_POSITIONED_ENTITY__POSITION:
				return getPosition();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case UiPackage.UI_POSITIONED_ENTITY__POSITION:
				setPosition((Point)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case UiPackage.UI_POSITIONED_ENTITY__POSITION:
				setPosition(POSITION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case UiPackage.UI_POSITIONED_ENTITY__POSITION:
				// Because the default is null, any non-null position counts as set.
				return POSITION_EDEFAULT == null ? position != null : !POSITION_EDEFAULT.equals(position);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy reports only its inherited text, without the position.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (position: ");
		result.append(position);
		result.append(')');
		return result.toString();
	}
} //UIPositionedEntityImpl
