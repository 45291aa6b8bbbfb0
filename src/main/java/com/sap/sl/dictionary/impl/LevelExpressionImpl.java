/*
 * EMF model object for a level expression that adds nothing to DPExpressionImpl beyond reporting
 * its own EClass and the parent's feature count.
 */
package com.sap.sl.dictionary.impl;

import com.sap.sl.dictionary.DictionaryPackage;
import com.sap.sl.dictionary.LevelExpression;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>LevelExpression</b></em>'.
 */
public class LevelExpressionImpl extends DPExpressionImpl implements LevelExpression {
	protected LevelExpressionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DictionaryPackage.Literals.LEVEL_EXPRESSION;
	}

	@Override
	protected int eStaticFeatureCount() {
		return DictionaryPackage.DP_EXPRESSION_FEATURE_COUNT;
	}

}
