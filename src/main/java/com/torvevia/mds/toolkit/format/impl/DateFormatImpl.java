package com.torvevia.mds.toolkit.format.impl;

import com.torvevia.mds.toolkit.format.DateFormat;
import com.torvevia.mds.toolkit.format.FormatPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>DateFormat</b></em>'.
 */
public class DateFormatImpl extends DataFormatImpl implements DateFormat {
	public DateFormatImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FormatPackage.Literals.DATE_FORMAT;
	}
}
