/*
 * Creates model objects and converts enum values to and from strings for the datasourceinfo
 * package. The instance to build is chosen by switching on the classifier ID of the requested
 * class, so only the four concrete classes can be created; the enum is parsed by literal and
 * printed through toString.
 */
package com.sap.sl.datasourceinfo.impl;

import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.datasourceinfo.DatasourceinfoFactory;
import com.sap.sl.datasourceinfo.DatasourceinfoPackage;
import com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo;
import com.sap.sl.datasourceinfo.DslUniverseDataSourceInfo;
import com.sap.sl.datasourceinfo.PQueryDataSourceInfo;
import com.sap.sl.datasourceinfo.RepositoryDataSourceInfo;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * The <b>Factory</b> implementation of the datasourceinfo model.
 */
public class DatasourceinfoFactoryImpl extends EFactoryImpl implements DatasourceinfoFactory {

	/**
	 * Returns the factory already registered for the package namespace URI when there is one; if
	 * the lookup throws, the exception is logged and, just as when nothing is registered, a fresh
	 * factory is returned.
	 */
	public static DatasourceinfoFactory init() {
		try {
			DatasourceinfoFactory theDatasourceinfoFactory = (DatasourceinfoFactory)EPackage.Registry.INSTANCE.getEFactory(DatasourceinfoPackage.eNS_URI);
			if (theDatasourceinfoFactory != null) return theDatasourceinfoFactory;
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new DatasourceinfoFactoryImpl();
	}

	public DatasourceinfoFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case DatasourceinfoPackage.REPOSITORY_DATA_SOURCE_INFO: return createRepositoryDataSourceInfo();
			case DatasourceinfoPackage.DSL_UNIVERSE_DATA_SOURCE_INFO: return createDslUniverseDataSourceInfo();
			case DatasourceinfoPackage.P_QUERY_DATA_SOURCE_INFO: return createPQueryDataSourceInfo();
			case DatasourceinfoPackage.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO: return createDirectOlapAccessDataSourceInfo();
			// Any ID other than 1, 3, 4 or 5, such as the abstract DataSourceInfo (0) or
			// UniverseDataSourceInfo (2), raises IllegalArgumentException.
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case DatasourceinfoPackage.DATA_SOURCE_TYPE: {
				DataSourceType result = DataSourceType.get(initialValue);
				// Parsing is exact on the literal: "DSL" gives DSL, but "dsl", an unknown word or
				// a null string finds no match and throws.
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			default:
				return super.createFromString(eDataType, initialValue);
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Every enum type, not only DataSourceType, is printed through its toString(), which for
		// DataSourceType yields the literal; null stays null.
		if (eDataType instanceof org.eclipse.emf.ecore.EEnum) return instanceValue == null ? null : instanceValue.toString();
		return super.convertToString(eDataType, instanceValue);
	}

	public RepositoryDataSourceInfo createRepositoryDataSourceInfo() {
		return new RepositoryDataSourceInfoImpl();
	}

	public DslUniverseDataSourceInfo createDslUniverseDataSourceInfo() {
		return new DslUniverseDataSourceInfoImpl();
	}

	public PQueryDataSourceInfo createPQueryDataSourceInfo() {
		return new PQueryDataSourceInfoImpl();
	}

	public DirectOlapAccessDataSourceInfo createDirectOlapAccessDataSourceInfo() {
		return new DirectOlapAccessDataSourceInfoImpl();
	}

	public DatasourceinfoPackage getDatasourceinfoPackage() {
		return (DatasourceinfoPackage)getEPackage();
	}
} //DatasourceinfoFactoryImpl
