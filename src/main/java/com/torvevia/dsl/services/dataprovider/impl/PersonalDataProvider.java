package com.torvevia.dsl.services.dataprovider.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.datasourceinfo.impl.RepositoryDataSourceInfoImpl;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.repository.item.info.FileSystemItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfoFactory;

import java.util.List;

/**
 * This class defines a personal data source data provider.
 * <p>
 * The sub type of the datasource is set to "PDP".
 * <p>
 * Its identifier is {@link #DEFAULT_IDENTIFIER}.
 * 
 */
public final class PersonalDataProvider extends AbstractDataTableDataProvider {

	/**
	 * Identifier passed to the superclass for every personal data provider.
	 */
	private static final String DEFAULT_IDENTIFIER = "DP0";

	private PersonalDataProvider(final DataTable dataTable, final PersonalDataSourceInfo personalDataSourceInfo,
			final ManagedSession managedSession, final QuerySpec querySpec) {
		// The cast of null to raw List selects the superclass constructor overload that takes a
		// list; no list is supplied.
		super(managedSession, personalDataSourceInfo, (List) null, DEFAULT_IDENTIFIER, dataTable, querySpec);
	}

	/**
	 * Creates a personal data source data provider
	 * 
	 * @param managedSession the managed session
	 * @param querySpec the {@link QuerySpec} object
	 * @param dataTable the data source in a {@link DataTable}
	 * @return the created {@link PersonalDataProvider} object
	 */
	public static PersonalDataProvider createPersonalDataProvider(final DataTable dataTable,
			final ManagedSession managedSession, final QuerySpec querySpec) {
		// Every provider gets an item created under this same fixed name, so all personal data
		// providers share the same caption.
		FileSystemItemInfo fileSystemItemInfo = RepositoryItemInfoFactory.INSTANCE
				.createFileSystemItemInfo("personal data source");
		PersonalDataSourceInfo personalDataSourceInfo = new PersonalDataSourceInfo();
		personalDataSourceInfo.setCaption(fileSystemItemInfo.getFilePath());
		personalDataSourceInfo.setResourceInfo(fileSystemItemInfo);
		PersonalDataProvider personalDataProvider = new PersonalDataProvider(dataTable, personalDataSourceInfo,
				managedSession, querySpec);
		return personalDataProvider;
	}

	/**
	 * Implementation of the personal data source repository info
	 */
	private static final class PersonalDataSourceInfo extends RepositoryDataSourceInfoImpl {

		/** The sub type of the data source */
		public static final String SUB_TYPE = "PDP";

		/**
		 * Marks the source as external with sub type PDP. Both fields are inherited from
		 * RepositoryDataSourceInfoImpl.
		 */
		protected PersonalDataSourceInfo() {
			this.dataSourceType = DataSourceType.EXT;
			this.dataSourceSubType = SUB_TYPE;
		}

	}

}
