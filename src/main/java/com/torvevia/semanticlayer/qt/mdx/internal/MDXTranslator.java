/*
 * Builds an MDX query tree in translate() from the ordered result objects and the filter of the
 * query specification, and keeps it for getMDXQuery(). Measures become tuples on axis 0. Dimension
 * objects and member selections fill one set per hierarchy, and these sets are crossjoined in
 * result order into the rows axis. The conjunctions of the filter are split: key-based member
 * conditions on a dimension become nested sub-selects around the cube when sub-cubes are
 * supported, and the rest become a single row predicate. The setters for emptiness, distinct rows
 * and subset bounds take effect only if they are called before translate().
 */
package com.torvevia.semanticlayer.qt.mdx.internal;

import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.mdx.IMDXTranslator;
import com.torvevia.semanticlayer.qt.mdxgen.GomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecification;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Cube;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MDXQuery;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QuerySpecification;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculateditemlist.EmptyCalculatedItemList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.between;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.eq;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.ge;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.gt;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.inlist;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.isnotnull;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.isnull;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.le;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.like;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.lt;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.neq;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.notbetween;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.notinlist;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.notlike;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.and;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.filterSelection;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.not;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.or;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.true_condition;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filterobject.FlatFilterObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filterobject.HierarchicalFilterObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.VOID_LEVEL;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.literal.KeyLiteral;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.MemberSelectionSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.ServerNamedSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserNamedSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionpolicy.EXCLUDED_MEMBERSELECTION;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.CubeData;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.DimensionObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.MeasureObject;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXTranslatorHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import shared.SharedObjectWithID;

/**
 * Translates a query specification (results, member selections and filter of a BOQuery) into an
 * MDX AST: the measures go on the columns axis, the crossjoin of the hierarchy sets on the rows
 * axis. Filters that keep members of a hierarchy restrict the cube through a sub-select; the other
 * filters filter the rows.
 */
public class MDXTranslator implements IMDXTranslator {

	/**
	 * Creates every MDX node; all translation steps build their nodes through this one instance.
	 */
	protected final IGomObjectsFactory gomFactory = new GomObjectsFactory();
	/**
	 * Order matters here: measures keep this order on the columns, and the first object seen for a
	 * hierarchy fixes that hierarchy's place in the crossjoin.
	 */
	protected final List<SharedObjectWithID> orderedResultObjects;
	protected final QuerySpecification querySpec;
	protected final PrmProperties prmProperties;

	/**
	 * Defaults: empty cells are kept on both axes, duplicate rows are kept, and there is no
	 * subset, because a negative count turns the subset off.
	 */
	private boolean nonEmptyDimensions = false;
	private boolean nonEmptyMeasures = false;
	private boolean duplicatedRows = true;
	private int subSetStart = 0;
	private int subSetCount = -1;

	/**
	 * Null until translate() runs; each call replaces it.
	 */
	private MDXQuery mdxQuery = null;

	public MDXTranslator(List<SharedObjectWithID> orderedResultObjects, QuerySpecification querySpec, PrmProperties prmProperties) {
		this.orderedResultObjects = orderedResultObjects;
		this.querySpec = querySpec;
		this.prmProperties = prmProperties;
	}

	@Override
	public void translate() {
		List<TupleExpression> measures = new ArrayList<TupleExpression>();
		// the set of each hierarchy, in the order of the results
		Map<Hierarchy, SetExpression> hierarchySets = new LinkedHashMap<Hierarchy, SetExpression>();
		List<DimensionProperty> properties = new ArrayList<DimensionProperty>();
		// Caption and unique name are always requested on the rows; DimensionProperty result
		// objects are appended after them.
		properties.add(gomFactory.makeMEMBER_CAPTION());
		properties.add(gomFactory.makeMEMBER_UNIQUE_NAME());
		// the parent of each member, for the servers that give it
		if (prmProperties.supportParentUniqueNameProperty()) {
			properties.add(gomFactory.makePARENT_UNIQUE_NAME());
		}

		for (SharedObjectWithID object : orderedResultObjects) {
			if (object instanceof MeasureObject) {
				measures.add(gomFactory.makeTuple(gomFactory.makeMember(((MeasureObject) object).getname())));
			} else if (object instanceof DimensionObject) {
				DimensionObject dimension = (DimensionObject) object;
				// Only the first dimension object of a hierarchy sets its set, and a later level
				// of the same hierarchy is ignored. A member selection that comes later still
				// replaces or trims that set.
				if (!hierarchySets.containsKey(dimension.gethierarchy())) {
					hierarchySets.put(dimension.gethierarchy(), getLevelSet(dimension));
				}
			} else if (object instanceof MemberSelectionSet) {
				MemberSelectionSet selection = (MemberSelectionSet) object;
				// The policy chooses between replacing the hierarchy's set and removing the
				// selection from it; putSelection does both.
				putSelection(hierarchySets, selection.gethierarchy(), selection.getselection(),
					selection.getpolicy() instanceof EXCLUDED_MEMBERSELECTION);
			} else if (object instanceof UserNamedSet) {
				UserNamedSet namedSet = (UserNamedSet) object;
				putSelection(hierarchySets, namedSet.gethierarchy(), namedSet.getselection(),
					namedSet.getpolicy() instanceof EXCLUDED_MEMBERSELECTION);
			} else if (object instanceof ServerNamedSet) {
				ServerNamedSet namedSet = (ServerNamedSet) object;
				// A server named set is referenced by its name through makeSet.
				putSelection(hierarchySets, namedSet.gethierarchy(), gomFactory.makeSet(namedSet.getname()),
					namedSet.getpolicy() instanceof EXCLUDED_MEMBERSELECTION);
			} else if (object instanceof DimensionProperty) {
				// Duplicates are found by MDXTranslatorHelper rather than by the list's own
				// lookup, so a property given twice is listed once.
				if (!MDXTranslatorHelper.containsDimensionProperty(properties, (DimensionProperty) object)) {
					properties.add((DimensionProperty) object);
				}
			} else {
				// throwError always throws, so any other kind of object stops the whole
				// translation.
				throwError("Unexpected query object " + object.getClass().getName());
			}
		}

		// filters: member restrictions go to a sub-select, the other conditions filter the rows
		List<SetExpression> restrictions = new ArrayList<SetExpression>();
		List<LogicalExpression> predicates = new ArrayList<LogicalExpression>();
		// Both lists are filled in the order the and-tree is walked, left side before right.
		splitFilter(querySpec.getquery().getfilter(), restrictions, predicates);

		SetExpression rows = null;
		for (SetExpression set : hierarchySets.values()) {
			// Example: hierarchies A, B and C, in that order, give Crossjoin(Crossjoin(A, B), C);
			// a single hierarchy's set is used alone.
			rows = (rows == null) ? set : gomFactory.makeCrossjoin(rows, set);
		}
		if (rows == null && !predicates.isEmpty()) {
			// measures alone give no rows to filter: the totals would come back unfiltered
			throwError("A filter needs a dimension in the results");
		}
		// Predicates are ANDed from left to right, so p1, p2, p3 give AND(AND(p1, p2), p3), and
		// one Filter wraps the crossjoin.
		if (rows != null && !predicates.isEmpty()) {
			LogicalExpression predicate = predicates.get(0);
			for (int i = 1; i < predicates.size(); i++) {
				predicate = gomFactory.makeAND(predicate, predicates.get(i));
			}
			rows = gomFactory.makeFilter(rows, predicate);
		}
		// The wrapping order is filter, then Distinct, then SubSet, so the subset counts only the
		// rows that passed the filter and were deduplicated.
		if (rows != null && !duplicatedRows) {
			rows = gomFactory.makeDistinct(rows);
		}
		// Example: start 10 and count 5 go to makeSubSet as they are. The default count of -1
		// skips this step, while a count of 0 still wraps the set.
		if (rows != null && subSetCount >= 0) {
			rows = gomFactory.makeSubSet(rows, subSetStart, subSetCount);
		}

		List<AxisSpecification> axes = new ArrayList<AxisSpecification>();
		// The columns carry only measures, with no dimension properties. With no measures, the
		// rows set takes axis 0, because its index is axes.size().
		if (!measures.isEmpty()) {
			axes.add(gomFactory.makeAxisSpecification(0, nonEmptyMeasures ? gomFactory.makeNON_EMPTY() : gomFactory.makeWITH_EMPTY(),
				gomFactory.makeEnumeratedTupleExpression(measures.toArray(new TupleExpression[0])),
				gomFactory.makeDimensionPropertyList()));
		}
		if (rows != null) {
			axes.add(gomFactory.makeAxisSpecification(axes.size(), nonEmptyDimensions ? gomFactory.makeNON_EMPTY() : gomFactory.makeWITH_EMPTY(),
				rows, gomFactory.makeDimensionPropertyList(properties.toArray(new DimensionProperty[0]))));
		}

		// A CubeData item in the metadata takes precedence over the configured cube name.
		Cube from = gomFactory.makeCube(getCubeName());
		if (!restrictions.isEmpty()) {
			// one nested sub-select per restriction, so several may restrict the same hierarchy
			for (int i = 0; i < restrictions.size(); i++) {
				// Each pass wraps the current FROM, so restrictions r1 and r2 give SubSelect(r2,
				// SubSelect(r1, cube)); the last restriction is the outermost.
				AxisSpecification[] subAxes = new AxisSpecification[] {
					gomFactory.makeAxisSpecification(0, gomFactory.makeWITH_EMPTY(), restrictions.get(i), gomFactory.makeDimensionPropertyList()) };
				from = gomFactory.makeSubSelect(gomFactory.makeAxisSpecificationList(subAxes), from, gomFactory.makeTuple());
			}
		}

		// The query has no calculated members and an empty slicer tuple, and it replaces any query
		// built by an earlier call.
		mdxQuery = gomFactory.makeMDXQuery(EmptyCalculatedItemList.make(),
			gomFactory.makeAxisSpecificationList(axes.toArray(new AxisSpecification[0])), from, gomFactory.makeTuple());
	}

	@Override
	public MDXQuery getMDXQuery() {
		return mdxQuery;
	}

	/** The set of a dimension object: the members of its level, or of its hierarchy. */
	private SetExpression getLevelSet(DimensionObject dimension) {
		if (dimension.getlevel() instanceof VOID_LEVEL) {
			return gomFactory.makeHierarchyMembers(dimension.gethierarchy());
		}
		return gomFactory.makeMembers(dimension.getlevel());
	}

	/** A member selection replaces the members of its hierarchy; an excluded one is removed from them. */
	private void putSelection(Map<Hierarchy, SetExpression> hierarchySets, Hierarchy hierarchy, SetExpression selection, boolean excluded) {
		// An excluded selection trims the set the hierarchy holds so far, or all of its members
		// when it holds none. For example, a level set L followed by excluded S gives Except(L,
		// S), and a second excluded S2 gives Except(Except(L, S), S2).
		if (excluded) {
			SetExpression base = hierarchySets.get(hierarchy);
			if (base == null) {
				base = gomFactory.makeHierarchyMembers(hierarchy);
			}
			hierarchySets.put(hierarchy, gomFactory.makeExcept(base, selection));
		} else {
			// An included selection discards whatever set the hierarchy had, earlier exclusions
			// included.
			hierarchySets.put(hierarchy, selection);
		}
	}

	private String getCubeName() {
		// The first CubeData in metadata order is used.
		for (Object item : (Collection<?>) querySpec.getmetadata()) {
			if (item instanceof CubeData) {
				return ((CubeData) item).getname();
			}
		}
		return prmProperties.getCubeName();
	}

	/**
	 * Splits the conjunctions of the filter: the ones keeping or dropping members of a hierarchy by
	 * their keys become sub-select sets, the others row predicates.
	 */
	private void splitFilter(FilterCondition filter, List<SetExpression> restrictions, List<LogicalExpression> predicates) {
		// A true_condition adds nothing, so an unfiltered query leaves both lists empty.
		if (filter instanceof true_condition) {
			return;
		}
		// Only and-nodes are split here. Any other node is handled as a whole, even if it contains
		// key conditions deeper down.
		if (filter instanceof and) {
			splitFilter(((and) filter).gett1(), restrictions, predicates);
			splitFilter(((and) filter).gett2(), restrictions, predicates);
			return;
		}
		// without sub-cubes the members are kept by filtering the rows
		SetExpression restriction = prmProperties.supportSubCubes() ? toRestriction(filter) : null;
		// toRestriction returns null for any condition it cannot express as a member set, so such
		// a condition becomes a row predicate instead.
		if (restriction != null) {
			restrictions.add(restriction);
		} else {
			predicates.add(toPredicate(filter));
		}
	}

	private SetExpression toRestriction(FilterCondition filter) {
		// Only a single condition on a dimension qualifies, and all of its values must be key
		// literals; a measure condition or any other comparison gives null.
		if (!(filter instanceof filterSelection)) {
			return null;
		}
		filterSelection selection = (filterSelection) filter;
		Hierarchy hierarchy = getDimensionHierarchy(selection);
		if (hierarchy == null) {
			return null;
		}
		Comparison comparison = selection.getrhs();
		List<Literal> literals = new ArrayList<Literal>();
		boolean excluded;
		// inlist and notinlist take every literal of their value set; eq and neq take their single
		// literal.
		if (comparison instanceof inlist || comparison instanceof notinlist) {
			ValueSet set = (comparison instanceof inlist) ? ((inlist) comparison).getset() : ((notinlist) comparison).getset();
			for (Object literal : (Collection<?>) set) {
				literals.add((Literal) literal);
			}
			excluded = comparison instanceof notinlist;
		} else if (comparison instanceof eq) {
			literals.add(((eq) comparison).getrho());
			excluded = false;
		} else if (comparison instanceof neq) {
			literals.add(((neq) comparison).getrho());
			excluded = true;
		} else {
			return null;
		}
		List<TupleExpression> members = new ArrayList<TupleExpression>();
		for (Literal literal : literals) {
			// One literal that is not a key rejects the whole list, so a mixed list becomes a row
			// predicate.
			if (!(literal instanceof KeyLiteral)) {
				return null;
			}
			members.add(gomFactory.makeTuple(gomFactory.makeMember(((KeyLiteral) literal).getvalue())));
		}
		SetExpression set = gomFactory.makeEnumeratedTupleExpression(members.toArray(new TupleExpression[0]));
		// An exclusion is written against all members of the hierarchy: notinlist {K1, K2} gives
		// Except(hierarchy members, {K1, K2}).
		return excluded ? gomFactory.makeExcept(gomFactory.makeHierarchyMembers(hierarchy), set) : set;
	}

	/** The hierarchy of a condition on a dimension, null for a condition on a measure. */
	private Hierarchy getDimensionHierarchy(filterSelection selection) {
		// Any left side that is not hierarchical is taken to be a FlatFilterObject; its object
		// gives a hierarchy only when it is a DimensionObject.
		if (selection.getlhs() instanceof HierarchicalFilterObject) {
			return ((HierarchicalFilterObject) selection.getlhs()).gethierarchy();
		}
		QueryObject object = ((FlatFilterObject) selection.getlhs()).getobject();
		return (object instanceof DimensionObject) ? object.gethierarchy() : null;
	}

	private LogicalExpression toPredicate(FilterCondition filter) {
		// This branch is reached only for and-nodes nested under other nodes, because splitFilter
		// has already split the top-level ones.
		if (filter instanceof and) {
			return gomFactory.makeAND(toPredicate(((and) filter).gett1()), toPredicate(((and) filter).gett2()));
		}
		if (filter instanceof or) {
			return gomFactory.makeOR(toPredicate(((or) filter).gett1()), toPredicate(((or) filter).gett2()));
		}
		if (filter instanceof not) {
			return gomFactory.makeNOT(toPredicate(((not) filter).getcond()));
		}
		// throwError always throws, so the cast below runs only on a filterSelection.
		if (!(filter instanceof filterSelection)) {
			throwError("Unexpected filter condition " + filter.symbolName());
		}
		filterSelection selection = (filterSelection) filter;
		Comparison comparison = selection.getrhs();
		// A null hierarchy marks a measure condition, which toScalar evaluates as the measure's
		// value.
		Hierarchy hierarchy = getDimensionHierarchy(selection);

		// isnull and isnotnull pass no literal, so on a dimension they test the emptiness of the
		// member caption.
		if (comparison instanceof isnull) {
			return gomFactory.makeISEMPTY(toScalar(selection, hierarchy, null));
		} else if (comparison instanceof isnotnull) {
			return gomFactory.makeNOT(gomFactory.makeISEMPTY(toScalar(selection, hierarchy, null)));
		} else if (comparison instanceof eq) {
			Literal rho = ((eq) comparison).getrho();
			return gomFactory.makeEQ(toScalar(selection, hierarchy, rho), gomFactory.makeMDXLiteral(rho));
		} else if (comparison instanceof neq) {
			Literal rho = ((neq) comparison).getrho();
			return gomFactory.makeNEQ(toScalar(selection, hierarchy, rho), gomFactory.makeMDXLiteral(rho));
		} else if (comparison instanceof gt) {
			Literal rho = ((gt) comparison).getrho();
			return gomFactory.makeGT(toScalar(selection, hierarchy, rho), gomFactory.makeMDXLiteral(rho));
		} else if (comparison instanceof ge) {
			Literal rho = ((ge) comparison).getrho();
			return gomFactory.makeGE(toScalar(selection, hierarchy, rho), gomFactory.makeMDXLiteral(rho));
		} else if (comparison instanceof lt) {
			Literal rho = ((lt) comparison).getrho();
			return gomFactory.makeLT(toScalar(selection, hierarchy, rho), gomFactory.makeMDXLiteral(rho));
		} else if (comparison instanceof le) {
			Literal rho = ((le) comparison).getrho();
			return gomFactory.makeLE(toScalar(selection, hierarchy, rho), gomFactory.makeMDXLiteral(rho));
		} else if (comparison instanceof like) {
			Literal rho = ((like) comparison).getrho();
			return gomFactory.makeLIKE(toScalar(selection, hierarchy, rho), gomFactory.makeMDXLiteral(rho));
		} else if (comparison instanceof notlike) {
			Literal rho = ((notlike) comparison).getrho();
			return gomFactory.makeNOTLIKE(toScalar(selection, hierarchy, rho), gomFactory.makeMDXLiteral(rho));
		} else if (comparison instanceof between || comparison instanceof notbetween) {
			Literal left = (comparison instanceof between) ? ((between) comparison).getleft() : ((notbetween) comparison).getleft();
			Literal right = (comparison instanceof between) ? ((between) comparison).getright() : ((notbetween) comparison).getright();
			LogicalExpression range = gomFactory.makeAND(
				gomFactory.makeGE(toScalar(selection, hierarchy, left), gomFactory.makeMDXLiteral(left)),
				gomFactory.makeLE(toScalar(selection, hierarchy, right), gomFactory.makeMDXLiteral(right)));
			return (comparison instanceof between) ? range : gomFactory.makeNOT(range);
		} else if (comparison instanceof inlist || comparison instanceof notinlist) {
			// The list becomes equality tests ORed from left to right, so {a, b, c} gives
			// OR(OR(=a, =b), =c); notinlist negates the whole result.
			ValueSet set = (comparison instanceof inlist) ? ((inlist) comparison).getset() : ((notinlist) comparison).getset();
			LogicalExpression any = null;
			for (Object item : (Collection<?>) set) {
				Literal literal = (Literal) item;
				LogicalExpression equal = gomFactory.makeEQ(toScalar(selection, hierarchy, literal), gomFactory.makeMDXLiteral(literal));
				any = (any == null) ? equal : gomFactory.makeOR(any, equal);
			}
			// An empty value set would leave nothing to return, so it is rejected.
			if (any == null) {
				throwError("Empty list of values in a filter");
			}
			return (comparison instanceof inlist) ? any : gomFactory.makeNOT(any);
		}
		// throwError always throws, so the null return after it is never reached.
		throwError("Unsupported comparison " + comparison.symbolName());
		return null;
	}

	/**
	 * The value compared by a condition: the measure, or the unique name (key literals) or the
	 * caption of the current member of the hierarchy.
	 */
	private ScalarExpression toScalar(filterSelection selection, Hierarchy hierarchy, Literal literal) {
		// A null hierarchy comes from a flat filter object whose object is not a DimensionObject;
		// that object is read as a MeasureObject.
		if (hierarchy == null) {
			MeasureObject measure = (MeasureObject) ((FlatFilterObject) selection.getlhs()).getobject();
			return gomFactory.makeEvalMember(gomFactory.makeMember(measure.getname()));
		}
		// Key literals are compared with the member's unique name, and any other literal, or none,
		// with its caption.
		DimensionProperty property = (literal instanceof KeyLiteral) ? gomFactory.makeMEMBER_UNIQUE_NAME() : gomFactory.makeMEMBER_CAPTION();
		return gomFactory.makeEvalProperty(hierarchy, property);
	}

	/**
	 * Every error is raised as QTErrorCode.InternalError, with the class name as a prefix to the
	 * message.
	 */
	protected static void throwError(String message) {
		throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, "[MDXTranslator] " + message);
	}

	/**
	 * Like the other setters, this affects only the next translate(); a query already built is not
	 * changed.
	 */
	@Override
	public void setNonEmptyDimensions(boolean nonEmptyDimensions) {
		this.nonEmptyDimensions = nonEmptyDimensions;
	}

	@Override
	public void setNonEmptyMeasures(boolean nonEmptyMeasures) {
		this.nonEmptyMeasures = nonEmptyMeasures;
	}

	@Override
	public void setDuplicatedRows(boolean duplicatedRows) {
		this.duplicatedRows = duplicatedRows;
	}

	/**
	 * Used only when the subset count is zero or more.
	 */
	@Override
	public void setSubSetStart(int subSetStart) {
		this.subSetStart = subSetStart;
	}

	/**
	 * A negative count, -1 by default, leaves the rows without a subset.
	 */
	@Override
	public void setSubSetCount(int subSetCount) {
		this.subSetCount = subSetCount;
	}
}
