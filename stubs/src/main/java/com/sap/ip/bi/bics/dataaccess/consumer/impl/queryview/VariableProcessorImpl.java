// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.impl.queryview;

import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.base.application.variableprocessor.IProcessorVariable;
import com.sap.ip.bi.base.application.variableprocessor.IVariableProcessor;
import com.sap.ip.bi.base.application.variables.VariableSubType;
import com.sap.ip.bi.base.application.variables.VariableType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection;
import com.sap.ip.bi.bics.dataaccess.consumer.impl.queryview.InfoProvider.VariableSelection;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponent;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IInterval;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.ISelectionCapabilities;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.ICharacteristicMemberVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.IVariableCharacteristic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The variable processor of a query view on a query that declares variables ({@link InfoProvider#variable}). Each
 * variable is a characteristic member variable whose value is the selection state of its own copy of the
 * characteristic, set member by member or by an input string ({@code F1}, {@code F1; F2}, {@code F1 - F3}); it starts
 * with its default. Submitting refuses while a mandatory variable has no value, as a BW system does; else the view
 * keeps only the facts whose member of each answered variable's characteristic is among its values. Until a
 * submission succeeds the view gives no data.
 */
final class VariableProcessorImpl implements IVariableProcessor {
    private final List<Variable> variables = new ArrayList<Variable>();
    /** The value of each variable as submitted last, or null before a submission succeeds. */
    private Map<Variable, List<IComponent>> submitted;

    VariableProcessorImpl(QueryViewImpl view, List<InfoProvider.Variable> definitions) {
        for (InfoProvider.Variable definition : definitions) {
            QueryViewImpl.QvCharacteristic characteristic = (QueryViewImpl.QvCharacteristic) view.getCharacteristic(definition.characteristic);
            Variable variable = new Variable(definition, new VariableCharacteristic(view, characteristic, definition.selection));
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

    /** Whether a member key is one of the single members or within one of the intervals of a value. */
    private static boolean admits(List<IComponent> value, String key) {
        for (IComponent component : value) {
            if (component instanceof IInterval ? key.compareTo(((IInterval) component).getLow().getName()) >= 0
                    && key.compareTo(((IInterval) component).getHigh().getName()) <= 0
                    : component.getSingleMember().getName().equals(key)) {
                return true;
            }
        }
        return false;
    }

    public boolean applySampleValues(boolean arg0) {
        for (Variable variable : variables) {
            variable.applySampleValue(arg0);
        }
        return checkValues(arg0);
    }

    public boolean checkValues(boolean arg0) {
        for (Variable variable : variables) {
            if (!variable.checkValue(arg0)) {
                return false;
            }
        }
        return true;
    }

    public String getDisplayString() {
        StringBuilder text = new StringBuilder();
        for (Variable variable : variables) {
            text.append(variable.definition.name).append(" = ").append(variable.getInputString()).append('\n'); //$NON-NLS-1$
        }
        return text.toString();
    }

    public IUnmodifiableList<IProcessorVariable> getInputVariables() {
        return new QueryViewImpl.NamedList<IProcessorVariable>(variables);
    }

    public List<IProcessorVariable> getVariablesByTechnicalName(String name) {
        List<IProcessorVariable> found = new ArrayList<IProcessorVariable>();
        for (Variable variable : variables) {
            if (variable.definition.name.equals(name)) {
                found.add(variable);
            }
        }
        return found;
    }

    public boolean submitVariables() {
        if (!checkValues(true)) {
            return false;
        }
        submitted = new HashMap<Variable, List<IComponent>>();
        for (Variable variable : variables) {
            submitted.put(variable, new ArrayList<IComponent>(variable.characteristic.getSelectionState().getComponents()));
        }
        return true;
    }

    /** A characteristic member variable; its value is the selection state of its characteristic. */
    static final class Variable implements IProcessorVariable, ICharacteristicMemberVariable {
        final InfoProvider.Variable definition;
        final VariableCharacteristic characteristic;

        Variable(InfoProvider.Variable definition, VariableCharacteristic characteristic) {
            this.definition = definition;
            this.characteristic = characteristic;
        }

        public VariableCharacteristic getCharacteristic() { return characteristic; }

        public IComponent getSelection() { return characteristic.getSelectionState(); }

        public String getName() { return definition.name; }

        public String getTechnicalName() { return definition.name; }

        public String getText() { return definition.text; }

        public boolean isMandatory() { return definition.mandatory; }

        public int getProcessingPriority() { return 0; }

        public ValueType getValueType() { return ValueType.STRING; }

        public VariableType getVariableType() { return VariableType.MEMBER; }

        public VariableSubType getVariableSubType() { return null; }

        public boolean hasVariableSubType() { return false; }

        public boolean supportsStringInput() { return true; }

        public boolean isInputEnabled() { return true; }

        public boolean isStateVariable() { return false; }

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
                IInfoObjectMember member = characteristic.getMember(key.trim());
                if (member == null && !key.trim().isEmpty()) {
                    return null;
                } else if (member != null) {
                    value.addMember(member);
                }
            }
            return value.getComponents().size() > 1 && definition.selection != VariableSelection.MULTIPLE_VALUES ? null
                    : value.getComponents();
        }

        public boolean checkValue(boolean arg0) { return !definition.mandatory || hasInputString(); }

        /** A mandatory variable without a value takes the first member of its characteristic. */
        public void applySampleValue(boolean arg0) {
            if (definition.mandatory && !hasInputString() && !characteristic.members.isEmpty()) {
                characteristic.getSelectionState().addMember(characteristic.members.get(0));
            }
        }
    }

    /** A copy of a characteristic of the view that holds the value of a variable as its selection state. */
    static final class VariableCharacteristic extends QueryViewImpl.QvCharacteristic implements IVariableCharacteristic {
        private final VariableSelection selection;

        VariableCharacteristic(QueryViewImpl view, QueryViewImpl.QvCharacteristic characteristic, VariableSelection selection) {
            view.super(characteristic.name, characteristic.text, characteristic.index, null);
            this.selection = selection;
            members.addAll(characteristic.members);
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
