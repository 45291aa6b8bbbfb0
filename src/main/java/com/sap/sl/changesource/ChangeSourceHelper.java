/*
 * Repoints a set of workspace data providers from one data source to another. Building a helper
 * creates one target data provider per source, checks that all sources share one data source and
 * all targets another, and derives a ChangeSourceMode from their types. A mapping from source data
 * source objects to target ones is then used to rewrite each target's query, resolve its
 * parameters, and map every dictionary expression, link and variable id from source to target.
 * Steps are chained through lazy holders: the DPO mapping first ensures parameters are resolved,
 * and resolving parameters first validates the mapping and writes the target queries. The final
 * dictionary update removes the source data providers and gives each target its source's name. Two
 * mapping styles exist, Mono (one DSOMapping for all pairs) and Multi (one CSMapping per pair),
 * and the public getters reject the style not chosen at build time.
 */
package com.sap.sl.changesource;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.dsl.framework.service.ManagedServiceProvider;
import com.sap.sl.changesource.dsomapping.DSOMapping;
import com.sap.sl.changesource.dsomapping.DSOProxy;
import com.sap.sl.changesource.helper.DataSourceHelpers;
import com.sap.sl.changesource.query.MemberSelectionUpdater;
import com.sap.sl.changesource.query.QoQDependencies;
import com.sap.sl.changesource.query.QueryHelper;
import com.sap.sl.changesource.reportspec.ReportSpecUpdater;
import com.sap.sl.changesource.variables.CustomSortHelper;
import com.sap.sl.changesource.variables.DPOMapping;
import com.sap.sl.changesource.variables.LinkMapping;
import com.sap.sl.changesource.variables.LinkSpec;
import com.sap.sl.changesource.variables.ParameterHandler;
import com.sap.sl.changesource.variables.VariableFormulaHelper;
import com.sap.sl.changesource.variables.VariableMapping;
import com.sap.sl.changesource.variables.VariablesHelper;
import com.sap.sl.core.emf.util.EObjects;
import com.sap.sl.core.emf.util.Iterables;
import com.sap.sl.core.emf.util.Objects;
import com.sap.sl.core.emf.util.PrettyEObjects;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.service.DataProviderService;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceElement;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.dictionary.CustomSortValue;
import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.Dictionary;
import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.Link;
import com.sap.sl.dictionary.Variable;
import com.sap.sl.dictionary.service.CustomSortService;
import com.sap.sl.dictionary.service.DictionaryService;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.service.WorkspaceService;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;
import com.sap.tracelog.util.Pretty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Formatter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * Instances come only from the static build methods, because both constructors are private. Each
 * instance handles a single change-source run over a fixed set of source/target pairs.
 */
public final class ChangeSourceHelper {

    /**
     * Mono-style view over one DSOMapping shared by every source/target pair. As an inner class it
     * reads the enclosing helper's pairs and mode, so its toString and getSourceDPIdsAndTargetDPs
     * reflect that helper's state rather than a copy.
     */
    public final class CSMappings {
        private final DSOMapping dsoMapping;

        /**
         * Only LazyCSMappings.build creates instances, so each helper has at most the CSMappings
         * its lazy holder produces.
         */
        private CSMappings(DSOMapping dsoMapping) {
            this.dsoMapping = dsoMapping;
        }

        /**
         * Delegates to the enclosing helper, so the result is rebuilt from sourceDPsAndTargetDPs
         * on every call and keeps the source order.
         */
        public Map<String, DataProvider> getSourceDPIdsAndTargetDPs() {
            return ChangeSourceHelper.this.getSourceDPIdsAndTargetDPs();
        }

        @Deprecated
        public DSOMapping getDSOMapping() {
            return this.dsoMapping;
        }

        /**
         * Exposes the shared DSOMapping's current pairs of source proxies and target data source
         * elements, including any edits made through setDSOMapping.
         */
        public Map<DSOProxy.SourceDSOProxy, DataSourceElement> getSourcesAndTargets() {
            return getDSOMapping().getSourcesAndTargets();
        }

        /**
         * Edits the existing DSOMapping in place instead of building a new one. Each id in
         * dsoIdsMap is redirected to its target id or dropped, so every holder of getDSOMapping()
         * sees the change.
         */
        public void setDSOMapping(Map<String, String> dsoIdsMap) {
            getDSOMapping().replaceSourceIdByTargetIdOrRemoveSourceId(dsoIdsMap);
        }

        /**
         * Runs the same checks as checkMappingIsValid, first the DSOMapping's own validation and
         * then the QoQ dependency check, but reports a boolean instead of raising the exception.
         */
        public boolean isValid() {
            ChangeSourceException excOrNull = mappingValidationFailure(this);
            return (excOrNull == null);
        }

        @Override
        public String toString() {
            return String.format("CSMappings(%s, %s,%n%s)", mode, getSourceDPIdsAndTargetDPs(), getDSOMapping());
        }
    }

    /**
     * Multi-style pair holding one source data provider, its target and a DSOMapping built from
     * that source's query alone. Only buildMultiCSMappings creates these.
     */
    @Deprecated
    public final class CSMapping {
        private final DataProvider sourceDP;
        private final DataProvider targetDP;
        private final DSOMapping dsoMapping;

        private CSMapping(DataProvider sourceDP, DataProvider targetDP, DSOMapping dsoMapping) {
            this.sourceDP = sourceDP;
            this.targetDP = targetDP;
            this.dsoMapping = dsoMapping;
        }

        public DataProvider getSource() {
            return this.sourceDP;
        }

        public DataProvider getTarget() {
            return this.targetDP;
        }

        /**
         * Both id getters read the id from the data provider on each call instead of storing it.
         */
        public String getSourceDPId() {
            return this.sourceDP.getID();
        }

        public String getTargetDPId() {
            return this.targetDP.getID();
        }

        public DSOMapping getDSOMapping() {
            return this.dsoMapping;
        }

        @Override
        public String toString() {
            return String.format("CSMapping(%s->%s):%n%s", getSource().getName(), getTarget().getName(), getDSOMapping());
        }
    }

    private final WorkspaceService workspaceService;
    private final DataProviderService dataProviderService;
    private final DictionaryService dictionaryService;
    private final CustomSortService customSortService;
    private final Workspace workspace;
    private final Dictionary dictionary;
    /**
     * Source data provider to target data provider, in the order the sources were given
     * (LinkedHashMap from sourcesAndTargets). This order drives query writing, parameter
     * resolution, DPO mapping and source removal.
     */
    private final Map<DataProvider, DataProvider> sourceDPsAndTargetDPs;
    /**
     * Workspace data providers read after the targets were created, so the list includes the new
     * targets. It is passed to QoQDependencies.build.
     */
    private final Iterable<DataProvider> dataProviders;
    /**
     * Snapshot of the dictionary's links taken at construction, before any link is updated. Both
     * link mapping strategies iterate over it.
     */
    private final Iterable<LinkSpec> initialLinkSpecs;
    private final QoQDependencies qoqDependencies;
    /**
     * Null when the source data source cannot be loaded. Loading failures are logged as warnings
     * and do not stop construction.
     */
    private final DataSource sourceDSOrNull;
    /**
     * Loaded from one target data provider, since all targets were checked to share one data
     * source identifier.
     */
    private final DataSource targetDS;
    private final ChangeSourceMode mode;
    /**
     * Either the caller's solver or defaultParametersSolver, never null after construction.
     */
    private final ParametersSolver parametersSolver;

    // used when no custom ParametersSolver is given
    private final ParametersSolver defaultParametersSolver = new ParametersSolver() {
        @Override
        public void resolve(DataProvider sourceDP, DataProvider targetDP) {
            if (parameterHandlerOrNull != null) {
                parameterHandlerOrNull.handleDataProvider(targetDP);
            } else {
                TraceLog.Warning("ChangeSourceHelper.resolveParametersForDps: nop as parameterHandlerOrNull==null");
            }
        }
    };

    /**
     * Holder for the Multi style. initMappings sets it only when mappingType is Multi.
     */
    @Deprecated
    private final LazyMultiCSMappings multiCSMappings = new LazyMultiCSMappings();
    /**
     * Holder for the Mono style. initMappings sets it only when mappingType is Mono.
     */
    private final LazyCSMappings csMappings = new LazyCSMappings();
    /**
     * Source-to-target DP expression mapping. It is built from whichever mapping holder was set,
     * after parameters are resolved.
     */
    private final LazyDPOMapping dpoMapping = new LazyDPOMapping();

    /**
     * Used only by defaultParametersSolver. A custom ParametersSolver passed to build ignores it.
     */
    private ParameterHandler parameterHandlerOrNull = null;

    @Deprecated
    private final MappingType mappingType;

    /**
     * Builds a DSOMapping from a group of source data providers. The same code then serves Mono,
     * which passes all sources at once, and Multi, which passes one source at a time.
     */
    private interface DSOMappingFactory {
        public DSOMapping make(Iterable<DataProvider> sourceDPs);
    }

    /**
     * build(null) gives suggested mappings, and build(map) gives suggested mappings edited by the
     * id map. The resulting list is wrapped as unmodifiable, so callers cannot add or drop pairs.
     */
    private final class LazyMultiCSMappings extends Lazy<List<CSMapping>, Map<String, String>> {

        @Override
        protected List<CSMapping> build() {
            return build(null);
        }

        @Override
        protected List<CSMapping> build(Map<String, String> dsoIdsMapOrNull) {
            List<CSMapping> multiCSMappings = buildMultiCSMappings(dsoIdsMapOrNull);
            return Collections.unmodifiableList(multiCSMappings);
        }
    }

    /**
     * Mono counterpart of LazyMultiCSMappings: a null map gives the suggested DSOMapping, and a
     * non-null map gives the suggested one edited by the map.
     */
    private final class LazyCSMappings extends Lazy<CSMappings, Map<String, String>> {

        @Override
        protected CSMappings build() {
            return build(null);
        }

        @Override
        protected CSMappings build(Map<String, String> dsoIdsMapOrNull) {
            DSOMapping dsoMapping = buildDSOMapping(dsoIdsMapOrNull);
            return new CSMappings(dsoMapping);
        }
    }

    /**
     * The Void argument carries nothing. Both build methods produce the same mapping from the
     * dictionary, the target data source and the active mapping style.
     */
    private final class LazyDPOMapping extends Lazy<DPOMapping, Void> {

        @Override
        protected DPOMapping build() {
            // initMappings sets exactly one holder when it succeeds, so this test picks the style
            // chosen at build time.
            if (multiCSMappings.isSet()) {
                return buildDPOMapping(dictionary, targetDS, getMappings());
            }
            return buildDPOMapping(dictionary, targetDS, getCSMappings());
        }

        @Override
        protected DPOMapping build(Void useless) {
            return build();
        }
    }

    /**
     * The order of steps matters. Validation runs before any target query is written, so an
     * invalid mapping leaves targets untouched. Target queries are written before parameters are
     * resolved, so each target is prepared and resolved with its rewritten query already set.
     */
    private final class LazyResolveParameters extends LazyAction {
        @Override
        protected final void doIt() {
            Scope.Scoper scope = TraceLog.L.scope("ChangeSourceHelper.resolveParameters");
            try {
                checkMappingIsValid();
                buildAndSetTargetQueries();
                resolveTargetDPsParameters();
            } finally {
                scope.close();
            }
        }
    }

    /**
     * Needs resolved parameters and the DPO mapping. getDPOMapping would also ensure resolution,
     * but the explicit call makes the ordering independent of that. QoQ dependencies then get
     * their queries updated with the DPO mapping and dictionary.
     */
    private final class LazyDuplicateQueries extends LazyAction {
        @Override
        protected final void doIt() {
            Scope.Scoper scope = TraceLog.L.scope("ChangeSourceHelper.duplicateQueries");
            try {
                ensureParametersAreResolved();
                qoqDependencies.updateAndSetQueries(getDPOMapping(), dictionary);
            } finally {
                scope.close();
            }
        }
    }

    private final LazyResolveParameters resolveParameters = new LazyResolveParameters();
    private final LazyDuplicateQueries duplicateQueries = new LazyDuplicateQueries();

    /**
     * Triggers LazyResolveParameters. Every path that needs rewritten queries and resolved
     * parameters goes through here.
     */
    private void ensureParametersAreResolved() {
        resolveParameters.get();
    }

    /**
     * Triggers LazyDuplicateQueries, which in turn ensures that parameters are resolved.
     */
    private void ensureQueriesAreDuplicated() {
        duplicateQueries.get();
    }

    private static void failwith(String fmt, Object... args) {
        ChangeSourceException.failwith(fmt, args);
    }

    private static void failwith(Throwable cause, String fmt, Object... args) {
        ChangeSourceException.failwith(cause, fmt, args);
    }

 
    /**
     * Any Throwable becomes a warning and a null result. The helper then carries on with
     * sourceDSOrNull == null, which suggestedDSOMapping also receives in
     * buildSuggestedDSOMappingForTestOnly.
     */
    private static DataSource getSourceDataSourceOrNull(DataProviderService dataProviderService, DataProvider dataProvider) {
        try {
            return dataProviderService.getDataSource(dataProvider);
        } catch (Throwable t) {
            TraceLog.Warning("ChangeSourceHelper cannot load source DataSource for DataProvider %s[%s]", dataProvider.getID(), dataProvider.getName());
        }
        return null;
    }

    /**
     * Unlike the source side, a failure here is reported as a ChangeSourceException that keeps the
     * original cause. The message names the target header when one exists and uses a fixed
     * placeholder text otherwise.
     */
    private static DataSource getTargetDataSource(DataProviderService dataProviderService, DataProvider dataProvider) {
        try {
            return dataProviderService.getDataSource(dataProvider);
        } catch (Throwable t) {
            TraceLog.Error("ChangeSourceHelper cannot load target DataSource");
            final String args = (dataProvider != null && dataProvider.getDataSourceHeader() != null) ? dataProvider.getDataSourceHeader().getName()
                    : "Invalid Target DataSourceHeader";
            failwith(t, "ChangeSourceHelper cannot load target DataSource: %s", args);
        }
        return null;
    }

    /**
     * Data sources are compared by the header identifier, not by data provider id. Two providers
     * on the same data source therefore compare equal.
     */
    private static String getDataSourceUniqueName(DataProvider dataProvider) {
        return dataProvider.getDataSourceHeader().getIdentifier();
    }

    /**
     * Picks any provider as the reference and compares every provider's header identifier with it.
     * For example, identifiers A, A, B fail with 'A' and 'B' named in the message. The reference
     * provider is returned so that the caller loads one data source for the whole group.
     */
    private static DataProvider checkCommonDataSource(DataProviderService dataProviderService, Iterable<DataProvider> dataProviders) {
        final DataProvider anyDP = Iterables.anyOrNull(dataProviders);
        // An empty group has no reference provider, so it is rejected before any identifier is
        // read.
        if (anyDP == null) {
            failwith("data providers list is empty");
        }

        final String commonDSUniqueName = getDataSourceUniqueName(anyDP);
        for (DataProvider dataProvider : dataProviders) {
            String uniqueName = getDataSourceUniqueName(dataProvider);
            if (!uniqueName.equals(commonDSUniqueName)) {
                failwith("data providers have different data sources: '%s' and '%s'", commonDSUniqueName, uniqueName);
            }
        }

        return anyDP;
    }

    private static DataSource getCommonSourceDataSourceOrNull(DataProviderService dataProviderService, Iterable<DataProvider> dataProviders) {
        final DataProvider dataProvider = checkCommonDataSource(dataProviderService, dataProviders);
        return getSourceDataSourceOrNull(dataProviderService, dataProvider);
    }

    private static DataSource getCommonTargetDataSource(DataProviderService dataProviderService, Iterable<DataProvider> dataProviders) {
        final DataProvider dataProvider = checkCommonDataSource(dataProviderService, dataProviders);
        return getTargetDataSource(dataProviderService, dataProvider);
    }

    private static DataSourceType dataSourceType(DataProvider dataProvider) {
        return dataProvider.getDataSourceHeader().getDataSourceInfo().getDataSourceType();
    }

    /**
     * Only one pair is inspected; the constructor passes an arbitrary entry. Types come from each
     * header's DataSourceInfo, and ChangeSourceMode.mode returns null for a combination it does
     * not support.
     */
    private static ChangeSourceMode changeSourceMode(Entry<DataProvider, DataProvider> sourceAndTarget) {
        final DataSourceType sourceType = dataSourceType(sourceAndTarget.getKey());
        final DataSourceType targetType = dataSourceType(sourceAndTarget.getValue());
        final ChangeSourceMode mode = ChangeSourceMode.mode(sourceType, targetType);
        if (mode == null) {
            failwith("unsupported ChangeSourceMode: %s->%s", sourceType, targetType);
        }
        return mode;
    }

    /**
     * False selects the temporary-name branch in renameTargetDataProvider and the rename-back step
     * in removeSourceDPs.
     */
    private final static boolean CAN_RENAME_SOURCE_DP = false;

    /**
     * With CAN_RENAME_SOURCE_DP false, the target gets a temporary name made by prefixing the
     * source name. For example, source "Sales" gives target "ChangeSourceHelper.Target.Sales".
     * removeSourceDPs renames it to "Sales" once the source is gone, so the target does not take
     * the source's name while the source still exists.
     */
    private static void renameTargetDataProvider(WorkspaceService workspaceService, Workspace workspace, DataProvider sourceDP, DataProvider targetDP) {
        if (CAN_RENAME_SOURCE_DP) {
            //TODO: rename after end of sessions in ChangeSourceHelper.removeSourceDPs
            final String oldSourceDPName = sourceDP.getName();
            final String newSourceDPName = "ChangeSourceHelper.Source." + oldSourceDPName;
            final String newTargetDPName = oldSourceDPName;
            Scope.Scoper scope = TraceLog.S.arg("NewSourceDPName", newSourceDPName).
                    arg("NewTargetDPName", newTargetDPName).
                    scope("ChangeSourceHelper.renameTargetDataProvider");
            try {
                renameDataProvider(workspaceService, workspace, sourceDP, newSourceDPName);
                renameDataProvider(workspaceService, workspace, targetDP, newTargetDPName);
            } finally {
                scope.close();
            }
        } else {
            final String oldSourceDPName = sourceDP.getName();
            final String newTargetDPName = "ChangeSourceHelper.Target." + oldSourceDPName;
            renameDataProvider(workspaceService, workspace, targetDP, newTargetDPName);
        }
    }

    private static void renameDataProvider(WorkspaceService workspaceService, Workspace workspace, DataProvider dataProvider, String newDPName) {
        final String oldDPName = dataProvider.getName();
        Scope.Scoper scope = TraceLog.XS.arg("OldDPName", oldDPName).
                arg("NewDPName", newDPName).
                scope("ChangeSourceHelper.renameDataProvider");
        try {
            workspaceService.renameDataProvider(workspace, dataProvider, newDPName);
        } finally {
            scope.close();
        }
    }

    /**
     * Linear search by id in workspace order. The index is the data provider's position in
     * workspaceService.getDataProviders, or -1 with a warning when the id is absent. The data
     * provider's id must be non-null.
     */
    private static int findDataProviderPosition(WorkspaceService workspaceService, Workspace workspace, DataProvider dataProvider) {
        final List<DataProvider> dataProviders = workspaceService.getDataProviders(workspace);
        final String dpId = Objects.nonNullOrThrow(dataProvider.getID());
        int i = 0;
        for (DataProvider currentDP : dataProviders) {
            if (dpId.equals(currentDP.getID())) {
                return i;
            }
            i++;
        }
        TraceLog.Warning("ChangeSourceHelper.findDataProviderPosition: %s not found", dpId);
        return -1;
    }

    /**
     * Positions are looked up in the current workspace list. The target, which addDataProvider has
     * just created, is then moved to the position the source occupies.
     */
    private static void moveTargetDataProvider(WorkspaceService workspaceService, Workspace workspace, DataProvider sourceDP, DataProvider targetDP) {
        final int sourceDPPosition = findDataProviderPosition(workspaceService, workspace, sourceDP);
        final int targetDPPosition = findDataProviderPosition(workspaceService, workspace, targetDP);
        if ((sourceDPPosition < 0) || (targetDPPosition < 0)) {
            TraceLog.Warning("ChangeSourceHelper.moveTargetDataProvider cannot be done");
        }
        workspaceService.moveDataProvider(workspace, targetDPPosition, sourceDPPosition);
    }

    /**
     * Creates the target on the target data source, gives it a temporary name derived from the
     * source, then moves it to the source's position in the workspace.
     */
    private static DataProvider createTargetDataProvider(WorkspaceService workspaceService, Workspace workspace, DataSourceInfo targetDataSourceInfo, DataProvider sourceDP) {
        final DataProvider targetDP = workspaceService.addDataProvider(workspace, targetDataSourceInfo);
        renameTargetDataProvider(workspaceService, workspace, sourceDP, targetDP);
        moveTargetDataProvider(workspaceService, workspace, sourceDP, targetDP);
        return targetDP;
    }

    // create pair
    private static Map<DataProvider, DataProvider> sourcesAndTargets(Iterable<DataProvider> sourceDPs, Iterable<DataProvider> targetDPs) {
        final Map<DataProvider, DataProvider> sourcesAndTargets = new LinkedHashMap<DataProvider, DataProvider>();
        final Iterator<DataProvider> source = sourceDPs.iterator();
        final Iterator<DataProvider> target = targetDPs.iterator();
        // Each iteration calls source.next() before target.next(). With the lazy target iterable
        // below, one target is therefore created per source, in source order.
        while (source.hasNext() && target.hasNext()) {
            sourcesAndTargets.put(source.next(), target.next());
        }
        return sourcesAndTargets;
    }

    // create Target DataProvider when next
    private static Map<DataProvider, DataProvider> sourcesAndTargets(final ManagedServiceProvider managedServiceProvider, final Workspace workspace,
            final Iterable<DataProvider> sourceDPs,
            final DataSourceInfo targetDSInfo) {
        final WorkspaceService workspaceService = managedServiceProvider.getManagedService(WorkspaceService.class);
        return sourcesAndTargets(sourceDPs, new Iterable<DataProvider>() {
            final Iterator<DataProvider> sourceDPsIterator = sourceDPs.iterator();

            @Override
            public Iterator<DataProvider> iterator() {
                return new Iterator<DataProvider>() {
                    @Override
                    public boolean hasNext() {
                        return sourceDPsIterator.hasNext();
                    }

                    @Override
                    public DataProvider next() {
                        final DataProvider sourceDP = sourceDPsIterator.next();
                        return createTargetDataProvider(workspaceService, workspace, targetDSInfo, sourceDP);
                    }

                    @Override
                    public void remove() {
                        throw new UnsupportedOperationException("Iterator.remove");
                    }
                };
            }
        });
    }

    /**
     * Converts each current dictionary link to a LinkSpec, keeping the dictionary's order.
     */
    private static Iterable<LinkSpec> buildLinkSpecs(Dictionary dictionary) {
        List<LinkSpec> linkSpecs = new ArrayList<LinkSpec>();
        List<Link> links = dictionary.getLinks();
        for (Link link : links) {
            linkSpecs.add(LinkSpec.fromLink(link));
        }
        return linkSpecs;
    }

    /**
     * Legacy entry point: it goes through the deprecated overload below, so the helper runs in
     * Multi style with no id map and the default parameter solver.
     */
    @Deprecated
    public static ChangeSourceHelper build(WorkspaceService workspaceService,
            Workspace workspace,
            DataProviderService dataProviderService,
            DictionaryService dictionaryService,
            Iterable<DataProvider> sourceDPs,
            DataSourceInfo targetDSInfo) {
        return build(workspaceService, workspace, dataProviderService, dictionaryService, sourceDPs, targetDSInfo, null, null);
    }

    @Deprecated
    public enum MappingType {
        Mono, Multi;
    };

    /**
     * Current entry point: it always builds a Mono-style helper. A null dsoIdsMapOrNull keeps the
     * suggested DSO mapping, and a null solver falls back to the ParameterHandler-based default.
     */
    public static ChangeSourceHelper build(final ManagedServiceProvider managedServiceProvider, final Workspace workspace,
            Iterable<DataProvider> sourceDPs,
            DataSourceInfo targetDSInfo,
            Map<String, String> dsoIdsMapOrNull,
            ParametersSolver parametersSolverOrNull) {
        return build(managedServiceProvider, workspace, sourceDPs, targetDSInfo, dsoIdsMapOrNull, parametersSolverOrNull, MappingType.Mono);
    }

    /**
     * Adapts three separate services into a ManagedServiceProvider. A lookup returns the first
     * service that is an instance of the requested class, and null otherwise. A CustomSortService
     * lookup therefore gives null unless one of the three implements it, and
     * updateDPExpressionCustomSorts then logs an error and skips custom sorts.
     */
    private static ManagedServiceProvider managedServiceProvider(WorkspaceService workspaceService, DataProviderService dataProviderService, DictionaryService dictionaryService) {
        final List<ManagedService> managedServices = new ArrayList<ManagedService>();
        managedServices.add(workspaceService);
        managedServices.add(dataProviderService);
        managedServices.add(dictionaryService);
        return new ManagedServiceProvider() {
            @Override
            public <MNG_SRV extends ManagedService> MNG_SRV getManagedService(Class<MNG_SRV> managedServiceClass) {
                for (ManagedService managedService : managedServices) {
                    if (managedServiceClass.isInstance(managedService)) {
                        return managedServiceClass.cast(managedService);
                    }
                }
                return null;
            }
        };
    }

    /**
     * Legacy overload taking explicit services. It wraps them in a provider and fixes the mapping
     * style to Multi.
     */
    @Deprecated
    public static ChangeSourceHelper build(WorkspaceService workspaceService,
            Workspace workspace,
            DataProviderService dataProviderService,
            DictionaryService dictionaryService,
            Iterable<DataProvider> sourceDPs,
            DataSourceInfo targetDSInfo,
            Map<String, String> dsoIdsMapOrNull,
            ParametersSolver parametersSolverOrNull) {
        return build(managedServiceProvider(workspaceService, dataProviderService, dictionaryService),
                workspace, sourceDPs, targetDSInfo,
                dsoIdsMapOrNull, parametersSolverOrNull, MappingType.Multi);
    }

    /**
     * Every public build method ends here, so construction, including target creation, runs inside
     * one trace scope.
     */
    @Deprecated
    private static ChangeSourceHelper build(final ManagedServiceProvider managedServiceProvider,
            final Workspace workspace,
            Iterable<DataProvider> sourceDPs,
            DataSourceInfo targetDSInfo,
            Map<String, String> dsoIdsMapOrNull,
            ParametersSolver parametersSolverOrNull,
            MappingType mappingType) {
        Scope.Scoper scope = TraceLog.M.scope("ChangeSourceHelper.build");
        try {
            ChangeSourceHelper helper = new ChangeSourceHelper(managedServiceProvider, workspace, sourceDPs, targetDSInfo,
                    dsoIdsMapOrNull, parametersSolverOrNull, mappingType);
            return helper;
        } finally {
            scope.close();
        }
    }

    /**
     * sourcesAndTargets runs as the argument of this(...), so the target data providers are added
     * to the workspace before any check in the main constructor. They exist there even when a
     * later check fails.
     */
    private ChangeSourceHelper(ManagedServiceProvider managedServiceProvider,
            Workspace workspace,
            Iterable<DataProvider> sourceDPs,
            DataSourceInfo targetDSInfo,
            Map<String, String> dsoIdsMapOrNull,
            ParametersSolver parametersSolverOrNull,
            MappingType mappingType) {
        this(managedServiceProvider, workspace,
                sourcesAndTargets(managedServiceProvider, workspace, sourceDPs, targetDSInfo),
                dsoIdsMapOrNull, parametersSolverOrNull, mappingType);
    }

    /**
     * Main constructor. Field order matters because later steps read earlier fields: dictionary
     * before link specs, data providers before QoQ dependencies, and all fields before
     * initMappings.
     */
    private ChangeSourceHelper(ManagedServiceProvider managedServiceProvider,
            Workspace workspace,
            Map<DataProvider, DataProvider> sourceDPsAndTargetDPs,
            Map<String, String> dsoIdsMapOrNull,
            ParametersSolver parametersSolverOrNull,
            MappingType mappingType) {
        final WorkspaceService workspaceService = managedServiceProvider.getManagedService(WorkspaceService.class);
        final DataProviderService dataProviderService = managedServiceProvider.getManagedService(DataProviderService.class);
        final DictionaryService dictionaryService = managedServiceProvider.getManagedService(DictionaryService.class);
        final CustomSortService customSortService = managedServiceProvider.getManagedService(CustomSortService.class);

        // An empty pair map means no sources were given, or no target could be paired. It is
        // rejected before any service is used.
        if (sourceDPsAndTargetDPs.isEmpty()) {
            failwith("source data providers list is empty");
        }

        this.workspaceService = workspaceService;
        this.dataProviderService = dataProviderService;
        this.dictionaryService = dictionaryService;
        this.customSortService = customSortService;
        this.workspace = workspace;
        this.dictionary = dictionaryService.getDictionary(workspace);
        this.sourceDPsAndTargetDPs = sourceDPsAndTargetDPs;
        // Read after target creation, so the new targets are part of the list handed to
        // QoQDependencies.
        this.dataProviders = workspaceService.getDataProviders(workspace);
        this.initialLinkSpecs = buildLinkSpecs(this.dictionary);
        this.qoqDependencies = QoQDependencies.build(dataProviderService, this.dataProviders, this.sourceDPsAndTargetDPs);
        this.sourceDSOrNull = getCommonSourceDataSourceOrNull(dataProviderService, sourceDPsAndTargetDPs.keySet());
        this.targetDS = getCommonTargetDataSource(dataProviderService, sourceDPsAndTargetDPs.values());
        // anyOrThrow takes one arbitrary pair. The map was checked to be non-empty just above.
        this.mode = changeSourceMode(Iterables.anyOrThrow(sourceDPsAndTargetDPs.entrySet()));
        this.parametersSolver = Objects.nonNullOrDefault(parametersSolverOrNull, this.defaultParametersSolver);
        this.mappingType = mappingType;

        // Runs last because the mapping builders it feeds read mappingType, mode, dictionary and
        // both data sources assigned above.
        initMappings(dsoIdsMapOrNull);

        TraceLog.XS("%s built", this);
    }

    @Override
    public String toString() {
        return String.format("ChangeSourceHelper{%s}", mode);
    }

    public final DataSource getSourceDataSourceOrNull() {
        return sourceDSOrNull;
    }

    public final DataSource getTargetDataSource() {
        return targetDS;
    }

    private Iterable<DataProvider> getDataProviders() {
        return dataProviders;
    }

    /**
     * Returns a new list in source order, so changes to it do not touch the helper's pairs.
     */
    public final List<DataProvider> getTargetDataProviders() {
        return new ArrayList<DataProvider>(sourceDPsAndTargetDPs.values());
    }

    /**
     * Keyed by source data provider id, in the same order as sourceDPsAndTargetDPs. Distinct
     * sources sharing one id would collapse into one entry.
     */
    public final Map<String, DataProvider> getSourceDPIdsAndTargetDPs() {
        final Map<String, DataProvider> map = new LinkedHashMap<String, DataProvider>();
        for (Entry<DataProvider, DataProvider> entry : sourceDPsAndTargetDPs.entrySet()) {
            final String sourceDPId = entry.getKey().getID();
            final DataProvider targetDP = entry.getValue();
            map.put(sourceDPId, targetDP);
        }
        return map;
    }

    /**
     * A null map means suggested mappings only. A non-null map, even an empty one, goes through
     * the custom path, which edits the suggested mappings.
     */
    private List<CSMapping> buildMultiCSMappings(Map<String, String> dsoIdsMapOrNull) {
        return (dsoIdsMapOrNull != null)
                ? buildCustomMultiCSMappings(dsoIdsMapOrNull)
                : buildSuggestedMultiCSMappings();
    }

    private DSOMapping buildDSOMapping(Map<String, String> dsoIdsMapOrNull) {
        return (dsoIdsMapOrNull != null)
                ? buildCustomDSOMapping(dsoIdsMapOrNull)
                : buildSuggestedDSOMapping();
    }

    /**
     * Uses suggestedDSOMapping, which bases its suggestion on the query specs of the given
     * sources.
     */
    private class SuggestedDSOMappingFactory implements DSOMappingFactory {
        @Override
        public DSOMapping make(Iterable<DataProvider> sourceDPs) {
            return suggestedDSOMapping(sourceDPs);
        }
    }

    /**
     * Starts from the suggested mapping and then applies the caller's id map. Each mapped source
     * id is redirected to its target id or removed.
     */
    private class CustomDSOMappingFactory extends SuggestedDSOMappingFactory {
        private final Map<String, String> dsoIdsMap;

        public CustomDSOMappingFactory(Map<String, String> dsoIdsMap) {
            this.dsoIdsMap = dsoIdsMap;
        }

        @Override
        public DSOMapping make(Iterable<DataProvider> sourceDPs) {
            final DSOMapping dsoMapping = super.make(sourceDPs);
            dsoMapping.replaceSourceIdByTargetIdOrRemoveSourceId(dsoIdsMap);
            return dsoMapping;
        }
    }

    /**
     * One DSOMapping per pair, each built from a singleton list holding that pair's source. For
     * example, two pairs give two independently suggested mappings, each seeing only one query.
     */
    @Deprecated
    private List<CSMapping> buildMultiCSMappings(DSOMappingFactory dsoMappingFactory) {
        final List<CSMapping> csMappings = new ArrayList<CSMapping>(sourceDPsAndTargetDPs.size());
        for (Entry<DataProvider, DataProvider> sourceAndTarget : sourceDPsAndTargetDPs.entrySet()) {
            final DataProvider sourceDP = sourceAndTarget.getKey();
            final DataProvider targetDP = sourceAndTarget.getValue();
            final List<DataProvider> sourceDPs = Collections.singletonList(sourceDP);
            final DSOMapping dsoMapping = dsoMappingFactory.make(sourceDPs);
            final CSMapping csMapping = new CSMapping(sourceDP, targetDP, dsoMapping);
            csMappings.add(csMapping);
        }
        return csMappings;
    }

    @Deprecated
    private List<CSMapping> buildCustomMultiCSMappings(Map<String, String> dsoIdsMap) {
        TraceLog.XS("ChangeSourceHelper.buildCustomCSMappings for %d DP sources", sourceDPsAndTargetDPs.size());
        final DSOMappingFactory factory = new CustomDSOMappingFactory(dsoIdsMap);
        return buildMultiCSMappings(factory);
    }

    @Deprecated
    private List<CSMapping> buildSuggestedMultiCSMappings() {
        TraceLog.XS("ChangeSourceHelper.buildSuggestedCSMappings for %d DP sources", sourceDPsAndTargetDPs.size());
        final DSOMappingFactory factory = new SuggestedDSOMappingFactory();
        return buildMultiCSMappings(factory);
    }

    /**
     * One DSOMapping built from all source data providers' queries together, shared by every pair
     * in Mono style.
     */
    private DSOMapping buildDSOMapping(DSOMappingFactory dsoMappingFactory) {
        final Set<DataProvider> sourceDPs = sourceDPsAndTargetDPs.keySet();
        return dsoMappingFactory.make(sourceDPs);
    }

    private DSOMapping buildCustomDSOMapping(Map<String, String> dsoIdsMap) {
        TraceLog.XS("ChangeSourceHelper.buildCustomDSOMapping for %d DP sources", sourceDPsAndTargetDPs.size());
        final DSOMappingFactory factory = new CustomDSOMappingFactory(dsoIdsMap);
        return buildDSOMapping(factory);
    }

    private DSOMapping buildSuggestedDSOMapping() {
        TraceLog.XS("ChangeSourceHelper.buildSuggestedDSOMapping for %d DP sources", sourceDPsAndTargetDPs.size());
        final DSOMappingFactory factory = new SuggestedDSOMappingFactory();
        return buildDSOMapping(factory);
    }

    /**
     * Gathers each source's QuerySpec in the given order. The suggestion then also uses the source
     * data source (possibly null), the dictionary, the target data source and the mode.
     */
    private DSOMapping suggestedDSOMapping(Iterable<DataProvider> sourceDPs) {
        final Collection<QuerySpec> sourceQSs = new ArrayList<QuerySpec>();
        for (DataProvider sourceDP : sourceDPs) {
            QuerySpec sourceQS = QueryHelper.getQuerySpec(dataProviderService, sourceDP);
            sourceQSs.add(sourceQS);
        }
        return DSOMapping.suggestedDSOMapping(sourceDSOrNull, sourceQSs, dictionary, targetDS, mode);
    }

    /**
     * Builds a suggestion from one query spec and a mode only. The source data source, dictionary
     * and target data source are passed as null.
     */
    @Deprecated
    public static DSOMapping buildSuggestedDSOMappingForTestOnly(QuerySpec sourceQS, ChangeSourceMode mode) {
        final List<QuerySpec> sourceQSs = Collections.singletonList(sourceQS);
        return DSOMapping.suggestedDSOMapping(null, sourceQSs, null, null, mode);
    }

    /**
     * mappingType decides which holder receives the id map. The isSet checks refuse to fill one
     * holder when the other one is already set.
     */
    private void initMappings(Map<String, String> dsoIdsMapOrNull) {
        if (mappingType == MappingType.Multi) {
            if (csMappings.isSet()) {
                failwith("ChangeSourceHelper: cannot call setMappings after getCSMappings or setCSMappings");
            }

            multiCSMappings.set(dsoIdsMapOrNull);
        } else {
            if (multiCSMappings.isSet()) {
                failwith("ChangeSourceHelper: cannot call setMappings afterin getMappings or setMappings");
            }

            csMappings.set(dsoIdsMapOrNull);
        }
    }

    // TODO MULTI IMPORT
    @Deprecated
    public final List<CSMapping> getMappings() {
        if (mappingType == MappingType.Mono) {
            failwith("ChangeSourceHelper: cannot call getMappings in MappingType.Mono mode");
        }
        if (csMappings.isSet()) {
            failwith("ChangeSourceHelper: cannot call getMappings after getCSMappings or setCSMappings");
        }
        return multiCSMappings.get();
    }

    /**
     * Goes through getCSMappings, so a Multi-style helper rejects it. The id map is applied in
     * place to the existing DSOMapping.
     */
    public void setCSMappings(Map<String, String> dsoIdsMapOrNull) {
        getCSMappings().setDSOMapping(dsoIdsMapOrNull);
    }

    /**
     * Available only in Mono style, and refused once the Multi holder has been set.
     */
    public final CSMappings getCSMappings() {
        if (mappingType == MappingType.Multi) {
            failwith("ChangeSourceHelper: cannot call getCSMappings in MappingType.Multi mode");
        }
        if (multiCSMappings.isSet()) {
            failwith("ChangeSourceHelper: cannot call getCSMappings after getMappings or setMappings");
        }
        return csMappings.get();
    }

    /**
     * Affects only defaultParametersSolver and must come before parameters are resolved. It has no
     * effect when a custom ParametersSolver was given.
     */
    @Deprecated
    public final void setParameterHandler(final ParameterHandler parameterHandler) {
        parameterHandlerOrNull = parameterHandler;
    }

    /**
     * The system property changesource.callPrepareOneDataProvider defaults to "true".
     * Boolean.parseBoolean accepts "true" in any case, and anything else, for example "yes",
     * selects the plain prepare call without options.
     */
    private void prepare(DataProvider dataProvider) {
        Scope.Scoper scope = TraceLog.M.arg("DpId", dataProvider.getID()).
                arg("DpName", dataProvider.getName()).
                scope("ChangeSourceHelper.prepare");
        try {
            boolean callPrepareOneDataProvider = Boolean.parseBoolean(System.getProperty("changesource.callPrepareOneDataProvider", "true"));
            if (callPrepareOneDataProvider) {
                Map<String, String> prepareOptions = new HashMap<String, String>();
                // The option asks the data provider service to synchronize only this data provider
                // during preparation.
                prepareOptions.put("SYNCHRONIZE_ONLY_THIS_DATAPROVIDER", Boolean.TRUE.toString());
                dataProviderService.prepare(dataProvider, prepareOptions);
            } else {
                dataProviderService.prepare(dataProvider);
            }
        } finally {
            scope.close();
        }
    }

    /**
     * Public check that raises the first validation failure. The trace scope records the boolean
     * result and, on failure, the exception before it is thrown.
     */
    public final void checkMappingIsValid() {
        Scope.Scoper scope = TraceLog.S.scope("ChangeSourceHelper.checkMappingIsValid");
        try {
            final ChangeSourceException exc = mappingValidationFailure();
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
     * The first failure wins. The DSOMapping's own check runs before the QoQ dependency check
     * against the dictionary, and null means both passed.
     */
    private ChangeSourceException mappingValidationFailure(DSOMapping dsoMapping) {
        ChangeSourceException exc = null;

        exc = dsoMapping.validationFailure();
        if (exc != null) {
            return exc;
        }
        exc = qoqDependencies.validationFailure(dsoMapping, dictionary);
        if (exc != null) {
            return exc;
        }

        return null;
    }

    /**
     * Checks pairs in order and stops at the first pair whose DSOMapping fails.
     */
    @Deprecated
    private ChangeSourceException mappingValidationFailure(Iterable<CSMapping> multiCSMappings) {
        for (CSMapping multiCSMapping : multiCSMappings) {
            final DSOMapping dsoMapping = multiCSMapping.getDSOMapping();
            final ChangeSourceException exc = mappingValidationFailure(dsoMapping);
            if (exc != null) {
                return exc;
            }
        }
        return null;
    }

    private ChangeSourceException mappingValidationFailure(CSMappings csMappings) {
        final DSOMapping dsoMapping = csMappings.getDSOMapping();
        return mappingValidationFailure(dsoMapping);
    }

    /**
     * The set holder decides the style, just as in LazyDPOMapping and buildAndSetTargetQueries.
     */
    private ChangeSourceException mappingValidationFailure() {
        if (multiCSMappings.isSet()) {
            return mappingValidationFailure(getMappings());
        }
        return mappingValidationFailure(getCSMappings());
    }

    /**
     * Duplicates the source query through the DSO mapping, stamped with the target data provider
     * id. Member selections get an extra update only when the mode is UNV_BEX and that mode's
     * target type is DIRECT_ACCESS or DSL.
     */
    private QuerySpec buildTargetQuery(DSOMapping dsoMapping, QuerySpec sourceQS, final String targetDPId) {
        QuerySpec targetQS = QueryHelper.duplicateQuery(dsoMapping, sourceQS, targetDPId);

        if (mode == ChangeSourceMode.UNV_BEX &&
            (mode.getTargetDataSourceType() == DataSourceType.DIRECT_ACCESS ||
             mode.getTargetDataSourceType() == DataSourceType.DSL)) {
            MemberSelectionUpdater.update(this.targetDS, targetQS);
        }

        return targetQS;
    }

    /**
     * Reads the source's current query spec, builds its counterpart for the target, and stores it
     * on the target data provider.
     */
    private void buildAndSetTargetQuery(DSOMapping dsoMapping, DataProvider sourceDP, DataProvider targetDP) {
        Scope.Scoper scope = TraceLog.M.scope("ChangeSourceHelper.buildAndSetTargetQuery");
        try {
            QuerySpec sourceQS = QueryHelper.getQuerySpec(dataProviderService, sourceDP);
            QuerySpec targetQS = buildTargetQuery(dsoMapping, sourceQS, targetDP.getID());
            QueryHelper.setQuerySpec(dataProviderService, targetDP, targetQS);
        } finally {
            scope.close();
        }
    }

    /**
     * Multi style: each pair uses its own DSOMapping, in list order.
     */
    @Deprecated
    private void buildAndSetTargetQueries(Iterable<CSMapping> multiCSMappings) {
        Scope.Scoper scope = TraceLog.M.scope("ChangeSourceHelper.buildAndSetTargetQueries");
        try {
            for (CSMapping multiCSMapping : multiCSMappings) {
                final DSOMapping dsoMapping = multiCSMapping.getDSOMapping();
                final DataProvider sourceDP = multiCSMapping.getSource();
                final DataProvider targetDP = multiCSMapping.getTarget();

                buildAndSetTargetQuery(dsoMapping, sourceDP, targetDP);
            }
        } finally {
            scope.close();
        }
    }

    /**
     * Mono style: the one shared DSOMapping serves every pair, in source order.
     */
    private void buildAndSetTargetQueries(CSMappings csMappings) {
        Scope.Scoper scope = TraceLog.M.scope("ChangeSourceHelper.buildAndSetTargetQueries");
        try {
            final DSOMapping dsoMapping = csMappings.getDSOMapping();
            for (Entry<DataProvider, DataProvider> entry : sourceDPsAndTargetDPs.entrySet()) {
                final DataProvider sourceDP = entry.getKey();
                final DataProvider targetDP = entry.getValue();
                buildAndSetTargetQuery(dsoMapping, sourceDP, targetDP);
            }
        } finally {
            scope.close();
        }
    }

    private void buildAndSetTargetQueries() {
        if (multiCSMappings.isSet()) {
            buildAndSetTargetQueries(getMappings());
        } else {
            buildAndSetTargetQueries(getCSMappings());
        }
    }

    /**
     * Wraps the solver call in a trace scope that carries both data providers' ids and names.
     */
    private void resolveTargetDPParameters(DataProvider sourceDP, DataProvider targetDP) {
        Scope.Scoper scope = TraceLog.S.arg("SourceDpId", sourceDP.getID()).
                arg("SourceDpName", sourceDP.getName()).
                arg("TargetDpId", targetDP.getID()).
                arg("TargetDpName", targetDP.getName()).
                scope("ChangeSourceHelper.resolveTargetDPParameters");
        try {
            parametersSolver.resolve(sourceDP, targetDP);
        } finally {
            scope.close();
        }
    }

    /**
     * Each target is prepared before its parameters are resolved. Pairs are handled one at a time
     * in source order.
     */
    private void resolveTargetDPsParameters() {
        Scope.Scoper scope = TraceLog.M.scope("ChangeSourceHelper.resolveTargetDPsParameters");
        try {
            for (Entry<DataProvider, DataProvider> entry : sourceDPsAndTargetDPs.entrySet()) {
                final DataProvider sourceDP = entry.getKey();
                final DataProvider targetDP = entry.getValue();
                prepare(targetDP);
                resolveTargetDPParameters(sourceDP, targetDP);
            }
        } finally {
            scope.close();
        }
    }

    /**
     * Index from each data source object id to every DP expression in the dictionary that
     * references it, across all data providers and including nested expressions. It translates a
     * source expression, through its mapped data source object, into an expression of the target
     * data provider.
     */
    private static final class DSO2DPOs {
        private final DataSource targetDS;
        private final Dictionary dictionary;
        private final Map<String, List<DPExpression>> dso2dpos = new HashMap<String, List<DPExpression>>();

        @SuppressWarnings("unchecked")
        private static Iterable<DPExpression> allDPExpressionsFrom(Dictionary dictionary, String dpId) {
            final Iterable<DPExpression> dpExpressions = (Iterable) dictionary.getExpressions().get(dpId);
            final Collection<DPExpression> result = new HashSet<DPExpression>();
        
            for (DPExpression dpExpression : dpExpressions) {
                for (DPExpression dpExpr : EObjects.descendants(DPExpression.class, dpExpression)) {
                    result.add(dpExpr);
                }
            }
        
            return result;
        }

        public DSO2DPOs(DataSource targetDS, Dictionary dictionary) {
            super();
            this.targetDS = targetDS;
            this.dictionary = dictionary;

            // Covers every data provider in the dictionary, sources and targets alike, so lookups
            // must also filter by data provider id.
            for (String dpId : dictionary.getExpressions().keySet()) {
                Iterable<DPExpression> dpExpressions = allDPExpressionsFrom(dictionary, dpId);
                for (DPExpression dpExpression : dpExpressions) {
                    String dsoId = dpExpression.getDataSourceObjectID();
                    addKeyValue(dso2dpos, dsoId, dpExpression);
                }
            }
        }

        /**
         * Multimap insertion that creates the list on first use of a key. HashMap accepts a null
         * key, so expressions without a data source object id are grouped under null.
         */
        private static <K, V> void addKeyValue(Map<K, List<V>> map, K key, V value) {
            final List<V> values;
            if (!map.containsKey(key)) {
                values = new LinkedList<>();
                map.put(key, values);
            } else {
                values = map.get(key);
            }
            values.add(value);
        }

        // TODO ambiguity
        private DPExpression findTargetDpExpressionInSameDp(String targetDpId, String targetDsoId) {
            final List<DPExpression> candidateTargetDpExpressions = dso2dpos.get(targetDsoId);

            // find targetDsoId in DSO2DPOs
            if (candidateTargetDpExpressions != null) {

                // find targetDpId and keep only matching DPExpressions
                List<DPExpression> targetDpExpressions = new ArrayList<>();
                for (DPExpression candidateTargetDpExpression : candidateTargetDpExpressions) {
                    if (candidateTargetDpExpression.getDataProviderID().equals(targetDpId)) {
                        targetDpExpressions.add(candidateTargetDpExpression);
                    }
                }

                // TODO Conflict if targetDpExpressions.size() > 1
                if (!targetDpExpressions.isEmpty()) {
                    if (targetDpExpressions.size() != 1) {
                        TraceLog.Warning("ChangeSourceHelper.findTargetDpExpressionInSameDp('%s') taking only first element of multiple dso2dpo mapping:%n%s", targetDsoId,
                                targetDpExpressions);
                    }
                    return targetDpExpressions.get(0);
                }
            }

            // did not find target expression
            return null;
        }

        /**
         * Looks the element up in the target data source, then takes its nearest DataSourceElement
         * ancestor. The result is null, with a warning, when either the element or the ancestor is
         * missing.
         */
        private String findParentDsoId(String childDsoId) {
            DataSourceElement child = DataSourceHelpers.findDataSourceElement(DataSourceElement.class, childDsoId, targetDS);
            if (child == null) {
                TraceLog.Warning("ChangeSourceHelper.findParentDsoId(childId='%s') = null since child is missing", childDsoId);
                return null;
            }

            DataSourceElement parent = EObjects.findParent(DataSourceElement.class, child);
            if (parent == null) {
                TraceLog.Warning("ChangeSourceHelper.findParentDsoId(child=%s) = null since child has no parent",
                        DataSourceHelpers.PrettyDataSourceElements.pretty(child).shallow(true));
                return null;
            }

            String parentDsoId = parent.getIdentifier();
            TraceLog.XS("ChangeSourceHelper.findParentDsoId(child=%s) = %s", DataSourceHelpers.PrettyDataSourceElements.pretty(child).shallow(true),
                    DataSourceHelpers.PrettyDataSourceElements.pretty(parent).shallow(true));
            return parentDsoId;
        }

        /**
         * Climbs the target data source tree until the target data provider has an expression on
         * the current object. For example, if the mapped object is a hierarchy H under dimension D
         * and the target only uses D, the lookup fails on H and succeeds on D. A null start
         * returns null immediately.
         */
        private DPExpression findTargetDpExpression(String targetDpId, String targetDsoId) {
            DPExpression targetDpExpression = null;

            // goes up Dimension/Hierarchy hierachy as needed
            while (targetDsoId != null) {
                // try to find target DPExpression for same DP
                targetDpExpression = findTargetDpExpressionInSameDp(targetDpId, targetDsoId);
                // found targetDPExpression: stop here
                if (targetDpExpression != null) {
                    break;
                }

                // find parent of child targetDSOId
                targetDsoId = findParentDsoId(targetDsoId);
            }

            return targetDpExpression;
        }

        /**
         * Each source expression ends up removed, replaced, or skipped. It is removed when its
         * data source object was dropped from the DSOMapping. It is replaced when a target
         * expression is found for the mapped object or one of its ancestors. Otherwise it gets a
         * warning and is left out of the DPOMapping.
         */
        private void fillDPOMapping(DPOMapping dpoMapping, DSOMapping dsoMapping, String sourceDpId, String targetDpId) {
            Iterable<DPExpression> sourceDpExpressions = allDPExpressionsFrom(dictionary, sourceDpId);
            for (DPExpression sourceDpExpression : sourceDpExpressions) {
                String sourceDsoId = sourceDpExpression.getDataSourceObjectID();
                if (dsoMapping.isRemovedSourceId(sourceDsoId)) {
                    TraceLog.XS("ChangeSourceHelper.buildDPOMapping(%s->%s): remove source %s",
                            sourceDpId, targetDpId, PrettyDPExpressions.pretty(sourceDpExpression).shallow(true));
                    dpoMapping.removeSource(sourceDpExpression);
                } else {
                    final String targetDsoId = dsoMapping.getTargetIdBySourceId(sourceDsoId);
                    final DPExpression targetDpExpression = findTargetDpExpression(targetDpId, targetDsoId);
                    if (targetDpExpression != null) {
                        TraceLog.XS("ChangeSourceHelper.buildDPOMapping(%s->%s): add %s->%s",
                                sourceDpId, targetDpId,
                                PrettyDPExpressions.pretty(sourceDpExpression).shallow(true),
                                PrettyDPExpressions.pretty(targetDpExpression).shallow(true));
                        dpoMapping.replaceSourceByTarget(sourceDpExpression, targetDpExpression);
                    } else {
                        // TODO This warning being valid, we cannot do anything here
                        TraceLog.Warning("ChangeSourceHelper.buildDPOMapping(%s->%s): %s unexpected sourceDsoId ignored",
                                sourceDpId, targetDpId, PrettyDPExpressions.pretty(sourceDpExpression).shallow(true));
                    }
                }
            }
        }

        /**
         * Mono style: one DSOMapping and one DPOMapping filled for each source id and target pair.
         */
        private DPOMapping buildDPOMapping(CSMappings csMappings) {
            final DPOMapping dpoMapping = new DPOMapping();
            final DSOMapping dsoMapping = csMappings.getDSOMapping();
            for (Entry<String/* sourceDPId */, DataProvider> entry : csMappings.getSourceDPIdsAndTargetDPs().entrySet()) {
                String sourceDpId = entry.getKey();
                String targetDpId = entry.getValue().getID();
                fillDPOMapping(dpoMapping, dsoMapping, sourceDpId, targetDpId);
            }
            return dpoMapping;
        }

        /**
         * Multi style: each pair fills the shared DPOMapping using its own DSOMapping.
         */
        @Deprecated
        public DPOMapping buildDPOMapping(Iterable<CSMapping> csMappings) {
            final DPOMapping dpoMapping = new DPOMapping();
            for (CSMapping csMapping : csMappings) {
                final DSOMapping dsoMapping = csMapping.getDSOMapping();
                final String sourceDpId = csMapping.getSourceDPId();
                final String targetDpId = csMapping.getTargetDPId();
                fillDPOMapping(dpoMapping, dsoMapping, sourceDpId, targetDpId);
            }
            return dpoMapping;
        }

        @Override
        public String toString() {
            // Lists each data source object id with the shallow form of every expression indexed
            // under it, for trace output.
            final Formatter fmt = new Formatter();
            fmt.format("DSO2DPOs {%n");
            for (String dsoId : dso2dpos.keySet()) {
                fmt.format("DsoId %s {%n", dsoId);
                for (DPExpression dpExpr : dso2dpos.get(dsoId)) {
                    fmt.format("   %s%n", PrettyDPExpressions.pretty(dpExpr).shallow(true));
                }
                fmt.format("}%n");
            }
            fmt.format("}");
            return fmt.toString();
        }
    }

    /**
     * Log formatters for DP expressions. Shallow output shows the class name, the identity hash in
     * hex, the id, the data provider id and the data source object id, while full output uses
     * PrettyEObjects.
     */
    public final static class PrettyDPExpressions {

        private PrettyDPExpressions() {
        }

        public static final class PrettyDPExpression extends Pretty {
            private final DPExpression object;
            private boolean shallow;

            private PrettyDPExpression(DPExpression object) {
                this(object, false);
            }

            private PrettyDPExpression(DPExpression object, boolean shallow) {
                this.object = object;
                this.shallow = shallow;
            }

            /**
             * Gives an independent formatter with the same flag, since shallow(boolean) changes
             * the instance it is called on.
             */
            public PrettyDPExpression copy() {
                return new PrettyDPExpression(object, shallow);
            }

            public DPExpression object() {
                return object;
            }

            /**
             * Sets the flag on this instance and returns it, for chained calls such as
             * pretty(x).shallow(true).
             */
            public PrettyDPExpression shallow(boolean shallow) {
                this.shallow = shallow;
                return this;
            }

            @Override
            protected void pretty(final Formatter fmt) {
                // A null expression prints "null" whatever the shallow flag, so log calls can pass
                // a lookup result that found nothing.
                if (object == null) {
                    print(fmt, "null");
                } else if (shallow) {
                    print(fmt, "%s@%s{Id=%s, DpId=%s, DsoId=%s}",
                            object.eClass().getName(), Integer.toHexString(object.hashCode()), object.getID(), object.getDataProviderID(), object.getDataSourceObjectID());
                } else {
                    print(fmt, PrettyEObjects.pretty(object));
                }
            }
        }

        public static PrettyDPExpression pretty(DPExpression object) {
            return new PrettyDPExpression(object);
        }
    }

    /**
     * Parameters are resolved, and so target queries written, before the index is read from the
     * dictionary. The index therefore reflects the dictionary after those steps.
     */
    private DPOMapping buildDPOMapping(Dictionary dictionary, DataSource targetDS, CSMappings csMappings) {
        Scope.Scoper scope = TraceLog.M.scope("ChangeSourceHelper.buildDPOMapping");
        try {
            ensureParametersAreResolved();

            final DSO2DPOs dso2dpos = new DSO2DPOs(targetDS, dictionary);
            TraceLog.XS("ChangeSourceHelper.buildDPOMapping%n%s", dso2dpos);

            DPOMapping dpoMapping = dso2dpos.buildDPOMapping(csMappings);

            TraceLog.XS("ChangeSourceHelper.buildDPOMapping%n%s", dpoMapping);
            return dpoMapping;
        } finally {
            scope.close();
        }
    }

    /**
     * Multi-style twin of the method above, with the same ordering and tracing.
     */
    @Deprecated
    private DPOMapping buildDPOMapping(Dictionary dictionary, DataSource targetDS, Iterable<CSMapping> csMappings) {
        Scope.Scoper scope = TraceLog.M.scope("ChangeSourceHelper.buildDPOMapping");
        try {
            ensureParametersAreResolved();

            final DSO2DPOs dso2dpos = new DSO2DPOs(targetDS, dictionary);
            TraceLog.XS("ChangeSourceHelper.buildDPOMapping%n%s", dso2dpos);

            DPOMapping dpoMapping = dso2dpos.buildDPOMapping(csMappings);

            TraceLog.XS("ChangeSourceHelper.buildDPOMapping%n%s", dpoMapping);
            return dpoMapping;
        } finally {
            scope.close();
        }
    }

    /**
     * Runs query duplication once through its lazy holder. This also resolves parameters and
     * builds the DPO mapping.
     */
    @Deprecated
    public final void duplicateQueries() {
        ensureQueriesAreDuplicated();
    }

    @Deprecated
    public final DPOMapping buildDPOMappings() {
        return getDPOMapping();
    }

    /**
     * Every caller shares one lazily built DPOMapping, and building it first ensures that
     * parameters are resolved.
     */
    public final DPOMapping getDPOMapping() {
        return dpoMapping.get();
    }

    /**
     * Returns the first expression of the link, in LinkSpec id order, that the DPO mapping has not
     * removed. Returns null with a warning when every expression is removed.
     */
    private DPExpression findSourceDpExpressionInLink(LinkSpec linkSpec) {
        for (String id : linkSpec.getDpExpressionIds()) {
            DPExpression sourceDpExpression = dictionary.getDPExpressionByID(id);
            if (!getDPOMapping().isRemovedSource(sourceDpExpression)) {
                TraceLog.XS("ChangeSourceHelper.findSourceDPExpressionInLink using kept source %s in source %s", com.sap.sl.changesource.PrettyDPExpression.of(sourceDpExpression),
                        linkSpec);
                return sourceDpExpression;
            } else {
                TraceLog.Warning("ChangeSourceHelper.findSourceDpExpressionInLink skipping removed source DPExpr %s in source %s", id, linkSpec);
            }
        }

        TraceLog.Warning("ChangeSourceHelper.findSourceDpExpressionInLink cannot find any source DPExpr in source %s", linkSpec);
        return null;
    }

    /**
     * Maps the source expression to its target, then returns the first current dictionary link
     * whose linked expressions contain that target, or null.
     */
    private Link findTargetLink(DPExpression sourceDPExpression) {
        DPExpression targetDPExpression = getDPOMapping().getTarget(sourceDPExpression);
        TraceLog.XS("ChangeSourceHelper.findTargetLink for source %s whose target is %s",
                com.sap.sl.changesource.PrettyDPExpression.of(sourceDPExpression), com.sap.sl.changesource.PrettyDPExpression.of(targetDPExpression));
        for (Link link : dictionary.getLinks()) {
            if (link.getLinkedExpressions().contains(targetDPExpression)) {
                TraceLog.XS("ChangeSourceHelper.findTargetLink for source %s whose target is %s returns %s", com.sap.sl.changesource.PrettyDPExpression.of(sourceDPExpression),
                        com.sap.sl.changesource.PrettyDPExpression.of(targetDPExpression), PrettyLink.of(link));
                return link;
            }
        }

        TraceLog.Warning("ChangeSourceHelper.findTargetLink for source %s not found", com.sap.sl.changesource.PrettyDPExpression.of(sourceDPExpression));
        return null;
    }

    /**
     * Default link strategy. Each original link maps to the id of the link holding the target of
     * one of its kept expressions, or is marked removed when there is none.
     */
    private LinkMapping buildFinalLinkMapping() {
        Scope.Scoper scope = TraceLog.M.scope("ChangeSourceHelper.buildFinalLinkMapping");
        try {
            LinkMapping linkMapping = new LinkMapping();
            for (LinkSpec linkSpec : initialLinkSpecs) {
                String linkId = linkSpec.getId();
                final DPExpression sourceDPExpression = findSourceDpExpressionInLink(linkSpec);
                Link targetLink = (sourceDPExpression != null) ? findTargetLink(sourceDPExpression) : null;

                if (targetLink != null) {
                    linkMapping.replaceSourceByTarget(linkId, targetLink.getID());
                } else {
                    TraceLog.Warning("ChangeSourceHelper must remove link %s since no target link was found", linkSpec);
                    linkMapping.removeSource(linkId);
                }
            }

            return linkMapping;
        } finally {
            scope.close();
        }
    }

    /**
     * Copies custom sort values from each replaced source expression to its target. Entries with a
     * null target, a missing expression, or no sort values are skipped. Without a
     * CustomSortService nothing is copied.
     */
    private void updateDPExpressionCustomSorts(DPOMapping idmapping) {
        if (customSortService == null) {
            TraceLog.Error("ChangeSourceHelper.updateDPExpressionCustomSorts cannot work: customSortService is null");
            return;
        }

        for (Entry<String/* sourceDPExprId */, String/* targetDPExprId */> entry : idmapping.getSourceIdsAndTargetIds().entrySet()) {
            final String sourceDPExprId = entry.getKey();
            final String targetDPExprIdOrNull = entry.getValue();
            if (targetDPExprIdOrNull != null) {
                DictionaryExpression sourceExprOrNull = dictionary.getDictionaryExpressionByID(sourceDPExprId);
                if (sourceExprOrNull != null) {
                    List<CustomSortValue> sourceCustomSortValuesOrNull = CustomSortHelper.getCustomSortValuesOrNull(customSortService, workspace, sourceExprOrNull);
                    if ((sourceCustomSortValuesOrNull != null) && !sourceCustomSortValuesOrNull.isEmpty()) {
                        DictionaryExpression targetExprOrNull = dictionary.getDictionaryExpressionByID(targetDPExprIdOrNull);
                        if (targetExprOrNull != null) {
                            CustomSortHelper.setCustomSortValues(customSortService, workspace, targetExprOrNull, sourceCustomSortValuesOrNull);
                        }
                    }
                }
            }
        }
    }

    /**
     * Alternative strategy that rewrites links in the dictionary. A replaced expression becomes
     * its target, a removed one is dropped, and any other is kept. For example, [a,b] with both
     * replaced gives [a',b'] and updateLink is called. With b removed, only [a'] is left, and
     * since one expression cannot form a link, L is marked removed.
     */
    private LinkMapping updateLinks(DPOMapping dpomapping) {
        // TODO May be it is necessary to Map a LinkId to itself
        final boolean callLinkMappingReplace = false;
        Scope.Scoper scope = TraceLog.M.scope("ChangeSourceHelper.updateLinks");
        try {
            LinkMapping linkMapping = new LinkMapping();

            // Shared across all links, so a target expression already placed in an earlier link is
            // not added to a later one.
            final Set<DPExpression> uniqueLinks = new HashSet<DPExpression>();

            for (LinkSpec linkSpec : initialLinkSpecs) {
                final String linkId = linkSpec.getId();
                final Link link = dictionary.getLinkByID(linkId);
                // Links deleted since the snapshot are skipped.
                if (link == null) {
                    continue;
                }
                final List<DPExpression> sourceLinkedDPExprs = link.getLinkedExpressions();
                final List<DPExpression> targetLinkedDPExprs = new ArrayList<DPExpression>(sourceLinkedDPExprs.size());
                boolean mustCallUpdateLink = false;
                for (DPExpression linkedDPExpr : sourceLinkedDPExprs) {
                    if (dpomapping.isReplacedSource(linkedDPExpr)) {
                        DPExpression targetLinkedExpr = dpomapping.getTarget(linkedDPExpr);
                        if (!uniqueLinks.contains(targetLinkedExpr)) {
                            targetLinkedDPExprs.add(targetLinkedExpr);
                            uniqueLinks.add(targetLinkedExpr);
                        }
                        mustCallUpdateLink = true;
                    } else if (dpomapping.isRemovedSource(linkedDPExpr)) {
                        mustCallUpdateLink = true;
                    } else {
                        targetLinkedDPExprs.add(linkedDPExpr);
                    }
                }
                if (mustCallUpdateLink) {
                    if (targetLinkedDPExprs.size() <= 1) {
                        linkMapping.removeSource(link.getID());
                    } else {
                        dictionaryService.updateLink(workspace, link, link.getName(), link.getDescription(), targetLinkedDPExprs);
                        if (callLinkMappingReplace)
                            linkMapping.replaceSourceByTarget(linkId, linkId);
                    }
                }
            }

            return linkMapping;
        } finally {
            scope.close();
        }
    }

    // SourceId->targetId
    private static Map<String, String> buildDPIdMap(Map<DataProvider, DataProvider> sourceDPsAndTargetDPs) {
        final Map<String, String> idsMap = new HashMap<String, String>();
        for (Entry<DataProvider, DataProvider> mapping : sourceDPsAndTargetDPs.entrySet()) {
            idsMap.put(mapping.getKey().getID(), mapping.getValue().getID());
        }
        return idsMap;
    }

    /**
     * Merges three id maps, and later puts win when keys are equal. The order is data provider
     * ids, then DP expression ids, then link ids.
     */
    private static Map<String, String> buildAllDPIdsMap(Map<DataProvider, DataProvider> sourceDPsAndTargetDPs,
            DPOMapping dpoMapping,
            LinkMapping linkMapping) {
        final Map<String, String> idsMap = new HashMap<String, String>();
        idsMap.putAll(buildDPIdMap(sourceDPsAndTargetDPs));
        idsMap.putAll(dpoMapping.getSourceIdsAndTargetIds());
        idsMap.putAll(linkMapping.getSourceIdsAndTargetIds());
        return idsMap;
    }

    /**
     * A null updater means there is no report spec to rewrite.
     */
    private static void updateReportSpec(Map<String, String> idsMap, ReportSpecUpdater rsUpdaterOrNull) {
        if (rsUpdaterOrNull == null) {
            return; // nothing to do
        }

        final Scope.Scoper scope = TraceLog.M.scope("ChangeSourceHelper.updateReportSpec");
        try {
            rsUpdaterOrNull.updateReportSpec(idsMap);
        } finally {
            scope.close();
        }
    }

    // build Maps of SourceId->TargetId for Variable and DP Expressions and updates Variables
    @Deprecated
    public final Map<String, String> updateVariablesAndClean(VariableFormulaHelper variableFormulaHelper, ReportSpecUpdater rsUpdaterOrNull) {
        final Scope.Scoper scope = TraceLog.M.scope("ChangeSourceHelper.updateVariablesAndClean");
        try {
            ensureQueriesAreDuplicated();
            updateDPExpressionCustomSorts(getDPOMapping());
            // The system property changesource.callUpdateLinks defaults to false, which selects
            // buildFinalLinkMapping. Only "true" in any case selects updateLinks.
            boolean callUpdateLinks = Boolean.parseBoolean(System.getProperty("changesource.callUpdateLinks", "false"));
            LinkMapping linkMapping = callUpdateLinks ? updateLinks(getDPOMapping()) : buildFinalLinkMapping();
            Map<String/* sourceId */, String/* targetId */> allDPIdsMap = buildAllDPIdsMap(sourceDPsAndTargetDPs, getDPOMapping(), linkMapping);
            // TODO Name Changes
            VariableMapping variableMapping = VariablesHelper.updateVariables(variableFormulaHelper, dictionaryService, customSortService, workspace, dictionary, getDPOMapping(),
                    linkMapping, allDPIdsMap);
            updateReportSpec(Collections.unmodifiableMap(allDPIdsMap), rsUpdaterOrNull);
            removeRemovedVariables(variableMapping);
            removeSourceDPs();
            return allDPIdsMap;
        } finally {
            scope.close();
        }
    }

    /**
     * Walks the variables in the order VariablesHelper.getReversedSortedVariables gives and
     * deletes those the variable mapping marks removed. A variable marked replaced only logs a
     * warning.
     */
    private void removeRemovedVariables(VariableMapping variableMapping) {
        Scope.Scoper scope = TraceLog.M.scope("ChangeSourceHelper.removeRemovedVariables");
        try {
            for (Variable variable : VariablesHelper.getReversedSortedVariables(dictionary)) {
                if (variableMapping.isReplacedSource(variable)) {
                    TraceLog.Warning("ChangeSourceHelper should not find any replaced variable to remove '%s'", variable.getName());
                } else if (variableMapping.isRemovedSource(variable)) {
                    TraceLog.S("ChangeSourceHelper removing removed variable '%s'", variable.getName());
                    dictionaryService.removeVariable(workspace, variable.getName());
                }
            }
        } finally {
            scope.close();
        }
    }

    /**
     * The source name is read before removal because the target takes it afterwards. For example,
     * "ChangeSourceHelper.Target.Sales" becomes "Sales" once the source "Sales" is gone.
     */
    private void removeSourceDPs() {
        Scope.Scoper scope = TraceLog.M.scope("ChangeSourceHelper.removeSourceDPs");
        try {
            for (Entry<DataProvider, DataProvider> entry : sourceDPsAndTargetDPs.entrySet()) {
                final DataProvider sourceDP = entry.getKey();
                final DataProvider targetDP = entry.getValue();
                // keep name of source DP before removing it
                final String oldSourceDPName = sourceDP.getName();
                TraceLog.S("ChangeSourceHelper removing DataProvider '%s'", sourceDP.getID());
                workspaceService.removeDataProvider(workspace, sourceDP);
                if (!CAN_RENAME_SOURCE_DP) {
                    final String newTargetDPName = oldSourceDPName;
                    renameDataProvider(workspaceService, workspace, targetDP, newTargetDPName);
                }
            }
        } finally {
            scope.close();
        }
    }

    /**
     * Public entry point for the final step. It runs the whole update chain and returns the merged
     * source-to-target id map.
     */
    public final Map<String, String> updateDictionary(VariableFormulaHelper variableFormulaHelper, ReportSpecUpdater rsUpdaterOrNull) {
        Scope.Scoper scope = TraceLog.M.scope("ChangeSourceHelper.updateDictionary");
        try {
            return updateVariablesAndClean(variableFormulaHelper, rsUpdaterOrNull);
        } finally {
            scope.close();
        }
    }

    /**
     * Called once per source/target pair, after the target has been prepared with its rewritten
     * query.
     */
    public interface ParametersSolver {
        void resolve(DataProvider sourceDP, DataProvider targetDP);
    }

}
