/*
 * Abstract base for every BW node implementation, storing the display name, technical name and
 * parent technical name as reflective features of the SAP_BW_NODE metaclass. Subclasses override
 * eStaticClass to point at their own metaclass, and that metaclass must inherit these features for
 * the accessors to keep working.
 */
package com.sap.sl.olap.sapbw.impl;

import com.sap.sl.olap.sapbw.SapBwNode;
import com.sap.sl.olap.sapbw.SapbwPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>SapBwNode</b></em>'.
 */
public abstract class SapBwNodeImpl extends EObjectImpl implements SapBwNode {
	protected SapBwNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SapbwPackage.Literals.SAP_BW_NODE;
	}

	/**
	 * With zero static features, all node features, and any added by subclasses, go through EMF's
	 * dynamic settings.
	 */
	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	public String getName() {
		return (String)eGet(SapbwPackage.Literals.SAP_BW_NODE__NAME, true);
	}

	public void setName(String newValue) {
		eSet(SapbwPackage.Literals.SAP_BW_NODE__NAME, newValue);
	}

	public String getTechnicalName() {
		return (String)eGet(SapbwPackage.Literals.SAP_BW_NODE__TECHNICAL_NAME, true);
	}

	public void setTechnicalName(String newValue) {
		eSet(SapbwPackage.Literals.SAP_BW_NODE__TECHNICAL_NAME, newValue);
	}

	public String getParentTechnicalName() {
		return (String)eGet(SapbwPackage.Literals.SAP_BW_NODE__PARENT_TECHNICAL_NAME, true);
	}

	public void setParentTechnicalName(String newValue) {
		eSet(SapbwPackage.Literals.SAP_BW_NODE__PARENT_TECHNICAL_NAME, newValue);
	}
}
