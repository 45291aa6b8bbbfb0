/*
 * Adds no fields of its own to the entity's ID and name; it only returns its own EClass, so
 * reflective access treats it as a distinct type.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XILov;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>XILov</b></em>'.
 */
public class XILovImpl extends XIEntityImpl implements XILov {

	protected XILovImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XI_LOV;
	}

} //XILovImpl
