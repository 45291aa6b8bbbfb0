/*
 * Dispatches on the class of a universe model object. It returns the first non-null result among
 * the case method of that class, the case methods of its super types in a fixed order, and
 * defaultCase. A class from another package is walked up through its first super type until a
 * package class is found; if none is, defaultCase is used. Every case returns null here, so
 * subclasses override the ones they handle, and a null result lets the next candidate answer.
 */
package com.torvevia.mds.universe.util;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.entity.PropertyBagSupport;
import com.torvevia.mds.universe.Ansi92JoinOptions;
import com.torvevia.mds.universe.IncompatibleItems;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniversePackage;
import com.torvevia.mds.universe.UniverseParameters;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Switch</b> for the universe model: calls the case method of an object's class, then those of its super types,
 * until one of them returns non-null.
 */
public class UniverseSwitch<T> {
	/**
	 * Static and set by the first constructor call; doSwitch compares class containers against it
	 * by identity.
	 */
	protected static UniversePackage modelPackage;

	public UniverseSwitch() {
		if (modelPackage == null) {
			modelPackage = UniversePackage.eINSTANCE;
		}
	}

	public T doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	protected T doSwitch(EClass theEClass, EObject theEObject) {
		// Only classes contained directly in this package have a classifier id that the integer
		// switch knows.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			// Only the first super type is followed. A subclass of Query from another package is
			// handled as a Query, while a class that reaches this package only through a later
			// super type ends in defaultCase.
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			// Universe, Perspective and Query try their own case, then Identifiable, Entity,
			// PropertyBagSupport and defaultCase. For example, a non-null caseEntity is used for a
			// Universe only when caseUniverse and caseIdentifiable both returned null.
			case UniversePackage.UNIVERSE: {
				Universe universe = (Universe)theEObject;
				T result = caseUniverse(universe);
				if (result == null) result = caseIdentifiable(universe);
				if (result == null) result = caseEntity(universe);
				if (result == null) result = casePropertyBagSupport(universe);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// UniverseParameters, IncompatibleItems and Ansi92JoinOptions have no super-type cases
			// and go straight to defaultCase.
			case UniversePackage.UNIVERSE_PARAMETERS: {
				UniverseParameters universeParameters = (UniverseParameters)theEObject;
				T result = caseUniverseParameters(universeParameters);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case UniversePackage.PERSPECTIVE: {
				Perspective perspective = (Perspective)theEObject;
				T result = casePerspective(perspective);
				if (result == null) result = caseIdentifiable(perspective);
				if (result == null) result = caseEntity(perspective);
				if (result == null) result = casePropertyBagSupport(perspective);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case UniversePackage.QUERY: {
				Query query = (Query)theEObject;
				T result = caseQuery(query);
				if (result == null) result = caseIdentifiable(query);
				if (result == null) result = caseEntity(query);
				if (result == null) result = casePropertyBagSupport(query);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case UniversePackage.INCOMPATIBLE_ITEMS: {
				IncompatibleItems incompatibleItems = (IncompatibleItems)theEObject;
				T result = caseIncompatibleItems(incompatibleItems);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case UniversePackage.ANSI92_JOIN_OPTIONS: {
				Ansi92JoinOptions ansi92JoinOptions = (Ansi92JoinOptions)theEObject;
				T result = caseAnsi92JoinOptions(ansi92JoinOptions);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// A package classifier id with no case here gets defaultCase.
			default: return defaultCase(theEObject);
		}
	}

	public T caseUniverse(Universe object) {
		return null;
	}

	public T caseUniverseParameters(UniverseParameters object) {
		return null;
	}

	public T casePerspective(Perspective object) {
		return null;
	}

	public T caseQuery(Query object) {
		return null;
	}

	public T caseIncompatibleItems(IncompatibleItems object) {
		return null;
	}

	public T caseAnsi92JoinOptions(Ansi92JoinOptions object) {
		return null;
	}

	public T caseIdentifiable(Identifiable object) {
		return null;
	}

	public T caseEntity(Entity object) {
		return null;
	}

	public T casePropertyBagSupport(PropertyBagSupport object) {
		return null;
	}

	/**
	 * Returning null here makes doSwitch itself return null.
	 */
	public T defaultCase(EObject object) {
		return null;
	}
} //UniverseSwitch
