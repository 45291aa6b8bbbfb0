// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.impl.queryview;

import com.sap.ip.bi.base.application.IApplicationBase;
import com.sap.ip.bi.base.application.base.IObject;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.base.application.variableprocessor.IProcessorVariable;
import com.sap.ip.bi.base.application.variableprocessor.IVariableProcessor;
import com.sap.ip.bi.base.application.variables.ITextVariable;
import com.sap.ip.bi.base.application.variables.VariableSubType;
import com.sap.ip.bi.base.application.variables.VariableType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection;
import com.sap.ip.bi.bics.dataaccess.consumer.impl.queryview.InfoProvider.VariableSelection;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponent;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IInterval;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.ISelectionCapabilities;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.ICharacteristicMemberVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.IHierarchyVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.IVariableCharacteristic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The variable processor of a query view on a query that declares variables ({@link InfoProvider#variable}). A
 * characteristic member variable is one whose value is the selection state of its own copy of the
 * characteristic, set member by member or by an input string ({@code F1}, {@code F1; F2}, {@code F1 - F3}); it starts
 * with its default. Submitting refuses while a mandatory variable has no value, as a BW system does; else the view
 * keeps only the facts whose member of each answered variable's characteristic is among its values. A hierarchy node
 * variable is one whose value is a node of its hierarchy: it keeps the facts of the leaves below the node, and the view
 * shows its characteristic in that hierarchy from the node down. A hierarchy variable's value is a hierarchy of its
 * characteristic (its objects are the characteristic's hierarchies); submitted, that hierarchy is assigned and active
 * in the view. A formula variable's value is a number, a text variable's a string: they are kept as given, and
 * restrict nothing. Until a submission succeeds the view gives no data.
 */
final class VariableProcessorImpl implements IVariableProcessor {
    private final List<ProcessorVariable> variables = new ArrayList<ProcessorVariable>();
    private final IApplicationBase application;
    /** The value of each characteristic member variable as submitted last, or null before a submission succeeds. */
    private Map<Variable, List<IComponent>> submitted;

    VariableProcessorImpl(QueryViewImpl view, List<InfoProvider.Variable> definitions) {
        this.application = (IApplicationBase) view.getApplication();
        for (InfoProvider.Variable definition : definitions) {
            if (definition.type == VariableType.DOUBLE || definition.type == VariableType.TEXT) {
                variables.add(definition.type == VariableType.TEXT ? new TextVariable(definition) : new FormulaVariable(definition));
                continue;
            }
            QueryViewImpl.QvCharacteristic characteristic = (QueryViewImpl.QvCharacteristic) view.getCharacteristic(definition.characteristic);
            if (definition.type == VariableType.HIERARCHY) {
                variables.add(new HierarchyVariable(definition, characteristic));
                continue;
            }
            if (definition.type == VariableType.HIERARCHY_NODE) {
                // the query shows the characteristic in the hierarchy of the variable
                characteristic.setHierarchy(characteristic.getMdHierarchy(definition.hierarchy));
            }
            Variable variable = new Variable(definition, new VariableCharacteristic(view, characteristic, definition));
            variable.setInputString(String.join(definition.selection == VariableSelection.INTERVAL ? " - " : "; ", //$NON-NLS-1$ //$NON-NLS-2$
                    definition.defaultKeys));
            variables.add(variable);
        }
    }

    boolean hasVariables() {
        return !variables.isEmpty();
    }

    /** Whether the submitted variables admit a fact (its member key of each characteristic). */
    boolean admits(String[] keys) {
        if (variables.isEmpty()) {
            return true;
        }
        if (submitted == null) {
            return false;
        }
        for (Map.Entry<Variable, List<IComponent>> value : submitted.entrySet()) {
            if (!value.getValue().isEmpty() && !admits(value.getValue(), keys[value.getKey().characteristic.index])) {
                return false;
            }
        }
        return true;
    }

    /** The nodes of that hierarchy of a characteristic that the submitted hierarchy node variables hold. */
    List<IInfoObjectMember> nodesOf(String characteristicName, String hierarchyName) {
        List<IInfoObjectMember> nodes = new ArrayList<IInfoObjectMember>();
        for (Map.Entry<Variable, List<IComponent>> value : submitted == null ? Collections.<Map.Entry<Variable, List<IComponent>>>emptySet()
                : submitted.entrySet()) {
            if (value.getKey().characteristic.name.equals(characteristicName) && hierarchyName.equals(value.getKey().definition.hierarchy)) {
                for (IComponent component : value.getValue()) {
                    nodes.addAll(component.getSingleMembers());
                }
            }
        }
        return nodes;
    }

    /** Whether a member key is one of the single members (or below one of the nodes) or within one of the intervals of a value. */
    private static boolean admits(List<IComponent> value, String key) {
        for (IComponent component : value) {
            if (component instanceof IInterval ? key.compareTo(((IInterval) component).getLow().getName()) >= 0
                    && key.compareTo(((IInterval) component).getHigh().getName()) <= 0
                    : QueryViewImpl.covers(component.getSingleMember(), key)) {
                return true;
            }
        }
        return false;
    }

    public boolean applySampleValues(boolean arg0) {
        for (ProcessorVariable variable : variables) {
            variable.applySampleValue(arg0);
        }
        return checkValues(arg0);
    }

    public boolean checkValues(boolean arg0) {
        for (ProcessorVariable variable : variables) {
            if (!variable.checkValue(arg0)) {
                return false;
            }
        }
        return true;
    }

    public String getDisplayString() {
        StringBuilder text = new StringBuilder();
        for (ProcessorVariable variable : variables) {
            text.append(variable.definition.name).append(" = ").append(variable.getInputString()).append('\n'); //$NON-NLS-1$
        }
        return text.toString();
    }

    public IUnmodifiableList<IProcessorVariable> getInputVariables() {
        return new QueryViewImpl.NamedList<IProcessorVariable>(variables);
    }

    public List<IProcessorVariable> getVariablesByTechnicalName(String name) {
        List<IProcessorVariable> found = new ArrayList<IProcessorVariable>();
        for (ProcessorVariable variable : variables) {
            if (variable.definition.name.equals(name)) {
                found.add(variable);
            }
        }
        return found;
    }

    /** Refused while a variable holds no valid value: the application's message manager then holds a message naming each. */
    public boolean submitVariables() {
        boolean valid = true;
        for (ProcessorVariable variable : variables) {
            if (!variable.checkValue(true)) {
                application.getMessageManager().addMessage("Variable " + variable.getTechnicalName() + " (" + variable.getText() //$NON-NLS-1$ //$NON-NLS-2$
                        + ") holds no valid value"); //$NON-NLS-1$
                valid = false;
            }
        }
        if (!valid) {
            return false;
        }
        submitted = new HashMap<Variable, List<IComponent>>();
        for (ProcessorVariable variable : variables) {
            if (variable instanceof Variable) {
                submitted.put((Variable) variable, new ArrayList<IComponent>(((Variable) variable).characteristic.getSelectionState().getComponents()));
            } else if (variable instanceof HierarchyVariable && variable.hasInputString()) {
                QueryViewImpl.QvCharacteristic characteristic = ((HierarchyVariable) variable).characteristic;
                characteristic.setHierarchy(characteristic.getMdHierarchy(variable.getInputString()));
            }
        }
        return true;
    }

    /** A variable of the query as its definition declares it. */
    abstract static class ProcessorVariable implements IProcessorVariable {
        final InfoProvider.Variable definition;
        /** The value of a variable whose value is a string (not of a characteristic member variable), kept trimmed. */
        String value = ""; //$NON-NLS-1$

        ProcessorVariable(InfoProvider.Variable definition) {
            this.definition = definition;
        }

        public String getName() { return definition.name; }

        public String getTechnicalName() { return definition.name; }

        public String getText() { return definition.text; }

        public boolean isMandatory() { return definition.mandatory; }

        public int getProcessingPriority() { return 0; }

        public ValueType getValueType() { return ValueType.STRING; }

        public VariableType getVariableType() { return definition.type; }

        public VariableSubType getVariableSubType() {
            return definition.type == VariableType.HIERARCHY_NODE ? VariableSubType.HIERARCHY_NODE : null;
        }

        public boolean hasVariableSubType() { return getVariableSubType() != null; }

        public boolean supportsStringInput() { return true; }

        public boolean isInputEnabled() { return true; }

        public boolean isStateVariable() { return false; }

        public boolean checkValue(boolean arg0) { return !definition.mandatory || hasInputString(); }

        /** A variable without a list of values takes no sample value. */
        public void applySampleValue(boolean arg0) {
        }

        public String getInputString() { return value; }

        public boolean hasInputString() { return !value.isEmpty(); }

        public boolean setInputString(String input) {
            if (!validateInputString(input)) {
                return false;
            }
            value = input.trim();
            return true;
        }
    }

    /** A formula variable; its value is a number, and an input that is not one is refused (kept as it was). */
    static final class FormulaVariable extends ProcessorVariable {
        FormulaVariable(InfoProvider.Variable definition) {
            super(definition);
        }

        @Override
        public ValueType getValueType() { return ValueType.DOUBLE; }

        public boolean validateInputString(String input) {
            try {
                return input.trim().isEmpty() || !Double.isNaN(Double.parseDouble(input.trim()));
            } catch (NumberFormatException e) {
                return false;
            }
        }
    }

    /** A text variable; its value is any string. */
    static final class TextVariable extends ProcessorVariable implements ITextVariable {
        TextVariable(InfoProvider.Variable definition) {
            super(definition);
        }

        public boolean validateInputString(String input) { return true; }
    }

    /** A hierarchy variable; its value is the name of a hierarchy of its characteristic. */
    static final class HierarchyVariable extends ProcessorVariable implements IHierarchyVariable {
        private final QueryViewImpl.QvCharacteristic characteristic;

        HierarchyVariable(InfoProvider.Variable definition, QueryViewImpl.QvCharacteristic characteristic) {
            super(definition);
            this.characteristic = characteristic;
        }

        public String getCharacteristicName() { return characteristic.name; }

        public IUnmodifiableList<IObject> getObjects() {
            return new QueryViewImpl.NamedList<IObject>(characteristic.hierarchies);
        }

        public boolean validateInputString(String input) {
            return input.trim().isEmpty() || characteristic.getMdHierarchy(input.trim()) != null;
        }

        /** A mandatory variable without a value takes the first hierarchy. */
        public void applySampleValue(boolean arg0) {
            if (definition.mandatory && !hasInputString() && !characteristic.hierarchies.isEmpty()) {
                value = characteristic.hierarchies.get(0).name;
            }
        }
    }

    /**
     * A characteristic member variable, or a hierarchy node variable; its value is the selection state of its
     * characteristic.
     */
    static final class Variable extends ProcessorVariable implements ICharacteristicMemberVariable {
        final VariableCharacteristic characteristic;

        Variable(InfoProvider.Variable definition, VariableCharacteristic characteristic) {
            super(definition);
            this.characteristic = characteristic;
        }

        public VariableCharacteristic getCharacteristic() { return characteristic; }

        public IComponent getSelection() { return characteristic.getSelectionState(); }

        /** The keys of the value, separated by "; ", or low and high of an interval separated by " - ". */
        public String getInputString() {
            StringBuilder text = new StringBuilder();
            for (IComponent component : characteristic.getSelectionState().getComponents()) {
                text.append(text.length() == 0 ? "" : "; ").append(component.getDisplayString(false)); //$NON-NLS-1$ //$NON-NLS-2$
            }
            return text.toString();
        }

        public boolean hasInputString() { return !characteristic.getSelectionState().getComponents().isEmpty(); }

        public boolean setInputString(String input) {
            List<IComponent> value = parse(input);
            if (value == null) {
                return false;
            }
            characteristic.getSelectionState().getComponents().clear();
            characteristic.getSelectionState().getComponents().addAll(value);
            return true;
        }

        public boolean validateInputString(String input) { return parse(input) != null; }

        /** The components an input string gives, or null if it names a member the characteristic lacks or too many. */
        private List<IComponent> parse(String input) {
            QueryViewImpl.MemberSelection value = new QueryViewImpl.MemberSelection();
            String[] bounds = input.split(" - "); //$NON-NLS-1$
            if (definition.selection == VariableSelection.INTERVAL && bounds.length == 2) {
                IInterval interval = (IInterval) characteristic.createSelectionComponent(Selection.ComponentType.INTERVAL);
                interval.setLow(characteristic.getMember(bounds[0].trim()));
                interval.setHigh(characteristic.getMember(bounds[1].trim()));
                if (interval.getLow() == null || interval.getHigh() == null) {
                    return null;
                }
                value.getComponents().add(interval);
                return value.getComponents();
            }
            for (String key : input.split(";")) { //$NON-NLS-1$
                IInfoObjectMember member = definition.hierarchy == null ? characteristic.getMember(key.trim())
                        : characteristic.hierarchies.get(0).getNode(key.trim());
                if (member == null && !key.trim().isEmpty()) {
                    return null;
                } else if (member != null) {
                    value.addMember(member);
                }
            }
            return value.getComponents().size() > 1 && definition.selection != VariableSelection.MULTIPLE_VALUES ? null
                    : value.getComponents();
        }

        /** A mandatory variable without a value takes the first member of its characteristic. */
        public void applySampleValue(boolean arg0) {
            if (definition.mandatory && !hasInputString() && !characteristic.members.isEmpty()) {
                characteristic.getSelectionState().addMember(characteristic.members.get(0));
            }
        }
    }

    /**
     * A copy of a characteristic of the view that holds the value of a variable as its selection state; that of a
     * hierarchy node variable holds its hierarchy alone.
     */
    static final class VariableCharacteristic extends QueryViewImpl.QvCharacteristic implements IVariableCharacteristic {
        private final VariableSelection selection;

        VariableCharacteristic(QueryViewImpl view, QueryViewImpl.QvCharacteristic characteristic, InfoProvider.Variable definition) {
            view.super(characteristic.name, characteristic.text, characteristic.index, null);
            this.selection = definition.selection;
            // its members are read by their texts, as the view's characteristics are once the client adds the text
            memberAccessPresentations.add(Presentation.TEXT);
            members.addAll(characteristic.members);
            for (QueryViewImpl.QvHierarchy hierarchy : characteristic.hierarchies) {
                if (hierarchy.name.equals(definition.hierarchy)) {
                    hierarchies.add(view.new QvHierarchy(this, hierarchy.data));
                }
            }
        }

        public ISelectionCapabilities getSelectionStateCapabilities() {
            return QueryViewImpl.selectionCapabilities(selection == VariableSelection.INTERVAL,
                    selection == VariableSelection.MULTIPLE_VALUES);
        }

        @Override
        public Object createSelectionComponent(Selection.ComponentType type) {
            return type == Selection.ComponentType.INTERVAL ? new Interval() : super.createSelectionComponent(type);
        }
    }

    /** The members from low to high (by key). */
    static final class Interval implements IInterval {
        private IInfoObjectMember low;
        private IInfoObjectMember high;

        public IInfoObjectMember getLow() { return low; }

        public IInfoObjectMember getHigh() { return high; }

        public void setLow(IInfoObjectMember member) { low = member; }

        public void setHigh(IInfoObjectMember member) { high = member; }

        public IInfoObjectMember getSingleMember() { return null; }

        public List<IInfoObjectMember> getSingleMembers() { return Collections.emptyList(); }

        public Selection.ComponentType getType() { return Selection.ComponentType.INTERVAL; }

        public String getDisplayString(boolean withTexts) {
            return withTexts ? low.getText() + " - " + high.getText() : low.getName() + " - " + high.getName(); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }
}
