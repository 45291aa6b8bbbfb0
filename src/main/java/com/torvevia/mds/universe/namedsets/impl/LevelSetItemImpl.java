/*
 * Stores one level reference for a set item. It can be read and written through getLevel and
 * setLevel, or reflectively under feature id 1; other ids go to SetItemImpl.
 */
package com.torvevia.mds.universe.namedsets.impl;

import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.namedsets.LevelSetItem;
import com.torvevia.mds.universe.namedsets.NamedSetPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>LevelSetItem</b></em>'. Feature ids are the raw ids of the LevelSetItem class.
 */
public class LevelSetItemImpl extends SetItemImpl implements LevelSetItem {
	protected Level level;

	protected LevelSetItemImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return NamedSetPackage.Literals.LEVEL_SET_ITEM;
	}

	public Level getLevel() {
		return level;
	}

	/**
	 * Listeners, when there are any, get a SET notification under id 1 carrying the previous and
	 * the new level, even if both are the same.
	 */
	public void setLevel(Level newLevel) {
		Level oldLevel = level;
		level = newLevel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldLevel, level));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 1:
				return getLevel();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 1:
				setLevel((Level)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 1:
				// Unset goes through setLevel with null, so it also notifies.
				setLevel((Level)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 1:
				// A null level is the only unset state.
				return level != null;
		}
		return super.eIsSet(featureID);
	}
} //LevelSetItemImpl
