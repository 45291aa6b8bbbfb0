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
import com.sap.ip.bi.bics.dataaccess.base.IRestrictedModifiableList;
import com.sap.ip.bi.bics.dataaccess.base.constants.Axis;
import com.sap.ip.bi.bics.dataaccess.base.constants.DataCell;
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
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvHierarchy;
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
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ILiteralMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IStructure;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.INode;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponent;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponentList;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IRange;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.ISelectionCapabilities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A query view on an in-memory {@link InfoProvider}: the characteristics drilled down by the provider stand in the
 * rows, its key figures (a structure) in the columns, the others are free. Its result set sums the provider's facts by
 * the members of the rows' characteristics, restricted by the values submitted to the variables of its query
 * ({@link VariableProcessorImpl}); characteristics and key figures have no hierarchies or attributes. What the BICS
 * client does not ask of a query view throws {@link UnsupportedOperationException}.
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
        return new NamedList<IQvCondition>(Collections.<IQvCondition>emptyList());
    }

    public IModifiableList<IQvDrillOperation> getDrillOperations() {
        return new NamedList<IQvDrillOperation>(Collections.<IQvDrillOperation>emptyList());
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
     * Sums the facts by the member keys of the rows' characteristics (in the order of their members), one column per
     * key figure. Rows or cells past the size limit give a result set whose state says so.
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
            QvMember[] tuple = new QvMember[drilled.size()];
            StringBuilder order = new StringBuilder();
            for (int c = 0; c < tuple.length; c++) {
                QvCharacteristic characteristic = drilled.get(c);
                tuple[c] = characteristic.member(keys[characteristic.index]);
                order.append(String.format("%08d", characteristic.members.indexOf(tuple[c]))); //$NON-NLS-1$
            }
            double[] sum = sums.get(order.toString());
            if (sum == null) {
                sum = new double[keyFigureCount];
                sums.put(order.toString(), sum);
                tuples.put(order.toString(), tuple);
            }
            double[] values = provider.factValues.get(f);
            for (int k = 0; k < keyFigureCount; k++) {
                sum[k] += values[k];
            }
        }
        rows.tuples.clear();
        for (QvMember[] tuple : tuples.values()) {
            rows.tuples.add(new QvTuple(tuple));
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

    /**
     * Whether a fact has, for each characteristic whose selection holds members, one of those members, and is admitted
     * by the submitted variables.
     */
    private boolean isSelected(String[] keys) {
        if (!variableProcessor.admits(keys)) {
            return false;
        }
        for (QvCharacteristic characteristic : characteristics) {
            List<IInfoObjectMember> selected = characteristic.selection.getSingleMembers();
            if (!selected.isEmpty() && !selected.contains(characteristic.member(keys[characteristic.index]))) {
                return false;
            }
        }
        return true;
    }

    public IQvDrillOperation createDrillOperation() {
        throw new UnsupportedOperationException("createDrillOperation"); //$NON-NLS-1$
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

    /** A characteristic of the provider, with its members; it is read flat. */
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

        QvCharacteristic(String name, String text, int index, QvAxis axis) {
            this.name = name;
            this.text = text;
            this.index = index;
            this.axis = axis;
        }

        QvMember member(String key) {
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

        public IAttribute getAttribute(String attributeName) { return null; }

        public IUnmodifiableList<IAttribute> getAttributes() {
            return new NamedList<IAttribute>(Collections.<IAttribute>emptyList());
        }

        public IModifiableList<IAttribute> getAttributesForPresentationType(PresentationType type) {
            return new NamedList<IAttribute>(Collections.<IAttribute>emptyList());
        }

        public IModifiableList<IAttribute> getMemberAccessAttributes() {
            return new NamedList<IAttribute>(Collections.<IAttribute>emptyList());
        }

        public IQvHierarchy getHierarchy() { return null; }

        public boolean isHierarchyAssigned() { return false; }

        public void setHierarchy(IMdHierarchy hierarchy) {
            throw new UnsupportedOperationException("setHierarchy"); //$NON-NLS-1$
        }

        public IUnmodifiableList<IMdHierarchy> getMdHierarchies() {
            return new NamedList<IMdHierarchy>(Collections.<IMdHierarchy>emptyList());
        }

        public IUnmodifiableList<IMdHierarchy> getAllMdHierarchies() { return getMdHierarchies(); }

        public IMdHierarchy getMdHierarchy(String hierarchyName) { return null; }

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

        public List<IInfoObjectMember> getMembersSubList(Object selection, Object sorting, int start, int count) {
            List<IInfoObjectMember> all = getMembers();
            int from = Math.min(start, all.size());
            return new ArrayList<IInfoObjectMember>(all.subList(from, count < 0 ? all.size() : Math.min(all.size(), from + count)));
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
    final class QvMember implements IQvCharacteristicMember, IQvStructureMember {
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

        public IAttributeMember getAttributeMember(IAttribute attribute) { return null; }

        public Date getDate() { return null; }

        public INode getNode() { return null; }

        @Override
        public String toString() { return getGlobalMemberIdentifier(); }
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

        public void setZeroTupleSuppressionMode(ZeroSuppressionMode mode) {
        }
    }

    static final class QvTuple implements IRsAxisTuple {
        final List<QvElement> elements = new ArrayList<QvElement>();

        QvTuple(QvMember[] members) {
            for (QvMember member : members) {
                elements.add(new QvElement(member));
            }
        }

        public IRsAxisTupleElement getElement(int index) { return elements.get(index); }

        public int size() { return elements.size(); }
    }

    /** A flat tuple element: no parent, no children. */
    static final class QvElement implements IRsAxisTupleElement {
        final QvMember member;

        QvElement(QvMember member) {
            this.member = member;
        }

        public IQvCharacteristicMember getCharacteristicMember() { return member; }

        public IRsAxisTupleElement getParent() { return null; }

        public boolean hasChildren() { return false; }

        public List<IRsAxisTupleElement> getChildrenList() { return new ArrayList<IRsAxisTupleElement>(); }

        public Iterator<IRsAxisTupleElement> getChildrenExt() { return getChildrenList().iterator(); }

        public int getDisplayLevel() { return 0; }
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
