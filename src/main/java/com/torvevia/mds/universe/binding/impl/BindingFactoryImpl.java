/*
 * Creates instances of the binding model's eight concrete classes, either through the typed create
 * methods or through the generic create(EClass), which dispatches on the classifier id. The init
 * method prefers the factory already registered under the binding namespace URI and builds a new
 * one only when that lookup yields null or throws. getBindingPackage returns the owning package,
 * cast to BindingPackage.
 */
package com.torvevia.mds.universe.binding.impl;

import com.torvevia.mds.universe.binding.BICSDataSource;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.BindingPackage;
import com.torvevia.mds.universe.binding.EntityBinding;
import com.torvevia.mds.universe.binding.MDXDataSource;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.OLAPDataSource;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.binding.SQLBindingSet;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class BindingFactoryImpl extends EFactoryImpl implements BindingFactory {
	/**
	 * A registry hit wins, so callers share the factory the registered package holds. If the
	 * registry entry is not a BindingFactory, the cast throws ClassCastException; the catch logs
	 * it and falls through to a fresh instance that is not registered.
	 */
	public static BindingFactory init() {
		try {
			BindingFactory theBindingFactory = (BindingFactory)EPackage.Registry.INSTANCE.getEFactory("http://com.torvevia.mds.universe.binding");
			if (theBindingFactory != null) {
				return theBindingFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}

		return new BindingFactoryImpl();
	}

	public BindingFactoryImpl() {
		super();
	}

	/**
	 * Only the classifier id is checked, not the owning package, so an EClass from another package
	 * whose id matched one of these constants would still get a binding object. BindingSet has no
	 * case because the package marks it abstract, so create(getBindingSet()) ends in the
	 * IllegalArgumentException.
	 */
	public EObject create(EClass eClass) {
		// Classifier ids as assigned in BindingPackageImpl.createPackageContents
		switch (eClass.getClassifierID()) {
			case BindingPackage.OLAP_DATA_SOURCE: return createOLAPDataSource();
			case BindingPackage.MDX_DATA_SOURCE: return createMDXDataSource();
			case BindingPackage.BICS_DATA_SOURCE: return createBICSDataSource();
			case BindingPackage.SQL_BINDING_SET: return createSQLBindingSet();
			case BindingPackage.OLAP_BINDING_SET: return createOLAPBindingSet();
			case BindingPackage.ENTITY_BINDING: return createEntityBinding();
			case BindingPackage.SQL_BINDING: return createSQLBinding();
			case BindingPackage.OLAP_BINDING: return createOLAPBinding();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public SQLBindingSet createSQLBindingSet() {
		SQLBindingSetImpl sqlBindingSet = new SQLBindingSetImpl();
		return sqlBindingSet;
	}

	public OLAPBindingSet createOLAPBindingSet() {
		OLAPBindingSetImpl olapBindingSet = new OLAPBindingSetImpl();
		return olapBindingSet;
	}

	public EntityBinding createEntityBinding() {
		EntityBindingImpl entityBinding = new EntityBindingImpl();
		return entityBinding;
	}

	public SQLBinding createSQLBinding() {
		SQLBindingImpl sqlBinding = new SQLBindingImpl();
		return sqlBinding;
	}

	public OLAPBinding createOLAPBinding() {
		OLAPBindingImpl olapBinding = new OLAPBindingImpl();
		return olapBinding;
	}

	public BICSDataSource createBICSDataSource() {
		BICSDataSourceImpl bicsDataSource = new BICSDataSourceImpl();
		return bicsDataSource;
	}

	public OLAPDataSource createOLAPDataSource() {
		OLAPDataSourceImpl olapDataSource = new OLAPDataSourceImpl();
		return olapDataSource;
	}

	public MDXDataSource createMDXDataSource() {
		MDXDataSourceImpl mdxDataSource = new MDXDataSourceImpl();
		return mdxDataSource;
	}

	/**
	 * Depends on a package having attached itself to this factory; the BindingPackageImpl
	 * constructor does so by passing BindingFactory.eINSTANCE to EPackageImpl.
	 */
	public BindingPackage getBindingPackage() {
		return (BindingPackage)getEPackage();
	}

	@Deprecated
	public static BindingPackage getPackage() {
		return BindingPackage.eINSTANCE;
	}

}
