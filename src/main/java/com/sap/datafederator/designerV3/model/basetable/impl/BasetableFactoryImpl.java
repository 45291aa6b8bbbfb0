/*
 * Provides the factory for the basetable package. init prefers a factory already registered under
 * the package's namespace URI and otherwise builds a new one. create accepts no class at all,
 * because both classes of this package are declared abstract interfaces.
 */
package com.sap.datafederator.designerV3.model.basetable.impl;

import com.sap.datafederator.designerV3.model.basetable.BasetableFactory;
import com.sap.datafederator.designerV3.model.basetable.BasetablePackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * Creates the objects of the basetable package.
 */
public class BasetableFactoryImpl extends EFactoryImpl implements BasetableFactory {
	public static BasetableFactory init() {
		try {
			// A failure in the registry lookup is logged and falls through to a new factory
			// instead of propagating.
			BasetableFactory theBasetableFactory = (BasetableFactory)EPackage.Registry.INSTANCE.getEFactory("http://com.sap.datafederator.designer.modelV3.basetable");
			if (theBasetableFactory != null) {
				return theBasetableFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new BasetableFactoryImpl();
	}

	public BasetableFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Every classifier ID reaches the default branch, which throws IllegalArgumentException
		// naming the class.
		switch (eClass.getClassifierID()) {
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Returns the package this factory instance is attached to, cast to its interface.
	 */
	public BasetablePackage getBasetablePackage() {
		return (BasetablePackage)getEPackage();
	}

	/**
	 * Reads the package singleton directly instead of going through a factory instance.
	 */
	@Deprecated
	public static BasetablePackage getPackage() {
		return BasetablePackage.eINSTANCE;
	}

} //BasetableFactoryImpl
