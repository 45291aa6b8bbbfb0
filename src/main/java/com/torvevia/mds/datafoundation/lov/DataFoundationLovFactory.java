/*
 * Declares the factory for this model: its shared instance comes from
 * DataFoundationLovFactoryImpl.init(), and it creates SQLQueryLov objects and returns its matching
 * package.
 */
package com.torvevia.mds.datafoundation.lov;

import com.torvevia.mds.datafoundation.lov.impl.DataFoundationLovFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method for each non-abstract class of the model.
 * @see com.torvevia.mds.datafoundation.lov.DataFoundationLovPackage
 */
public interface DataFoundationLovFactory extends EFactory {
	DataFoundationLovFactory eINSTANCE = DataFoundationLovFactoryImpl.init();

	SQLQueryLov createSQLQueryLov();

	DataFoundationLovPackage getDataFoundationLovPackage();
}
