/*
 * Builds objects of the context model. init reuses whatever factory is already registered for the
 * context namespace URI, and builds a new one when none is registered or the lookup throws. create
 * turns an EClass's classifier ID into the matching constructor call, using the IDs 0, 1 and 2
 * from ContextPackage, so those constants must match the package's EClasses.
 */
package com.sap.datafederator.designerV3.model.context.impl;

import com.sap.datafederator.designerV3.model.context.ContextFactory;
import com.sap.datafederator.designerV3.model.context.ContextPackage;
import com.sap.datafederator.designerV3.model.context.DatasourceContext;
import com.sap.datafederator.designerV3.model.context.TableViewContext;

import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class ContextFactoryImpl extends EFactoryImpl implements ContextFactory {
	/**
	 * Creates the default factory implementation, preferring one already registered for the namespace URI.
	 */
	public static ContextFactory init() {
		try {
			ContextFactory theContextFactory = (ContextFactory)EPackage.Registry.INSTANCE.getEFactory("http://com.sap.datafederator.designer.modelV3.context"); 
			if (theContextFactory != null) {
				return theContextFactory;
			}
		}
		catch (Exception exception) {
			// The exception is logged and not rethrown, so init still falls back to a new factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ContextFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public ContextFactoryImpl() {
		super();
	}

	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case ContextPackage.DATASOURCE_CONTEXT: return createDatasourceContext();
			case ContextPackage.TABLE_VIEW_CONTEXT: return createTableViewContext();
			// createStringToStringMap is typed as Map.Entry, so the cast is needed to return its
			// result as an EObject.
			case ContextPackage.STRING_TO_STRING_MAP: return (EObject)createStringToStringMap();
			default:
				// Any classifier ID other than the three handled ones, such as one from another
				// package, ends here.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public DatasourceContext createDatasourceContext() {
		DatasourceContextImpl datasourceContext = new DatasourceContextImpl();
		return datasourceContext;
	}

	public TableViewContext createTableViewContext() {
		TableViewContextImpl tableViewContext = new TableViewContextImpl();
		return tableViewContext;
	}

	public Map.Entry<String, String> createStringToStringMap() {
		StringToStringMapImpl stringToStringMap = new StringToStringMapImpl();
		return stringToStringMap;
	}

	public ContextPackage getContextPackage() {
		// The cast fails if the package set on this factory is not a ContextPackage.
		return (ContextPackage)getEPackage();
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public static ContextPackage getPackage() {
		return ContextPackage.eINSTANCE;
	}

} //ContextFactoryImpl
