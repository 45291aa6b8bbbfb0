/*
 * Creates the concrete model objects and converts FieldType values to and from text for EMF. init
 * prefers a factory already registered for the package namespace and otherwise builds a new one.
 * create and the conversion methods dispatch on the classifier IDs from EntityPackage, so they
 * accept only PropertyBag, Property, Field and FieldType.
 */
package com.torvevia.mds.entity.impl;

import com.torvevia.mds.entity.EntityFactory;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.entity.Field;
import com.torvevia.mds.entity.FieldType;
import com.torvevia.mds.entity.Property;
import com.torvevia.mds.entity.PropertyBag;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class EntityFactoryImpl extends EFactoryImpl implements EntityFactory {
	public static EntityFactory init() {
		try {
			// Any exception from this registry lookup is logged and treated like a missing entry,
			// so the method falls back to a new instance.
			EntityFactory theEntityFactory = (EntityFactory) EPackage.Registry.INSTANCE.getEFactory("http://com.torvevia.mds.entity");
			if (theEntityFactory != null) {
				return theEntityFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new EntityFactoryImpl();
	}

	public EntityFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Identifiable, Entity, PropertyBagSupport and HiddenSupport are abstract, so their IDs
		// reach default and throw IllegalArgumentException.
		switch (eClass.getClassifierID()) {
			case EntityPackage.PROPERTY_BAG: return createPropertyBag();
			case EntityPackage.PROPERTY: return createProperty();
			case EntityPackage.FIELD: return createField();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case EntityPackage.FIELD_TYPE:
				return createFieldTypeFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case EntityPackage.FIELD_TYPE:
				return convertFieldTypeToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public PropertyBag createPropertyBag() {
		PropertyBagImpl propertyBag = new PropertyBagImpl();
		return propertyBag;
	}

	public Property createProperty() {
		PropertyImpl property = new PropertyImpl();
		return property;
	}

	public Field createField() {
		FieldImpl field = new FieldImpl();
		return field;
	}

	public FieldType createFieldTypeFromString(EDataType eDataType, String initialValue) {
		// Matching on the literal is exact: "DATE" gives DATE, null or "" gives null, and "date"
		// throws IllegalArgumentException.
		FieldType result = FieldType.get(initialValue);
		if (result == null && initialValue != null && initialValue.length() > 0)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertFieldTypeToString(EDataType eDataType, Object instanceValue) {
		// Uses the enum's toString, which returns its literal, so createFieldTypeFromString turns
		// the text back into the same value.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public EntityPackage getEntityPackage() {
		return (EntityPackage) getEPackage();
	}
}
