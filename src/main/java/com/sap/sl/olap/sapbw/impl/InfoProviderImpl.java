/*
 * Concrete InfoProvider source that binds instances to the INFO_PROVIDER metaclass. It always
 * reports the INFO_PROVIDER source type, which is fixed by the class rather than stored.
 */
package com.sap.sl.olap.sapbw.impl;

import com.sap.sl.olap.sapbw.InfoProvider;
import com.sap.sl.olap.sapbw.SapBwSourceType;
import com.sap.sl.olap.sapbw.SapbwPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>InfoProvider</b></em>'.
 */
public class InfoProviderImpl extends SapBwSourceImpl implements InfoProvider {
	protected InfoProviderImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SapbwPackage.Literals.INFO_PROVIDER;
	}

	public SapBwSourceType getSapBwSourceType() {
		return SapBwSourceType.INFO_PROVIDER;
	}
}
