/*
 * Creates the objects of the data foundation security access model for EMF. init returns the
 * factory registered in the global package registry under the model's namespace URI, or a new
 * factory when none is registered or the lookup fails. create dispatches on the classifier ID of
 * the requested EClass to the typed create methods, and each of those returns a fresh
 * implementation object in its default state. The Table-to-String map entry is built through the
 * same switch, which is how generic EMF code obtains entries for a map feature.
 */
package com.torvevia.mds.datafoundationsecurityaccess.impl;

import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionSwap;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessFactory;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage;
import com.torvevia.mds.datafoundationsecurityaccess.RowRestriction;
import com.torvevia.mds.datafoundationsecurityaccess.TableMapping;

import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class DatafoundationSecurityAccessFactoryImpl extends EFactoryImpl implements DatafoundationSecurityAccessFactory {
	/**
	 * Any exception from the registry lookup or the cast is logged rather than thrown. A new
	 * factory is then returned, so callers always get a non-null factory.
	 */
	public static DatafoundationSecurityAccessFactory init() {
		try {
			DatafoundationSecurityAccessFactory theDatafoundationSecurityAccessFactory = (DatafoundationSecurityAccessFactory)EPackage.Registry.INSTANCE.getEFactory("http://com.torvevia.mds.datafoundationsecurityaccess");
			if (theDatafoundationSecurityAccessFactory != null) {
				return theDatafoundationSecurityAccessFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new DatafoundationSecurityAccessFactoryImpl();
	}

	public DatafoundationSecurityAccessFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Dispatch uses only the classifier ID, so the literal cases 0 to 4 must stay in step with
		// the package's numbering. Any ID not listed raises IllegalArgumentException naming the
		// class.
		switch (eClass.getClassifierID()) {
			case 0: return createDataFoundationSecurityAccess();
			case 1: return createRowRestriction();
			case 2: return createTableMapping();
			case 3: return createConnectionMapping();
			case 4: return createConnectionSwap();
			// The entry is typed as Map.Entry, and the cast to EObject holds because
			// ETableToStringMapEntryImpl extends EObjectImpl.
			case DatafoundationSecurityAccessPackage.ETABLE_TO_STRING_MAP_ENTRY: return (EObject)createETableToStringMapEntry();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public DataFoundationSecurityAccess createDataFoundationSecurityAccess() {
		return new DataFoundationSecurityAccessImpl();
	}

	public RowRestriction createRowRestriction() {
		return new RowRestrictionImpl();
	}

	public TableMapping createTableMapping() {
		return new TableMappingImpl();
	}

	public ConnectionMapping createConnectionMapping() {
		return new ConnectionMappingImpl();
	}

	public ConnectionSwap createConnectionSwap() {
		return new ConnectionSwapImpl();
	}

	public Map.Entry<Table, String> createETableToStringMapEntry() {
		return new ETableToStringMapEntryImpl();
	}

	/**
	 * The cast assumes that the package set on this factory is this model's package.
	 */
	public DatafoundationSecurityAccessPackage getDatafoundationSecurityAccessPackage() {
		return (DatafoundationSecurityAccessPackage)getEPackage();
	}
}
