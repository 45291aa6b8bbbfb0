/*
 * Creates instances of the concrete lov classes and supplies the shared factory. init first asks
 * the EMF package registry for a factory under the package namespace URI and returns it when one
 * is found. If the lookup finds nothing or throws, init returns a new LovFactoryImpl, logging the
 * exception if there was one.
 */
package com.torvevia.mds.parameter.lov.impl;

import com.torvevia.mds.parameter.lov.LovColumn;
import com.torvevia.mds.parameter.lov.LovFactory;
import com.torvevia.mds.parameter.lov.LovPackage;
import com.torvevia.mds.parameter.lov.StaticLov;
import com.torvevia.mds.parameter.lov.StaticLovColumn;
import com.torvevia.mds.parameter.lov.StaticLovRow;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class LovFactoryImpl extends EFactoryImpl implements LovFactory {
	public static LovFactory init() {
		try {
			LovFactory theLovFactory = (LovFactory) EPackage.Registry.INSTANCE.getEFactory("http://com.torvevia.mds.parameter.lov");
			if (theLovFactory != null) {
				return theLovFactory;
			}
		}
		catch (Exception exception) {
			// A failed lookup, such as a registered object of the wrong type failing the cast, is
			// logged rather than thrown, so init still returns a usable factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new LovFactoryImpl();
	}

	public LovFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Dispatches on the classifier ID. LOV, which is 0, has no case because Lov is abstract,
		// so asking for it, or for any ID without a case, throws IllegalArgumentException.
		switch (eClass.getClassifierID()) {
			case LovPackage.LOV_COLUMN: return createLovColumn();
			case LovPackage.STATIC_LOV: return createStaticLov();
			case LovPackage.STATIC_LOV_COLUMN: return createStaticLovColumn();
			case LovPackage.STATIC_LOV_ROW: return createStaticLovRow();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public LovColumn createLovColumn() {
		LovColumnImpl lovColumn = new LovColumnImpl();
		return lovColumn;
	}

	public StaticLov createStaticLov() {
		StaticLovImpl staticLov = new StaticLovImpl();
		return staticLov;
	}

	public StaticLovColumn createStaticLovColumn() {
		StaticLovColumnImpl staticLovColumn = new StaticLovColumnImpl();
		return staticLovColumn;
	}

	public StaticLovRow createStaticLovRow() {
		StaticLovRowImpl staticLovRow = new StaticLovRowImpl();
		return staticLovRow;
	}

	public LovPackage getLovPackage() {
		return (LovPackage) getEPackage();
	}
}
