/*
 * Matches source elements to a target data source first by identifier, converting each source id
 * with XIId.toDSL before the lookup, then by name and path using the default snap-name paths. The
 * constructor requires a non-null target.
 */
package com.sap.sl.changesource.dsomapping;

import com.sap.sl.changesource.dsomapping.DSOProxy.SourceDSOProxies;
import com.sap.sl.changesource.dsomapping.DSOProxy.SourceDSOProxy;
import com.sap.sl.changesource.dsomapping.DSOProxy.SourceDSOProxy.SuggestedTarget;
import com.sap.sl.core.emf.util.Objects;
import com.sap.sl.datasource.DataSource;

final class UNV_UNX_MappingStrategy extends MappingStrategy {
    UNV_UNX_MappingStrategy(SourceDSOProxies sourceDSOProxies, DataSource sourceDSOrNull, DataSource targetDS) {
        super(sourceDSOProxies, sourceDSOrNull, Objects.nonNullOrThrow(targetDS));
    }

    @Override
    protected String targetIdOfSourceId(String sourceId) {
        return XIId.fromString(sourceId).toDSL();
    }

    @Override
    protected SuggestedTarget findSuggestedTarget(SourceDSOProxy sourceDSOProxy) {
        return findTarget(sourceDSOProxy, TargetFinder.ById, TargetFinder.ByNameAndPath);
    }
}
