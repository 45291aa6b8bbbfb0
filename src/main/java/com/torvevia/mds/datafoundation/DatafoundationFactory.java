/*
 * Creates the data foundation model objects, one create method per concrete class, typed for the
 * package that getDatafoundationPackage returns. The abstract DataSource has no create method, so
 * callers pick SQLDataSource or DataFederatorDataSource instead.
 */
package com.torvevia.mds.datafoundation;

import com.torvevia.mds.datafoundation.impl.DatafoundationFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method for each non-abstract class of the model.
 * @see com.torvevia.mds.datafoundation.DatafoundationPackage
 */
public interface DatafoundationFactory extends EFactory {
	/**
	 * Single shared factory, assigned from DatafoundationFactoryImpl.init() when this interface is
	 * first initialized.
	 */
	DatafoundationFactory eINSTANCE = DatafoundationFactoryImpl.init();

	DataFoundation createDataFoundation();

	SQLDataSource createSQLDataSource();

	DataFederatorDataSource createDataFederatorDataSource();

	Table createTable();

	Key createKey();

	SQLTable createSQLTable();

	DerivedTable createDerivedTable();

	AliasTable createAliasTable();

	Column createColumn();

	CalculatedColumn createCalculatedColumn();

	InputColumn createInputColumn();

	AliasColumn createAliasColumn();

	Join createJoin();

	SQLJoin createSQLJoin();

	Context createContext();

	Family createFamily();

	SQLControl createSQLControl();

	ConnectionControl createConnectionControl();

	FederatedTable createFederatedTable();

	DatafoundationPackage getDatafoundationPackage();
}
