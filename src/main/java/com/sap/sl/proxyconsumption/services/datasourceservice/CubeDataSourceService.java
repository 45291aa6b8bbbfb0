package com.sap.sl.proxyconsumption.services.datasourceservice;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasource.exception.DataSourceException;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;

import java.util.List;
import java.util.Map;

/**
 * This service can be used to retrieve a data source from a data source info. It also provides a
 * way to retrieve the header info of a data source.
 * <p>
 */
public interface CubeDataSourceService extends ManagedService
{

    /**
     * The adaptable data source is a data source whose perspectives can be adapted either for the
     * SDK or for the cube.
     */
    public interface AdaptableDataSource extends AdaptableDataSourceForCube
    {
        /**
         * Returns the data source in its SDK form. In AdaptableDataSourceImpl, the perspectives
         * recorded at creation are restored, the master perspective is dropped when the universe
         * does not show it, and the cube binding properties are removed. This is the same
         * DataSource instance that adaptForCube returns, so only one form exists at a time, and
         * the last call wins.
         */
        DataSource adaptForSDK();
    }

    /**
     * Cube-only form, returned by getAdaptableDataSourceForRefresh, where no SDK form is needed.
     */
    public interface AdaptableDataSourceForCube
    {
        /**
         * Changes and returns the wrapped data source. Its perspectives become just the master
         * perspective, and each bound business layer item receives a C3_BINDING custom property
         * holding its binding value.
         */
        DataSource adaptForCube();
    }

    /**
     * Retrieves a DataSource of a given data source info, based on the result of universe
     * generation with aggregate level detection enabled.
     * <p>
     * 
     * @param dataSourceInfo information on the data source to retrieve
     * @return a dataSource instance corresponding to the passed-in data source info
     * @throws DataSourceException if an error has occurred while generating the data source
     */
    public DataSource getDataSource(DataSourceInfo dataSourceInfo) throws DataSourceException;

    /**
     * Retrieves a DataSource of a given data source info, based on the result of universe
     * generation with aggregate level detection enabled.
     * <p>
     * 
     * @param dataSourceInfo information on the data source to retrieve
     * @param answers list of the answers to use for prompt and context resolution
     * @return a dataSource instance corresponding to the passed-in data source info
     * @throws DataSourceException if an error has occurred while generating the data source
     */
    public DataSource getDataSource(DataSourceInfo dataSourceInfo, List<Answer> answers)
        throws DataSourceException;

    /**
     * Retrieves a DataSource of a given data source info, based on the result of universe
     * generation.
     * <p>
     * 
     * @param dataSourceInfo information on the data source to retrieve
     * @param dataProviderIdentifier the data provider identifier used to generate the universe
     * @return a dataSource instance corresponding to the passed-in data source info
     * @throws DataSourceException if an error has occurred while generating the data source
     */
    public DataSource getDataSource(DataSourceInfo dataSourceInfo, String dataProviderIdentifier)
        throws DataSourceException;

    /**
     * Retrieves a DataSource of a given data source info, based on the result of universe
     * generation.
     * <p>
     * 
     * @param dataSourceInfo information on the data source to retrieve
     * @param answers list of the answers to use for prompt and context resolution
     * @param dataProviderIdentifier the data provider identifier used to generate the universe
     * @return a dataSource instance corresponding to the passed-in data source info
     * @throws DataSourceException if an error has occurred while generating the data source
     */
    public DataSource getDataSource(DataSourceInfo dataSourceInfo, List<Answer> answers,
        String dataProviderIdentifier) throws DataSourceException;

    /**
     * Retrieves a DataSource for a refresh, based on the universe generated for the given query.
     * 
     * @param dataSourceId identifier of the datasource
     * @param querySpec the query spec
     * @param dataProviderIdentifier the data provider identifier used to generate the universe
     * @param bindings (out param) Bindings filled in while building the data source
     * @return a dataSource instance corresponding to the passed-in data source identifier
     * @throws DataSourceException if an error has occurred while generating the data source
     */
    public DataSource getDataSourceForRefresh(DataSourceIdentifier dataSourceId,
        QuerySpec querySpec, String dataProviderIdentifier, Map<BusinessLayerItem, String> 
        bindings) throws DataSourceException;

    /**
     * Retrieves a DataSourceHeader of a given data source info.
     * <p>
     * 
     * @param dataSourceInfo information on the data source whose header should be retrieved
     * @param dataProviderIdentifier the data provider identifier used to generate the universe
     * @param answers list of the answers to use for prompt and context resolution
     * @return a DataSourceHeader corresponding to the passed-in data source info
     * @throws DataSourceException if an error has occurred while generating the dataSource header
     */
    public DataSourceHeader getDataSourceHeader(DataSourceInfo dataSourceInfo,
        String dataProviderIdentifier, List<Answer> answers) throws DataSourceException;

    /**
     * Returns an adaptable data source from which it is possible to adapt the data source for any
     * specific use.
     * 
     * @param dataSourceInfo information on the data source to retrieve
     * @param answers list of the answers to use for prompt and context resolution
     * @param universeGenerationParameters the Universe Generation Parameters
     * @param dataProviderIdentifier the data provider identifier used to generate the universe
     * @return an adaptable data source instance corresponding to the passed-in data source info
     * @throws DataSourceException if an error has occurred while generating the data source
     */
    public CubeDataSourceService.AdaptableDataSource getAdaptableDataSource(DataSourceInfo dataSourceInfo, List<Answer> answers,
        UniverseGenerationParameters universeGenerationParameters, String dataProviderIdentifier) throws DataSourceException;

    /**
     * Returns an adaptable data source from which it is possible to adapt the data source for the
     * cube.
     * 
     * @param dataSourceId identifier of the datasource
     * @param querySpec the query spec
     * @param dataProviderIdentifier the data provider identifier used to generate the universe
     * @return an adaptable data source instance corresponding to the passed-in data source identifier
     * @throws DataSourceException if an error has occurred while generating the data source
     */
    public AdaptableDataSourceForCube getAdaptableDataSourceForRefresh(DataSourceIdentifier dataSourceId,
        QuerySpec querySpec, String dataProviderIdentifier) throws DataSourceException;
}
