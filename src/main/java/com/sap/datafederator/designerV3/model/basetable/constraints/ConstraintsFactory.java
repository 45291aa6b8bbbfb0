/*
 * Creates primary and foreign key constraint objects; eINSTANCE comes from
 * ConstraintsFactoryImpl.init, which prefers a factory already registered under the package
 * namespace.
 */
package com.sap.datafederator.designerV3.model.basetable.constraints;

import com.sap.datafederator.designerV3.model.basetable.constraints.impl.ConstraintsFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface ConstraintsFactory extends EFactory {

	ConstraintsFactory eINSTANCE = ConstraintsFactoryImpl.init();

	PrimaryKeyConstraint createPrimaryKeyConstraint();

	ForeignKeyConstraint createForeignKeyConstraint();

	ConstraintsPackage getConstraintsPackage();

}
