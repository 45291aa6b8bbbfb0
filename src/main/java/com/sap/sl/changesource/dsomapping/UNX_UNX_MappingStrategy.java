/*
 * Matches source elements to a target data source by trying, in order, the unchanged identifier,
 * the technical name and then name and path; the first search that returns a suggestion wins. The
 * target given to the constructor must be non-null.
 */
package com.sap.sl.changesource.dsomapping;

import com.sap.sl.changesource.dsomapping.DSOProxy.SourceDSOProxies;
import com.sap.sl.changesource.dsomapping.DSOProxy.SourceDSOProxy;
import com.sap.sl.changesource.dsomapping.DSOProxy.SourceDSOProxy.SuggestedTarget;
import com.sap.sl.core.emf.util.Objects;
import com.sap.sl.datasource.DataSource;

final class UNX_UNX_MappingStrategy extends MappingStrategy {
    UNX_UNX_MappingStrategy(SourceDSOProxies sourceDSOProxies, DataSource sourceDSOrNull, DataSource targetDS) {
        super(sourceDSOProxies, sourceDSOrNull, Objects.nonNullOrThrow(targetDS));
    }

    @Override
    protected SuggestedTarget findSuggestedTarget(SourceDSOProxy sourceDSOProxy) {
        return findTarget(
            sourceDSOProxy,
            TargetFinder.ById,
            TargetFinder.ByTechnicalName, 
            TargetFinder.ByNameAndPath);
    }
}
