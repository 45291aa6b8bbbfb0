package com.torvevia.mds.toolkit.expression.impl;

import com.torvevia.mds.toolkit.expression.ExpressionPackage;
import com.torvevia.mds.toolkit.expression.SelectStatement;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>SelectStatement</b></em>'.
 */
public class SelectStatementImpl extends ParsedPartImpl implements SelectStatement {
	public SelectStatementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExpressionPackage.Literals.SELECT_STATEMENT;
	}
}
