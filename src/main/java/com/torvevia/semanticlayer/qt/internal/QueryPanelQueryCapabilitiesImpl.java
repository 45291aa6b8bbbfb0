package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.connectionserver.DbParameterSet;
import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXGeneratorHelper;
import com.sap.sl.capabilities.QueryPanelQueryCapabilities;
import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.queryspec.CorrelationType;
import com.sap.sl.queryspec.SamplingMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Capability answers for the query panel, chosen by universe type. In each method the branches are
 * tested in order and the first match wins. The OLAP branch of canRemoveDuplicateRows excludes
 * BICS, so a BICS universe can also match the OLAP test, and moving a BICS test below an OLAP test
 * changes the answer.
 */
final class QueryPanelQueryCapabilitiesImpl extends QueryCapabilitiesImpl implements QueryPanelQueryCapabilities {

  
  private static final String SQL_HAVING = "HAVING";

  protected QueryPanelQueryCapabilitiesImpl(QueryUniverse universe){
    super(universe);
  }
  

  @Override
  public boolean allowMultipleHierarchiesFromSameDimension(){
    
    // Only MDX universes can answer true, and only when their PRM properties support it. BICS and
    // relational universes are tested first and give false.
    boolean result = false;
    if (UniverseHelper.isBICSUniverse(getUniverse())) {
      result = false;
    }  else if (UniverseHelper.isRelationalUniverse(getUniverse())) {
      result = false;
    } else if (UniverseHelper.isMDXUniverse(this.getUniverse())) {
      PrmProperties prmProperties = MDXGeneratorHelper.getPrmProperties(this.queryUniverse);
      result = prmProperties.supportMultipleHierarchiesFromSameDimension();
    }
    return result;
  }


  /**
   * @return true if query script visualization is allowed.
   */
  @Override
  public boolean allowViewQueryScript() {
    // BICS is tested first. Relational and MDX universes allow viewing, and any other universe
    // type falls back to false.
    boolean result = false;
    if (UniverseHelper.isBICSUniverse(getUniverse())) {
      result = false;
    }else if (UniverseHelper.isRelationalUniverse(getUniverse())) {
      result = true; 
    }else if (UniverseHelper.isMDXUniverse(this.getUniverse())) {
      result = true;
    }
    return result;
  } 
  
  /**
   * @return true if query script edition is allowed.
   */
  @Override
  public boolean allowEditQueryScript() {
    // An MDX universe can view the script but gets false here unless it also tests as relational,
    // because the OLAP branch and the default both give false.
    boolean result = false;
    if (UniverseHelper.isBICSUniverse(getUniverse())) {
      result = false;
    } else if (UniverseHelper.isRelationalUniverse(getUniverse())) {
      result = true;
    } else if (UniverseHelper.isOlapUniverse(getUniverse())) {
      result = false;
    }
    return result;
  }
 
  //---------------------------------------------------------------------------//
  // Query
  //---------------------------------------------------------------------------//

  /**
   * @return true if user allowed to use measures objects in filters
   */
  @Override
  public boolean allowFiltersOnMeasures() {
    boolean result = true;
    if (UniverseHelper.isBICSUniverse(getUniverse())) {
      result = false; 
    } else if (UniverseHelper.isRelationalUniverse(getUniverse())) {
      // In a relational universe, measure filters depend on the PRM reporting HAVING as supported.
      // Universes that are neither BICS nor relational keep the default true.
      result = getPRMProperties().isSupported(SQL_HAVING);
    }

    return result;
  }


  //---------------------------------------------------------------------------//
  // Filter
  //---------------------------------------------------------------------------//

  /**
   * @return true if user allowed to use hierarchique objects in filters
   */
	@Override
	public boolean allowFiltersOnHierarchies() {
		return true;
	}

  /**
   * @return true if user allowed to use dimensions objects in filters
   */
	@Override
	public boolean allowFiltersOnDimensions() {
		return true;
	}

 
  /**
   * @return true if user allowed to use properties objects in filters
   */
	@Override
	public boolean allowFiltersOnProperties() {
		return true;
	}

  /**
   * @return true if user allowed to use level objects in filters
   */
	@Override
	public boolean allowFiltersOnLevels() {
		return true;
	}



  /**
   * @return true if user allowed to use Like Operator
   */
  private boolean allowLikeOperator(){
    // The relational test runs first, so a universe that tests as relational allows LIKE whatever
    // the later checks say. For MDX the PRM properties decide, and other types get false.
    boolean result = false;
    if (UniverseHelper.isRelationalUniverse(getUniverse())) {
      result = true;
    }else if(UniverseHelper.isBICSUniverse(getUniverse())){
      result = false;
    }else if(UniverseHelper.isMDXUniverse(this.getUniverse())){
      PrmProperties prmProperties = MDXGeneratorHelper.getPrmProperties(this.queryUniverse);
      result = prmProperties.supportLikeOperator();
    }
    return result;
  }

  /**
   * @return <code>true</code> if query capabilities support "IS NULL" operator.
   */
  private boolean allowIsNullOperator() {

    // For relational universes, IS NULL is offered only when the PRM defines an operator named
    // "NULL". For MDX it is offered unless the PRM properties report HANA, and a null PRM object
    // also counts as allowed. Any other universe type gets false.
    if(UniverseHelper.isRelationalUniverse(getUniverse())){
      DbParameterSet.Operator isNullOp = this.getPRMProperties().findOperator("NULL");
      if(null != isNullOp) {
        // operator "IS NULL" or "NULL" is defined in PRM
        // so return true
        return true;
      }
      return false;
    }else if(UniverseHelper.isMDXUniverse(getUniverse())){
      PrmProperties prmProperties = MDXGeneratorHelper.getPrmProperties(this.queryUniverse);
      if(prmProperties!=null&&prmProperties.isHana()){
        return false;
      }else{
        return true;
      }

    }else{
      return false;
    }
  }

  /**
   * @return true if allowed to use OR Operator
   */
  @Override
  public boolean allowOrOperator(){
    // OR is allowed only for a universe that tests as relational and not as OLAP.
    boolean result = false;
    if(UniverseHelper.isOlapUniverse(getUniverse())){
      result = false;
    }else if(UniverseHelper.isRelationalUniverse(getUniverse())){
      result = true;
    }else{
      result = false;
    }
    return result;
  }
  /**
   * @return true if allowed to use AND Operator
   */
  @Override
  public boolean allowAndOperator(){
    return true;
  }

  /**
   * @return true if allowed to use query on query
   */
  @Override
  public boolean allowQueryOnQuery() {
    // Only relational universes allow query on query.
    boolean result = false;
    if (UniverseHelper.isRelationalUniverse(getUniverse())) {
      result = true;
    }
    return result;
  }

  
  /**
   * @param aComparisonOperator
   * @return list of Query on query correlation offered for given ComparisonOperator
   */
  @Override
  public List<CorrelationType> getPossibleCorrelationTypeForQueryOnQuery(ComparisonOperator aComparisonOperator) {
    // The null check runs before the capability check, so a null argument raises
    // IllegalArgumentException even on a universe without query on query.
    if (aComparisonOperator == null) {
      throw new IllegalArgumentException("[QueryPanelQueryCapabilitiesImpl::getPossibleCorrelationTypeForQueryOnQuery] null ComparisonOperator");
    }

    // Callers must check allowQueryOnQuery first, otherwise this throws a RuntimeException. Only
    // relational universes pass.
    if (!(allowQueryOnQuery())) {
      throw new RuntimeException("[QueryPanelQueryCapabilitiesImpl::getPossibleCorrelationTypeForQueryOnQuery] Query on query is not supported for that universe");
    }

    List<CorrelationType> list = new ArrayList<CorrelationType>();

    // Operators without a case, and the listed ones that break without adding, yield an empty list
    // rather than an error. EQUAL maps only to ANY and NOT_EQUAL only to ALL, which matches the
    // reverse lookup in getPossibleComparisonOperatorForQueryOnQuery.
    switch (aComparisonOperator) {
      case IN_LIST:
      case NOT_IN_LIST:
         list.add(CorrelationType.NONE);
        break;
      case BETWEEN:
        break;
      case BOTH:
        break;
      case EQUAL:
        list.add(CorrelationType.ANY);
        break;
      case EXISTS:
        break;
      case EXCEPT:
        break;
      case GREATER:
      case GREATER_OR_EQUAL:
      case LESS:
      case LESS_OR_EQUAL:
        list.add(CorrelationType.ANY);
        list.add(CorrelationType.ALL);
        break;
      case LIKE:
        break;
      case NOT_EQUAL:
        list.add(CorrelationType.ALL);
        break;
      default:
        break;
    }
    return list;
  }

  /**
   * @param aCorrelationType
   * @return list of Query on query ComparisonOperator offered for given CorrelationType
   */
  @Override
  public List<ComparisonOperator> getPossibleComparisonOperatorForQueryOnQuery(CorrelationType aCorrelationType) {
    if (aCorrelationType == null) {
      throw new IllegalArgumentException("[QueryPanelQueryCapabilitiesImpl::getPossibleComparisonOperatorForQueryOnQuery] null CorrelationType");
    }

    if (!(allowQueryOnQuery())) {
      throw new RuntimeException("[QueryPanelQueryCapabilitiesImpl::getPossibleComparisonOperatorForQueryOnQuery] Query on query is not supported for that universe");
    }

    List<ComparisonOperator> list = new ArrayList<ComparisonOperator>();

    switch (aCorrelationType) {
      case ANY:
        list.add(ComparisonOperator.GREATER);
        list.add(ComparisonOperator.GREATER_OR_EQUAL);
        list.add(ComparisonOperator.LESS);
        list.add(ComparisonOperator.LESS_OR_EQUAL);
        list.add(ComparisonOperator.EQUAL);
        break;
      case ALL:
        list.add(ComparisonOperator.GREATER);
        list.add(ComparisonOperator.GREATER_OR_EQUAL);
        list.add(ComparisonOperator.LESS);
        list.add(ComparisonOperator.LESS_OR_EQUAL);
        list.add(ComparisonOperator.NOT_EQUAL);
        break;
      case FOREACH:
        // Disabled
        break;
      case NONE:
        list.add(ComparisonOperator.IN_LIST);
        list.add(ComparisonOperator.NOT_IN_LIST);
        break;
      default:
        // Unlike the correlation-type lookup above, an unknown CorrelationType here raises an
        // internal error instead of returning an empty list. FOREACH gives an empty list.
        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.UnexpectedEnumerationType, null, aCorrelationType);
    } //switch

    return list;

  }

  /**
   * @param aComparisonOperator
   * @return list of SubQuery CorrelationType offered for given ComparisonOperator
   */
  @Override
  public List<CorrelationType> getPossibleCorrelationTypeForSubQuery(ComparisonOperator aComparisonOperator) {
    if (aComparisonOperator == null) {
      throw new IllegalArgumentException("[QueryPanelQueryCapabilitiesImpl::getPossibleCorrelationTypeForSubQuery] null ComparisonOperator");
    }

    // Callers must check allowSubQueries first. Only relational universes whose dynamic parameters
    // allow subqueries pass.
    if (!(allowSubQueries())) {
      throw new RuntimeException("[QueryPanelQueryCapabilitiesImpl::getPossibleCorrelationTypeForSubQuery] SubQuery are not supported for that universe");
    }

    List<CorrelationType> list = new ArrayList<CorrelationType>();

    // For subqueries NOT_EQUAL accepts both ANY and ALL, whereas query on query accepts only ALL.
    // Operators not listed raise an internal error.
    switch (aComparisonOperator) {
      case BETWEEN:
      case BOTH:
      case EXISTS:
      case EXCEPT:
      case IS_NULL:
      case LIKE:
      case NOT_BETWEEN:
      case NULL:
      case NOT_IS_NULL:
      case NOT_LIKE:
          //Disabled!!
        break;
      case EQUAL:
        list.add(CorrelationType.ANY);
        break;
      case NOT_EQUAL:
      case GREATER:
      case GREATER_OR_EQUAL:
      case LESS:
      case LESS_OR_EQUAL:
        list.add(CorrelationType.ANY);
        list.add(CorrelationType.ALL);
        break;
      case IN_LIST:
      case NOT_IN_LIST:
        list.add(CorrelationType.NONE);
        break;
    default:
        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.UnexpectedEnumerationType, null, aComparisonOperator);
    } //switch

    return list;

  }

  /**
   * @param aCorrelationType
   * @return list of SubQuery ComparisonOperator offered for given CorrelationType
   */
  @Override
  public List<ComparisonOperator> getPossibleComparisonOperatorForSubQuery(CorrelationType aCorrelationType) {
    if (aCorrelationType == null) {
      throw new IllegalArgumentException("[QueryPanelQueryCapabilitiesImpl::getPossibleComparisonOperatorForSubQuery] null CorrelationType");
    }

    if (!(allowSubQueries())) {
      throw new RuntimeException("[QueryPanelQueryCapabilitiesImpl::getPossibleComparisonOperatorForSubQuery] SubQueries are not supported for that universe");
    }

    List<ComparisonOperator> list = new ArrayList<ComparisonOperator>();

    // Besides the four ordering operators, ANY offers EQUAL and NOT_EQUAL, while ALL offers NOT_EQUAL.
    // FOREACH and any unknown CorrelationType yield an empty list, not an error.
    switch (aCorrelationType) {
      case ANY:
        list.add(ComparisonOperator.GREATER);
        list.add(ComparisonOperator.GREATER_OR_EQUAL);
        list.add(ComparisonOperator.LESS);
        list.add(ComparisonOperator.LESS_OR_EQUAL);
        list.add(ComparisonOperator.EQUAL);
        list.add(ComparisonOperator.NOT_EQUAL);
        break;
      case ALL:
        list.add(ComparisonOperator.GREATER);
        list.add(ComparisonOperator.GREATER_OR_EQUAL);
        list.add(ComparisonOperator.LESS);
        list.add(ComparisonOperator.LESS_OR_EQUAL);
        list.add(ComparisonOperator.NOT_EQUAL);
        break;
      case FOREACH:
        //Disabled
        break;
      case NONE:
        list.add(ComparisonOperator.IN_LIST);
        list.add(ComparisonOperator.NOT_IN_LIST);
        break;
      default:
        break;
    } //switch
    return list;

  }

  /**
   * @return true if allowed to use member selection
   */
  @Override
  public boolean allowMemberSelection(){
    // Member selection is offered only for OLAP universes.
    boolean result = false;
    if(UniverseHelper.isOlapUniverse(getUniverse())){
      result = true;
    }
    return result;
  }


  /**
   * @return true if allowed to use BO comparison
   */
  @Override
  public boolean allowBusinessObjectComparison(){
    // Only relational universes that do not test as OLAP allow comparison against another business
    // object.
    boolean result = false;
    if(UniverseHelper.isOlapUniverse(getUniverse())){
      result = false;
    }else if(UniverseHelper.isRelationalUniverse(getUniverse())){
      result = true;
    }
    return result;
  }
 
  
  /**
   * @return true if allowed to use constant comparison
   */
  @Override
  public boolean allowConstantComparison() {
    return true;
}
  
  
  /**
   * @return true if allowed to use cartesian product
   */
  @Override
  public boolean allowCartesianProduct(){
    if(UniverseHelper.isOlapUniverse(getUniverse())){
      return false;
    }else{
      // non-OLAP universes follow the SQL control setting
      return !getSqlControl().isPreventCartesianProduct();
    }
  }

  /**
   * @return true if allowed to use scope of analysis
   */
  @Override
  public boolean allowScopeOfAnalysis() {
    // Scope of analysis is refused only for OLAP universes.
    if (UniverseHelper.isOlapUniverse(getUniverse())){
      return false;
    }
    return true;
  }

  /**
   * @return true if given a Maximum Rows Retrieved value to generate
   */
  @Override
  public boolean allowMaxRowRetrieved() {
    return true;
  }

  /**
   * @return true if given a Maximum Retrieval Time value
   */
  @Override
  public boolean allowMaxRetrievalTime() {
    // BICS universes cannot take a maximum retrieval time, and every other type can.
    if (UniverseHelper.isBICSUniverse(getUniverse())){
      return false;
    }
    return true;
  }

  /**
   * @return true if free values may be entered in a multi-value prompt
   */
  @Override
  public boolean allowFreeValuesForMultiValuesPrompt() {
    // Only MDX universes reject free values in multi-value prompts.
    if(UniverseHelper.isMDXUniverse(getUniverse())) {
      return false;
    } 
    return true;
    
  }
  
  
  /**
   * @return true if combined queries are allowed
   */
  @Override
  public boolean allowCombinedQueries() {
    return this.getUniverseDynamicParameters().isAllowOperators();
  }



  

  /**
   * Always allowed for OLAP universes, otherwise taken from the universe dynamic parameters.
   *
   * @return true if query stripping is allowed
   */
  @Override
  public boolean allowQueryStripping() {
    boolean result = false;
    if(UniverseHelper.isOlapUniverse(getUniverse())){
      result = true;
    } else{
      result = getUniverse().getDynamicParameters().isAllowQueryStripping();
    }
    return result;
  }

  /**
   * BOTH and EXCEPT are offered only for relational universes whose dynamic parameters allow
   * complex operands.
   */
  private boolean allowComplexOperands() {
    if (UniverseHelper.isRelationalUniverse(getUniverse()))
      return getUniverseDynamicParameters().isAllowComplexOperands();
    else
      return false;
  }

  /**
   * @return true if option can be enabled (does not mean it is).
   */
  @Override
  public boolean canRemoveDuplicateRows(){

    // Relational universes take the state of the PRM "DISTINCT" parameter. OLAP universes can
    // remove duplicates unless they are BICS, and any other type gets false.
    boolean result = false;
    if (UniverseHelper.isRelationalUniverse(getUniverse())){
      result = getPRMProperties().getParameterState("DISTINCT");
    }else if (UniverseHelper.isOlapUniverse(getUniverse())){
      result = !UniverseHelper.isBICSUniverse(getUniverse());
    }
    return result;
  }
  /**
   * @return true if option can be enabled (does not mean it is).
   */
  @Override
  public boolean canRemoveEmptyRows(){

    boolean result = false;
    // Only OLAP universes can remove empty rows, and relational universes and other types get
    // false.
    if (UniverseHelper.isRelationalUniverse(getUniverse())){
      result = false;
    }else if (UniverseHelper.isOlapUniverse(getUniverse())){
      result = true;
    }
    return result;
  }


  /**
   * @return true if allowed to use multiple sql statements from contexts
   */
  @Override
  public boolean allowMultiSQLStatementsFromContexts() {
    boolean result = false;
    // Non-OLAP universes take the value from the universe dynamic parameters.
    if(UniverseHelper.isOlapUniverse(getUniverse())){
      result = false;
    }else{ 
      result = this.getUniverseDynamicParameters().isMultipleSQLForContext();
    }
    return result; 
  }

  /**
   * @return true if allowed to use multiple sql statements from measures
   */
  @Override
  public boolean allowMultiSQLStatementsFromMeasures() {
    boolean result = false;
    if (UniverseHelper.isOlapUniverse(getUniverse())) {
      result = false;
    } else {
      result = this.getUniverse().getDynamicParameters().isMultipleSQLForMeasure();
    }
    return result;
  }

  /**
   * @return true if allowed to use multiple Context selection
   */
  @Override
  public boolean allowMultipleContextSelection() {
    // Both branches give false, so no universe type allows multiple context selection.
    boolean result = false;
    if (UniverseHelper.isOlapUniverse(getUniverse())) {
      result = false;
    } else {
      result = false;
    }  
    return result;
  }

  /**
   * @return true if Percent Rank Filter is supported
   */
  @Override
  public boolean allowPercentRankFilter() {
    boolean result = false;
    // OLAP universes give false. Relational universes ask the PRM, and any other type also gives
    // false.
    if (UniverseHelper.isOlapUniverse(getUniverse())) {
      result = false;
    } else if (UniverseHelper.isRelationalUniverse(getUniverse())) {
      result = getPRMProperties().isPercentRankSupported();
    }
    return result;
  }

  /**
   * @return true if Rank Filter is supported
   */
  @Override
  public boolean allowRankFilter() {
    boolean result = false;
    // Same rule as percent rank: only relational universes consult the PRM.
    if (UniverseHelper.isOlapUniverse(getUniverse())) {
      result = false;
    } else if (UniverseHelper.isRelationalUniverse(getUniverse())) {
      result = getPRMProperties().isRankSupported();
    }
    return result;
  }

  @Override
  public boolean allowSubQueries(){
    if (UniverseHelper.isRelationalUniverse(getUniverse())){
      return this.getUniverseDynamicParameters().isAllowSubQueries();
    }else{
      return false;
    }
  }

  @Override
  public SamplingMode getSamplingSupport() {
    // OLAP universes never sample, whatever their PRM says.
    if (UniverseHelper.isOlapUniverse(getUniverse())){
      return SamplingMode.NONE;
    }else{
      // PRM sampling values not matched by a case fall through to NONE at the end of the method.
      switch (this.getPRMProperties().getSamplingSupport()) {
        case NONE:
          return SamplingMode.NONE;
        case RANDOM:
          return SamplingMode.RANDOM;
        case RANDOM_AND_REPEATABLE:
          return SamplingMode.RANDOM_AND_REPEATABLE;
      }
    }
    return SamplingMode.NONE;

  }

  @Override
  public boolean allowNonResultSortObjects() {
    // OLAP universes never allow sorting on non-result objects. Other universes take the PRM
    // setting.
    if (UniverseHelper.isOlapUniverse(getUniverse())){
      return false;
    }
    return this.getPRMProperties().getAllowNonResultSortObject();
  }

  @Override
  public boolean allowOrderBy() {
    // OLAP universes never allow ORDER BY. Other universes take the PRM setting.
    if (UniverseHelper.isOlapUniverse(getUniverse())){
      return false;
    }else{
      return this.getPRMProperties().getAllowOrderBy();
    }
  }

  /**
   * @return The set of {@link ComparisonOperator} supported by level based hierarchies (filtering on key)   
   */
  @Override
  public List<ComparisonOperator> getLevelBasedHierarchySupportedComparisonOperators() {
    // BICS universes get the value-based list instead: EQUAL and IN_LIST, plus LIKE when
    // allowLikeOperator permits. Other universes get 4 operators, or 6 with LIKE and NOT_LIKE.
    if (UniverseHelper.isBICSUniverse(getUniverse())){
      return this.getValueBasedHierarchySupportedComparisonOperators();
    }
    List<ComparisonOperator> result = new ArrayList<ComparisonOperator>();

    result.add(ComparisonOperator.EQUAL);
    result.add(ComparisonOperator.NOT_EQUAL);

    result.add(ComparisonOperator.IN_LIST);
    result.add(ComparisonOperator.NOT_IN_LIST);
    
    if (allowLikeOperator()) {
      result.add(ComparisonOperator.LIKE);
      result.add(ComparisonOperator.NOT_LIKE);
    }
    return result;
  }


  /**
   * @return The set of {@link ComparisonOperator} supported by value based hierarchies (filtering on value)
   */
  @Override
  public List<ComparisonOperator> getValueBasedHierarchySupportedComparisonOperators() {
    List<ComparisonOperator> result = new ArrayList<ComparisonOperator>();

    result.add(ComparisonOperator.EQUAL);
    result.add(ComparisonOperator.IN_LIST);
    
    if(allowLikeOperator()) {
      result.add(ComparisonOperator.LIKE);
    }
    return result;
  }

  /**
   * @return The set of supported {@link ComparisonOperator}
   */
  @Override
  public List<ComparisonOperator> getSupportedComparisonOperators() {
    // Ten operators are always offered. LIKE/NOT_LIKE, BOTH/EXCEPT and IS_NULL/NOT_IS_NULL are
    // added in pairs, so the list holds 10, 12, 14 or 16 entries. For example, a relational
    // universe with complex operands allowed and a "NULL" operator in its PRM gets all 16.
    List<ComparisonOperator> result = new ArrayList<ComparisonOperator>();

    result.add(ComparisonOperator.EQUAL);
    result.add(ComparisonOperator.NOT_EQUAL);

    result.add(ComparisonOperator.IN_LIST);
    result.add(ComparisonOperator.NOT_IN_LIST);

    result.add(ComparisonOperator.BETWEEN);
    result.add(ComparisonOperator.NOT_BETWEEN);

    result.add(ComparisonOperator.GREATER);
    result.add(ComparisonOperator.GREATER_OR_EQUAL);
    result.add(ComparisonOperator.LESS);
    result.add(ComparisonOperator.LESS_OR_EQUAL);

    if (allowLikeOperator()) {
      result.add(ComparisonOperator.LIKE);
      result.add(ComparisonOperator.NOT_LIKE);
    }

    if (allowComplexOperands()) {
      result.add(ComparisonOperator.BOTH);
      result.add(ComparisonOperator.EXCEPT);
    }

    if (allowIsNullOperator()) {
      result.add(ComparisonOperator.IS_NULL);
      result.add(ComparisonOperator.NOT_IS_NULL);
    }

    return result;
  }

}
