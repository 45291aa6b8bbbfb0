/*
 * Pairs each supported change of source with the data source types of its source and target, so
 * that mode() can look the change up from the two types. Only the legacy universe kind can move to
 * another kind; every other kind moves only to itself.
 */
package com.sap.sl.changesource;

import com.sap.sl.datasourceinfo.DataSourceType;

/**
 * Kind of a change of data source, named after the source and target kinds: UNV for a legacy
 * universe (served by an external data provider), UNX for a universe of this layer, BEX for direct
 * access to an OLAP query, PQUERY for a published query. The mode picks the mapping strategy and
 * the type rules between source and target objects.
 */
public enum ChangeSourceMode {
    UNV_UNV(DataSourceType.EXT, DataSourceType.EXT),
    UNV_UNX(DataSourceType.EXT, DataSourceType.DSL),
    UNV_BEX(DataSourceType.EXT, DataSourceType.DIRECT_ACCESS),
    UNX_UNX(DataSourceType.DSL, DataSourceType.DSL),
    BEX_BEX(DataSourceType.DIRECT_ACCESS, DataSourceType.DIRECT_ACCESS),
    PQUERY_PQUERY(DataSourceType.PQUERY, DataSourceType.PQUERY);

    /**
     * Read only by mode(); unlike the target type, it has no getter.
     */
    private final DataSourceType sourceDataSourceType;
    private final DataSourceType targetDataSourceType;

    private ChangeSourceMode(DataSourceType sourceDataSourceType, DataSourceType targetDataSourceType) {
        this.sourceDataSourceType = sourceDataSourceType;
        this.targetDataSourceType = targetDataSourceType;
    }

    public DataSourceType getTargetDataSourceType() {
        return targetDataSourceType;
    }

    /**
     * @return the mode changing a source of the first type to a target of the second, or null when
     *         that change is not supported
     */
    public static ChangeSourceMode mode(DataSourceType sourceType, DataSourceType targetType) {
        // Scans the constants in declaration order and compares types by identity. Each pair
        // occurs once, so at most one mode matches: EXT to DSL gives UNV_UNX, DSL to EXT gives
        // null.
        for (ChangeSourceMode mode : values()) {
            if (mode.sourceDataSourceType == sourceType && mode.targetDataSourceType == targetType) {
                return mode;
            }
        }
        return null;
    }
}
