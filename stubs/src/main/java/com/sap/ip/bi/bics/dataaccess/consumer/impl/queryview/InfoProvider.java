// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.impl.queryview;

import com.sap.ip.bi.base.application.variables.VariableType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The data of an info provider that query views are opened on, held in memory in place of the BW server: its
 * characteristics with their members (key and text), its key figures and its facts (one member key per characteristic,
 * one value per key figure). A characteristic is either drilled down in the rows of a query view or left free, in which
 * case the query view aggregates over it. A query on the provider (name and text) is a view of the provider's data; it
 * may declare variables on characteristics, whose values restrict the facts. A characteristic may hold hierarchies,
 * whose text nodes group its members (the leaves); a query may declare hierarchy and hierarchy node variables on it.
 * A characteristic may hold display attributes, with a value for each member; a query may declare formula (number) and
 * text variables, whose values are kept and restrict nothing.
 * Providers are registered by name in this process.
 */
public final class InfoProvider {
    private static final Map<String, InfoProvider> PROVIDERS = new ConcurrentHashMap<String, InfoProvider>();

    final String name;
    final String text;
    final List<Characteristic> characteristics = new ArrayList<Characteristic>();
    final Map<String, String> keyFigures = new LinkedHashMap<String, String>();
    final List<String[]> factKeys = new ArrayList<String[]>();
    final List<double[]> factValues = new ArrayList<double[]>();
    final Map<String, String> queries = new LinkedHashMap<String, String>();
    final Map<String, List<Variable>> variables = new LinkedHashMap<String, List<Variable>>();

    public InfoProvider(String name, String text) {
        this.name = name;
        this.text = text;
    }

    /** Registers the provider under its name, replacing any provider of that name. */
    public static void register(InfoProvider provider) {
        PROVIDERS.put(provider.name, provider);
    }

    /** @return the provider registered under the name, or null. */
    public static InfoProvider get(String name) {
        return name == null ? null : PROVIDERS.get(name);
    }

    /** @return the registered providers, ordered by name. */
    public static Collection<InfoProvider> getAll() {
        return new TreeMap<String, InfoProvider>(PROVIDERS).values();
    }

    /** @return the registered provider that has a query of that name, or null. */
    public static InfoProvider getOfQuery(String queryName) {
        for (InfoProvider provider : getAll()) {
            if (provider.queries.containsKey(queryName)) {
                return provider;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    /** @return the text of each query on this provider, by query name. */
    public Map<String, String> getQueries() {
        return Collections.unmodifiableMap(queries);
    }

    /** Adds a query on this provider. */
    public InfoProvider query(String queryName, String queryText) {
        queries.put(queryName, queryText);
        return this;
    }

    /**
     * Declares a characteristic member variable of a query on this provider: a query view on the query asks for it, and
     * its submitted values restrict the facts to those members of the characteristic.
     * @param defaultKeys the member keys of its default value: one, several, or low and high of an interval
     */
    public InfoProvider variable(String queryName, String technicalName, String variableText, String characteristicName,
                                 boolean mandatory, VariableSelection selection, String... defaultKeys) {
        return variable(queryName, new Variable(technicalName, variableText, characteristicName, mandatory, selection,
                defaultKeys.clone(), VariableType.MEMBER, null));
    }

    /** Declares a formula variable (type DOUBLE, a number) or a text variable (type TEXT) of a query. */
    public InfoProvider variable(String queryName, String technicalName, String variableText, VariableType type,
                                 boolean mandatory) {
        return variable(queryName, new Variable(technicalName, variableText, null, mandatory,
                VariableSelection.SINGLE_VALUE, new String[0], type, null));
    }

    /** Declares a hierarchy variable of a query: its value is a hierarchy of the characteristic, shown in the view. */
    public InfoProvider hierarchyVariable(String queryName, String technicalName, String variableText,
                                          String characteristicName, boolean mandatory) {
        return variable(queryName, new Variable(technicalName, variableText, characteristicName, mandatory,
                VariableSelection.SINGLE_VALUE, new String[0], VariableType.HIERARCHY, null));
    }

    /**
     * Declares a hierarchy node variable of a query: its value is a node of the named hierarchy of the characteristic,
     * and keeps only the facts of the leaves below it.
     */
    public InfoProvider hierarchyNodeVariable(String queryName, String technicalName, String variableText,
                                              String characteristicName, String hierarchyName, boolean mandatory) {
        return variable(queryName, new Variable(technicalName, variableText, characteristicName, mandatory,
                VariableSelection.SINGLE_VALUE, new String[0], VariableType.HIERARCHY_NODE, hierarchyName));
    }

    private InfoProvider variable(String queryName, Variable variable) {
        variables.computeIfAbsent(queryName, query -> new ArrayList<Variable>()).add(variable);
        return this;
    }

    /**
     * Adds a hierarchy to a characteristic.
     * @param keysTextsAndParents the key, text and parent key ("" for a root) of each node, in turn, parents first; a
     *        node whose key is a member of the characteristic is a leaf and shows the member's text
     */
    public InfoProvider hierarchy(String characteristicName, String hierarchyName, String hierarchyText,
                                  String... keysTextsAndParents) {
        Characteristic characteristic = characteristic(characteristicName);
        Hierarchy hierarchy = new Hierarchy(hierarchyName, hierarchyText);
        for (int i = 0; i + 2 < keysTextsAndParents.length; i += 3) {
            String key = keysTextsAndParents[i];
            String text = characteristic.members.containsKey(key) ? characteristic.members.get(key) : keysTextsAndParents[i + 1];
            hierarchy.nodes.put(key, new String[] {text, keysTextsAndParents[i + 2]});
        }
        characteristic.hierarchies.add(hierarchy);
        return this;
    }

    private Characteristic characteristic(String characteristicName) {
        for (Characteristic characteristic : characteristics) {
            if (characteristic.name.equals(characteristicName)) {
                return characteristic;
            }
        }
        throw new IllegalArgumentException("Unknown characteristic " + characteristicName); //$NON-NLS-1$
    }

    /**
     * Adds a display attribute to a characteristic.
     * @param keysAndValues the member key and the attribute's value of each member, in turn
     */
    public InfoProvider attribute(String characteristicName, String attributeName, String attributeText,
                                  String... keysAndValues) {
        Characteristic characteristic = characteristic(characteristicName);
        Attribute attribute = new Attribute(attributeName, attributeText);
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            if (!characteristic.members.containsKey(keysAndValues[i])) {
                throw new IllegalArgumentException("Unknown member " + keysAndValues[i] + " of " + characteristicName); //$NON-NLS-1$ //$NON-NLS-2$
            }
            attribute.values.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        characteristic.attributes.add(attribute);
        return this;
    }

    /** What a variable takes: one member, several single members, or an interval of members (low and high). */
    public enum VariableSelection {
        SINGLE_VALUE, MULTIPLE_VALUES, INTERVAL
    }

    /**
     * Adds a characteristic.
     * @param keysAndTexts the key and text of each member, in turn
     */
    public InfoProvider characteristic(String characteristicName, String characteristicText, boolean drilledDown,
                                       String... keysAndTexts) {
        Characteristic characteristic = new Characteristic(characteristicName, characteristicText, drilledDown);
        for (int i = 0; i + 1 < keysAndTexts.length; i += 2) {
            characteristic.members.put(keysAndTexts[i], keysAndTexts[i + 1]);
        }
        characteristics.add(characteristic);
        return this;
    }

    public InfoProvider keyFigure(String keyFigureName, String keyFigureText) {
        keyFigures.put(keyFigureName, keyFigureText);
        return this;
    }

    /**
     * Adds a fact.
     * @param keys the member key of each characteristic, in the order they were added
     * @param values the value of each key figure, in the order they were added
     */
    public InfoProvider fact(String[] keys, double... values) {
        if (keys.length != characteristics.size() || values.length != keyFigures.size()) {
            throw new IllegalArgumentException("A fact needs one key per characteristic and one value per key figure"); //$NON-NLS-1$
        }
        for (int i = 0; i < keys.length; i++) {
            if (!characteristics.get(i).members.containsKey(keys[i])) {
                throw new IllegalArgumentException("Unknown member " + keys[i] + " of " + characteristics.get(i).name); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
        factKeys.add(keys.clone());
        factValues.add(values.clone());
        return this;
    }

    static final class Variable {
        final String name;
        final String text;
        final String characteristic;
        final boolean mandatory;
        final VariableSelection selection;
        final String[] defaultKeys;
        /** MEMBER for a characteristic member variable, HIERARCHY, HIERARCHY_NODE, DOUBLE (formula) or TEXT. */
        final VariableType type;
        /** The hierarchy of a hierarchy node variable. */
        final String hierarchy;

        Variable(String name, String text, String characteristic, boolean mandatory, VariableSelection selection,
                 String[] defaultKeys, VariableType type, String hierarchy) {
            this.name = name;
            this.text = text;
            this.characteristic = characteristic;
            this.mandatory = mandatory;
            this.selection = selection;
            this.defaultKeys = defaultKeys;
            this.type = type;
            this.hierarchy = hierarchy;
        }
    }

    static final class Characteristic {
        final String name;
        final String text;
        final boolean drilledDown;
        final Map<String, String> members = new LinkedHashMap<String, String>();
        final List<Hierarchy> hierarchies = new ArrayList<Hierarchy>();
        final List<Attribute> attributes = new ArrayList<Attribute>();

        Characteristic(String name, String text, boolean drilledDown) {
            this.name = name;
            this.text = text;
            this.drilledDown = drilledDown;
        }
    }

    static final class Hierarchy {
        final String name;
        final String text;
        /** The text and parent key of each node, by key, parents first. */
        final Map<String, String[]> nodes = new LinkedHashMap<String, String[]>();

        Hierarchy(String name, String text) {
            this.name = name;
            this.text = text;
        }
    }

    static final class Attribute {
        final String name;
        final String text;
        /** The value of each member, by key. */
        final Map<String, String> values = new LinkedHashMap<String, String>();

        Attribute(String name, String text) {
            this.name = name;
            this.text = text;
        }
    }
}
