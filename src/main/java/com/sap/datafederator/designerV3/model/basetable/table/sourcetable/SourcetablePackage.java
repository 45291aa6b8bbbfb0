/*
 * Declares the metadata for the source-table package: its name, namespace URI and prefix, the
 * classifier ID, and the integer feature IDs that the implementation's reflective switches use to
 * pick a feature. Literals exposes the two features declared here as metamodel objects.
 */
package com.sap.datafederator.designerV3.model.basetable.table.sourcetable;

import com.sap.datafederator.designerV3.model.basetable.table.sourcetable.impl.SourcetablePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface SourcetablePackage extends EPackage {
	String eNAME = "sourcetable";
	String eNS_URI = "http://com.sap.datafederator.designer.modelV3.basetable.table.sourcetable";
	String eNS_PREFIX = "sourcetable";
	SourcetablePackage eINSTANCE = SourcetablePackageImpl.init();
	int SOURCE_TABLE = 0;
	/**
	 * IDs 0 to 4 cover the features that come from the table type, and the two declared here
	 * follow at 5 and 6.
	 */
	int SOURCE_TABLE__NAME = 0;
	int SOURCE_TABLE__DESCRIPTION = 1;
	int SOURCE_TABLE__COLUMNS = 2;
	int SOURCE_TABLE__PRIMARY_KEY_CONSTRAINT = 3;
	int SOURCE_TABLE__FOREIGN_KEY_CONSTRAINTS = 4;
	int SOURCE_TABLE__OWNER = 5;
	int SOURCE_TABLE__TABLE_VIEW_CONTEXT = 6;
	/**
	 * One past the highest feature ID, so the 7 IDs run from 0 to 6.
	 */
	int SOURCE_TABLE_FEATURE_COUNT = 7;

	EClass getSourceTable();
	EAttribute getSourceTable_Owner();
	EReference getSourceTable_TableViewContext();

	SourcetableFactory getSourcetableFactory();

	/**
	 * Each constant is read from eINSTANCE the first time Literals is used, which initializes the
	 * package if that has not happened yet.
	 */
	interface Literals {
		EClass SOURCE_TABLE = SourcetablePackage.eINSTANCE.getSourceTable();
		EAttribute SOURCE_TABLE__OWNER = SourcetablePackage.eINSTANCE.getSourceTable_Owner();
		EReference SOURCE_TABLE__TABLE_VIEW_CONTEXT = SourcetablePackage.eINSTANCE.getSourceTable_TableViewContext();
	}
}
