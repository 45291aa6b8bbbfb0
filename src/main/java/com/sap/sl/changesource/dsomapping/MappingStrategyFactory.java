/*
 * Chooses the mapping strategy for a change of data source. With no target it uses
 * SameIdMappingStrategy, which also receives the mode. Otherwise the mode decides: UNX_UNX,
 * BEX_BEX and PQUERY_PQUERY share one strategy, and other modes fall back to name matching.
 */
package com.sap.sl.changesource.dsomapping;

import com.sap.sl.changesource.ChangeSourceMode;
import com.sap.sl.datasource.DataSource;

public final class MappingStrategyFactory {

    static MappingStrategy create(DSOProxy.SourceDSOProxies sourceDSOProxies, DataSource targetDSOrNull,
        ChangeSourceMode mode) {

        DataSource sourceDSOrNull = sourceDSOProxies.getSourceDataSourceOrNull();

        // This check must come first, because the other strategies require a non-null target in
        // their constructors.
        if (targetDSOrNull == null) {
            return new SameIdMappingStrategy(sourceDSOProxies, sourceDSOrNull, targetDSOrNull, mode);
        }
        switch (mode) {
        case UNV_UNV:
            return new UNV_UNV_MappingStrategy(sourceDSOProxies, sourceDSOrNull, targetDSOrNull);
        case UNV_UNX:
            return new UNV_UNX_MappingStrategy(sourceDSOProxies, sourceDSOrNull, targetDSOrNull);
        case UNX_UNX:
        case BEX_BEX:
        case PQUERY_PQUERY:
            return new UNX_UNX_MappingStrategy(sourceDSOProxies, sourceDSOrNull, targetDSOrNull);
        default:
            return new SameNameMappingStrategy(sourceDSOProxies, sourceDSOrNull, targetDSOrNull);
        }
    }
}
