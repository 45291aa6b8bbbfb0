/*
 * Abstract base that DateFormat and NumberFormat extend. FormatFactory never instantiates it
 * directly.
 */
package com.torvevia.mds.toolkit.format;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The model object '<em><b>DataFormat</b></em>'.
 */
public abstract class DataFormat extends EObjectImpl {
	public DataFormat() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FormatPackage.Literals.DATA_FORMAT;
	}
}
