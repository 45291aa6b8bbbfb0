/*
 * Builds and serves the Ecore metadata for the businessquery model: two classes, BusinessQuery and
 * BusinessQueryAnswer, plus the BusinessQueryAnswerType enum. init() finds the package in the
 * global EPackage registry or constructs it, then runs createPackageContents,
 * initializePackageContents and freeze in that order. The feature accessors read each class's
 * structural feature list by position, so they depend on the order in which createPackageContents
 * creates the features. The namespace URI string appears in four places and must stay identical in
 * all of them.
 */
package com.torvevia.mds.businessquery.impl;

import com.torvevia.mds.businessquery.BusinessQuery;
import com.torvevia.mds.businessquery.BusinessQueryAnswer;
import com.torvevia.mds.businessquery.BusinessQueryAnswerType;
import com.torvevia.mds.businessquery.BusinessQueryFactory;
import com.torvevia.mds.businessquery.BusinessQueryPackage;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.parameter.ParameterPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 * This implementation contains accessors for all features.
 * It also implements the init() method to initialize the package contents
 * and return the package itself.
 */
public class BusinessQueryPackageImpl extends EPackageImpl implements BusinessQueryPackage {
	/**
	 * @see com.torvevia.mds.businessquery.BusinessQuery
	 */
	private EClass businessQueryEClass = null;
	/**
	 * @see com.torvevia.mds.businessquery.BusinessQueryAnswer
	 */
	private EClass businessQueryAnswerEClass = null;
	/**
	 * @see com.torvevia.mds.businessquery.BusinessQueryAnswerType
	 */
	private EEnum businessQueryAnswerTypeEEnum = null;

	private BusinessQueryPackageImpl() {
		// The namespace URI given here is the same key that init() later uses to look the package
		// up in the registry.
		super("http://com.torvevia.mds.businessquery", BusinessQueryFactory.eINSTANCE);
	}

	/**
	 * A static flag, shared across all calls, so only the first call to init() builds the package.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, or initializes and registers, the package; this convenience method is used initially when the package's singleton is accessed.
	 *
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static BusinessQueryPackage init() {
		// On any call after the first, the package is returned from the registry rather than being
		// built again.
		if (isInited) return (BusinessQueryPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.businessquery");

		// Obtain or create and register package
		BusinessQueryPackageImpl theBusinessQueryPackage = (BusinessQueryPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.businessquery") instanceof BusinessQueryPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.businessquery") : new BusinessQueryPackageImpl());

		// The flag is set before the dependent ParameterPackage is touched, so a nested call back
		// into init() during that step returns early instead of recursing.
		isInited = true;

		// Initialize simple dependencies
		ParameterPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theBusinessQueryPackage.createPackageContents();

		// Initialize created meta-data
		theBusinessQueryPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theBusinessQueryPackage.freeze();

		return theBusinessQueryPackage;
	}

	@Override
	public EClass getBusinessQuery() {
		return businessQueryEClass;
	}

	@Override
	public EAttribute getBusinessQuery_DataSourceDefinition() {
		// Index 0 is the first feature created for this class in createPackageContents,
		// dataSourceDefinition. The list holds only this class's own features, so positions 0 to 2
		// correspond to feature IDs 4 to 6.
		return (EAttribute)businessQueryEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getBusinessQuery_QueryDefinition() {
		return (EAttribute)businessQueryEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getBusinessQuery_Answers() {
		return (EReference)businessQueryEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getBusinessQueryAnswer() {
		return businessQueryAnswerEClass;
	}

	@Override
	public EReference getBusinessQueryAnswer_Answer() {
		// The answer feature has both list index 0 and feature ID 0, because BusinessQueryAnswer
		// has no supertypes that add features.
		return (EReference)businessQueryAnswerEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getBusinessQueryAnswer_ParameterId() {
		return (EAttribute)businessQueryAnswerEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getBusinessQueryAnswer_Type() {
		return (EAttribute)businessQueryAnswerEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getBusinessQueryAnswer_Definitive() {
		return (EAttribute)businessQueryAnswerEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EEnum getBusinessQueryAnswerType() {
		return businessQueryAnswerTypeEEnum;
	}

	@Override
	public BusinessQueryFactory getBusinessQueryFactory() {
		// The cast relies on the factory passed to the constructor being the BusinessQueryFactory
		// singleton.
		return (BusinessQueryFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// The guard makes repeated calls harmless, so init() and any other caller can both invoke
		// this method.
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		businessQueryEClass = createEClass(BUSINESS_QUERY);
		// IDs 4 to 6 match the eGet and eSet cases in BusinessQueryImpl; IDs 1 to 3 belong to the
		// inherited businessName, description and propertyBag. The creation order must match the
		// accessor indexes above.
		createEAttribute(businessQueryEClass, 4);
		createEAttribute(businessQueryEClass, 5);
		createEReference(businessQueryEClass, 6);

		businessQueryAnswerEClass = createEClass(BUSINESS_QUERY_ANSWER);
		// IDs 0 to 3 match the switch cases in BusinessQueryAnswerImpl: answer, parameterId, type
		// and definitive.
		createEReference(businessQueryAnswerEClass, 0);
		createEAttribute(businessQueryAnswerEClass, 1);
		createEAttribute(businessQueryAnswerEClass, 2);
		createEAttribute(businessQueryAnswerEClass, 3);

		// Create enums
		businessQueryAnswerTypeEEnum = createEEnum(BUSINESS_QUERY_ANSWER_TYPE);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("businessquery");
		setNsPrefix("businessquery");
		setNsURI("http://com.torvevia.mds.businessquery");

		// Obtain other dependent packages
		EntityPackage theEntityPackage = (EntityPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.entity");
		ParameterPackage theParameterPackage = (ParameterPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.parameter");

		// Add supertypes to classes
		businessQueryEClass.getESuperTypes().add(theEntityPackage.getIdentifiable());
		businessQueryEClass.getESuperTypes().add(theEntityPackage.getEntity());
		businessQueryEClass.getESuperTypes().add(theEntityPackage.getPropertyBagSupport());

		// Initialize classes and features
		initEClass(businessQueryEClass, BusinessQuery.class, "BusinessQuery", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A multiplicity of 0..1 that is not unsettable means eIsSet reports a value only when it
		// differs from the null default.
		initEAttribute(getBusinessQuery_DataSourceDefinition(), ecorePackage.getEString(), "dataSourceDefinition", null, 0, 1, BusinessQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBusinessQuery_QueryDefinition(), ecorePackage.getEString(), "queryDefinition", null, 0, 1, BusinessQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An upper bound of -1 makes the list unbounded. IS_COMPOSITE marks it as containment,
		// which matches the EObjectContainmentEList created in getAnswers.
		initEReference(getBusinessQuery_Answers(), this.getBusinessQueryAnswer(), null, "answers", null, 0, -1, BusinessQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(businessQueryAnswerEClass, BusinessQueryAnswer.class, "BusinessQueryAnswer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Containment of a parameter Answer, matching the eInverseAdd and eInverseRemove calls in
		// setAnswer.
		initEReference(getBusinessQueryAnswer_Answer(), theParameterPackage.getAnswer(), null, "answer", null, 0, 1, BusinessQueryAnswer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBusinessQueryAnswer_ParameterId(), ecorePackage.getEString(), "parameterId", null, 0, 1, BusinessQueryAnswer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBusinessQueryAnswer_Type(), this.getBusinessQueryAnswerType(), "type", null, 0, 1, BusinessQueryAnswer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The default literal "false" agrees with DEFINITIVE_EDEFAULT in BusinessQueryAnswerImpl.
		initEAttribute(getBusinessQueryAnswer_Definitive(), ecorePackage.getEBoolean(), "definitive", "false", 0, 1, BusinessQueryAnswer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEEnum(businessQueryAnswerTypeEEnum, BusinessQueryAnswerType.class, "BusinessQueryAnswerType");
		// Literals are added in the order DATASOURCE, RUNTIME.
		addEEnumLiteral(businessQueryAnswerTypeEEnum, BusinessQueryAnswerType.DATASOURCE);
		addEEnumLiteral(businessQueryAnswerTypeEEnum, BusinessQueryAnswerType.RUNTIME);

		// Create resource
		createResource("http://com.torvevia.mds.businessquery");
	}

} //BusinessQueryPackageImpl
