/*
 * Answers a data provider's capability questions from the universe's dynamic parameters, which are
 * re-read on every call, and from its data source. Each numeric limit gives the parameter's value
 * only when its matching enabled flag is set, and 0 otherwise. Each switch is false when the
 * universe has no parameters. The in-list limit instead goes through the universe helper with a
 * fallback.
 */
package com.torvevia.semanticlayer.qt.internal;

import com.sap.sl.capabilities.DataProviderQueryCapabilities;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.UniverseParameters;
import com.torvevia.semanticlayer.qt.QueryUniverse;

/**
 * The limits and switches of a data provider on a universe: from the query parameters of the universe (a
 * limit that is not enabled is 0) and from its data source.
 */
final class DataProviderQueryCapabilitiesImpl extends QueryCapabilitiesImpl implements DataProviderQueryCapabilities {
    /**
     * Fallback for getMaxInListValues when the universe gives no value for that parameter.
     */
    private static final int DEFAULT_MAX_INLIST_VALUES = 99;

    DataProviderQueryCapabilitiesImpl(QueryUniverse queryUniverse) {
        super(queryUniverse);
    }

    @Override
    public long getMaxResultSetSize() {
        UniverseParameters parameters = getUniverseDynamicParameters();
        // A set value is returned only while its enabled flag is on; with the flag off, or with no
        // parameters at all, the result is 0. The other limit getters follow the same rule.
        return parameters != null && parameters.isMaxResultSetSizeEnabled() ? parameters.getMaxResultSetSize() : 0;
    }

    @Override
    public long getMaxExecutionTime() {
        UniverseParameters parameters = getUniverseDynamicParameters();
        return parameters != null && parameters.isMaxExecutionTimeEnabled() ? parameters.getMaxExecutionTime() : 0;
    }

    @Override
    public long getCostEstimate() {
        UniverseParameters parameters = getUniverseDynamicParameters();
        return parameters != null && parameters.isCostEstimateEnabled() ? parameters.getCostEstimate() : 0;
    }

    @Override
    public long getMaxSizeofTextObjects() {
        UniverseParameters parameters = getUniverseDynamicParameters();
        return parameters != null && parameters.isMaxItemLengthEnabled() ? parameters.getMaxItemLength() : 0;
    }

    @Override
    public boolean autoUpdateQuery() {
        UniverseParameters parameters = getUniverseDynamicParameters();
        return parameters != null && parameters.isAutoUpdateQuery();
    }

    @Override
    public int getMaxInListValues() {
        return UniverseHelper.getDynamicParameterAsInteger(getUniverse(), DynamicParametersDictionary.MAX_INLIST_VALUES,
                DEFAULT_MAX_INLIST_VALUES);
    }

    @Override
    public boolean forceSortedLOV() {
        UniverseParameters parameters = getUniverseDynamicParameters();
        return parameters != null && parameters.isForceSortedLov();
    }

    @Override
    public boolean disableArrayFetchSizeOptimization() {
        UniverseParameters parameters = getUniverseDynamicParameters();
        return parameters != null && parameters.isDisableArrayFetchSizeOptimization();
    }

    /** @return the begin SQL of the relational data source, empty for others */
    @Override
    public String getSQLPrefix() {
        DataSource dataSource = queryUniverse.getDataSource();
        // Only a relational data source carries begin SQL. Any other source, or one whose begin
        // SQL is null, gives an empty prefix, so the result is never null.
        if (dataSource instanceof SQLDataSource && ((SQLDataSource) dataSource).getBeginSQL() != null) {
            return ((SQLDataSource) dataSource).getBeginSQL();
        }
        return "";
    }
}
