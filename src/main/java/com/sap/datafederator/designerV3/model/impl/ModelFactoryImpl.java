/*
 * Builds objects and converts data-type values for the model package. init prefers the factory
 * already registered for the package's namespace URI. It builds a new one only when none is
 * registered or the lookup throws, and a throw is logged. create maps a class's classifier id to
 * the matching constructor. createFromString and convertToString map a data type's id to the
 * converters for the enumerations Type and InputColumnType. Any other id is rejected with
 * IllegalArgumentException.
 */
package com.sap.datafederator.designerV3.model.impl;

import com.sap.datafederator.designerV3.model.InputColumnType;
import com.sap.datafederator.designerV3.model.ModelEntity;
import com.sap.datafederator.designerV3.model.ModelFactory;
import com.sap.datafederator.designerV3.model.ModelPackage;
import com.sap.datafederator.designerV3.model.TargetSchema;
import com.sap.datafederator.designerV3.model.Type;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * Creates the objects of the model package.
 */
public class ModelFactoryImpl extends EFactoryImpl implements ModelFactory {
	public static ModelFactory init() {
		try {
			// Reusing the registered factory keeps a single instance per namespace when the
			// registry already holds one.
			ModelFactory theModelFactory = (ModelFactory)EPackage.Registry.INSTANCE.getEFactory("http://com.sap.datafederator.designerV3.model");
			if (theModelFactory != null) {
				return theModelFactory;
			}
		}
		catch (Exception exception) {
			// A failed lookup is logged and not rethrown, so init always returns a factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ModelFactoryImpl();
	}

	public ModelFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only MODEL_ENTITY and TARGET_SCHEMA can be instantiated here; every other class id is
		// rejected.
		switch (eClass.getClassifierID()) {
			case ModelPackage.MODEL_ENTITY: return createModelEntity();
			case ModelPackage.TARGET_SCHEMA: return createTargetSchema();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case ModelPackage.TYPE:
				return createTypeFromString(eDataType, initialValue);
			case ModelPackage.INPUT_COLUMN_TYPE:
				return createInputColumnTypeFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case ModelPackage.TYPE:
				return convertTypeToString(eDataType, instanceValue);
			case ModelPackage.INPUT_COLUMN_TYPE:
				return convertInputColumnTypeToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * The new entity starts with name and description at their defaults and is not attached to
	 * anything.
	 */
	public ModelEntity createModelEntity() {
		ModelEntityImpl modelEntity = new ModelEntityImpl();
		return modelEntity;
	}

	public TargetSchema createTargetSchema() {
		TargetSchemaImpl targetSchema = new TargetSchemaImpl();
		return targetSchema;
	}

	public Type createTypeFromString(EDataType eDataType, String initialValue) {
		// Type.get returning null for an unknown string is turned into an exception, so callers
		// never receive a null enumerator from a non-matching value.
		Type result = Type.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertTypeToString(EDataType eDataType, Object instanceValue) {
		// Null stays null; otherwise the enumerator's own toString is the stored text.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public InputColumnType createInputColumnTypeFromString(EDataType eDataType, String initialValue) {
		// Same rule as for Type: an unmatched value throws IllegalArgumentException instead of
		// yielding null.
		InputColumnType result = InputColumnType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertInputColumnTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ModelPackage getModelPackage() {
		// The cast relies on the factory having been attached to the model package.
		return (ModelPackage)getEPackage();
	}

	@Deprecated
	public static ModelPackage getPackage() {
		return ModelPackage.eINSTANCE;
	}

} //ModelFactoryImpl
