/*
 * Adds no fields to the inherited ID and name; its only override reports its own EClass, so
 * reflection distinguishes it from other entities.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIPrompt;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>XIPrompt</b></em>'.
 */
public class XIPromptImpl extends XIEntityImpl implements XIPrompt {

	protected XIPromptImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XI_PROMPT;
	}

} //XIPromptImpl
