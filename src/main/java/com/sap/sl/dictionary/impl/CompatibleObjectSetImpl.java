/*
 * Implements a compatible object set whose only exposed feature is a list of data-provider
 * expressions. A static feature count of zero makes every feature dynamic, so the list lives in
 * EMF's settings array and is fetched reflectively.
 */
package com.sap.sl.dictionary.impl;

import com.sap.sl.dictionary.CompatibleObjectSet;
import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.DictionaryPackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>CompatibleObjectSet</b></em>'.
 */
public class CompatibleObjectSetImpl extends EObjectImpl implements CompatibleObjectSet {
	protected CompatibleObjectSetImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DictionaryPackage.Literals.COMPATIBLE_OBJECT_SET;
	}

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	@SuppressWarnings("unchecked")
	public EList<DPExpression> getInternalCompatibleObjects() {
		// The unchecked cast assumes the model declares this feature as a many-valued DPExpression
		// reference.
		return (EList<DPExpression>)eGet(DictionaryPackage.Literals.COMPATIBLE_OBJECT_SET__INTERNAL_COMPATIBLE_OBJECTS, true);
	}
}
