/*
 * Holds the EMF metadata for the basetable model: its namespace identity, integer IDs for the two
 * classes and their features, and accessors that return the matching EClass, EAttribute and
 * EReference objects. Feature IDs count from zero within each class, and each FEATURE_COUNT equals
 * the number of IDs listed for that class. Literals keeps the same metadata as constants read from
 * eINSTANCE, so loading Literals triggers BasetablePackageImpl.init.
 */
package com.sap.datafederator.designerV3.model.basetable;

import com.sap.datafederator.designerV3.model.basetable.impl.BasetablePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface BasetablePackage extends EPackage {

	String eNAME = "basetable";
	String eNS_URI = "http://com.sap.datafederator.designer.modelV3.basetable";
	String eNS_PREFIX = "basetable";

	BasetablePackage eINSTANCE = BasetablePackageImpl.init();

	int BASE_TABLE = 0;
	/**
	 * Name and description take IDs 0 and 1 in both classes, so table-specific features start at
	 * 2; five features give BASE_TABLE_FEATURE_COUNT a value of 5.
	 */
	int BASE_TABLE__NAME = 0;
	int BASE_TABLE__DESCRIPTION = 1;
	int BASE_TABLE__COLUMNS = 2;
	int BASE_TABLE__PRIMARY_KEY_CONSTRAINT = 3;
	int BASE_TABLE__FOREIGN_KEY_CONSTRAINTS = 4;
	int BASE_TABLE_FEATURE_COUNT = 5;

	int BASE_TABLE_COLUMN = 1;

	int BASE_TABLE_COLUMN__NAME = 0;
	int BASE_TABLE_COLUMN__DESCRIPTION = 1;
	int BASE_TABLE_COLUMN__TYPE = 2;
	int BASE_TABLE_COLUMN__INPUT = 3;
	int BASE_TABLE_COLUMN__TABLE = 4;

	/**
	 * REFERENCIAL_DEPENDENCIES is 5, the last ID, which makes the column feature count 6.
	 */
	int BASE_TABLE_COLUMN__REFERENCIAL_DEPENDENCIES = 5;
	int BASE_TABLE_COLUMN_FEATURE_COUNT = 6;

	EClass getBaseTable();

	EReference getBaseTable_Columns();

	EReference getBaseTable_PrimaryKeyConstraint();

	EReference getBaseTable_ForeignKeyConstraints();

	EClass getBaseTableColumn();

	EAttribute getBaseTableColumn_Type();

	EAttribute getBaseTableColumn_Input();

	EReference getBaseTableColumn_Table();

	EReference getBaseTableColumn_ReferencialDependencies();

	BasetableFactory getBasetableFactory();

	/**
	 * Each constant is initialized from eINSTANCE when Literals is first loaded, so it holds the
	 * same object the package accessor returns.
	 */
	interface Literals {

		EClass BASE_TABLE = BasetablePackage.eINSTANCE.getBaseTable();

		EReference BASE_TABLE__COLUMNS = BasetablePackage.eINSTANCE
				.getBaseTable_Columns();

		EReference BASE_TABLE__PRIMARY_KEY_CONSTRAINT = BasetablePackage.eINSTANCE
				.getBaseTable_PrimaryKeyConstraint();

		EReference BASE_TABLE__FOREIGN_KEY_CONSTRAINTS = BasetablePackage.eINSTANCE
				.getBaseTable_ForeignKeyConstraints();

		EClass BASE_TABLE_COLUMN = BasetablePackage.eINSTANCE
				.getBaseTableColumn();

		EAttribute BASE_TABLE_COLUMN__TYPE = BasetablePackage.eINSTANCE
				.getBaseTableColumn_Type();

		EAttribute BASE_TABLE_COLUMN__INPUT = BasetablePackage.eINSTANCE
				.getBaseTableColumn_Input();

		EReference BASE_TABLE_COLUMN__TABLE = BasetablePackage.eINSTANCE
				.getBaseTableColumn_Table();
		
		EReference BASE_TABLE_COLUMN__REFERENCIAL_DEPENDENCIES = BasetablePackage.eINSTANCE
				.getBaseTableColumn_ReferencialDependencies();

	}

}
