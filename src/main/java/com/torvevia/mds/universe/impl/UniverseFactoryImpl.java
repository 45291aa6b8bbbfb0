/*
 * Creates the universe package's model objects. create maps an EClass to its implementation by
 * classifier id, and each typed create method calls the matching constructor, which the factory
 * can reach because it shares the package of those implementations. init returns the factory
 * already registered for the universe namespace URI. It builds a new factory instead if none is
 * registered or the lookup throws.
 */
package com.torvevia.mds.universe.impl;

import com.torvevia.mds.universe.Ansi92JoinOptions;
import com.torvevia.mds.universe.IncompatibleItems;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseFactory;
import com.torvevia.mds.universe.UniversePackage;
import com.torvevia.mds.universe.UniverseParameters;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * The <b>Factory</b> for the classes of the Universe package.
 */
public class UniverseFactoryImpl extends EFactoryImpl implements UniverseFactory {
	public static UniverseFactory init() {
		try {
			// Any exception from the lookup or the cast, for instance when the registered factory
			// is not a UniverseFactory, is logged, and a fresh factory is returned instead of
			// failing.
			UniverseFactory theUniverseFactory = (UniverseFactory)EPackage.Registry.INSTANCE.getEFactory("http://com.torvevia.mds.universe");
			if (theUniverseFactory != null) {
				return theUniverseFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new UniverseFactoryImpl();
	}

	public UniverseFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Classifier ids are numbers local to one package; any id outside the six listed raises
		// IllegalArgumentException naming the class.
		switch (eClass.getClassifierID()) {
			case UniversePackage.UNIVERSE: return createUniverse();
			case UniversePackage.UNIVERSE_PARAMETERS: return createUniverseParameters();
			case UniversePackage.PERSPECTIVE: return createPerspective();
			case UniversePackage.QUERY: return createQuery();
			case UniversePackage.INCOMPATIBLE_ITEMS: return createIncompatibleItems();
			case UniversePackage.ANSI92_JOIN_OPTIONS: return createAnsi92JoinOptions();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public Universe createUniverse() {
		UniverseImpl universe = new UniverseImpl();
		return universe;
	}

	public UniverseParameters createUniverseParameters() {
		UniverseParametersImpl universeParameters = new UniverseParametersImpl();
		return universeParameters;
	}

	public Perspective createPerspective() {
		PerspectiveImpl perspective = new PerspectiveImpl();
		return perspective;
	}

	public Query createQuery() {
		QueryImpl query = new QueryImpl();
		return query;
	}

	public IncompatibleItems createIncompatibleItems() {
		IncompatibleItemsImpl incompatibleItems = new IncompatibleItemsImpl();
		return incompatibleItems;
	}

	public Ansi92JoinOptions createAnsi92JoinOptions() {
		Ansi92JoinOptionsImpl ansi92JoinOptions = new Ansi92JoinOptionsImpl();
		return ansi92JoinOptions;
	}

	public UniversePackage getUniversePackage() {
		// Returns the package this factory belongs to, cast to the universe interface.
		return (UniversePackage)getEPackage();
	}

	@Deprecated
	public static UniversePackage getPackage() {
		return UniversePackage.eINSTANCE;
	}
} //UniverseFactoryImpl
