/*
 * Factory interface of the olap model; eINSTANCE is resolved once through OlapFactoryImpl.init.
 */
package com.sap.sl.olap;

import com.sap.sl.olap.impl.OlapFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> of the olap model: a create method for each concrete class.
 */
public interface OlapFactory extends EFactory {
	OlapFactory eINSTANCE = OlapFactoryImpl.init();

	ConnectionSpecification createConnectionSpecification();


	OlapPackage getOlapPackage();
}
