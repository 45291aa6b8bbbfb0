/*
 * Supplies the factory that builds SQLQueryLov objects. init() prefers the factory already
 * registered for the package namespace and otherwise falls back to a new instance; create
 * dispatches on a class's classifier ID.
 */
package com.torvevia.mds.datafoundation.lov.impl;

import com.torvevia.mds.datafoundation.lov.DataFoundationLovFactory;
import com.torvevia.mds.datafoundation.lov.DataFoundationLovPackage;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class DataFoundationLovFactoryImpl extends EFactoryImpl implements DataFoundationLovFactory {
	public static DataFoundationLovFactory init() {
		try {
			// A missing registration yields null and leads to the fallback below.
			DataFoundationLovFactory theDataFoundationLovFactory = (DataFoundationLovFactory) EPackage.Registry.INSTANCE.getEFactory("http://com.torvevia.mds.datafoundation.lov");
			if (theDataFoundationLovFactory != null) {
				return theDataFoundationLovFactory;
			}
		}
		catch (Exception exception) {
			// Any lookup failure, including a cast failure when the registered object is of the
			// wrong type, is logged instead of thrown, and a fresh factory is returned.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new DataFoundationLovFactoryImpl();
	}

	public DataFoundationLovFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case DataFoundationLovPackage.SQL_QUERY_LOV: return createSQLQueryLov();
			default:
				// Any classifier ID other than SQL_QUERY_LOV is rejected.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public SQLQueryLov createSQLQueryLov() {
		SQLQueryLovImpl sqlQueryLov = new SQLQueryLovImpl();
		return sqlQueryLov;
	}

	public DataFoundationLovPackage getDataFoundationLovPackage() {
		return (DataFoundationLovPackage) getEPackage();
	}
}
