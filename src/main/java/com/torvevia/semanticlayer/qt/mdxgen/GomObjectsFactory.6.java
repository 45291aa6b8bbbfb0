package com.torvevia.semanticlayer.qt.mdxgen;

import com.torvevia.semanticlayer.qt.mdx.internal.IGomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecification;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicylist.ConsAggregationPolicyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicylist.EmptyAggregationPolicyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.axisspecificationlist.ConsAxisSpecificationList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.axisspecificationlist.EmptyAxisSpecificationList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingset.ConsGroupingSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingset.EmptyGroupingSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionlist.ConsMemberSelectionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionlist.EmptyMemberSelectionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobjects.ConsQueryObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobjects.EmptyQueryObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobjects.ConsRankObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobjects.EmptyRankObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.ConsEnumeratedSetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.ConsEnumeratedTupleExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.EmptyEnumeratedSetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupleexpression.ConsTuple;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupleexpression.EmptyTuple;

/**
 * Besides the IGomObjectsFactory implementation, this class holds per-type helpers for the
 * immutable cons/empty lists used in query building. These cover building, splitting, appending
 * and slicing. None of them changes an existing list: each result is either new cells or one of
 * the inputs returned unchanged.
 */
public final class GomObjectsFactory implements IGomObjectsFactory {

  /**
   * Concatenation that copies every cell of l1 and shares l2. The recursion goes one level deeper
   * per element of l1, so stack depth grows with l1's length. Example: [a,b] + [c] makes new cells
   * for a and b and points the last one at the existing [c] node. When either side is empty, the
   * other side is returned as it is.
   */
  private SetExpression tom_append_list_EnumeratedTupleExpression(SetExpression l1, SetExpression l2) {
    if( l1.isEmptyEnumeratedTupleExpression() ) {
      return l2;
    } else if( l2.isEmptyEnumeratedTupleExpression() ) {
      return l1;
    } else if(  l1.getTailEnumeratedTupleExpression().isEmptyEnumeratedTupleExpression() ) {
      // When l1 has one element left, its last cell is rebuilt to point at l2. This ends the
      // recursion without going down into l1's empty tail.
      return ConsEnumeratedTupleExpression.make(l1.getHeadEnumeratedTupleExpression(),l2);
    } else {
      return ConsEnumeratedTupleExpression.make(l1.getHeadEnumeratedTupleExpression(),tom_append_list_EnumeratedTupleExpression(l1.getTailEnumeratedTupleExpression(),l2));
    }
  }

  /**
   * Copies the cells from begin up to, but not including, end, then places tail after them. end is
   * found by reference identity (==), not equals, so it must be a node reached by following tails
   * from begin. If it is not, the walk never meets end and goes on into the empty list, whose head
   * and tail accessors are then called. Example: begin=[a,b,c,d], end=the [c,d] node of that same
   * list, tail=[x] gives [a,b,x].
   */
  private SetExpression tom_get_slice_EnumeratedTupleExpression(SetExpression begin, SetExpression end, SetExpression tail) {
    if( begin==end ) {
      return tail;
    } else if(  (end==tail) && ( end.isEmptyEnumeratedTupleExpression() || (end==tom_empty_list_EnumeratedTupleExpression()) )  ) {
      return begin;
    }

    // Only the cells before end are rebuilt. The tail is shared with the result, not copied.
    return  ConsEnumeratedTupleExpression.make(begin.getHeadEnumeratedTupleExpression(),tom_get_slice_EnumeratedTupleExpression(begin.getTailEnumeratedTupleExpression(),end,tail));
  }

  /**
   * True for both the non-empty and the empty enumerated-set node, so this recognizes any value
   * shaped as that list, including the empty one.
   */
  private boolean tom_is_fun_sym_EnumeratedSetExpression(SetExpression t) {
    return    (t instanceof ConsEnumeratedSetExpression) || (t instanceof EmptyEnumeratedSetExpression);
  }

  private SetExpression tom_empty_list_EnumeratedSetExpression() { 
    return EmptyEnumeratedSetExpression.make();
  }

  private SetExpression tom_cons_list_EnumeratedSetExpression(SetExpression e, SetExpression l) { 
    return ConsEnumeratedSetExpression.make(e,l);
  }

  private SetExpression tom_get_head_EnumeratedSetExpression_SetExpression(SetExpression l) { 


    return l.getHeadEnumeratedSetExpression();

  }

  private SetExpression tom_get_tail_EnumeratedSetExpression_SetExpression(SetExpression l) { 


    return l.getTailEnumeratedSetExpression();

  }

  private boolean tom_is_empty_EnumeratedSetExpression_SetExpression(SetExpression l) { 


    return l.isEmptyEnumeratedSetExpression();

  }

  /**
   * Same concatenation as the other append helpers, but l1 may also be a non-list SetExpression
   * (see the final return). As before, l1's cells are copied, l2 is shared, and the recursion
   * depth follows l1's length.
   */
  private SetExpression tom_append_list_EnumeratedSetExpression(SetExpression l1, SetExpression l2) {
    if( l1.isEmptyEnumeratedSetExpression() ) {
      return l2;
    } else if( l2.isEmptyEnumeratedSetExpression() ) {
      return l1;
    } else if(  (l1 instanceof ConsEnumeratedSetExpression) || (l1 instanceof EmptyEnumeratedSetExpression)  ) {
      SetExpression  tail = ((l1 instanceof ConsEnumeratedSetExpression) || (l1 instanceof EmptyEnumeratedSetExpression))?l1.getTailEnumeratedSetExpression():tom_empty_list_EnumeratedSetExpression();
      if(  tail.isEmptyEnumeratedSetExpression() ) {
        return tom_cons_list_EnumeratedSetExpression(((l1 instanceof ConsEnumeratedSetExpression) || (l1 instanceof EmptyEnumeratedSetExpression))?l1.getHeadEnumeratedSetExpression():l1,l2);
      } else {
        return tom_cons_list_EnumeratedSetExpression(((l1 instanceof ConsEnumeratedSetExpression) || (l1 instanceof EmptyEnumeratedSetExpression))?l1.getHeadEnumeratedSetExpression():l1,tom_append_list_EnumeratedSetExpression(((l1 instanceof ConsEnumeratedSetExpression) || (l1 instanceof EmptyEnumeratedSetExpression))?l1.getTailEnumeratedSetExpression():tom_empty_list_EnumeratedSetExpression(),l2));
      }
    }

    // A SetExpression that is not an enumerated-set node counts as a single element here. It
    // becomes the head of a new cell in front of l2, so appending a plain expression x to [c]
    // gives [x, c].
    return tom_cons_list_EnumeratedSetExpression(l1,l2);
  }

  private SetExpression tom_get_slice_EnumeratedSetExpression(SetExpression begin, SetExpression end, SetExpression tail) {
    if( begin==end ) {
      return tail;
    } else if(  (end==tail) && ( end.isEmptyEnumeratedSetExpression() || (end==tom_empty_list_EnumeratedSetExpression()) )  ) {
      return begin;
    }

    // If begin is not an enumerated-set node, begin itself is used as the head and the walk goes
    // on with an empty tail, so a lone expression slices as a one-element list.
    return  tom_cons_list_EnumeratedSetExpression(((begin instanceof ConsEnumeratedSetExpression) || (begin instanceof EmptyEnumeratedSetExpression))?begin.getHeadEnumeratedSetExpression():begin,tom_get_slice_EnumeratedSetExpression(((begin instanceof ConsEnumeratedSetExpression) || (begin instanceof EmptyEnumeratedSetExpression))?begin.getTailEnumeratedSetExpression():tom_empty_list_EnumeratedSetExpression(),end,tail));
  }

  private boolean tom_is_fun_sym_RankObjects(RankObjects t) {
    return    (t instanceof ConsRankObjects) || (t instanceof EmptyRankObjects);
  }

  private RankObjects tom_empty_list_RankObjects() { 
    return EmptyRankObjects.make();
  }

  private RankObjects tom_cons_list_RankObjects(RankObject e, RankObjects l) { 
    return ConsRankObjects.make(e,l);
  }

  private RankObject tom_get_head_RankObjects_RankObjects(RankObjects l) { 
    return l.getHeadRankObjects();
  }

  private RankObjects tom_get_tail_RankObjects_RankObjects(RankObjects l) { 
    return l.getTailRankObjects();
  }

  private boolean tom_is_empty_RankObjects_RankObjects(RankObjects l) { 
    return l.isEmptyRankObjects();
  }

  /**
   * Copies the cells of l1 and shares l2, going one level deeper per element of l1. If either list
   * is empty, the other one is returned as it is.
   */
  private RankObjects tom_append_list_RankObjects(RankObjects l1, RankObjects l2) {
    if( l1.isEmptyRankObjects() ) {
      return l2;
    } else if( l2.isEmptyRankObjects() ) {
      return l1;
    } else if(  l1.getTailRankObjects().isEmptyRankObjects() ) {
      return tom_cons_list_RankObjects(l1.getHeadRankObjects(),l2);
    } else {
      return tom_cons_list_RankObjects(l1.getHeadRankObjects(),tom_append_list_RankObjects(l1.getTailRankObjects(),l2));
    }
  }

  /**
   * end must be a node on begin's tail chain, compared with ==. The cells before it are copied and
   * tail is attached after them. If end is the empty tail itself, begin is returned without
   * copying.
   */
  private RankObjects tom_get_slice_RankObjects(RankObjects begin, RankObjects end, RankObjects tail) {
    if( begin==end ) {
      return tail;
    } else if(  (end==tail) && ( end.isEmptyRankObjects() || (end==tom_empty_list_RankObjects()) )  ) {
      return begin;
    }

    return  tom_cons_list_RankObjects(begin.getHeadRankObjects(),tom_get_slice_RankObjects(begin.getTailRankObjects(),end,tail));
  }

  private boolean tom_is_fun_sym_AxisSpecificationList(AxisSpecificationList t) {
    return    (t instanceof ConsAxisSpecificationList) || (t instanceof EmptyAxisSpecificationList);
  }

  private AxisSpecificationList tom_empty_list_AxisSpecificationList() { 
    return EmptyAxisSpecificationList.make();
  }

  private AxisSpecificationList tom_cons_list_AxisSpecificationList(AxisSpecification e, AxisSpecificationList l) { 
    return ConsAxisSpecificationList.make(e,l);
  }

  private AxisSpecification tom_get_head_AxisSpecificationList_AxisSpecificationList(AxisSpecificationList l) { 


    return l.getHeadAxisSpecificationList();

  }

  private AxisSpecificationList tom_get_tail_AxisSpecificationList_AxisSpecificationList(AxisSpecificationList l) { 


    return l.getTailAxisSpecificationList();

  }

  private boolean tom_is_empty_AxisSpecificationList_AxisSpecificationList(AxisSpecificationList l) { 


    return l.isEmptyAxisSpecificationList();

  }

  /**
   * Copies the cells of l1 and shares l2. Axis order is kept: every l1 element comes before every
   * l2 element.
   */
  private AxisSpecificationList tom_append_list_AxisSpecificationList(AxisSpecificationList l1, AxisSpecificationList l2) {
    if( l1.isEmptyAxisSpecificationList() ) {
      return l2;
    } else if( l2.isEmptyAxisSpecificationList() ) {
      return l1;
    } else if(  l1.getTailAxisSpecificationList().isEmptyAxisSpecificationList() ) {
      return tom_cons_list_AxisSpecificationList(l1.getHeadAxisSpecificationList(),l2);
    } else {
      return tom_cons_list_AxisSpecificationList(l1.getHeadAxisSpecificationList(),tom_append_list_AxisSpecificationList(l1.getTailAxisSpecificationList(),l2));
    }
  }

  /**
   * end is matched by reference along begin's tails. Cells before it are copied, and tail is
   * shared after them.
   */
  private AxisSpecificationList tom_get_slice_AxisSpecificationList(AxisSpecificationList begin, AxisSpecificationList end, AxisSpecificationList tail) {
    if( begin==end ) {
      return tail;
    } else if(  (end==tail) && ( end.isEmptyAxisSpecificationList() || (end==tom_empty_list_AxisSpecificationList()) )  ) {
      return begin;
    }

    return  tom_cons_list_AxisSpecificationList(begin.getHeadAxisSpecificationList(),tom_get_slice_AxisSpecificationList(begin.getTailAxisSpecificationList(),end,tail));
  }

  private boolean tom_is_fun_sym_MemberSelectionList(MemberSelectionList t) {
    return    (t instanceof ConsMemberSelectionList) || (t instanceof EmptyMemberSelectionList);
  }

  private MemberSelectionList tom_empty_list_MemberSelectionList() { 
    return EmptyMemberSelectionList.make();
  }

  private MemberSelectionList tom_cons_list_MemberSelectionList(MemberSelection e, MemberSelectionList l) { 
    return ConsMemberSelectionList.make(e,l);
  }

  private MemberSelection tom_get_head_MemberSelectionList_MemberSelectionList(MemberSelectionList l) { 
    return l.getHeadMemberSelectionList();
  }

  private MemberSelectionList tom_get_tail_MemberSelectionList_MemberSelectionList(MemberSelectionList l) { 
    return l.getTailMemberSelectionList();
  }

  private boolean tom_is_empty_MemberSelectionList_MemberSelectionList(MemberSelectionList l) { 
    return l.isEmptyMemberSelectionList();
  }

  /**
   * Copies the cells of l1 and shares l2. If either list is empty, the other one is returned as it
   * is.
   */
  private MemberSelectionList tom_append_list_MemberSelectionList(MemberSelectionList l1, MemberSelectionList l2) {
    if( l1.isEmptyMemberSelectionList() ) {
      return l2;
    } else if( l2.isEmptyMemberSelectionList() ) {
      return l1;
    } else if(  l1.getTailMemberSelectionList().isEmptyMemberSelectionList() ) {
      return tom_cons_list_MemberSelectionList(l1.getHeadMemberSelectionList(),l2);
    } else {
      return tom_cons_list_MemberSelectionList(l1.getHeadMemberSelectionList(),tom_append_list_MemberSelectionList(l1.getTailMemberSelectionList(),l2));
    }
  }

  /**
   * end is matched by reference along begin's tails. Cells before it are copied, and tail is
   * shared after them.
   */
  private MemberSelectionList tom_get_slice_MemberSelectionList(MemberSelectionList begin, MemberSelectionList end, MemberSelectionList tail) {
    if( begin==end ) {
      return tail;
    } else if(  (end==tail) && ( end.isEmptyMemberSelectionList() || (end==tom_empty_list_MemberSelectionList()) )  ) {
      return begin;
    }

    return  tom_cons_list_MemberSelectionList(begin.getHeadMemberSelectionList(),tom_get_slice_MemberSelectionList(begin.getTailMemberSelectionList(),end,tail));
  }

  private boolean tom_is_fun_sym_AggregationPolicyList(AggregationPolicyList t) {
    return    (t instanceof ConsAggregationPolicyList) || (t instanceof EmptyAggregationPolicyList);
  }

  private AggregationPolicyList tom_empty_list_AggregationPolicyList() { 
    return EmptyAggregationPolicyList.make();
  }

  private AggregationPolicyList tom_cons_list_AggregationPolicyList(AggregationPolicy e, AggregationPolicyList l) { 
    return ConsAggregationPolicyList.make(e,l);
  }

  private AggregationPolicy tom_get_head_AggregationPolicyList_AggregationPolicyList(AggregationPolicyList l) { 


    return l.getHeadAggregationPolicyList();

  }

  private AggregationPolicyList tom_get_tail_AggregationPolicyList_AggregationPolicyList(AggregationPolicyList l) { 


    return l.getTailAggregationPolicyList();

  }

  private boolean tom_is_empty_AggregationPolicyList_AggregationPolicyList(AggregationPolicyList l) { 


    return l.isEmptyAggregationPolicyList();

  }

  /**
   * Copies the cells of l1 and shares l2. If either list is empty, the other one is returned as it
   * is.
   */
  private AggregationPolicyList tom_append_list_AggregationPolicyList(AggregationPolicyList l1, AggregationPolicyList l2) {
    if( l1.isEmptyAggregationPolicyList() ) {
      return l2;
    } else if( l2.isEmptyAggregationPolicyList() ) {
      return l1;
    } else if(  l1.getTailAggregationPolicyList().isEmptyAggregationPolicyList() ) {
      return tom_cons_list_AggregationPolicyList(l1.getHeadAggregationPolicyList(),l2);
    } else {
      return tom_cons_list_AggregationPolicyList(l1.getHeadAggregationPolicyList(),tom_append_list_AggregationPolicyList(l1.getTailAggregationPolicyList(),l2));
    }
  }

  /**
   * end is matched by reference along begin's tails. Cells before it are copied, and tail is
   * shared after them.
   */
  private AggregationPolicyList tom_get_slice_AggregationPolicyList(AggregationPolicyList begin, AggregationPolicyList end, AggregationPolicyList tail) {
    if( begin==end ) {
      return tail;
    } else if(  (end==tail) && ( end.isEmptyAggregationPolicyList() || (end==tom_empty_list_AggregationPolicyList()) )  ) {
      return begin;
    }

    return  tom_cons_list_AggregationPolicyList(begin.getHeadAggregationPolicyList(),tom_get_slice_AggregationPolicyList(begin.getTailAggregationPolicyList(),end,tail));
  }

  private boolean tom_is_fun_sym_GroupingSet(GroupingSet t) {
    return    (t instanceof ConsGroupingSet) || (t instanceof EmptyGroupingSet);
  }

  private GroupingSet tom_empty_list_GroupingSet() { 
    return EmptyGroupingSet.make();
  }

  private GroupingSet tom_cons_list_GroupingSet(GroupingSetObject e, GroupingSet l) { 
    return ConsGroupingSet.make(e,l);
  }

  private GroupingSetObject tom_get_head_GroupingSet_GroupingSet(GroupingSet l) { 
    return l.getHeadGroupingSet();
  }

  private GroupingSet tom_get_tail_GroupingSet_GroupingSet(GroupingSet l) { 
    return l.getTailGroupingSet();
  }

  private boolean tom_is_empty_GroupingSet_GroupingSet(GroupingSet l) { 
    return l.isEmptyGroupingSet();
  }

  /**
   * Copies the cells of l1 and shares l2. No duplicates are removed, so a GroupingSetObject that
   * appears in both lists appears twice in the result.
   */
  private GroupingSet tom_append_list_GroupingSet(GroupingSet l1, GroupingSet l2) {
    if( l1.isEmptyGroupingSet() ) {
      return l2;
    } else if( l2.isEmptyGroupingSet() ) {
      return l1;
    } else if(  l1.getTailGroupingSet().isEmptyGroupingSet() ) {
      return tom_cons_list_GroupingSet(l1.getHeadGroupingSet(),l2);
    } else {
      return tom_cons_list_GroupingSet(l1.getHeadGroupingSet(),tom_append_list_GroupingSet(l1.getTailGroupingSet(),l2));
    }
  }

  /**
   * end is matched by reference along begin's tails. Cells before it are copied, and tail is
   * shared after them.
   */
  private GroupingSet tom_get_slice_GroupingSet(GroupingSet begin, GroupingSet end, GroupingSet tail) {
    if( begin==end ) {
      return tail;
    } else if(  (end==tail) && ( end.isEmptyGroupingSet() || (end==tom_empty_list_GroupingSet()) )  ) {
      return begin;
    }

    return  tom_cons_list_GroupingSet(begin.getHeadGroupingSet(),tom_get_slice_GroupingSet(begin.getTailGroupingSet(),end,tail));
  }

  private boolean tom_is_fun_sym_QueryObjects(QueryObjects t) {
    return    (t instanceof ConsQueryObjects) || (t instanceof EmptyQueryObjects);
  }

  private QueryObjects tom_empty_list_QueryObjects() { 
    return EmptyQueryObjects.make();
  }

  private QueryObjects tom_cons_list_QueryObjects(QueryObject e, QueryObjects l) { 
    return ConsQueryObjects.make(e,l);
  }

  private QueryObject tom_get_head_QueryObjects_QueryObjects(QueryObjects l) { 
    return l.getHeadQueryObjects();
  }

  private QueryObjects tom_get_tail_QueryObjects_QueryObjects(QueryObjects l) { 
    return l.getTailQueryObjects();
  }

  private boolean tom_is_empty_QueryObjects_QueryObjects(QueryObjects l) { 
    return l.isEmptyQueryObjects();
  }

  /**
   * Copies the cells of l1 and shares l2. Element order is kept, and the recursion depth follows
   * l1's length.
   */
  private QueryObjects tom_append_list_QueryObjects(QueryObjects l1, QueryObjects l2) {
    if( l1.isEmptyQueryObjects() ) {
      return l2;
    } else if( l2.isEmptyQueryObjects() ) {
      return l1;
    } else if(  l1.getTailQueryObjects().isEmptyQueryObjects() ) {
      return tom_cons_list_QueryObjects(l1.getHeadQueryObjects(),l2);
    } else {
      return tom_cons_list_QueryObjects(l1.getHeadQueryObjects(),tom_append_list_QueryObjects(l1.getTailQueryObjects(),l2));
    }
  }

  /**
   * end is matched by reference along begin's tails. Cells before it are copied, and tail is
   * shared after them.
   */
  private QueryObjects tom_get_slice_QueryObjects(QueryObjects begin, QueryObjects end, QueryObjects tail) {
    if( begin==end ) {
      return tail;
    } else if(  (end==tail) && ( end.isEmptyQueryObjects() || (end==tom_empty_list_QueryObjects()) )  ) {
      return begin;
    }

    return  tom_cons_list_QueryObjects(begin.getHeadQueryObjects(),tom_get_slice_QueryObjects(begin.getTailQueryObjects(),end,tail));
  }

  /**
   * True for both the non-empty and the empty tuple node, so this recognizes any list-shaped
   * TupleExpression.
   */
  private boolean tom_is_fun_sym_Tuple(TupleExpression t) {
    return    (t instanceof ConsTuple) || (t instanceof EmptyTuple);
  }

  private TupleExpression tom_empty_list_Tuple() { 
    return EmptyTuple.make();
  }

}
