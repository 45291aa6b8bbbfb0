package com.torvevia.mds.toolkit.format.impl;

import com.torvevia.mds.toolkit.format.FormatPackage;
import com.torvevia.mds.toolkit.format.TextFormat;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>TextFormat</b></em>'.
 */
public class TextFormatImpl extends DataFormatImpl implements TextFormat {
	public TextFormatImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FormatPackage.Literals.TEXT_FORMAT;
	}
}
