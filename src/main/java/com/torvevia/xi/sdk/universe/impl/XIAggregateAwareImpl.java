/*
 * Binds the XIAggregateAware model object to its UniversePackage metadata and adds no features of
 * its own, so every reflective get, set, unset and isSet call falls through to XISQLFragmentImpl.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIAggregateAware;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>XIAggregateAware</b></em>'.
 */
public class XIAggregateAwareImpl extends XISQLFragmentImpl implements XIAggregateAware {

	protected XIAggregateAwareImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XI_AGGREGATE_AWARE;
	}

} //XIAggregateAwareImpl
