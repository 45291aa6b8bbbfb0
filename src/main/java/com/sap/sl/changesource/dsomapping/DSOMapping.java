/*
 * Maps source data source objects, held as SourceDSOProxy, to elements of a target data source
 * when queries change source. suggestedDSOMapping builds a first mapping through SourceDSOProxies
 * inside a trace scope, and callers may then replace or remove pairs by id. validationFailure
 * checks that each source query still has a result object among the replaced sources and that each
 * source proxy accepts its target. A non-injective mapping only logs a warning. AbstractMapping
 * stores the pairs, and this class supplies ids, ordering and printing.
 */
package com.sap.sl.changesource.dsomapping;

import static com.sap.tracelog.TraceLog.M;

import com.sap.sl.changesource.ChangeSourceException;
import com.sap.sl.changesource.ChangeSourceMode;
import com.sap.sl.changesource.dsomapping.DSOProxy.SourceDSOProxies;
import com.sap.sl.changesource.dsomapping.DSOProxy.SourceDSOProxy;
import com.sap.sl.changesource.helper.Mapping.AbstractMapping;
import com.sap.sl.core.emf.util.Objects;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceElement;
import com.sap.sl.dictionary.Dictionary;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.tracelog.Scope.Scoper;
import com.sap.tracelog.TraceLog;

import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public final class DSOMapping extends AbstractMapping<SourceDSOProxy, DataSourceElement> {
    private final Map<String, String> dpIdsMap = new TreeMap<String, String>();
    private final Iterable<QuerySpec> sourceQSs;
    /**
     * May be null; only replacement by a non-null target id needs it, and in that case
     * nonNullOrThrow rejects the null.
     */
    private final DataSource targetDSOrNull;

    private DSOMapping(
        final Iterable<QuerySpec> sourceQSs,
        final DataSource targetDSOrNull) {

        this.sourceQSs = sourceQSs;
        this.targetDSOrNull = targetDSOrNull;
    }

    static DSOMapping
    makeEmpty(
        final Iterable<QuerySpec> sourceQSs,
        final DataSource targetDSOrNull) {

        return new DSOMapping(sourceQSs, targetDSOrNull);
    }

    public static DSOMapping
    suggestedDSOMapping(
        final DataSource sourceDSOrNull,
        final Iterable<QuerySpec> sourceQSs,
        final Dictionary dictionaryOrNull,
        final DataSource targetDSOrNull,
        final ChangeSourceMode mode) {

        // The ids are gathered into a sorted set only to be logged as a scope argument, and
        // duplicates across queries collapse to one.
        final Set<String> sourceDPIds = new TreeSet<String>();
        for (QuerySpec sourceQS : sourceQSs) {
            sourceDPIds.add(sourceQS.getDataProviderId());
        }

        final Scoper scope = M.arg("SourceDpIds", sourceDPIds).scope("ChangeSourceHelper.suggestedDSOMapping");
        // The finally block closes the trace scope whether the suggestion returns or throws.
        try {
            final DSOMapping suggestedDSOMapping = SourceDSOProxies.suggestedDSOMapping(
                sourceDSOrNull, sourceQSs, dictionaryOrNull, targetDSOrNull, mode);
    
            TraceLog.XS("ChangeSourceHelper.suggestedDSOMapping:%n%s", suggestedDSOMapping);
            return suggestedDSOMapping;
        } finally {
            scope.close();
        }
    }

    @Override
    protected final String getSourceId(final SourceDSOProxy source) {
        return source.getId();
    }

    @Override
    protected final String getTargetId(final DataSourceElement target) {
        return target.getIdentifier();
    }

    public void replaceSourceIdByTargetIdOrRemoveSourceId(
        final String sourceDSOId,
        final String targetElementIdOrNull) {

        // A null id removes the source from the mapping; a non-null id must resolve to an element
        // of the target data source, otherwise nonNullOrThrow rejects it.
        final DataSourceElement targetElementOrNull
            = (targetElementIdOrNull != null) ? Objects.nonNullOrThrow(Objects.nonNullOrThrow(targetDSOrNull).getDataSourceElement(targetElementIdOrNull)) : null;

        replaceSourceIdByTargetOrRemoveSourceId(sourceDSOId, targetElementOrNull);
    }

    public void replaceSourceIdByTargetIdOrRemoveSourceId(final Map<String, String> idsMap) {
        // Entries are applied one at a time in the map's iteration order, and a null value removes
        // that source.
        for (Map.Entry<String, String> entry: idsMap.entrySet()) {
            final String sourceDSOId = entry.getKey();
            final String targetElementIdOrNull = entry.getValue();

            replaceSourceIdByTargetIdOrRemoveSourceId(sourceDSOId, targetElementIdOrNull);
        }
    }

    public final boolean isValid() {
        return (validationFailure() == null);
    }

    public final void checkIsValid() {
        final Scoper scope = TraceLog.S.scope("ChangeSourceHelper: DSOMapping.checkIsValid");
        try {
            final ChangeSourceException exc = validationFailure();
            // The outcome is recorded on the trace scope before throwing, so the failure is logged
            // with the scope, and the finally block closes the scope in both cases.
            scope.setResult(exc == null);
            if (exc != null) {
                scope.setError(exc);
                throw exc;
            }
        } finally {
            scope.close();
        }
    }

    /**
     * Returns the first problem instead of throwing. Global checks run first, then the source
     * proxy's isValidTarget checks each pair, including pairs whose target is null. A null result
     * means the mapping is valid.
     */
    public final ChangeSourceException validationFailure() {
        {
            final ChangeSourceException exc = globalMappingValidationFailure();
            if (exc != null) {
                return exc;
            }
        }

        for (Map.Entry<SourceDSOProxy, DataSourceElement> entry: getSourcesAndTargets().entrySet()) {
            final SourceDSOProxy sourceDSOProxy = entry.getKey();
            final DataSourceElement targetElementOrNull = entry.getValue();

            if (!sourceDSOProxy.isValidTarget(targetElementOrNull)) {
                return ChangeSourceException.failure(
                    "Invalid Target for source DataSource Object%nsource: %s%ntarget: %s",
                    sourceDSOProxy, targetElementOrNull
                );
            }
        }

        return null;
    }

    private ChangeSourceException globalMappingValidationFailure() {
        // If any source query loses all its result objects, the mapping is invalid.
        if (!hasResultObjectsLeft()) {
            TraceLog.Warning("ChangeSourceHelper: DSOMapping has no Result Objects left:%n%s", this);
            return ChangeSourceException.failure("Invalid DSOMapping has no Result Objects left");
        }
        // Two sources that share one target only produce a warning and do not make the mapping
        // invalid.
        if (!isInjective()) {
            TraceLog.Warning("ChangeSourceHelper: DSOMapping is not injective:%n%s", this);
        }

        return null;
    }

    private boolean hasResultObjectsLeft() {
        // Every source query must pass, and an empty query collection passes trivially.
        for (QuerySpec sourceQS: sourceQSs) {
            if (!hasResultObjectsLeft(sourceQS)) {
                return false;
            }
        }

        return true;
    }

    private boolean
    hasResultObjectsLeft(final QuerySpec sourceQS) {
        // A query keeps a result object when at least one source from getReplacedSources is used
        // in it as a RESULT_OBJECT.
        for (SourceDSOProxy source : getReplacedSources()) {
            if (source.isUsedBySourceQueryIn(sourceQS, QueryspecPackage.Literals.RESULT_OBJECT)) {
                return true;
            }
        }

        return false;
    }

    private static <V> boolean
    isInjectiveMap(Map<?, V> map) {
        // Injective means no two keys share a value: {a→X, b→Y, c→X} has 3 entries but 2 distinct
        // values, so it is not injective.
        return map.size() == (new HashSet<V>(map.values())).size();
    }

    private static <K,V> Map<K, V>
    replacedMap(final Map<K, V> fullMap) {

        // Null targets are dropped first, so several removed sources do not count as sharing a
        // target.
        final Map<K, V> map = new HashMap<K, V>();
        for (Map.Entry<K, V> entry: fullMap.entrySet()) {
            final V value = entry.getValue();
            if (value != null) {
                final K key = entry.getKey();

                map.put(key, value);
            }
        }

        return map;
    }

    private boolean
    isInjective() {

        final Map<SourceDSOProxy, DataSourceElement> fullMap = getSourcesAndTargets();
        final Map<SourceDSOProxy, DataSourceElement> replacedMap = replacedMap(fullMap);

        return isInjectiveMap(replacedMap);
    }

    @Override
    protected Comparator<? super SourceDSOProxy> getSourceComparator() {
        return SourceDSOProxy.getComparator();
    }

    @Override
    protected void printTarget(final StringBuilder builder, final DataSourceElement target) {
        builder.append(target.eClass().getName())
            .append(" ").append('\'').append(target.getIdentifier()).append('\'')
            .append(" ie ").append('[').append(target.getName()).append(']');
    }

    @Override
    protected void
    printPair(final StringBuilder builder, final SourceDSOProxy source, final DataSourceElement target) {
        // Each pair prints as two lines, source then target, followed by a line of suggested
        // matches only when the proxy reports a non-empty set.
        builder.append("map   ");
        printSource(builder, source);
        println(builder);

        builder.append("   to ");
        printTarget(builder, target);
        println(builder);

        if (source.getSuggestedTargetMatches() != null) {
            final Set<MappingMatch> matches = source.getSuggestedTargetMatches();
            if (!matches.isEmpty()) {
                builder.append("   matched");
                for (MappingMatch match: matches) {
                    builder.append(" ").append(match);
                }
            }
        }
    }
}
