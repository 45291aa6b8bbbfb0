package com.torvevia.mds.toolkit.expression.impl;

import com.torvevia.mds.toolkit.expression.ExpressionPackage;
import com.torvevia.mds.toolkit.expression.ParsedOuterSymbolPart;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>ParsedOuterSymbolPart</b></em>'.
 */
public class ParsedOuterSymbolPartImpl extends ParsedPartImpl implements ParsedOuterSymbolPart {
	public ParsedOuterSymbolPartImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExpressionPackage.Literals.PARSED_OUTER_SYMBOL_PART;
	}
}
