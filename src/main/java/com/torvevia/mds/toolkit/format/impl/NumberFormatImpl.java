package com.torvevia.mds.toolkit.format.impl;

import com.torvevia.mds.toolkit.format.FormatPackage;
import com.torvevia.mds.toolkit.format.NumberFormat;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>NumberFormat</b></em>'.
 */
public class NumberFormatImpl extends DataFormatImpl implements NumberFormat {
	public NumberFormatImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FormatPackage.Literals.NUMBER_FORMAT;
	}
}
