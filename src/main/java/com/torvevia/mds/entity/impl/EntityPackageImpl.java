/*
 * Builds the entity metamodel in two passes and hands it out as the package singleton. init
 * creates or reuses the instance. createPackageContents then makes every class, feature and the
 * enum with their numeric IDs, and initializePackageContents gives them names, Java classes,
 * types, bounds and flags before the package is frozen. The accessors return the private fields or
 * pick features by position, so they work only after the first pass has run.
 */
package com.torvevia.mds.entity.impl;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.EntityFactory;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.entity.Field;
import com.torvevia.mds.entity.FieldType;
import com.torvevia.mds.entity.HiddenSupport;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.entity.Property;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.entity.PropertyBagSupport;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class EntityPackageImpl extends EPackageImpl implements EntityPackage {
	/**
	 * These fields are filled by createPackageContents. Before that, the class accessors return
	 * null and the feature accessors throw NullPointerException.
	 */
	private EClass identifiableEClass = null;

	private EClass entityEClass = null;

	private EClass propertyBagSupportEClass = null;

	private EClass propertyBagEClass = null;

	private EClass propertyEClass = null;

	private EClass hiddenSupportEClass = null;

	private EClass fieldEClass = null;

	private EEnum fieldTypeEEnum = null;

	private EntityPackageImpl() {
		// Passes the namespace URI and the EntityFactory singleton to EPackageImpl, which fixes
		// this package's factory instance.
		super("http://com.torvevia.mds.entity", EntityFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	public static EntityPackage init() {
		// After the first call, init builds nothing and returns whatever the global registry holds
		// for the namespace URI.
		if (isInited) return (EntityPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.entity");

		// An EntityPackageImpl already in the registry is reused; anything else there, or nothing,
		// leads to a new instance.
		EntityPackageImpl theEntityPackage = (EntityPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.entity") instanceof EntityPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.entity") : new EntityPackageImpl());

		// Set before the contents are built, so a call that reaches init again during the build
		// takes the registry branch instead of starting a second build.
		isInited = true;


		// Creation must come first, because initializePackageContents reads features through
		// accessors that index into the lists created here.
		theEntityPackage.createPackageContents();

		theEntityPackage.initializePackageContents();

		theEntityPackage.freeze();

		return theEntityPackage;
	}

	public EClass getIdentifiable() {
		return identifiableEClass;
	}

	public EAttribute getIdentifiable_Identifier() {
		// Feature accessors pick by position in the class's feature list. That position equals the
		// feature ID because features are created in ID order; here identifier is position 0.
		return (EAttribute) identifiableEClass.getEStructuralFeatures().get(0);
	}

	public EClass getEntity() {
		return entityEClass;
	}

	public EAttribute getEntity_BusinessName() {
		return (EAttribute) entityEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getEntity_Description() {
		return (EAttribute) entityEClass.getEStructuralFeatures().get(1);
	}

	public EClass getPropertyBagSupport() {
		return propertyBagSupportEClass;
	}

	public EReference getPropertyBagSupport_PropertyBag() {
		return (EReference) propertyBagSupportEClass.getEStructuralFeatures().get(0);
	}

	public EClass getPropertyBag() {
		return propertyBagEClass;
	}

	public EReference getPropertyBag_Properties() {
		return (EReference) propertyBagEClass.getEStructuralFeatures().get(0);
	}

	public EClass getProperty() {
		return propertyEClass;
	}

	public EAttribute getProperty_Name() {
		return (EAttribute) propertyEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getProperty_Value() {
		return (EAttribute) propertyEClass.getEStructuralFeatures().get(1);
	}

	public EClass getHiddenSupport() {
		return hiddenSupportEClass;
	}

	public EAttribute getHiddenSupport_Hidden() {
		return (EAttribute) hiddenSupportEClass.getEStructuralFeatures().get(0);
	}

	public EClass getField() {
		return fieldEClass;
	}

	public EAttribute getField_Value() {
		return (EAttribute) fieldEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getField_Type() {
		return (EAttribute) fieldEClass.getEStructuralFeatures().get(1);
	}

	public EEnum getFieldType() {
		return fieldTypeEEnum;
	}

	public EntityFactory getEntityFactory() {
		return (EntityFactory) getEFactoryInstance();
	}

	private boolean isCreated = false;

	public void createPackageContents() {
		// Makes createPackageContents run at most once per instance.
		if (isCreated) return;
		isCreated = true;

		// Each createEClass call receives its classifier ID, and each createEAttribute or
		// createEReference call receives its feature ID. Features are appended in call order, so
		// this order must follow the __ constants; for example, Entity's businessName (0) comes
		// before description (1).
		identifiableEClass = createEClass(IDENTIFIABLE);
		createEAttribute(identifiableEClass, IDENTIFIABLE__IDENTIFIER);

		entityEClass = createEClass(ENTITY);
		createEAttribute(entityEClass, ENTITY__BUSINESS_NAME);
		createEAttribute(entityEClass, ENTITY__DESCRIPTION);

		propertyBagSupportEClass = createEClass(PROPERTY_BAG_SUPPORT);
		createEReference(propertyBagSupportEClass, PROPERTY_BAG_SUPPORT__PROPERTY_BAG);

		propertyBagEClass = createEClass(PROPERTY_BAG);
		createEReference(propertyBagEClass, PROPERTY_BAG__PROPERTIES);

		propertyEClass = createEClass(PROPERTY);
		createEAttribute(propertyEClass, PROPERTY__NAME);
		createEAttribute(propertyEClass, PROPERTY__VALUE);

		hiddenSupportEClass = createEClass(HIDDEN_SUPPORT);
		createEAttribute(hiddenSupportEClass, HIDDEN_SUPPORT__HIDDEN);

		fieldEClass = createEClass(FIELD);
		createEAttribute(fieldEClass, FIELD__VALUE);
		createEAttribute(fieldEClass, FIELD__TYPE);

		// FieldType gets an EEnum with no literals yet; the second pass adds them.
		fieldTypeEEnum = createEEnum(FIELD_TYPE);
	}

	private boolean isInitialized = false;

	public void initializePackageContents() {
		// Makes initializePackageContents run at most once per instance.
		if (isInitialized) return;
		isInitialized = true;

		setName("entity");
		setNsPrefix("entity");
		setNsURI("http://com.torvevia.mds.entity");



		// Identifiable is abstract but not an interface, Entity, PropertyBagSupport and
		// HiddenSupport are both abstract and interfaces, and PropertyBag, Property and Field are
		// concrete, which matches the factory's create switch. No supertypes are added anywhere.
		initEClass(identifiableEClass, Identifiable.class, "Identifiable", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A single-valued optional string (bounds 0 to 1) marked IS_ID, so EMF treats identifier
		// as the object's ID attribute.
		initEAttribute(getIdentifiable_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, Identifiable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(entityEClass, Entity.class, "Entity", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getEntity_BusinessName(), ecorePackage.getEString(), "businessName", null, 0, 1, Entity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getEntity_Description(), ecorePackage.getEString(), "description", null, 0, 1, Entity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(propertyBagSupportEClass, PropertyBagSupport.class, "PropertyBagSupport", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// IS_COMPOSITE makes this a containment reference, so a bag has at most one owning object;
		// proxies are not resolved.
		initEReference(getPropertyBagSupport_PropertyBag(), this.getPropertyBag(), null, "propertyBag", null, 0, 1, PropertyBagSupport.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(propertyBagEClass, PropertyBag.class, "PropertyBag", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// An upper bound of -1 means unbounded, so a bag holds any number of contained properties,
		// kept in order.
		initEReference(getPropertyBag_Properties(), this.getProperty(), null, "properties", null, 0, -1, PropertyBag.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(propertyEClass, Property.class, "Property", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getProperty_Name(), ecorePackage.getEString(), "name", null, 0, 1, Property.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProperty_Value(), ecorePackage.getEString(), "value", null, 0, 1, Property.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(hiddenSupportEClass, HiddenSupport.class, "HiddenSupport", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getHiddenSupport_Hidden(), ecorePackage.getEBoolean(), "hidden", null, 0, 1, HiddenSupport.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(fieldEClass, Field.class, "Field", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getField_Value(), ecorePackage.getEString(), "value", null, 0, 1, Field.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Typed by the FieldType EEnum, so reading and writing this attribute as text goes through
		// the factory's FieldType conversions.
		initEAttribute(getField_Type(), this.getFieldType(), "type", null, 0, 1, Field.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEEnum(fieldTypeEEnum, FieldType.class, "FieldType");
		// Literals are added in value order STRING, DATE, DOUBLE, matching the enum's 0, 1 and 2.
		addEEnumLiteral(fieldTypeEEnum, FieldType.STRING);
		addEEnumLiteral(fieldTypeEEnum, FieldType.DATE);
		addEEnumLiteral(fieldTypeEEnum, FieldType.DOUBLE);

		// As the last step of the second pass, creates a resource at the namespace URI that holds
		// this package.
		createResource("http://com.torvevia.mds.entity");
	}
}
