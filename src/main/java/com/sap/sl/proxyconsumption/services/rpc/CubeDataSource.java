/*
 * EMF object joining a DataSource with its PhysicalSchemaType, query spec and CubeConnection; the
 * LocalizationBinding list has no setter and is edited in place rather than replaced.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import com.sap.sl.datasource.DataSource;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface CubeDataSource extends EObject {
	PhysicalSchemaType getSchema();

	void setSchema(PhysicalSchemaType value);

	String getQuerySpec();

	void setQuerySpec(String value);

	DataSource getDataSource();

	void setDataSource(DataSource value);

	CubeConnection getConnection();

	void setConnection(CubeConnection value);

	EList<LocalizationBinding> getLocalizationBindings();
}
