/*
 * Builds the objects of the MDX query model for callers that know only the IGomObjectsFactory
 * interface. Each public make method forwards its arguments to a private tom_make_ helper, and
 * that helper calls the static make method of one concrete query type, so the argument order
 * written here is the order each type receives. Varargs builders start from an empty list and add
 * one single-cell list per argument using the per-sort append helper, so the finished list keeps
 * the argument order. Identity and instanceof helpers for every sort sit beside the constructors.
 * No call reads or leaves any state, so the methods may be called in any order and from any
 * thread.
 */
package com.torvevia.semanticlayer.qt.mdxgen;

import com.torvevia.semanticlayer.qt.mdx.internal.IGomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecification;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItem;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CountFlag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Cube;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DecoratedSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescFlag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Dimension;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Domain;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Emptiness;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.EvaluationContext;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.HierarchyContext;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MDXQuery;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.OrderFlag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QuerySpecification;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.RecursiveFlag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpressionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilter;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.AVERAGE_OF_CHILDREN;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.BY_ACCOUNT;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.COUNT;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.DISTINCT_COUNT;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.FIRST_CHILD;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.FIRST_NON_EMPTY;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.LAST_CHILD;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.LAST_NON_EMPTY;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.MAX;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.MIN;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.SUM;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicy.DefaultAggregation;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicy.SpecificAggregation;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicylist.ConsAggregationPolicyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicylist.EmptyAggregationPolicyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.axisspecificationlist.ConsAxisSpecificationList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.axisspecificationlist.EmptyAxisSpecificationList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.boquery.BOQueryExtended;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.BACK_COLOR;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.FONT_FLAGS;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.FONT_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.FONT_SIZE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.FORE_COLOR;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.FORMAT_STRING;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.LANGUAGE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.SCOPE_ISOLATION;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.SOLVE_ORDER;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.VISIBLE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberpropertylist.ConsCalculatedMemberPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberpropertylist.EmptyCalculatedMemberPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellproperty.CURRENCY;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellproperty.FORMATTED_VALUE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellproperty.FORMAT_STRING_CELLPROPERTY;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellproperty.UNIT;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellproperty.VALUE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellpropertylist.ConsCellPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellpropertylist.EmptyCellPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.between;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.delegatedsearch;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.eq;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.ge;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.gt;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.inlist;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.isfalse;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.isnotnull;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.isnull;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.istrue;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.le;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.like;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.lt;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.neq;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.notbetween;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.notinlist;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.notlike;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.countflag.EXCLUDEEMPTY;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.countflag.INCLUDEEMPTY;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.cube.SubSelect;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.decoratedset.DelayedPredicate;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.decoratedset.InclusionSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.decoratedset.VoidSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.AFTER;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.BEFORE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.BEFORE_AND_AFTER;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.DEEPEST;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.LEAVES;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.SELF;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.SELF_AND_AFTER;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.SELF_AND_BEFORE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.SELF_BEFORE_AFTER;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.SUBTREE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.CATALOG_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.CUBE_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.DIMENSION_UNIQUE_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.HIERARCHY_UNIQUE_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.LEVEL_NUMBER;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.LEVEL_UNIQUE_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.LevelProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.MEMBER_ALIAS;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.MEMBER_CAPTION;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.MEMBER_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.MEMBER_ORDINAL;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.MEMBER_TYPE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.MEMBER_UNIQUE_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.PARENT_COUNT;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.PARENT_LEVEL;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.PARENT_UNIQUE_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.UNIQUE_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionpropertylist.ConsDimensionPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionpropertylist.EmptyDimensionPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.domain.DimensionDomain;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.domain.MeasureDomain;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.emptiness.NON_EMPTY;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.emptiness.WITH_EMPTY;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.evaluationcontext.ConsEvaluationContext;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.evaluationcontext.DefaultContext;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.evaluationcontext.EmptyEvaluationContext;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.and;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.false_condition;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.filterSelection;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.not;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.or;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.true_condition;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filterobject.FlatFilterObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filterobject.HierarchicalFilterObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingset.ConsGroupingSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingset.EmptyGroupingSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject.GroupingSetDimension;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject.GroupingSetMeasure;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject.GroupingSetMeasureAttribute;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject.GroupingSetProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.HierarchyLevel;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.MemberLevel;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.VOID_LEVEL;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.levels.ConsLevels;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.levels.EmptyLevels;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.literal.CaptionLiteral;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.literal.KeyLiteral;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.AND;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.DELEGATEDSEARCH;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.EQ;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.GE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.GT;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.ISEMPTY;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.ISTRUE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.LE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.LIKE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.LT;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.NEQ;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.NOT;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.NOTLIKE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.OR;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.XOR;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.Ancestor;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.ClosingPeriod;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.Cousin;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.CurrentMember;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.DefaultMember;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.DimensionDefaultMember;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.FirstChild;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.FirstSibling;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.Lag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.LastChild;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.LastSibling;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.Lead;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.Member;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.NextMember;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.OpeningPeriod;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.Parent;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.PrevMember;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.SetItem;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.VOID_MEMBER;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.MemberSelectionSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.ServerNamedSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserCalculatedMember;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserNamedSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionlist.ConsMemberSelectionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionlist.EmptyMemberSelectionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionpolicy.EXCLUDED_MEMBERSELECTION;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionpolicy.INCLUDED_MEMBERSELECTION;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadata.ConsMetaData;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadata.EmptyMetaData;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.CubeData;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.EndMdxData;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.HierarchyData;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.MeasureData;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.CalculatedDimensionObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.CalculatedMeasureObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.DimensionObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.MeasureObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobjects.ConsQueryObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobjects.EmptyQueryObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject.BottomCountObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject.BottomPercentObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject.BottomSumObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject.TopCountObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject.TopPercentObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject.TopSumObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobjects.ConsRankObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobjects.EmptyRankObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Aggregate;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Avg;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.CoalesceEmpty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Count;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Covariance;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.DIVIDE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.EvalMember;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.EvalProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.EvalTuple;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.MDXLiteral;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.MINUS;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.MULT;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Max;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Min;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.NULL;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.PLUS;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Rank;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.StdDev;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Sum;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.VOID_SCALAR;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpressionlist.ConsScalarExpressionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpressionlist.EmptyScalarExpressionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalartype.BOOLEAN_TYPE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalartype.DATE_TYPE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalartype.NUMERIC_TYPE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalartype.STRING_TYPE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilters.ConsSecurityFilters;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilters.EmptySecurityFilters;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.AddCalculatedMembers;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.AllMembers;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.AllSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Ancestors;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Ascendants;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.AscendantsSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.BottomCount;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.BottomPercent;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.BottomSum;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Children;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.ConsEnumeratedSetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.ConsEnumeratedTupleExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Crossjoin;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.CustomSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Descendants;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DescendantsAll;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DescendantsByDistance;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DescendantsSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DimensionMembers;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Distinct;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DrillDownLevel;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DrillDownMember;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DrillUpLevel;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DrillUpMember;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.EmptyEnumeratedSetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.EmptyEnumeratedTupleExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.EmptySet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Except;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.ExceptAll;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Extract;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Filter;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.FreeHandMdx;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Generate;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.GenerateAll;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Head;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Hierarchize;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.HierarchyMembers;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.HierarchyMembersByDistance;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Intersect;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.IntersectAll;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Interval;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.LastPeriods;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Leaves;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Members;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.NonEmpty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Order;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.ParallelPeriod;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.PeriodsToDate;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Set;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Siblings;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.StripCalculatedMembers;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.SubSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Tail;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.TopCount;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.TopPercent;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.TopSum;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Uda;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Union;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.UnionAll;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupledomain.ConsTupleDomain;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupledomain.EmptyTupleDomain;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupleexpression.ConsTuple;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupleexpression.Current;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupleexpression.EmptyTuple;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupleexpression.Item;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.valueset.ConsValueSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.valueset.EmptyValueSet;

/**
 * Helper methods that compare terms, test whether a value has a given term
 * type, and create the term objects used by the MDX query builder.
 * <p>
 * Private helper methods that build query model objects by delegating to their static make
 * factories.
 * <p>
 * Factory class that builds MDX query objects. The private tom_make_ helper
 * methods each delegate to a static make method of one query type (levels,
 * members, scalar and cell expressions, and sets).
 * <p>
 * Factory class that builds the typed MDX query objects. Its tom_make_*
 * helper methods build set expressions, decorated sets, cubes, filter
 * conditions, member selections, aggregation policies, calculated member
 * properties, tuples and descriptor flags by delegating to each type's
 * make method.
 * <p>
 * Factory of Gom objects used in MDX query generation. Among its members are
 * private helper methods that build descriptor flags, metadata items and query
 * specifications, and that provide the list operations (construction, head
 * and tail access, emptiness tests, append and slice) for several list types.
 * <p>
 * Besides the IGomObjectsFactory implementation, this class holds per-type helpers for the
 * immutable cons/empty lists used in query building. These cover building, splitting, appending
 * and slicing. None of them changes an existing list: each result is either new cells or one of
 * the inputs returned unchanged.
 * <p>
 * List helpers for tuples, calculated member properties, security filters and
 * cell properties, and the public factory methods of IGomObjectsFactory.
 * <p>
 * Every method delegates to a single tom_make_* or tom_*_list_* call. The class holds no fields,
 * so each call depends only on its arguments.
 * <p>
 * Every method forwards its arguments, in the order given, to the matching construction call and
 * returns that result. This class adds no checks, defaults or caching of its own, so any
 * validation of arguments must happen in the callers or in the construction calls.
 */
public final class GomObjectsFactory implements IGomObjectsFactory {
    /**
     * Compares the two chars by code unit value, so letters that differ only in case are unequal,
     * and no Unicode normalization or locale rule takes part.
     */
    private boolean tom_equal_term_char(char t1, char t2) {
        return t1 == t2;
    }

    /**
     * Membership in the char sort cannot fail for a primitive, so the result is true for every
     * input and the parameter is never read.
     */
    private boolean tom_is_sort_char(char t) {
        return true;
    }

    /**
     * Compares content with String.equals rather than with ==, so two distinct String objects
     * holding the same characters match. t1 must be non-null because equals is called on it,
     * whereas a null t2 simply gives false.
     */
    private boolean tom_equal_term_String(String t1, String t2) {
        return t1.equals(t2);
    }

    /**
     * Only null fails this test: every non-null String reference is an instance of String, and
     * instanceof is false for null.
     */
    private boolean tom_is_sort_String(String t) {
        return (t instanceof String);
    }

    /**
     * Value equality on primitive ints, so the result never depends on boxing or on where the two
     * numbers came from.
     */
    private boolean tom_equal_term_int(int t1, int t2) {
        return t1 == t2;
    }

    /**
     * Always true, because every int value lies in the int sort whatever its sign or size.
     */
    private boolean tom_is_sort_int(int t) {
        return true;
    }

    /**
     * Primitive double equality: NaN compared with NaN gives false and 0.0 compared with -0.0
     * gives true, so a value holding NaN never matches itself here.
     */
    private boolean tom_equal_term_double(double t1, double t2) {
        return t1 == t2;
    }

    /**
     * Returns true for every double, including NaN and both infinities, since no value of the
     * primitive type lies outside its sort.
     */
    private boolean tom_is_sort_double(double t) {
        return true;
    }

    /**
     * From here on, each object sort compares by reference. The answer is true only when t1 and t2
     * are the same object, or both are null, and no equals method is consulted.
     */
    private boolean tom_equal_term_CountFlag(Object t1, Object t2) {
        return t1 == t2;
    }

    /**
     * A null argument gives false, and any object typed as CountFlag, such as the results of
     * tom_make_INCLUDEEMPTY and tom_make_EXCLUDEEMPTY, gives true.
     */
    private boolean tom_is_sort_CountFlag(Object t) {
        return (t instanceof CountFlag);
    }

    /**
     * Identity comparison, so a DimensionDomain and a MeasureDomain are never equal here, being
     * objects of different classes. Two domains built from the same hierarchy and levels match
     * only if they are one instance.
     */
    private boolean tom_equal_term_Domain(Object t1, Object t2) {
        return t1 == t2;
    }

    /**
     * Results of both tom_make_DimensionDomain and tom_make_MeasureDomain pass, since both helpers
     * return Domain. Null fails.
     */
    private boolean tom_is_sort_Domain(Object t) {
        return (t instanceof Domain);
    }

    /**
     * Reference equality for CalculatedItem values; their fields are not compared.
     */
    private boolean tom_equal_term_CalculatedItem(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_CalculatedItem(Object t) {
        return (t instanceof CalculatedItem);
    }

    /**
     * Two policy objects are equal here only by identity, so comparing the results of two separate
     * INCLUDED_MEMBERSELECTION make calls gives true only if both calls returned the same
     * reference.
     */
    private boolean tom_equal_term_MemberSelectionPolicy(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_MemberSelectionPolicy(Object t) {
        return (t instanceof MemberSelectionPolicy);
    }

    /**
     * OrderFlag values reach this class only as arguments, for example the third argument of
     * tom_make_Order, and they compare by reference.
     */
    private boolean tom_equal_term_OrderFlag(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_OrderFlag(Object t) {
        return (t instanceof OrderFlag);
    }

    /**
     * Levels built by tom_make_Level with the same name and depth count as equal here only when
     * they are the same object; the name and the depth are not compared.
     */
    private boolean tom_equal_term_Level(Object t1, Object t2) {
        return t1 == t2;
    }

    /**
     * Matches every Level form, including the results of the Level, MemberLevel, HierarchyLevel
     * and VOID_LEVEL helpers, and rejects null.
     */
    private boolean tom_is_sort_Level(Object t) {
        return (t instanceof Level);
    }

    /**
     * Identity test on whole lists. Two MetaData lists with the same items in the same order but
     * different cons cells compare unequal, because the elements are not walked.
     */
    private boolean tom_equal_term_MetaData(Object t1, Object t2) {
        return t1 == t2;
    }

    /**
     * The cons form and the empty MetaData form both belong to the MetaData sort, so either
     * passes; null does not.
     */
    private boolean tom_is_sort_MetaData(Object t) {
        return (t instanceof MetaData);
    }

    /**
     * Two axis specifications with equal axis number, emptiness, expression and properties still
     * differ here unless they are the same reference.
     */
    private boolean tom_equal_term_AxisSpecification(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_AxisSpecification(Object t) {
        return (t instanceof AxisSpecification);
    }

    /**
     * Logical expressions such as AND or EQ nodes compare by reference, so two identical predicate
     * trees built separately are unequal here.
     */
    private boolean tom_equal_term_LogicalExpression(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_LogicalExpression(Object t) {
        return (t instanceof LogicalExpression);
    }

    /**
     * DimensionList values compare by reference, like the other list sorts; their elements are not
     * examined.
     */
    private boolean tom_equal_term_DimensionList(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_DimensionList(Object t) {
        return (t instanceof DimensionList);
    }

    /**
     * A KeyLiteral and a CaptionLiteral carrying the same text are different objects and so are
     * never equal here; the text itself is not checked.
     */
    private boolean tom_equal_term_Literal(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_Literal(Object t) {
        return (t instanceof Literal);
    }

    /**
     * Aggregation functions such as the SUM or MAX results compare by reference only.
     */
    private boolean tom_equal_term_AggregationFunction(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_AggregationFunction(Object t) {
        return (t instanceof AggregationFunction);
    }

    /**
     * ValueSet lists compare by reference: makeValueSet called twice with the same literals yields
     * two lists that are unequal here.
     */
    private boolean tom_equal_term_ValueSet(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_ValueSet(Object t) {
        return (t instanceof ValueSet);
    }

    /**
     * All four grouping set object kinds compare by reference.
     */
    private boolean tom_equal_term_GroupingSetObject(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_GroupingSetObject(Object t) {
        return (t instanceof GroupingSetObject);
    }

    /**
     * Reference test. DefaultContext values and the list form of contexts are both
     * EvaluationContext values, but they are compared only by identity.
     */
    private boolean tom_equal_term_EvaluationContext(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_EvaluationContext(Object t) {
        return (t instanceof EvaluationContext);
    }

    /**
     * The four scalar type values compare by reference.
     */
    private boolean tom_equal_term_ScalarType(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_ScalarType(Object t) {
        return (t instanceof ScalarType);
    }

    /**
     * Measure, calculated measure, dimension and calculated dimension objects all compare by
     * reference here.
     */
    private boolean tom_equal_term_QueryObject(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_QueryObject(Object t) {
        return (t instanceof QueryObject);
    }

    /**
     * Rank objects compare by identity, so the hierarchy, level, measure and amount are not looked
     * at.
     */
    private boolean tom_equal_term_RankObject(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_RankObject(Object t) {
        return (t instanceof RankObject);
    }

    /**
     * BOQuery values compare by reference only.
     */
    private boolean tom_equal_term_BOQuery(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_BOQuery(Object t) {
        return (t instanceof BOQuery);
    }

    /**
     * Flat and hierarchical filter objects compare by reference.
     */
    private boolean tom_equal_term_FilterObject(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_FilterObject(Object t) {
        return (t instanceof FilterObject);
    }

    /**
     * Levels lists compare by identity, not element by element.
     */
    private boolean tom_equal_term_Levels(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_Levels(Object t) {
        return (t instanceof Levels);
    }

    /**
     * Dimension properties compare by identity. Two MEMBER_NAME results are equal here only if
     * make returned the same object twice.
     */
    private boolean tom_equal_term_DimensionProperty(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_DimensionProperty(Object t) {
        return (t instanceof DimensionProperty);
    }

    /**
     * Scalar expression lists compare by identity, like every other list sort in this class.
     */
    private boolean tom_equal_term_ScalarExpressionList(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_ScalarExpressionList(Object t) {
        return (t instanceof ScalarExpressionList);
    }

    /**
     * Dimension values compare by reference.
     */
    private boolean tom_equal_term_Dimension(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_Dimension(Object t) {
        return (t instanceof Dimension);
    }

    /**
     * Hierarchy contexts compare by identity; the hierarchy and level they hold are not compared.
     */
    private boolean tom_equal_term_HierarchyContext(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_HierarchyContext(Object t) {
        return (t instanceof HierarchyContext);
    }

    /**
     * Member expressions compare by reference, so Parent(m) built twice gives two unequal objects
     * here.
     */
    private boolean tom_equal_term_MemberExpression(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_MemberExpression(Object t) {
        return (t instanceof MemberExpression);
    }

    /**
     * Scalar expressions compare by identity, including NULL and VOID_SCALAR results.
     */
    private boolean tom_equal_term_ScalarExpression(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_ScalarExpression(Object t) {
        return (t instanceof ScalarExpression);
    }

    /**
     * TupleDomain lists compare by reference.
     */
    private boolean tom_equal_term_TupleDomain(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_TupleDomain(Object t) {
        return (t instanceof TupleDomain);
    }

    /**
     * Cell properties compare by reference.
     */
    private boolean tom_equal_term_CellProperty(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_CellProperty(Object t) {
        return (t instanceof CellProperty);
    }

    /**
     * Dimension property lists compare by identity.
     */
    private boolean tom_equal_term_DimensionPropertyList(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_DimensionPropertyList(Object t) {
        return (t instanceof DimensionPropertyList);
    }

    /**
     * RecursiveFlag values compare by reference.
     */
    private boolean tom_equal_term_RecursiveFlag(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_RecursiveFlag(Object t) {
        return (t instanceof RecursiveFlag);
    }

    /**
     * SetExpression covers ordinary set nodes and both enumerated list forms, and all of them
     * compare by reference here.
     */
    private boolean tom_equal_term_SetExpression(Object t1, Object t2) {
        return t1 == t2;
    }

    /**
     * True for every SetExpression, including the enumerated tuple and set list cells, which the
     * list helpers below return typed as SetExpression.
     */
    private boolean tom_is_sort_SetExpression(Object t) {
        return (t instanceof SetExpression);
    }

    /**
     * RankObjects lists compare by identity.
     */
    private boolean tom_equal_term_RankObjects(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_RankObjects(Object t) {
        return (t instanceof RankObjects);
    }

    /**
     * Whole MDX queries compare by reference only.
     */
    private boolean tom_equal_term_MDXQuery(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_MDXQuery(Object t) {
        return (t instanceof MDXQuery);
    }

    /**
     * Decorated sets compare by reference.
     */
    private boolean tom_equal_term_DecoratedSet(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_DecoratedSet(Object t) {
        return (t instanceof DecoratedSet);
    }

    /**
     * A Cube and a SubSelect wrapping it are distinct objects, so they never compare equal here.
     */
    private boolean tom_equal_term_Cube(Object t1, Object t2) {
        return t1 == t2;
    }

    /**
     * Both named cubes and subselects pass, since tom_make_SubSelect also returns Cube.
     */
    private boolean tom_is_sort_Cube(Object t) {
        return (t instanceof Cube);
    }

    /**
     * CalculatedItemList values compare by reference.
     */
    private boolean tom_equal_term_CalculatedItemList(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_CalculatedItemList(Object t) {
        return (t instanceof CalculatedItemList);
    }

    /**
     * Security filters compare by identity; hierarchy and set are not compared.
     */
    private boolean tom_equal_term_SecurityFilter(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_SecurityFilter(Object t) {
        return (t instanceof SecurityFilter);
    }

    /**
     * Axis lists compare by identity.
     */
    private boolean tom_equal_term_AxisSpecificationList(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_AxisSpecificationList(Object t) {
        return (t instanceof AxisSpecificationList);
    }

    /**
     * Member selection lists compare by identity.
     */
    private boolean tom_equal_term_MemberSelectionList(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_MemberSelectionList(Object t) {
        return (t instanceof MemberSelectionList);
    }

    /**
     * The NON_EMPTY and WITH_EMPTY results compare by reference.
     */
    private boolean tom_equal_term_Emptiness(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_Emptiness(Object t) {
        return (t instanceof Emptiness);
    }

    /**
     * Aggregation policy lists compare by identity.
     */
    private boolean tom_equal_term_AggregationPolicyList(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_AggregationPolicyList(Object t) {
        return (t instanceof AggregationPolicyList);
    }

    /**
     * GroupingSet lists compare by identity.
     */
    private boolean tom_equal_term_GroupingSet(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_GroupingSet(Object t) {
        return (t instanceof GroupingSet);
    }

    /**
     * Comparisons such as eq or between compare by reference.
     */
    private boolean tom_equal_term_Comparison(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_Comparison(Object t) {
        return (t instanceof Comparison);
    }

    /**
     * Filter conditions, including the true and false constants, compare by reference.
     */
    private boolean tom_equal_term_FilterCondition(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_FilterCondition(Object t) {
        return (t instanceof FilterCondition);
    }

    /**
     * Member selections compare by identity.
     */
    private boolean tom_equal_term_MemberSelection(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_MemberSelection(Object t) {
        return (t instanceof MemberSelection);
    }

    /**
     * QueryObjects lists compare by identity.
     */
    private boolean tom_equal_term_QueryObjects(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_QueryObjects(Object t) {
        return (t instanceof QueryObjects);
    }

    /**
     * Specific and default aggregation policies compare by reference.
     */
    private boolean tom_equal_term_AggregationPolicy(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_AggregationPolicy(Object t) {
        return (t instanceof AggregationPolicy);
    }

    /**
     * Two Hierarchy objects made from the same name string are equal here only if they are the
     * same reference; the name is not compared.
     */
    private boolean tom_equal_term_Hierarchy(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_Hierarchy(Object t) {
        return (t instanceof Hierarchy);
    }

    /**
     * Calculated member properties compare by reference, so two SOLVE_ORDER values holding the
     * same string are equal only if they are one object.
     */
    private boolean tom_equal_term_CalculatedMemberProperty(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_CalculatedMemberProperty(Object t) {
        return (t instanceof CalculatedMemberProperty);
    }

    /**
     * Tuples, including Current and Item results and the list forms, compare by reference.
     */
    private boolean tom_equal_term_TupleExpression(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_TupleExpression(Object t) {
        return (t instanceof TupleExpression);
    }

    /**
     * Calculated member property lists compare by identity.
     */
    private boolean tom_equal_term_CalculatedMemberPropertyList(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_CalculatedMemberPropertyList(Object t) {
        return (t instanceof CalculatedMemberPropertyList);
    }

    /**
     * SecurityFilters lists compare by identity.
     */
    private boolean tom_equal_term_SecurityFilters(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_SecurityFilters(Object t) {
        return (t instanceof SecurityFilters);
    }

    /**
     * Descendant flags compare by reference.
     */
    private boolean tom_equal_term_DescFlag(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_DescFlag(Object t) {
        return (t instanceof DescFlag);
    }

    /**
     * Metadata items compare by reference.
     */
    private boolean tom_equal_term_MetaDataItem(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_MetaDataItem(Object t) {
        return (t instanceof MetaDataItem);
    }

    /**
     * Query specifications compare by reference.
     */
    private boolean tom_equal_term_QuerySpecification(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_QuerySpecification(Object t) {
        return (t instanceof QuerySpecification);
    }

    /**
     * Cell property lists compare by identity, the last of the sort comparisons.
     */
    private boolean tom_equal_term_CellPropertyList(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_CellPropertyList(Object t) {
        return (t instanceof CellPropertyList);
    }

    /**
     * Takes no arguments and returns whatever INCLUDEEMPTY.make gives. makeINCLUDEEMPTY returns
     * this value, and a caller can pass it as the flag of tom_make_Count.
     */
    private CountFlag tom_make_INCLUDEEMPTY(  ) {
        return INCLUDEEMPTY.make(  );
    }

    /**
     * Counterpart of the helper above. makeEXCLUDEEMPTY returns this value, which fills the same
     * flag slot of makeCount.
     */
    private CountFlag tom_make_EXCLUDEEMPTY(  ) {
        return EXCLUDEEMPTY.make(  );
    }

    /**
     * Pairs a hierarchy with a Levels list, in that order. makeDimensionDomain forwards its two
     * arguments here unchanged, and makeTupleDomain can then collect the result.
     */
    private Domain tom_make_DimensionDomain(
        Hierarchy hierarchy,
        Levels levels
    ) {
        return DimensionDomain.make(
            hierarchy,
            levels
        );
    }

    /**
     * Measure domains carry only a hierarchy and no levels, unlike the dimension variant above.
     */
    private Domain tom_make_MeasureDomain( Hierarchy op1 ) {
        return MeasureDomain.make( op1 );
    }

    /**
     * Builds the inclusion policy used by the member selection helpers. Each of them takes a
     * MemberSelectionPolicy as its last argument, except tom_make_UserCalculatedMember, where it
     * is the seventh of eight.
     */
    private MemberSelectionPolicy tom_make_INCLUDED_MEMBERSELECTION(  ) {
        return INCLUDED_MEMBERSELECTION.make(  );
    }

    /**
     * Exclusion counterpart; it fills the same policy slot as the included form.
     */
    private MemberSelectionPolicy tom_make_EXCLUDED_MEMBERSELECTION(  ) {
        return EXCLUDED_MEMBERSELECTION.make(  );
    }

    /**
     * Name and depth go straight through, with no range check on depth. makeLevel is the public
     * entry that reaches this helper.
     */
    private Level tom_make_Level( String name, int depth ) {
        // Written with its package because the simple name Level already refers to the imported
        // sort interface.
        return com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.Level.make(name, depth);
    }

    /**
     * Wraps a member expression, for example one from tom_make_CurrentMember, as a Level value
     * with no name or depth of its own.
     */
    private Level tom_make_MemberLevel( MemberExpression op1 ) {
        return MemberLevel.make(op1);
    }

  /**
   * The int goes through as _number. makeHierarchyLevel calls the same value i__depth, so it is a
   * depth at the public layer and a number here.
   */
  private Level tom_make_HierarchyLevel(Hierarchy _hierarchy, int _number) { return HierarchyLevel.make(_hierarchy, _number); }
  /**
   * A level with no fields; makeVOID_LEVEL returns it.
   */
  private Level tom_make_VOID_LEVEL() { return VOID_LEVEL.make(); }
  /**
   * Type first, caption second. makeMDXLiteral(String) uses this helper with NUMERIC_TYPE, so a
   * call with "42" yields a numeric caption literal holding "42".
   */
  private Literal tom_make_CaptionLiteral(ScalarType _type, String _caption) { return CaptionLiteral.make(_type, _caption); }
  /**
   * A key literal carries only its key text and no ScalarType, unlike the caption literal above.
   */
  private Literal tom_make_KeyLiteral(String _key) { return KeyLiteral.make(_key); }
  /**
   * First of four no-argument scalar types. makeDATE_TYPE, makeBOOLEAN_TYPE, makeNUMERIC_TYPE and
   * makeSTRING_TYPE each map onto one of these four helpers.
   */
  private ScalarType tom_make_DATE_TYPE() { return DATE_TYPE.make(); }
  private ScalarType tom_make_BOOLEAN_TYPE() { return BOOLEAN_TYPE.make(); }
  private ScalarType tom_make_NUMERIC_TYPE() { return NUMERIC_TYPE.make(); }
  private ScalarType tom_make_STRING_TYPE() { return STRING_TYPE.make(); }
  /**
   * A context with no hierarchy list; the list form is built instead by makeEvaluationContext from
   * HierarchyContext items.
   */
  private EvaluationContext tom_make_DefaultContext() { return DefaultContext.make(); }
  /**
   * Hierarchy first, level second. makeHierarchicalFilterObject passes its deepestHierarchyLevel
   * argument in as _filteredLevel.
   */
  private FilterObject tom_make_HierarchicalFilterObject(Hierarchy _filteredHierarchy, Level _filteredLevel) { return HierarchicalFilterObject.make(_filteredHierarchy, _filteredLevel); }
  /**
   * Flat filter objects wrap a single QueryObject instead of a hierarchy and level.
   */
  private FilterObject tom_make_FlatFilterObject(QueryObject _filteredQuery) { return FlatFilterObject.make(_filteredQuery); }
  /**
   * Six parts in fixed order: query objects, rank objects, member selections, security filters,
   * grouping set and filter condition. makeBOQueryExtended passes them in the same order, and
   * because all six types differ, the compiler rejects any swap.
   */
  private BOQuery tom_make_BOQueryExtended(QueryObjects _queries, RankObjects _ranks, MemberSelectionList _selections, SecurityFilters _filters, GroupingSet _groupingSet, FilterCondition _filterCondition) { return BOQueryExtended.make(_queries, _ranks, _selections, _filters, _groupingSet, _filterCondition); }
  // The concrete constructor shares its simple name with the imported sort type, hence the qualified name.
  private AxisSpecification tom_make_AxisSpecification(int _axis, Emptiness _emptiness, SetExpression _expression, DimensionPropertyList _properties) { return com.torvevia.semanticlayer.qt.mdxgen.queries.types.axisspecification.AxisSpecification.make(_axis, _emptiness, _expression, _properties); }
  /**
   * Every grouping set object names a hierarchy first. This variant adds a dimension property, and
   * makeGroupingSetProperty forwards to it.
   */
  private GroupingSetObject tom_make_GroupingSetProperty(Hierarchy _hierarchy, DimensionProperty _property) { return GroupingSetProperty.make(_hierarchy, _property); }
  /**
   * Hierarchy-only grouping entry, the simplest of the four GroupingSetObject helpers.
   */
  private GroupingSetObject tom_make_GroupingSetDimension(Hierarchy _hierarchy) { return GroupingSetDimension.make(_hierarchy); }
  /**
   * Adds a cell property, such as a result of tom_make_VALUE, to the hierarchy and the measure
   * name.
   */
  private GroupingSetObject tom_make_GroupingSetMeasureAttribute(Hierarchy _hierarchy, String _measure, CellProperty _attribute) { return GroupingSetMeasureAttribute.make(_hierarchy, _measure, _attribute); }
  /**
   * Hierarchy and measure name only, with no cell property.
   */
  private GroupingSetObject tom_make_GroupingSetMeasure(Hierarchy _hierarchy, String _measure) { return GroupingSetMeasure.make(_hierarchy, _measure); }
  /**
   * Nine positional parameters. makeCalculatedMeasureObject sends its scalExpr into _denominator
   * and its fullScalExpr into _numerator, so the order of these two scalar arguments must be kept
   * when either side is edited.
   */
  private QueryObject tom_make_CalculatedMeasureObject(Hierarchy _hierarchy, String _name, ScalarExpression _denominator, ScalarExpression _numerator, QueryObjects _dependencies, MemberSelectionList _measureSelections, MemberSelectionList _dimensionSelections, CalculatedMemberPropertyList _memberProperties, CellProperty _format) { return CalculatedMeasureObject.make(_hierarchy, _name, _denominator, _numerator, _dependencies, _measureSelections, _dimensionSelections, _memberProperties, _format); }
  /**
   * Plain measure: hierarchy, name and a CellProperty, with no expressions or dependency lists.
   */
  private QueryObject tom_make_MeasureObject(Hierarchy _hierarchy, String _name, CellProperty _format) { return MeasureObject.make(_hierarchy, _name, _format); }
  /**
   * The title comes first here, whereas the hierarchy leads in the measure helpers.
   * makeCalculatedDimensionObject maps selection to _firstOperand, fullSelection to
   * _secondOperand, and its two member selection lists to _firstMeasureSelections and
   * _secondMeasureSelections.
   */
  private QueryObject tom_make_CalculatedDimensionObject(String _title, Hierarchy _hierarchy, SetExpression _firstOperand, SetExpression _secondOperand, QueryObjects _dependencies, MemberSelectionList _firstMeasureSelections, MemberSelectionList _secondMeasureSelections, DimensionProperty _format) { return CalculatedDimensionObject.make(_title, _hierarchy, _firstOperand, _secondOperand, _dependencies, _firstMeasureSelections, _secondMeasureSelections, _format); }
  /**
   * Binds a hierarchy to one level and one dimension property; makeDimensionObject forwards its
   * three arguments in this order.
   */
  private QueryObject tom_make_DimensionObject(Hierarchy _hierarchy, Level _level, DimensionProperty _property) { return DimensionObject.make(_hierarchy, _level, _property); }
  // The concrete constructor shares its simple name with the imported sort type, hence the qualified name.
  private DimensionProperty tom_make_DimensionProperty(String _name, Hierarchy _hierarchy) { return com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.DimensionProperty.make(_name, _hierarchy); }
  /**
   * The other upper-case dimension properties in this group take no arguments, but this one takes
   * a Hierarchy, here in a parameter named _level.
   */
  private DimensionProperty tom_make_UNIQUE_NAME(Hierarchy _level) { return UNIQUE_NAME.make(_level); }
  /**
   * No-argument property returned by makeMEMBER_ORDINAL. The helpers down to MEMBER_UNIQUE_NAME
   * follow the same pattern, each with a public make method of the same name.
   */
  private DimensionProperty tom_make_MEMBER_ORDINAL() { return MEMBER_ORDINAL.make(); }
  private DimensionProperty tom_make_MEMBER_ALIAS() { return MEMBER_ALIAS.make(); }
  private DimensionProperty tom_make_PARENT_LEVEL() { return PARENT_LEVEL.make(); }
  private DimensionProperty tom_make_PARENT_COUNT() { return PARENT_COUNT.make(); }
  private DimensionProperty tom_make_MEMBER_TYPE() { return MEMBER_TYPE.make(); }
  private DimensionProperty tom_make_LEVEL_UNIQUE_NAME() { return LEVEL_UNIQUE_NAME.make(); }
  private DimensionProperty tom_make_LEVEL_NUMBER() { return LEVEL_NUMBER.make(); }
  private DimensionProperty tom_make_HIERARCHY_UNIQUE_NAME() { return HIERARCHY_UNIQUE_NAME.make(); }
  private DimensionProperty tom_make_DIMENSION_UNIQUE_NAME() { return DIMENSION_UNIQUE_NAME.make(); }
  private DimensionProperty tom_make_CUBE_NAME() { return CUBE_NAME.make(); }
  private DimensionProperty tom_make_CATALOG_NAME() { return CATALOG_NAME.make(); }
  private DimensionProperty tom_make_PARENT_UNIQUE_NAME() { return PARENT_UNIQUE_NAME.make(); }
  private DimensionProperty tom_make_MEMBER_NAME() { return MEMBER_NAME.make(); }
  private DimensionProperty tom_make_MEMBER_CAPTION() { return MEMBER_CAPTION.make(); }
  private DimensionProperty tom_make_MEMBER_UNIQUE_NAME() { return MEMBER_UNIQUE_NAME.make(); }
  /**
   * The percent is a double here, whereas the set-level tom_make_BottomPercent takes its
   * percentage as a String. makeBottomPercentObject passes its percent into this _count parameter.
   */
  private RankObject tom_make_BottomPercentObject(Hierarchy _dimension, Level _level, QueryObject _measure, double _count) { return BottomPercentObject.make(_dimension, _level, _measure, _count); }
  /**
   * Sum threshold as a double, with the measure given as a QueryObject rather than a
   * ScalarExpression.
   */
  private RankObject tom_make_BottomSumObject(Hierarchy _dimension, Level _level, QueryObject _measure, double _sum) { return BottomSumObject.make(_dimension, _level, _measure, _sum); }
  /**
   * Count as an int. The leading arguments match the other rank helpers: hierarchy, level,
   * measure, then the amount.
   */
  private RankObject tom_make_BottomCountObject(Hierarchy _dimension, Level _level, QueryObject _measure, int _count) { return BottomCountObject.make(_dimension, _level, _measure, _count); }
  /**
   * Top counterpart of the bottom percent helper, again taking the percentage as a double named
   * _count.
   */
  private RankObject tom_make_TopPercentObject(Hierarchy _dimension, Level _level, QueryObject _measure, double _count) { return TopPercentObject.make(_dimension, _level, _measure, _count); }
  /**
   * Top sum with a double threshold, forwarded by makeTopSumObject.
   */
  private RankObject tom_make_TopSumObject(Hierarchy _dimension, Level _level, QueryObject _measure, double _sum) { return TopSumObject.make(_dimension, _level, _measure, _sum); }
  /**
   * Top count with an int; nothing here rejects zero or negative counts.
   */
  private RankObject tom_make_TopCountObject(Hierarchy _dimension, Level _level, QueryObject _measure, int _count) { return TopCountObject.make(_dimension, _level, _measure, _count); }
  /**
   * Aggregation function constants need no arguments. Each has a public make method of the same
   * name, and the results go into tom_make_SpecificAggregation or tom_make_DefaultAggregation.
   */
  private AggregationFunction tom_make_DISTINCT_COUNT() { return DISTINCT_COUNT.make(); }
  private AggregationFunction tom_make_MIN() { return MIN.make(); }
  private AggregationFunction tom_make_MAX() { return MAX.make(); }
  private AggregationFunction tom_make_LAST_NON_EMPTY() { return LAST_NON_EMPTY.make(); }
  private AggregationFunction tom_make_LAST_CHILD() { return LAST_CHILD.make(); }
  private AggregationFunction tom_make_FIRST_NON_EMPTY() { return FIRST_NON_EMPTY.make(); }
  private AggregationFunction tom_make_FIRST_CHILD() { return FIRST_CHILD.make(); }
  private AggregationFunction tom_make_COUNT() { return COUNT.make(); }
  private AggregationFunction tom_make_BY_ACCOUNT() { return BY_ACCOUNT.make(); }
  private AggregationFunction tom_make_AVERAGE_OF_CHILDREN() { return AVERAGE_OF_CHILDREN.make(); }
  private AggregationFunction tom_make_SUM() { return SUM.make(); }
  /**
   * DELEGATEDSEARCH, LIKE and NOTLIKE take a left and a right scalar, the same two slots as EQ or
   * GT.
   */
  private LogicalExpression tom_make_DELEGATEDSEARCH(ScalarExpression _left, ScalarExpression _right) { return DELEGATEDSEARCH.make(_left, _right); }
  /**
   * Unary test on one scalar expression, like ISEMPTY below.
   */
  private LogicalExpression tom_make_ISTRUE(ScalarExpression _operand) { return ISTRUE.make(_operand); }
  private LogicalExpression tom_make_NOTLIKE(ScalarExpression _left, ScalarExpression _right) { return NOTLIKE.make(_left, _right); }
  private LogicalExpression tom_make_LIKE(ScalarExpression _left, ScalarExpression _right) { return LIKE.make(_left, _right); }
  private LogicalExpression tom_make_ISEMPTY(ScalarExpression _operand) { return ISEMPTY.make(_operand); }
  /**
   * XOR, OR and AND combine logical expressions rather than scalars. AND(EQ(a, b),
   * NOT(ISEMPTY(c))) is built by passing the results of these helpers into one another.
   */
  private LogicalExpression tom_make_XOR(LogicalExpression _left, LogicalExpression _right) { return XOR.make(_left, _right); }
  private LogicalExpression tom_make_OR(LogicalExpression _left, LogicalExpression _right) { return OR.make(_left, _right); }
  private LogicalExpression tom_make_AND(LogicalExpression _left, LogicalExpression _right) { return AND.make(_left, _right); }
  /**
   * NOT takes a single logical operand.
   */
  private LogicalExpression tom_make_NOT(LogicalExpression _operand) { return NOT.make(_operand); }
  /**
   * GT down to EQ all take two ScalarExpression operands in left, right order. makeGE and makeGT
   * pass e1 as left and e2 as right.
   */
  private LogicalExpression tom_make_GT(ScalarExpression _left, ScalarExpression _right) { return GT.make(_left, _right); }
  private LogicalExpression tom_make_GE(ScalarExpression _left, ScalarExpression _right) { return GE.make(_left, _right); }
  private LogicalExpression tom_make_LT(ScalarExpression _left, ScalarExpression _right) { return LT.make(_left, _right); }
  private LogicalExpression tom_make_LE(ScalarExpression _left, ScalarExpression _right) { return LE.make(_left, _right); }
  private LogicalExpression tom_make_NEQ(ScalarExpression _left, ScalarExpression _right) { return NEQ.make(_left, _right); }
  private LogicalExpression tom_make_EQ(ScalarExpression _left, ScalarExpression _right) { return EQ.make(_left, _right); }

 /**
  * Argument order is name, level, hierarchy, matching makeLevelProperty. The plain
  * DimensionProperty helper takes only name and hierarchy.
  */
 private DimensionProperty tom_make_LevelProperty(String prop1, Level prop2, Hierarchy prop3)
 { return LevelProperty.make(prop1,prop2,prop3); }

 /**
  * Pairs a hierarchy with a level. makeEvaluationContext strings such pairs into a list.
  */
 private HierarchyContext tom_make_HierarchyContext(Hierarchy prop1, Level prop2)
 { return com.torvevia.semanticlayer.qt.mdxgen.queries.types.hierarchycontext.HierarchyContext.make(prop1,prop2); }

 /**
  * Member built from a name string alone; the text is not parsed or checked here.
  */
 private MemberExpression tom_make_Member(String prop1)
 { return Member.make(prop1); }

 /**
  * Member first, level second. tom_make_ClosingPeriod and tom_make_OpeningPeriod take the level
  * first, so argument order differs between these similar helpers.
  */
 private MemberExpression tom_make_Ancestor(MemberExpression prop1, Level prop2)
 { return Ancestor.make(prop1,prop2); }

 /**
  * Level first, then member, the reverse of Ancestor.
  */
 private MemberExpression tom_make_ClosingPeriod(Level prop1, MemberExpression prop2)
 { return ClosingPeriod.make(prop1,prop2); }

 /**
  * Both operands are member expressions; makeCousin calls the second one ancestor_member.
  */
 private MemberExpression tom_make_Cousin(MemberExpression prop1, MemberExpression prop2)
 { return Cousin.make(prop1,prop2); }

 /**
  * Member taken from a hierarchy. DefaultMember below takes the same argument type, while
  * DimensionDefaultMember takes a Dimension instead.
  */
 private MemberExpression tom_make_CurrentMember(Hierarchy prop1)
 { return CurrentMember.make(prop1); }

 private MemberExpression tom_make_DefaultMember(Hierarchy prop1)
 { return DefaultMember.make(prop1); }

 private MemberExpression tom_make_DimensionDefaultMember(Dimension prop1)
 { return DimensionDefaultMember.make(prop1); }

 /**
  * Single-member navigations such as FirstChild, FirstSibling, LastChild, LastSibling, NextMember,
  * Parent and PrevMember each wrap one member expression.
  */
 private MemberExpression tom_make_FirstChild(MemberExpression prop1)
 { return FirstChild.make(prop1); }

 private MemberExpression tom_make_FirstSibling(MemberExpression prop1)
 { return FirstSibling.make(prop1); }

 /**
  * Picks one member of a set by an int position, with no bounds check here.
  */
 private MemberExpression tom_make_SetItem(SetExpression prop1, int prop2)
 { return SetItem.make(prop1,prop2); }

 /**
  * Lag and Lead both take a member and an int offset, and nothing here checks the sign of the
  * offset.
  */
 private MemberExpression tom_make_Lag(MemberExpression prop1, int prop2)
 { return Lag.make(prop1,prop2); }

 private MemberExpression tom_make_LastChild(MemberExpression prop1)
 { return LastChild.make(prop1); }

 private MemberExpression tom_make_LastSibling(MemberExpression prop1)
 { return LastSibling.make(prop1); }

 private MemberExpression tom_make_Lead(MemberExpression prop1, int prop2)
 { return Lead.make(prop1,prop2); }

 private MemberExpression tom_make_NextMember(MemberExpression prop1)
 { return NextMember.make(prop1); }

 /**
  * Level first, then member, the same order as ClosingPeriod.
  */
 private MemberExpression tom_make_OpeningPeriod(Level prop1, MemberExpression prop2)
 { return OpeningPeriod.make(prop1,prop2); }

 private MemberExpression tom_make_Parent(MemberExpression prop1)
 { return Parent.make(prop1); }

 private MemberExpression tom_make_PrevMember(MemberExpression prop1)
 { return PrevMember.make(prop1); }

 /**
  * Member expression with no fields, returned by makeVOID_MEMBER.
  */
 private MemberExpression tom_make_VOID_MEMBER()
 { return VOID_MEMBER.make(); }

 /**
  * EvalMember, EvalTuple and EvalProperty turn a member, a tuple, or a hierarchy plus property
  * into a ScalarExpression.
  */
 private ScalarExpression tom_make_EvalMember(MemberExpression prop1)
 { return EvalMember.make(prop1); }

 private ScalarExpression tom_make_EvalTuple(TupleExpression prop1)
 { return EvalTuple.make(prop1); }

 private ScalarExpression tom_make_EvalProperty(Hierarchy prop1, DimensionProperty prop2)
 { return EvalProperty.make(prop1,prop2); }

 /**
  * Wraps a Literal. Both makeMDXLiteral overloads end here; the String one first builds a numeric
  * caption literal.
  */
 private ScalarExpression tom_make_MDXLiteral(Literal prop1)
 { return MDXLiteral.make(prop1); }

 /**
  * Arithmetic nodes take two scalar operands, first then second, so makePLUS(e1, e2) yields PLUS
  * with e1 on the left.
  */
 private ScalarExpression tom_make_PLUS(ScalarExpression prop1, ScalarExpression prop2)
 { return PLUS.make(prop1,prop2); }

 private ScalarExpression tom_make_MINUS(ScalarExpression prop1, ScalarExpression prop2)
 { return MINUS.make(prop1,prop2); }

 private ScalarExpression tom_make_DIVIDE(ScalarExpression prop1, ScalarExpression prop2)
 { return DIVIDE.make(prop1,prop2); }

 private ScalarExpression tom_make_MULT(ScalarExpression prop1, ScalarExpression prop2)
 { return MULT.make(prop1,prop2); }

 /**
  * Set-based aggregates such as Aggregate, Avg, Max, Min, StdDev and Sum take a set first and the
  * scalar to evaluate second.
  */
 private ScalarExpression tom_make_Aggregate(SetExpression prop1, ScalarExpression prop2)
 { return Aggregate.make(prop1,prop2); }

 private ScalarExpression tom_make_Avg(SetExpression prop1, ScalarExpression prop2)
 { return Avg.make(prop1,prop2); }

 /**
  * Takes a whole ScalarExpressionList, such as one built by makeScalarExpressionList, instead of
  * two operands.
  */
 private ScalarExpression tom_make_CoalesceEmpty(ScalarExpressionList prop1)
 { return CoalesceEmpty.make(prop1); }

 /**
  * Count pairs a set with a CountFlag from tom_make_INCLUDEEMPTY or tom_make_EXCLUDEEMPTY, not
  * with a scalar.
  */
 private ScalarExpression tom_make_Count(SetExpression prop1, CountFlag prop2)
 { return Count.make(prop1,prop2); }

 /**
  * A set plus a list of scalar expressions, unlike the other set aggregates, which take one
  * scalar.
  */
 private ScalarExpression tom_make_Covariance(SetExpression prop1, ScalarExpressionList prop2)
 { return Covariance.make(prop1,prop2); }

 private ScalarExpression tom_make_Max(SetExpression prop1, ScalarExpression prop2)
 { return Max.make(prop1,prop2); }

 private ScalarExpression tom_make_Min(SetExpression prop1, ScalarExpression prop2)
 { return Min.make(prop1,prop2); }

 private ScalarExpression tom_make_StdDev(SetExpression prop1, ScalarExpression prop2)
 { return StdDev.make(prop1,prop2); }

 private ScalarExpression tom_make_Sum(SetExpression prop1, ScalarExpression prop2)
 { return Sum.make(prop1,prop2); }

 /**
  * Tuple first, set second, the reverse of the set-first aggregate helpers above.
  */
 private ScalarExpression tom_make_Rank(TupleExpression prop1, SetExpression prop2)
 { return Rank.make(prop1,prop2); }

 /**
  * NULL and VOID_SCALAR are separate no-argument scalar nodes, returned by makeNULL and
  * makeVOID_SCALAR.
  */
 private ScalarExpression tom_make_NULL()
 { return NULL.make(); }

 private ScalarExpression tom_make_VOID_SCALAR()
 { return VOID_SCALAR.make(); }

 /**
  * The cell properties VALUE through FORMAT_STRING_CELLPROPERTY take no arguments. The last of
  * them is distinct from the calculated member FORMAT_STRING helper further down, which takes a
  * String.
  */
 private CellProperty tom_make_VALUE()
 { return VALUE.make(); }

 private CellProperty tom_make_FORMATTED_VALUE()
 { return FORMATTED_VALUE.make(); }

 private CellProperty tom_make_UNIT()
 { return UNIT.make(); }

 private CellProperty tom_make_CURRENCY()
 { return CURRENCY.make(); }

 private CellProperty tom_make_FORMAT_STRING_CELLPROPERTY()
 { return FORMAT_STRING_CELLPROPERTY.make(); }

 /**
  * Named set from a string. It differs from tom_make_CustomSet and tom_make_FreeHandMdx, which
  * also take one string but produce other node types.
  */
 private SetExpression tom_make_Set(String prop1)
 { return Set.make(prop1); }

 /**
  * Set, then start, then count. makeSubSet passes start and count unchanged, so SubSet(s, 2, 3)
  * records start 2 and count 3 with no range check.
  */
 private SetExpression tom_make_SubSet(SetExpression prop1, int prop2, int prop3)
 { return SubSet.make(prop1,prop2,prop3); }

 /**
  * Carries MDX text in one string, stored exactly as given.
  */
 private SetExpression tom_make_FreeHandMdx(String prop1)
 { return FreeHandMdx.make(prop1); }

 /**
  * Member and level, member first; the related Ascendants helper takes only the member.
  */
 private SetExpression tom_make_Ancestors(MemberExpression prop1, Level prop2)
 { return Ancestors.make(prop1,prop2); }

 private SetExpression tom_make_Ascendants(MemberExpression prop1)
 { return Ascendants.make(prop1); }

 /**
  * Set plus hierarchy, the set-based form of Ascendants.
  */
 private SetExpression tom_make_AscendantsSet(SetExpression prop1, Hierarchy prop2)
 { return AscendantsSet.make(prop1,prop2); }

 /**
  * BottomCount takes its count as an int, but BottomPercent and BottomSum below take their amount
  * as a String, so a percentage of 10 is passed as "10".
  */
 private SetExpression tom_make_BottomCount(SetExpression prop1, int prop2, ScalarExpression prop3)
 { return BottomCount.make(prop1,prop2,prop3); }

 private SetExpression tom_make_BottomPercent(SetExpression prop1, String prop2, ScalarExpression prop3)
 { return BottomPercent.make(prop1,prop2,prop3); }

 private SetExpression tom_make_BottomSum(SetExpression prop1, String prop2, ScalarExpression prop3)
 { return BottomSum.make(prop1,prop2,prop3); }

 /**
  * Children of one member expression.
  */
 private SetExpression tom_make_Children(MemberExpression prop1)
 { return Children.make(prop1); }

 /**
  * Crossjoin of two sets in the order given; swapping the arguments builds a different node.
  */
 private SetExpression tom_make_Crossjoin(SetExpression prop1, SetExpression prop2)
 { return Crossjoin.make(prop1,prop2); }

 /**
  * Member, level and DescFlag. DescendantsSet takes a set in the first slot, and
  * DescendantsByDistance takes an int distance instead of the level.
  */
 private SetExpression tom_make_Descendants(MemberExpression prop1, Level prop2, DescFlag prop3)
 { return Descendants.make(prop1,prop2,prop3); }

 private SetExpression tom_make_DescendantsSet(SetExpression prop1, Level prop2, DescFlag prop3)
 { return DescendantsSet.make(prop1,prop2,prop3); }

 /**
  * Single-argument variant with no level and no flag.
  */
 private SetExpression tom_make_DescendantsAll(MemberExpression prop1)
 { return DescendantsAll.make(prop1); }

 private SetExpression tom_make_DescendantsByDistance(MemberExpression prop1, int prop2, DescFlag prop3)
 { return DescendantsByDistance.make(prop1,prop2,prop3); }

 private SetExpression tom_make_Distinct(SetExpression prop1)
 { return Distinct.make(prop1); }

 /**
  * DrillDownLevel and DrillUpLevel take a set and a level. The member forms take two sets, and
  * only DrillDownMember adds a RecursiveFlag.
  */
 private SetExpression tom_make_DrillDownLevel(SetExpression prop1, Level prop2)
 { return DrillDownLevel.make(prop1,prop2); }

 private SetExpression tom_make_DrillDownMember(SetExpression prop1, SetExpression prop2, RecursiveFlag prop3)
 { return DrillDownMember.make(prop1,prop2,prop3); }

 private SetExpression tom_make_DrillUpLevel(SetExpression prop1, Level prop2)
 { return DrillUpLevel.make(prop1,prop2); }

 private SetExpression tom_make_DrillUpMember(SetExpression prop1, SetExpression prop2)
 { return DrillUpMember.make(prop1,prop2); }

 /**
  * Except, Intersect, Union and their All forms each take two sets, first then second.
  */
 private SetExpression tom_make_Except(SetExpression prop1, SetExpression prop2)
 { return Except.make(prop1,prop2); }

 private SetExpression tom_make_ExceptAll(SetExpression prop1, SetExpression prop2)
 { return ExceptAll.make(prop1,prop2); }

 /**
  * Extract takes a DimensionList as its second argument.
  */
 private SetExpression tom_make_Extract(SetExpression prop1, DimensionList prop2)
 { return Extract.make(prop1,prop2); }

 /**
  * Filter keeps the set first and the LogicalExpression predicate second.
  */
 private SetExpression tom_make_Filter(SetExpression prop1, LogicalExpression prop2)
 { return Filter.make(prop1,prop2); }

 private SetExpression tom_make_Generate(SetExpression prop1, SetExpression prop2)
 { return Generate.make(prop1,prop2); }

 private SetExpression tom_make_GenerateAll(SetExpression prop1, SetExpression prop2)
 { return GenerateAll.make(prop1,prop2); }

 /**
  * Head and Tail both take a set and an int count.
  */
 private SetExpression tom_make_Head(SetExpression prop1, int prop2)
 { return Head.make(prop1,prop2); }

 private SetExpression tom_make_Hierarchize(SetExpression prop1)
 { return Hierarchize.make(prop1); }

 private SetExpression tom_make_Intersect(SetExpression prop1, SetExpression prop2)
 { return Intersect.make(prop1,prop2); }

 private SetExpression tom_make_IntersectAll(SetExpression prop1, SetExpression prop2)
 { return IntersectAll.make(prop1,prop2); }

 /**
  * Interval between two member expressions, passed first then second.
  */
 private SetExpression tom_make_Interval(MemberExpression prop1, MemberExpression prop2)
 { return Interval.make(prop1,prop2); }

 /**
  * Count first, member second, the reverse of Lag and Lead, which put the member first.
  */
 private SetExpression tom_make_LastPeriods(int prop1, MemberExpression prop2)
 { return LastPeriods.make(prop1,prop2); }

 /**
  * Leaves and DimensionMembers take a Dimension, whereas Members takes a Level and
  * HierarchyMembers a Hierarchy.
  */
 private SetExpression tom_make_Leaves(Dimension prop1)
 { return Leaves.make(prop1); }

 private SetExpression tom_make_Members(Level prop1)
 { return Members.make(prop1); }

 private SetExpression tom_make_DimensionMembers(Dimension prop1)
 { return DimensionMembers.make(prop1); }

	// SetExpression makers
	private SetExpression tom_make_HierarchyMembers(Hierarchy p0) {
		// Members of a whole hierarchy; the distance variant below adds an int and a DescFlag.
		return HierarchyMembers.make(p0); 
	}
	
	/**
	 * Hierarchy, int distance and DescFlag, in the order makeHierarchyMembersByDistance passes
	 * them.
	 */
	private SetExpression tom_make_HierarchyMembersByDistance(Hierarchy p0, int p1, DescFlag p2) {
		return HierarchyMembersByDistance.make(p0, p1, p2); 
	}
	
	/**
	 * AllMembers takes a Level, like tom_make_Members above, but builds its own node type.
	 */
	private SetExpression tom_make_AllMembers(Level p0) {
		return AllMembers.make(p0); 
	}
	
	/**
	 * AddCalculatedMembers and StripCalculatedMembers each wrap a single set.
	 */
	private SetExpression tom_make_AddCalculatedMembers(SetExpression p0) {
		return AddCalculatedMembers.make(p0); 
	}
	
	private SetExpression tom_make_StripCalculatedMembers(SetExpression p0) {
		return StripCalculatedMembers.make(p0); 
	}
	
	/**
	 * Two sets, passed in the order makeNonEmpty receives them.
	 */
	private SetExpression tom_make_NonEmpty(SetExpression p0, SetExpression p1) {
		return NonEmpty.make(p0, p1); 
	}
	
	/**
	 * Set, sort key and OrderFlag; the key can be any ScalarExpression.
	 */
	private SetExpression tom_make_Order(SetExpression p0, ScalarExpression p1, OrderFlag p2) {
		return Order.make(p0, p1, p2); 
	}
	
	/**
	 * Level, int offset and member, in that order, producing a SetExpression.
	 */
	private SetExpression tom_make_ParallelPeriod(Level p0, int p1, MemberExpression p2) {
		return ParallelPeriod.make(p0, p1, p2); 
	}
	
	/**
	 * Level before member, as in the period member helpers.
	 */
	private SetExpression tom_make_PeriodsToDate(Level p0, MemberExpression p1) {
		return PeriodsToDate.make(p0, p1); 
	}
	
	private SetExpression tom_make_Siblings(MemberExpression p0) {
		return Siblings.make(p0); 
	}
	
	private SetExpression tom_make_Tail(SetExpression p0, int p1) {
		return Tail.make(p0, p1); 
	}
	
	/**
	 * TopCount takes an int, while TopPercent and TopSum take a String amount, mirroring the
	 * Bottom helpers.
	 */
	private SetExpression tom_make_TopCount(SetExpression p0, int p1, ScalarExpression p2) {
		return TopCount.make(p0, p1, p2); 
	}
	
	private SetExpression tom_make_TopPercent(SetExpression p0, String p1, ScalarExpression p2) {
		return TopPercent.make(p0, p1, p2); 
	}
	
	private SetExpression tom_make_TopSum(SetExpression p0, String p1, ScalarExpression p2) {
		return TopSum.make(p0, p1, p2); 
	}
	
	private SetExpression tom_make_Union(SetExpression p0, SetExpression p1) {
		return Union.make(p0, p1); 
	}
	
	private SetExpression tom_make_UnionAll(SetExpression p0, SetExpression p1) {
		return UnionAll.make(p0, p1); 
	}
	
	/**
	 * A set node with no content. It is an object of a different class from the empty enumerated
	 * lists built by tom_empty_list_EnumeratedSetExpression and
	 * tom_empty_list_EnumeratedTupleExpression.
	 */
	private SetExpression tom_make_EmptySet()
	{
		return EmptySet.make();
	}
	
	/**
	 * No-argument set node, the counterpart of EmptySet above.
	 */
	private SetExpression tom_make_AllSet()
	{
		return AllSet.make();
	}
	
	/**
	 * Keeps one string as a custom set.
	 */
	private SetExpression tom_make_CustomSet(String p0)
	{
		return CustomSet.make(p0);
	}
	
	/**
	 * Hierarchy first, then a name string.
	 */
	private SetExpression tom_make_Uda(Hierarchy p0, String p1) {
		return Uda.make(p0, p1); 
	}
	
	// MDXQuery maker
	private MDXQuery tom_make_MDXQuery(CalculatedItemList p0, AxisSpecificationList p1, Cube p2, TupleExpression p3) {
		// Query root with four parts in order: calculated item list, axis list, cube and slicer
		// tuple. It is written with its package because MDXQuery is the imported sort name.
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.mdxquery.MDXQuery.make(p0, p1, p2, p3); 
	}
	
	// DecoratedSet makers
	private DecoratedSet tom_make_InclusionSet(Level p0, Level p1, SetExpression p2) {
		// Upper level, lower level, then the set, matching the parameter names of
		// makeInclusionSet.
		return InclusionSet.make(p0, p1, p2); 
	}
	
	/**
	 * Wraps a logical predicate as a DecoratedSet without joining it to any set.
	 */
	private DecoratedSet tom_make_DelayedPredicate(LogicalExpression p0) {
		return DelayedPredicate.make(p0); 
	}
	
	/**
	 * DecoratedSet with no fields.
	 */
	private DecoratedSet tom_make_VoidSet() {
		return VoidSet.make(); 
	}
	
	// Cube makers
	private Cube tom_make_Cube(String p0) {
		// Named cube. The package-qualified name avoids the clash with the imported Cube sort.
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.cube.Cube.make(p0); 
	}
	
	/**
	 * Takes a Cube as its from part, so subselects nest: SubSelect(axes2, SubSelect(axes1,
	 * Cube(name), t1), t2) has two levels.
	 */
	private Cube tom_make_SubSelect(AxisSpecificationList p0, Cube p1, TupleExpression p2) {
		return SubSelect.make(p0, p1, p2); 
	}
	
	// SecurityFilter maker
	private SecurityFilter tom_make_SecurityFilter(Hierarchy p0, SetExpression p1) {
		// A hierarchy plus the set it holds; makeSecurityFilters then collects such filters into a
		// list.
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilter.SecurityFilter.make(p0, p1); 
	}
	
	// Emptiness makers
	private Emptiness tom_make_NON_EMPTY() {
		// Emptiness values fill the second argument of tom_make_AxisSpecification.
		return NON_EMPTY.make(); 
	}
	
	private Emptiness tom_make_WITH_EMPTY() {
		return WITH_EMPTY.make(); 
	}
	
	// Comparison makers
	private Comparison tom_make_inlist(ValueSet p0) {
		// List comparisons take a ValueSet, such as one from makeValueSet; notinlist below takes
		// the same argument type.
		return inlist.make(p0); 
	}
	
	private Comparison tom_make_notinlist(ValueSet p0) {
		return notinlist.make(p0); 
	}
	
	private Comparison tom_make_eq(Literal p0) {
		// The single-literal comparisons eq through notlike each carry one Literal, which the
		// public make_equal and its siblings call i__rho.
		return eq.make(p0); 
	}
	
	private Comparison tom_make_neq(Literal p0) {
		return neq.make(p0); 
	}
	
	private Comparison tom_make_lt(Literal p0) {
		return lt.make(p0); 
	}
	
	private Comparison tom_make_gt(Literal p0) {
		return gt.make(p0); 
	}
	
	private Comparison tom_make_le(Literal p0) {
		return le.make(p0); 
	}
	
	private Comparison tom_make_ge(Literal p0) {
		return ge.make(p0); 
	}
	
	private Comparison tom_make_like(Literal p0) {
		return like.make(p0); 
	}
	
	private Comparison tom_make_notlike(Literal p0) {
		return notlike.make(p0); 
	}
	
	private Comparison tom_make_between(Literal p0, Literal p1) {
		// Two literals, first and second, as make_between forwards them; notbetween takes the same
		// pair.
		return between.make(p0, p1); 
	}
	
	private Comparison tom_make_notbetween(Literal p0, Literal p1) {
		return notbetween.make(p0, p1); 
	}
	
	private Comparison tom_make_isnull() {
		// The comparisons isnull, isnotnull, istrue and isfalse carry no literal at all.
		return isnull.make(); 
	}
	
	private Comparison tom_make_isnotnull() {
		return isnotnull.make(); 
	}
	
	private Comparison tom_make_istrue() {
		return istrue.make(); 
	}
	
	private Comparison tom_make_isfalse() {
		return isfalse.make(); 
	}
	
	private Comparison tom_make_delegatedsearch(Literal p0) {
		// Delegated search carries one literal, as eq does.
		return delegatedsearch.make(p0); 
	}
	
	// FilterCondition makers
	private FilterCondition tom_make_true_condition() {
		// The constant conditions true and false take no arguments; and, or and not below combine
		// conditions.
		return true_condition.make(); 
	}
	
	private FilterCondition tom_make_false_condition() {
		return false_condition.make(); 
	}
	
	private FilterCondition tom_make_and(FilterCondition p0, FilterCondition p1) {
		// and and or take two conditions in order, and not takes one. For example
		// and(filterSelection(f, eq(k)), not(false_condition())) nests results of these helpers.
		return and.make(p0, p1); 
	}
	
	private FilterCondition tom_make_or(FilterCondition p0, FilterCondition p1) {
		return or.make(p0, p1); 
	}
	
	private FilterCondition tom_make_not(FilterCondition p0) {
		return not.make(p0); 
	}
	
	private FilterCondition tom_make_filterSelection(FilterObject p0, Comparison p1) {
		// Leaf condition joining a FilterObject with a Comparison, the only helper here that
		// brings the two together.
		return filterSelection.make(p0, p1); 
	}
	
	// MemberSelection makers
	private MemberSelection tom_make_MemberSelectionSet(Hierarchy p0, SetExpression p1, MemberSelectionPolicy p2) {
		// Hierarchy, selecting set and policy, in that order.
		return MemberSelectionSet.make(p0, p1, p2); 
	}
	
	private MemberSelection tom_make_ServerNamedSet(String p0, Hierarchy p1, MemberSelectionPolicy p2) {
		// The name comes first here, unlike MemberSelectionSet, which leads with the hierarchy.
		return ServerNamedSet.make(p0, p1, p2); 
	}
	
	private MemberSelection tom_make_UserNamedSet(String p0, Hierarchy p1, SetExpression p2, SetExpression p3, QueryObjects p4, MemberSelectionList p5, MemberSelectionList p6, MemberSelectionPolicy p7) {
		// Eight arguments: name, hierarchy, two sets, query objects, two member selection lists
		// and a policy. makeUserNamedSet forwards them in the same order.
		return UserNamedSet.make(p0, p1, p2, p3, p4, p5, p6, p7); 
	}
	
	private MemberSelection tom_make_UserCalculatedMember(Hierarchy p0, String p1, ScalarExpression p2, QueryObjects p3, MemberSelectionList p4, MemberSelectionList p5, MemberSelectionPolicy p6, CalculatedMemberPropertyList p7) {
		// Hierarchy before name, the reverse of UserNamedSet; the policy comes seventh and the
		// property list last.
		return UserCalculatedMember.make(p0, p1, p2, p3, p4, p5, p6, p7); 
	}
	
	// AggregationPolicy makers
	private AggregationPolicy tom_make_SpecificAggregation(AggregationFunction p0, DimensionList p1) {
		// A specific aggregation ties a function to a DimensionList; the default form below takes
		// only the function.
		return SpecificAggregation.make(p0, p1); 
	}
	
	private AggregationPolicy tom_make_DefaultAggregation(AggregationFunction p0) {
		return DefaultAggregation.make(p0); 
	}
	
	// Hierarchy maker
	private Hierarchy tom_make_Hierarchy(String p0) {
		// Hierarchy from a name string, qualified because Hierarchy is the imported sort name.
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.hierarchy.Hierarchy.make(p0); 
	}
	
	// CalculatedMemberProperty makers
	private CalculatedMemberProperty tom_make_SOLVE_ORDER(String p0) {
		// Each calculated member property takes its value as a String, so a solve order of 10 is
		// passed as "10", and nothing here parses it.
		return SOLVE_ORDER.make(p0); 
	}
	
	private CalculatedMemberProperty tom_make_SCOPE_ISOLATION(String p0) {
		return SCOPE_ISOLATION.make(p0); 
	}
	
	private CalculatedMemberProperty tom_make_LANGUAGE(String p0) {
		return LANGUAGE.make(p0); 
	}
	
	private CalculatedMemberProperty tom_make_VISIBLE(String p0) {
		return VISIBLE.make(p0); 
	}
	
	private CalculatedMemberProperty tom_make_FORMAT_STRING(String p0) {
		// Calculated member format string with a String value; the related cell property is
		// tom_make_FORMAT_STRING_CELLPROPERTY, which takes no value.
		return FORMAT_STRING.make(p0); 
	}
	
	private CalculatedMemberProperty tom_make_FORE_COLOR(String p0) {
		return FORE_COLOR.make(p0); 
	}
	
	private CalculatedMemberProperty tom_make_BACK_COLOR(String p0) {
		return BACK_COLOR.make(p0); 
	}
	
	private CalculatedMemberProperty tom_make_FONT_NAME(String p0) {
		return FONT_NAME.make(p0); 
	}
	
	private CalculatedMemberProperty tom_make_FONT_SIZE(String p0) {
		return FONT_SIZE.make(p0); 
	}
	
	private CalculatedMemberProperty tom_make_FONT_FLAGS(String p0) {
		return FONT_FLAGS.make(p0); 
	}
	
	// TupleExpression makers
	private TupleExpression tom_make_Current(SetExpression p0) {
		// Current builds a tuple from a set alone; Item below adds an int position.
		return Current.make(p0); 
	}
	
	private TupleExpression tom_make_Item(SetExpression p0, int p1) {
		return Item.make(p0, p1); 
	}
	
	// DescFlag makers
	private DescFlag tom_make_SELF() {
		// DescFlag values take no arguments and fill the flag slot of the descendants and
		// hierarchy-members-by-distance helpers.
		return SELF.make(); 
	}
	
	private DescFlag tom_make_AFTER() {
		return AFTER.make(); 
	}
	
	private DescFlag tom_make_BEFORE() {
		return BEFORE.make(); 
	}
	
	private DescFlag tom_make_BEFORE_AND_AFTER() {
		return BEFORE_AND_AFTER.make(); 
	}
	
	private DescFlag tom_make_SELF_AND_AFTER() {
		return SELF_AND_AFTER.make(); 
	}
	
	private DescFlag tom_make_SELF_AND_BEFORE() {
		return SELF_AND_BEFORE.make(); 
	}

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

  /**
   * Metadata items are a cube name, a measure with its aggregation policy list, a hierarchy with
   * two strings, or an end item carrying one string that the helper names _error_message.
   */
  private MetaDataItem tom_make_CubeData(String _name) {
    return CubeData.make(_name);
  }
  /**
   * Name first, then the policy list, as makeMeasureData forwards them.
   */
  private MetaDataItem tom_make_MeasureData(String _name, AggregationPolicyList _list) {
    return MeasureData.make(_name,_list);
  }
  /**
   * makeHierarchyData sends its i__dimensionName argument into the _unique_name slot here.
   */
  private MetaDataItem tom_make_HierarchyData(String _name, String _unique_name) {
    return HierarchyData.make(_name,_unique_name);
  }
  private MetaDataItem tom_make_EndMdxData(String _error_message) {
    return EndMdxData.make(_error_message);
  }
  /**
   * Pairs a BOQuery with its MetaData list; qualified because QuerySpecification is the imported
   * sort name.
   */
  private QuerySpecification tom_make_QuerySpecification(BOQuery _query, MetaData _meta_data) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryspecification.QuerySpecification.make(_query,_meta_data);
  }
  /**
   * True for both list shapes, a ConsMetaData cell or the EmptyMetaData end, and false for any
   * other MetaData value or for null.
   */
  private boolean tom_is_fun_sym_MetaData(MetaData t) {
    return ((t instanceof ConsMetaData) ||(t instanceof EmptyMetaData));
  }
  /**
   * The slice helper below compares end with a fresh result of this call using ==.
   */
  private MetaData tom_empty_list_MetaData() { return  EmptyMetaData.make();}
  /**
   * Puts one item in front of an existing list without touching the tail, so
   * tom_cons_list_MetaData(x, l) shares every cell of l.
   */
  private MetaData tom_cons_list_MetaData(MetaDataItem head, MetaData tail) {
    return  ConsMetaData.make(head, tail);
  }
  /**
   * Forwards to getHeadMetaData. The append and slice helpers below call that method directly
   * rather than through this one.
   */
  private MetaDataItem tom_get_head_MetaData_MetaData(MetaData l) {
    return l.getHeadMetaData();
  }
  private MetaData tom_get_tail_MetaData_MetaData(MetaData l) {
    return l.getTailMetaData();
  }
  /**
   * Emptiness is decided by the list itself through isEmptyMetaData, not by an instanceof test as
   * in tom_is_fun_sym_MetaData.
   */
  private boolean tom_is_empty_MetaData_MetaData(MetaData l) {
    return l.isEmptyMetaData();
  }

  /**
   * Builds l1 followed by l2 by copying every cell of l1 and sharing l2 as the new tail. For
   * example, l1 = [a, b] and l2 = [c] copies a and b and returns [a, b, c], whose last cell is the
   * original [c]. Recursion depth grows with the length of l1.
   */
  private MetaData tom_append_list_MetaData(MetaData l1, MetaData  l2) {
    if( l1.isEmptyMetaData() ) {
      // Empty first list: the answer is l2 itself, with no copying.
      return l2;
    } else if( l2.isEmptyMetaData() ) {
      // Empty second list: l1 is returned as is, so nothing is copied either.
      return l1;
    } else if(  l1.getTailMetaData().isEmptyMetaData() ) {
      // Last cell of l1: one new cell joins its head to l2, which ends the recursion.
      return  ConsMetaData.make(l1.getHeadMetaData(),l2);
    } else {
      // General case: copy the head and append the rest of l1 recursively. For [a, b] and [c],
      // this step puts a in front of the result for [b] and [c].
      return  ConsMetaData.make(l1.getHeadMetaData(),tom_append_list_MetaData(l1.getTailMetaData(),l2));
    }
  }

  /**
   * Rebuilds the cells from begin up to but not including end, then hangs tail after them. Cells
   * are matched by identity, so end must be a suffix of begin reached through getTailMetaData.
   * Example: begin = [a, b, c], end = its suffix [c] and tail = [x] give new cells a and b
   * followed by the shared [x].
   */
  private MetaData tom_get_slice_MetaData(MetaData  begin, MetaData  end, MetaData  tail) {
    /* Returns the slice from begin to end, appends "tail" to the result */
    if(begin==end) {
      // Reached end: the copied prefix is complete and tail finishes it. If begin equals end on
      // the first call, the result is tail alone.
      return tail;
    } else if(end==tail && (end.isEmptyMetaData() || end==tom_empty_list_MetaData()) ) {
      // When end is empty and tail is that same list, the slice plus tail has the same content as
      // begin, so begin is returned without copying.
      return begin;
    } else {
      // Copies one head and continues from the next cell; each call moves begin one cell closer to
      // end.
      return ConsMetaData.make(begin.getHeadMetaData(),tom_get_slice_MetaData(begin.getTailMetaData(),end,tail));
    }
  }

  /**
   * Accepts only the two ValueSet list shapes, ConsValueSet and EmptyValueSet; null gives false.
   */
  private boolean tom_is_fun_sym_ValueSet(ValueSet t) {
    return ((t instanceof ConsValueSet) ||(t instanceof EmptyValueSet));
  }
  private ValueSet tom_empty_list_ValueSet() { return  EmptyValueSet.make();}
  /**
   * Prepends one Literal. makeValueSet calls this with an empty tail for each argument and then
   * appends the one-cell result.
   */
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
   * Same shape as the MetaData append: the cells of l1 are copied and l2 is shared. Example:
   * appending [k3] to [k1, k2] makes two new cells for k1 and k2 and reuses the [k3] cell.
   */
  private ValueSet tom_append_list_ValueSet(ValueSet l1, ValueSet  l2) {
    if( l1.isEmptyValueSet() ) {
      // Nothing to copy when l1 is empty; makeValueSet takes this path for its first literal.
      return l2;
    } else if( l2.isEmptyValueSet() ) {
      return l1;
    } else if(  l1.getTailValueSet().isEmptyValueSet() ) {
      // makeValueSet reaches this branch with its second literal, when the accumulated list has a
      // single cell.
      return  ConsValueSet.make(l1.getHeadValueSet(),l2);
    } else {
      return  ConsValueSet.make(l1.getHeadValueSet(),tom_append_list_ValueSet(l1.getTailValueSet(),l2));
    }
  }

  /**
   * Slice of a ValueSet by cell identity, with tail appended; end must lie on begin's chain of
   * tails.
   */
  private ValueSet tom_get_slice_ValueSet(ValueSet  begin, ValueSet  end, ValueSet  tail) {
    /* Returns the slice from begin to end, appends "tail" to the result */
    if(begin==end) {
      return tail;
    } else if(end==tail && (end.isEmptyValueSet() || end==tom_empty_list_ValueSet()) ) {
      // Returns begin uncopied when end is the empty end of the list and also serves as tail.
      return begin;
    } else {
      return ConsValueSet.make(begin.getHeadValueSet(),tom_get_slice_ValueSet(begin.getTailValueSet(),end,tail));
    }
  }

  /**
   * Only the two list classes ConsEvaluationContext and EmptyEvaluationContext pass;
   * makeDefaultContext builds a value of another class.
   */
  private boolean tom_is_fun_sym_EvaluationContext(EvaluationContext t) {
    return ((t instanceof ConsEvaluationContext) ||(t instanceof EmptyEvaluationContext));
  }
  private EvaluationContext tom_empty_list_EvaluationContext() { return  EmptyEvaluationContext.make();}
  /**
   * Prepends a HierarchyContext; the list holds hierarchy and level pairs from
   * tom_make_HierarchyContext.
   */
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
   * Copies l1 and shares l2. For contexts [h1] and [h2], the single-cell branch makes one new cell
   * h1 followed by the original [h2] cell.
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
   * Slice between begin and end by identity, followed by tail, with the same rules as the MetaData
   * slice.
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
   * True for ConsLevels and EmptyLevels only.
   */
  private boolean tom_is_fun_sym_Levels(Levels t) {
    return ((t instanceof ConsLevels) ||(t instanceof EmptyLevels));
  }
  private Levels tom_empty_list_Levels() { return  EmptyLevels.make();}
  /**
   * Prepends one Level, sharing the given tail.
   */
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
   * Appends level lists by copying l1. Example: [L1, L2] appended with [L3] gives [L1, L2, L3],
   * two new cells and the shared [L3].
   */
  private Levels tom_append_list_Levels(Levels l1, Levels  l2) {
    if( l1.isEmptyLevels() ) {
      return l2;
    } else if( l2.isEmptyLevels() ) {
      return l1;
    } else if(  l1.getTailLevels().isEmptyLevels() ) {
      // One cell left in l1: a new cell with its level goes directly in front of l2.
      return  ConsLevels.make(l1.getHeadLevels(),l2);
    } else {
      return  ConsLevels.make(l1.getHeadLevels(),tom_append_list_Levels(l1.getTailLevels(),l2));
    }
  }

  /**
   * Copies the Levels cells from begin up to end and then attaches tail, comparing cells by
   * identity.
   */
  private Levels tom_get_slice_Levels(Levels  begin, Levels  end, Levels  tail) {
    /* Returns the slice from begin to end, appends "tail" to the result */
    if(begin==end) {
      // begin has reached end, so tail closes the copied prefix.
      return tail;
    } else if(end==tail && (end.isEmptyLevels() || end==tom_empty_list_Levels()) ) {
      return begin;
    } else {
      return ConsLevels.make(begin.getHeadLevels(),tom_get_slice_Levels(begin.getTailLevels(),end,tail));
    }
  }

  /**
   * Only the cons and empty scalar expression list classes pass.
   */
  private boolean tom_is_fun_sym_ScalarExpressionList(ScalarExpressionList t) {
    return ((t instanceof ConsScalarExpressionList) ||(t instanceof EmptyScalarExpressionList));
  }
  private ScalarExpressionList tom_empty_list_ScalarExpressionList() { return  EmptyScalarExpressionList.make();}
  /**
   * Prepends one ScalarExpression to an existing list.
   */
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
   * Appends scalar expression lists. Example: [e1] appended with [e2, e3] takes the single-cell
   * branch and gives one new e1 cell in front of the shared [e2, e3].
   */
  private ScalarExpressionList tom_append_list_ScalarExpressionList(ScalarExpressionList l1, ScalarExpressionList  l2) {
    if( l1.isEmptyScalarExpressionList() ) {
      // An empty first list returns l2 itself.
      return l2;
    } else if( l2.isEmptyScalarExpressionList() ) {
      // An empty second list returns l1 itself, with no copying.
      return l1;
    } else if(  l1.getTailScalarExpressionList().isEmptyScalarExpressionList() ) {
      return  ConsScalarExpressionList.make(l1.getHeadScalarExpressionList(),l2);
    } else {
      // Copies the head and recurses on the rest of l1.
      return  ConsScalarExpressionList.make(l1.getHeadScalarExpressionList(),tom_append_list_ScalarExpressionList(l1.getTailScalarExpressionList(),l2));
    }
  }

  /**
   * Slice of scalar expression cells by identity, with tail appended.
   */
  private ScalarExpressionList tom_get_slice_ScalarExpressionList(ScalarExpressionList  begin, ScalarExpressionList  end, ScalarExpressionList  tail) {
    /* Returns the slice from begin to end, appends "tail" to the result */
    if(begin==end) {
      return tail;
    } else if(end==tail && (end.isEmptyScalarExpressionList() || end==tom_empty_list_ScalarExpressionList()) ) {
      return begin;
    } else {
      // Copies one scalar expression and continues toward end.
      return ConsScalarExpressionList.make(begin.getHeadScalarExpressionList(),tom_get_slice_ScalarExpressionList(begin.getTailScalarExpressionList(),end,tail));
    }
  }

  /**
   * True for the TupleDomain cons and empty forms only.
   */
  private boolean tom_is_fun_sym_TupleDomain(TupleDomain t) {
    return ((t instanceof ConsTupleDomain) ||(t instanceof EmptyTupleDomain));
  }
  private TupleDomain tom_empty_list_TupleDomain() { return  EmptyTupleDomain.make();}
  /**
   * Prepends one Domain, such as a dimension or measure domain, to the list.
   */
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
   * Appends TupleDomain lists by copying l1 and sharing l2. Example: [d1, d2] with [d3] gives [d1,
   * d2, d3].
   */
  private TupleDomain tom_append_list_TupleDomain(TupleDomain l1, TupleDomain  l2) {
    if( l1.isEmptyTupleDomain() ) {
      return l2;
    } else if( l2.isEmptyTupleDomain() ) {
      return l1;
    } else if(  l1.getTailTupleDomain().isEmptyTupleDomain() ) {
      // Last cell of l1: its domain heads a new cell that points at l2.
      return  ConsTupleDomain.make(l1.getHeadTupleDomain(),l2);
    } else {
      return  ConsTupleDomain.make(l1.getHeadTupleDomain(),tom_append_list_TupleDomain(l1.getTailTupleDomain(),l2));
    }
  }

  /**
   * Slice by identity from begin to end, with tail appended.
   */
  private TupleDomain tom_get_slice_TupleDomain(TupleDomain  begin, TupleDomain  end, TupleDomain  tail) {
    /* Returns the slice from begin to end, appends "tail" to the result */
    if(begin==end) {
      return tail;
    } else if(end==tail && (end.isEmptyTupleDomain() || end==tom_empty_list_TupleDomain()) ) {
      // Empty end that is also tail: begin already has the wanted content.
      return begin;
    } else {
      return ConsTupleDomain.make(begin.getHeadTupleDomain(),tom_get_slice_TupleDomain(begin.getTailTupleDomain(),end,tail));
    }
  }

  /**
   * True for the two dimension property list classes only.
   */
  private boolean tom_is_fun_sym_DimensionPropertyList(DimensionPropertyList t) {
    return ((t instanceof ConsDimensionPropertyList) ||(t instanceof EmptyDimensionPropertyList));
  }
  private DimensionPropertyList tom_empty_list_DimensionPropertyList() { return  EmptyDimensionPropertyList.make();}
  /**
   * Prepends one DimensionProperty.
   */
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
   * Appends dimension property lists. Example: [MEMBER_NAME] with [MEMBER_CAPTION] gives a new
   * MEMBER_NAME cell in front of the shared MEMBER_CAPTION cell.
   */
  private DimensionPropertyList tom_append_list_DimensionPropertyList(DimensionPropertyList l1, DimensionPropertyList  l2) {
    if( l1.isEmptyDimensionPropertyList() ) {
      return l2;
    } else if( l2.isEmptyDimensionPropertyList() ) {
      return l1;
    } else if(  l1.getTailDimensionPropertyList().isEmptyDimensionPropertyList() ) {
      return  ConsDimensionPropertyList.make(l1.getHeadDimensionPropertyList(),l2);
    } else {
      // General case: copy the head and recurse on the rest of l1.
      return  ConsDimensionPropertyList.make(l1.getHeadDimensionPropertyList(),tom_append_list_DimensionPropertyList(l1.getTailDimensionPropertyList(),l2));
    }
  }

  /**
   * Slice of dimension property cells by identity, with tail appended.
   */
  private DimensionPropertyList tom_get_slice_DimensionPropertyList(DimensionPropertyList  begin, DimensionPropertyList  end, DimensionPropertyList  tail) {
    /* Returns the slice from begin to end, appends "tail" to the result */
    if(begin==end) {
      // Reached end; tail completes the result.
      return tail;
    } else if(end==tail && (end.isEmptyDimensionPropertyList() || end==tom_empty_list_DimensionPropertyList()) ) {
      return begin;
    } else {
      return ConsDimensionPropertyList.make(begin.getHeadDimensionPropertyList(),tom_get_slice_DimensionPropertyList(begin.getTailDimensionPropertyList(),end,tail));
    }
  }

  /**
   * True only for the two enumerated tuple list classes. Other SetExpression nodes, such as
   * Crossjoin, give false.
   */
  private boolean tom_is_fun_sym_EnumeratedTupleExpression(SetExpression t) {
    return ((t instanceof ConsEnumeratedTupleExpression) ||(t instanceof EmptyEnumeratedTupleExpression));
  }
  /**
   * The empty enumerated tuple list, typed as SetExpression so it can stand wherever a set is
   * expected.
   */
  private SetExpression tom_empty_list_EnumeratedTupleExpression() { return  EmptyEnumeratedTupleExpression.make();}
  /**
   * Elements are TupleExpressions, while the list itself is a SetExpression.
   */
  private SetExpression tom_cons_list_EnumeratedTupleExpression(TupleExpression head, SetExpression tail) {
    return  ConsEnumeratedTupleExpression.make(head, tail);
  }
  /**
   * Reads the first tuple through getHeadEnumeratedTupleExpression.
   */
  private TupleExpression tom_get_head_EnumeratedTupleExpression_SetExpression(SetExpression l) {
    return l.getHeadEnumeratedTupleExpression();
  }
  private SetExpression tom_get_tail_EnumeratedTupleExpression_SetExpression(SetExpression l) {
    return l.getTailEnumeratedTupleExpression();
  }
  /**
   * Asks the value itself whether it is the empty enumerated tuple list.
   */
  private boolean tom_is_empty_EnumeratedTupleExpression_SetExpression(SetExpression l) {
    return l.isEmptyEnumeratedTupleExpression();
  }

  /**
   * Appends enumerated tuple lists by copying l1. Example: [t1, t2] appended with [t3] gives [t1,
   * t2, t3], sharing the [t3] cell.
   */
  private SetExpression tom_append_list_EnumeratedTupleExpression(SetExpression l1, SetExpression l2) {
    if( l1.isEmptyEnumeratedTupleExpression() ) {
      return l2;
    } else if( l2.isEmptyEnumeratedTupleExpression() ) {
      return l1;
    } else if(  l1.getTailEnumeratedTupleExpression().isEmptyEnumeratedTupleExpression() ) {
      // One tuple left in l1: a new cell holds it in front of l2.
      return ConsEnumeratedTupleExpression.make(l1.getHeadEnumeratedTupleExpression(),l2);
    } else {
      return ConsEnumeratedTupleExpression.make(l1.getHeadEnumeratedTupleExpression(),tom_append_list_EnumeratedTupleExpression(l1.getTailEnumeratedTupleExpression(),l2));
    }
  }

  /**
   * Slice of enumerated tuple cells by identity, with tail appended.
   */
  private SetExpression tom_get_slice_EnumeratedTupleExpression(SetExpression begin, SetExpression end, SetExpression tail) {
    if( begin==end ) {
      return tail;
    } else if(  (end==tail) && ( end.isEmptyEnumeratedTupleExpression() || (end==tom_empty_list_EnumeratedTupleExpression()) )  ) {
      // Empty end equal to tail: begin is returned uncopied.
      return begin;
    }

    // Copies one tuple and recurses from the next cell.
    return  ConsEnumeratedTupleExpression.make(begin.getHeadEnumeratedTupleExpression(),tom_get_slice_EnumeratedTupleExpression(begin.getTailEnumeratedTupleExpression(),end,tail));
  }

  /**
   * True only for the two enumerated set list classes. Any other SetExpression, such as a
   * Crossjoin node, is not a list cell here even though it can be an element.
   */
  private boolean tom_is_fun_sym_EnumeratedSetExpression(SetExpression t) {
    return    (t instanceof ConsEnumeratedSetExpression) || (t instanceof EmptyEnumeratedSetExpression);
  }

  /**
   * Empty enumerated set list, typed as SetExpression.
   */
  private SetExpression tom_empty_list_EnumeratedSetExpression() { 
    return EmptyEnumeratedSetExpression.make();
  }

  /**
   * Unlike the other list sorts, the elements here are SetExpressions themselves, so a list cell
   * and its items share one type.
   */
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
   * Appends two enumerated set lists, and also treats an l1 that is not a list cell as a single
   * element placed before l2. Example: [s1, s2] and [s3] give [s1, s2, s3]; a bare Union node u
   * with [s3] gives [u, s3], provided u reports itself as non-empty.
   */
  private SetExpression tom_append_list_EnumeratedSetExpression(SetExpression l1, SetExpression l2) {
    if( l1.isEmptyEnumeratedSetExpression() ) {
      // Empty first list: l2 is the result.
      return l2;
    } else if( l2.isEmptyEnumeratedSetExpression() ) {
      // Empty second list: l1 is returned unchanged.
      return l1;
    } else if(  (l1 instanceof ConsEnumeratedSetExpression) || (l1 instanceof EmptyEnumeratedSetExpression)  ) {
      // Inside this branch, l1 is already known to be a list cell, so each conditional takes its
      // first arm. The tail read here decides between the one-cell and general cases.
      SetExpression  tail = ((l1 instanceof ConsEnumeratedSetExpression) || (l1 instanceof EmptyEnumeratedSetExpression))?l1.getTailEnumeratedSetExpression():tom_empty_list_EnumeratedSetExpression();
      if(  tail.isEmptyEnumeratedSetExpression() ) {
        // One item remains: a new cell holds l1's head in front of l2.
        return tom_cons_list_EnumeratedSetExpression(((l1 instanceof ConsEnumeratedSetExpression) || (l1 instanceof EmptyEnumeratedSetExpression))?l1.getHeadEnumeratedSetExpression():l1,l2);
      } else {
        // More items remain: copy the head and recurse on the rest of l1.
        return tom_cons_list_EnumeratedSetExpression(((l1 instanceof ConsEnumeratedSetExpression) || (l1 instanceof EmptyEnumeratedSetExpression))?l1.getHeadEnumeratedSetExpression():l1,tom_append_list_EnumeratedSetExpression(((l1 instanceof ConsEnumeratedSetExpression) || (l1 instanceof EmptyEnumeratedSetExpression))?l1.getTailEnumeratedSetExpression():tom_empty_list_EnumeratedSetExpression(),l2));
      }
    }

    // Reached only when l1 belongs to neither list class; l1 becomes one element placed ahead of
    // l2.
    return tom_cons_list_EnumeratedSetExpression(l1,l2);
  }

  /**
   * Slice by cell identity like the other list sorts. A begin that is not a list cell counts as
   * one element followed by an empty rest.
   */
  private SetExpression tom_get_slice_EnumeratedSetExpression(SetExpression begin, SetExpression end, SetExpression tail) {
    if( begin==end ) {
      return tail;
    } else if(  (end==tail) && ( end.isEmptyEnumeratedSetExpression() || (end==tom_empty_list_EnumeratedSetExpression()) )  ) {
      return begin;
    }

    // Copies one element, taking it as the head of a list cell or as begin itself, and recurses on
    // the remainder.
    return  tom_cons_list_EnumeratedSetExpression(((begin instanceof ConsEnumeratedSetExpression) || (begin instanceof EmptyEnumeratedSetExpression))?begin.getHeadEnumeratedSetExpression():begin,tom_get_slice_EnumeratedSetExpression(((begin instanceof ConsEnumeratedSetExpression) || (begin instanceof EmptyEnumeratedSetExpression))?begin.getTailEnumeratedSetExpression():tom_empty_list_EnumeratedSetExpression(),end,tail));
  }

  /**
   * True for ConsRankObjects and EmptyRankObjects only.
   */
  private boolean tom_is_fun_sym_RankObjects(RankObjects t) {
    return    (t instanceof ConsRankObjects) || (t instanceof EmptyRankObjects);
  }

  private RankObjects tom_empty_list_RankObjects() { 
    return EmptyRankObjects.make();
  }

  /**
   * Prepends one RankObject.
   */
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
   * Appends rank object lists, going through tom_cons_list_RankObjects rather than
   * ConsRankObjects.make, which builds the same cells. Example: [r1] with [r2] gives [r1, r2] with
   * one new cell.
   */
  private RankObjects tom_append_list_RankObjects(RankObjects l1, RankObjects l2) {
    if( l1.isEmptyRankObjects() ) {
      return l2;
    } else if( l2.isEmptyRankObjects() ) {
      return l1;
    } else if(  l1.getTailRankObjects().isEmptyRankObjects() ) {
      // Last cell of l1 joins l2 directly.
      return tom_cons_list_RankObjects(l1.getHeadRankObjects(),l2);
    } else {
      // Copies the head and recurses on the rest of l1.
      return tom_cons_list_RankObjects(l1.getHeadRankObjects(),tom_append_list_RankObjects(l1.getTailRankObjects(),l2));
    }
  }

  /**
   * Slice of rank object cells by identity, with tail appended.
   */
  private RankObjects tom_get_slice_RankObjects(RankObjects begin, RankObjects end, RankObjects tail) {
    if( begin==end ) {
      return tail;
    } else if(  (end==tail) && ( end.isEmptyRankObjects() || (end==tom_empty_list_RankObjects()) )  ) {
      return begin;
    }

    // Copies one rank object and continues toward end.
    return  tom_cons_list_RankObjects(begin.getHeadRankObjects(),tom_get_slice_RankObjects(begin.getTailRankObjects(),end,tail));
  }

  /**
   * True for the two axis specification list classes only.
   */
  private boolean tom_is_fun_sym_AxisSpecificationList(AxisSpecificationList t) {
    return    (t instanceof ConsAxisSpecificationList) || (t instanceof EmptyAxisSpecificationList);
  }

  private AxisSpecificationList tom_empty_list_AxisSpecificationList() { 
    return EmptyAxisSpecificationList.make();
  }

  /**
   * Prepends one AxisSpecification; the axis number inside it is not compared with the other list
   * entries.
   */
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
   * Appends axis lists by copying l1. Example: [axis0] with [axis1] gives [axis0, axis1]. Order in
   * the list follows the order of appending, whatever axis numbers the entries carry.
   */
  private AxisSpecificationList tom_append_list_AxisSpecificationList(AxisSpecificationList l1, AxisSpecificationList l2) {
    if( l1.isEmptyAxisSpecificationList() ) {
      return l2;
    } else if( l2.isEmptyAxisSpecificationList() ) {
      return l1;
    } else if(  l1.getTailAxisSpecificationList().isEmptyAxisSpecificationList() ) {
      // One axis left in l1: a new cell holds it in front of l2.
      return tom_cons_list_AxisSpecificationList(l1.getHeadAxisSpecificationList(),l2);
    } else {
      return tom_cons_list_AxisSpecificationList(l1.getHeadAxisSpecificationList(),tom_append_list_AxisSpecificationList(l1.getTailAxisSpecificationList(),l2));
    }
  }

  /**
   * Slice of axis cells by identity, with tail appended.
   */
  private AxisSpecificationList tom_get_slice_AxisSpecificationList(AxisSpecificationList begin, AxisSpecificationList end, AxisSpecificationList tail) {
    if( begin==end ) {
      return tail;
    } else if(  (end==tail) && ( end.isEmptyAxisSpecificationList() || (end==tom_empty_list_AxisSpecificationList()) )  ) {
      return begin;
    }

    // Copies one axis specification and recurses.
    return  tom_cons_list_AxisSpecificationList(begin.getHeadAxisSpecificationList(),tom_get_slice_AxisSpecificationList(begin.getTailAxisSpecificationList(),end,tail));
  }

  /**
   * True for the two member selection list classes only.
   */
  private boolean tom_is_fun_sym_MemberSelectionList(MemberSelectionList t) {
    return    (t instanceof ConsMemberSelectionList) || (t instanceof EmptyMemberSelectionList);
  }

  private MemberSelectionList tom_empty_list_MemberSelectionList() { 
    return EmptyMemberSelectionList.make();
  }

  /**
   * Prepends one MemberSelection.
   */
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
   * Appends member selection lists by copying l1 and sharing l2. Example: [m1, m2] with [m3] gives
   * [m1, m2, m3].
   */
  private MemberSelectionList tom_append_list_MemberSelectionList(MemberSelectionList l1, MemberSelectionList l2) {
    if( l1.isEmptyMemberSelectionList() ) {
      return l2;
    } else if( l2.isEmptyMemberSelectionList() ) {
      return l1;
    } else if(  l1.getTailMemberSelectionList().isEmptyMemberSelectionList() ) {
      // Last cell of l1 links to l2.
      return tom_cons_list_MemberSelectionList(l1.getHeadMemberSelectionList(),l2);
    } else {
      return tom_cons_list_MemberSelectionList(l1.getHeadMemberSelectionList(),tom_append_list_MemberSelectionList(l1.getTailMemberSelectionList(),l2));
    }
  }

  /**
   * Slice of member selection cells by identity, with tail appended.
   */
  private MemberSelectionList tom_get_slice_MemberSelectionList(MemberSelectionList begin, MemberSelectionList end, MemberSelectionList tail) {
    if( begin==end ) {
      return tail;
    } else if(  (end==tail) && ( end.isEmptyMemberSelectionList() || (end==tom_empty_list_MemberSelectionList()) )  ) {
      return begin;
    }

    return  tom_cons_list_MemberSelectionList(begin.getHeadMemberSelectionList(),tom_get_slice_MemberSelectionList(begin.getTailMemberSelectionList(),end,tail));
  }

  /**
   * True for the two aggregation policy list classes only.
   */
  private boolean tom_is_fun_sym_AggregationPolicyList(AggregationPolicyList t) {
    return    (t instanceof ConsAggregationPolicyList) || (t instanceof EmptyAggregationPolicyList);
  }

  private AggregationPolicyList tom_empty_list_AggregationPolicyList() { 
    return EmptyAggregationPolicyList.make();
  }

  /**
   * Prepends one AggregationPolicy.
   */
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
   * Appends policy lists. Example: [default(SUM)] with [specific(MAX, dims)] gives both in that
   * order, sharing the second cell.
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
   * Slice of policy cells by identity, with tail appended.
   */
  private AggregationPolicyList tom_get_slice_AggregationPolicyList(AggregationPolicyList begin, AggregationPolicyList end, AggregationPolicyList tail) {
    if( begin==end ) {
      return tail;
    } else if(  (end==tail) && ( end.isEmptyAggregationPolicyList() || (end==tom_empty_list_AggregationPolicyList()) )  ) {
      return begin;
    }

    return  tom_cons_list_AggregationPolicyList(begin.getHeadAggregationPolicyList(),tom_get_slice_AggregationPolicyList(begin.getTailAggregationPolicyList(),end,tail));
  }

  /**
   * True for the two grouping set list classes only.
   */
  private boolean tom_is_fun_sym_GroupingSet(GroupingSet t) {
    return    (t instanceof ConsGroupingSet) || (t instanceof EmptyGroupingSet);
  }

  private GroupingSet tom_empty_list_GroupingSet() { 
    return EmptyGroupingSet.make();
  }

  /**
   * Prepends one GroupingSetObject.
   */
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
   * Appends grouping sets by copying l1. Example: [g1, g2] with [g3] makes two new cells and
   * reuses the g3 cell.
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
   * Slice of grouping set cells by identity, with tail appended.
   */
  private GroupingSet tom_get_slice_GroupingSet(GroupingSet begin, GroupingSet end, GroupingSet tail) {
    if( begin==end ) {
      return tail;
    } else if(  (end==tail) && ( end.isEmptyGroupingSet() || (end==tom_empty_list_GroupingSet()) )  ) {
      return begin;
    }

    return  tom_cons_list_GroupingSet(begin.getHeadGroupingSet(),tom_get_slice_GroupingSet(begin.getTailGroupingSet(),end,tail));
  }

  /**
   * True for the two query object list classes only.
   */
  private boolean tom_is_fun_sym_QueryObjects(QueryObjects t) {
    return    (t instanceof ConsQueryObjects) || (t instanceof EmptyQueryObjects);
  }

  private QueryObjects tom_empty_list_QueryObjects() { 
    return EmptyQueryObjects.make();
  }

  /**
   * Prepends one QueryObject.
   */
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
   * Appends query object lists. Example: [q1] with [q2, q3] takes the single-cell branch and gives
   * one new q1 cell in front of the shared [q2, q3].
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
   * Slice of query object cells by identity, with tail appended.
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
   * Only the ConsTuple and EmptyTuple list classes pass; Current and Item results are
   * TupleExpressions built by other classes.
   */
  private boolean tom_is_fun_sym_Tuple(TupleExpression t) {
    return    (t instanceof ConsTuple) || (t instanceof EmptyTuple);
  }

  /**
   * The empty tuple, returned by makeTuple when it gets no members.
   */
  private TupleExpression tom_empty_list_Tuple() { 
    return EmptyTuple.make();
  }

  //////////////////////////////////////////////////
  // ///////////////////////////// Tuple part
  //////////////////////////////////////////////////

  private TupleExpression tom_cons_list_Tuple(MemberExpression e, TupleExpression l) {
    // Prepends one MemberExpression to a tuple.
    return ConsTuple.make(e, l);
  }
  /**
   * Reads the first member through getHeadTuple.
   */
  private MemberExpression tom_get_head_Tuple_TupleExpression(TupleExpression l) {
    return l.getHeadTuple();
  }
  private TupleExpression tom_get_tail_Tuple_TupleExpression(TupleExpression l) {
    return l.getTailTuple();
  }
  /**
   * Asks the tuple itself whether it is empty.
   */
  private boolean tom_is_empty_Tuple_TupleExpression(TupleExpression l) {
    return l.isEmptyTuple();
  }

  /**
   * Appends tuples by copying l1 and sharing l2. Example: (m1, m2) appended with (m3) gives (m1,
   * m2, m3) with two new cells.
   */
  private TupleExpression tom_append_list_Tuple(TupleExpression l1, TupleExpression l2) {    if(l1.isEmptyTuple()) {
      return l2;
    } else if(l2.isEmptyTuple()) {
      return l1;
    } else if(l1.getTailTuple().isEmptyTuple()) {
      return  ConsTuple.make(l1.getHeadTuple(),l2) ;
    } else {
      return  ConsTuple.make(l1.getHeadTuple(),tom_append_list_Tuple(l1.getTailTuple(),l2)) ;
    }
  }

  /**
   * Slice of tuple cells by identity, with tail appended.
   */
  private TupleExpression tom_get_slice_Tuple(TupleExpression  begin, TupleExpression  end, TupleExpression  tail) {
    // begin equal to end means the prefix is done and tail closes it; an empty end that is also
    // tail returns begin uncopied.
    if(begin==end) {return tail;}
    else if(end==tail && (end.isEmptyTuple() || end==tom_empty_list_Tuple())) {return begin;}
    else {return ConsTuple.make(begin.getHeadTuple(),tom_get_slice_Tuple(begin.getTailTuple(),end,tail));}
  }

  //////////////////////////////////////////////////
  // ///////////////////////////// CalculatedMemberPropertyList part
  //////////////////////////////////////////////////

  private boolean tom_is_fun_sym_CalculatedMemberPropertyList(CalculatedMemberPropertyList t) {
    // True for the two calculated member property list classes only.
    return t instanceof ConsCalculatedMemberPropertyList ||  t instanceof EmptyCalculatedMemberPropertyList;  }
  private CalculatedMemberPropertyList tom_empty_list_CalculatedMemberPropertyList() {
    return EmptyCalculatedMemberPropertyList.make();
  }
  /**
   * Prepends one CalculatedMemberProperty.
   */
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
   * Appends property lists by copying l1. Example: [SOLVE_ORDER("10")] with [VISIBLE("1")] gives
   * both, in that order.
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
   * Slice of property cells by identity, with tail appended.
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
    // True for the two security filter list classes only.
    return t instanceof ConsSecurityFilters ||  t instanceof EmptySecurityFilters;  }
  private SecurityFilters tom_empty_list_SecurityFilters() {
    return EmptySecurityFilters.make();
  }
  /**
   * Prepends one SecurityFilter.
   */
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
   * Appends filter lists by copying l1 and sharing l2. Example: [f1] with [f2] gives [f1, f2] with
   * one new cell.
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
   * Slice of filter cells by identity, with tail appended.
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
    // True for the two cell property list classes only.
    return t instanceof ConsCellPropertyList ||  t instanceof EmptyCellPropertyList;  }
  private CellPropertyList tom_empty_list_CellPropertyList() {
    return EmptyCellPropertyList.make();
  }
  /**
   * Prepends one CellProperty.
   */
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
   * Appends cell property lists. Example: [VALUE] with [FORMATTED_VALUE] gives [VALUE,
   * FORMATTED_VALUE], sharing the second cell.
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
   * Slice of cell property cells by identity, with tail appended.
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
    // Pairs a query with its metadata list, such as one from makeMetaData.
    return tom_make_QuerySpecification(query,metadata);
  }

  //////////////////////////////////////////////////
  // ///////////////// BOQuery part
  //////////////////////////////////////////////////
  @Override
  public BOQuery makeBOQueryExtended(QueryObjects results, RankObjects rankobjects, MemberSelectionList memberSelectionList, SecurityFilters securityFiltersList, GroupingSet groupingSet, FilterCondition filter) {
    // The six arguments keep their order all the way down to BOQueryExtended.make.
    return tom_make_BOQueryExtended(results, rankobjects, memberSelectionList, securityFiltersList, groupingSet, filter);
  }

  //////////////////////////////////////////////////
  // ///////////////// QueryObjects part
  //////////////////////////////////////////////////
  @Override
  public QueryObjects makeQueryObjects(QueryObject ... os) {
    // Starting from the empty list means a call with no arguments returns the empty QueryObjects.
    QueryObjects res = tom_empty_list_QueryObjects();
    for (QueryObject o : os)
    {
      // Each pass wraps one object in a one-cell list and appends it, which copies the list built
      // so far. n arguments cost 0 + 1 + ... + (n - 1) copied cells plus n new ones, for example 3
      // + 3 = 6 cells for three objects. The order follows the argument order.
      res = tom_append_list_QueryObjects(res,tom_cons_list_QueryObjects(o,tom_empty_list_QueryObjects()));
    }
    return res;
  }

  //////////////////////////////////////////////////
  // ///////////////// QueryObject part
  //////////////////////////////////////////////////

  @Override
  public QueryObject makeDimensionObject(Hierarchy hierarchy, Level level, DimensionProperty dimensionProps) {
    // Hierarchy, level and property pass through in order to tom_make_DimensionObject.
    return tom_make_DimensionObject(hierarchy, level, dimensionProps);
  }

  /**
   * selection and fullSelection become the first and second set operands, and the two member
   * selection lists become the first and second measure selections of the object built.
   */
  @Override
  public QueryObject makeCalculatedDimensionObject(String name, Hierarchy hierarchy, SetExpression selection, SetExpression fullSelection, QueryObjects referencedCalculatedMeasures, MemberSelectionList referencedCalculatedMembers,
      MemberSelectionList referencedUserNamedSets, DimensionProperty dimensionProps) {
    return tom_make_CalculatedDimensionObject(name, hierarchy, selection,
        fullSelection, referencedCalculatedMeasures, referencedCalculatedMembers,
        referencedUserNamedSets, dimensionProps);
  }

  @Override
  public QueryObject makeMeasureObject(Hierarchy hierarchy, String name, CellProperty cellProperty) {
    // Plain measure with no expression; the cell property is passed along unchanged.
    return tom_make_MeasureObject(hierarchy, name, cellProperty);
  }

  /**
   * scalExpr lands in the helper's _denominator parameter and fullScalExpr in _numerator, by
   * position. The remaining lists and properties keep their order.
   */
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
    // No filters give the empty list; otherwise the filters appear in argument order.
    SecurityFilters res = tom_empty_list_SecurityFilters();
    for (SecurityFilter obj : objs)
    {
      // Same loop as makeQueryObjects, so a list of n filters is copied n - 1 times as it grows.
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
    // Hierarchy first, set second, straight to tom_make_SecurityFilter.
    return tom_make_SecurityFilter(hierarchy,setExpression);
  }

  //////////////////////////////////////////////////
  // ///////////////// RankObjects part
  //////////////////////////////////////////////////
  @Override
  public RankObjects makeRankObjects(RankObject ... entries) {
    // Rank objects accumulate in argument order; with no arguments the empty RankObjects list
    // comes back.
    RankObjects res = tom_empty_list_RankObjects();
    for (RankObject entry : entries)
    {
      // Appends a one-cell list per entry, copying the accumulated list each time after the first.
      res = tom_append_list_RankObjects(res,tom_cons_list_RankObjects(entry,tom_empty_list_RankObjects()));
    }
    return res;
  }

  //////////////////////////////////////////////////
  // ///////////////// RankObject part
  //////////////////////////////////////////////////
  @Override
  public RankObject makeTopCountObject(Hierarchy hierarchy, Level level, QueryObject measure, int count) {
    // Counts are ints here and sums and percents are doubles in the methods below, all forwarded
    // without checks, so a negative count reaches the model object unchanged.
    return tom_make_TopCountObject(hierarchy, level, measure, count);
  }

  @Override
  public RankObject makeTopSumObject(Hierarchy hierarchy, Level level, QueryObject measure, double sum) {
    return tom_make_TopSumObject(hierarchy, level,measure, sum);
  }

  @Override
  public RankObject makeTopPercentObject(Hierarchy hierarchy, Level level, QueryObject measure, double percent) {
    // The percent arrives in the helper's parameter named _count.
    return tom_make_TopPercentObject(hierarchy, level, measure, percent);
  }

  @Override
  public RankObject makeBottomCountObject(Hierarchy hierarchy, Level level, QueryObject measure, int count) {
    return tom_make_BottomCountObject(hierarchy, level, measure, count);
  }

  @Override
  public RankObject makeBottomSumObject(Hierarchy hierarchy, Level level, QueryObject measure, double sum) {
    return tom_make_BottomSumObject(hierarchy, level,measure, sum);
  }

  @Override
  public RankObject makeBottomPercentObject(Hierarchy hierarchy, Level level, QueryObject measure, double percent) {
    // Bottom percent mirrors the top form, with the percent again going into _count.
    return tom_make_BottomPercentObject(hierarchy, level, measure, percent);
  }

  //////////////////////////////////////////////////
  // ///////////////// GroupingSet part
  //////////////////////////////////////////////////
  @Override
  public GroupingSet makeGroupingSet(GroupingSetObject  ... gsos) {
    // The grouping set starts empty; no arguments give EmptyGroupingSet.
    GroupingSet res = tom_empty_list_GroupingSet();
    for (GroupingSetObject gso : gsos)
    {
      // Objects keep their argument order: makeGroupingSet(g1, g2) gives [g1, g2].
      res = tom_append_list_GroupingSet(res,tom_cons_list_GroupingSet(gso,tom_empty_list_GroupingSet()));
    }
    return res;
  }

  //////////////////////////////////////////////////
  // ///////////////// GroupingSetObject part
  //////////////////////////////////////////////////
  @Override
  public GroupingSetObject makeGroupingSetMeasure(Hierarchy hierarchy, String measureName) {
    // The measure name is a plain string here, not a QueryObject.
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
    // Empty selection list for no arguments.
    MemberSelectionList res = tom_empty_list_MemberSelectionList();
    for (MemberSelection obj : objs)
    {
      // Appends each selection as a one-cell list, keeping argument order.
      res = tom_append_list_MemberSelectionList(res,tom_cons_list_MemberSelectionList(obj,tom_empty_list_MemberSelectionList()));
    }
    return res;
  }

  //////////////////////////////////////////////////
  // ///////////////// MemberSelection part
  //////////////////////////////////////////////////

  @Override
  public MemberSelection makeMemberSelectionSet(Hierarchy hierarchy, SetExpression selection, MemberSelectionPolicy policy) {
    // Hierarchy, set and policy, in the same order as the helper.
    return tom_make_MemberSelectionSet(hierarchy, selection,policy);
  }

  @Override
  public MemberSelection makeUserNamedSet(String name, Hierarchy hierarchy, SetExpression selection, SetExpression fullSelection, QueryObjects referencedCalculatedMeasures, MemberSelectionList referencedCalculatedMembers,
       MemberSelectionList referencedUserNamedSets, MemberSelectionPolicy policy) {
    // All eight arguments keep their order.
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
    // policy is seventh and properties last, matching tom_make_UserCalculatedMember.
    return tom_make_UserCalculatedMember(hierarchy, name, se, referencedCalculatedMeasures, 
        referencedCalculatedMembers, referencedUserNamedSets, policy, properties);
  }

  //////////////////////////////////////////////////
  // ///////////////// MemberSelectionPolicy part
  //////////////////////////////////////////////////
  @Override
  public MemberSelectionPolicy makeINCLUDED_MEMBERSELECTION() {
    // Returns the included policy; it fills the policy argument of any member selection maker.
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
    // An empty call gives the empty context list, not the DefaultContext from makeDefaultContext.
    EvaluationContext res = tom_empty_list_EvaluationContext();
    for (HierarchyContext obj : objs)
    {
      // Each HierarchyContext is appended in argument order.
      res = tom_append_list_EvaluationContext(res,tom_cons_list_EvaluationContext(obj,tom_empty_list_EvaluationContext()));
    }
    return res;
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.EvaluationContext makeDefaultContext(
    ) { 
    // The default context is a separate value from the list form.
    return tom_make_DefaultContext();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.HierarchyContext makeHierarchyContext(
      Hierarchy i__hierarchy, Level i__level
    ) { 
    // Hierarchy and level pass through in order.
    return tom_make_HierarchyContext(i__hierarchy, i__level);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain makeTupleDomain(
        Domain... i__items
    ) {
    // Starts from the empty TupleDomain, so no arguments give an empty domain list.
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain l__list =   tom_empty_list_TupleDomain();
    for (Domain l__item : i__items) {
      // Appends each domain in turn. makeTupleDomain(d1, d2) gives [d1, d2], with the d1 cell
      // copied once when d2 is added.
      l__list = tom_append_list_TupleDomain(l__list, tom_cons_list_TupleDomain( l__item, tom_empty_list_TupleDomain()));
    }
    return l__list;
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Domain makeDimensionDomain(
      Hierarchy i__hierarchy, Levels i__levels
    ) { 
    // Hierarchy and levels, in that order.
    return tom_make_DimensionDomain(i__hierarchy, i__levels);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Domain makeMeasureDomain(
      Hierarchy i__hierarchy
    ) { 
    // Only a hierarchy, with no levels.
    return tom_make_MeasureDomain(i__hierarchy);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition maketrue_condition( ) {
    // Constant condition; and, or and not below take conditions like this one.
    return tom_make_true_condition();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition makefalse_condition( ) {
    return tom_make_false_condition();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition makeand(
      FilterCondition i__filter1, FilterCondition i__filter2
   ) { 
    // The first and second conditions keep their order in the and node.
    return tom_make_and(i__filter1, i__filter2);
  }
  
  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition makeor(
      FilterCondition i__filter1, FilterCondition i__filter2
   ) { 
    // The or node keeps the same order.
    return tom_make_or(i__filter1, i__filter2);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition makenot(
      FilterCondition i__cond
    ) { 
    // Wraps one condition.
    return tom_make_not(i__cond);
  }
      
  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition makefilterSelection(
      FilterObject filterObject, Comparison comparison) {
    // Joins a filter object and a comparison into one leaf condition. For example,
    // makefilterSelection(makeFlatFilterObject(m), make_equal(makeKeyLiteral("k"))) yields
    // filterSelection(FlatFilterObject(m), eq(KeyLiteral("k"))).
    return tom_make_filterSelection(filterObject, comparison);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject makeFlatFilterObject(
      QueryObject object
    ) { 
    // Wraps one query object.
    return tom_make_FlatFilterObject(object);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject makeHierarchicalFilterObject(
      Hierarchy hierarchy, Level deepestHierarchyLevel
    ) { 
    // deepestHierarchyLevel becomes the helper's _filteredLevel.
    return tom_make_HierarchicalFilterObject(hierarchy, deepestHierarchyLevel);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_inlist(
      ValueSet i__set
    ) { 
    // Value set such as one built by makeValueSet, passed through unchanged.
    return tom_make_inlist(i__set);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_notinlist(
      ValueSet i__set
    ) { 
    return tom_make_notinlist(i__set);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_equal(
      Literal i__rho
    ) { 
    // make_equal maps to the eq helper; the i__rho literal is its only operand.
    return tom_make_eq(i__rho);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_notequal(
      Literal i__rho
    ) { 
    // make_notequal maps to neq, and the methods below map lessthan, greaterthan, lessorequal and
    // greaterorequal to lt, gt, le and ge.
    return tom_make_neq(i__rho);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_lessthan(
      Literal i__rho
    ) { 
    return tom_make_lt(i__rho);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_greaterthan(
      Literal i__rho
    ) { 
    return tom_make_gt(i__rho);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_lessorequal(
      Literal i__rho
    ) { 
    return tom_make_le(i__rho);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_greaterorequal(
      Literal i__rho
    ) { 
    return tom_make_ge(i__rho);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_like(
      Literal i__rho
    ) { 
    return tom_make_like(i__rho);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_notlike(
      Literal i__rho
    ) { 
    return tom_make_notlike(i__rho);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_between(
      Literal i__left, Literal i__right
    ) { 
    // Left and right literals keep their order in the between node.
    return tom_make_between(i__left, i__right);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_notbetween(
      Literal i__left, Literal i__right
    ) { 
    // notbetween takes the same pair in the same order.
    return tom_make_notbetween(i__left, i__right);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_isnull() {
    // Comparisons with no operand.
    return tom_make_isnull();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_isnotnull() {
    return tom_make_isnotnull();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_istrue() {
    return tom_make_istrue();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_isfalse() {
    return tom_make_isfalse();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_delegatedsearch(
      Literal i__rho
    ) { 
    // Delegated search takes one literal.
    return tom_make_delegatedsearch(i__rho);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet makeValueSet(
        Literal ... i__items
        ) {
    // An empty call yields the empty ValueSet.
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet l__list = tom_empty_list_ValueSet();
    for (Literal l__item : i__items) {
      // Literals keep their argument order: makeValueSet(a, b, c) gives [a, b, c].
      l__list = tom_append_list_ValueSet(l__list, tom_cons_list_ValueSet( l__item, tom_empty_list_ValueSet()));
    }
    return l__list;
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal makeKeyLiteral(
      String i__value
    ) { 
    // A key literal holds only the key text.
    return tom_make_KeyLiteral(i__value);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal makeCaptionLiteral(
      ScalarType i__type, String i__value
    ) { 
    // Type and caption text, in that order.
    return tom_make_CaptionLiteral(i__type, i__value);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarType makeSTRING_TYPE() { 
    // String, numeric, boolean and date types each map to a no-argument helper.
    return tom_make_STRING_TYPE();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarType makeNUMERIC_TYPE() { 
    return tom_make_NUMERIC_TYPE();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarType makeBOOLEAN_TYPE() { 
    return tom_make_BOOLEAN_TYPE();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarType makeDATE_TYPE() { 
    return tom_make_DATE_TYPE();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.DecoratedSet makeInclusionSet(
      Level i__upperLevel, Level i__lowerLevel, SetExpression i__set
    ) { 
    // Upper level, lower level, then set.
    return tom_make_InclusionSet(i__upperLevel, i__lowerLevel, i__set);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.DecoratedSet makeDelayedPredicate(
      LogicalExpression i__predicate
    ) { 
    // Wraps a predicate with no set.
    return tom_make_DelayedPredicate(i__predicate);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.DecoratedSet makeVoidSet(
    ) { 
    // DecoratedSet with no fields.
    return tom_make_VoidSet();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData makeMetaData(
      MetaDataItem ... i__items
      ) {
    // The metadata list starts empty, so no items give EmptyMetaData.
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData l__list = tom_empty_list_MetaData();
    for (MetaDataItem l__item : i__items) {
      // Items keep their argument order. For example, makeMetaData(cube, measure, end) gives
      // [cube, measure, end], with earlier cells copied as later ones are added.
      l__list = tom_append_list_MetaData(l__list, tom_cons_list_MetaData( l__item, tom_empty_list_MetaData()));
    }
    return l__list;
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem makeCubeData(
      String i__name
    ) { 
    // Cube name only.
    return tom_make_CubeData(i__name);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem makeMeasureData(
      String i__name, AggregationPolicyList i__policies
    ) { 
    // Name first, then policies.
    return tom_make_MeasureData(i__name, i__policies);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem makeHierarchyData(
      String i__name, String i__dimensionName
    ) { 
    // i__dimensionName is forwarded into the helper's _unique_name parameter.
    return tom_make_HierarchyData(i__name, i__dimensionName);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem makeEndMdxData(
      String content
    ) { 
    // content is forwarded into the helper's _error_message parameter.
    return tom_make_EndMdxData(content);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList makeAggregationPolicyList(
        AggregationPolicy ... i__items
      ) {
    // An empty call gives the empty policy list.
    AggregationPolicyList l__list = tom_empty_list_AggregationPolicyList();
    for (AggregationPolicy l__item : i__items) {
      // Policies keep their argument order.
      l__list = tom_append_list_AggregationPolicyList(l__list, tom_cons_list_AggregationPolicyList( l__item, tom_empty_list_AggregationPolicyList()));
    }
    return l__list;
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicy makeSpecificAggregation(
      AggregationFunction i__function, DimensionList i__dimensions
    ) { 
    // A function plus a dimension list, in that order.
    return tom_make_SpecificAggregation(i__function, i__dimensions);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicy makeDefaultAggregation(
      AggregationFunction i__function
    ) { 
    // A function with no dimension list.
    return tom_make_DefaultAggregation(i__function);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction makeSUM(
    ) { 
    // Each no-argument aggregation function maker from makeSUM to makeDISTINCT_COUNT returns one
    // helper result.
    return tom_make_SUM();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction makeAVERAGE_OF_CHILDREN(
    ) { 
    return tom_make_AVERAGE_OF_CHILDREN();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction makeBY_ACCOUNT(
    ) { 
    return tom_make_BY_ACCOUNT();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction makeCOUNT(
    ) { 
    return tom_make_COUNT();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction makeFIRST_CHILD(
    ) { 
    return tom_make_FIRST_CHILD();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction makeFIRST_NON_EMPTY(
    ) { 
    return tom_make_FIRST_NON_EMPTY();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction makeLAST_CHILD(
    ) { 
    return tom_make_LAST_CHILD();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction makeLAST_NON_EMPTY(
    ) { 
    return tom_make_LAST_NON_EMPTY();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction makeMAX(
    ) { 
    return tom_make_MAX();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction makeMIN(
    ) { 
    return tom_make_MIN();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction makeDISTINCT_COUNT(
    ) { 
    return tom_make_DISTINCT_COUNT();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MDXQuery makeMDXQuery(
      CalculatedItemList with, AxisSpecificationList axes, Cube from, TupleExpression slicer
    ) { 
    // with, axes, from and slicer keep their order in the MDXQuery node.
    return tom_make_MDXQuery(with, axes, from, slicer);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList makeAxisSpecificationList(
        AxisSpecification ... items
        ) {
    // No axes give the empty axis list.
    AxisSpecificationList result = tom_empty_list_AxisSpecificationList();
    for ( AxisSpecification  item : items) {
      // Axis order in the list is the order of the arguments, whatever axis numbers the entries
      // carry.
      result = tom_append_list_AxisSpecificationList(result, tom_cons_list_AxisSpecificationList( item, tom_empty_list_AxisSpecificationList()));
    }
    return result;
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecification makeAxisSpecification(
      int axisNumber, Emptiness emptiness, SetExpression expr, DimensionPropertyList dimensionProperties
    ) { 
    // The axis number is an int, passed on without a range check.
    return tom_make_AxisSpecification(axisNumber, emptiness, expr, dimensionProperties);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Cube makeCube(
      String name
    ) { 
    // Cube from a name string.
    return tom_make_Cube(name);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Cube makeSubSelect(
      AxisSpecificationList axes, Cube from, TupleExpression slicer
    ) { 
    // A subselect can wrap another Cube, including another subselect, as its from part.
    return tom_make_SubSelect(axes, from, slicer);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Emptiness makeNON_EMPTY(
    ) { 
    // The two emptiness values, NON_EMPTY here and WITH_EMPTY below.
    return tom_make_NON_EMPTY();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Emptiness makeWITH_EMPTY(
    ) { 
    return tom_make_WITH_EMPTY();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression makeTuple(
        MemberExpression ... items
      ) {
    // makeTuple() with no members returns the empty tuple.
    TupleExpression result =   tom_empty_list_Tuple();
    for (MemberExpression item : items) {
      // Members keep their argument order, so makeTuple(m1, m2) gives (m1, m2).
      result = tom_append_list_Tuple(result, tom_cons_list_Tuple( item, tom_empty_list_Tuple()));
    }
    return result;
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression makeCurrent(
      SetExpression setExpression
    ) { 
    // Tuple from a set alone.
    return tom_make_Current(setExpression);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression makeItem(
      SetExpression setExpression, int index
    ) { 
    // The index is passed unchanged.
    return tom_make_Item(setExpression, index);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression makeMember(
      String memberName
    ) { 
    // Member from a name string.
    return tom_make_Member(memberName);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression makeAncestor(
      MemberExpression member, Level level
    ) { 
    // Member before level.
    return tom_make_Ancestor(member, level);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression makeClosingPeriod(
      Level level, MemberExpression member
    ) { 
    // Level before member, the reverse of makeAncestor.
    return tom_make_ClosingPeriod(level, member);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression makeCousin(
      MemberExpression member, MemberExpression ancestor_member
    ) { 
    // The member and the ancestor member keep their order.
    return tom_make_Cousin(member, ancestor_member);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression makeCurrentMember(
      Hierarchy hierarchy
    ) { 
    // Current member of a hierarchy.
    return tom_make_CurrentMember(hierarchy);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression makeDefaultMember(
      Hierarchy h
    ) { 
    return tom_make_DefaultMember(h);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression makeDimensionDefaultMember(
      Dimension d
    ) { 
    // Takes a Dimension, not a Hierarchy.
    return tom_make_DimensionDefaultMember(d);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression makeFirstChild(
      MemberExpression member
    ) { 
    return tom_make_FirstChild(member);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression makeFirstSibling(
      MemberExpression member
    ) { 
    return tom_make_FirstSibling(member);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression makeSetItem(
      SetExpression set, int index
    ) { 
    // Set, then position.
    return tom_make_SetItem(set, index);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression makeLag(
      MemberExpression member, int index
    ) { 
    // makeLag calls its int index and makeLead calls it delta; both pass it through unchanged.
    return tom_make_Lag(member, index);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression makeLastChild(
      MemberExpression member
    ) { 
    return tom_make_LastChild(member);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression makeLastSibling(
      MemberExpression member
    ) { 
    return tom_make_LastSibling(member);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression makeLead(
      MemberExpression member, int delta
    ) { 
    return tom_make_Lead(member, delta);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression makeNextMember(
      MemberExpression member
    ) { 
    return tom_make_NextMember(member);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression makeOpeningPeriod(
      Level level, MemberExpression member
    ) { 
    // Level before member, like makeClosingPeriod.
    return tom_make_OpeningPeriod(level, member);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression makeParent(
      MemberExpression member
    ) { 
    return tom_make_Parent(member);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression makePrevMember(
      MemberExpression member
    ) { 
    return tom_make_PrevMember(member);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression makeVOID_MEMBER(
    ) { 
    // Member expression with no fields.
    return tom_make_VOID_MEMBER();
  }

  @Override
   public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpressionList makeScalarExpressionList(
         ScalarExpression ... items
         ) {
     // No items give the empty scalar list.
     ScalarExpressionList result = tom_empty_list_ScalarExpressionList();
     for ( ScalarExpression  item : items) {
       // Items keep their argument order; the result can be passed to makeCoalesceEmpty or
       // makeCovariance.
       result = tom_append_list_ScalarExpressionList(result, tom_cons_list_ScalarExpressionList( item, tom_empty_list_ScalarExpressionList()));
     }
     return result;
   }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression makeEvalMember(
      MemberExpression member
    ) { 
    return tom_make_EvalMember(member);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression makeEvalTuple(
      TupleExpression tuple
    ) { 
    return tom_make_EvalTuple(tuple);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression makeEvalProperty(
      Hierarchy hierarchy, DimensionProperty property
    ) { 
    return tom_make_EvalProperty(hierarchy, property);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression makeMDXLiteral(
      Literal literal
    ) { 
    // Wraps an existing Literal.
    return tom_make_MDXLiteral(literal);
  }
  
  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression makeMDXLiteral(
      String mdxText
    ) { 
    // Wraps the text as a numeric caption literal, then as an MDX literal, whatever the text
    // contains. For example, "3.5" gives MDXLiteral(CaptionLiteral(NUMERIC_TYPE, "3.5")).
    return tom_make_MDXLiteral(tom_make_CaptionLiteral(tom_make_NUMERIC_TYPE(), mdxText));
  }  

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression makePLUS(
      ScalarExpression e1, ScalarExpression e2
    ) { 
    // e1 is the left and e2 the right operand, and the same holds for minus, divide and mult
    // below.
    return tom_make_PLUS(e1, e2);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression makeMINUS(
      ScalarExpression e1, ScalarExpression e2
    ) { 
    return tom_make_MINUS(e1, e2);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression makeDIVIDE(
      ScalarExpression e1, ScalarExpression e2
    ) { 
    return tom_make_DIVIDE(e1, e2);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression makeMULT(
      ScalarExpression e1, ScalarExpression e2
    ) { 
    return tom_make_MULT(e1, e2);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression makeAggregate(
      SetExpression s, ScalarExpression e
    ) { 
    // Set first, scalar second, as for the other set aggregates.
    return tom_make_Aggregate(s, e);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression makeAvg(
      SetExpression s, ScalarExpression e
    ) { 
    return tom_make_Avg(s, e);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression makeCoalesceEmpty(
      ScalarExpressionList exprs
    ) { 
    // Takes a whole scalar list.
    return tom_make_CoalesceEmpty(exprs);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression makeCount(
      SetExpression s, CountFlag cf
    ) { 
    // The flag comes from makeINCLUDEEMPTY or makeEXCLUDEEMPTY.
    return tom_make_Count(s, cf);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression makeCovariance(
      SetExpression s, ScalarExpressionList exprs
    ) { 
    // A set plus a scalar list.
    return tom_make_Covariance(s, exprs);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression makeMax(
      SetExpression s, ScalarExpression e
    ) { 
    return tom_make_Max(s, e);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression makeMin(
      SetExpression s, ScalarExpression e
    ) { 
    return tom_make_Min(s, e);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression makeStdDev(
      SetExpression set, ScalarExpression e
    ) { 
    return tom_make_StdDev(set, e);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression makeSum(
      SetExpression s, ScalarExpression e
    ) { 
    return tom_make_Sum(s, e);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression makeRank(
      TupleExpression tuple, SetExpression set
    ) { 
    // Tuple first, then set.
    return tom_make_Rank(tuple, set);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression makeNULL(
    ) { 
    // NULL scalar node.
    return tom_make_NULL();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression makeVOID_SCALAR(
    ) { 
    // VOID_SCALAR node.
    return tom_make_VOID_SCALAR();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression makeEQ(
      ScalarExpression e1, ScalarExpression e2
    ) { 
    // Compares two scalar expressions, e1 left and e2 right.
    return tom_make_EQ(e1, e2);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression makeNEQ(
      ScalarExpression e1, ScalarExpression e2
    ) { 
    return tom_make_NEQ(e1, e2);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression makeLE(
      ScalarExpression e1, ScalarExpression e2
    ) { 
    return tom_make_LE(e1, e2);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression makeLT(
      ScalarExpression e1, ScalarExpression e2
    ) { 
    return tom_make_LT(e1, e2);
  }

	
	@Override
	public LogicalExpression makeGE(ScalarExpression e1, ScalarExpression e2) {
		// Same left and right mapping as makeEQ.
		return tom_make_GE(e1,e2);
	}

	@Override
	public LogicalExpression makeGT(ScalarExpression e1, ScalarExpression e2) {
		return tom_make_GT(e1,e2);
	}
	
	@Override
	public LogicalExpression makeNOT(LogicalExpression le) {
		// Negates one logical expression.
		return tom_make_NOT(le);
	}

	@Override
	public LogicalExpression makeAND(LogicalExpression le1, LogicalExpression le2) {
		// le1 and le2 keep their order.
		return tom_make_AND(le1,le2);
	}

	@Override
	public LogicalExpression makeOR(LogicalExpression le1, LogicalExpression le2) {
		return tom_make_OR(le1,le2);
	}

	@Override
	public LogicalExpression makeXOR(LogicalExpression le1, LogicalExpression le2) {
		// XOR of two logical expressions, in order.
		return tom_make_XOR(le1,le2);
	}

	@Override
	public LogicalExpression makeISEMPTY(ScalarExpression expr) {
		// Unary test on one scalar.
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
		// Delegated search on two scalars, e1 then e2.
		return tom_make_DELEGATEDSEARCH(e1,e2);
	}

	@Override
	public SetExpression makeEnumeratedTupleExpression(TupleExpression ... items) {
		// No arguments give the empty enumerated tuple expression, an object of a different class
		// from the result of makeEmptySet().
		SetExpression result = tom_empty_list_EnumeratedTupleExpression();
		// Tuples are collected into an enumerated tuple set in argument order.
		for(TupleExpression item : items)
			result = tom_append_list_EnumeratedTupleExpression(result,tom_cons_list_EnumeratedTupleExpression(item,tom_empty_list_EnumeratedTupleExpression()));
	  return result;
	}

	@Override
	public SetExpression makeEnumeratedSetExpression(SetExpression ... items) {
		// Starts from the empty enumerated set list.
		SetExpression result = tom_empty_list_EnumeratedSetExpression();
		// Each item becomes one element, even when it is itself an enumerated list, so
		// makeEnumeratedSetExpression(a, b) gives [a, b] and an item that is already a list stays
		// nested as a single element instead of being spliced in.
		for(SetExpression item : items)
			result = tom_append_list_EnumeratedSetExpression(result,tom_cons_list_EnumeratedSetExpression(item,tom_empty_list_EnumeratedSetExpression()));
	  return result;
	}

	@Override
	public SetExpression makeSet(String name) {
		// Named set from a string.
		return tom_make_Set(name);
	}

	@Override
	public SetExpression makeSubSet(SetExpression set, int start, int count) {
		// start and count pass through unchanged.
		return tom_make_SubSet(set,start,count);
	}

	@Override
	public SetExpression makeFreeHandMdx(String mdxstatement) {
		// MDX text kept as given.
		return tom_make_FreeHandMdx(mdxstatement);
	}

	@Override
	public SetExpression makeAncestors(MemberExpression m, Level level) {
		// Member then level.
		return tom_make_Ancestors(m,level);
	}

	@Override
	public SetExpression makeAscendants(MemberExpression m) {
		return tom_make_Ascendants(m);
	}

	@Override
	public SetExpression makeAscendantsSet(SetExpression set, Hierarchy h) {
		// Set then hierarchy.
		return tom_make_AscendantsSet(set,h);
	}

	@Override
	public SetExpression makeBottomCount(SetExpression set, int index, ScalarExpression expr) {
		// The int named index is the count for BottomCount.
		return tom_make_BottomCount(set,index,expr);
	}

	@Override
	public SetExpression makeBottomPercent(SetExpression set, String percentage, ScalarExpression expr) {
		// Percentage as a String, for example "10".
		return tom_make_BottomPercent(set,percentage,expr);
	}

	@Override
	public SetExpression makeBottomSum(SetExpression set, String sum, ScalarExpression expr) {
		// Sum as a String.
		return tom_make_BottomSum(set,sum,expr);
	}

	@Override
	public SetExpression makeChildren(MemberExpression member) {
		return tom_make_Children(member);
	}

	@Override
	public SetExpression makeCrossjoin(SetExpression s1, SetExpression s2) {
		// s1 and s2 keep their order.
		return tom_make_Crossjoin(s1,s2);
	}

	@Override
	public SetExpression makeDescendants(MemberExpression m, Level level, DescFlag descFlag) {
		// Member, level and flag.
		return tom_make_Descendants(m,level,descFlag);
	}

	@Override
	public SetExpression makeDescendantsSet(SetExpression set, Level level, DescFlag descFlag) {
		// Set, level and flag.
		return tom_make_DescendantsSet(set,level,descFlag);
	}

	@Override
	public SetExpression makeDescendantsAll(MemberExpression m) {
		return tom_make_DescendantsAll(m);
	}

	@Override
	public SetExpression makeDescendantsByDistance(MemberExpression m, int distance, DescFlag descFlag) {
		// Member, int distance and flag.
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

	@Override
	public SetExpression makeDrillDownMember(SetExpression s1, SetExpression s2, RecursiveFlag recursive_flag) {
		// Two sets and a RecursiveFlag.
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

	@Override
	public SetExpression makeExcept(SetExpression s1, SetExpression s2) {
		return tom_make_Except(s1,s2);
	}

	public SetExpression makeExceptAll(SetExpression s1, SetExpression s2) {
		return tom_make_ExceptAll(s1,s2);
	}

	@Override
	public SetExpression makeExtract(SetExpression s, DimensionList dim_list) {
		// Set and dimension list.
		return tom_make_Extract(s,dim_list);
	}

	@Override
	public SetExpression makeFilter(SetExpression set, LogicalExpression predicate) {
		// Set first, predicate second.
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
		// Set and int count.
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

	@Override
	public SetExpression makeInterval(MemberExpression m1, MemberExpression m2) {
		// Two members, first then second.
		return tom_make_Interval(m1,m2);
	}

	@Override
	public SetExpression makeLastPeriods(int index, MemberExpression member) {
		// Count first, then member, as the helper expects.
		return tom_make_LastPeriods(index,member);
	}

	@Override
	public SetExpression makeLeaves(Dimension dimension) {
		// Leaves of a Dimension.
		return tom_make_Leaves(dimension);
	}

	@Override
	public SetExpression makeMembers(Level level) {
		// Members of a Level.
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

	@Override
	public SetExpression makeHierarchyMembersByDistance(Hierarchy hierarchy, int distance, DescFlag descFlag) {
		// Hierarchy, distance and flag.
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

	@Override
	public SetExpression makeNonEmpty(SetExpression set1, SetExpression set2) {
		// Two sets in the order given.
		return tom_make_NonEmpty(set1,set2);
	}

	@Override
	public SetExpression makeOrder(SetExpression set, ScalarExpression expr, OrderFlag orderFlag) {
		// Set, key and order flag.
		return tom_make_Order(set,expr,orderFlag);
	}

	@Override
	public SetExpression makeParallelPeriod(Level level, int index, MemberExpression member) {
		// Level, int and member.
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
		// The int named index is the count for TopCount.
		return tom_make_TopCount(set,index,expr);
	}

	@Override
	public SetExpression makeTopPercent(SetExpression set, String percentage, ScalarExpression expr) {
		// Percentage as a String.
		return tom_make_TopPercent(set,percentage,expr);
	}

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
		// An EmptySet node, not the empty enumerated list.
		return tom_make_EmptySet();
	}

	@Override
	public SetExpression makeAllSet() {
		return tom_make_AllSet();
	}

	@Override
	public SetExpression makeCustomSet(String text) {
		// Custom set from text.
		return tom_make_CustomSet(text);
	}

	@Override
	public SetExpression makeUda(Hierarchy hierarchy, String name) {
		// Hierarchy, then name.
		return tom_make_Uda(hierarchy,name);
	}

	@Override
	public DescFlag makeSELF() {
		// Each descendant flag maker from makeSELF to makeSUBTREE returns the result of one
		// no-argument helper.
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
		// Count flags for makeCount.
		return tom_make_INCLUDEEMPTY();
	}

	@Override
	public CountFlag makeEXCLUDEEMPTY() {
		return tom_make_EXCLUDEEMPTY();
	}

	@Override
	public Hierarchy makeHierarchy(String i__name) {
		// Hierarchy from a name.
		return tom_make_Hierarchy(i__name);
	}

	@Override
	public Levels makeLevels(Level ... items) {
		// No levels give the empty Levels list.
		Levels result = tom_empty_list_Levels();
		// Levels keep their argument order.
		for(Level item : items)
			result = tom_append_list_Levels(result,tom_cons_list_Levels(item,tom_empty_list_Levels()));
	  return result;
	}

	@Override
	public Level makeLevel(String i__name, int i__depth) {
		// Name and depth, with no range check on depth.
		return tom_make_Level(i__name,i__depth);
	}

	@Override
	public Level makeMemberLevel(MemberExpression i__memberExpr) {
		// Level taken from a member expression.
		return tom_make_MemberLevel(i__memberExpr);
	}

	@Override
	public Level makeHierarchyLevel(Hierarchy i__hierarchy, int i__depth) {
		// i__depth becomes the helper's _number.
		return tom_make_HierarchyLevel(i__hierarchy,i__depth);
	}

	@Override
	public Level makeVOID_LEVEL() {
		// Level with no fields.
		return tom_make_VOID_LEVEL();
	}

	@Override
	public DimensionPropertyList makeDimensionPropertyList(DimensionProperty ... items) {
		// No properties give the empty list.
		DimensionPropertyList result = tom_empty_list_DimensionPropertyList();
		// Properties keep their argument order.
		for(DimensionProperty item : items)
			result = tom_append_list_DimensionPropertyList(result,tom_cons_list_DimensionPropertyList(item,tom_empty_list_DimensionPropertyList()));
	  return result;
	}

	@Override
	public DimensionProperty makeDimensionProperty(String i__name, Hierarchy i__hierarchy) {
		// Name and hierarchy.
		return tom_make_DimensionProperty(i__name,i__hierarchy);
	}

	@Override
	public DimensionProperty makeLevelProperty(String i__name, Level i__level, Hierarchy i__hierarchy) {
		// Name, level and hierarchy, in that order.
		return tom_make_LevelProperty(i__name,i__level,i__hierarchy);
	}

	@Override
	public DimensionProperty makeUNIQUE_NAME(Hierarchy i__hierarchy) {
		// UNIQUE_NAME is the only upper-case dimension property that takes an argument.
		return tom_make_UNIQUE_NAME(i__hierarchy);
	}

	@Override
	public DimensionProperty makeMEMBER_UNIQUE_NAME() {
		// The no-argument dimension properties from here to makeMEMBER_ORDINAL each return one
		// helper result.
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
		// No cell properties give the empty list.
		CellPropertyList result = tom_empty_list_CellPropertyList();
		// Cell properties keep their argument order.
		for(CellProperty item : items)
			result = tom_append_list_CellPropertyList(result,tom_cons_list_CellPropertyList(item,tom_empty_list_CellPropertyList()));
	  return result;
	}

	@Override
	public CellProperty makeVALUE() {
		// Cell properties with no arguments, from makeVALUE to makeFORMAT_STRING_CELLPROPERTY.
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
		// This cell property format string is distinct from makeFORMAT_STRING below, which takes a
		// String value and builds a calculated member property.
		return tom_make_FORMAT_STRING_CELLPROPERTY();
	}

	@Override
	public CalculatedMemberPropertyList makeCalculatedMemberPropertyList(CalculatedMemberProperty ... items) {
		// No properties give the empty list.
		CalculatedMemberPropertyList result = tom_empty_list_CalculatedMemberPropertyList();
		// Properties keep their argument order.
		for(CalculatedMemberProperty item : items)
			result = tom_append_list_CalculatedMemberPropertyList(result,tom_cons_list_CalculatedMemberPropertyList(item,tom_empty_list_CalculatedMemberPropertyList()));
	  return result;
	}

	@Override
	public CalculatedMemberProperty makeSOLVE_ORDER(String value) {
		// The value is a string, so a solve order of 10 is passed as "10".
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
		// The format string is passed as given.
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
		// The last of the string-valued calculated member properties; the value goes through
		// unchanged.
		return tom_make_FONT_FLAGS(value);
	}
}
