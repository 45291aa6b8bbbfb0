package com.sap.sl.capabilities.internal;

import com.sap.sl.datasource.DataProcessingCapability;
import com.sap.sl.datasource.DataProviderCapability;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasource.MemberSelectionMode;
import com.sap.sl.datasourceinfo.DataSourceType;

public class CapabilitiesHelper {

	/**
	 * Always returns a newly created capability and never returns null. A null header or missing
	 * data source info gets COMPLEX selection and an editable query, the same as any type other
	 * than DIRECT_ACCESS or PQUERY.
	 */
	public static DataProviderCapability getDataProviderCapability(DataSourceHeader dsHeader) {
		DataProviderCapability dataProviderCapability = DatasourceFactory.eINSTANCE.createDataProviderCapability();

		if (dsHeader != null && dsHeader.getDataSourceInfo() != null) {
			DataSourceType dsType = dsHeader.getDataSourceInfo().getDataSourceType();
			if (dsType == DataSourceType.DIRECT_ACCESS) {
				dataProviderCapability.setLovSelectionMode(MemberSelectionMode.DRILL);
				dataProviderCapability.setQueryEditable(true);
			} else if (dsType == DataSourceType.PQUERY) {
				dataProviderCapability.setLovSelectionMode(MemberSelectionMode.DRILL);
				// PQUERY is the only type whose query is marked as not editable.
				dataProviderCapability.setQueryEditable(false);
			} else {
				dataProviderCapability.setLovSelectionMode(MemberSelectionMode.COMPLEX);
				dataProviderCapability.setQueryEditable(true);
			}
		} else {
			dataProviderCapability.setLovSelectionMode(MemberSelectionMode.COMPLEX);
			dataProviderCapability.setQueryEditable(true);
		}

		return dataProviderCapability;
	}

	/**
	 * Return the data processing capability with some Fix:
	 * <ul>
	 * <li>Add the queryStripping capability in case of OLAP</li>
	 * </ul>
	 * 
	 * @param dataSource
	 *            the datasource to check
	 * 
	 * @return null or DataProcessingCapability which you can alter.
	 */
	public static DataProcessingCapability completeDataPorcessingCapability(DataSource dataSource) {

		// Null when the data source or its query capability is null. In that case the OLAP flag
		// below is skipped and null is returned.
		DataProcessingCapability dataprocess = dataSource != null && dataSource.getQueryCapability() != null ? dataSource
				.getQueryCapability().getDataProcessingCapability() : null;

		if (dataSource != null && isOlap(dataSource)) {
			if(dataprocess != null) {
				dataprocess.setQueryStrippingAvailable(true);
			}
		}

		return dataprocess;
	}

	/**
	 * Check if this is an OLAP datasource: if contexts are not supported.
	 * 
	 * @param dataSource
	 *            the datasource to check
	 * 
	 * @return true if this datasource is OLAP.
	 */
	private static boolean isOlap(DataSource dataSource) {
		// A data source with no DataSourceCapability counts as not OLAP.
		return dataSource.getDataSourceCapability()!=null && !dataSource.getDataSourceCapability().isContextsSupported();
	}

}
