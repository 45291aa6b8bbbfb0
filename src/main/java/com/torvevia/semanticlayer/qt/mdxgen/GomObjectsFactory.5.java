package com.torvevia.semanticlayer.qt.mdxgen;

import com.torvevia.semanticlayer.qt.mdx.internal.IGomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescFlag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Domain;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.EvaluationContext;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.HierarchyContext;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QuerySpecification;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpressionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.DEEPEST;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.LEAVES;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.SELF_BEFORE_AFTER;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.SUBTREE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionpropertylist.ConsDimensionPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionpropertylist.EmptyDimensionPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.evaluationcontext.ConsEvaluationContext;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.evaluationcontext.EmptyEvaluationContext;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.levels.ConsLevels;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.levels.EmptyLevels;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadata.ConsMetaData;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadata.EmptyMetaData;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.CubeData;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.EndMdxData;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.HierarchyData;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.MeasureData;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpressionlist.ConsScalarExpressionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpressionlist.EmptyScalarExpressionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.ConsEnumeratedTupleExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.EmptyEnumeratedTupleExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupledomain.ConsTupleDomain;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupledomain.EmptyTupleDomain;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.valueset.ConsValueSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.valueset.EmptyValueSet;

/**
 * Factory of Gom objects used in MDX query generation. Among its members are
 * private helper methods that build descriptor flags, metadata items and query
 * specifications, and that provide the list operations (construction, head
 * and tail access, emptiness tests, append and slice) for several list types.
 */
public final class GomObjectsFactory implements IGomObjectsFactory {

  /**
   * The four descendant flags take no arguments. Each helper only delegates to its variant's make.
   */
  private DescFlag tom_make_SELF_BEFORE_AFTER() {
    return SELF_BEFORE_AFTER.make();
  }
  private DescFlag tom_make_LEAVES() {
    return LEAVES.make();
  }
  private DescFlag tom_make_DEEPEST() {
    return DEEPEST.make();
  }
  private DescFlag tom_make_SUBTREE() {
    return SUBTREE.make();
  }

  private MetaDataItem tom_make_CubeData(String _name) {
    return CubeData.make(_name);
  }
  private MetaDataItem tom_make_MeasureData(String _name, AggregationPolicyList _list) {
    return MeasureData.make(_name,_list);
  }
  private MetaDataItem tom_make_HierarchyData(String _name, String _unique_name) {
    return HierarchyData.make(_name,_unique_name);
  }
  /**
   * This item carries an error message rather than a name, unlike the other metadata items.
   */
  private MetaDataItem tom_make_EndMdxData(String _error_message) {
    return EndMdxData.make(_error_message);
  }
  private QuerySpecification tom_make_QuerySpecification(BOQuery _query, MetaData _meta_data) {
    // The name is fully qualified because the simple name QuerySpecification already refers to the
    // imported type used as the return type.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryspecification.QuerySpecification.make(_query,_meta_data);
  }
  /**
   * True only for the two list variants, Cons and Empty. Any other MetaData subtype yields false.
   */
  private boolean tom_is_fun_sym_MetaData(MetaData t) {
    return ((t instanceof ConsMetaData) ||(t instanceof EmptyMetaData));
  }
  private MetaData tom_empty_list_MetaData() { return  EmptyMetaData.make();}
  /**
   * Prepends head without touching tail, so tail may stay shared with other lists.
   */
  private MetaData tom_cons_list_MetaData(MetaDataItem head, MetaData tail) {
    return  ConsMetaData.make(head, tail);
  }
  private MetaDataItem tom_get_head_MetaData_MetaData(MetaData l) {
    return l.getHeadMetaData();
  }
  private MetaData tom_get_tail_MetaData_MetaData(MetaData l) {
    return l.getTailMetaData();
  }
  private boolean tom_is_empty_MetaData_MetaData(MetaData l) {
    return l.isEmptyMetaData();
  }

  /**
   * Cells of l1 are rebuilt in order and l2 becomes the shared tail of the result, so neither
   * input is changed. Recursion depth grows with the length of l1. For example, appending [c] to
   * [a, b] builds two new cells that end in the existing [c].
   */
  private MetaData tom_append_list_MetaData(MetaData l1, MetaData  l2) {
    // If either side is empty, the other list itself is returned, not a copy.
    if( l1.isEmptyMetaData() ) {
      return l2;
    } else if( l2.isEmptyMetaData() ) {
      return l1;
    } else if(  l1.getTailMetaData().isEmptyMetaData() ) {
      return  ConsMetaData.make(l1.getHeadMetaData(),l2);
    } else {
      return  ConsMetaData.make(l1.getHeadMetaData(),tom_append_list_MetaData(l1.getTailMetaData(),l2));
    }
  }

  /**
   * end is compared by reference, so it must be the very suffix object reached from begin by
   * following tails, not an equal copy. Cells from begin up to end are rebuilt, and tail is shared
   * as the end of the result. For example, with begin = [a, b, c], end = the suffix [c] of begin
   * and tail = [x], the result is [a, b, x].
   */
  private MetaData tom_get_slice_MetaData(MetaData  begin, MetaData  end, MetaData  tail) {
    /* Returns the slice from begin to end, appends "tail" to the result */
    if(begin==end) {
      return tail;
    } else if(end==tail && (end.isEmptyMetaData() || end==tom_empty_list_MetaData()) ) {
      return begin;
    } else {
      return ConsMetaData.make(begin.getHeadMetaData(),tom_get_slice_MetaData(begin.getTailMetaData(),end,tail));
    }
  }

  /**
   * As with MetaData, true only for the Cons and Empty variants.
   */
  private boolean tom_is_fun_sym_ValueSet(ValueSet t) {
    return ((t instanceof ConsValueSet) ||(t instanceof EmptyValueSet));
  }
  private ValueSet tom_empty_list_ValueSet() { return  EmptyValueSet.make();}
  private ValueSet tom_cons_list_ValueSet(Literal head, ValueSet tail) {
    return  ConsValueSet.make(head, tail);
  }
  private Literal tom_get_head_ValueSet_ValueSet(ValueSet l) {
    return l.getHeadValueSet();
  }
  private ValueSet tom_get_tail_ValueSet_ValueSet(ValueSet l) {
    return l.getTailValueSet();
  }
  private boolean tom_is_empty_ValueSet_ValueSet(ValueSet l) {
    return l.isEmptyValueSet();
  }

  /**
   * Same rules as tom_append_list_MetaData: the cells of l1 are copied, l2 is shared, and an empty
   * side returns the other list unchanged.
   */
  private ValueSet tom_append_list_ValueSet(ValueSet l1, ValueSet  l2) {
    if( l1.isEmptyValueSet() ) {
      return l2;
    } else if( l2.isEmptyValueSet() ) {
      return l1;
    } else if(  l1.getTailValueSet().isEmptyValueSet() ) {
      return  ConsValueSet.make(l1.getHeadValueSet(),l2);
    } else {
      return  ConsValueSet.make(l1.getHeadValueSet(),tom_append_list_ValueSet(l1.getTailValueSet(),l2));
    }
  }

  /**
   * Same rules as tom_get_slice_MetaData: end must be a suffix of begin by reference, the cells
   * before it are copied, and tail is shared.
   */
  private ValueSet tom_get_slice_ValueSet(ValueSet  begin, ValueSet  end, ValueSet  tail) {
    /* Returns the slice from begin to end, appends "tail" to the result */
    if(begin==end) {
      return tail;
    } else if(end==tail && (end.isEmptyValueSet() || end==tom_empty_list_ValueSet()) ) {
      return begin;
    } else {
      return ConsValueSet.make(begin.getHeadValueSet(),tom_get_slice_ValueSet(begin.getTailValueSet(),end,tail));
    }
  }

  /**
   * As with MetaData, true only for the Cons and Empty variants.
   */
  private boolean tom_is_fun_sym_EvaluationContext(EvaluationContext t) {
    return ((t instanceof ConsEvaluationContext) ||(t instanceof EmptyEvaluationContext));
  }
  private EvaluationContext tom_empty_list_EvaluationContext() { return  EmptyEvaluationContext.make();}
  private EvaluationContext tom_cons_list_EvaluationContext(HierarchyContext head, EvaluationContext tail) {
    return  ConsEvaluationContext.make(head, tail);
  }
  private HierarchyContext tom_get_head_EvaluationContext_EvaluationContext(EvaluationContext l) {
    return l.getHeadEvaluationContext();
  }
  private EvaluationContext tom_get_tail_EvaluationContext_EvaluationContext(EvaluationContext l) {
    return l.getTailEvaluationContext();
  }
  private boolean tom_is_empty_EvaluationContext_EvaluationContext(EvaluationContext l) {
    return l.isEmptyEvaluationContext();
  }

  /**
   * Same rules as tom_append_list_MetaData: the cells of l1 are copied, l2 is shared, and an empty
   * side returns the other list unchanged.
   */
  private EvaluationContext tom_append_list_EvaluationContext(EvaluationContext l1, EvaluationContext  l2) {
    if( l1.isEmptyEvaluationContext() ) {
      return l2;
    } else if( l2.isEmptyEvaluationContext() ) {
      return l1;
    } else if(  l1.getTailEvaluationContext().isEmptyEvaluationContext() ) {
      return  ConsEvaluationContext.make(l1.getHeadEvaluationContext(),l2);
    } else {
      return  ConsEvaluationContext.make(l1.getHeadEvaluationContext(),tom_append_list_EvaluationContext(l1.getTailEvaluationContext(),l2));
    }
  }

  /**
   * Same rules as tom_get_slice_MetaData: end must be a suffix of begin by reference, the cells
   * before it are copied, and tail is shared.
   */
  private EvaluationContext tom_get_slice_EvaluationContext(EvaluationContext  begin, EvaluationContext  end, EvaluationContext  tail) {
    /* Returns the slice from begin to end, appends "tail" to the result */
    if(begin==end) {
      return tail;
    } else if(end==tail && (end.isEmptyEvaluationContext() || end==tom_empty_list_EvaluationContext()) ) {
      return begin;
    } else {
      return ConsEvaluationContext.make(begin.getHeadEvaluationContext(),tom_get_slice_EvaluationContext(begin.getTailEvaluationContext(),end,tail));
    }
  }

  /**
   * As with MetaData, true only for the Cons and Empty variants.
   */
  private boolean tom_is_fun_sym_Levels(Levels t) {
    return ((t instanceof ConsLevels) ||(t instanceof EmptyLevels));
  }
  private Levels tom_empty_list_Levels() { return  EmptyLevels.make();}
  private Levels tom_cons_list_Levels(Level head, Levels tail) {
    return  ConsLevels.make(head, tail);
  }
  private Level tom_get_head_Levels_Levels(Levels l) {
    return l.getHeadLevels();
  }
  private Levels tom_get_tail_Levels_Levels(Levels l) {
    return l.getTailLevels();
  }
  private boolean tom_is_empty_Levels_Levels(Levels l) {
    return l.isEmptyLevels();
  }

  /**
   * Same rules as tom_append_list_MetaData: the cells of l1 are copied, l2 is shared, and an empty
   * side returns the other list unchanged.
   */
  private Levels tom_append_list_Levels(Levels l1, Levels  l2) {
    if( l1.isEmptyLevels() ) {
      return l2;
    } else if( l2.isEmptyLevels() ) {
      return l1;
    } else if(  l1.getTailLevels().isEmptyLevels() ) {
      return  ConsLevels.make(l1.getHeadLevels(),l2);
    } else {
      return  ConsLevels.make(l1.getHeadLevels(),tom_append_list_Levels(l1.getTailLevels(),l2));
    }
  }

  /**
   * Same rules as tom_get_slice_MetaData: end must be a suffix of begin by reference, the cells
   * before it are copied, and tail is shared.
   */
  private Levels tom_get_slice_Levels(Levels  begin, Levels  end, Levels  tail) {
    /* Returns the slice from begin to end, appends "tail" to the result */
    if(begin==end) {
      return tail;
    } else if(end==tail && (end.isEmptyLevels() || end==tom_empty_list_Levels()) ) {
      return begin;
    } else {
      return ConsLevels.make(begin.getHeadLevels(),tom_get_slice_Levels(begin.getTailLevels(),end,tail));
    }
  }

  /**
   * As with MetaData, true only for the Cons and Empty variants.
   */
  private boolean tom_is_fun_sym_ScalarExpressionList(ScalarExpressionList t) {
    return ((t instanceof ConsScalarExpressionList) ||(t instanceof EmptyScalarExpressionList));
  }
  private ScalarExpressionList tom_empty_list_ScalarExpressionList() { return  EmptyScalarExpressionList.make();}
  private ScalarExpressionList tom_cons_list_ScalarExpressionList(ScalarExpression head, ScalarExpressionList tail) {
    return  ConsScalarExpressionList.make(head, tail);
  }
  private ScalarExpression tom_get_head_ScalarExpressionList_ScalarExpressionList(ScalarExpressionList l) {
    return l.getHeadScalarExpressionList();
  }
  private ScalarExpressionList tom_get_tail_ScalarExpressionList_ScalarExpressionList(ScalarExpressionList l) {
    return l.getTailScalarExpressionList();
  }
  private boolean tom_is_empty_ScalarExpressionList_ScalarExpressionList(ScalarExpressionList l) {
    return l.isEmptyScalarExpressionList();
  }

  /**
   * Same rules as tom_append_list_MetaData: the cells of l1 are copied, l2 is shared, and an empty
   * side returns the other list unchanged.
   */
  private ScalarExpressionList tom_append_list_ScalarExpressionList(ScalarExpressionList l1, ScalarExpressionList  l2) {
    if( l1.isEmptyScalarExpressionList() ) {
      return l2;
    } else if( l2.isEmptyScalarExpressionList() ) {
      return l1;
    } else if(  l1.getTailScalarExpressionList().isEmptyScalarExpressionList() ) {
      return  ConsScalarExpressionList.make(l1.getHeadScalarExpressionList(),l2);
    } else {
      return  ConsScalarExpressionList.make(l1.getHeadScalarExpressionList(),tom_append_list_ScalarExpressionList(l1.getTailScalarExpressionList(),l2));
    }
  }

  /**
   * Same rules as tom_get_slice_MetaData: end must be a suffix of begin by reference, the cells
   * before it are copied, and tail is shared.
   */
  private ScalarExpressionList tom_get_slice_ScalarExpressionList(ScalarExpressionList  begin, ScalarExpressionList  end, ScalarExpressionList  tail) {
    /* Returns the slice from begin to end, appends "tail" to the result */
    if(begin==end) {
      return tail;
    } else if(end==tail && (end.isEmptyScalarExpressionList() || end==tom_empty_list_ScalarExpressionList()) ) {
      return begin;
    } else {
      return ConsScalarExpressionList.make(begin.getHeadScalarExpressionList(),tom_get_slice_ScalarExpressionList(begin.getTailScalarExpressionList(),end,tail));
    }
  }

  /**
   * As with MetaData, true only for the Cons and Empty variants.
   */
  private boolean tom_is_fun_sym_TupleDomain(TupleDomain t) {
    return ((t instanceof ConsTupleDomain) ||(t instanceof EmptyTupleDomain));
  }
  private TupleDomain tom_empty_list_TupleDomain() { return  EmptyTupleDomain.make();}
  private TupleDomain tom_cons_list_TupleDomain(Domain head, TupleDomain tail) {
    return  ConsTupleDomain.make(head, tail);
  }
  private Domain tom_get_head_TupleDomain_TupleDomain(TupleDomain l) {
    return l.getHeadTupleDomain();
  }
  private TupleDomain tom_get_tail_TupleDomain_TupleDomain(TupleDomain l) {
    return l.getTailTupleDomain();
  }
  private boolean tom_is_empty_TupleDomain_TupleDomain(TupleDomain l) {
    return l.isEmptyTupleDomain();
  }

  /**
   * Same rules as tom_append_list_MetaData: the cells of l1 are copied, l2 is shared, and an empty
   * side returns the other list unchanged.
   */
  private TupleDomain tom_append_list_TupleDomain(TupleDomain l1, TupleDomain  l2) {
    if( l1.isEmptyTupleDomain() ) {
      return l2;
    } else if( l2.isEmptyTupleDomain() ) {
      return l1;
    } else if(  l1.getTailTupleDomain().isEmptyTupleDomain() ) {
      return  ConsTupleDomain.make(l1.getHeadTupleDomain(),l2);
    } else {
      return  ConsTupleDomain.make(l1.getHeadTupleDomain(),tom_append_list_TupleDomain(l1.getTailTupleDomain(),l2));
    }
  }

  /**
   * Same rules as tom_get_slice_MetaData: end must be a suffix of begin by reference, the cells
   * before it are copied, and tail is shared.
   */
  private TupleDomain tom_get_slice_TupleDomain(TupleDomain  begin, TupleDomain  end, TupleDomain  tail) {
    /* Returns the slice from begin to end, appends "tail" to the result */
    if(begin==end) {
      return tail;
    } else if(end==tail && (end.isEmptyTupleDomain() || end==tom_empty_list_TupleDomain()) ) {
      return begin;
    } else {
      return ConsTupleDomain.make(begin.getHeadTupleDomain(),tom_get_slice_TupleDomain(begin.getTailTupleDomain(),end,tail));
    }
  }

  /**
   * As with MetaData, true only for the Cons and Empty variants.
   */
  private boolean tom_is_fun_sym_DimensionPropertyList(DimensionPropertyList t) {
    return ((t instanceof ConsDimensionPropertyList) ||(t instanceof EmptyDimensionPropertyList));
  }
  private DimensionPropertyList tom_empty_list_DimensionPropertyList() { return  EmptyDimensionPropertyList.make();}
  private DimensionPropertyList tom_cons_list_DimensionPropertyList(DimensionProperty head, DimensionPropertyList tail) {
    return  ConsDimensionPropertyList.make(head, tail);
  }
  private DimensionProperty tom_get_head_DimensionPropertyList_DimensionPropertyList(DimensionPropertyList l) {
    return l.getHeadDimensionPropertyList();
  }
  private DimensionPropertyList tom_get_tail_DimensionPropertyList_DimensionPropertyList(DimensionPropertyList l) {
    return l.getTailDimensionPropertyList();
  }
  private boolean tom_is_empty_DimensionPropertyList_DimensionPropertyList(DimensionPropertyList l) {
    return l.isEmptyDimensionPropertyList();
  }

  /**
   * Same rules as tom_append_list_MetaData: the cells of l1 are copied, l2 is shared, and an empty
   * side returns the other list unchanged.
   */
  private DimensionPropertyList tom_append_list_DimensionPropertyList(DimensionPropertyList l1, DimensionPropertyList  l2) {
    if( l1.isEmptyDimensionPropertyList() ) {
      return l2;
    } else if( l2.isEmptyDimensionPropertyList() ) {
      return l1;
    } else if(  l1.getTailDimensionPropertyList().isEmptyDimensionPropertyList() ) {
      return  ConsDimensionPropertyList.make(l1.getHeadDimensionPropertyList(),l2);
    } else {
      return  ConsDimensionPropertyList.make(l1.getHeadDimensionPropertyList(),tom_append_list_DimensionPropertyList(l1.getTailDimensionPropertyList(),l2));
    }
  }

  /**
   * Same rules as tom_get_slice_MetaData: end must be a suffix of begin by reference, the cells
   * before it are copied, and tail is shared.
   */
  private DimensionPropertyList tom_get_slice_DimensionPropertyList(DimensionPropertyList  begin, DimensionPropertyList  end, DimensionPropertyList  tail) {
    /* Returns the slice from begin to end, appends "tail" to the result */
    if(begin==end) {
      return tail;
    } else if(end==tail && (end.isEmptyDimensionPropertyList() || end==tom_empty_list_DimensionPropertyList()) ) {
      return begin;
    } else {
      return ConsDimensionPropertyList.make(begin.getHeadDimensionPropertyList(),tom_get_slice_DimensionPropertyList(begin.getTailDimensionPropertyList(),end,tail));
    }
  }

  /**
   * A SetExpression counts as this list only when it is one of the two enumerated-tuple variants.
   * Other kinds of set expression yield false.
   */
  private boolean tom_is_fun_sym_EnumeratedTupleExpression(SetExpression t) {
    return ((t instanceof ConsEnumeratedTupleExpression) ||(t instanceof EmptyEnumeratedTupleExpression));
  }
  private SetExpression tom_empty_list_EnumeratedTupleExpression() { return  EmptyEnumeratedTupleExpression.make();}
  private SetExpression tom_cons_list_EnumeratedTupleExpression(TupleExpression head, SetExpression tail) {
    return  ConsEnumeratedTupleExpression.make(head, tail);
  }
  private TupleExpression tom_get_head_EnumeratedTupleExpression_SetExpression(SetExpression l) {
    return l.getHeadEnumeratedTupleExpression();
  }
  private SetExpression tom_get_tail_EnumeratedTupleExpression_SetExpression(SetExpression l) {
    return l.getTailEnumeratedTupleExpression();
  }
  private boolean tom_is_empty_EnumeratedTupleExpression_SetExpression(SetExpression l) {
    return l.isEmptyEnumeratedTupleExpression();
  }

}
