package com.sap.datafederator.designerV3.model.context;

import com.sap.datafederator.designerV3.model.context.impl.ContextFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * eINSTANCE is fixed once, when this interface is initialized, from ContextFactoryImpl.init();
 * that returns any factory already registered for the context namespace URI, so eINSTANCE need not
 * be a ContextFactoryImpl.
 */
public interface ContextFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	ContextFactory eINSTANCE = ContextFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Datasource Context</em>'.
	 * @return a new object of class '<em>Datasource Context</em>'.
	 */
	DatasourceContext createDatasourceContext();

	/**
	 * Returns a new object of class '<em>Table View Context</em>'.
	 * @return a new object of class '<em>Table View Context</em>'.
	 */
	TableViewContext createTableViewContext();

	/**
	 * Returns the package supported by this factory.
	 * @return the package supported by this factory.
	 */
	ContextPackage getContextPackage();

} //ContextFactory
