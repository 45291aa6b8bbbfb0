package com.torvevia.semanticlayer.qt.mdxgen;

import com.torvevia.semanticlayer.qt.mdx.internal.IGomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.EvaluationContext;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.HierarchyContext;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QuerySpecification;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilter;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberpropertylist.ConsCalculatedMemberPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberpropertylist.EmptyCalculatedMemberPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellpropertylist.ConsCellPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellpropertylist.EmptyCellPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilters.ConsSecurityFilters;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilters.EmptySecurityFilters;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupleexpression.ConsTuple;

/**
 * List helpers for tuples, calculated member properties, security filters and
 * cell properties, and the public factory methods of IGomObjectsFactory.
 */
public final class GomObjectsFactory implements IGomObjectsFactory {
  //////////////////////////////////////////////////
  // ///////////////////////////// Tuple part
  //////////////////////////////////////////////////

  private TupleExpression tom_cons_list_Tuple(MemberExpression e, TupleExpression l) {
    // Prepends e; a new cell is made and l is reused as its tail.
    return ConsTuple.make(e, l);
  }
  private MemberExpression tom_get_head_Tuple_TupleExpression(TupleExpression l) {
    return l.getHeadTuple();
  }
  private TupleExpression tom_get_tail_Tuple_TupleExpression(TupleExpression l) {
    return l.getTailTuple();
  }
  private boolean tom_is_empty_Tuple_TupleExpression(TupleExpression l) {
    return l.isEmptyTuple();
  }

  /**
   * Returns the elements of l1 followed by those of l2. Only l1's cells are rebuilt; l2 is shared
   * as the new tail, so neither argument is changed. Recursion depth equals the length of l1.
   */
  private TupleExpression tom_append_list_Tuple(TupleExpression l1, TupleExpression l2) {    if(l1.isEmptyTuple()) {
      // An empty l1 returns l2 itself, with no copy.
      return l2;
    } else if(l2.isEmptyTuple()) {
      // An empty l2 returns l1 itself, so the result can be identical to an argument.
      return l1;
    } else if(l1.getTailTuple().isEmptyTuple()) {
      // For a one-element l1 a single new cell is made, e.g. [a] + [b,c] gives a new cell a
      // pointing at the existing [b,c].
      return  ConsTuple.make(l1.getHeadTuple(),l2) ;
    } else {
      return  ConsTuple.make(l1.getHeadTuple(),tom_append_list_Tuple(l1.getTailTuple(),l2)) ;
    }
  }

  /**
   * Returns the elements from begin up to but not including end, followed by tail. end must be
   * reached from begin by following tails, and is compared by identity, not equality. Example:
   * with begin = [a,b,c], end the cell holding [c], and tail = [x], the result is [a,b,x].
   */
  private TupleExpression tom_get_slice_Tuple(TupleExpression  begin, TupleExpression  end, TupleExpression  tail) {
    // Reaching end attaches tail as it is. When end is also tail and is empty, begin is returned
    // unchanged with no copying. Otherwise one cell is copied and the walk goes on.
    if(begin==end) {return tail;}
    else if(end==tail && (end.isEmptyTuple() || end==tom_empty_list_Tuple())) {return begin;}
    else {return ConsTuple.make(begin.getHeadTuple(),tom_get_slice_Tuple(begin.getTailTuple(),end,tail));}
  }

  //////////////////////////////////////////////////
  // ///////////////////////////// CalculatedMemberPropertyList part
  //////////////////////////////////////////////////

  private boolean tom_is_fun_sym_CalculatedMemberPropertyList(CalculatedMemberPropertyList t) {
    // True only for the cons and empty variants; instanceof makes a null argument give false.
    return t instanceof ConsCalculatedMemberPropertyList ||  t instanceof EmptyCalculatedMemberPropertyList;  }
  private CalculatedMemberPropertyList tom_empty_list_CalculatedMemberPropertyList() {
    // The empty calculated member property list, used as the start of built lists and as the end
    // marker in slicing.
    return EmptyCalculatedMemberPropertyList.make();
  }
  private CalculatedMemberPropertyList tom_cons_list_CalculatedMemberPropertyList(CalculatedMemberProperty e, CalculatedMemberPropertyList l) {
    return ConsCalculatedMemberPropertyList.make(e, l);
  }
  private CalculatedMemberProperty tom_get_head_CalculatedMemberPropertyList_CalculatedMemberPropertyList(CalculatedMemberPropertyList l) {
    return l.getHeadCalculatedMemberPropertyList();
  }
  private CalculatedMemberPropertyList tom_get_tail_CalculatedMemberPropertyList_CalculatedMemberPropertyList(CalculatedMemberPropertyList l) {
    return l.getTailCalculatedMemberPropertyList();
  }
  private boolean tom_is_empty_CalculatedMemberPropertyList_CalculatedMemberPropertyList(CalculatedMemberPropertyList l) {
    return l.isEmptyCalculatedMemberPropertyList();
  }

  /**
   * Same rules as the tuple append: l1's cells are copied, l2 is shared, and an empty side returns
   * the other argument itself.
   */
  private CalculatedMemberPropertyList tom_append_list_CalculatedMemberPropertyList(CalculatedMemberPropertyList l1, CalculatedMemberPropertyList l2) {    if(l1.isEmptyCalculatedMemberPropertyList()) {
      return l2;
    } else if(l2.isEmptyCalculatedMemberPropertyList()) {
      return l1;
    } else if(l1.getTailCalculatedMemberPropertyList().isEmptyCalculatedMemberPropertyList()) {
      return  ConsCalculatedMemberPropertyList.make(l1.getHeadCalculatedMemberPropertyList(),l2) ;
    } else {
      return  ConsCalculatedMemberPropertyList.make(l1.getHeadCalculatedMemberPropertyList(),tom_append_list_CalculatedMemberPropertyList(l1.getTailCalculatedMemberPropertyList(),l2)) ;
    }
  }

  /**
   * Same rules as the tuple slice: end is matched by identity and must be reachable from begin
   * through tails.
   */
  private CalculatedMemberPropertyList tom_get_slice_CalculatedMemberPropertyList(CalculatedMemberPropertyList  begin, CalculatedMemberPropertyList  end, CalculatedMemberPropertyList  tail) {
    if(begin==end) {return tail;}
    else if(end==tail && (end.isEmptyCalculatedMemberPropertyList() || end==tom_empty_list_CalculatedMemberPropertyList())) {return begin;}
    else {return ConsCalculatedMemberPropertyList.make(begin.getHeadCalculatedMemberPropertyList(),tom_get_slice_CalculatedMemberPropertyList(begin.getTailCalculatedMemberPropertyList(),end,tail));}
  }

  //////////////////////////////////////////////////
  // ///////////////////////////// SecurityFilter part
  //////////////////////////////////////////////////

  private boolean tom_is_fun_sym_SecurityFilters(SecurityFilters t) {
    // True only for the cons and empty variants; null gives false.
    return t instanceof ConsSecurityFilters ||  t instanceof EmptySecurityFilters;  }
  private SecurityFilters tom_empty_list_SecurityFilters() {
    return EmptySecurityFilters.make();
  }
  private SecurityFilters tom_cons_list_SecurityFilters(SecurityFilter e, SecurityFilters l) {
    return ConsSecurityFilters.make(e, l);
  }
  private SecurityFilter tom_get_head_SecurityFilters_SecurityFilters(SecurityFilters l) {
    return l.getHeadSecurityFilters();
  }
  private SecurityFilters tom_get_tail_SecurityFilters_SecurityFilters(SecurityFilters l) {
    return l.getTailSecurityFilters();
  }
  private boolean tom_is_empty_SecurityFilters_SecurityFilters(SecurityFilters l) {
    return l.isEmptySecurityFilters();
  }

  /**
   * Same rules as the tuple append: l1's cells are copied, l2 is shared, and an empty side returns
   * the other argument itself.
   */
  private SecurityFilters tom_append_list_SecurityFilters(SecurityFilters l1, SecurityFilters l2) {    if(l1.isEmptySecurityFilters()) {
      return l2;
    } else if(l2.isEmptySecurityFilters()) {
      return l1;
    } else if(l1.getTailSecurityFilters().isEmptySecurityFilters()) {
      return  ConsSecurityFilters.make(l1.getHeadSecurityFilters(),l2) ;
    } else {
      return  ConsSecurityFilters.make(l1.getHeadSecurityFilters(),tom_append_list_SecurityFilters(l1.getTailSecurityFilters(),l2)) ;
    }
  }

  /**
   * Same rules as the tuple slice: end is matched by identity and must be reachable from begin
   * through tails.
   */
  private SecurityFilters tom_get_slice_SecurityFilters(SecurityFilters  begin, SecurityFilters  end, SecurityFilters  tail) {
    if(begin==end) {return tail;}
    else if(end==tail && (end.isEmptySecurityFilters() || end==tom_empty_list_SecurityFilters())) {return begin;}
    else {return ConsSecurityFilters.make(begin.getHeadSecurityFilters(),tom_get_slice_SecurityFilters(begin.getTailSecurityFilters(),end,tail));}
  }

  //////////////////////////////////////////////////
  // ///////////////////////////// CellPropertyList part
  //////////////////////////////////////////////////

  private boolean tom_is_fun_sym_CellPropertyList(CellPropertyList t) {
    // True only for the cons and empty variants; null gives false.
    return t instanceof ConsCellPropertyList ||  t instanceof EmptyCellPropertyList;  }
  private CellPropertyList tom_empty_list_CellPropertyList() {
    return EmptyCellPropertyList.make();
  }
  private CellPropertyList tom_cons_list_CellPropertyList(CellProperty e, CellPropertyList l) {
    return ConsCellPropertyList.make(e, l);
  }
  private CellProperty tom_get_head_CellPropertyList_CellPropertyList(CellPropertyList l) {
    return l.getHeadCellPropertyList();
  }
  private CellPropertyList tom_get_tail_CellPropertyList_CellPropertyList(CellPropertyList l) {
    return l.getTailCellPropertyList();
  }
  private boolean tom_is_empty_CellPropertyList_CellPropertyList(CellPropertyList l) {
    return l.isEmptyCellPropertyList();
  }

  /**
   * Same rules as the tuple append: l1's cells are copied, l2 is shared, and an empty side returns
   * the other argument itself.
   */
  private CellPropertyList tom_append_list_CellPropertyList(CellPropertyList l1, CellPropertyList l2) {    if(l1.isEmptyCellPropertyList()) {
      return l2;
    } else if(l2.isEmptyCellPropertyList()) {
      return l1;
    } else if(l1.getTailCellPropertyList().isEmptyCellPropertyList()) {
      return  ConsCellPropertyList.make(l1.getHeadCellPropertyList(),l2) ;
    } else {
      return  ConsCellPropertyList.make(l1.getHeadCellPropertyList(),tom_append_list_CellPropertyList(l1.getTailCellPropertyList(),l2)) ;
    }
  }

  /**
   * Same rules as the tuple slice: end is matched by identity and must be reachable from begin
   * through tails.
   */
  private CellPropertyList tom_get_slice_CellPropertyList(CellPropertyList  begin, CellPropertyList  end, CellPropertyList  tail) {
    if(begin==end) {return tail;}
    else if(end==tail && (end.isEmptyCellPropertyList() || end==tom_empty_list_CellPropertyList())) {return begin;}
    else {return ConsCellPropertyList.make(begin.getHeadCellPropertyList(),tom_get_slice_CellPropertyList(begin.getTailCellPropertyList(),end,tail));}
  }

  //////////////////////////////////////////////////
  // ///////////////// QuerySpecification part
  //////////////////////////////////////////////////
  @Override
  public QuerySpecification makeQuerySpecification(BOQuery query, MetaData metadata) {
    // The query and metadata are passed through unchanged.
    return tom_make_QuerySpecification(query,metadata);
  }

  //////////////////////////////////////////////////
  // ///////////////// BOQuery part
  //////////////////////////////////////////////////
  @Override
  public BOQuery makeBOQueryExtended(QueryObjects results, RankObjects rankobjects, MemberSelectionList memberSelectionList, SecurityFilters securityFiltersList, GroupingSet groupingSet, FilterCondition filter) {
    // Arguments are passed through in declaration order; swapping any two of them would build a
    // different query.
    return tom_make_BOQueryExtended(results, rankobjects, memberSelectionList, securityFiltersList, groupingSet, filter);
  }

  //////////////////////////////////////////////////
  // ///////////////// QueryObjects part
  //////////////////////////////////////////////////
  @Override
  public QueryObjects makeQueryObjects(QueryObject ... os) {
    // Starting from the empty list means a call with no arguments returns an empty list.
    QueryObjects res = tom_empty_list_QueryObjects();
    // Passing an explicit null array makes the for-each throw NullPointerException.
    for (QueryObject o : os)
    {
      // Appending a one-element list at the end keeps the argument order. Each append copies the
      // list built so far, so n arguments copy about n*n/2 cells, e.g. 4 arguments copy 0+1+2+3 =
      // 6 cells.
      res = tom_append_list_QueryObjects(res,tom_cons_list_QueryObjects(o,tom_empty_list_QueryObjects()));
    }
    return res;
  }

  //////////////////////////////////////////////////
  // ///////////////// QueryObject part
  //////////////////////////////////////////////////

  @Override
  public QueryObject makeDimensionObject(Hierarchy hierarchy, Level level, DimensionProperty dimensionProps) {
    return tom_make_DimensionObject(hierarchy, level, dimensionProps);
  }

  @Override
  public QueryObject makeCalculatedDimensionObject(String name, Hierarchy hierarchy, SetExpression selection, SetExpression fullSelection, QueryObjects referencedCalculatedMeasures, MemberSelectionList referencedCalculatedMembers,
      MemberSelectionList referencedUserNamedSets, DimensionProperty dimensionProps) {
    return tom_make_CalculatedDimensionObject(name, hierarchy, selection,
        fullSelection, referencedCalculatedMeasures, referencedCalculatedMembers,
        referencedUserNamedSets, dimensionProps);
  }

  @Override
  public QueryObject makeMeasureObject(Hierarchy hierarchy, String name, CellProperty cellProperty) {
    return tom_make_MeasureObject(hierarchy, name, cellProperty);
  }

  @Override
  public QueryObject makeCalculatedMeasureObject(Hierarchy hierarchy, String name, ScalarExpression scalExpr, ScalarExpression fullScalExpr, QueryObjects referencedCalculatedMeasures, MemberSelectionList referencedCalculatedMembers,
      MemberSelectionList referencedUserNamedSets, CalculatedMemberPropertyList properties, CellProperty cellProperty) {
    return tom_make_CalculatedMeasureObject(hierarchy, name, scalExpr,
        fullScalExpr, referencedCalculatedMeasures, referencedCalculatedMembers,
        referencedUserNamedSets, properties, cellProperty);
  }

  //////////////////////////////////////////////////
  // ///////////////// SecurityFilters part
  //////////////////////////////////////////////////
  @Override
  public SecurityFilters makeSecurityFilters(SecurityFilter ... objs )
  {
    // No arguments give an empty filter list.
    SecurityFilters res = tom_empty_list_SecurityFilters();
    for (SecurityFilter obj : objs)
    {
      // Appending a one-element list at the end keeps the argument order. The accumulated list is
      // copied on every step, so the cost grows with the square of the argument count.
      res = tom_append_list_SecurityFilters(res,tom_cons_list_SecurityFilters(obj,tom_empty_list_SecurityFilters()));
    }
    return res;
  }

  //////////////////////////////////////////////////
  // ///////////////// SecurityFilter part
  //////////////////////////////////////////////////
  @Override
  public SecurityFilter makeSecurityFilter(Hierarchy hierarchy, SetExpression setExpression)
  {
    return tom_make_SecurityFilter(hierarchy,setExpression);
  }

  //////////////////////////////////////////////////
  // ///////////////// RankObjects part
  //////////////////////////////////////////////////
  @Override
  public RankObjects makeRankObjects(RankObject ... entries) {
    // No arguments give an empty rank list.
    RankObjects res = tom_empty_list_RankObjects();
    for (RankObject entry : entries)
    {
      // Appending a one-element list at the end keeps the argument order, which is the order the
      // rank entries appear in the result.
      res = tom_append_list_RankObjects(res,tom_cons_list_RankObjects(entry,tom_empty_list_RankObjects()));
    }
    return res;
  }

  //////////////////////////////////////////////////
  // ///////////////// RankObject part
  //////////////////////////////////////////////////
  @Override
  public RankObject makeTopCountObject(Hierarchy hierarchy, Level level, QueryObject measure, int count) {
    // count is an int here, while the sum and percent variants take a double.
    return tom_make_TopCountObject(hierarchy, level, measure, count);
  }

  @Override
  public RankObject makeTopSumObject(Hierarchy hierarchy, Level level, QueryObject measure, double sum) {
    return tom_make_TopSumObject(hierarchy, level,measure, sum);
  }

  @Override
  public RankObject makeTopPercentObject(Hierarchy hierarchy, Level level, QueryObject measure, double percent) {
    return tom_make_TopPercentObject(hierarchy, level, measure, percent);
  }

  @Override
  public RankObject makeBottomCountObject(Hierarchy hierarchy, Level level, QueryObject measure, int count) {
    // count is an int here, while the sum and percent variants take a double.
    return tom_make_BottomCountObject(hierarchy, level, measure, count);
  }

  @Override
  public RankObject makeBottomSumObject(Hierarchy hierarchy, Level level, QueryObject measure, double sum) {
    return tom_make_BottomSumObject(hierarchy, level,measure, sum);
  }

  @Override
  public RankObject makeBottomPercentObject(Hierarchy hierarchy, Level level, QueryObject measure, double percent) {
    return tom_make_BottomPercentObject(hierarchy, level, measure, percent);
  }

  //////////////////////////////////////////////////
  // ///////////////// GroupingSet part
  //////////////////////////////////////////////////
  @Override
  public GroupingSet makeGroupingSet(GroupingSetObject  ... gsos) {
    // No arguments give an empty grouping set.
    GroupingSet res = tom_empty_list_GroupingSet();
    for (GroupingSetObject gso : gsos)
    {
      // Appending a one-element list at the end keeps the argument order of the grouping set
      // objects.
      res = tom_append_list_GroupingSet(res,tom_cons_list_GroupingSet(gso,tom_empty_list_GroupingSet()));
    }
    return res;
  }

  //////////////////////////////////////////////////
  // ///////////////// GroupingSetObject part
  //////////////////////////////////////////////////
  @Override
  public GroupingSetObject makeGroupingSetMeasure(Hierarchy hierarchy, String measureName) {
    return tom_make_GroupingSetMeasure(hierarchy, measureName);
  }
  @Override
  public GroupingSetObject makeGroupingSetMeasureAttribute(Hierarchy hierarchy, String measureName, CellProperty cellProperty) {
    return tom_make_GroupingSetMeasureAttribute(hierarchy, measureName,cellProperty);
  }
  @Override
  public GroupingSetObject makeGroupingSetDimension(Hierarchy hierarchy) {
    return tom_make_GroupingSetDimension(hierarchy);
  }

  @Override
  public GroupingSetObject makeGroupingSetProperty(Hierarchy hierarchy, DimensionProperty property) {
    return tom_make_GroupingSetProperty(hierarchy,property);
  }

  //////////////////////////////////////////////////
  // ///////////////// MemberSelectionList part
  //////////////////////////////////////////////////
  @Override
  public MemberSelectionList makeMemberSelectionList(MemberSelection ... objs ){
    // No arguments give an empty member selection list.
    MemberSelectionList res = tom_empty_list_MemberSelectionList();
    for (MemberSelection obj : objs)
    {
      // Appending a one-element list at the end keeps the argument order of the member selections.
      res = tom_append_list_MemberSelectionList(res,tom_cons_list_MemberSelectionList(obj,tom_empty_list_MemberSelectionList()));
    }
    return res;
  }

  //////////////////////////////////////////////////
  // ///////////////// MemberSelection part
  //////////////////////////////////////////////////

  @Override
  public MemberSelection makeMemberSelectionSet(Hierarchy hierarchy, SetExpression selection, MemberSelectionPolicy policy) {
    return tom_make_MemberSelectionSet(hierarchy, selection,policy);
  }

  @Override
  public MemberSelection makeUserNamedSet(String name, Hierarchy hierarchy, SetExpression selection, SetExpression fullSelection, QueryObjects referencedCalculatedMeasures, MemberSelectionList referencedCalculatedMembers,
       MemberSelectionList referencedUserNamedSets, MemberSelectionPolicy policy) {
    return tom_make_UserNamedSet(name, hierarchy, selection, fullSelection, 
        referencedCalculatedMeasures, referencedCalculatedMembers, referencedUserNamedSets, policy);
  }

  @Override
  public MemberSelection makeServerNamedSet(String name, Hierarchy hierarchy, MemberSelectionPolicy policy) {
    return tom_make_ServerNamedSet(name, hierarchy, policy);
  }

  @Override
  public MemberSelection makeUserCalculatedMember(Hierarchy hierarchy, String name, ScalarExpression se, QueryObjects referencedCalculatedMeasures,
      MemberSelectionList referencedCalculatedMembers, MemberSelectionList referencedUserNamedSets, MemberSelectionPolicy policy, CalculatedMemberPropertyList properties) {
    return tom_make_UserCalculatedMember(hierarchy, name, se, referencedCalculatedMeasures, 
        referencedCalculatedMembers, referencedUserNamedSets, policy, properties);
  }

  //////////////////////////////////////////////////
  // ///////////////// MemberSelectionPolicy part
  //////////////////////////////////////////////////
  @Override
  public MemberSelectionPolicy makeINCLUDED_MEMBERSELECTION() {
    return tom_make_INCLUDED_MEMBERSELECTION();
  }

  @Override
  public MemberSelectionPolicy makeEXCLUDED_MEMBERSELECTION() {
    return tom_make_EXCLUDED_MEMBERSELECTION();
  }

  //////////////////////////////////////////////////
  // ///////////////// EvaluationContext part
  //////////////////////////////////////////////////
  @Override
  public EvaluationContext makeEvaluationContext(HierarchyContext ... objs ){
    // No arguments give an empty evaluation context.
    EvaluationContext res = tom_empty_list_EvaluationContext();
    for (HierarchyContext obj : objs)
    {
      // Appending a one-element list at the end keeps the argument order of the hierarchy
      // contexts.
      res = tom_append_list_EvaluationContext(res,tom_cons_list_EvaluationContext(obj,tom_empty_list_EvaluationContext()));
    }
    return res;
  }

}
