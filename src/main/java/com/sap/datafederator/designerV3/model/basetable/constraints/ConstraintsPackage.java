/*
 * Holds the EMF metadata for the constraints model: its namespace identity, integer IDs for three
 * classes and their features, and accessors for the matching EClass and EReference objects.
 * ConstraintsFactoryImpl.create switches on these classifier IDs, so they must match what
 * getClassifierID returns for each EClass. Literals exposes the same metadata as constants read
 * from eINSTANCE.
 */
package com.sap.datafederator.designerV3.model.basetable.constraints;

import com.sap.datafederator.designerV3.model.basetable.constraints.impl.ConstraintsPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface ConstraintsPackage extends EPackage {

	String eNAME = "constraints";
	String eNS_URI = "http://com.sap.datafederator.designer.modelV3.basetable.constraints";
	String eNS_PREFIX = "constraints";

	ConstraintsPackage eINSTANCE = ConstraintsPackageImpl.init();

	/**
	 * PRIMARY_KEY_CONSTRAINT is 0 and FOREIGN_KEY_CONSTRAINT is 2; COLUMN_CONSTRAINT takes 1 and
	 * has no case in the factory, so asking the factory to create it throws.
	 */
	int PRIMARY_KEY_CONSTRAINT = 0;
	int PRIMARY_KEY_CONSTRAINT__NAME = 0;
	int PRIMARY_KEY_CONSTRAINT__DESCRIPTION = 1;
	/**
	 * Inherited name and description take 0 and 1; here COLUMNS is 2 and OWNER_TABLE is 3, the
	 * reverse of the foreign key order.
	 */
	int PRIMARY_KEY_CONSTRAINT__COLUMNS = 2;
	int PRIMARY_KEY_CONSTRAINT__OWNER_TABLE = 3;
	int PRIMARY_KEY_CONSTRAINT_FEATURE_COUNT = 4;

	int COLUMN_CONSTRAINT = 1;
	int COLUMN_CONSTRAINT__NAME = 0;
	int COLUMN_CONSTRAINT__DESCRIPTION = 1;
	int COLUMN_CONSTRAINT_FEATURE_COUNT = 2;

	int FOREIGN_KEY_CONSTRAINT = 2;
	int FOREIGN_KEY_CONSTRAINT__NAME = 0;
	int FOREIGN_KEY_CONSTRAINT__DESCRIPTION = 1;
	/**
	 * OWNER_TABLE comes before COLUMNS here, so the two constraint classes give same-named
	 * features different IDs.
	 */
	int FOREIGN_KEY_CONSTRAINT__OWNER_TABLE = 2;
	int FOREIGN_KEY_CONSTRAINT__COLUMNS = 3;
	int FOREIGN_KEY_CONSTRAINT__FOREIGN_COLUMNS = 4;
	int FOREIGN_KEY_CONSTRAINT_FEATURE_COUNT = 5;

	EClass getPrimaryKeyConstraint();

	EReference getPrimaryKeyConstraint_Columns();

	EReference getPrimaryKeyConstraint_OwnerTable();

	EClass getColumnConstraint();

	EClass getForeignKeyConstraint();

	EReference getForeignKeyConstraint_OwnerTable();

	EReference getForeignKeyConstraint_Columns();

	EReference getForeignKeyConstraint_ForeignColumns();

	ConstraintsFactory getConstraintsFactory();

	interface Literals {

		EClass PRIMARY_KEY_CONSTRAINT = ConstraintsPackage.eINSTANCE
				.getPrimaryKeyConstraint();

		EReference PRIMARY_KEY_CONSTRAINT__COLUMNS = ConstraintsPackage.eINSTANCE
				.getPrimaryKeyConstraint_Columns();

		EReference PRIMARY_KEY_CONSTRAINT__OWNER_TABLE = ConstraintsPackage.eINSTANCE
				.getPrimaryKeyConstraint_OwnerTable();

		EClass COLUMN_CONSTRAINT = ConstraintsPackage.eINSTANCE
				.getColumnConstraint();

		EClass FOREIGN_KEY_CONSTRAINT = ConstraintsPackage.eINSTANCE
				.getForeignKeyConstraint();

		EReference FOREIGN_KEY_CONSTRAINT__OWNER_TABLE = ConstraintsPackage.eINSTANCE
				.getForeignKeyConstraint_OwnerTable();

		EReference FOREIGN_KEY_CONSTRAINT__COLUMNS = ConstraintsPackage.eINSTANCE
				.getForeignKeyConstraint_Columns();

		EReference FOREIGN_KEY_CONSTRAINT__FOREIGN_COLUMNS = ConstraintsPackage.eINSTANCE
				.getForeignKeyConstraint_ForeignColumns();

	}

}
