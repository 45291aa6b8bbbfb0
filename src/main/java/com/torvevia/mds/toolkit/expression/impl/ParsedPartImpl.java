package com.torvevia.mds.toolkit.expression.impl;

import com.torvevia.mds.toolkit.expression.ExpressionPackage;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>ParsedPart</b></em>'.
 */
public abstract class ParsedPartImpl extends EObjectImpl implements ParsedPart {
	public ParsedPartImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExpressionPackage.Literals.PARSED_PART;
	}
}
