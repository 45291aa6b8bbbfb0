/*
 * Builds MergeStrategy objects as the EMF factory for the merge operators package. init prefers
 * the factory already registered for the package's namespace and falls back to a new instance.
 * create dispatches on classifier ID to the one typed creator.
 */
package com.sap.datafederator.designerV3.model.basetable.view.merge.operators.impl;

import com.sap.datafederator.designerV3.model.basetable.view.merge.operators.MergeStrategy;
import com.sap.datafederator.designerV3.model.basetable.view.merge.operators.OperatorsFactory;
import com.sap.datafederator.designerV3.model.basetable.view.merge.operators.OperatorsPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * Creates the objects of the operators package.
 */
public class OperatorsFactoryImpl extends EFactoryImpl implements OperatorsFactory {
	/**
	 * Any exception from the registry lookup is logged and swallowed, so the caller still gets a
	 * factory.
	 */
	public static OperatorsFactory init() {
		try {
			OperatorsFactory theOperatorsFactory = (OperatorsFactory)EPackage.Registry.INSTANCE.getEFactory("http://com.sap.datafederator.designer.modelV3.basetable.view.merge.operators");
			if (theOperatorsFactory != null) {
				return theOperatorsFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new OperatorsFactoryImpl();
	}

	public OperatorsFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Merge strategy is the only class this factory can create; every other classifier ID
		// throws IllegalArgumentException.
		switch (eClass.getClassifierID()) {
			case OperatorsPackage.MERGE_STRATEGY: return createMergeStrategy();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public MergeStrategy createMergeStrategy() {
		MergeStrategyImpl mergeStrategy = new MergeStrategyImpl();
		return mergeStrategy;
	}

	public OperatorsPackage getOperatorsPackage() {
		return (OperatorsPackage)getEPackage();
	}

	/**
	 * Returns the static package singleton, not the package bound to this instance.
	 */
	@Deprecated
	public static OperatorsPackage getPackage() {
		return OperatorsPackage.eINSTANCE;
	}

} //OperatorsFactoryImpl
