package com.torvevia.mds.parameter.lov.impl;

import com.torvevia.mds.parameter.lov.LovPackage;
import com.torvevia.mds.parameter.lov.StaticLovColumn;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>StaticLovColumn</b></em>'.
 */
public class StaticLovColumnImpl extends LovColumnImpl implements StaticLovColumn {
	protected StaticLovColumnImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return LovPackage.Literals.STATIC_LOV_COLUMN;
	}
}
