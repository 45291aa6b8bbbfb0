/*
 * Builds instances of the view package's model classes, acting as the EMF factory for that
 * package. init looks up the factory already registered for the package's namespace and constructs
 * a new one only when the lookup yields nothing or throws, so callers normally share the
 * registered instance. create maps an EClass to one of the typed create methods by its classifier
 * ID. Each typed method returns a fresh implementation object that is not yet attached to
 * anything.
 */
package com.sap.datafederator.designerV3.model.basetable.view.impl;

import com.sap.datafederator.designerV3.model.basetable.view.FederationView;
import com.sap.datafederator.designerV3.model.basetable.view.MappingInputAlias;
import com.sap.datafederator.designerV3.model.basetable.view.MappingView;
import com.sap.datafederator.designerV3.model.basetable.view.PostFilter;
import com.sap.datafederator.designerV3.model.basetable.view.PreFilter;
import com.sap.datafederator.designerV3.model.basetable.view.ProxyTable;
import com.sap.datafederator.designerV3.model.basetable.view.ViewColumn;
import com.sap.datafederator.designerV3.model.basetable.view.ViewFactory;
import com.sap.datafederator.designerV3.model.basetable.view.ViewPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * Creates the objects of the view package.
 */
public class ViewFactoryImpl extends EFactoryImpl implements ViewFactory {
	/**
	 * Lookup failures are logged rather than propagated, so init always returns a usable factory.
	 * A fresh factory built on the fallback path is not placed in the registry by this method.
	 */
	public static ViewFactory init() {
		try {
			ViewFactory theViewFactory = (ViewFactory)EPackage.Registry.INSTANCE.getEFactory("http://com.sap.datafederator.designer.modelV3.basetable.view");
			if (theViewFactory != null) {
				return theViewFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ViewFactoryImpl();
	}

	public ViewFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only the classifier ID is compared, so the EClass passed in must belong to this package.
		// Any ID without a case raises IllegalArgumentException naming the class.
		switch (eClass.getClassifierID()) {
			case ViewPackage.VIEW_COLUMN: return createViewColumn();
			case ViewPackage.PRE_FILTER: return createPreFilter();
			case ViewPackage.POST_FILTER: return createPostFilter();
			case ViewPackage.MAPPING_INPUT_ALIAS: return createMappingInputAlias();
			case ViewPackage.FEDERATION_VIEW: return createFederationView();
			case ViewPackage.PROXY_TABLE: return createProxyTable();
			case ViewPackage.MAPPING_VIEW: return createMappingView();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public ViewColumn createViewColumn() {
		ViewColumnImpl viewColumn = new ViewColumnImpl();
		return viewColumn;
	}

	public PreFilter createPreFilter() {
		PreFilterImpl preFilter = new PreFilterImpl();
		return preFilter;
	}

	public PostFilter createPostFilter() {
		PostFilterImpl postFilter = new PostFilterImpl();
		return postFilter;
	}

	public MappingInputAlias createMappingInputAlias() {
		MappingInputAliasImpl mappingInputAlias = new MappingInputAliasImpl();
		return mappingInputAlias;
	}

	public FederationView createFederationView() {
		FederationViewImpl federationView = new FederationViewImpl();
		return federationView;
	}

	public ProxyTable createProxyTable() {
		ProxyTableImpl proxyTable = new ProxyTableImpl();
		return proxyTable;
	}

	public MappingView createMappingView() {
		MappingViewImpl mappingView = new MappingViewImpl();
		return mappingView;
	}

	/**
	 * Gives the package this factory is bound to, cast to the view package type.
	 */
	public ViewPackage getViewPackage() {
		return (ViewPackage)getEPackage();
	}

	/**
	 * Reads the package's static singleton rather than the package bound to this factory instance.
	 */
	@Deprecated
	public static ViewPackage getPackage() {
		return ViewPackage.eINSTANCE;
	}

} //ViewFactoryImpl
