/*
 * Adds nothing to the entity's ID and name beyond its own EClass. Its protected constructor means
 * it can only be created from this package or a subclass.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIUniverseReference;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>XIUniverseReference</b></em>'.
 */
public class XIUniverseReferenceImpl extends XIEntityImpl implements XIUniverseReference {

	protected XIUniverseReferenceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XI_UNIVERSE_REFERENCE;
	}

} //XIUniverseReferenceImpl
