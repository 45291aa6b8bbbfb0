/*
 * Suggests, for each source element proxy, a matching element in the target data source and builds
 * a DSOMapping from the results. suggestedDSOMapping is the entry point: it asks the subclass's
 * findSuggestedTarget about each proxy, and subclasses answer by chaining TargetFinder searches
 * (by id, by technical name, by name and path) through findTarget, which stops at the first search
 * that finds something. Each search checks its candidate with isMissingSourceOrIsValidTarget
 * before accepting it and tags the result with the MappingMatch kinds that held. Subclasses adjust
 * matching through the hooks targetIdOfSourceId, getSourcePathOrNull and getTargetPathOrNull.
 */
package com.sap.sl.changesource.dsomapping;

import com.sap.sl.changesource.dsomapping.DSOProxy.SourceDSOProxies;
import com.sap.sl.changesource.dsomapping.DSOProxy.SourceDSOProxy;
import com.sap.sl.changesource.dsomapping.DSOProxy.SourceDSOProxy.SuggestedTarget;
import com.sap.sl.changesource.helper.DataSourceHelpers;
import com.sap.sl.core.emf.util.Objects;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceCapability;
import com.sap.sl.datasource.DataSourceElement;
import com.sap.sl.queryspec.QuerySpec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;

import org.eclipse.emf.ecore.EClass;

abstract class MappingStrategy {

    /**
     * Either data source may be null here; methods that look into the target pass it through
     * Objects.nonNullOrThrow first, so they need a strategy built with a target.
     */
    protected final DataSource sourceDSOrNull;
    protected final DataSource targetDSOrNull;
    private final SourceDSOProxies sourceDSOProxies;

    protected MappingStrategy(SourceDSOProxies sourceDSOProxies, DataSource sourceDSOrNull, DataSource targetDSOrNull) {
        this.sourceDSOProxies = sourceDSOProxies;
        this.sourceDSOrNull = sourceDSOrNull;
        this.targetDSOrNull = targetDSOrNull;
    }

    private Iterable<QuerySpec> getSourceQuerySpecs() {
        return sourceDSOProxies.getSourceQuerySpecs();
    }

    /**
     * Starts from a mapping made from the source query specs and the target. For each source proxy
     * it either records the suggestion on the proxy and swaps the target in for the source, or
     * calls removeSource when findSuggestedTarget returns null.
     */
    final DSOMapping suggestedDSOMapping() {
        DSOMapping dsoMapping = DSOMapping.makeEmpty(this.getSourceQuerySpecs(), targetDSOrNull);
        for(SourceDSOProxy sourceProxy : sourceDSOProxies.getAllSourceDSOProxies()) {
            SourceDSOProxy.SuggestedTarget suggestedTargetOrNull = this.findSuggestedTarget(sourceProxy);
            if(suggestedTargetOrNull != null) {
                sourceProxy.suggestTarget(suggestedTargetOrNull);
                dsoMapping.replaceSourceByTarget(sourceProxy, suggestedTargetOrNull.target);
            } else {
                dsoMapping.removeSource(sourceProxy);
            }
        }
        return dsoMapping;
    }

    /**
     * Returns null when no target fits, which suggestedDSOMapping treats as no match.
     */
    protected abstract SuggestedTarget findSuggestedTarget(SourceDSOProxy sourceDSOProxy);

    /**
     * Name-matching candidates: business layer items in flat order, followed by prompts. The
     * technical-name search scans business layer items only.
     */
    private static List<DataSourceElement> getAllDataSourceElements(DataSource dataSource) {
        List<DataSourceElement> list = new ArrayList<DataSourceElement>();
        list.addAll(dataSource.getBusinessLayerItemFlatList());
        list.addAll(dataSource.getPrompts());
        return list;
    }

    /**
     * Resolves targetId in the target data source and wraps the element; both the target and the
     * element go through nonNullOrThrow.
     */
    protected final SuggestedTarget suggestedTarget(String targetId, MappingMatch match, MappingMatch... otherMatches) {
        DataSource targetDS = Objects.nonNullOrThrow(targetDSOrNull);
        DataSourceElement targetElement = Objects.nonNullOrThrow(targetDS.getDataSourceElement(targetId));
        return this.suggestedTarget(targetElement, match, otherMatches);
    }

    protected final SuggestedTarget suggestedTarget(DataSourceElement targetElement, MappingMatch match, MappingMatch... otherMatches) {
        return new SuggestedTarget(targetElement, match, otherMatches);
    }

    protected final SuggestedTarget suggestedTarget(DataSourceElement targetElement, EnumSet<MappingMatch> matches) {
        return new SuggestedTarget(targetElement, matches);
    }

    /**
     * Each constant dispatches to one private search of the strategy, so subclasses can choose and
     * order searches without reaching those methods directly.
     */
    protected enum TargetFinder {
        ById {
            @Override SuggestedTarget findTarget(MappingStrategy strategy, SourceDSOProxy sourceProxy) {
                return strategy.findTargetById(sourceProxy);
            }
        },
        ByTechnicalName {
            @Override SuggestedTarget findTarget(MappingStrategy strategy, SourceDSOProxy sourceProxy) {
                return strategy.findTargetByTechnicalName(sourceProxy);
            }
        },
        ByNameAndPath {
            @Override SuggestedTarget findTarget(MappingStrategy strategy, SourceDSOProxy sourceProxy) {
                return strategy.findTargetByNameAndPath(sourceProxy);
            }
        };

        abstract SuggestedTarget findTarget(MappingStrategy strategy, SourceDSOProxy sourceProxy);
    }

    protected final SuggestedTarget findTarget(SourceDSOProxy sourceDSOProxy, TargetFinder targetFinder) {
        return targetFinder.findTarget(this, sourceDSOProxy);
    }

    /**
     * Tries the finders in the given order and returns the first non-null suggestion, so later
     * finders are not run. With no finders, or none matching, the result is null.
     */
    protected final SuggestedTarget findTarget(SourceDSOProxy sourceDSOProxy, Iterable<TargetFinder> targetFinders) {
        for(TargetFinder targetFinder : targetFinders) {
            SuggestedTarget matchingTarget =findTarget(sourceDSOProxy, targetFinder);
            if(matchingTarget != null) {
                return matchingTarget;
            }
        }
        return null;
    }

    protected final SuggestedTarget findTarget(SourceDSOProxy sourceDSOProxy, TargetFinder... targetFinders) {
        return findTarget(sourceDSOProxy, Arrays.asList(targetFinders));
    }

    /**
     * Null-safe comparison in which two nulls count as equal; callers that must not match on
     * missing values check for null themselves.
     */
    private static boolean equals(String first, String second) {
        return first == second || (first != null && first.equals(second));
    }

    /**
     * A missing source accepts any candidate; otherwise the proxy decides whether the candidate is
     * a valid target.
     */
    private static boolean isMissingSourceOrIsValidTarget(SourceDSOProxy sourceDSOProxy, DataSourceElement targetElementOrNull) {
        return sourceDSOProxy.isMissing() || sourceDSOProxy.isValidTarget(targetElementOrNull, false);
    }

    /**
     * Returns the first business layer item with the same EClass classifier id and an equal
     * technical name. Returns null when the target does not report technical-name support, the
     * proxy has no source element, or the source has no technical name. Because of that null
     * check, two missing names never match.
     */
    private DataSourceElement findTargetElementByTechnicalName(DSOProxy sourceProxy) {
        DataSource targetDS = Objects.nonNullOrThrow(targetDSOrNull);
        DataSourceCapability dataSourceCapability = targetDS.getDataSourceCapability();
        if(dataSourceCapability != null && dataSourceCapability.isTechnicalNameSupported()) {
            DataSourceElement sourceElementOrNull = sourceProxy.getSourceElementOrNull();
            if(sourceElementOrNull == null){
                return null;
            }
            EClass sourceEClass = sourceElementOrNull.eClass();
            String sourceTechnicalNameOrNull = DataSourceHelpers.getTechnicalNameOrNull(sourceElementOrNull);
            if(sourceTechnicalNameOrNull != null) {
                for (DataSourceElement targetElement : targetDS.getBusinessLayerItemFlatList()) {
                    if (sourceEClass.getClassifierID() != targetElement.eClass().getClassifierID()) {
                        continue;
                    }
                    String targetTechnicalNameOrNull = DataSourceHelpers.getTechnicalNameOrNull(targetElement);
                    if (equals(sourceTechnicalNameOrNull, targetTechnicalNameOrNull)) {
                        return targetElement;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Only the first technical-name match is tried; if the proxy rejects it, no other element with
     * that name is considered.
     */
    private SuggestedTarget findTargetByTechnicalName(SourceDSOProxy sourceDSOProxy) {
        DataSourceElement targetElementOrNull = this.findTargetElementByTechnicalName(sourceDSOProxy);
        if(targetElementOrNull == null) {
            return null;
        }
        if(! isMissingSourceOrIsValidTarget(sourceDSOProxy, targetElementOrNull)) {
                return null;
        }
        return suggestedTarget(targetElementOrNull, MappingMatch.SAME_TECHNICAL_NAME);
    }

    /**
     * Hook used by findTargetById; the UNV strategies override it to translate identifiers for the
     * target.
     */
    protected String targetIdOfSourceId(String sourceId) {
        // default implementation: target id is equal to the source id.
        return sourceId;
    }

    /**
     * When the proxy knows no EClass, the type check is skipped and any element kind passes.
     */
    private static boolean targetHasExpectedType(DSOProxy sourceDSOProxy, DataSourceElement targetElement) {
        EClass sourceEClassOrNull = sourceDSOProxy.getEClassOrNull();
        return sourceEClassOrNull == null || targetElement.eClass().getClassifierID() == sourceEClassOrNull.getClassifierID();
    }

    /**
     * Looks up the single element at the translated id and accepts it only if its kind matches and
     * the proxy allows it; no other element is searched.
     */
    private SuggestedTarget findTargetById(SourceDSOProxy sourceDSOProxy) {
        DataSource targetDS = Objects.nonNullOrThrow(targetDSOrNull);
        String sourceId = sourceDSOProxy.getId();
        String targetId = targetIdOfSourceId(sourceId);
        DataSourceElement targetElementOrNull = targetDS.getDataSourceElement(targetId);
        if (targetElementOrNull == null) {
            return null;
        }
        if(!targetHasExpectedType(sourceDSOProxy, targetElementOrNull)) {
            return null;
        }
        if (! isMissingSourceOrIsValidTarget(sourceDSOProxy, targetElementOrNull)) {
                return null;
        }
        return suggestedTarget(targetElementOrNull, MappingMatch.SAME_ID);
    }

    /**
     * Hands the target's business layer items and prompts to ClosestTargetDataSourceElementsByName
     * with the source name and EClass, either of which may be null.
     */
    private Iterable<DataSourceElement> closestTargetElementsByName(DSOProxy sourceProxy, EClass sourceEClassOrNull) {
        DataSource targetDS = Objects.nonNullOrThrow(targetDSOrNull);
        String expectedNameOrNull = sourceProxy.getNameOrNull();
        return ClosestTargetDataSourceElementsByName.find(expectedNameOrNull, sourceEClassOrNull, getAllDataSourceElements(targetDS));
    }

    private static boolean haveSameNames(DSOProxy sourceProxy, DataSourceElement targetElement) {
        String sourceNameOrNull = sourceProxy.getNameOrNull();
        String targetNameOrNull = targetElement.getName();
        return equals(sourceNameOrNull, targetNameOrNull);
    }

    /**
     * A null source path never matches, even against a null target path, unlike haveSameNames,
     * where two null names compare equal.
     */
    private boolean haveSamePaths(SourceDSOProxy sourceProxy, DataSourceElement targetElement) {
        String sourcePathOrNull = this.getSourcePathOrNull(sourceProxy);
        String targetPathOrNull = this.getTargetPathOrNull(targetElement);
        return sourcePathOrNull != null && equals(sourcePathOrNull, targetPathOrNull);
    }

    /**
     * The name flag is always present, as SAME_NAME or CLOSE_NAME, and SAME_PATH is added when the
     * paths agree. Example: (true, true) gives {SAME_NAME, SAME_PATH}; (false, false) gives
     * {CLOSE_NAME}.
     */
    private static EnumSet<MappingMatch> sameNamesAndPaths(boolean haveSameNames, boolean haveSameSnapNames) {
        MappingMatch sameOrCloseName = haveSameNames ? MappingMatch.SAME_NAME : MappingMatch.CLOSE_NAME;
        EnumSet<MappingMatch> matches = EnumSet.of(sameOrCloseName);
        if(haveSameSnapNames) {
            matches.add(MappingMatch.SAME_PATH);
        }
        return matches;
    }

    /**
     * By default paths are snap names on both sides; UNV_UNV_MappingStrategy replaces them with
     * folder-based paths.
     */
    protected String getTargetPathOrNull(DataSourceElement targetElement) {
        return DataSourceHelpers.getSnapNameOrNull(targetElement);
    }

    protected String getSourcePathOrNull(SourceDSOProxy sourceProxy) {
        return sourceProxy.getSnapNameOrNull();
    }

    /**
     * Makes two passes over the same candidates. The first runs only when the source has a path
     * and returns the first valid candidate with an equal path; the second returns the first valid
     * candidate of any path.
     */
    private SuggestedTarget findTargetByNameAndPath(SourceDSOProxy sourceDSOProxy) {
        EClass sourceEClassOrNull = sourceDSOProxy.getEClassOrNull();
        String sourcePathOrNull = this.getSourcePathOrNull(sourceDSOProxy);
        Iterable<DataSourceElement> closestTargetElements =
            this.closestTargetElementsByName(sourceDSOProxy, sourceEClassOrNull);

        if(sourcePathOrNull != null) {
            for (DataSourceElement targetElement : closestTargetElements) {
                boolean haveSameNames = haveSameNames(sourceDSOProxy, targetElement);
                boolean haveSameSnapNames = haveSamePaths(sourceDSOProxy, targetElement);
                if (haveSameSnapNames && isMissingSourceOrIsValidTarget(sourceDSOProxy, targetElement)) {
                    return suggestedTarget(targetElement, sameNamesAndPaths(haveSameNames, haveSameSnapNames));
                }
            }
        }
        // This pass is reached only when no candidate had an equal path and also passed
        // validation. The candidate chosen here therefore cannot have both, so leaving out
        // SAME_PATH is accurate.
        for(DataSourceElement targetElement : closestTargetElements) {
            boolean haveSameNames = haveSameNames(sourceDSOProxy, targetElement);
            boolean haveSameSnapNames = false;
            if(isMissingSourceOrIsValidTarget(sourceDSOProxy, targetElement)) {
                return suggestedTarget(targetElement, sameNamesAndPaths(haveSameNames, haveSameSnapNames));
            }
        }
        return null;
    }
}
