/*
 * Creates EMF adapters for the view model's classes. isFactoryForType decides which objects belong
 * to the view package, and createAdapter passes the target to a ViewSwitch whose overridden cases
 * each call one create method. The switch tries the most specific case first and moves up the type
 * chain while a case returns null, so a subclass that overrides one create method gets adapters
 * for that type and for every type below it. Every create method here returns null, so this class
 * by itself yields no adapters.
 */
package com.sap.datafederator.designerV3.model.basetable.view.util;

import com.sap.datafederator.designerV3.model.ModelEntity;
import com.sap.datafederator.designerV3.model.basetable.BaseTable;
import com.sap.datafederator.designerV3.model.basetable.BaseTableColumn;
import com.sap.datafederator.designerV3.model.basetable.view.FederationView;
import com.sap.datafederator.designerV3.model.basetable.view.Filter;
import com.sap.datafederator.designerV3.model.basetable.view.MappingInput;
import com.sap.datafederator.designerV3.model.basetable.view.MappingInputAlias;
import com.sap.datafederator.designerV3.model.basetable.view.MappingView;
import com.sap.datafederator.designerV3.model.basetable.view.PostFilter;
import com.sap.datafederator.designerV3.model.basetable.view.PreFilter;
import com.sap.datafederator.designerV3.model.basetable.view.ProxyTable;
import com.sap.datafederator.designerV3.model.basetable.view.View;
import com.sap.datafederator.designerV3.model.basetable.view.ViewColumn;
import com.sap.datafederator.designerV3.model.basetable.view.ViewPackage;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

public class ViewAdapterFactory extends AdapterFactoryImpl {

	/**
	 * Static and filled lazily by the first constructor call, so all instances compare against the
	 * same ViewPackage.eINSTANCE.
	 */
	protected static ViewPackage modelPackage;

	public ViewAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = ViewPackage.eINSTANCE;
		}
	}

	/**
	 * Returns true for the package itself or for an EObject whose EClass is declared directly in
	 * the view package; an object whose class lives in another package gets false, even if it
	 * extends a view class.
	 */
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	
	/**
	 * Example: for a ProxyTable, caseProxyTable runs first; if createProxyTableAdapter returns
	 * null, ViewSwitch tries the MappingInput, View, BaseTable and ModelEntity cases in turn, then
	 * createEObjectAdapter.
	 */
	protected ViewSwitch<Adapter> modelSwitch =
		new ViewSwitch<Adapter>() {
			public Adapter caseViewColumn(ViewColumn object) {
				return createViewColumnAdapter();
			}
			public <I extends View<?>> Adapter caseView(View<I> object) {
				return createViewAdapter();
			}
			public Adapter caseFilter(Filter object) {
				return createFilterAdapter();
			}
			public Adapter casePreFilter(PreFilter object) {
				return createPreFilterAdapter();
			}
			public Adapter casePostFilter(PostFilter object) {
				return createPostFilterAdapter();
			}
			public Adapter caseMappingInputAlias(MappingInputAlias object) {
				return createMappingInputAliasAdapter();
			}
			public Adapter caseMappingInput(MappingInput object) {
				return createMappingInputAdapter();
			}
			public Adapter caseFederationView(FederationView object) {
				return createFederationViewAdapter();
			}
			public Adapter caseProxyTable(ProxyTable object) {
				return createProxyTableAdapter();
			}
			public Adapter caseMappingView(MappingView object) {
				return createMappingViewAdapter();
			}
			public Adapter caseModelEntity(ModelEntity object) {
				return createModelEntityAdapter();
			}
			public Adapter caseBaseTableColumn(BaseTableColumn object) {
				return createBaseTableColumnAdapter();
			}
			public <C extends BaseTableColumn> Adapter caseBaseTable(BaseTable<C> object) {
				return createBaseTableAdapter();
			}
			public Adapter defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	/**
	 * A Notifier that is not an EObject throws ClassCastException on this cast.
	 */
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject)target);
	}


	public Adapter createViewColumnAdapter() {
		return null;
	}

	public Adapter createViewAdapter() {
		return null;
	}

	public Adapter createFilterAdapter() {
		return null;
	}

	public Adapter createPreFilterAdapter() {
		return null;
	}

	public Adapter createPostFilterAdapter() {
		return null;
	}

	public Adapter createMappingInputAliasAdapter() {
		return null;
	}

	public Adapter createMappingInputAdapter() {
		return null;
	}

	public Adapter createFederationViewAdapter() {
		return null;
	}

	public Adapter createProxyTableAdapter() {
		return null;
	}

	public Adapter createMappingViewAdapter() {
		return null;
	}

	public Adapter createModelEntityAdapter() {
		return null;
	}

	public Adapter createBaseTableColumnAdapter() {
		return null;
	}

	public Adapter createBaseTableAdapter() {
		return null;
	}

	/**
	 * Reached last, for objects with no matching case or when every more specific create method
	 * returned null.
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
