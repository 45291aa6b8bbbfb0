package com.torvevia.mds.toolkit.format.impl;

import com.torvevia.mds.toolkit.format.DataFormat;
import com.torvevia.mds.toolkit.format.FormatPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>DataFormat</b></em>'.
 */
public abstract class DataFormatImpl extends EObjectImpl implements DataFormat {
	public DataFormatImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FormatPackage.Literals.DATA_FORMAT;
	}
}
