/*
 * Implements an attribute as a data-provider expression that adds only its own EClass. It reports
 * the parent's feature count, so EMF stores any features the attribute class adds beyond its
 * parent in dynamic settings.
 */
package com.sap.sl.dictionary.impl;

import com.sap.sl.dictionary.AttributeExpression;
import com.sap.sl.dictionary.DictionaryPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>AttributeExpression</b></em>'.
 */
public class AttributeExpressionImpl extends DPExpressionImpl implements AttributeExpression {
	protected AttributeExpressionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DictionaryPackage.Literals.ATTRIBUTE_EXPRESSION;
	}

	@Override
	protected int eStaticFeatureCount() {
		return DictionaryPackage.DP_EXPRESSION_FEATURE_COUNT;
	}

}
