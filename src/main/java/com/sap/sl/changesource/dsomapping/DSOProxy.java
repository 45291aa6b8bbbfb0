package com.sap.sl.changesource.dsomapping;

import com.sap.sl.changesource.ChangeSourceException;
import com.sap.sl.changesource.ChangeSourceMode;
import com.sap.sl.changesource.helper.DataSourceHelpers;
import com.sap.sl.changesource.query.CaptureIdVisitor;
import com.sap.sl.core.emf.util.Objects;
import com.sap.sl.datasource.AnalysisDimension;
import com.sap.sl.datasource.AnalysisDimensionType;
import com.sap.sl.datasource.Attribute;
import com.sap.sl.datasource.BusinessObject;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceElement;
import com.sap.sl.datasource.DataType;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Dimension;
import com.sap.sl.datasource.Filter;
import com.sap.sl.datasource.Hierarchy;
import com.sap.sl.datasource.Level;
import com.sap.sl.datasource.NamedSet;
import com.sap.sl.datasource.Prompt;
import com.sap.sl.dictionary.AttributeExpression;
import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.Dictionary;
import com.sap.sl.dictionary.DimensionExpression;
import com.sap.sl.dictionary.ExpressionQualification;
import com.sap.sl.dictionary.HierarchyExpression;
import com.sap.sl.dictionary.LevelExpression;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.tracelog.TraceLog;
import com.sap.tracelog.util.Pretty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Wrapping {@link DataSourceElement}s encountered in all the {@link QuerySpec}s into a set of
 * proxy objects, with a capability to match those against a target {@link DataSource}.
 * <p/>
 * The source {@link DataSource} is optional: proxies can also be built for source elements that are missing from it.
 */
public interface DSOProxy {

    String getId();
    String getNameOrNull();

    @Deprecated
    String getSnapNameOrNull();

    /** optional element from source data source: only present if source data source was set */
    DataSourceElement getSourceElementOrNull();

    EClass getEClassOrNull();

    Set<String> getSourceQueryDPIds();

    boolean isValidTarget(DataSourceElement targetElement);
    DataSourceElement getSuggestedTargetElementOrNull();
    boolean hasAmbiguousSuggestedTarget();

    /**
     * proxy representing an available source {@link DataSourceElement},
     * or a source element missing from the source data source.
     */
    static abstract class SourceDSOProxy implements DSOProxy {

        @Override
        public final int hashCode() {
            // id is checked non-null in both constructors.
            return this.id.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            // Equality and hashCode use only the id. Two proxies with the same id are equal
            // whatever their element, which matches the id-keyed registration map.
            SourceDSOProxy rhs = Objects.castOrNull(SourceDSOProxy.class, obj);
            if (rhs == null) return false;
            return this.id.equals(rhs.id);
        }

        /** null only for {@link MissingSourceDSOProxy} */
        private final DataSourceElement elementOrNull;
        /**
         * Direct object identifier, or indirect object id in source dimensional cases.
         */
        private final String id;
        private final String snapNameOrNull;
        /**
         * {@link DataSourceElement} information: taken from the {@link DataSourceElement} when available,
         * else possibly complemented from a {@link DPExpression}.
         */
        private String nameOrNull = null;
        /** @see {@link #nameOrNull} */
        private EClass eClassOrNull = null;
        /** @see {@link #nameOrNull} */
        private DataType dataTypeOrNull = null;

        /**
         * EClasses of the source query objects using this proxy, per source DataProvider id.
         */
        private final Map<String, Set<EClass>> sourceQueryScopes = new TreeMap<String, Set<EClass>>();

        static final class SuggestedTarget {
            final DataSourceElement target;
            final Set<MappingMatch> matches;

            SuggestedTarget(DataSourceElement target, MappingMatch firstMatch, MappingMatch... matches) {
                // EnumSet.of needs a first element, so this constructor always yields at least one
                // match.
                this(target, EnumSet.of(firstMatch, matches));
            }

            SuggestedTarget(DataSourceElement target, EnumSet<MappingMatch> matches) {
                this.target = Objects.nonNullOrThrow(target);
                this.matches = Objects.nonNullOrThrow(matches);
            }
        }

        /** can be null */
        private SuggestedTarget suggestedTargetOrNull = null;

        private static final class ExpectedSuperClasses<SUPER> {
            final Class<? extends SUPER> [] expectedClasses;

            private ExpectedSuperClasses(Class<? extends SUPER> ...expectedClasses) {
                this.expectedClasses = expectedClasses;
            }

            public boolean isExpectedClass(Class<? extends SUPER> candidateClass) {
                for (Class<? extends SUPER> expectedClass : expectedClasses)
                    if (expectedClass.isAssignableFrom(candidateClass))
                        return true;
                return false;
            }

            /**
             * superClass only fixes the type parameter SUPER and is not stored.
             */
            public static <SUPER> ExpectedSuperClasses<SUPER> of (Class<SUPER> superClass, Class<? extends SUPER> ...expectedClasses) {
                return new ExpectedSuperClasses<SUPER>(expectedClasses);
            }
        }

        private static final ExpectedSuperClasses<DataSourceElement> expectedSourceElementClasses = ExpectedSuperClasses.of(
                DataSourceElement.class,
                BusinessObject.class, Filter.class, Prompt.class, NamedSet.class
            );

        private static boolean isExpectedSourceElementClass(Class<? extends DataSourceElement> sourceElementClass) {
            return expectedSourceElementClasses.isExpectedClass(sourceElementClass);
        }

        /**
         * An element whose class is not assignable to BusinessObject, Filter, Prompt or NamedSet
         * is passed to ChangeSourceException.failwith.
         */
        private static DataSourceElement checkedSourceElement(DataSourceElement sourceElement) {
            if (!isExpectedSourceElementClass(sourceElement.getClass()))
                ChangeSourceException.failwith("new SourceDSOProxy: unexpected sourceElement type: %s",
                        sourceElement.eClass().getName());
            return sourceElement;
        }

        /**
         * Build a new {@link SourceDSOProxy} without source element, from:
         * <li> a unique key id
         * <li> an optional name
         */
        private SourceDSOProxy(String id, String nameOrNull) {
            // though declared final, we need to assign in all paths through the code of all constructors
            this.elementOrNull = null;
            this.id = Objects.nonNullOrThrow(id);

            // not usually defined for a missing source element
            this.snapNameOrNull = null;
            this.nameOrNull = nameOrNull;
            this.eClassOrNull = null;
            this.dataTypeOrNull = null;
        }

        private SourceDSOProxy(DataSourceElement sourceElement) {
            // though declared final, we need to assign in all paths through the code of all constructors
            this.elementOrNull = checkedSourceElement (Objects.nonNullOrThrow(sourceElement));
            // An available proxy is keyed by its element's identifier.
            this.id = Objects.nonNullOrThrow(sourceElement.getIdentifier());

            // these definitely rather match a DataSourceElement
            this.snapNameOrNull = getSnapNameOrNull(sourceElement);
            // When the element has no name, its identifier is used as the name.
            this.nameOrNull = getName(sourceElement);
            this.eClassOrNull = getEClass(sourceElement);
            this.dataTypeOrNull = getDataTypeOrNull(sourceElement);
        }

        //--------------------------------------------------------------
        // Direct or Complementary accessors
        //--------------------------------------------------------------
        @Override
        public final DataSourceElement getSourceElementOrNull() {
            return this.elementOrNull;
        }

        @Override
        public final String getId() {
            return this.id;
        }

        @Override
        public final String getNameOrNull() {
            return this.nameOrNull;
        }

        @Override
        public final String getSnapNameOrNull() {
            return this.snapNameOrNull;
        }

        @Override
        public final EClass getEClassOrNull() {
            DataSourceElement sourceElementOrNull = getSourceElementOrNull();
            // The element's EClass takes precedence over the complemented field whenever an
            // element is present.
            if (sourceElementOrNull != null)
                return sourceElementOrNull.eClass();
            return eClassOrNull;
        }

        public final DataType getDataTypeOrNull() {
            return this.dataTypeOrNull;
        }

        final boolean isValidTargetDataType(DataSourceElement targetElement) {
            DataType sourceDataTypeOrNull = this.getDataTypeOrNull();
            // source has no Data Type (no complement - most of times a Dimension) => no constraints on target Data Type
            if (sourceDataTypeOrNull == null)
                return true;

            DataType targetDataTypeOrNull = getDataTypeOrNull(targetElement);
            // source has Data Type but not target : nothing to check
            if (targetDataTypeOrNull == null)
                return true;

            boolean isValidTargetDataType = (targetDataTypeOrNull == sourceDataTypeOrNull);
            if (!isValidTargetDataType)
                TraceLog.Warning("ChangeSourceHelper: DSOProxy.isValidTargetDataType: source DSOProxy %s:'%s'[%s] has DataType:%s wheras potential targetElement %s:'%s'[%s] has incompatible DataType:%s,",
                        getEClassOrNull() != null ? getEClassOrNull().getName() : "Unknown", getId(), getNameOrNull(), sourceDataTypeOrNull,
                        targetElement.eClass().getName(), targetElement.getIdentifier(), targetElement.getName(), targetDataTypeOrNull);

            // both have a Data Type => only NUMERIC and STRING are required to match exactly
            switch (sourceDataTypeOrNull) {
                case NUMERIC:
                case STRING:
                    return targetDataTypeOrNull == sourceDataTypeOrNull;
                default:
                    return true;
            }
        }

        //--------------------------------------------------------------
        // Source Query Scopes management
        //--------------------------------------------------------------
        final boolean isUsedBySourceQueryIn(QuerySpec sourceQS, EClass eClass) {
            return this.isUsedBySourceQueryIn(sourceQS.getDataProviderId(), eClass);
        }

        /**
         * A recorded scope also matches when eClass is one of its supertypes. Asking for
         * RESULT_OBJECT is therefore true for a scope that is a subclass of it.
         */
        private static boolean contains(Set<EClass> eClasses, EClass eClass) {
            if (eClasses.contains(eClass))
                return true;
            // fallback: some member in eClasses is a child of eClass
            for (EClass scope : eClasses)
                if (scope.getEAllSuperTypes().contains(eClass))
                    return true;
            return false;
        }

        private Set<EClass> getSourceQueryScopes(String sourceDPId) {
            Set<EClass> eClassesOrNone = sourceQueryScopes.get(sourceDPId);
            // An unknown DP id gives the shared empty set. It is only read; addSourceQueryScope
            // creates its own set instead.
            return Objects.nonNullOrDefault(eClassesOrNone, Collections.<EClass>emptySet());
        }

        private boolean isUsedBySourceQueryIn(String sourceDPId, EClass eClass) {
            Set<EClass> eClasses = getSourceQueryScopes(sourceDPId);
            return contains(eClasses, eClass);
        }

        private boolean isUsedByAnySourceQueryIn(EClass eClass) {
            for (String sourceDPId : sourceQueryScopes.keySet())
                if (isUsedBySourceQueryIn(sourceDPId, eClass))
                    return true;
            return false;
        }

        final void addSourceQueryScope(QuerySpec sourceQS, EObject sourceQueryObject) {
            EClass scope = sourceQueryObject.eClass();
            String sourceDPId = sourceQS.getDataProviderId();

            // A new set is put and then immediately given a class, so this path does not leave an
            // empty set in the map.
            Set<EClass> eClasses = sourceQueryScopes.get(sourceDPId);
            if (eClasses == null) {
                eClasses = new HashSet<EClass>();
                sourceQueryScopes.put(sourceDPId, eClasses);
            }
            eClasses.add(scope);
        }

        @Override
        public final Set<String> getSourceQueryDPIds() {
            // TreeSet: DP ids are returned in ascending order, in a read-only view.
            Set<String> sourceDPIds = new TreeSet<String>();
            for (Map.Entry<String, Set<EClass>> entry : sourceQueryScopes.entrySet()) {
                String sourceDPId = entry.getKey();
                Set<EClass> eClasses = entry.getValue();
                // Empty scope sets are skipped with a warning rather than reported as used DPs.
                if (eClasses.isEmpty()) {
                    TraceLog.Warning("ChangeSourceHelper: DSOProxy.getSourceDPIds: DP %s used but with empty QueryScope set for %s", sourceDPId, this);
                    continue;
                }
                sourceDPIds.add(sourceDPId);
            }
            return Collections.unmodifiableSet(sourceDPIds);
        }

        //--------------------------------------------------------------
        // DataSourceElement: direct, or complementary
        //--------------------------------------------------------------
        private static String getSnapNameOrNull(DataSourceElement sourceElement) {
            return  DataSourceHelpers.getSnapNameOrNull(sourceElement);
        }

        private static String getName(DataSourceElement sourceElement) {
            String nameOrNull = sourceElement.getName();
            if (nameOrNull == null) {
                String id = sourceElement.getIdentifier();
                TraceLog.Warning("ChangeSourceHelper: DSOProxy [%s] has a sourceElement but no name, using its id instead", id);
                return id;
            }
            return nameOrNull;
        }

        private static EClass getEClass(DataSourceElement sourceElement) {
            return sourceElement.eClass();
        }

        /**
         * Only BusinessObject and Prompt carry a data type. Every other element gives null, which
         * puts no data type constraint on targets.
         */
        private static DataType getDataTypeOrNull(DataSourceElement sourceElement) {
            BusinessObject bobj = Objects.castOrNull(BusinessObject.class, sourceElement);
            if (bobj != null)
                return bobj.getDataType();

            Prompt prompt = Objects.castOrNull(Prompt.class, sourceElement);
            if (prompt != null)
                return prompt.getDataType();

            return null;
        }

        //--------------------------------------------------------------
        // DPExpression(s): complementary for DataSourceElement missing
        //--------------------------------------------------------------
        private static String getNameOrNull(DPExpression expression) {
            return expression.getName(); // can be null
        }

        private static EClass getEClassOrNull(DPExpression expression) {
            return getEClassOrNull(expression.getQualification());
        }
        private static EClass getEClassOrNull(ExpressionQualification exprQualification) {
            // Qualifications not listed here give null, and complementEClass then leaves the
            // EClass unset.
            switch (exprQualification) {
                case MEASURE:
                    return DatasourcePackage.Literals.MEASURE;

                case DIMENSION:
                    return DatasourcePackage.Literals.DIMENSION;
                case ATTRIBUTE:
                    return DatasourcePackage.Literals.ATTRIBUTE;
                case HIERARCHY:
                    return DatasourcePackage.Literals.HIERARCHY;
                case LEVEL:
                    return DatasourcePackage.Literals.LEVEL;

                default:
                    // TODO_DS_QUESTION: is this acceptable ?
                    return null;
            }
        }

        private static DataType getDataTypeOrNull(DPExpression expression) {
            return expression.getType();
        }

        final void complement(DPExpression expression) {
            complementName(expression);
            complementEClass(expression);
            complementDataType(expression);
        }
        // XXX: risk here to lose Sync across updates ?
        private void complementName(DPExpression expression) {
            String nameOrNull = getNameOrNull(expression);
            if (nameOrNull == null)
                return;
            // An existing name always wins. A different name from a later expression with the same
            // id is only logged, and the first non-null name is kept.
            if (getNameOrNull() == null) {
                this.nameOrNull = getNameOrNull(expression);
                TraceLog.XS("ChangeSourceHelper.complementName: DSOProxy([%s]), added missing name: '%s'", getId(), getNameOrNull());
            }
            else if (!getNameOrNull().equals(nameOrNull)) {
                TraceLog.Warning("ChangeSourceHelper.complementName: DSOProxy([%s]), with name: '%s'%nFound DPExpression with same id but different name: '%s'",
                        getId(), getNameOrNull(), nameOrNull);
            }
            // else: all's well...
        }
        // XXX: risk here to lose Sync across updates ?
        private void complementEClass(DPExpression expression) {
            EClass eClassOrNull = getEClassOrNull(expression);
            if (eClassOrNull == null)
                return;
            // For an available proxy getEClassOrNull returns the element's EClass, so an
            // expression can never replace it. Only missing proxies take the EClass from here.
            if (getEClassOrNull() == null) {
                this.eClassOrNull = eClassOrNull;
                TraceLog.XS("ChangeSourceHelper.complementEClass: DSOProxy([%s]), added missing EClass: %s", getId(), getEClassOrNull().getName());
            }
            else if (!getEClassOrNull().equals(eClassOrNull)) {
                TraceLog.Warning("ChangeSourceHelper.complementEClass: DSOProxy([%s]), with EClass: %s%nFound DPExpression with same id but different EClass: %s",
                        getId(), getEClassOrNull().getName(), eClassOrNull.getName());
            }
            // else: all's well...
        }
        // XXX: risk here to lose Sync across updates ?
        private void complementDataType(DPExpression expression) {
            DataType dataTypeOrNull = getDataTypeOrNull(expression);
            if (dataTypeOrNull == null)
                return;
            // As with the name, the first non-null data type is kept and a differing one is only
            // traced.
            if (getDataTypeOrNull() == null) {
                this.dataTypeOrNull = dataTypeOrNull;
                TraceLog.XS("ChangeSourceHelper.complementDataType: DSOProxy([%s]), added missing dataType: %s", getId(), getDataTypeOrNull());
            }
            else if (getDataTypeOrNull() != dataTypeOrNull) {
                TraceLog.XS("ChangeSourceHelper.complementDataType: DSOProxy([%s]), with dataType: %s%nFound DPExpression with same id but different dataType: %s", getId(), getDataTypeOrNull(), dataTypeOrNull);
            }
            // else: all's well...
        }

        //--------------------------------------------------------------
        // Available/Missing source public API
        //--------------------------------------------------------------
        final boolean isMissing() {
            return this.getSourceElementOrNull() == null;
        }
        @Override
        public abstract boolean isValidTarget(DataSourceElement targetElementOrNull);

        final boolean isValidTarget(DataSourceElement targetElementOrNull, boolean isVerbose) {
            boolean isValid = isValidTarget(targetElementOrNull);
            // The result is the same whether or not it is traced; isVerbose only adds the trace
            // line.
            if (isVerbose) {
                String missingOrAvailable = (this.isMissing() ? "missing" : "available");
                if (targetElementOrNull == null)
                    TraceLog.XS("ChangeSourceHelper.isValidTarget(%s %s[%s], %s) = %s",
                        missingOrAvailable, getId(), getNameOrNull(), targetElementOrNull, isValid);
                else
                    TraceLog.XS("ChangeSourceHelper.isValidTarget(%s %s[%s], %s[%s]) = %s",
                        missingOrAvailable, getId(), getNameOrNull(),
                        targetElementOrNull.getIdentifier(), targetElementOrNull.getName(), isValid);
            }
            return isValid;
        }

        final void suggestTarget(SuggestedTarget suggestedTargetOrNull) {
            // Passing null clears the suggestion.
            this.suggestedTargetOrNull = suggestedTargetOrNull;
        }

        @Override
        public final DataSourceElement getSuggestedTargetElementOrNull() {
            if (suggestedTargetOrNull != null)
                return suggestedTargetOrNull.target;
            return null;
        }

        final Set<MappingMatch> getSuggestedTargetMatches() {
            if (suggestedTargetOrNull != null)
                return suggestedTargetOrNull.matches;
            // Returns null, not an empty set, when nothing was suggested.
            return null;
        }

        @Override
        public final boolean hasAmbiguousSuggestedTarget() {
            if (suggestedTargetHasSameNameButDifferentPath())
                return true;
            return false;
        }

        private boolean suggestedTargetHasSameNameButDifferentPath() {
            if (this.suggestedTargetOrNull == null)
                return false;
            Set<MappingMatch> matches = this.suggestedTargetOrNull.matches;
            // Ambiguous when the name matched but the path did not. Example: {SAME_NAME} gives
            // true, {SAME_NAME, SAME_PATH} gives false, and no suggestion gives false.
            return (matches.contains(MappingMatch.SAME_NAME) && !matches.contains(MappingMatch.SAME_PATH));
        }

        /**
         * Stays at Integer.MAX_VALUE until registered, so an unregistered proxy sorts after every
         * registered one of the same weight.
         */
        private int creationOrdinal = Integer.MAX_VALUE;
        private int getCreationOrdinal() {
            return this.creationOrdinal;
        }
        void setCreationOrdinal(int creationOrdinal) {
            this.creationOrdinal = creationOrdinal;
        }

        private static final Comparator<SourceDSOProxy> sourceDSOProxyComparator = new SourceDSOProxyComparator();

        /**
         * First prioritizes the {@link SourceDSOProxy}s used by a Result Object of any QuerySpec,
         * then those used by a Sort Object, then all the others.<br/>
         * Within the same priority, orders by creation order.
         */
        private static final class SourceDSOProxyComparator implements Comparator<SourceDSOProxy> {

            /**
             * Ties on weight fall back to creation order. Example: a proxy created fifth and used
             * in a result object sorts before one created first but used only in a sort object.
             */
            @Override
            public int compare(SourceDSOProxy o1, SourceDSOProxy o2) {
                int byScopes = compareByScopes(o1, o2);
                if (byScopes == 0)
                    return compareByOrdinal(o1, o2);
                return byScopes;
            }
            private static int compare(int i1, int i2) {
                // Compares without subtracting, so an unregistered proxy still at
                // Integer.MAX_VALUE cannot overflow the result the way i1 - i2 would.
                return (( i1 < i2)? -1: (i1 == i2)? 0: 1);
            }
            private static int compareByOrdinal(SourceDSOProxy o1, SourceDSOProxy o2) {
                return compare(o1.getCreationOrdinal(), o2.getCreationOrdinal());
            }
            private static int compareByScopes(SourceDSOProxy o1, SourceDSOProxy o2) {
                return compare(getScopesWeight(o1), getScopesWeight(o2));
            }
            /**
             * Lower weight sorts first: 0 if any query uses the proxy in a result object, 1 if
             * only in a sort object, 2 otherwise.
             */
            private static int getScopesWeight(SourceDSOProxy sourceDSOProxy) {
                if (sourceDSOProxy.isUsedByAnySourceQueryIn(QueryspecPackage.Literals.RESULT_OBJECT))
                    return 0;
                if (sourceDSOProxy.isUsedByAnySourceQueryIn(QueryspecPackage.Literals.SORT_OBJECT))
                    return 1;
                return 2;
            }
        }

        /**
         * @return a {@link Comparator} ordering {@link SourceDSOProxy}s by query scope, then by creation order.
         */
        static Comparator<? super SourceDSOProxy> getComparator() {
            return sourceDSOProxyComparator;
        }

        private static class ECLassComparator implements Comparator<EClass> {

            @Override
            public int compare(EClass o1, EClass o2) {
                return o1.getName().compareTo(o2.getName());
            }

            public static List<EClass> sorted(Collection<EClass> eClasses) {
                List<EClass> sortedEClasses = new ArrayList<EClass>(eClasses);
                // Sorted by name so the toString output does not depend on HashSet order.
                Collections.sort(sortedEClasses, new ECLassComparator());
                return sortedEClasses;
            }

            public static Pretty prettySorted(Collection<EClass> eClasses) {
                List<String> sortedNames = new ArrayList<String>();
                for (EClass eClass : sorted(eClasses))
                    sortedNames.add(eClass.getName());
                return Pretty.paren(Pretty.separated(sortedNames));
            }
        }

        //--------------------------------------------------------------
        // toString
        //--------------------------------------------------------------
        private static String formatted(int width, String string) {
            // A negative width left-justifies. Example: formatted(-10, "ab") uses "%-10s" and
            // gives "ab" followed by eight spaces.
            return String.format("%"+width+"s", string);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();

            sb.append("DSOProxy{");

            // first, as often as possible: full eClass name
            if (getEClassOrNull() != null) {
                sb.append(formatted(-10, getEClassOrNull().getName())).append(" ");
            }
            // second, a locator complemented by full name if available
            sb.append(formatted(-10, "'"+getId()+"'"));
            if (getNameOrNull() != null)
                sb.append(" ie ").append(formatted(-30, "["+getNameOrNull()+"]"));

            // TODO_DS_QUESTION: if no name found, try UNV ObjectKey inside Dictionary and report missing UNV import ?

            if (getSnapNameOrNull() != null)
                sb.append(" aka ").append(formatted(-30, "["+getSnapNameOrNull()+"]"));
            if (getDataTypeOrNull() != null)
                sb.append(" data:").append(getDataTypeOrNull());
            // sourceQueryScopes is a TreeMap, so DP ids print in ascending order.
            for (Map.Entry<String, Set<EClass>> entry : sourceQueryScopes.entrySet()) {
                String sourceDPId = entry.getKey();
                Set<EClass> eClasses = entry.getValue();
                sb.append(" in query ").append(sourceDPId).append(':').append(ECLassComparator.prettySorted(eClasses));
            }

            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * Various {@link SourceDSOProxy}s for the source objects used in {@link QuerySpec}s, possibly found in
     * {@link #sourceDSOrNull}.
     * Proxy to these objects is intended to help match all of those with a potentially very different target
     * {@link DataSource}.
     */
    final class SourceDSOProxies {
        private final ChangeSourceMode mode;
        private final DataSource sourceDSOrNull;
        private final Iterable<QuerySpec> sourceQSs;
        /**
         * Keyed and iterated by id. getAllSourceDSOProxies returns proxies in id order, and
         * creation order is available only through getComparator.
         */
        private final Map<String, SourceDSOProxy> sourceDSOProxies = new TreeMap<String, SourceDSOProxy>();

        /**
         * complement(dictionary) only enriches proxies that already exist and never creates them,
         * so it has to run after CaptureIdVisitor.fill(this). The fields are assigned before
         * fill(this) so that anything reached from it through this sees them set.
         */
        SourceDSOProxies(ChangeSourceMode mode, DataSource sourceDSOrNull, Iterable<QuerySpec> sourceQSs, Dictionary dictionaryOrNull) {
            this.mode = mode;
            this.sourceDSOrNull = sourceDSOrNull;
            this.sourceQSs = sourceQSs;

            CaptureIdVisitor.fill(this);

            if (dictionaryOrNull != null) complement(dictionaryOrNull);
        }

        /**
         * The strategy receives this whole proxy set along with the target and the mode.
         */
        private DSOMapping suggestedDSOMapping(DataSource targetDSOrNull, ChangeSourceMode mode) {
            MappingStrategy mappingStrategy = MappingStrategyFactory.create(this, targetDSOrNull, mode);
            return mappingStrategy.suggestedDSOMapping();
        }

        // pay attention: dictionaryOrNull has to be consistent with all the QuerySpec(s)
        public static DSOMapping suggestedDSOMapping(DataSource sourceDSOrNull, Iterable<QuerySpec> sourceQSs, Dictionary dictionaryOrNull, DataSource targetDSOrNull, ChangeSourceMode mode) {
            // The proxies are built and complemented before the strategy runs, so it sees names,
            // EClasses and data types from the dictionary too.
            SourceDSOProxies sourceDSOProxies = new SourceDSOProxies(mode, sourceDSOrNull, sourceQSs, dictionaryOrNull);
            return sourceDSOProxies.suggestedDSOMapping(targetDSOrNull, mode);
        }

        final DataSource getSourceDataSourceOrNull() {
            return this.sourceDSOrNull;
        }

        public final Iterable<QuerySpec> getSourceQuerySpecs() {
            return this.sourceQSs;
        }

        final Iterable<SourceDSOProxy> getAllSourceDSOProxies() {
            return this.sourceDSOProxies.values();
        }

        //--------------------------------------------------------------
        // Source DataSourceElement: direct and complementary retrieval
        //--------------------------------------------------------------
        private DataSourceElement findDataSourceElement(String sourceId) {
            DataSourceElement sourceDSElementOrNull = (this.sourceDSOrNull != null) ?
                    this.sourceDSOrNull.getDataSourceElement(sourceId) : null;
            return sourceDSElementOrNull; // can be null
        }

        // Registering from a source query spec capture means that the same {@link DataSourceElement} is mapped
        // using the same proxy.
        private SourceDSOProxy findSourceDSOProxy(String sourceId) {
            return sourceDSOProxies.get(sourceId);
        }

        /**
         * The first registration for an id fixes the proxy. A later call with another name returns
         * the existing proxy unchanged.
         */
        private SourceDSOProxy findOrAddSourceDSOProxy(String sourceId, String sourceNameOrNull) {
            // always first search, to reuse an already registered proxy for the same id
            SourceDSOProxy oldSourceDSOProxyOrNull = findSourceDSOProxy(sourceId);
            if (oldSourceDSOProxyOrNull != null)
                return oldSourceDSOProxyOrNull;

            // if not found, try to complement from 'real' DataSourceElement
            DataSourceElement sourceDSElementOrNull = findDataSourceElement(sourceId); // can be null...
            // An available proxy takes its name from the element itself in its constructor. The
            // name resolved here only feeds the trace lines.
            if ((sourceDSElementOrNull != null) && (sourceNameOrNull == null)) {
                sourceNameOrNull = sourceDSElementOrNull.getName();
                TraceLog.Warning("ChangeSourceHelper.addSourceDSOProxy(missing name in QS for '%s', [%s]): %s in source DataSource",
                        sourceNameOrNull, sourceId, sourceDSElementOrNull.eClass().getName());
            }
            TraceLog.XS("ChangeSourceHelper.addSourceDSOProxy('%s', [%s]): %s in source DataSource",
                    sourceNameOrNull, sourceId, ((sourceDSElementOrNull != null) ? sourceDSElementOrNull.eClass().getName() : "NOT FOUND"));

            // the new proxy registers itself in sourceDSOProxies
            return (sourceDSElementOrNull != null) ?
                    new AvailableSourceDSOProxy(sourceDSElementOrNull) :
                    new MissingSourceDSOProxy(sourceId, sourceNameOrNull);
        }

        public final SourceDSOProxy addSourceDSOProxy(QuerySpec sourceQS, EObject queryObject, String sourceId, String sourceNameOrNull) {
            SourceDSOProxy sourceDSOProxy = findOrAddSourceDSOProxy(sourceId, sourceNameOrNull);

            // The scope is recorded on every call, including when the proxy already existed. One
            // proxy thus collects the uses from every query that names its id.
            sourceDSOProxy.addSourceQueryScope(sourceQS, queryObject);

            return sourceDSOProxy;
        }

        //--------------------------------------------------------------
        // private SourceDSOProxy* declaration
        //--------------------------------------------------------------
        /**
         * {@link SourceDSOProxy} registering itself in {@link SourceDSOProxies} on construction;
         * use {@link SourceDSOProxies#addSourceDSOProxy} to add or find one.
         */
        private abstract class RegisteredSourceDSOProxy extends SourceDSOProxy {

            private RegisteredSourceDSOProxy(String id, String nameOrNull) {
                super(id, nameOrNull);
                addSourceDSOProxy();
            }

            private RegisteredSourceDSOProxy(DataSourceElement sourceElement) {
                super(sourceElement);
                addSourceDSOProxy();
            }

            private void addSourceDSOProxy() {
                // The ordinal is the map size before this proxy is put, so proxies get 0, 1, 2… in
                // creation order. findOrAddSourceDSOProxy searches first, so each id is put only
                // once and each ordinal is used once.
                this.setCreationOrdinal(sourceDSOProxies.size());
                sourceDSOProxies.put(this.getId(), this);
            }
        }

        /**
         * Exists only for a {@link DataSourceElement} in a source {@link QuerySpec},
         * and if an actual source {@link DataSource} with a counterpart of same capture id exists.
         */
        private final class AvailableSourceDSOProxy extends RegisteredSourceDSOProxy {

            private AvailableSourceDSOProxy(DataSourceElement sourceElement) {
                super(sourceElement);
            }

            private DataSourceElement getSourceElement() {
                DataSourceElement sourceElementOrNull = getSourceElementOrNull();
                // of course, AvailableSourceDSOProxy should have at least this element passed to the constructor
                return Objects.nonNullOrThrow(sourceElementOrNull);
            }

            /**
             * 1. Target is possible for an available source DataSourceElement if its data type is compatible and
             * it has same type, or in UNV_BEX mode a compatible one.<br/>
             */
            @Override
            public final boolean isValidTarget(DataSourceElement targetElementOrNull) {
                // no obvious rule (yet) to suggest changing the capture id (e.g. chances of infinite / erroneous unconstrained loop)
                if (targetElementOrNull == null) {
                    // A null target is accepted for both available and missing proxies.
                    return true;
                }
                // Past the null check above, the target is non-null for the rest of this method.
                DataSourceElement targetElement = Objects.nonNullOrThrow(targetElementOrNull);

                // TODO: match Prompt and Filter for either direct or indirect target captures

                if (!this.isValidTargetDataType(targetElement))
                    return false;

                DataSourceElement sourceElement = this.getSourceElement();

                // The data type check above runs first, so even a same-type target is rejected
                // when a NUMERIC or STRING data type differs.
                if (sourceAndTargetHaveSameType(sourceElement, targetElement))
                    return true;

                // extend the exact same type test IF AND ONLY IF cases algorithmically validated in the target framework
                switch (mode) {
                    // here, UNV to BEX: first algorithm for 1 to many conversion dimensional transformation
                    case UNV_BEX:
                        return sourceAndTargetCanBeMappedTooFor_UNV_BEX(sourceElement, targetElement);
                    default:
                        break;
                }

                return false;
            }
        }

        /**
         * Exists for a source object of a {@link QuerySpec} without counterpart in the source {@link DataSource}.
         */
        private final class MissingSourceDSOProxy extends RegisteredSourceDSOProxy {

            private MissingSourceDSOProxy(String id, String nameOrNull) {
                super(id, nameOrNull);
            }

            /**
             * 2. A missing source DataSourceElement (absent from source DS) can only be assigned to the suggested target
             */
            @Override
            public final boolean isValidTarget(DataSourceElement targetElementOrNull) {
                // maybe revise: not valid when first suggest doesn't work ?
                if (targetElementOrNull == null) {
                    return true;
                }
                DataSourceElement targetElement = Objects.nonNullOrThrow(targetElementOrNull);

                DataSourceElement suggestedTargetElementOrNull = getSuggestedTargetElementOrNull();
                // Note that suggestedTargetElementOrNull can be null when no match found at all
                return targetElement.equals(suggestedTargetElementOrNull);
            }
        }

        //--------------------------------------------------------------
        // Utility functions: DSOProxy nature, and suggestion strategy
        //--------------------------------------------------------------

        private boolean sourceAndTargetHaveSameType(DataSourceElement source, DataSourceElement target) {
            if (source == null) throw new NullPointerException ("ChangeSourceHelper.availableSourceAndTargetHaveSameType expects non-null source element");
            if (target == null) throw new NullPointerException ("ChangeSourceHelper.availableSourceAndTargetHaveSameType expects non-null target element");

            // Only the classifier ids are compared, so the switch below sees one id for both
            // elements. Each case casts both source and target to the same type on that basis.
            if (source.eClass().getClassifierID() != target.eClass().getClassifierID())
                return false;

            switch (source.eClass().getClassifierID()) {
            // check additional aspects: analysis dimension
            case 8: {
                AnalysisDimension sourceDimension = (AnalysisDimension) Objects.cast(source);
                AnalysisDimension targetDimension = (AnalysisDimension) Objects.cast(target);
                // TimeDimension is OK, but non TimeDimension with AnalysisDimensionType.TIME is not.
                return (sourceDimension.getType() == AnalysisDimensionType.TIME) == (targetDimension.getType() == AnalysisDimensionType.TIME);
            }

            // check additional aspects for BEX target compatibility: hierarchy
            case 9: {
                if (mode != ChangeSourceMode.UNV_BEX)
                    return true; // no speial constraints for other modes

                Hierarchy sourceHierarchy = (Hierarchy) Objects.cast(source);
                Hierarchy targetHierarchy = (Hierarchy) Objects.cast(target);
                return (sourceHierarchy.getType() == targetHierarchy.getType());
            }

            // attribute
            case 12: {
                // Outside UNV_BEX a measure attribute maps only to a measure attribute, and a
                // non-measure attribute only to a non-measure one.
                if (mode != ChangeSourceMode.UNV_BEX)
                    return DataSourceHelpers.isMeasureAttribute(source) == DataSourceHelpers.isMeasureAttribute(target); // measure or dimension attribute should match

                // allow matching both kind of dimension/measure attribute for BEX target
                return true;
            }

            // TODO: more additional aspects checks needed ?
            default:
                return true;
            }
        }

        private static boolean elementIsA(Class<? extends DataSourceElement> elementClass, DataSourceElement element) {
            return elementClass.isInstance(element);
        }
        private static boolean sourceAndTargetAreCompatible(Class<? extends DataSourceElement> sourceClass, Class<? extends DataSourceElement> targetClass, DataSourceElement source, DataSourceElement target) {
            return (elementIsA(sourceClass, source) && elementIsA(targetClass, target));
        }

        /**
         * These pairs are directional. Only the third lets an Attribute source (a dimension
         * attribute) map to a Dimension target. Level and Hierarchy targets are accepted for any
         * Dimension source, with no further check.
         */
        private static boolean sourceAndTargetCanBeMappedTooFor_UNV_BEX(DataSourceElement source, DataSourceElement target) {
            return  // UNV Dimension <--> BEX Level
                    sourceAndTargetAreCompatible(Dimension.class, Level.class, source, target)

                    // UNV Dimension <--> BEX 'Measure' Attribute
                    || (sourceAndTargetAreCompatible(Dimension.class, Attribute.class, source, target) &&
                            DataSourceHelpers.isMeasureAttribute(target))

                    // UNV 'Dimension' Attribute <--> BEX Dimension
                    || (sourceAndTargetAreCompatible(Attribute.class, Dimension.class, source, target) &&
                            DataSourceHelpers.isDimensionAttribute(source))

                    // UNV Dimension <--> BEX 'Dimension' Attribute
                    || (sourceAndTargetAreCompatible(Dimension.class, Attribute.class, source, target) &&
                            DataSourceHelpers.isDimensionAttribute(target))

                    // UNV Dimension <--> BEX Hierarchy
                    || sourceAndTargetAreCompatible(Dimension.class, Hierarchy.class, source, target)
            ;
        }

        //--------------------------------------------------------------
        // Complement(Referenced)SourceDSOProxy with DPExpression infos
        //--------------------------------------------------------------
        private void complement(Dictionary dictionary) {
            for (QuerySpec sourceQS : sourceQSs)
                complement(dictionary, sourceQS);
        }

        private void complement(Dictionary dictionary, QuerySpec sourceQS) {
            String sourceDPIdOrNull = sourceQS.getDataProviderId();
            // A QuerySpec without a DataProvider id gets no dictionary complement at all.
            if (sourceDPIdOrNull == null) {
                // limited test case
                TraceLog.Warning("ChangeSourceHelper.MappingStrategy.complementSourceDSOProxies null sourceDPId for test only");
                return;
            }
            // Expressions are looked up by the QuerySpec's DataProvider id, so only expressions of
            // that DP complement proxies.
            List<DPExpression> expressions = (List) dictionary.getExpressions().get(sourceDPIdOrNull);
            complementRec(expressions);
        }

        private void complementRec(Iterable<DPExpression> expressions) {
            for (DPExpression expression : expressions)
                complementRec(expression);
        }

        private void complement(DPExpression expression) {
            String sourceId = expression.getDataSourceObjectID();
            // Expressions without a data source object id cannot be matched to a proxy and are
            // skipped.
            if (sourceId == null) {
                TraceLog.Warning("ChangeSourceHelper.MappingStrategy.complementSourceDSOProxy expression without DSOId: %s", expression);
                return;
            }
            SourceDSOProxy sourceDSOProxyOrNull = findSourceDSOProxy(sourceId);
            if (sourceDSOProxyOrNull == null) {
                // Expressions for ids not captured from the QuerySpecs are only logged.
                // Complementing never adds a proxy.
                TraceLog.Warning("ChangeSourceHelper.MappingStrategy.complementSourceDSOProxy cannot find SourceDSOProxy (over-fetch?) for DSOId=%s", expression);
                return;
            }
            sourceDSOProxyOrNull.complement(expression);
        }

        /**
         * Only one level of children is visited. Attributes and levels get complement, not
         * complementRec, so their own children are not walked.
         */
        private void complementRec(DPExpression expression) {
            complement(expression);

            // children: attributes of a dimension, levels of a hierarchy
            complementRec(Objects.castOrNull(DimensionExpression.class, expression));
            complementRec(Objects.castOrNull(HierarchyExpression.class, expression));
        }

        private void complementRec(DimensionExpression dimensionExpression) {
            if (dimensionExpression == null)
                return;
            for (AttributeExpression atttributeExpression : dimensionExpression.getAttributes())
                complement(atttributeExpression);
        }

        private void complementRec(HierarchyExpression hierarchyExpression) {
            if (hierarchyExpression == null)
                return;
            for (LevelExpression levelExpression : hierarchyExpression.getLevels())
                complement(levelExpression);
        }
    }
}
