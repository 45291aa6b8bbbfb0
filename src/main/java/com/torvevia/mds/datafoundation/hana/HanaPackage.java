/*
 * Describes the Hana model to EMF: five classes, their features, and accessors that return the
 * metadata objects for each. Every class has a classifier ID, and every feature has an ID that
 * indexes its class's feature list, with a FEATURE_COUNT equal to the number of features.
 * eINSTANCE is obtained from HanaPackageImpl.init(), and the nested Literals constants read their
 * values from it. The IDs are positional, so reordering a class's features means renumbering its
 * feature constants and its count together.
 */
package com.torvevia.mds.datafoundation.hana;

import com.torvevia.mds.datafoundation.hana.impl.HanaPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface HanaPackage extends EPackage
{
	String eNAME = "hana";

	String eNS_URI = "http://com.torvevia.mds.datafoundation.hana";

	String eNS_PREFIX = "hana";

	HanaPackage eINSTANCE = HanaPackageImpl.init();

	/**
	 * Classifier IDs run from 0 to 4 in the order the classes are declared: HANA_VIEW,
	 * HANA_VARIABLE, HANA_SQL_TABLE, HANA_DERIVED_TABLE, HANA_VARIABLE_ASSIGNEMENT.
	 */
	int HANA_VIEW = 0;

	int HANA_VIEW__VARIABLES = 0;

	/**
	 * The view has one feature, so HANA_VIEW__VARIABLES sits at index 0 and the count is 1.
	 */
	int HANA_VIEW_FEATURE_COUNT = 1;

	int HANA_VARIABLE = 1;

	int HANA_VARIABLE__PROMPT = 0;

	int HANA_VARIABLE__LIST_OF_VALUES = 1;

	int HANA_VARIABLE__VARIABLE_NAME = 2;

	int HANA_VARIABLE__TABLE_IDENTIFIER = 3;

	int HANA_VARIABLE__VARIABLE_ASSIGNEMENTS = 4;

	int HANA_VARIABLE__INPUT_PARAMETER = 5;

	/**
	 * The variable has six features, indexed 0 to 5.
	 */
	int HANA_VARIABLE_FEATURE_COUNT = 6;

	int HANA_SQL_TABLE = 2;

	int HANA_SQL_TABLE__IDENTIFIER = 0;

	int HANA_SQL_TABLE__BUSINESS_NAME = 1;

	int HANA_SQL_TABLE__DESCRIPTION = 2;

	int HANA_SQL_TABLE__COLUMNS = 3;

	int HANA_SQL_TABLE__DATA_SOURCE = 4;

	int HANA_SQL_TABLE__PRIMARY_KEY = 5;

	int HANA_SQL_TABLE__SECONDARY_KEY = 6;

	int HANA_SQL_TABLE__FOREIGN_KEYS = 7;

	int HANA_SQL_TABLE__DATA_FOUNDATION = 8;

	int HANA_SQL_TABLE__INHERITED = 9;

	int HANA_SQL_TABLE__WEIGHT = 10;

	int HANA_SQL_TABLE__DELIMITATION = 11;

	int HANA_SQL_TABLE__OWNER = 12;

	int HANA_SQL_TABLE__QUALIFIER = 13;

	int HANA_SQL_TABLE__TYPE = 14;

	/**
	 * Indices 0 to 14 come before VARIABLES, which sits last at 15, giving a count of 16.
	 */
	int HANA_SQL_TABLE__VARIABLES = 15;

	int HANA_SQL_TABLE_FEATURE_COUNT = 16;

	int HANA_DERIVED_TABLE = 3;

	int HANA_DERIVED_TABLE__IDENTIFIER = 0;

	int HANA_DERIVED_TABLE__BUSINESS_NAME = 1;

	int HANA_DERIVED_TABLE__DESCRIPTION = 2;

	int HANA_DERIVED_TABLE__COLUMNS = 3;

	int HANA_DERIVED_TABLE__DATA_SOURCE = 4;

	int HANA_DERIVED_TABLE__PRIMARY_KEY = 5;

	int HANA_DERIVED_TABLE__SECONDARY_KEY = 6;

	int HANA_DERIVED_TABLE__FOREIGN_KEYS = 7;

	int HANA_DERIVED_TABLE__DATA_FOUNDATION = 8;

	int HANA_DERIVED_TABLE__INHERITED = 9;

	int HANA_DERIVED_TABLE__WEIGHT = 10;

	int HANA_DERIVED_TABLE__DELIMITATION = 11;

	int HANA_DERIVED_TABLE__EXPRESSION = 12;

	int HANA_DERIVED_TABLE__ENCODED_EXPRESSION = 13;

	/**
	 * At indices 12 and 13 the derived table has its expression features where the SQL table has
	 * owner and qualifier, and it has no type feature. So VARIABLES falls at 14 and the count is
	 * 15. The two tables share the same indices only from 0 to 11.
	 */
	int HANA_DERIVED_TABLE__VARIABLES = 14;

	int HANA_DERIVED_TABLE_FEATURE_COUNT = 15;

	int HANA_VARIABLE_ASSIGNEMENT = 4;

	int HANA_VARIABLE_ASSIGNEMENT__ELEMENT_NAME = 0;

	int HANA_VARIABLE_ASSIGNEMENT__PLACEHOLDER_NAME = 1;

	/**
	 * The variable assignement has two features, so the count is 2.
	 */
	int HANA_VARIABLE_ASSIGNEMENT_FEATURE_COUNT = 2;

	EClass getHanaView();

	EReference getHanaView_Variables();

	EClass getHanaVariable();

	EReference getHanaVariable_Prompt();

	EReference getHanaVariable_ListOfValues();

	EAttribute getHanaVariable_VariableName();

	EAttribute getHanaVariable_TableIdentifier();

	EReference getHanaVariable_VariableAssignements();

	EAttribute getHanaVariable_InputParameter();

	EClass getHanaSQLTable();

	EClass getHanaDerivedTable();

	EClass getHanaVariableAssignement();

	EAttribute getHanaVariableAssignement_ElementName();

	EAttribute getHanaVariableAssignement_PlaceholderName();

	HanaFactory getHanaFactory();

	/**
	 * These constants resolve to the metadata objects through eINSTANCE. As interface fields, they
	 * are initialized when Literals is first accessed.
	 */
	interface Literals
	{
		EClass HANA_VIEW = eINSTANCE.getHanaView();

		EReference HANA_VIEW__VARIABLES = eINSTANCE.getHanaView_Variables();

		EClass HANA_VARIABLE = eINSTANCE.getHanaVariable();

		EReference HANA_VARIABLE__PROMPT = eINSTANCE.getHanaVariable_Prompt();

		EReference HANA_VARIABLE__LIST_OF_VALUES = eINSTANCE.getHanaVariable_ListOfValues();

		EAttribute HANA_VARIABLE__VARIABLE_NAME = eINSTANCE.getHanaVariable_VariableName();

		EAttribute HANA_VARIABLE__TABLE_IDENTIFIER = eINSTANCE.getHanaVariable_TableIdentifier();

		EReference HANA_VARIABLE__VARIABLE_ASSIGNEMENTS = eINSTANCE.getHanaVariable_VariableAssignements();

		EAttribute HANA_VARIABLE__INPUT_PARAMETER = eINSTANCE.getHanaVariable_InputParameter();

		EClass HANA_SQL_TABLE = eINSTANCE.getHanaSQLTable();

		EClass HANA_DERIVED_TABLE = eINSTANCE.getHanaDerivedTable();

		EClass HANA_VARIABLE_ASSIGNEMENT = eINSTANCE.getHanaVariableAssignement();

		EAttribute HANA_VARIABLE_ASSIGNEMENT__ELEMENT_NAME = eINSTANCE.getHanaVariableAssignement_ElementName();

		EAttribute HANA_VARIABLE_ASSIGNEMENT__PLACEHOLDER_NAME = eINSTANCE.getHanaVariableAssignement_PlaceholderName();

	}

}
