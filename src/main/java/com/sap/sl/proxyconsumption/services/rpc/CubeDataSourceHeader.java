/*
 * EMF object like CubeDataSource, but carrying a DataSourceHeader instead of the full DataSource,
 * with the same schema type and connection and no localization bindings.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import com.sap.sl.datasource.DataSourceHeader;
import org.eclipse.emf.ecore.EObject;

public interface CubeDataSourceHeader extends EObject {
	PhysicalSchemaType getSchema();

	void setSchema(PhysicalSchemaType value);

	DataSourceHeader getDataSourceHeader();

	void setDataSourceHeader(DataSourceHeader value);

	CubeConnection getConnection();

	void setConnection(CubeConnection value);
}
