/*
 * Describes the businessquery metamodel: its name, namespace and prefix, the classifier IDs that
 * factories switch on, and accessors for the two classes, their features and the answer-type enum.
 * The shared instance comes from BusinessQueryPackageImpl.init. The nested Literals constants read
 * from that instance, so touching either one builds the package.
 */
package com.torvevia.mds.businessquery;

import com.torvevia.mds.businessquery.impl.BusinessQueryPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EPackage;

/**
 * The <b>Package</b> for the businessquery model: its classes, features and enums, as built by {@link BusinessQueryPackageImpl}.
 */
public interface BusinessQueryPackage extends EPackage {
	String eNAME = "businessquery";

	String eNS_URI = "http://com.torvevia.mds.businessquery";

	String eNS_PREFIX = "businessquery";

	BusinessQueryPackage eINSTANCE = BusinessQueryPackageImpl.init();

	/**
	 * BusinessQueryFactoryImpl.create and its string conversions switch on these numbers, so 0 and
	 * 1 must stay the two classes and 2 the answer-type enum.
	 */
	int BUSINESS_QUERY = 0;

	int BUSINESS_QUERY_ANSWER = 1;

	int BUSINESS_QUERY_ANSWER_TYPE = 2;

	EClass getBusinessQuery();

	EAttribute getBusinessQuery_DataSourceDefinition();

	EAttribute getBusinessQuery_QueryDefinition();

	EReference getBusinessQuery_Answers();

	EClass getBusinessQueryAnswer();

	EReference getBusinessQueryAnswer_Answer();

	EAttribute getBusinessQueryAnswer_ParameterId();

	EAttribute getBusinessQueryAnswer_Type();

	EAttribute getBusinessQueryAnswer_Definitive();

	EEnum getBusinessQueryAnswerType();

	BusinessQueryFactory getBusinessQueryFactory();

	/**
	 * Each constant calls eINSTANCE once, when Literals is first loaded, so these values are the
	 * objects of the package that init built.
	 */
	interface Literals {
		EClass BUSINESS_QUERY = eINSTANCE.getBusinessQuery();

		EAttribute BUSINESS_QUERY__DATA_SOURCE_DEFINITION = eINSTANCE.getBusinessQuery_DataSourceDefinition();

		EAttribute BUSINESS_QUERY__QUERY_DEFINITION = eINSTANCE.getBusinessQuery_QueryDefinition();

		EReference BUSINESS_QUERY__ANSWERS = eINSTANCE.getBusinessQuery_Answers();

		EClass BUSINESS_QUERY_ANSWER = eINSTANCE.getBusinessQueryAnswer();

		EReference BUSINESS_QUERY_ANSWER__ANSWER = eINSTANCE.getBusinessQueryAnswer_Answer();

		EAttribute BUSINESS_QUERY_ANSWER__PARAMETER_ID = eINSTANCE.getBusinessQueryAnswer_ParameterId();

		EAttribute BUSINESS_QUERY_ANSWER__TYPE = eINSTANCE.getBusinessQueryAnswer_Type();

		EAttribute BUSINESS_QUERY_ANSWER__DEFINITIVE = eINSTANCE.getBusinessQueryAnswer_Definitive();

		EEnum BUSINESS_QUERY_ANSWER_TYPE = eINSTANCE.getBusinessQueryAnswerType();
	}
} //BusinessQueryPackage
