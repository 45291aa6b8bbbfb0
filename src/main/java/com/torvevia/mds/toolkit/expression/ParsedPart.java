/*
 * The abstract EMF base for every parsed part; subclasses add their features and override
 * eStaticClass to return their own EClass.
 */
package com.torvevia.mds.toolkit.expression;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The model object '<em><b>ParsedPart</b></em>'.
 */
public abstract class ParsedPart extends EObjectImpl {
	public ParsedPart() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExpressionPackage.Literals.PARSED_PART;
	}
}
