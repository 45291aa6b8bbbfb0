/*
 * Declares the factory that creates source tables; eINSTANCE comes from the implementation's init,
 * which prefers a factory already registered for the package.
 */
package com.sap.datafederator.designerV3.model.basetable.table.sourcetable;

import com.sap.datafederator.designerV3.model.basetable.table.sourcetable.impl.SourcetableFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface SourcetableFactory extends EFactory {
	SourcetableFactory eINSTANCE = SourcetableFactoryImpl.init();
	SourceTable createSourceTable();
	SourcetablePackage getSourcetablePackage();
}
