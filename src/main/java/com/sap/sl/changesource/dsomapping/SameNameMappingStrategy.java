/*
 * Matches source elements to a target data source without using identifiers: it tries the
 * technical name first and, failing that, name and path. The constructor passes the target through
 * nonNullOrThrow.
 */
package com.sap.sl.changesource.dsomapping;

import com.sap.sl.changesource.dsomapping.DSOProxy.SourceDSOProxies;
import com.sap.sl.changesource.dsomapping.DSOProxy.SourceDSOProxy;
import com.sap.sl.changesource.dsomapping.DSOProxy.SourceDSOProxy.SuggestedTarget;
import com.sap.sl.core.emf.util.Objects;
import com.sap.sl.datasource.DataSource;

final class SameNameMappingStrategy extends MappingStrategy {
    SameNameMappingStrategy(SourceDSOProxies sourceDSOProxies, DataSource sourceDSOrNull, DataSource targetDS) {
        super(sourceDSOProxies, sourceDSOrNull, Objects.nonNullOrThrow(targetDS));
    }

    @Override
    protected SuggestedTarget findSuggestedTarget(SourceDSOProxy sourceDSOProxy) {
        return findTarget(sourceDSOProxy, TargetFinder.ByTechnicalName, TargetFinder.ByNameAndPath);
    }
}
