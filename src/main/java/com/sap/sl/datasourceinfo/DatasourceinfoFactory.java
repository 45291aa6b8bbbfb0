/*
 * Declares the model factory with one create method per concrete data source info kind; the shared
 * eINSTANCE comes from DatasourceinfoFactoryImpl.init(), which prefers a factory already
 * registered for the namespace URI and otherwise builds a new one.
 */
package com.sap.sl.datasourceinfo;

import com.sap.sl.datasourceinfo.impl.DatasourceinfoFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> of the datasourceinfo model: a create method for each concrete class.
 */
public interface DatasourceinfoFactory extends EFactory {
	DatasourceinfoFactory eINSTANCE = DatasourceinfoFactoryImpl.init();

	RepositoryDataSourceInfo createRepositoryDataSourceInfo();

	DslUniverseDataSourceInfo createDslUniverseDataSourceInfo();

	PQueryDataSourceInfo createPQueryDataSourceInfo();

	DirectOlapAccessDataSourceInfo createDirectOlapAccessDataSourceInfo();


	DatasourceinfoPackage getDatasourceinfoPackage();
}
