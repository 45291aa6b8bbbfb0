/*
 * Carries only the inherited ID and name and adds no features; overriding eStaticClass gives it
 * its own EClass, so reflective lookups and feature IDs resolve against that type.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIUniverseCoreIDInfo;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>XIUniverseCoreIDInfo</b></em>'.
 */
public class XIUniverseCoreIDInfoImpl extends XIEntityImpl implements XIUniverseCoreIDInfo {

	protected XIUniverseCoreIDInfoImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XI_UNIVERSE_CORE_ID_INFO;
	}

} //XIUniverseCoreIDInfoImpl
