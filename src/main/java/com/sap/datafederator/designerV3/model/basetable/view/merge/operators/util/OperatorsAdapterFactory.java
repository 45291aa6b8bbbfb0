/*
 * Builds EMF adapters for objects of the operators package: isFactoryForType accepts the package
 * or its objects, and createAdapter sends the target through an OperatorsSwitch whose cases call
 * the create methods, which return null unless a subclass overrides them.
 */
package com.sap.datafederator.designerV3.model.basetable.view.merge.operators.util;

import com.sap.datafederator.designerV3.model.basetable.view.merge.operators.MergeStrategy;
import com.sap.datafederator.designerV3.model.basetable.view.merge.operators.OperatorsPackage;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

public class OperatorsAdapterFactory extends AdapterFactoryImpl {

	/**
	 * Static, so the first constructed factory sets it and all instances share it.
	 */
	protected static OperatorsPackage modelPackage;

	public OperatorsAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = OperatorsPackage.eINSTANCE;
		}
	}

	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	
	protected OperatorsSwitch<Adapter> modelSwitch =
		new OperatorsSwitch<Adapter>() {
			public Adapter caseMergeStrategy(MergeStrategy object) {
				return createMergeStrategyAdapter();
			}
			public Adapter defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	public Adapter createAdapter(Notifier target) {
		// The cast is unchecked, so a Notifier that is not an EObject throws ClassCastException.
		return modelSwitch.doSwitch((EObject)target);
	}


	public Adapter createMergeStrategyAdapter() {
		return null;
	}

	public Adapter createEObjectAdapter() {
		return null;
	}

}
