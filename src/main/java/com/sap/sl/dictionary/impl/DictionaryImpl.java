/*
 * Holds a dictionary of expressions in five string-keyed maps and offers ID lookups and read-only
 * views over them. All values live in Ecore features read reflectively through eGet rather than in
 * Java fields. The ID lookups read one map, or chain three maps in a fixed order. The list and
 * grouping views copy the current map values into new collections on every call, so a returned
 * view does not follow later changes to the maps.
 */
package com.sap.sl.dictionary.impl;

import com.sap.sl.dictionary.CompatibleObjectSet;
import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.Dictionary;
import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.DictionaryPackage;
import com.sap.sl.dictionary.Link;
import com.sap.sl.dictionary.Variable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Dictionary</b></em>'.
 */
public class DictionaryImpl extends EObjectImpl implements Dictionary {
	protected DictionaryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DictionaryPackage.Literals.DICTIONARY;
	}

	/**
	 * Zero static features means every feature of the Dictionary class is handled as dynamic. eGet
	 * and eSet therefore keep the map values in the object's dynamic settings.
	 */
	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * The cast relies on the package declaring this feature as a many-valued reference to a
	 * map-entry class. The runtime exposes such a feature as an EMap keyed by the entry key. The
	 * other four map getters rely on the same declaration.
	 */
	public EMap<String,DPExpression> getInternalExpressions() {
		return (EMap<String,DPExpression>)eGet(DictionaryPackage.Literals.DICTIONARY__INTERNAL_EXPRESSIONS, true);
	}

	public EMap<String,DictionaryExpression> getInternalVariables() {
		return (EMap<String,DictionaryExpression>)eGet(DictionaryPackage.Literals.DICTIONARY__INTERNAL_VARIABLES, true);
	}

	public EMap<String,DictionaryExpression> getInternalLinks() {
		return (EMap<String,DictionaryExpression>)eGet(DictionaryPackage.Literals.DICTIONARY__INTERNAL_LINKS, true);
	}

	public EMap<String,CompatibleObjectSet> getInternalCompatibleObjects() {
		return (EMap<String,CompatibleObjectSet>)eGet(DictionaryPackage.Literals.DICTIONARY__INTERNAL_COMPATIBLE_OBJECTS, true);
	}

	public EMap<String,DPExpression> getInternalStrippedObjects() {
		return (EMap<String,DPExpression>)eGet(DictionaryPackage.Literals.DICTIONARY__INTERNAL_STRIPPED_OBJECTS, true);
	}

	public DPExpression getDPExpressionByID(String id) {
		return getInternalExpressions().get(id);
	}

	/**
	 * Searches expressions first, then variables, then links, and returns the first hit. An ID
	 * present in several maps therefore resolves to the expression. The result is null when no map
	 * holds the ID.
	 */
	public DictionaryExpression getDictionaryExpressionByID(String id) {
		DictionaryExpression result = getInternalExpressions().get(id);
		if (result == null) result = getInternalVariables().get(id);
		if (result == null) result = getInternalLinks().get(id);
		return result;
	}

	/**
	 * Assumes every value in the variables map is a Variable. The map's value type is
	 * DictionaryExpression, so a different subtype stored there makes this cast fail; getLinkByID
	 * has the same precondition for Link.
	 */
	public Variable getVariableByID(String id) {
		return (Variable)getInternalVariables().get(id);
	}

	public Link getLinkByID(String id) {
		return (Link)getInternalLinks().get(id);
	}

	/**
	 * Groups expressions by data provider ID, keeping the order in which each ID is first met.
	 * Example: expressions A(dp1), B(dp2), C(dp1) give {dp1=[A, C], dp2=[B]}, and an empty
	 * dictionary gives an empty map. Only the outer map is wrapped as unmodifiable.
	 */
	public Map<String, List<DPExpression>> getExpressions() {
		Map<String, List<DPExpression>> result = new LinkedHashMap<String, List<DPExpression>>();
		for (DPExpression expression : getInternalExpressions().values()) {
			List<DPExpression> expressions = result.get(expression.getDataProviderID());
			if (expressions == null) {
				expressions = new ArrayList<DPExpression>();
				result.put(expression.getDataProviderID(), expressions);
			}
			expressions.add(expression);
		}
		return Collections.unmodifiableMap(result);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<Variable> getVariables() {
		// Copying into a raw ArrayList lets the DictionaryExpression values be returned as a List
		// of Variable without checking each element. A non-Variable value would fail only when a
		// caller reads it as a Variable.
		return Collections.unmodifiableList(new ArrayList(getInternalVariables().values()));
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<Link> getLinks() {
		return Collections.unmodifiableList(new ArrayList(getInternalLinks().values()));
	}
}
