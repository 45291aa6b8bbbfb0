package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.HierarchicalConstantOperand;
import com.sap.sl.queryspec.QueryspecPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>HierarchicalConstantOperand</b></em>'.
 * @generated
 */
public class HierarchicalConstantOperandImpl extends OperandImpl implements HierarchicalConstantOperand {

	public HierarchicalConstantOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.HIERARCHICAL_CONSTANT_OPERAND;
	}
}
