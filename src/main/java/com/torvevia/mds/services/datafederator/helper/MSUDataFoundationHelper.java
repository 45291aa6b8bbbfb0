package com.torvevia.mds.services.datafederator.helper;

import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.services.datafederator.DFConnectionManager;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.sap.tools.commons.exception.CanceledOperationException;

import java.util.Map;

/**
 * Helper class to deal with DataFoundation/catalog mapping.
 * 
 */
public class MSUDataFoundationHelper
{
	/**
	 * <p>
	 * The behaviour of this method depends on the relationship between specified oldDF and newDF.
	 * </p>
	 * 
	 * <ul>
	 * <li>newDF is not a data federator or is null: this method does nothing</li>
	 * <li>oldDF is null or has an onCatalogAccess configured: the catalogs of newDF are loaded on
	 * demand</li>
	 * <li>otherwise: newDF is reconfigured using the catalog mapping of oldDF; if some data sources
	 * are missing from that mapping, the catalogs of newDF are loaded on demand.</li>
	 * </ul>
	 * 
	 * @param oldDF
	 * @param newDF
	 * @param solver
	 */
	public static void switchDataFoundationCatalog(DataFoundation oldDF, DataFoundation newDF, IConnectionSolver solver)
	{
		// Refer to DataFoundation.setOnCatalogAccess
		
		if (newDF == null || !newDF.isDataFederator())
		{
			// 1) Not apply
			return;
		}
		else if (oldDF == null || oldDF.getOnCatalogAccess() != null)
		{
			// 2) No previous DataFoundation or use catalog on demand configuration
			updateDataFoundationCatalogs(newDF, solver);
		}
		else
		{
			// 3) Previous DataFoundation without catalog on demand configuration
			Map<String, String> sourceIdToCatalog = DataFoundationHelper.getCatalogMap(oldDF);

			// Set when any data source has no catalog in the old mapping. Mapped sources still get
			// their catalog assigned first.
			boolean loadMissingDataSources = false;

			for (DataFederatorDataSource dfds : newDF.getDataSources())
			{
				String sourceId = dfds.getSourceId();
				String catalog = sourceIdToCatalog.get(sourceId);
				
				if (catalog == null)
				{
					loadMissingDataSources = true;
				}
				else 
				{
					dfds.setCatalog(catalog);
				}
			}

			if (loadMissingDataSources)
			{
				// Falls back to on-demand loading for the whole new foundation if even one source
				// is unmapped.
				updateDataFoundationCatalogs(newDF, solver);
			}
		}
	}

	public static void updateDataFoundationCatalogs(final DataFoundation dataFoundation,
			final IConnectionSolver solver)
	{
		if (dataFoundation != null && dataFoundation.isDataFederator())
		{
			// Refer to DataFoundation.setOnCatalogAccess
			dataFoundation.setOnCatalogAccess(new Runnable() {
				public void run()
				{
					// Each run uses its own manager, disposed on every path below.
					DFConnectionManager connectionManager = new DFConnectionManager(solver);
					try
					{
						connectionManager.loadCatalog(dataFoundation, false);
					}
					catch (RuntimeException e)
					{
						if (CanceledOperationException.isCanceled(e))
						{
							// If catalog loading is canceled then reset the onCatalogAccess
							dataFoundation.setOnCatalogAccess(this);
						}
						throw e;
					}
					finally
					{
						connectionManager.dispose();
					}
				}
			});
		}
	}
}
