/*
 * Turns an MDX AST into MDX text by walking it recursively into one StringBuilder. prettyPrint
 * builds a whole statement from the translator's query: the SELECT axes, then FROM with any nested
 * sub-selects, then the WHERE slicer, then any placeholder lines from a HANA variable collector.
 * print renders a single term. Each node kind is chosen by its Java type or its symbolName. Every
 * append method writes its own text and hands child nodes to the others, so set, member, tuple,
 * scalar and logical printing call each other freely. An unknown node kind always ends in an
 * internal QT exception and never returns partial text.
 */
package com.torvevia.semanticlayer.qt.mdx.internal;

import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.semanticlayer.qt.hana.MdxHanaVariablesCollector;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.mdx.IMDXPrinter;
import com.torvevia.semanticlayer.qt.mdx.IMDXTranslator;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXTranslatorHelper;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecification;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Cube;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MDXQuery;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.cube.SubSelect;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.emptiness.NON_EMPTY;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.literal.CaptionLiteral;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalartype.BOOLEAN_TYPE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalartype.NUMERIC_TYPE;

import java.util.Collection;

import shared.SharedObject;

/**
 * Prints an MDX AST as MDX text.
 */
public final class MDXPrinter implements IMDXPrinter {

	/**
	 * Names of axes 0 to 4, in MDX order; an axis numbered 5 or higher is printed as AXIS(n).
	 */
	private static final String[] AXIS_NAMES = {"COLUMNS", "ROWS", "PAGES", "SECTIONS", "CHAPTERS"};

	/**
	 * Read only by appendLogical, to decide whether LIKE and NOT LIKE may be printed.
	 */
	private final PrmProperties prmProperties;
	/**
	 * Stays null until setHanaVariableCollector is called; while it is null, prettyPrint adds no
	 * placeholder lines.
	 */
	private MdxHanaVariablesCollector hanaVariablesCollector = null;

	public MDXPrinter(PrmProperties prmProperties) {
		this.prmProperties = prmProperties;
	}

	@Override
	public void setHanaVariableCollector(MdxHanaVariablesCollector hanaVariablesCollector) {
		this.hanaVariablesCollector = hanaVariablesCollector;
	}

	@Override
	public String prettyPrint(IMDXTranslator translator) {
		// The translator must already have built its query; in MDXTranslator that happens in
		// translate(), and before it getMDXQuery returns null.
		MDXQuery query = translator.getMDXQuery();
		StringBuilder buffer = new StringBuilder();
		buffer.append("SELECT");
		// Top-level axes each start on a new indented line, e.g. "SELECT\n  {m} ON COLUMNS,\n  set
		// ON ROWS\nFROM cube".
		appendAxes(buffer, query.getaxes(), "\n  ");
		buffer.append("\nFROM ");
		appendCube(buffer, query.getfrom());
		appendSlicer(buffer, query.getslicer());
		// HDB variables of the universe are given after the query
		if (hanaVariablesCollector != null) {
			// Each placeholder part goes on its own line after the statement, in the order the
			// collector returns them.
			for (String placeholder : hanaVariablesCollector.getPlaceholdersParts()) {
				buffer.append("\n").append(placeholder);
			}
		}
		return buffer.toString();
	}

	/**
	 * @return the MDX text of a term of the AST
	 */
	public String print(SharedObject term) {
		// Accepts only the five expression kinds below; anything else throws, dimension properties
		// included, even though appendTerm can print those inside lists.
		StringBuilder buffer = new StringBuilder();
		if (term instanceof SetExpression) {
			appendSet(buffer, (SetExpression) term);
		} else if (term instanceof ScalarExpression) {
			appendScalar(buffer, (ScalarExpression) term);
		} else if (term instanceof LogicalExpression) {
			appendLogical(buffer, (LogicalExpression) term);
		} else if (term instanceof MemberExpression) {
			appendMember(buffer, (MemberExpression) term);
		} else if (term instanceof TupleExpression) {
			appendTuple(buffer, (TupleExpression) term);
		} else {
			unsupported(term);
		}
		return buffer.toString();
	}

	/**
	 * Prints each axis as "[NON EMPTY ]set[ DIMENSION PROPERTIES p1, p2] ON name". The separator
	 * comes before the first axis and a comma plus the separator before each later one;
	 * prettyPrint passes a newline and indent, a sub-select a single space.
	 */
	private void appendAxes(StringBuilder buffer, AxisSpecificationList axes, String separator) {
		boolean first = true;
		// The AST list types are walked as plain collections in their stored order; this happens
		// throughout the class.
		for (Object item : (Collection<?>) axes) {
			AxisSpecification axis = (AxisSpecification) item;
			buffer.append(first ? separator : "," + separator);
			first = false;
			if (axis.getemptiness() instanceof NON_EMPTY) {
				buffer.append("NON EMPTY ");
			}
			appendSet(buffer, axis.getexpression());
			Collection<?> properties = (Collection<?>) axis.getproperties();
			// An empty property list leaves out the whole DIMENSION PROPERTIES clause, as on the
			// measures axis MDXTranslator builds.
			if (!properties.isEmpty()) {
				buffer.append(" DIMENSION PROPERTIES ");
				appendList(buffer, properties);
			}
			int number = axis.getaxis();
			// e.g. axis 1 prints "ON ROWS" and axis 7 prints "ON AXIS(7)".
			buffer.append(" ON ").append(number < AXIS_NAMES.length ? AXIS_NAMES[number] : "AXIS(" + number + ")");
		}
	}

	private void appendCube(StringBuilder buffer, Cube cube) {
		// A sub-select prints a whole SELECT in parentheses and recurses into its own FROM, so
		// chained sub-selects nest, with the named cube innermost.
		if (cube instanceof SubSelect) {
			buffer.append("(SELECT");
			appendAxes(buffer, cube.getaxes(), " ");
			buffer.append(" FROM ");
			appendCube(buffer, cube.getfrom());
			appendSlicer(buffer, cube.getslicer());
			buffer.append(")");
		} else {
			buffer.append(cube.getname());
		}
	}

	private void appendSlicer(StringBuilder buffer, TupleExpression slicer) {
		// An empty slicer tuple writes nothing, so no WHERE clause appears; MDXTranslator always
		// builds an empty one.
		if (!((Collection<?>) slicer).isEmpty()) {
			buffer.append(" WHERE ");
			appendTuple(buffer, slicer);
		}
	}

	/**
	 * Items are comma-separated with no separator before the first; an empty collection writes
	 * nothing, so an empty enumerated set prints as "{}".
	 */
	private void appendList(StringBuilder buffer, Collection<?> items) {
		boolean first = true;
		for (Object item : items) {
			if (!first) {
				buffer.append(", ");
			}
			first = false;
			// Each item must be a kind appendTerm knows; any other kind reaches unsupported and
			// throws.
			appendTerm(buffer, (SharedObject) item);
		}
	}

	private void appendTerm(StringBuilder buffer, SharedObject term) {
		if (term instanceof TupleExpression) {
			appendTuple(buffer, (TupleExpression) term);
		} else if (term instanceof DimensionProperty) {
			appendProperty(buffer, (DimensionProperty) term);
		} else if (term instanceof SetExpression) {
			appendSet(buffer, (SetExpression) term);
		} else if (term instanceof MemberExpression) {
			appendMember(buffer, (MemberExpression) term);
		} else {
			unsupported(term);
		}
	}

	/**
	 * Defined properties are qualified by their hierarchy or level name, e.g. a hierarchy named
	 * [Geo] and a property Zip give "[Geo].[Zip]". Names are appended as stored, so the hierarchy
	 * or level name must already carry its brackets.
	 */
	private void appendProperty(StringBuilder buffer, DimensionProperty property) {
		String name = property.symbolName();
		if ("DimensionProperty".equals(name)) {
			buffer.append(property.gethierarchy().getname()).append(".[").append(property.getname()).append("]");
		} else if ("LevelProperty".equals(name)) {
			buffer.append(property.getlevel().getname()).append(".[").append(property.getname()).append("]");
		} else if ("UNIQUE_NAME".equals(name)) {
			buffer.append("MEMBER_UNIQUE_NAME");
		} else {
			// the intrinsic member properties are printed by their name
			buffer.append(name);
		}
	}

	private void appendTuple(StringBuilder buffer, TupleExpression tuple) {
		String name = tuple.symbolName();
		// Current and Item are functions applied to a set, and they return early, before the tuple
		// is read as a collection of members.
		if ("Current".equals(name)) {
			appendSet(buffer, tuple.getset());
			buffer.append(".Current");
			return;
		}
		if ("Item".equals(name)) {
			appendSet(buffer, tuple.getset());
			buffer.append(".Item(").append(tuple.getindex()).append(")");
			return;
		}
		// A one-member tuple prints as the bare member, and a tuple of two or more prints as "(m1,
		// m2)"; an empty tuple prints "()".
		Collection<?> members = (Collection<?>) tuple;
		if (members.size() == 1) {
			appendMember(buffer, (MemberExpression) members.iterator().next());
		} else {
			buffer.append("(");
			appendList(buffer, members);
			buffer.append(")");
		}
	}

	private void appendMember(StringBuilder buffer, MemberExpression member) {
		String name = member.symbolName();
		if ("Member".equals(name)) {
			// Member names are appended as stored, so they must already carry their own brackets
			// and qualification.
			buffer.append(member.getmemberName());
		} else if ("CurrentMember".equals(name)) {
			buffer.append(member.gethierarchy().getname()).append(".CurrentMember");
		} else if ("DefaultMember".equals(name)) {
			buffer.append(member.geth().getname()).append(".DefaultMember");
		} else if ("Parent".equals(name) || "FirstChild".equals(name) || "LastChild".equals(name)
			|| "FirstSibling".equals(name) || "LastSibling".equals(name) || "NextMember".equals(name) || "PrevMember".equals(name)) {
			// Navigation functions print as a dotted suffix taken from the node's own name;
			// nesting recurses inner-first, e.g. Parent of FirstChild of [Geo].[FR] gives
			// "[Geo].[FR].FirstChild.Parent".
			appendMember(buffer, member.getmember());
			buffer.append(".").append(name);
		} else if ("Ancestor".equals(name)) {
			buffer.append("ANCESTOR(");
			appendMember(buffer, member.getmember());
			buffer.append(", ");
			appendLevel(buffer, member.getlevel());
			buffer.append(")");
		} else {
			unsupported(member);
		}
	}

	private void appendLevel(StringBuilder buffer, Level level) {
		buffer.append(level.getname());
	}

	private void appendSet(StringBuilder buffer, SetExpression set) {
		String name = set.symbolName();
		// Enumerated tuple and enumerated set nodes, empty or not, are read as collections and
		// wrapped in braces.
		if ("ConsEnumeratedTupleExpression".equals(name) || "EmptyEnumeratedTupleExpression".equals(name)
			|| "ConsEnumeratedSetExpression".equals(name) || "EmptyEnumeratedSetExpression".equals(name)) {
			buffer.append("{");
			appendList(buffer, (Collection<?>) set);
			buffer.append("}");
		} else if ("EmptySet".equals(name)) {
			buffer.append("{}");
		} else if ("Members".equals(name)) {
			appendLevel(buffer, set.getlevel());
			buffer.append(".Members");
		} else if ("AllMembers".equals(name)) {
			appendLevel(buffer, set.getlevel());
			buffer.append(".AllMembers");
		} else if ("HierarchyMembers".equals(name)) {
			// The hierarchy's members; MDXTranslator uses this set when a dimension object has no
			// level, and as the base of exclusions.
			buffer.append(set.gethierarchy().getname()).append(".Members");
		} else if ("Children".equals(name) || "Siblings".equals(name)) {
			appendMember(buffer, set.getmember());
			buffer.append(".").append(name);
		} else if ("Ascendants".equals(name)) {
			buffer.append("ASCENDANTS(");
			appendMember(buffer, set.getm());
			buffer.append(")");
		} else if ("HierarchyMembersByDistance".equals(name)) {
			// the roots, the members of the top level, and their descendants
			buffer.append("DESCENDANTS(").append(set.gethierarchy().getname()).append(".Levels(0).Members, ")
				.append(set.getdistance()).append(", ").append(set.getdescFlag().symbolName()).append(")");
		} else if ("DescendantsAll".equals(name)) {
			buffer.append("DESCENDANTS(");
			appendMember(buffer, set.getm());
			buffer.append(")");
		} else if ("Descendants".equals(name)) {
			// The descendants flag node's symbolName is appended as the third argument, unchanged.
			buffer.append("DESCENDANTS(");
			appendMember(buffer, set.getm());
			buffer.append(", ");
			appendLevel(buffer, set.getlevel());
			buffer.append(", ").append(set.getdescFlag().symbolName()).append(")");
		} else if ("DescendantsByDistance".equals(name)) {
			buffer.append("DESCENDANTS(");
			appendMember(buffer, set.getm());
			buffer.append(", ").append(set.getdistance()).append(", ").append(set.getdescFlag().symbolName()).append(")");
		} else if ("Interval".equals(name)) {
			// Prints "m1:m2", the MDX range between two members.
			appendMember(buffer, set.getm1());
			buffer.append(":");
			appendMember(buffer, set.getm2());
		} else if ("Crossjoin".equals(name) || "Except".equals(name) || "Union".equals(name) || "Intersect".equals(name)) {
			// The upper-cased node name is used as the MDX function, e.g. Crossjoin gives
			// "CROSSJOIN(s1, s2)". A crossjoin of three hierarchies therefore prints as
			// CROSSJOIN(CROSSJOIN(a, b), c).
			buffer.append(name.toUpperCase()).append("(");
			appendSet(buffer, set.gets1());
			buffer.append(", ");
			appendSet(buffer, set.gets2());
			buffer.append(")");
		} else if ("NonEmpty".equals(name)) {
			// NonEmpty reads its operands through getset1 and getset2, so it cannot share the
			// two-set branch above.
			buffer.append("NONEMPTY(");
			appendSet(buffer, set.getset1());
			buffer.append(", ");
			appendSet(buffer, set.getset2());
			buffer.append(")");
		} else if ("Filter".equals(name)) {
			buffer.append("FILTER(");
			appendSet(buffer, set.getset());
			buffer.append(", ");
			appendLogical(buffer, set.getpredicate());
			buffer.append(")");
		} else if ("SubSet".equals(name)) {
			buffer.append("SUBSET(");
			appendSet(buffer, set.getset());
			// start and count are appended as numbers, e.g. start 10 and count 50 give
			// "SUBSET(set, 10, 50)", the form MDXTranslator builds for paging.
			buffer.append(", ").append(set.getstart()).append(", ").append(set.getcount()).append(")");
		} else if ("Head".equals(name) || "Tail".equals(name)) {
			buffer.append(name.toUpperCase()).append("(");
			appendSet(buffer, set.getset());
			buffer.append(", ").append(set.getcount()).append(")");
		} else if ("Distinct".equals(name) || "Hierarchize".equals(name) || "AddCalculatedMembers".equals(name)
			|| "StripCalculatedMembers".equals(name)) {
			buffer.append(name.toUpperCase()).append("(");
			appendSet(buffer, set.getset());
			buffer.append(")");
		} else if ("Set".equals(name)) {
			// Named sets, free-hand MDX and custom sets are copied verbatim; their text is neither
			// escaped nor checked.
			buffer.append(set.getname());
		} else if ("FreeHandMdx".equals(name)) {
			buffer.append(set.getmdxstatement());
		} else if ("CustomSet".equals(name)) {
			buffer.append(set.gettext());
		} else if ("Uda".equals(name)) {
			// Only the UDA name is quoted and passed through protect; the hierarchy name is
			// appended as stored.
			buffer.append("UDA(").append(set.gethierarchy().getname()).append(", \"")
				.append(MDXTranslatorHelper.protect(set.getname())).append("\")");
		} else {
			unsupported(set);
		}
	}

	private void appendScalar(StringBuilder buffer, ScalarExpression scalar) {
		String name = scalar.symbolName();
		if ("EvalMember".equals(name)) {
			appendMember(buffer, scalar.getmember());
		} else if ("EvalTuple".equals(name)) {
			appendTuple(buffer, scalar.gettuple());
		} else if ("EvalProperty".equals(name)) {
			// A property evaluation always reads the current member of the hierarchy, e.g.
			// "[Geo].CurrentMember.MEMBER_CAPTION".
			buffer.append(scalar.gethierarchy().getname()).append(".CurrentMember.");
			DimensionProperty property = scalar.getproperty();
			// Properties defined on a dimension or a level are looked up by name through
			// Properties("..."), with the name passed through protect. Both unique-name spellings
			// print as UNIQUE_NAME.
			if ("DimensionProperty".equals(property.symbolName()) || "LevelProperty".equals(property.symbolName())) {
				buffer.append("Properties(\"").append(MDXTranslatorHelper.protect(property.getname())).append("\")");
			} else if ("MEMBER_UNIQUE_NAME".equals(property.symbolName()) || "UNIQUE_NAME".equals(property.symbolName())) {
				buffer.append("UNIQUE_NAME");
			} else if ("MEMBER_CAPTION".equals(property.symbolName())) {
				buffer.append("MEMBER_CAPTION");
			} else {
				// Any other intrinsic property is looked up by its symbol name inside
				// Properties("..."), without protect.
				buffer.append("Properties(\"").append(property.symbolName()).append("\")");
			}
		} else if ("MDXLiteral".equals(name)) {
			appendLiteral(buffer, scalar.getliteral());
		} else if ("PLUS".equals(name) || "MINUS".equals(name) || "MULT".equals(name) || "DIVIDE".equals(name)) {
			// Every arithmetic step is wrapped in parentheses, so (a + b) * c prints as "((a + b)
			// * c)" and the result never depends on MDX precedence.
			String operator = "PLUS".equals(name) ? " + " : "MINUS".equals(name) ? " - " : "MULT".equals(name) ? " * " : " / ";
			buffer.append("(");
			appendScalar(buffer, scalar.gete1());
			buffer.append(operator);
			appendScalar(buffer, scalar.gete2());
			buffer.append(")");
		} else if ("NULL".equals(name)) {
			buffer.append("NULL");
		} else {
			unsupported(scalar);
		}
	}

	private void appendLiteral(StringBuilder buffer, Literal literal) {
		// Only caption literals of numeric or boolean type print bare, e.g. 42. Every other
		// literal, key literals included, is quoted after protect, e.g. "42".
		if (literal instanceof CaptionLiteral
			&& (literal.gettype() instanceof NUMERIC_TYPE || literal.gettype() instanceof BOOLEAN_TYPE)) {
			buffer.append(literal.getvalue());
		} else {
			buffer.append("\"").append(MDXTranslatorHelper.protect(literal.getvalue())).append("\"");
		}
	}

	private void appendLogical(StringBuilder buffer, LogicalExpression logical) {
		String name = logical.symbolName();
		// A connective is wrapped in parentheses and its node name is printed as the operator,
		// e.g. "(a AND b)".
		if ("AND".equals(name) || "OR".equals(name) || "XOR".equals(name)) {
			buffer.append("(");
			appendLogical(buffer, logical.getle1());
			buffer.append(" ").append(name).append(" ");
			appendLogical(buffer, logical.getle2());
			buffer.append(")");
		} else if ("NOT".equals(name)) {
			buffer.append("NOT (");
			appendLogical(buffer, logical.getle());
			buffer.append(")");
		} else if ("ISEMPTY".equals(name)) {
			buffer.append("ISEMPTY(");
			appendScalar(buffer, logical.getexpr());
			buffer.append(")");
		} else if ("ISTRUE".equals(name)) {
			// ISTRUE prints only the scalar, which then stands as the condition itself.
			appendScalar(buffer, logical.getexpr());
		} else {
			// Comparison node names map to MDX operators. LIKE and NOT LIKE map only when the PRM
			// properties allow them; otherwise they reach unsupported.
			String operator = null;
			if ("EQ".equals(name)) operator = " = ";
			else if ("NEQ".equals(name)) operator = " <> ";
			else if ("LT".equals(name)) operator = " < ";
			else if ("LE".equals(name)) operator = " <= ";
			else if ("GT".equals(name)) operator = " > ";
			else if ("GE".equals(name)) operator = " >= ";
			else if ("LIKE".equals(name) && prmProperties.supportLikeOperator()) operator = " LIKE ";
			else if ("NOTLIKE".equals(name) && prmProperties.supportLikeOperator()) operator = " NOT LIKE ";
			// unsupported always throws, so a null operator is never appended.
			if (operator == null) {
				unsupported(logical);
			}
			appendScalar(buffer, logical.gete1());
			buffer.append(operator);
			appendScalar(buffer, logical.gete2());
		}
	}

	/**
	 * Always throws an internal QT exception naming the node's Java class; every caller relies on
	 * it never returning.
	 */
	private static void unsupported(SharedObject term) {
		throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null,
			"[MDXPrinter] cannot print " + term.getClass().getName());
	}
}
