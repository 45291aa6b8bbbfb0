/*
 * Dispatches an EObject of the view model to a type-specific case method and returns the first
 * non-null result. The public doSwitch hands the object's EClass to the protected overload, which
 * climbs first supertypes until it reaches a class of the view package, then switches on that
 * class's classifier ID. Each branch calls case methods from the most specific type up through its
 * supertypes, ending at defaultCase. All case methods return null here, so subclasses override the
 * ones they need, with T as the result type.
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

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class ViewSwitch<T> {

	/**
	 * Static, lazily set to ViewPackage.eINSTANCE by the first constructor and shared by every
	 * switch instance; doSwitch compares against it by identity.
	 */
	protected static ViewPackage modelPackage;

	public ViewSwitch() {
		if (modelPackage == null) {
			modelPackage = ViewPackage.eINSTANCE;
		}
	}

	public T doSwitch(EObject theEObject) {
		// A null argument throws NullPointerException at eClass().
		return doSwitch(theEObject.eClass(), theEObject);
	}

	protected T doSwitch(EClass theEClass, EObject theEObject) {
		// An EClass's container is its EPackage, so this asks whether the class is declared in the
		// view package itself.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			// Only the first supertype is followed; other supertypes of a class from another
			// package are never tried. Example: a foreign class whose first supertype is
			// ProxyTable lands in the PROXY_TABLE branch, while one with no supertypes goes
			// straight to defaultCase.
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Each branch casts to the class the ID names, so the ID must come from theEObject's own class
	 * or one of its supertypes.
	 */
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case ViewPackage.VIEW_COLUMN: {
				ViewColumn viewColumn = (ViewColumn)theEObject;
				T result = caseViewColumn(viewColumn);
				if (result == null) result = caseBaseTableColumn(viewColumn);
				if (result == null) result = caseModelEntity(viewColumn);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ViewPackage.VIEW: {
				View<?> view = (View<?>)theEObject;
				T result = caseView(view);
				if (result == null) result = caseBaseTable(view);
				if (result == null) result = caseModelEntity(view);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Filter has no ModelEntity fallback; it goes straight from caseFilter to defaultCase.
			case ViewPackage.FILTER: {
				Filter filter = (Filter)theEObject;
				T result = caseFilter(filter);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Pre- and post-filters fall back to caseFilter only, so a handler for Filter covers
			// both.
			case ViewPackage.PRE_FILTER: {
				PreFilter preFilter = (PreFilter)theEObject;
				T result = casePreFilter(preFilter);
				if (result == null) result = caseFilter(preFilter);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ViewPackage.POST_FILTER: {
				PostFilter postFilter = (PostFilter)theEObject;
				T result = casePostFilter(postFilter);
				if (result == null) result = caseFilter(postFilter);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// An alias skips the View and BaseTable steps and falls back straight to
			// caseModelEntity.
			case ViewPackage.MAPPING_INPUT_ALIAS: {
				MappingInputAlias mappingInputAlias = (MappingInputAlias)theEObject;
				T result = caseMappingInputAlias(mappingInputAlias);
				if (result == null) result = caseModelEntity(mappingInputAlias);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ViewPackage.MAPPING_INPUT: {
				MappingInput mappingInput = (MappingInput)theEObject;
				T result = caseMappingInput(mappingInput);
				if (result == null) result = caseView(mappingInput);
				if (result == null) result = caseBaseTable(mappingInput);
				if (result == null) result = caseModelEntity(mappingInput);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Longest chain: FederationView, MappingInput, View, BaseTable, ModelEntity, then
			// defaultCase; the first non-null result wins, so a more specific override hides the
			// general ones.
			case ViewPackage.FEDERATION_VIEW: {
				FederationView federationView = (FederationView)theEObject;
				T result = caseFederationView(federationView);
				if (result == null) result = caseMappingInput(federationView);
				if (result == null) result = caseView(federationView);
				if (result == null) result = caseBaseTable(federationView);
				if (result == null) result = caseModelEntity(federationView);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ViewPackage.PROXY_TABLE: {
				ProxyTable proxyTable = (ProxyTable)theEObject;
				T result = caseProxyTable(proxyTable);
				if (result == null) result = caseMappingInput(proxyTable);
				if (result == null) result = caseView(proxyTable);
				if (result == null) result = caseBaseTable(proxyTable);
				if (result == null) result = caseModelEntity(proxyTable);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ViewPackage.MAPPING_VIEW: {
				MappingView mappingView = (MappingView)theEObject;
				T result = caseMappingView(mappingView);
				if (result == null) result = caseView(mappingView);
				if (result == null) result = caseBaseTable(mappingView);
				if (result == null) result = caseModelEntity(mappingView);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Any other classifier ID goes straight to defaultCase.
			default: return defaultCase(theEObject);
		}
	}

	public T caseViewColumn(ViewColumn object) {
		return null;
	}

	public <I extends View<?>> T caseView(View<I> object) {
		return null;
	}

	public T caseFilter(Filter object) {
		return null;
	}

	public T casePreFilter(PreFilter object) {
		return null;
	}

	public T casePostFilter(PostFilter object) {
		return null;
	}

	public T caseMappingInputAlias(MappingInputAlias object) {
		return null;
	}

	public T caseMappingInput(MappingInput object) {
		return null;
	}

	public T caseFederationView(FederationView object) {
		return null;
	}

	public T caseProxyTable(ProxyTable object) {
		return null;
	}

	public T caseMappingView(MappingView object) {
		return null;
	}

	public T caseModelEntity(ModelEntity object) {
		return null;
	}

	public T caseBaseTableColumn(BaseTableColumn object) {
		return null;
	}

	public <C extends BaseTableColumn> T caseBaseTable(BaseTable<C> object) {
		return null;
	}

	/**
	 * Last step of every chain; returning null here makes doSwitch return null for objects that no
	 * overridden case handles.
	 */
	public T defaultCase(EObject object) {
		return null;
	}

}
