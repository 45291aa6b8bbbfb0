/*
 * Callers tell the kinds apart by getTreeOperator. When it is non-null, the filter is a node whose
 * children come from getFilters. Otherwise getIdentifier names the row value, and either
 * getOperator with getValues or getSelf with getFunction describes the test.
 */
package com.torvevia.dsl.services.vts;

import com.sap.sl.datasource.ComparisonOperator;
import com.sap.sl.member.Member;
import com.sap.sl.parameter.AnswerValue;

import java.util.List;

/**
 * A filter of view time security: either a node that joins its child filters with an
 * {@link AndOr} operator, or a comparison of an item with values, or a member function of a
 * member.
 */
public interface DataProviderFilter {

  AndOr getTreeOperator();

  List<DataProviderFilter> getFilters();

  String getIdentifier();

  ComparisonOperator getOperator();

  List<AnswerValue> getValues();

  Member getSelf();

  MemberFunction getFunction();
}
