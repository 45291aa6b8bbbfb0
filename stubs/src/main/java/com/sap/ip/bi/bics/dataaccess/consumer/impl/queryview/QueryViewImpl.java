// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.impl.queryview;

import com.sap.ip.bi.base.application.IApplication;
import com.sap.ip.bi.base.application.base.IModifiableList;
import com.sap.ip.bi.base.application.base.IObject;
import com.sap.ip.bi.base.application.base.IObjectSorting;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.base.application.service.IService;
import com.sap.ip.bi.base.application.variableprocessor.IVariableProcessor;
import com.sap.ip.bi.base.exception.BIBaseRuntimeException;
import com.sap.ip.bi.bics.dataaccess.base.IRestrictedModifiableList;
import com.sap.ip.bi.bics.dataaccess.base.constants.Axis;
import com.sap.ip.bi.bics.dataaccess.base.constants.DataCell;
import com.sap.ip.bi.bics.dataaccess.base.constants.Hierarchy;
import com.sap.ip.bi.bics.dataaccess.base.constants.MemberType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.PresentationType;
import com.sap.ip.bi.bics.dataaccess.base.constants.ResultSet;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection;
import com.sap.ip.bi.bics.dataaccess.base.constants.Visibility;
import com.sap.ip.bi.bics.dataaccess.base.constants.ZeroSuppressionMode;
import com.sap.ip.bi.bics.dataaccess.consumer.metadata.IMdHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.metadata.IMdKeyfigure;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvAxis;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvDataCell;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvResultSetAccessMode;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvServiceDescription;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvStructure;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvStructureMember;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.condition.IQvCondition;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvDrillOperation;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvDrillPathElement;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvNode;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.pivot.manager.IPivotTableManager;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IResultSet;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsAxis;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsAxisTuple;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsAxisTupleElement;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsCurrencyUnit;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsDataCell;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IAttribute;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IAttributeMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObject;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ILiteralMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IStructure;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IDrillManager;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IDrillManagerNode;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.ILevel;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.INode;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponent;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponentList;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IRange;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.ISelectionCapabilities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A query view on an in-memory {@link InfoProvider}: the characteristics drilled down by the provider stand in the
 * rows, its key figures (a structure) in the columns, the others are free. Its result set sums the provider's facts by
 * the members of the rows' characteristics, restricted by the values submitted to the variables of its query
 * ({@link VariableProcessorImpl}). A characteristic with a hierarchy assigned and active ({@link QvHierarchy}) stands
 * in the rows by its nodes, each summing the facts of the leaves below it. A characteristic's display attributes
 * ({@link QvAttribute}) are shown in the result set, as by a query that displays them; key figures have no attributes.
 * What the BICS client does not ask of a query view throws {@link UnsupportedOperationException}.
 */
public final class QueryViewImpl implements IQueryView, IService {
    private static final String KEY_FIGURE_STRUCTURE = "1KYFNM"; //$NON-NLS-1$

    private final InfoProvider provider;
    private final IApplication application;
    private final List<QvCharacteristic> characteristics = new ArrayList<QvCharacteristic>();
    private final KeyFigureStructure structure;
    private final QvAxis rows = new QvAxis(Axis.ROWS);
    private final QvAxis columns = new QvAxis(Axis.COLUMNS);
    private final QvAxis free = new QvAxis(Axis.FREE);
    private final List<QvDataCell> dataCells = new ArrayList<QvDataCell>();
    private final NamedList<IQvDrillOperation> drillOperations = new NamedList<IQvDrillOperation>(Collections.<IQvDrillOperation>emptyList());
    private final IQvServiceDescription description;
    private long resultSetSizeLimit;
    private final VariableProcessorImpl variableProcessor;

    public QueryViewImpl(InfoProvider provider, IApplication application, IQvServiceDescription description) {
        this.provider = provider;
        this.application = application;
        this.description = description;
        String limit = description.getPropertiesExt().get(PROPERTY_RESULT_SET_SIZE_LIMIT_MAX);
        this.resultSetSizeLimit = limit == null || limit.isEmpty() ? 0 : Long.parseLong(limit);
        for (int i = 0; i < provider.characteristics.size(); i++) {
            InfoProvider.Characteristic data = provider.characteristics.get(i);
            QvCharacteristic characteristic = new QvCharacteristic(data.name, data.text, i, data.drilledDown ? rows : free);
            for (Map.Entry<String, String> member : data.members.entrySet()) {
                characteristic.members.add(new QvMember(characteristic, member.getKey(), member.getValue()));
            }
            for (InfoProvider.Hierarchy hierarchy : data.hierarchies) {
                characteristic.hierarchies.add(new QvHierarchy(characteristic, hierarchy));
            }
            for (InfoProvider.Attribute attribute : data.attributes) {
                characteristic.attributes.add(new QvAttribute(attribute));
            }
            characteristic.resultSetAttributes.addAll(characteristic.attributes);
            characteristics.add(characteristic);
        }
        structure = new KeyFigureStructure(columns);
        for (Map.Entry<String, String> keyFigure : provider.keyFigures.entrySet()) {
            QvMember member = new QvMember(structure, keyFigure.getKey(), keyFigure.getValue());
            structure.members.add(member);
            dataCells.add(new QvDataCell(member));
        }
        for (QvCharacteristic characteristic : characteristics) {
            characteristic.axis.characteristics.add(characteristic);
        }
        columns.characteristics.add(structure);
        List<InfoProvider.Variable> variables = provider.variables.get(description.getPropertiesExt().get("QUERY")); //$NON-NLS-1$
        variableProcessor = new VariableProcessorImpl(this, variables == null ? Collections.<InfoProvider.Variable>emptyList() : variables);
    }

    // ------------------------------------------------------------------ the view

    public IQueryView createClone(boolean withState, boolean withVariables) {
        // Both flags are ignored in this stub. The clone is built afresh on the same provider and
        // service description, with a new variable processor, so it starts in the provider's
        // layout with no member selection or drill operations. A BICS clone, by contrast, carries
        // over the view's state and variables as the flags ask.
        return new QueryViewImpl(provider, application, description);
    }

    public IApplication getApplication() {
        return application;
    }

    /** The name of the query the view was opened on, else of its info provider. */
    public String getName() {
        String query = description.getPropertiesExt().get("QUERY"); //$NON-NLS-1$
        return query != null ? query : provider.name;
    }

    public String getText() {
        String query = description.getPropertiesExt().get("QUERY"); //$NON-NLS-1$
        return query != null ? provider.queries.get(query) : provider.text;
    }

    public IQvCharacteristic getCharacteristic(String name) {
        if (structure.getName().equals(name)) {
            return structure;
        }
        for (QvCharacteristic characteristic : characteristics) {
            if (characteristic.getName().equals(name)) {
                return characteristic;
            }
        }
        return null;
    }

    public IUnmodifiableList<IQvCharacteristic> getCharacteristicsExt() {
        NamedList<IQvCharacteristic> all = new NamedList<IQvCharacteristic>(characteristics);
        all.add(structure);
        return all;
    }

    public IUnmodifiableList<IQvCharacteristic> getCharacteristicsForDrillDown() {
        return new NamedList<IQvCharacteristic>(characteristics);
    }

    public Axis getAxis(Axis axis) {
        return axis;
    }

    public IQvAxis getRowsAxis() {
        return rows;
    }

    public IQvAxis getColumnsAxis() {
        return columns;
    }

    public IQvAxis getFreeAxis() {
        return free;
    }

    public IUnmodifiableList<IQvCondition> getConditions() {
        // This stub always gives an empty list, so no condition ever filters the result set. A
        // BICS query view gives the conditions defined on it, and these can remove rows from its
        // result.
        return new NamedList<IQvCondition>(Collections.<IQvCondition>emptyList());
    }

    /** The drill operations on the nodes of active hierarchies, read by the result set. */
    public IModifiableList<IQvDrillOperation> getDrillOperations() {
        return drillOperations;
    }

    public IQvDataCell getDataCell() {
        return dataCells.isEmpty() ? null : dataCells.get(0);
    }

    public IQvDataCell getDataCell(IQvStructureMember member) {
        for (QvDataCell cell : dataCells) {
            if (cell.member == member) {
                return cell;
            }
        }
        return null;
    }

    public IQvDataCell getDataCell(IQvStructureMember member, IQvStructureMember other) {
        return getDataCell(member);
    }

    public IUnmodifiableList<IQvDataCell> getDataCells() {
        return new NamedList<IQvDataCell>(dataCells);
    }

    public IQvStructure getStructure(int index) {
        return index == 0 ? structure : null;
    }

    public IModifiableList<ICharacteristic> getStructures() {
        return new NamedList<ICharacteristic>(Collections.<ICharacteristic>singletonList(structure));
    }

    public boolean hasVariables() {
        return variableProcessor.hasVariables();
    }

    /** The processor of the variables that the query declares (none when the view is on an info provider). */
    public IVariableProcessor getVariableProcessor() {
        return variableProcessor;
    }

    public long getResultSetSizeLimitResolved() {
        return resultSetSizeLimit;
    }

    public void setResultSetSizeLimit(int limit) {
        resultSetSizeLimit = limit;
    }

    /**
     * Sums the facts by the member keys of the rows' characteristics (in the order of their members, or of the nodes of
     * an active hierarchy, where a fact counts for its leaf and each shown node above it), one column per key figure.
     * Rows or cells past the size limit give a result set whose state says so.
     */
    public IResultSet getResultSet() {
        List<QvCharacteristic> drilled = new ArrayList<QvCharacteristic>();
        for (IQvCharacteristic characteristic : rows.characteristics) {
            drilled.add((QvCharacteristic) characteristic);
        }
        Map<String, double[]> sums = new TreeMap<String, double[]>();
        Map<String, QvMember[]> tuples = new TreeMap<String, QvMember[]>();
        int keyFigureCount = structure.members.size();
        for (int f = 0; f < provider.factKeys.size(); f++) {
            String[] keys = provider.factKeys.get(f);
            if (!isSelected(keys)) {
                continue;
            }
            List<List<QvMember>> shown = new ArrayList<List<QvMember>>();
            for (QvCharacteristic characteristic : drilled) {
                shown.add(characteristic.shown(keys[characteristic.index]));
            }
            sum(shown, new QvMember[drilled.size()], 0, "", provider.factValues.get(f), sums, tuples); //$NON-NLS-1$
        }
        rows.tuples.clear();
        Map<String, QvElement> elements = new HashMap<String, QvElement>();
        for (QvMember[] tuple : tuples.values()) {
            rows.tuples.add(new QvTuple(tuple, elements));
        }
        columns.tuples.clear();
        for (QvMember keyFigure : structure.members) {
            columns.tuples.add(new QvTuple(new QvMember[] {keyFigure}));
        }
        List<double[]> cells = new ArrayList<double[]>(sums.values());
        long size = (long) cells.size() * keyFigureCount;
        ResultSet.State state = cells.isEmpty() ? ResultSet.State.NO_DATA_AVAILABLE
                : resultSetSizeLimit > 0 && size > resultSetSizeLimit ? ResultSet.State.SIZE_LIMIT_EXCEEDED
                        : ResultSet.State.DATA_AVAILABLE;
        return new QvResultSet(cells, size, state);
    }

    /** Adds the values of a fact to the sum of each tuple of the members it is shown under, from the given column on. */
    private static void sum(List<List<QvMember>> shown, QvMember[] tuple, int column, String order, double[] values,
                            Map<String, double[]> sums, Map<String, QvMember[]> tuples) {
        if (column == tuple.length) {
            double[] sum = sums.get(order);
            if (sum == null) {
                sum = new double[values.length];
                sums.put(order, sum);
                tuples.put(order, tuple.clone());
            }
            for (int k = 0; k < values.length; k++) {
                sum[k] += values[k];
            }
            return;
        }
        for (QvMember member : shown.get(column)) {
            tuple[column] = member;
            sum(shown, tuple, column + 1, order + String.format("%08d", member.characteristic.order(member)), values, sums, tuples); //$NON-NLS-1$
        }
    }

    /** Whether a selected member is the member of that key, or a node above that leaf. */
    static boolean covers(IInfoObjectMember selected, String key) {
        return selected.getName().equals(key) || selected instanceof QvNode && ((QvNode) selected).isAbove(key);
    }

    /**
     * Whether a fact has, for each characteristic whose selection holds members, one of those members (or a node above
     * its member), and is admitted by the submitted variables.
     */
    private boolean isSelected(String[] keys) {
        if (!variableProcessor.admits(keys)) {
            return false;
        }
        for (QvCharacteristic characteristic : characteristics) {
            List<IInfoObjectMember> selected = characteristic.selection.getSingleMembers();
            boolean covered = selected.isEmpty();
            for (IInfoObjectMember member : selected) {
                covered |= covers(member, keys[characteristic.index]);
            }
            if (!covered) {
                return false;
            }
        }
        return true;
    }

    public IQvDrillOperation createDrillOperation() {
        return new QvDrillOperation();
    }

    public IPivotTableManager createPivotTableManager() {
        throw new UnsupportedOperationException("createPivotTableManager"); //$NON-NLS-1$
    }

    /** The characteristics to drill down, in the order of the provider. */
    public IObjectSorting getQvCharacteristicsForDrillDownSorting() {
        return () -> new NamedList<IObject>(characteristics);
    }

    /**
     * The selection of the view: the members selected on its characteristics. Copying the selection of another view
     * selects the same members (by key) here.
     */
    public IComponentList getSelectionState() {
        MemberSelection selection = new MemberSelection() {
            @Override
            public void copyContent(IComponentList other) {
                for (QvCharacteristic characteristic : characteristics) {
                    characteristic.selection.getComponents().clear();
                }
                for (IInfoObjectMember member : other.getSingleMembers()) {
                    QvCharacteristic characteristic = (QvCharacteristic) getCharacteristic(((QvMember) member).characteristic.name);
                    characteristic.selection.addMember(characteristic.member(member.getName()));
                }
            }
        };
        for (QvCharacteristic characteristic : characteristics) {
            selection.getComponents().addAll(characteristic.selection.getComponents());
        }
        return selection;
    }

    public IQvServiceDescription getServiceDescription() {
        return description;
    }

    // ------------------------------------------------------------------ lists

    /** A list whose elements are also found by name. */
    static class NamedList<T> extends ArrayList<T> implements IRestrictedModifiableList<T>, IModifiableList<T> {
        private static final long serialVersionUID = 1L;

        NamedList(Collection<? extends T> elements) {
            super(elements);
        }

        public T get(String name) {
            for (T element : this) {
                String elementName = element instanceof Enum ? ((Enum<?>) element).name()
                        : element instanceof QvCharacteristic ? ((QvCharacteristic) element).getName()
                        : element instanceof IAttribute ? ((IAttribute) element).getName()
                        : element instanceof IInfoObjectMember ? ((IInfoObjectMember) element).getName() : null;
                if (name.equals(elementName)) {
                    return element;
                }
            }
            return null;
        }

        public IUnmodifiableList<T> unmodifiableList() {
            return new NamedList<T>(this);
        }
    }

    // ------------------------------------------------------------------ characteristics

    /** A characteristic of the provider, with its members; it is read flat unless a hierarchy is assigned and active. */
    class QvCharacteristic implements IQvCharacteristic, IObject {
        final String name;
        final String text;
        final int index;
        QvAxis axis;
        final List<QvMember> members = new ArrayList<QvMember>();
        final NamedList<Presentation> resultSetPresentations = new NamedList<Presentation>(
                Collections.singletonList(Presentation.TEXT));
        final NamedList<Presentation> memberAccessPresentations = new NamedList<Presentation>(
                Collections.singletonList(Presentation.KEY));
        final MemberSelection selection = new MemberSelection();
        private Visibility resultVisibility = Visibility.VISIBLE;
        final List<QvHierarchy> hierarchies = new ArrayList<QvHierarchy>();
        QvHierarchy hierarchy;
        final NamedList<IAttribute> attributes = new NamedList<IAttribute>(Collections.<IAttribute>emptyList());
        final NamedList<IAttribute> resultSetAttributes = new NamedList<IAttribute>(Collections.<IAttribute>emptyList());

        QvCharacteristic(String name, String text, int index, QvAxis axis) {
            this.name = name;
            this.text = text;
            this.index = index;
            this.axis = axis;
        }

        /** The member of that key: the node of the assigned and active hierarchy first. */
        QvMember member(String key) {
            if (hierarchy != null && hierarchy.active && hierarchy.nodes.containsKey(key)) {
                return hierarchy.nodes.get(key);
            }
            for (QvMember member : members) {
                if (member.key.equals(key)) {
                    return member;
                }
            }
            return null;
        }

        public String getName() { return name; }

        public String getText() { return text; }

        public int getIndex() { return index; }

        public IQvAxis getAxis() { return axis; }

        public IQueryView getQueryView() { return QueryViewImpl.this; }

        public String getBaseInfoObjectName() { return name; }

        public IRestrictedModifiableList<Presentation> getPresentations() {
            List<Presentation> all = new ArrayList<Presentation>();
            Collections.addAll(all, Presentation.KEY, Presentation.TEXT, Presentation.DISPLAY_KEY);
            return new NamedList<Presentation>(all);
        }

        public IRestrictedModifiableList<Presentation> getPresentationsForType(PresentationType type) {
            return type == PresentationType.RESULT_SET ? resultSetPresentations : memberAccessPresentations;
        }

        public IAttribute getAttribute(String attributeName) { return attributes.get(attributeName); }

        public IUnmodifiableList<IAttribute> getAttributes() { return attributes.unmodifiableList(); }

        /** The attributes shown in the result set (all, until the list is changed). */
        public IModifiableList<IAttribute> getAttributesForPresentationType(PresentationType type) {
            return type == PresentationType.RESULT_SET ? resultSetAttributes : new NamedList<IAttribute>(Collections.<IAttribute>emptyList());
        }

        public IModifiableList<IAttribute> getMemberAccessAttributes() {
            return new NamedList<IAttribute>(Collections.<IAttribute>emptyList());
        }

        /** The members a fact of that member key is shown under: the member, or the shown nodes of an active hierarchy. */
        List<QvMember> shown(String key) {
            return hierarchy != null && hierarchy.active ? hierarchy.shown(key) : Collections.singletonList(member(key));
        }

        /** The place of a member in the rows: among the members, or the nodes of the hierarchy. */
        int order(QvMember member) {
            return member instanceof QvNode ? ((QvNode) member).hierarchy.ordered.indexOf(member) : members.indexOf(member);
        }

        public IQvHierarchy getHierarchy() { return hierarchy; }

        public boolean isHierarchyAssigned() { return hierarchy != null; }

        /** Assigns and activates the hierarchy of that name, or unassigns the hierarchy (null). */
        public void setHierarchy(IMdHierarchy mdHierarchy) {
            hierarchy = mdHierarchy == null ? null : getMdHierarchy(mdHierarchy.getName());
            if (mdHierarchy != null && hierarchy == null) {
                throw new BIBaseRuntimeException(name + " has no hierarchy " + mdHierarchy.getName()); //$NON-NLS-1$
            }
            if (hierarchy != null) {
                hierarchy.active = true;
            }
        }

        public IUnmodifiableList<IMdHierarchy> getMdHierarchies() {
            return new NamedList<IMdHierarchy>(hierarchies);
        }

        public IUnmodifiableList<IMdHierarchy> getAllMdHierarchies() { return getMdHierarchies(); }

        public QvHierarchy getMdHierarchy(String hierarchyName) {
            for (QvHierarchy candidate : hierarchies) {
                if (candidate.name.equals(hierarchyName)) {
                    return candidate;
                }
            }
            return null;
        }

        public boolean supportsFlatMode() { return true; }

        public boolean isStructure() { return false; }

        public boolean isCompound() { return false; }

        public Object getResultVisibility() { return resultVisibility; }

        public void setResultVisibility(Visibility visibility) { resultVisibility = visibility; }

        public IUnmodifiableList<IQvResultSetAccessMode> getResultSetAccessModes() {
            return new NamedList<IQvResultSetAccessMode>(Collections.<IQvResultSetAccessMode>emptyList());
        }

        public void setResultSetAccessMode(IQvResultSetAccessMode mode) {
            throw new UnsupportedOperationException("setResultSetAccessMode"); //$NON-NLS-1$
        }

        public boolean supportsResultSetAccessModes() { return false; }

        public QvMember getMember(String memberName) { return member(memberName); }

        public QvMember getMember(String memberName, Presentation presentation) {
            if (presentation != null && presentation.isTextPresentation()) {
                for (QvMember member : members) {
                    if (member.text.equals(memberName)) {
                        return member;
                    }
                }
                return null;
            }
            return member(memberName);
        }

        public Object getMemberByIdentifier(String identifier) { return member(identifier); }

        public List<IInfoObjectMember> getMembers() { return new ArrayList<IInfoObjectMember>(members); }

        public List<IInfoObjectMember> getMembers(int maxCount) {
            return new ArrayList<IInfoObjectMember>(members.subList(0, Math.min(maxCount, members.size())));
        }

        public List<IInfoObjectMember> getMembers(IRange range) {
            throw new UnsupportedOperationException("getMembers(IRange)"); //$NON-NLS-1$
        }

        public List<IInfoObjectMember> getMembersSubList(Object selection, Object sorting, int start, int end) {
            List<IInfoObjectMember> all = getMembers();
            int from = Math.min(start, all.size());
            return new ArrayList<IInfoObjectMember>(all.subList(from, end < 0 ? all.size() : Math.max(from, Math.min(all.size(), end))));
        }

        public int countMembers(Object selection, Object sorting) { return members.size(); }

        public ValueType getMemberNameValueType() { return ValueType.STRING; }

        public ISelectionCapabilities getMemberAccessSelectionCapabilities() {
            return selectionCapabilities(false, false);
        }

        public boolean supportsSelectionState() { return true; }

        public IComponentList getSelectionState() { return selection; }

        public ILiteralMember createPresentationLiteralMember() {
            throw new UnsupportedOperationException("createPresentationLiteralMember"); //$NON-NLS-1$
        }

        public Object createSelectionComponent(Selection.ComponentType type) {
            throw new UnsupportedOperationException("createSelectionComponent"); //$NON-NLS-1$
        }
    }

    /** The members of the key figure structure are the provider's key figures. */
    final class KeyFigureStructure extends QvCharacteristic implements IQvStructure, IStructure {
        KeyFigureStructure(QvAxis axis) {
            super(KEY_FIGURE_STRUCTURE, "Key Figures", -1, axis); //$NON-NLS-1$
        }

        @Override
        public boolean isStructure() { return true; }

        public boolean containsKeyfigures() { return true; }

        public IComponentList getEffectiveSelection() {
            throw new UnsupportedOperationException("getEffectiveSelection"); //$NON-NLS-1$
        }
    }

    /** A selection of single members, with an interval or several components where asked; no nodes, patterns or ranges. */
    static ISelectionCapabilities selectionCapabilities(final boolean interval, final boolean multipleComponents) {
        return new ISelectionCapabilities() {
            public boolean supportsInterval() { return interval; }

            public boolean supportsMultipleComponents() { return multipleComponents; }

            public boolean supportsNodeSelection() { return false; }

            public boolean supportsPattern() { return false; }

            public boolean supportsRange() { return false; }

            public boolean supportsSingleMember() { return true; }
        };
    }

    /** The selection of a characteristic: the single members a query view is restricted to. */
    static class MemberSelection implements IComponentList {
        private final List<IComponent> components = new ArrayList<IComponent>();

        public List<IComponent> getComponents() { return components; }

        public void addMember(final IInfoObjectMember member) {
            components.add(new IComponent() {
                public IInfoObjectMember getSingleMember() { return member; }

                public List<IInfoObjectMember> getSingleMembers() { return Collections.singletonList(member); }

                public Selection.ComponentType getType() { return Selection.ComponentType.SINGLE_MEMBER; }

                public String getDisplayString(boolean withTexts) {
                    return withTexts ? member.getText() : member.getName();
                }
            });
        }

        public void add(IRange range) {
            throw new UnsupportedOperationException("Ranges are not held by the stand-in"); //$NON-NLS-1$
        }

        public void copyContent(IComponentList other) {
            components.clear();
            components.addAll(other.getComponents());
        }

        public IInfoObjectMember getSingleMember() {
            List<IInfoObjectMember> members = getSingleMembers();
            return members.size() == 1 ? members.get(0) : null;
        }

        public List<IInfoObjectMember> getSingleMembers() {
            List<IInfoObjectMember> members = new ArrayList<IInfoObjectMember>();
            for (IComponent component : components) {
                members.addAll(component.getSingleMembers());
            }
            return members;
        }

        public Selection.ComponentType getType() { return Selection.ComponentType.CHARACTERISTIC_SELECTION; }

        public String getDisplayString(boolean withTexts) {
            StringBuilder text = new StringBuilder();
            for (IComponent component : components) {
                text.append(text.length() == 0 ? "" : ";").append(component.getDisplayString(withTexts)); //$NON-NLS-1$ //$NON-NLS-2$
            }
            return text.toString();
        }
    }

    // ------------------------------------------------------------------ members

    /** A member of a characteristic, or a key figure of the structure. */
    class QvMember implements IQvCharacteristicMember, IQvStructureMember {
        final QvCharacteristic characteristic;
        final String key;
        final String text;

        QvMember(QvCharacteristic characteristic, String key, String text) {
            this.characteristic = characteristic;
            this.key = key;
            this.text = text;
        }

        public IQvCharacteristic getCharacteristic() { return characteristic; }

        public String getName() { return key; }

        public String getText() { return text; }

        public MemberType getType() { return MemberType.MEMBER; }

        public String getValue(Presentation presentation) {
            return presentation != null && presentation.isTextPresentation() ? text : key;
        }

        public String getValue(Presentation presentation, PresentationType type) { return getValue(presentation); }

        public String getDisplayString() { return text; }

        public String getGlobalMemberIdentifier() { return characteristic.getName() + '/' + key; }

        public String getInputStringForSelection() { return key; }

        public boolean hasInputStringForSelection() { return true; }

        /** The member's value of the attribute, the same for each presentation; null where the member has none. */
        public IAttributeMember getAttributeMember(IAttribute attribute) {
            final String value = ((QvAttribute) attribute).data.values.get(key);
            return value == null ? null : presentation -> value;
        }

        public Date getDate() { return null; }

        public INode getNode() { return null; }

        @Override
        public String toString() { return getGlobalMemberIdentifier(); }
    }

    /** A display attribute of a characteristic: its value of a member is read as a text; shown in the result set by that. */
    static final class QvAttribute implements IAttribute {
        final InfoProvider.Attribute data;
        final NamedList<Presentation> resultSetPresentations = new NamedList<Presentation>(
                Collections.singletonList(Presentation.TEXT));

        QvAttribute(InfoProvider.Attribute data) {
            this.data = data;
        }

        public String getName() { return data.name; }

        public String getText() { return data.text; }

        public IRestrictedModifiableList<Presentation> getPresentations() {
            return new NamedList<Presentation>(Collections.singletonList(Presentation.TEXT));
        }

        public IRestrictedModifiableList<Presentation> getPresentationsForType(PresentationType type) {
            return type == PresentationType.RESULT_SET ? resultSetPresentations
                    : new NamedList<Presentation>(Collections.<Presentation>emptyList());
        }
    }

    // ------------------------------------------------------------------ hierarchies

    /**
     * A hierarchy of a characteristic: its text nodes and leaves (the characteristic's members), levels numbered from 1
     * at the roots. Active, it shows in the rows from its roots, or from the topmost nodes selected on the
     * characteristic or by a hierarchy node variable, down to its initial drill level (all levels when none is set),
     * a drill operation on a node expanding it to its drill level or collapsing it.
     */
    final class QvHierarchy implements IQvHierarchy, IObject {
        final QvCharacteristic characteristic;
        final InfoProvider.Hierarchy data;
        final String name;
        final LinkedHashMap<String, QvNode> nodes = new LinkedHashMap<String, QvNode>();
        final List<QvNode> roots = new ArrayList<QvNode>();
        /** The nodes, each followed by the nodes below it. */
        final List<QvNode> ordered = new ArrayList<QvNode>();
        final List<ILevel> levels = new ArrayList<ILevel>();
        boolean active;
        private int initialDrillLevel;

        QvHierarchy(QvCharacteristic characteristic, InfoProvider.Hierarchy data) {
            this.characteristic = characteristic;
            this.data = data;
            this.name = data.name;
            for (Map.Entry<String, String[]> node : data.nodes.entrySet()) {
                QvNode parent = nodes.get(node.getValue()[1]);
                QvNode added = new QvNode(this, node.getKey(), node.getValue()[0], parent,
                        characteristic.members.contains(characteristic.member(node.getKey())));
                nodes.put(node.getKey(), added);
                (parent == null ? roots : parent.children).add(added);
            }
            order(roots);
        }

        private void order(List<QvNode> level) {
            for (QvNode node : level) {
                ordered.add(node);
                while (levels.size() < node.level) {
                    final int number = levels.size() + 1;
                    levels.add(new ILevel() {
                        public int getLevelNumber() { return number; }

                        public String getLevelText() { return String.format("Level %02d", number); } //$NON-NLS-1$
                    });
                }
                order(node.children);
            }
        }

        /** The shown nodes that a fact of that member key counts for, from the topmost down to its leaf. */
        List<QvMember> shown(String key) {
            List<QvNode> path = new ArrayList<QvNode>();
            for (QvNode node = nodes.get(key); node != null; node = node.parent) {
                path.add(0, node);
            }
            List<IInfoObjectMember> selected = new ArrayList<IInfoObjectMember>(characteristic.selection.getSingleMembers());
            selected.addAll(variableProcessor.nodesOf(characteristic.name, name));
            int top = selected.isEmpty() ? 0 : -1;
            for (int i = 0; i < path.size() && top < 0; i++) {
                for (IInfoObjectMember member : selected) {
                    top = member.getName().equals(path.get(i).key) ? i : top;
                }
            }
            List<QvMember> shown = new ArrayList<QvMember>();
            int depth = top < 0 || path.isEmpty() ? -1
                    : initialDrillLevel > 0 ? Math.max(0, initialDrillLevel - path.get(top).level) : Integer.MAX_VALUE;
            for (int i = Math.max(top, 0); depth >= 0 && i < path.size(); i++) {
                shown.add(path.get(i));
                for (IQvDrillOperation drill : drillOperations) {
                    if (drill.getDrillPathElement(drill.getDrillPathCount() - 1).getCharacteristicMember() == path.get(i)) {
                        depth = drill.getDrillState() == Hierarchy.DrillState.COLLAPSED ? 0 : drill.getDrillLevel();
                    }
                }
                depth--;
            }
            return shown;
        }

        public String getName() { return name; }

        public String getHierarchyName() { return name; }

        public String getText() { return data.text; }

        public String getVersion() { return ""; } //$NON-NLS-1$

        public IMdHierarchy getMdHierarchy() { return this; }

        public IUnmodifiableList<ILevel> getLevels() { return new NamedList<ILevel>(levels); }

        public ILevel getMaximumLevel() { return levels.isEmpty() ? null : levels.get(levels.size() - 1); }

        public List<IInfoObjectMember> getMembers(IRange range) {
            throw new UnsupportedOperationException("getMembers(IRange)"); //$NON-NLS-1$
        }

        public ICharacteristicMember getNode(String key) { return nodes.get(key); }

        /** No node of another type (such as a node of members not assigned) is held. */
        public INode getNode(String nodeTypeName, String memberName) { return null; }

        public IQvNode getParent(ICharacteristicMember member) {
            QvNode node = nodes.get(member.getName());
            return node == null ? null : node.parent;
        }

        public IQvNode getParent(IQvStructureMember member) { return null; }

        public IUnmodifiableList<ICharacteristicMember> getRootNodes() { return new NamedList<ICharacteristicMember>(roots); }

        public boolean isActive() { return active; }

        public void setActive(boolean active) { this.active = active; }

        public void setInitialDrillLevel(int level) { initialDrillLevel = level; }

        public int getInitialDrillLevel() { return initialDrillLevel; }

        public boolean supportsNoneUniqueLeaves() { return false; }

        /** Starts at the roots; drilling to a level shows the nodes down to it. */
        public IDrillManager createMemberAccessDrillManager() {
            return new IDrillManager() {
                private int drillLevel = 1;

                public void drillToLevel(int levelNumber) { drillLevel = levelNumber; }

                public List<IDrillManagerNode> getNodes() {
                    List<IDrillManagerNode> shown = new ArrayList<IDrillManagerNode>();
                    for (final QvNode node : ordered) {
                        if (node.level <= drillLevel) {
                            shown.add(() -> node);
                        }
                    }
                    return shown;
                }
            };
        }
    }

    /** A node of a hierarchy: a text node, or a leaf that is a member of the characteristic. */
    final class QvNode extends QvMember implements IQvNode {
        final QvHierarchy hierarchy;
        final QvNode parent;
        final List<QvNode> children = new ArrayList<QvNode>();
        final int level;
        final boolean leaf;

        QvNode(QvHierarchy hierarchy, String key, String text, QvNode parent, boolean leaf) {
            super(hierarchy.characteristic, key, text);
            this.hierarchy = hierarchy;
            this.parent = parent;
            this.level = parent == null ? 1 : parent.level + 1;
            this.leaf = leaf;
        }

        /** Whether the leaf of that key stands below this node. */
        boolean isAbove(String key) {
            QvNode node = hierarchy.nodes.get(key);
            return node != null && isDescendantNode(node);
        }

        @Override
        public MemberType getType() { return leaf ? MemberType.MEMBER : MemberType.NODE; }

        @Override
        public QvNode getNode() { return this; }

        public int countChildren() { return children.size(); }

        public IUnmodifiableList<ICharacteristicMember> getChildren() { return new NamedList<ICharacteristicMember>(children); }

        public IUnmodifiableList<ICharacteristicMember> getChildren(int from, int to) {
            int start = Math.min(from, children.size());
            return new NamedList<ICharacteristicMember>(children.subList(start, Math.max(start, Math.min(children.size(), to))));
        }

        public IUnmodifiableList<ICharacteristicMember> getChildren(int maxLevelNumber) {
            return level < maxLevelNumber ? getChildren() : new NamedList<ICharacteristicMember>(Collections.<ICharacteristicMember>emptyList());
        }

        public ILevel getLevel() { return hierarchy.levels.get(level - 1); }

        public IHierarchy getHierarchy() { return hierarchy; }

        public boolean isDescendantNode(INode node) {
            for (QvNode above = ((QvNode) node).parent; above != null; above = above.parent) {
                if (above == this) {
                    return true;
                }
            }
            return false;
        }

        public String getNodeName() { return key; }

        /** The characteristic for a leaf, the info object of text nodes for a text node. */
        public IInfoObject getNodeType() { return leaf ? characteristic : TEXT_NODE; }

        public QvNode getParent() { return parent; }

        public boolean hasParent() { return parent != null; }

        public boolean isLeaf() { return leaf; }
    }

    /** The info object of the text nodes of hierarchies: they are read by key and text. */
    static final IInfoObject TEXT_NODE = new IInfoObject() {
        public String getName() { return "0HIER_NODE"; } //$NON-NLS-1$

        public IRestrictedModifiableList<Presentation> getPresentations() {
            return new NamedList<Presentation>(java.util.Arrays.asList(Presentation.KEY, Presentation.TEXT));
        }

        public IRestrictedModifiableList<Presentation> getPresentationsForType(PresentationType type) {
            return new NamedList<Presentation>(Collections.singletonList(Presentation.TEXT));
        }
    };

    /** Expands or collapses the node at the end of its path. */
    final class QvDrillOperation implements IQvDrillOperation {
        private final List<IQvCharacteristicMember> path = new ArrayList<IQvCharacteristicMember>();
        private int drillLevel;
        private Object drillState = Hierarchy.DrillState.EXPANDED;

        public void addDrillPathMember(IQvCharacteristicMember member) { path.add(member); }

        public IQvCharacteristic getCharacteristicForDrillOperation() { return path.get(0).getCharacteristic(); }

        public int getDrillLevel() { return drillLevel; }

        public void setDrillLevel(int level) { drillLevel = level; }

        public int getDrillPathCount() { return path.size(); }

        public IQvDrillPathElement getDrillPathElement(int index) {
            final IQvCharacteristicMember member = path.get(index);
            return () -> member;
        }

        public Object getDrillState() { return drillState; }

        public void setDrillState(Object state) { drillState = state; }
    }

    // ------------------------------------------------------------------ data cells

    final class QvDataCell implements IQvDataCell {
        final QvMember member;
        private boolean cumulated;
        private DataCell.DetailCalculation detailCalculation = DataCell.DetailCalculation.NONE;

        QvDataCell(QvMember member) {
            this.member = member;
        }

        public String getName() { return member.key; }

        public String getText() { return member.text; }

        public IMdKeyfigure getKeyfigure() {
            return new IMdKeyfigure() {
                public String getName() { return member.key; }

                public String getText() { return member.text; }
            };
        }

        public DataCell.AggregationMode getAggregationMode() { return DataCell.AggregationMode.SUM; }

        public ValueType getBaseValueType() { return ValueType.DOUBLE; }

        public int getScalingFactor() { return 0; }

        public IQvStructureMember getStructureMember(int index) { return member; }

        public IQvStructureMember getStructureMember(IQvStructure structure) { return member; }

        public DataCell.DetailCalculation getDetailCalculation() { return detailCalculation; }

        public void setDetailCalculation(DataCell.DetailCalculation calculation) { detailCalculation = calculation; }

        /**
         * The result calculation is dropped in this stub and changes no value of the result set.
         * In BICS, it sets how the result values of the data cell are calculated.
         */
        public void setResultCalculation(DataCell.ResultCalculation calculation) {
        }

        public boolean isCumulated() { return cumulated; }

        public void setCumulation(boolean cumulation) { cumulated = cumulation; }

        public boolean isBaseValueCurrencyAware() { return false; }

        public boolean isBaseValueUnitAware() { return false; }

        public boolean supportsBaseValueCurrencyUnitAwareness() { return false; }
    }

    // ------------------------------------------------------------------ axes and result set

    final class QvAxis implements IQvAxis {
        final Axis name;
        final List<IQvCharacteristic> characteristics = new ArrayList<IQvCharacteristic>();
        final List<QvTuple> tuples = new ArrayList<QvTuple>();
        private boolean symmetricDrillMode;

        QvAxis(Axis name) {
            this.name = name;
        }

        public Axis getAxisName() { return name; }

        public IQvAxis getAxis() { return this; }

        /** A characteristic added to the list, or set at a place of it, moves to this axis at that place. */
        public IUnmodifiableList<IQvCharacteristic> getCharacteristics() {
            return new NamedList<IQvCharacteristic>(characteristics) {
                private static final long serialVersionUID = 1L;

                @Override
                public boolean add(IQvCharacteristic characteristic) {
                    moveHere((QvCharacteristic) characteristic, characteristics.size());
                    return super.add(characteristic);
                }

                @Override
                public IQvCharacteristic set(int index, IQvCharacteristic characteristic) {
                    moveHere((QvCharacteristic) characteristic, index);
                    return super.set(index, characteristic);
                }
            };
        }

        private void moveHere(QvCharacteristic characteristic, int index) {
            characteristic.axis.characteristics.remove(characteristic);
            characteristic.axis = this;
            characteristics.add(Math.min(index, characteristics.size()), characteristic);
        }

        public IUnmodifiableList<IQvCharacteristic> getCharacteristicsExt() { return getCharacteristics(); }

        public int countCharacteristics() { return characteristics.size(); }

        public IRsAxisTuple getTuple(int index) { return tuples.get(index); }

        public int getTuplesCount() { return tuples.size(); }

        public int size() { return tuples.size(); }

        public boolean hasSymmetricDrillMode() { return symmetricDrillMode; }

        public void setSymmetricDrillMode(boolean mode) { symmetricDrillMode = mode; }

        public void setHierarchyState(boolean state) {
        }

        /**
         * The mode is ignored in this stub, so rows whose sums are all zero stay in the result
         * set. In BICS, zero suppression can remove such tuples from the axis.
         */
        public void setZeroTupleSuppressionMode(ZeroSuppressionMode mode) {
        }
    }

    static final class QvTuple implements IRsAxisTuple {
        final List<QvElement> elements = new ArrayList<QvElement>();

        QvTuple(QvMember[] members) {
            this(members, new HashMap<String, QvElement>());
        }

        /**
         * The elements of the members; a member shares its element with the rows that hold it after the same members,
         * and a node's element is the parent of the elements of its children shown after the same members.
         */
        QvTuple(QvMember[] members, Map<String, QvElement> shared) {
            String before = ""; //$NON-NLS-1$
            for (QvMember member : members) {
                QvElement element = shared.get(before + member);
                if (element == null) {
                    QvNode parent = member instanceof QvNode ? ((QvNode) member).parent : null;
                    element = new QvElement(member, parent == null ? null : shared.get(before + parent));
                    shared.put(before + member, element);
                }
                elements.add(element);
                before += member + ";"; //$NON-NLS-1$
            }
        }

        public IRsAxisTupleElement getElement(int index) { return elements.get(index); }

        public int size() { return elements.size(); }
    }

    /** A tuple element: the element of the parent node shown above it, if any, and of the children shown below it. */
    static final class QvElement implements IRsAxisTupleElement {
        final QvMember member;
        final QvElement parent;
        final List<IRsAxisTupleElement> children = new ArrayList<IRsAxisTupleElement>();

        QvElement(QvMember member, QvElement parent) {
            this.member = member;
            this.parent = parent;
            if (parent != null) {
                parent.children.add(this);
            }
        }

        public IQvCharacteristicMember getCharacteristicMember() { return member; }

        public IRsAxisTupleElement getParent() { return parent; }

        public boolean hasChildren() { return !children.isEmpty(); }

        public List<IRsAxisTupleElement> getChildrenList() { return new ArrayList<IRsAxisTupleElement>(children); }

        public Iterator<IRsAxisTupleElement> getChildrenExt() { return getChildrenList().iterator(); }

        public int getDisplayLevel() { return parent == null ? 0 : parent.getDisplayLevel() + 1; }
    }

    final class QvResultSet implements IResultSet {
        private final List<double[]> cells;
        private final long size;
        private final ResultSet.State state;

        QvResultSet(List<double[]> cells, long size, ResultSet.State state) {
            this.cells = cells;
            this.size = size;
            this.state = state;
        }

        public IQvAxis getRowsAxis() { return rows; }

        public IQvAxis getColumnsAxis() { return columns; }

        public IQueryView getQueryView() { return QueryViewImpl.this; }

        public long getResultSetSize() { return size; }

        public ResultSet.State getState() { return state; }

        public IRsDataCell getDataCell(int column, int row) {
            return new QvResultCell(dataCells.get(column), cells.get(row)[column]);
        }
    }

    static final class QvResultCell implements IRsDataCell {
        private final QvDataCell dataCell;
        private final double value;

        QvResultCell(QvDataCell dataCell, double value) {
            this.dataCell = dataCell;
            this.value = value;
        }

        public IQvDataCell getDataCell() { return dataCell; }

        public double getValue() { return value; }

        public String getValueString() { return String.valueOf(value); }

        public String getFormattedValue() { return String.format("%,.2f", value); } //$NON-NLS-1$

        public ValueType getValueType() { return ValueType.DOUBLE; }

        public ResultSet.ValueException getBaseValueException() {
            return value == 0 ? ResultSet.ValueException.ZERO : ResultSet.ValueException.NORMAL;
        }

        /**
         * Every value in this stub has no currency or unit and an empty formatted unit. A BICS
         * result cell gives the currency or unit of a key figure that carries one.
         */
        public IRsCurrencyUnit getCurrencyUnit() {
            return new IRsCurrencyUnit() {
                public String getFormatted() { return ""; } //$NON-NLS-1$

                public boolean hasCurrency() { return false; }

                public boolean hasUnit() { return false; }
            };
        }

        public Date getDate() { return null; }

        public long getTimeSpan() { return 0; }
    }
}
