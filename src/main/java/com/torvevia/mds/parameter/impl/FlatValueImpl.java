/*
 * Answer value subclass that adds no state: it inherits the key and caption field references and
 * reports its own EClass, so reflection can tell it apart.
 */
package com.torvevia.mds.parameter.impl;

import com.torvevia.mds.parameter.FlatValue;
import com.torvevia.mds.parameter.ParameterPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>FlatValue</b></em>'.
 */
public class FlatValueImpl extends AnswerValueImpl implements FlatValue {
	protected FlatValueImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.FLAT_VALUE;
	}
}
