/*
 * Describes the entity metamodel as an EMF package. It declares the numeric classifier and feature
 * IDs, accessors for the EClass, EAttribute, EReference and EEnum objects, and a Literals view of
 * those same objects. The single instance comes from EntityPackageImpl.init() when the interface
 * is first loaded. The factory and the model implementations switch on the IDs declared here, so
 * the IDs and the metadata objects must describe the same structure.
 */
package com.torvevia.mds.entity;

import com.torvevia.mds.entity.impl.EntityPackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model. It contains accessors for the meta objects of each class, feature, enum and data type.
 * @see com.torvevia.mds.entity.EntityFactory
 */
public interface EntityPackage extends EPackage {
	String eNAME = "entity";

	String eNS_URI = "http://com.torvevia.mds.entity";

	String eNS_PREFIX = "entity";

	/**
	 * Built once, when the interface initializes. Reading any Literals field, or calling
	 * eStaticClass on a model object, goes through this instance.
	 */
	EntityPackage eINSTANCE = EntityPackageImpl.init();

	/**
	 * Classifier IDs are what the factory switches on. No class declares supertypes, so each
	 * class's feature IDs count from 0. The accessors fetch features by that position, so adding a
	 * feature means changing its ID, its FEATURE_COUNT and its place in createPackageContents
	 * together.
	 */
	int IDENTIFIABLE = 0;
	int IDENTIFIABLE__IDENTIFIER = 0;
	int IDENTIFIABLE_FEATURE_COUNT = 1;

	int ENTITY = 1;
	int ENTITY__BUSINESS_NAME = 0;
	int ENTITY__DESCRIPTION = 1;
	int ENTITY_FEATURE_COUNT = 2;

	int PROPERTY_BAG_SUPPORT = 2;
	int PROPERTY_BAG_SUPPORT__PROPERTY_BAG = 0;
	int PROPERTY_BAG_SUPPORT_FEATURE_COUNT = 1;

	int PROPERTY_BAG = 3;
	int PROPERTY_BAG__PROPERTIES = 0;
	int PROPERTY_BAG_FEATURE_COUNT = 1;

	int PROPERTY = 4;
	int PROPERTY__NAME = 0;
	int PROPERTY__VALUE = 1;
	int PROPERTY_FEATURE_COUNT = 2;

	int HIDDEN_SUPPORT = 5;
	int HIDDEN_SUPPORT__HIDDEN = 0;
	int HIDDEN_SUPPORT_FEATURE_COUNT = 1;

	int FIELD = 6;
	int FIELD__VALUE = 0;
	int FIELD__TYPE = 1;
	int FIELD_FEATURE_COUNT = 2;

	/**
	 * The enum has no features, so only its classifier ID is declared.
	 */
	int FIELD_TYPE = 7;

	EClass getIdentifiable();

	EAttribute getIdentifiable_Identifier();

	EClass getEntity();

	EAttribute getEntity_BusinessName();

	EAttribute getEntity_Description();

	EClass getPropertyBagSupport();

	EReference getPropertyBagSupport_PropertyBag();

	EClass getPropertyBag();

	EReference getPropertyBag_Properties();

	EClass getProperty();

	EAttribute getProperty_Name();

	EAttribute getProperty_Value();

	EClass getHiddenSupport();

	EAttribute getHiddenSupport_Hidden();

	EClass getField();

	EAttribute getField_Value();

	EAttribute getField_Type();

	EEnum getFieldType();

	EntityFactory getEntityFactory();

	/**
	 * Each field is read from eINSTANCE when Literals is first used, which forces the package to
	 * be built first; the values are the same objects the accessors return.
	 */
	interface Literals {
		EClass IDENTIFIABLE = eINSTANCE.getIdentifiable();

		EAttribute IDENTIFIABLE__IDENTIFIER = eINSTANCE.getIdentifiable_Identifier();

		EClass ENTITY = eINSTANCE.getEntity();

		EAttribute ENTITY__BUSINESS_NAME = eINSTANCE.getEntity_BusinessName();

		EAttribute ENTITY__DESCRIPTION = eINSTANCE.getEntity_Description();

		EClass PROPERTY_BAG_SUPPORT = eINSTANCE.getPropertyBagSupport();

		EReference PROPERTY_BAG_SUPPORT__PROPERTY_BAG = eINSTANCE.getPropertyBagSupport_PropertyBag();

		EClass PROPERTY_BAG = eINSTANCE.getPropertyBag();

		EReference PROPERTY_BAG__PROPERTIES = eINSTANCE.getPropertyBag_Properties();

		EClass PROPERTY = eINSTANCE.getProperty();

		EAttribute PROPERTY__NAME = eINSTANCE.getProperty_Name();

		EAttribute PROPERTY__VALUE = eINSTANCE.getProperty_Value();

		EClass HIDDEN_SUPPORT = eINSTANCE.getHiddenSupport();

		EAttribute HIDDEN_SUPPORT__HIDDEN = eINSTANCE.getHiddenSupport_Hidden();

		EClass FIELD = eINSTANCE.getField();

		EAttribute FIELD__VALUE = eINSTANCE.getField_Value();

		EAttribute FIELD__TYPE = eINSTANCE.getField_Type();

		EEnum FIELD_TYPE = eINSTANCE.getFieldType();	}
}
