/*
 * Makes EMF adapters for universe model objects by dispatching on their class through a
 * UniverseSwitch whose cases each call one create method. Every create method returns null, so a
 * subclass overrides only those it needs. When a specific method returns null, the switch falls
 * back to the Identifiable, Entity and PropertyBagSupport methods and last to
 * createEObjectAdapter. modelPackage is static and shared by all instances.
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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Adapter Factory</b> for the universe model. adapt() first returns an adapter of the asked type that is
 * already attached to the object; the create methods return null, for subclasses to override.
 */
public class UniverseAdapterFactory extends AdapterFactoryImpl {
	/**
	 * Set by the first constructor call and shared by all instances; isFactoryForType compares
	 * against it by identity.
	 */
	protected static UniversePackage modelPackage;

	public UniverseAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = UniversePackage.eINSTANCE;
		}
	}

	@Override
	public boolean isFactoryForType(Object object) {
		// The package object itself counts as served, as does any object whose class belongs to
		// that package. Objects of other packages and non-EObjects are refused.
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * Each case only forwards to its create method, so overriding one create method is enough to
	 * change what that kind of object gets.
	 */
	protected UniverseSwitch<Adapter> modelSwitch =
		new UniverseSwitch<Adapter>() {
			@Override
			public Adapter caseUniverse(Universe object) {
				return createUniverseAdapter();
			}
			@Override
			public Adapter caseUniverseParameters(UniverseParameters object) {
				return createUniverseParametersAdapter();
			}
			@Override
			public Adapter casePerspective(Perspective object) {
				return createPerspectiveAdapter();
			}
			@Override
			public Adapter caseQuery(Query object) {
				return createQueryAdapter();
			}
			@Override
			public Adapter caseIncompatibleItems(IncompatibleItems object) {
				return createIncompatibleItemsAdapter();
			}
			@Override
			public Adapter caseAnsi92JoinOptions(Ansi92JoinOptions object) {
				return createAnsi92JoinOptionsAdapter();
			}
			@Override
			public Adapter caseIdentifiable(Identifiable object) {
				return createIdentifiableAdapter();
			}
			@Override
			public Adapter caseEntity(Entity object) {
				return createEntityAdapter();
			}
			@Override
			public Adapter casePropertyBagSupport(PropertyBagSupport object) {
				return createPropertyBagSupportAdapter();
			}
			@Override
			public Adapter defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	@Override
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject)target);
	}

	public Adapter createUniverseAdapter() {
		return null;
	}

	public Adapter createUniverseParametersAdapter() {
		return null;
	}

	public Adapter createPerspectiveAdapter() {
		return null;
	}

	public Adapter createQueryAdapter() {
		return null;
	}

	public Adapter createIncompatibleItemsAdapter() {
		return null;
	}

	public Adapter createAnsi92JoinOptionsAdapter() {
		return null;
	}

	public Adapter createIdentifiableAdapter() {
		return null;
	}

	public Adapter createEntityAdapter() {
		return null;
	}

	public Adapter createPropertyBagSupportAdapter() {
		return null;
	}

	/**
	 * Last resort for any object, reached when every more specific method returned null.
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}
} //UniverseAdapterFactory
