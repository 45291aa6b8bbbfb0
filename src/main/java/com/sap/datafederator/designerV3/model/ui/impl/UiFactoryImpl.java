/*
 * Builds objects and converts data-type values for the ui package. init returns the factory
 * registered for the package's namespace URI. It builds a new one only if none is registered or
 * the lookup throws, logging any throw. create instantiates only the UI federation view, UI source
 * table and UI data source context classes by classifier id. The Point, Rectangle and Color data
 * types are read through Deserializer and written through each type's toString. Any other id gives
 * IllegalArgumentException.
 */
package com.sap.datafederator.designerV3.model.ui.impl;

import com.sap.datafederator.designerV3.model.ui.Color;
import com.sap.datafederator.designerV3.model.ui.Deserializer;
import com.sap.datafederator.designerV3.model.ui.Point;
import com.sap.datafederator.designerV3.model.ui.Rectangle;
import com.sap.datafederator.designerV3.model.ui.UIDatasourceContext;
import com.sap.datafederator.designerV3.model.ui.UIFederationView;
import com.sap.datafederator.designerV3.model.ui.UISourceTable;
import com.sap.datafederator.designerV3.model.ui.UiFactory;
import com.sap.datafederator.designerV3.model.ui.UiPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * Creates the objects of the ui package.
 */
public class UiFactoryImpl extends EFactoryImpl implements UiFactory {
	public static UiFactory init() {
		try {
			// Reusing the registered factory keeps one instance per namespace when the registry
			// already has one.
			UiFactory theUiFactory = (UiFactory)EPackage.Registry.INSTANCE.getEFactory("http://com.sap.datafederator.designer.modelV3.ui");
			if (theUiFactory != null) {
				return theUiFactory;
			}
		}
		catch (Exception exception) {
			// The exception is logged and swallowed, so init still returns a usable factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new UiFactoryImpl();
	}

	public UiFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Classes not listed here, such as the abstract UI entity types, are rejected.
		switch (eClass.getClassifierID()) {
			case UiPackage.UI_FEDERATION_VIEW: return createUIFederationView();
			case UiPackage.UI_SOURCE_TABLE: return createUISourceTable();
			case UiPackage.UI_DATASOURCE_CONTEXT: return createUIDatasourceContext();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Selects a parser by data-type id; parsing itself is left to Deserializer.
		switch (eDataType.getClassifierID()) {
			case UiPackage.POINT:
				return createPointFromString(eDataType, initialValue);
			case UiPackage.RECTANGLE:
				return createRectangleFromString(eDataType, initialValue);
			case UiPackage.COLOR:
				return createColorFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Every supported data type is written with its own toString, so the text follows each
		// class's bracketed format.
		switch (eDataType.getClassifierID()) {
			case UiPackage.POINT:
				return convertPointToString(eDataType, instanceValue);
			case UiPackage.RECTANGLE:
				return convertRectangleToString(eDataType, instanceValue);
			case UiPackage.COLOR:
				return convertColorToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public UIFederationView createUIFederationView() {
		UIFederationViewImpl uIFederationView = new UIFederationViewImpl();
		return uIFederationView;
	}

	public UISourceTable createUISourceTable() {
		UISourceTableImpl uISourceTable = new UISourceTableImpl();
		return uISourceTable;
	}

	public UIDatasourceContext createUIDatasourceContext() {
		UIDatasourceContextImpl uIDatasourceContext = new UIDatasourceContextImpl();
		return uIDatasourceContext;
	}

	public Point createPointFromString(EDataType eDataType, String initialValue) {
		// A null string stays null instead of reaching the parser.
		return initialValue == null ? null : Deserializer.parsePoint(initialValue);
	}

	public String convertPointToString(EDataType eDataType, Object instanceValue) {
		// Point.toString gives "[x,y]", so x = 10, y = 20 is stored as "[10,20]".
		return instanceValue == null ? null : instanceValue.toString();
	}

	public Rectangle createRectangleFromString(EDataType eDataType, String initialValue) {
		// Null passes through unparsed; otherwise Deserializer reads the rectangle.
		return initialValue == null ? null : Deserializer.parseRectangle(initialValue);
	}

	public String convertRectangleToString(EDataType eDataType, Object instanceValue) {
		// Rectangle.toString separates fields with comma and space, so (1, 2, 3, 4) becomes "[1,
		// 2, 3, 4]".
		return instanceValue == null ? null : instanceValue.toString();
	}

	public Color createColorFromString(EDataType eDataType, String initialValue) {
		// Null passes through unparsed; otherwise Deserializer reads the colour.
		return initialValue == null ? null : Deserializer.parseColor(initialValue);
	}

	public String convertColorToString(EDataType eDataType, Object instanceValue) {
		// Color.toString gives, for example, "[255, 128, 0]" for those components.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public UiPackage getUiPackage() {
		// The cast relies on the factory having been attached to the ui package.
		return (UiPackage)getEPackage();
	}

	@Deprecated
	public static UiPackage getPackage() {
		// Static access to the package singleton, kept only for callers that predate getUiPackage.
		return UiPackage.eINSTANCE;
	}

} //UiFactoryImpl
