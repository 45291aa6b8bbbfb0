/*
 * Supplies the id rule to the base mapping strategy: for each source proxy it returns a suggested
 * target, or null when there is none. The outcome depends only on whether a target data source was
 * given.
 */
package com.sap.sl.changesource.dsomapping;

import com.sap.sl.changesource.ChangeSourceMode;
import com.sap.sl.changesource.dsomapping.DSOProxy.SourceDSOProxies;
import com.sap.sl.changesource.dsomapping.DSOProxy.SourceDSOProxy;
import com.sap.sl.changesource.dsomapping.DSOProxy.SourceDSOProxy.SuggestedTarget;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceElement;

/**
 * Keeps each object under its id. With a target data source the object of the same id is
 * suggested; without one, an object found in the source data source stays itself and a missing
 * one is removed.
 */
final class SameIdMappingStrategy extends MappingStrategy {
    SameIdMappingStrategy(SourceDSOProxies sourceDSOProxies, DataSource sourceDSOrNull, DataSource targetDSOrNull,
        ChangeSourceMode mode) {
        super(sourceDSOProxies, sourceDSOrNull, targetDSOrNull);
    }

    @Override
    protected SuggestedTarget findSuggestedTarget(SourceDSOProxy sourceDSOProxy) {
        // With a target data source, the lookup is left to the base class with the by-id finder.
        if (targetDSOrNull != null) {
            return findTarget(sourceDSOProxy, TargetFinder.ById);
        }
        // Without one, the source element found for the proxy is suggested as its own target,
        // marked SAME_ID.
        DataSourceElement sourceElementOrNull = sourceDSOProxy.getSourceElementOrNull();
        return (sourceElementOrNull != null) ? suggestedTarget(sourceElementOrNull, MappingMatch.SAME_ID) : null;
    }
}
