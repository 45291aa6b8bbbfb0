/*
 * Evaluates view-time security on rows of one bound data provider for a given principal. The
 * constructor deserializes the provider's data source identifier to derive the universe id and
 * asks UniverseHelper whether the universe is relational. For a relational universe, the
 * principal's AndOr filter is fetched from the provider service and turned into one
 * DataProviderFilter. Otherwise, each hierarchy's named sets become a member filter keyed by the
 * hierarchy identifier. canView and getFilteredRows follow these two paths, while getFilters
 * supports only the relational one.
 */
package com.torvevia.dsl.services.vts.impl;

import com.torvevia.dsl.services.dataprovider.impl.AbstractDataProviderWithUniverse;
import com.torvevia.dsl.services.dataprovider.impl.QuerySpecDataProvider;
import com.torvevia.dsl.services.resultset.impl.AxisNodeAdapter;
import com.torvevia.dsl.services.vts.ColumnMask;
import com.torvevia.dsl.services.vts.DataProviderFilter;
import com.torvevia.dsl.services.vts.FilterableRow;
import com.torvevia.dsl.services.vts.ViewTimeContext;
import com.torvevia.mds.consumption.VTSProviderService;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.securityinfo.AndOr;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.RepositoryDataSourceInfo;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.FileSystemItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import com.sap.sl.resultset.AxisIterator;
import com.sap.sl.resultset.AxisNode;
import com.sap.sl.resultset.Row;
import com.sap.tools.commons.exception.NestedException;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ViewTimeContext implementation which allows applying and checking filters on
 * the bound data provider.
 */
public class ViewTimeContextImpl implements ViewTimeContext {

	// the bound data provider
	private DataProvider dataProvider;
	// flag to indicate if data is retained or not
	private boolean noData;
	// Id of the universe representing this data provider
	private ResourceID universeID;

	private VTSProviderService vtsProviderService;

	/**
	 * Selects the single-filter path when true and the per-hierarchy named-set path when false, in
	 * canView, getFilteredRows and getFilters, and it is the inverse of isHierarchical.
	 */
	private boolean relationalUniverse;

	/**
	 * The provider must be both a QuerySpecDataProvider and an AbstractDataProviderWithUniverse,
	 * or a cast fails with ClassCastException. Its header identifier must deserialize to a
	 * DataSourceIdentifier carrying RepositoryDataSourceInfo.
	 */
	public ViewTimeContextImpl(DataProvider dataProvider, boolean noData,
			VTSProviderService securityKeyService) {

		this.dataProvider = dataProvider;
		this.noData = noData;
		// Only the principal-based methods call it.
		this.vtsProviderService = securityKeyService;

		// extract universe id from data source identifier
		String dataSourceXML = ((QuerySpecDataProvider) dataProvider)
				.getDataSourceHeader().getIdentifier();

		try {
			// fromXMI can throw IOException, which is rethrown as NestedException so the
			// constructor declares no checked exception.
			DataSourceIdentifier dataSourceIdentifier = (DataSourceIdentifier) EObjectSerializer
					.fromXMI(dataSourceXML);
			DataSourceInfo dataSourceInfo = dataSourceIdentifier
					.getDataSourceInfo();
			RepositoryDataSourceInfo repositoryDataSourceInfo = (RepositoryDataSourceInfo) dataSourceInfo;
			RepositoryItemInfo resourceInfo = repositoryDataSourceInfo
					.getResourceInfo();

			// Any resource info that is not a CmsItemInfo is cast to FileSystemItemInfo, so the
			// universe id is the file path there and the CUID for CMS items.
			if (!(resourceInfo instanceof CmsItemInfo)) {
				FileSystemItemInfo cmsItemInfo = (FileSystemItemInfo) resourceInfo;
				universeID = ResourceID.create(cmsItemInfo.getFilePath());
			} else {
				CmsItemInfo cmsItemInfo = (CmsItemInfo) resourceInfo;
				universeID = ResourceID.create(cmsItemInfo.getCuid());
			}

		} catch (IOException e) {
			throw new NestedException(e);
		}

		relationalUniverse = UniverseHelper.isRelationalUniverse(((AbstractDataProviderWithUniverse) dataProvider).getUniverse());

	}

	@Override
	public boolean canView(FilterableRow row, int principal) {

		if (relationalUniverse) {
			AndOr<Filter> profile = vtsProviderService.getViewTimeFilter(universeID, principal);
			com.torvevia.dsl.services.vts.DataProviderFilter filter = NoUniverseConditionParser.getFilter(profile);

			DataProviderFilterHelper.canView(row, filter);
			return DataProviderFilterHelper.canView(row, filter);
		} else {
			// A null lookup result becomes an empty map, so no member filters are built and the
			// helper decides on an empty filter set.
			Map<Hierarchy, AndOr<NamedSet>> namedSets = vtsProviderService.getViewTimeNamedSets(universeID, principal);
			if (namedSets == null) {
				namedSets = new HashMap<Hierarchy, AndOr<NamedSet>>();
			}
			Map<String, DataProviderFilter> filterset = new HashMap<String, DataProviderFilter>();
			// Filters are keyed by hierarchy identifier, so two hierarchies sharing an identifier
			// leave only the last one's filter.
			for (Hierarchy key : namedSets.keySet()) {
				String id = key.getIdentifier();
				DataProviderFilter filter = DataProviderFilterHelper.createMemberFilters(id, dataProvider, namedSets.get(key));
				filterset.put(id, filter);
			}
			return DataProviderFilterHelper.canView(row, filterset);
		}
	}

	@Override
	public List<ColumnMask> getColumnMasks(Row row, int principal) {
		throw new UnsupportedOperationException(
				"Masks are not implemented yet");
	}

	@Override
	public DataProvider getDataProvider() {
		return dataProvider;
	}

	@Override
	public AxisIterator getFilteredRows(int principal) {

		AxisIterator iterator = null;
		AxisNode axisNode = null;
		if (!isHoldData()) {
			// Wraps the provider's first data table as an axis node that the helper iterates and
			// filters.
			axisNode = new AxisNodeAdapter(
					((QuerySpecDataProvider) dataProvider).getDataTable(0),
					0, 0);
			if (relationalUniverse) {
				AndOr<Filter> profile = vtsProviderService.getViewTimeFilter(universeID, principal);
				DataProviderFilter filter = NoUniverseConditionParser.getFilter(profile);

				iterator = DataProviderFilterHelper.getFilteredRows(axisNode, filter);
			} else {
				Map<Hierarchy, AndOr<NamedSet>> namedSets = vtsProviderService.getViewTimeNamedSets(universeID, principal);
				if (namedSets == null) {
					namedSets = new HashMap<Hierarchy, AndOr<NamedSet>>();
				}
				Map<String, DataProviderFilter> filterset = new HashMap<String, DataProviderFilter>();
				for (Hierarchy key : namedSets.keySet()) {
					String id = key.getIdentifier();
					DataProviderFilter filter = DataProviderFilterHelper.createMemberFilters(id, dataProvider, namedSets.get(key));
					filterset.put(id, filter);
				}
				iterator = DataProviderFilterHelper.getFilteredRows(axisNode, filterset);
			}

			return iterator;
		} else {
			throw new UnsupportedOperationException(
					"dp must hold data to provide a filter.");

		}
	}

	@Override
	public com.torvevia.dsl.services.vts.DataProviderFilter getFilters(int principal) {
		// Only the relational path yields a single filter; for hierarchical universes this throws
		// instead of merging the member filters.
		if (relationalUniverse) {
			AndOr<Filter> profile = vtsProviderService.getViewTimeFilter(universeID, principal);
			return NoUniverseConditionParser.getFilter(profile);
		} else {
			throw new UnsupportedOperationException("please use getMemberExpressions()");
		}
	}

	@Override
	public boolean hasColumnMasks(Row row, int principal) {
		throw new UnsupportedOperationException(
				"Masks are not implemented yet");
	}

	@Override
	public boolean isHoldData() {
		return noData;
	}

	/**
	 * Accepts every principal.
	 */
	@Override
	public boolean isValidPrincipal(int principal) {
		// TODO implement the logic for principal
		return true;
	}

	@Override
	public boolean isHierarchical() {
		return !relationalUniverse;
	}


	/**
	 * Applies the caller's filter directly, without any lookup in the provider service.
	 */
	@Override
	public boolean canView(FilterableRow row, DataProviderFilter filter) {
		return DataProviderFilterHelper.canView(row, filter);
	}

}
