/*
 * Converts the toolkit model's two enum data types, DataType and ServerType, from text to values
 * and back. createFromString and convertToString choose a branch by the data type's classifier ID,
 * and the per-type methods do the literal lookup. The shared instance comes from init, which
 * prefers a factory already registered under the package's namespace URI and builds a new one only
 * when none is found or the lookup fails.
 */
package com.torvevia.mds.toolkit;

import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * The <b>Factory</b> for the toolkit model: it converts the DataType and ServerType enums from
 * and to their literals.
 */
public class ToolkitFactory extends EFactoryImpl {
	/**
	 * Built once when the class loads. Because init may return a registered factory, other code
	 * should use this field instead of calling the constructor.
	 */
	public static final ToolkitFactory eINSTANCE = init();

	public static ToolkitFactory init() {
		try {
			ToolkitFactory theToolkitFactory = (ToolkitFactory) EPackage.Registry.INSTANCE.getEFactory(ToolkitPackage.eNS_URI);
			if (theToolkitFactory != null) {
				return theToolkitFactory;
			}
		}
		catch (Exception exception) {
			// A failed lookup, such as a registered factory of another class failing the cast, is
			// logged and a fresh factory is used instead.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ToolkitFactory();
	}

	public ToolkitFactory() {
		super();
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case ToolkitPackage.DATA_TYPE:
				return createDataTypeFromString(eDataType, initialValue);
			case ToolkitPackage.SERVER_TYPE:
				return createServerTypeFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Both enums share one path: null stays null and any other value is written as its
		// toString text.
		switch (eDataType.getClassifierID()) {
			case ToolkitPackage.DATA_TYPE:
			case ToolkitPackage.SERVER_TYPE:
				return instanceValue == null ? null : instanceValue.toString();
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public DataType createDataTypeFromString(EDataType eDataType, String initialValue) {
		DataType result = DataType.get(initialValue);
		// Every failed lookup throws here, with no allowance for blank input, unlike the
		// reference-type conversion in the expression factory.
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public ServerType createServerTypeFromString(EDataType eDataType, String initialValue) {
		ServerType result = ServerType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public ToolkitPackage getToolkitPackage() {
		return (ToolkitPackage) getEPackage();
	}
}
