/*
 * EMF factory interface for the property data source info model; eINSTANCE comes from
 * DatasourceinfoFactoryImpl.init().
 */
package com.sap.sl.edp.datasourceinfo;

import com.sap.sl.edp.datasourceinfo.impl.DatasourceinfoFactoryImpl;

import java.util.Map;

import org.eclipse.emf.ecore.EFactory;

/**
 * The factory of {@link DatasourceinfoPackage}.
 */
public interface DatasourceinfoFactory extends EFactory {
	/**
	 * Set when the interface is first initialized, through the implementation's init.
	 */
	DatasourceinfoFactory eINSTANCE = DatasourceinfoFactoryImpl.init();

	PropertyDataSourceInfo createPropertyDataSourceInfo();

	Map.Entry<String, Object> createEStringToEObjectMapEntry();

	DatasourceinfoPackage getDatasourceinfoPackage();
}
