/*
 * Creates instances of the five HANA model classes, either by classifier id through create(EClass)
 * or through the typed create methods, each of which constructs the matching Impl. init() prefers
 * a factory already registered for the package namespace URI and falls back to a new instance.
 */
package com.torvevia.mds.datafoundation.hana.impl;

import com.torvevia.mds.datafoundation.hana.HanaDerivedTable;
import com.torvevia.mds.datafoundation.hana.HanaFactory;
import com.torvevia.mds.datafoundation.hana.HanaPackage;
import com.torvevia.mds.datafoundation.hana.HanaSQLTable;
import com.torvevia.mds.datafoundation.hana.HanaVariable;
import com.torvevia.mds.datafoundation.hana.HanaVariableAssignement;
import com.torvevia.mds.datafoundation.hana.HanaView;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class HanaFactoryImpl extends EFactoryImpl implements HanaFactory {
	/**
	 * If the registry lookup throws, the exception is logged through EcorePlugin and a fresh
	 * factory is returned, so init never returns null.
	 */
	public static HanaFactory init() {
		try {
			HanaFactory theHanaFactory = (HanaFactory) EPackage.Registry.INSTANCE.getEFactory("http://com.torvevia.mds.datafoundation.hana");
			if (theHanaFactory != null) {
				return theHanaFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new HanaFactoryImpl();
	}

	public HanaFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Dispatches on the classifier id alone; any id outside the five cases throws
		// IllegalArgumentException naming the class.
		switch (eClass.getClassifierID()) {
			case HanaPackage.HANA_VIEW: return createHanaView();
			case HanaPackage.HANA_VARIABLE: return createHanaVariable();
			case HanaPackage.HANA_SQL_TABLE: return createHanaSQLTable();
			case HanaPackage.HANA_DERIVED_TABLE: return createHanaDerivedTable();
			case HanaPackage.HANA_VARIABLE_ASSIGNEMENT: return createHanaVariableAssignement();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public HanaView createHanaView() {
		HanaViewImpl hanaView = new HanaViewImpl();
		return hanaView;
	}

	public HanaVariable createHanaVariable() {
		HanaVariableImpl hanaVariable = new HanaVariableImpl();
		return hanaVariable;
	}

	public HanaSQLTable createHanaSQLTable() {
		HanaSQLTableImpl hanaSQLTable = new HanaSQLTableImpl();
		return hanaSQLTable;
	}

	public HanaDerivedTable createHanaDerivedTable() {
		HanaDerivedTableImpl hanaDerivedTable = new HanaDerivedTableImpl();
		return hanaDerivedTable;
	}

	public HanaVariableAssignement createHanaVariableAssignement() {
		HanaVariableAssignementImpl hanaVariableAssignement = new HanaVariableAssignementImpl();
		return hanaVariableAssignement;
	}

	/**
	 * Casts getEPackage(), the package this factory is attached to; HanaPackageImpl passes this
	 * factory to its superclass constructor, which sets up that link.
	 */
	public HanaPackage getHanaPackage() {
		return (HanaPackage) getEPackage();
	}
}
