/*
 * A concrete parsed-part type that adds no state of its own; it only reports
 * PARSED_OUTER_SYMBOL_PART as its EClass.
 */
package com.torvevia.mds.toolkit.expression;

import org.eclipse.emf.ecore.EClass;

/**
 * The model object '<em><b>ParsedOuterSymbolPart</b></em>'.
 */
public class ParsedOuterSymbolPart extends ParsedPart {
	public ParsedOuterSymbolPart() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExpressionPackage.Literals.PARSED_OUTER_SYMBOL_PART;
	}
}
