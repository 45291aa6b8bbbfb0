package com.torvevia.semanticlayer.qt.mdxgen;

import com.torvevia.semanticlayer.qt.mdx.internal.IGomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CountFlag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescFlag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Dimension;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.OrderFlag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.RecursiveFlag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.le;

/**
 * Every method forwards its arguments, in the order given, to the matching construction call and
 * returns that result. This class adds no checks, defaults or caching of its own, so any
 * validation of arguments must happen in the callers or in the construction calls.
 */
public final class GomObjectsFactory implements IGomObjectsFactory {
	
	/**
	 * The two operands are forwarded in the order given, so swapping the arguments reverses the
	 * comparison.
	 */
	@Override
	public LogicalExpression makeGE(ScalarExpression e1, ScalarExpression e2) {
		return tom_make_GE(e1,e2);
	}

	@Override
	public LogicalExpression makeGT(ScalarExpression e1, ScalarExpression e2) {
		return tom_make_GT(e1,e2);
	}
	
	@Override
	public LogicalExpression makeNOT(LogicalExpression le) {
		return tom_make_NOT(le);
	}

	@Override
	public LogicalExpression makeAND(LogicalExpression le1, LogicalExpression le2) {
		return tom_make_AND(le1,le2);
	}

	@Override
	public LogicalExpression makeOR(LogicalExpression le1, LogicalExpression le2) {
		return tom_make_OR(le1,le2);
	}

	@Override
	public LogicalExpression makeXOR(LogicalExpression le1, LogicalExpression le2) {
		return tom_make_XOR(le1,le2);
	}

	@Override
	public LogicalExpression makeISEMPTY(ScalarExpression expr) {
		return tom_make_ISEMPTY(expr);
	}

	@Override
	public LogicalExpression makeLIKE(ScalarExpression e1, ScalarExpression e2) {
		return tom_make_LIKE(e1,e2);
	}

	@Override
	public LogicalExpression makeNOTLIKE(ScalarExpression e1, ScalarExpression e2) {
		return tom_make_NOTLIKE(e1,e2);
	}

	@Override
	public LogicalExpression makeISTRUE(ScalarExpression expr) {
		return tom_make_ISTRUE(expr);
	}

	@Override
	public LogicalExpression makeDELEGATEDSEARCH(ScalarExpression e1, ScalarExpression e2) {
		return tom_make_DELEGATEDSEARCH(e1,e2);
	}

	@Override
	public SetExpression makeEnumeratedTupleExpression(TupleExpression ... items) {
		// The list is built by appending each tuple as a one-element list to the running result,
		// so the items keep the order of the arguments. With no arguments the empty list comes
		// back unchanged. Passing a null array instead of items throws NullPointerException in the
		// loop.
		SetExpression result = tom_empty_list_EnumeratedTupleExpression();
		for(TupleExpression item : items)
			result = tom_append_list_EnumeratedTupleExpression(result,tom_cons_list_EnumeratedTupleExpression(item,tom_empty_list_EnumeratedTupleExpression()));
	  return result;
	}

	@Override
	public SetExpression makeEnumeratedSetExpression(SetExpression ... items) {
		// Same pattern as the tuple list: the items keep the argument order, and no arguments
		// gives the empty list. Each set argument is added as a single item of the list.
		SetExpression result = tom_empty_list_EnumeratedSetExpression();
		for(SetExpression item : items)
			result = tom_append_list_EnumeratedSetExpression(result,tom_cons_list_EnumeratedSetExpression(item,tom_empty_list_EnumeratedSetExpression()));
	  return result;
	}

	@Override
	public SetExpression makeSet(String name) {
		return tom_make_Set(name);
	}

	@Override
	public SetExpression makeSubSet(SetExpression set, int start, int count) {
		// The start and count values reach the node unchanged. Negative or out-of-range values are
		// not rejected at this point.
		return tom_make_SubSet(set,start,count);
	}

	/**
	 * The statement text is passed through as given. This factory neither parses nor alters it.
	 */
	@Override
	public SetExpression makeFreeHandMdx(String mdxstatement) {
		return tom_make_FreeHandMdx(mdxstatement);
	}

	@Override
	public SetExpression makeAncestors(MemberExpression m, Level level) {
		return tom_make_Ancestors(m,level);
	}

	@Override
	public SetExpression makeAscendants(MemberExpression m) {
		return tom_make_Ascendants(m);
	}

	@Override
	public SetExpression makeAscendantsSet(SetExpression set, Hierarchy h) {
		return tom_make_AscendantsSet(set,h);
	}

	/**
	 * The index is forwarded as given, with no check for zero or negative values.
	 */
	@Override
	public SetExpression makeBottomCount(SetExpression set, int index, ScalarExpression expr) {
		return tom_make_BottomCount(set,index,expr);
	}

	/**
	 * The percentage stays text and is not parsed here, so malformed or out-of-range values pass
	 * through unnoticed.
	 */
	@Override
	public SetExpression makeBottomPercent(SetExpression set, String percentage, ScalarExpression expr) {
		return tom_make_BottomPercent(set,percentage,expr);
	}

	/**
	 * The sum stays text and is not parsed here, so malformed values pass through unnoticed.
	 */
	@Override
	public SetExpression makeBottomSum(SetExpression set, String sum, ScalarExpression expr) {
		return tom_make_BottomSum(set,sum,expr);
	}

	@Override
	public SetExpression makeChildren(MemberExpression member) {
		return tom_make_Children(member);
	}

	@Override
	public SetExpression makeCrossjoin(SetExpression s1, SetExpression s2) {
		return tom_make_Crossjoin(s1,s2);
	}

	@Override
	public SetExpression makeDescendants(MemberExpression m, Level level, DescFlag descFlag) {
		return tom_make_Descendants(m,level,descFlag);
	}

	@Override
	public SetExpression makeDescendantsSet(SetExpression set, Level level, DescFlag descFlag) {
		return tom_make_DescendantsSet(set,level,descFlag);
	}

	@Override
	public SetExpression makeDescendantsAll(MemberExpression m) {
		return tom_make_DescendantsAll(m);
	}

	/**
	 * The distance is forwarded unchanged, with no check for negative values.
	 */
	@Override
	public SetExpression makeDescendantsByDistance(MemberExpression m, int distance, DescFlag descFlag) {
		return tom_make_DescendantsByDistance(m,distance,descFlag);
	}

	@Override
	public SetExpression makeDistinct(SetExpression set) {
		return tom_make_Distinct(set);
	}

	@Override
	public SetExpression makeDrillDownLevel(SetExpression set, Level level) {
		return tom_make_DrillDownLevel(set,level);
	}

	/**
	 * The order of s1 and s2 is kept as given, along with the flag.
	 */
	@Override
	public SetExpression makeDrillDownMember(SetExpression s1, SetExpression s2, RecursiveFlag recursive_flag) {
		return tom_make_DrillDownMember(s1,s2,recursive_flag);
	}

	@Override
	public SetExpression makeDrillUpLevel(SetExpression set, Level level) {
		return tom_make_DrillUpLevel(set,level);
	}

	@Override
	public SetExpression makeDrillUpMember(SetExpression s1, SetExpression s2) {
		return tom_make_DrillUpMember(s1,s2);
	}

	/**
	 * Set order is kept as given, and the operation is not symmetric, so swapping s1 and s2
	 * changes the result.
	 */
	@Override
	public SetExpression makeExcept(SetExpression s1, SetExpression s2) {
		return tom_make_Except(s1,s2);
	}

	public SetExpression makeExceptAll(SetExpression s1, SetExpression s2) {
		return tom_make_ExceptAll(s1,s2);
	}

	@Override
	public SetExpression makeExtract(SetExpression s, DimensionList dim_list) {
		return tom_make_Extract(s,dim_list);
	}

	@Override
	public SetExpression makeFilter(SetExpression set, LogicalExpression predicate) {
		return tom_make_Filter(set,predicate);
	}

	@Override
	public SetExpression makeGenerate(SetExpression s1, SetExpression s2) {
		return tom_make_Generate(s1,s2);
	}

	@Override
	public SetExpression makeGenerateAll(SetExpression s1, SetExpression s2) {
		return tom_make_GenerateAll(s1,s2);
	}

	@Override
	public SetExpression makeHead(SetExpression set, int count) {
		return tom_make_Head(set,count);
	}

	@Override
	public SetExpression makeHierarchize(SetExpression set) {
		return tom_make_Hierarchize(set);
	}

	@Override
	public SetExpression makeIntersect(SetExpression s1, SetExpression s2) {
		return tom_make_Intersect(s1,s2);
	}

	public SetExpression makeIntersectAll(SetExpression s1, SetExpression s2) {
		return tom_make_IntersectAll(s1,s2);
	}

	/**
	 * The two members are kept in argument order, so swapping them changes which member is the
	 * start of the interval.
	 */
	@Override
	public SetExpression makeInterval(MemberExpression m1, MemberExpression m2) {
		return tom_make_Interval(m1,m2);
	}

	@Override
	public SetExpression makeLastPeriods(int index, MemberExpression member) {
		return tom_make_LastPeriods(index,member);
	}

	@Override
	public SetExpression makeLeaves(Dimension dimension) {
		return tom_make_Leaves(dimension);
	}

	@Override
	public SetExpression makeMembers(Level level) {
		return tom_make_Members(level);
	}

	@Override
	public SetExpression makeDimensionMembers(Dimension dimension) {
		return tom_make_DimensionMembers(dimension);
	}

	@Override
	public SetExpression makeHierarchyMembers(Hierarchy hierarchy) {
		return tom_make_HierarchyMembers(hierarchy);
	}

	/**
	 * The distance is forwarded unchanged, with no check for negative values.
	 */
	@Override
	public SetExpression makeHierarchyMembersByDistance(Hierarchy hierarchy, int distance, DescFlag descFlag) {
		return tom_make_HierarchyMembersByDistance(hierarchy,distance,descFlag);
	}

	@Override
	public SetExpression makeAllMembers(Level level) {
		return tom_make_AllMembers(level);
	}

	@Override
	public SetExpression makeAddCalculatedMembers(SetExpression set) {
		return tom_make_AddCalculatedMembers(set);
	}

	@Override
	public SetExpression makeStripCalculatedMembers(SetExpression set) {
		return tom_make_StripCalculatedMembers(set);
	}

	/**
	 * The order of set1 and set2 is kept as given.
	 */
	@Override
	public SetExpression makeNonEmpty(SetExpression set1, SetExpression set2) {
		return tom_make_NonEmpty(set1,set2);
	}

	@Override
	public SetExpression makeOrder(SetExpression set, ScalarExpression expr, OrderFlag orderFlag) {
		return tom_make_Order(set,expr,orderFlag);
	}

	@Override
	public SetExpression makeParallelPeriod(Level level, int index, MemberExpression member) {
		return tom_make_ParallelPeriod(level,index,member);
	}

	@Override
	public SetExpression makePeriodsToDate(Level level, MemberExpression member) {
		return tom_make_PeriodsToDate(level,member);
	}

	@Override
	public SetExpression makeSiblings(MemberExpression member) {
		return tom_make_Siblings(member);
	}

	@Override
	public SetExpression makeTail(SetExpression set, int count) {
		return tom_make_Tail(set,count);
	}

	@Override
	public SetExpression makeTopCount(SetExpression set, int index, ScalarExpression expr) {
		return tom_make_TopCount(set,index,expr);
	}

	/**
	 * The percentage stays text and is not parsed here, as in makeBottomPercent.
	 */
	@Override
	public SetExpression makeTopPercent(SetExpression set, String percentage, ScalarExpression expr) {
		return tom_make_TopPercent(set,percentage,expr);
	}

	/**
	 * The sum stays text and is not parsed here, as in makeBottomSum.
	 */
	@Override
	public SetExpression makeTopSum(SetExpression set, String sum, ScalarExpression expr) {
		return tom_make_TopSum(set,sum,expr);
	}

	@Override
	public SetExpression makeUnion(SetExpression s1, SetExpression s2) {
		return tom_make_Union(s1,s2);
	}

	public SetExpression makeUnionAll(SetExpression s1, SetExpression s2) {
		return tom_make_UnionAll(s1,s2);
	}

	@Override
	public SetExpression makeEmptySet() {
		return tom_make_EmptySet();
	}

	@Override
	public SetExpression makeAllSet() {
		return tom_make_AllSet();
	}

	/**
	 * The text is passed through as given, with no parsing here.
	 */
	@Override
	public SetExpression makeCustomSet(String text) {
		return tom_make_CustomSet(text);
	}

	@Override
	public SetExpression makeUda(Hierarchy hierarchy, String name) {
		return tom_make_Uda(hierarchy,name);
	}

	@Override
	public DescFlag makeSELF() {
		return tom_make_SELF();
	}

	@Override
	public DescFlag makeAFTER() {
		return tom_make_AFTER();
	}

	@Override
	public DescFlag makeBEFORE() {
		return tom_make_BEFORE();
	}

	@Override
	public DescFlag makeBEFORE_AND_AFTER() {
		return tom_make_BEFORE_AND_AFTER();
	}

	@Override
	public DescFlag makeSELF_AND_AFTER() {
		return tom_make_SELF_AND_AFTER();
	}

	@Override
	public DescFlag makeSELF_AND_BEFORE() {
		return tom_make_SELF_AND_BEFORE();
	}

	@Override
	public DescFlag makeSELF_BEFORE_AFTER() {
		return tom_make_SELF_BEFORE_AFTER();
	}

	@Override
	public DescFlag makeLEAVES() {
		return tom_make_LEAVES();
	}

	@Override
	public DescFlag makeDEEPEST() {
		return tom_make_DEEPEST();
	}

	@Override
	public DescFlag makeSUBTREE() {
		return tom_make_SUBTREE();
	}

	@Override
	public CountFlag makeINCLUDEEMPTY() {
		return tom_make_INCLUDEEMPTY();
	}

	@Override
	public CountFlag makeEXCLUDEEMPTY() {
		return tom_make_EXCLUDEEMPTY();
	}

	@Override
	public Hierarchy makeHierarchy(String i__name) {
		return tom_make_Hierarchy(i__name);
	}

	@Override
	public Levels makeLevels(Level ... items) {
		// Levels keep the order of the arguments, and no arguments gives the empty list. A null
		// array throws NullPointerException in the loop.
		Levels result = tom_empty_list_Levels();
		for(Level item : items)
			result = tom_append_list_Levels(result,tom_cons_list_Levels(item,tom_empty_list_Levels()));
	  return result;
	}

	/**
	 * The depth is forwarded as given. No range check is made here.
	 */
	@Override
	public Level makeLevel(String i__name, int i__depth) {
		return tom_make_Level(i__name,i__depth);
	}

	@Override
	public Level makeMemberLevel(MemberExpression i__memberExpr) {
		return tom_make_MemberLevel(i__memberExpr);
	}

	/**
	 * The depth is forwarded as given. No range check is made here.
	 */
	@Override
	public Level makeHierarchyLevel(Hierarchy i__hierarchy, int i__depth) {
		return tom_make_HierarchyLevel(i__hierarchy,i__depth);
	}

	@Override
	public Level makeVOID_LEVEL() {
		return tom_make_VOID_LEVEL();
	}

	@Override
	public DimensionPropertyList makeDimensionPropertyList(DimensionProperty ... items) {
		// Properties keep the order of the arguments, and no arguments gives the empty list.
		// Duplicates are not removed here.
		DimensionPropertyList result = tom_empty_list_DimensionPropertyList();
		for(DimensionProperty item : items)
			result = tom_append_list_DimensionPropertyList(result,tom_cons_list_DimensionPropertyList(item,tom_empty_list_DimensionPropertyList()));
	  return result;
	}

	@Override
	public DimensionProperty makeDimensionProperty(String i__name, Hierarchy i__hierarchy) {
		return tom_make_DimensionProperty(i__name,i__hierarchy);
	}

	@Override
	public DimensionProperty makeLevelProperty(String i__name, Level i__level, Hierarchy i__hierarchy) {
		return tom_make_LevelProperty(i__name,i__level,i__hierarchy);
	}

	@Override
	public DimensionProperty makeUNIQUE_NAME(Hierarchy i__hierarchy) {
		return tom_make_UNIQUE_NAME(i__hierarchy);
	}

	@Override
	public DimensionProperty makeMEMBER_UNIQUE_NAME() {
		return tom_make_MEMBER_UNIQUE_NAME();
	}

	@Override
	public DimensionProperty makeMEMBER_CAPTION() {
		return tom_make_MEMBER_CAPTION();
	}

	@Override
	public DimensionProperty makeMEMBER_NAME() {
		return tom_make_MEMBER_NAME();
	}

	@Override
	public DimensionProperty makePARENT_UNIQUE_NAME() {
		return tom_make_PARENT_UNIQUE_NAME();
	}

	@Override
	public DimensionProperty makeCATALOG_NAME() {
		return tom_make_CATALOG_NAME();
	}

	@Override
	public DimensionProperty makeCUBE_NAME() {
		return tom_make_CUBE_NAME();
	}

	@Override
	public DimensionProperty makeDIMENSION_UNIQUE_NAME() {
		return tom_make_DIMENSION_UNIQUE_NAME();
	}

	@Override
	public DimensionProperty makeHIERARCHY_UNIQUE_NAME() {
		return tom_make_HIERARCHY_UNIQUE_NAME();
	}

	@Override
	public DimensionProperty makeLEVEL_NUMBER() {
		return tom_make_LEVEL_NUMBER();
	}

	@Override
	public DimensionProperty makeLEVEL_UNIQUE_NAME() {
		return tom_make_LEVEL_UNIQUE_NAME();
	}

	@Override
	public DimensionProperty makeMEMBER_TYPE() {
		return tom_make_MEMBER_TYPE();
	}

	@Override
	public DimensionProperty makePARENT_COUNT() {
		return tom_make_PARENT_COUNT();
	}

	@Override
	public DimensionProperty makePARENT_LEVEL() {
		return tom_make_PARENT_LEVEL();
	}

	@Override
	public DimensionProperty makeMEMBER_ALIAS() {
		return tom_make_MEMBER_ALIAS();
	}

	@Override
	public DimensionProperty makeMEMBER_ORDINAL() {
		return tom_make_MEMBER_ORDINAL();
	}

	@Override
	public CellPropertyList makeCellPropertyList(CellProperty ... items) {
		// Cell properties keep the order of the arguments, and no arguments gives the empty list.
		// Duplicates are not removed here.
		CellPropertyList result = tom_empty_list_CellPropertyList();
		for(CellProperty item : items)
			result = tom_append_list_CellPropertyList(result,tom_cons_list_CellPropertyList(item,tom_empty_list_CellPropertyList()));
	  return result;
	}

	@Override
	public CellProperty makeVALUE() {
		return tom_make_VALUE();
	}

	@Override
	public CellProperty makeFORMATTED_VALUE() {
		return tom_make_FORMATTED_VALUE();
	}

	@Override
	public CellProperty makeUNIT() {
		return tom_make_UNIT();
	}

	@Override
	public CellProperty makeCURRENCY() {
		return tom_make_CURRENCY();
	}

	@Override
	public CellProperty makeFORMAT_STRING_CELLPROPERTY() {
		return tom_make_FORMAT_STRING_CELLPROPERTY();
	}

	@Override
	public CalculatedMemberPropertyList makeCalculatedMemberPropertyList(CalculatedMemberProperty ... items) {
		// Calculated member properties keep the order of the arguments, and no arguments gives the
		// empty list. Duplicates are not removed here.
		CalculatedMemberPropertyList result = tom_empty_list_CalculatedMemberPropertyList();
		for(CalculatedMemberProperty item : items)
			result = tom_append_list_CalculatedMemberPropertyList(result,tom_cons_list_CalculatedMemberPropertyList(item,tom_empty_list_CalculatedMemberPropertyList()));
	  return result;
	}

	/**
	 * Calculated member property values are taken as text and are not validated here. The same
	 * holds for the property methods that follow.
	 */
	@Override
	public CalculatedMemberProperty makeSOLVE_ORDER(String value) {
		return tom_make_SOLVE_ORDER(value);
	}

	@Override
	public CalculatedMemberProperty makeSCOPE_ISOLATION(String value) {
		return tom_make_SCOPE_ISOLATION(value);
	}

	@Override
	public CalculatedMemberProperty makeLANGUAGE(String value) {
		return tom_make_LANGUAGE(value);
	}

	@Override
	public CalculatedMemberProperty makeVISIBLE(String value) {
		return tom_make_VISIBLE(value);
	}

	@Override
	public CalculatedMemberProperty makeFORMAT_STRING(String value) {
		return tom_make_FORMAT_STRING(value);
	}

	@Override
	public CalculatedMemberProperty makeFORE_COLOR(String value) {
		return tom_make_FORE_COLOR(value);
	}

	@Override
	public CalculatedMemberProperty makeBACK_COLOR(String value) {
		return tom_make_BACK_COLOR(value);
	}

	@Override
	public CalculatedMemberProperty makeFONT_NAME(String value) {
		return tom_make_FONT_NAME(value);
	}

	@Override
	public CalculatedMemberProperty makeFONT_SIZE(String value) {
		return tom_make_FONT_SIZE(value);
	}

	@Override
	public CalculatedMemberProperty makeFONT_FLAGS(String value) {
		return tom_make_FONT_FLAGS(value);
	}

}
