/*
 * Builds businessquery model objects and converts the answer-type enum to and from strings. init
 * prefers a factory already registered under the package's namespace URI and falls back to a new
 * instance. create and the two string conversions dispatch on the classifier IDs declared in
 * BusinessQueryPackage.
 */
package com.torvevia.mds.businessquery.impl;

import com.torvevia.mds.businessquery.BusinessQuery;
import com.torvevia.mds.businessquery.BusinessQueryAnswer;
import com.torvevia.mds.businessquery.BusinessQueryAnswerType;
import com.torvevia.mds.businessquery.BusinessQueryFactory;
import com.torvevia.mds.businessquery.BusinessQueryPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * The <b>Factory</b> for the classes of the BusinessQuery package.
 */
public class BusinessQueryFactoryImpl extends EFactoryImpl implements BusinessQueryFactory {
	/**
	 * Any exception from the registry lookup or the cast is logged rather than thrown, and the
	 * same fallback applies when nothing is registered, so this never returns null.
	 */
	public static BusinessQueryFactory init() {
		try {
			BusinessQueryFactory theBusinessQueryFactory = (BusinessQueryFactory)EPackage.Registry.INSTANCE.getEFactory("http://com.torvevia.mds.businessquery");
			if (theBusinessQueryFactory != null) {
				return theBusinessQueryFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new BusinessQueryFactoryImpl();
	}

	public BusinessQueryFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only the two class IDs produce objects; any other ID throws IllegalArgumentException
		// naming the class.
		switch (eClass.getClassifierID()) {
			case BusinessQueryPackage.BUSINESS_QUERY: return createBusinessQuery();
			case BusinessQueryPackage.BUSINESS_QUERY_ANSWER: return createBusinessQueryAnswer();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Only the answer-type enum has a string form here; any other data type throws.
		switch (eDataType.getClassifierID()) {
			case BusinessQueryPackage.BUSINESS_QUERY_ANSWER_TYPE:
				return createBusinessQueryAnswerTypeFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case BusinessQueryPackage.BUSINESS_QUERY_ANSWER_TYPE:
				return convertBusinessQueryAnswerTypeToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public BusinessQuery createBusinessQuery() {
		BusinessQueryImpl businessQuery = new BusinessQueryImpl();
		return businessQuery;
	}

	public BusinessQueryAnswer createBusinessQueryAnswer() {
		BusinessQueryAnswerImpl businessQueryAnswer = new BusinessQueryAnswerImpl();
		return businessQueryAnswer;
	}

	/**
	 * Looks the text up through BusinessQueryAnswerType.get; a null result becomes an
	 * IllegalArgumentException naming both the value and the data type, so callers never receive
	 * null.
	 */
	public BusinessQueryAnswerType createBusinessQueryAnswerTypeFromString(EDataType eDataType, String initialValue) {
		BusinessQueryAnswerType result = BusinessQueryAnswerType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertBusinessQueryAnswerTypeToString(EDataType eDataType, Object instanceValue) {
		// Null stays null instead of becoming the text "null"; any other value is written with its
		// own toString.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public BusinessQueryPackage getBusinessQueryPackage() {
		return (BusinessQueryPackage)getEPackage();
	}

	/**
	 * Unlike getBusinessQueryPackage, this needs no factory instance and reads the static shared
	 * package rather than the package this factory is attached to.
	 */
	@Deprecated
	public static BusinessQueryPackage getPackage() {
		return BusinessQueryPackage.eINSTANCE;
	}
} //BusinessQueryFactoryImpl
