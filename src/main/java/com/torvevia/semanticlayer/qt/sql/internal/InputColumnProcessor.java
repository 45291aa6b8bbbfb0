/*
 * Turns input columns into filter conditions on a query request (BOQuery). For an input column, it
 * builds a volatile dimension bound to the column's SQL and a comparison on that dimension. The
 * comparison's operand depends on the column's behavior: constant values, a free query prompt, or
 * a universe list-of-values prompt. It then merges the comparison into the request's condition
 * tree and marks the query column as resolved by an added filter. The universe wrapper and SQL
 * tree node given to the constructor supply the solver, the SAP ERP flag, the date format and the
 * prompt locale. Static date values are read as yyyy-MM-dd in GMT and re-formatted with the
 * universe's date format.
 */
package com.torvevia.semanticlayer.qt.sql.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.AliasColumn;
import com.torvevia.mds.datafoundation.Behavior;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.InputColumn;
import com.torvevia.mds.datafoundation.SQLDataType;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.SelectionType;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.parser.decoder.DecoderResult;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.toolkit.expression.ExpressionFactory;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ReferenceType;
import com.torvevia.mds.toolkit.expression.SQLEncodedExpression;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.QualificationType;
import com.torvevia.semanticlayer.qt.executionplan.PromptParameterHelper;
import com.torvevia.semanticlayer.qt.internal.QTDate;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionDataNode;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.Operand;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryPromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.UniversePromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.OperandType;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOReqConditionPart;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ComparisonConditionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionDataNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionOperatorNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConstantOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QueryPromptOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.UniversePromptOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.enums.InternalOperandType;
import com.sap.sl.common.util.CommonFactory;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.tracelog.TraceLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.SimpleTimeZone;

public class InputColumnProcessor {
    
    private static final ILogger LOGGER = LoggerManager.getLogger(InputColumnProcessor.class.getCanonicalName());

    /**
     * queryUniverse and sqlNode are held for the processor's lifetime. request is read once from
     * sqlNode at construction, so a request later set on the node is not seen here.
     */
    protected QueryUniverseImpl queryUniverse = null;
    protected SQLQueryTreeNode sqlNode = null;
    protected BOQuery request = null;

    public InputColumnProcessor(QueryUniverseImpl queryUniverse, SQLQueryTreeNode sqlNode) {
        this.queryUniverse = queryUniverse;
        this.sqlNode=sqlNode;
        // sqlNode must not be null here, because getRequest is called on it.
        request = this.sqlNode.getRequest();
    }
    

    /**
     * @param column
     * @return BusinessObject
     */
    public BusinessObject createVolatileBusinessObject(Column column) {

        // Builds an SQL expression holding one reference (column and table) to the given column.
        // It decodes that expression to SQL text using the universe, the solver and the prompt
        // locale, then binds the text to a new volatile dimension whose data type comes from the
        // column's SQL type.
        BusinessObject retVal = null;
        Universe universe = queryUniverse.getUniverse();

        DataType dataType = DataFoundationHelper.getDataType(column.getDataType());
        retVal = queryUniverse.addVolatileBusinessObject(dataType, QualificationType.DIMENSION);
        
        IConnectionSolver solver = queryUniverse.getSolver();
        SQLEncodedExpression sqlExpr = ExpressionFactory.eINSTANCE.createSQLEncodedExpression( );
        ParsedReferencePart parsedReferencePart = ExpressionFactory.eINSTANCE.createParsedReferencePart();
        parsedReferencePart.setReferenceType(ReferenceType.COLUMN_AND_TABLE);
        parsedReferencePart.setReferencedObject(column);
        sqlExpr.getParsedParts().add(parsedReferencePart);
        
        DecoderResult decoderResult = EncodeDecodeHelper.decodeExpression( universe,sqlExpr, solver, getPvLocale() );
        String bindingSqlExpr = decoderResult.getDecodedExpression();
	   	 
        BindingHelper.updateSQLBinding(universe, retVal, bindingSqlExpr, null, solver );
        	
    
        return retVal;
    }

    
    
	/**
	 * Add a condition on InputColumns 
	 * 
	 * if skippedPrompts is null or empty, add the condition.
	 * otherwise, only for SAP, add the condition unless its optional prompt is skipped
	 * 
	 * @param queryColumn
	 * @param skippedPrompts
	 */
    public void addInputColumnCondition( QueryColumn  queryColumn, Collection<String> skippedPrompts ){
    
    	// When prompts are skipped, a condition is added only for SAP ERP universes; for any other
    	// universe, no condition is added at all. In SAP ERP, only an optional column that
    	// declares a prompt can be skipped. Its prompt identifier is derived as a single-value
    	// prompt from the question. For example, if skippedPrompts holds that identifier, no
    	// filter is added; a mandatory column is always filtered.
    	if( null != skippedPrompts && ! skippedPrompts.isEmpty() ) {
    		//only for SAP 
    		InputColumn iColumn = getUnderlyingInuptColumn(queryColumn);
    		
    		if( queryUniverse.isSapErp())  {
	    		boolean isSkipFilter = false;
	    		String derivedId = null;
	        	if( iColumn.getPrompt() != null &&  ! iColumn.isMandatory()   ) {
	        		//determine to skip from the Prompt declared
	        		derivedId = PromptParameterHelper.getPromptIdentifier(SelectionType.SINGLE_VALUE, iColumn.getPrompt().getQuestion());
	        		isSkipFilter = skippedPrompts.contains(derivedId);
	        	}
	    		if( ! isSkipFilter )  {
	    			 addInputColumnCondition(queryColumn);
	    		} 
    		} 
    	}
    	else {
    		addInputColumnCondition(queryColumn);
    	}
    }
   	
   
    /**
     * retreive the underlying InputColumn vi a QueryColumn
     * @param queryColumn
     * @return
     */
    protected InputColumn getUnderlyingInuptColumn(QueryColumn queryColumn ) {
       
    	// Returns the column itself when it is an InputColumn, or the aliased column when it is an
    	// alias. Any other column yields null. An alias must point at an InputColumn, or the cast
    	// throws ClassCastException.
    	InputColumn retVal = null;
    	Column column = queryColumn.getFirstColumn();
        if (column instanceof InputColumn) {
        	retVal = (InputColumn)column;
            
        } else if (column instanceof AliasColumn) {
            AliasColumn aColumn = null;
            aColumn = (AliasColumn)column;
            retVal = (InputColumn)aColumn.getAliasedColumn();
        }
        return retVal;
    }

    
    /**
     * add the target Condition to the BOQuery and set the QueryColumn resolutionMode to
     * RESOLVED_BY_ADDED_FILTER . The new condition is either "in_list" operator or
     * "=" operator. 
     * 
     * @param queryColumn
     *          An InputColumn 
     */
   public void addInputColumnCondition( QueryColumn  queryColumn) {
	   
		// column may be the alias and is what the volatile dimension and trace refer to. iColumn
		// is the underlying input column that supplies values, behavior and prompt.
		Column column = queryColumn.getFirstColumn ();
			InputColumn iColumn = getUnderlyingInuptColumn(queryColumn);
			
	        List<String> values = iColumn.getValues();
	        // A column with neither values nor a prompt gets no condition and keeps its resolution
	        // mode; a mandatory one also logs a warning. Empty values with a prompt still go on,
	        // because the prompt supplies the values.
	        if (null == values || values.isEmpty()  ){
	        	if( iColumn.getPrompt() == null ) {
	        	
			        if( iColumn.isMandatory() ){
			           LOGGER.warn("Defaut values for Input Column expected but empty list encountered.");
			        }
			        return;
	        	}
	        }
	        	
	        BusinessObject objOnInputColum = createVolatileBusinessObject(column);

	        // create the "IN LIST" filter
	        //
	        ComparisonConditionImpl comparison =  new  ComparisonConditionImpl( (BOQueryImpl)this.request);
	        comparison.setItemIdentifier( objOnInputColum.getIdentifier() );
	        comparison.setComparisonOperator( ComparisonOperator.IN_LIST );
	        
	        Operand operand =null;
	        //
	        //  static value
	        //
	        if( iColumn.getBehavior().equals(Behavior.STATIC_VALUE)){
	            
	            ConstantOperandImpl constant =new ConstantOperandImpl ( comparison.getRequest() );
	            constant.setInternType(InternalOperandType.CONST);
	            
	            List<AnswerValue> answerValues = createAnswerValue( iColumn.getValues(), iColumn.getDataType(), true);    
	            // if only one value in the list, then transform to the EQUAL
	            if( answerValues.size() == 1){
	            	comparison.setComparisonOperator( ComparisonOperator.EQUAL );
	            }
	            constant.getMembers().addAll( answerValues );
	    	    operand = constant; 
	            
	         
	        }
	        else if( iColumn.getBehavior().equals(Behavior.FREE_PROMPT)) {
	        	
	            // A free-entry query prompt asked with the column's question. It is always
	            // mandatory and persistent. The column's values become its default answers as
	            // given, without date formatting.
	            QueryPromptOperand promptOpd = new QueryPromptOperandImpl((BOQueryImpl)this.request);
	            ((QueryPromptOperandImpl)promptOpd).setInternType(InternalOperandType.VAR);
	            promptOpd.setPromptQuestion(iColumn.getQuestion());
	            promptOpd.setFree(true);
	            promptOpd.setOptional(false);
	            promptOpd.setPersistent(true);
	            promptOpd.setUserPosition(-1);
	            
	            ((QueryPromptOperandImpl)promptOpd).setObjectUuid("");
	            List<AnswerValue> answerValues = createAnswerValue( iColumn.getValues(), iColumn.getDataType(), false );
	            for(AnswerValue answer  : answerValues ){
	                promptOpd.getDefaultValues().add(answer);
	            }
	            operand = promptOpd; 
	        }
	        else if( iColumn.getBehavior().equals(Behavior.LOV_PROMPT)) {
	        	
	            // References the column's universe prompt by identifier, so the column's prompt
	            // must not be null on this path. The prompt is optional exactly when the column is
	            // not mandatory.
	            UniversePromptOperand promptOpd = new UniversePromptOperandImpl((BOQueryImpl)this.request);
	            promptOpd.setType(OperandType.CONSTANT);
	            
	            if( ! iColumn.isMandatory() ){
	            	promptOpd.setOptional(true);
	            }
	            Prompt prompt = iColumn.getPrompt();
	            promptOpd.setPromptIdentifier( prompt.getIdentifier() );  
	            operand = promptOpd;

	            comparison.setIndexAware( prompt.isIndexAware()  );
	            // SAP ERP and non multi-value prompts use "=", otherwise "in list"
	        
		        if( queryUniverse.isSapErp() ) {
		            comparison.setComparisonOperator( ComparisonOperator.EQUAL );    
		        }
		        else  if( ! prompt.getSelectionType().equals(SelectionType.MULTI_VALUE)) {
		            comparison.setComparisonOperator( ComparisonOperator.EQUAL );
		        }
	               
	        }
	            	
	        comparison.getOperands().add( operand );
	        
	        
	       
	        ConditionDataNode inListNode  = new ConditionDataNodeImpl( comparison );
	        inListNode.setLogicalOperator(  LogicalOperator.NULL );  // pure data node

	      
	        BOReqConditionPart conditionPart = ((BOQueryImpl)this.request).getConditionPart();
	       
	        // insert to BOQuery , and the  connection with the original filters            
	        ConditionTreeNode conditionTree = conditionPart.getConditionTree();
	       
	        // An OR root is wrapped in a new AND node instead of being extended, so the filter
	        // constrains every OR branch: (A OR B) becomes ((A OR B) AND filter). Any other tree,
	        // or no tree yet, is handed to insertCondition along with the bare comparison.
	        if( null != conditionTree && conditionTree.getLogicalOperator() == LogicalOperator.OR ){
	            ConditionOperatorNodeImpl condNodeAnd = new ConditionOperatorNodeImpl( LogicalOperator.AND );
	            condNodeAnd.getChildren().add( conditionTree );
	            condNodeAnd.getChildren().add( inListNode );
	            condNodeAnd.setQuery( conditionPart.getRequest() );
	            conditionPart.setConditionTree( condNodeAnd );
	        }
	        else {
	            conditionPart.insertCondition(  LogicalOperator.NULL, comparison , null, -1  ); 
	        }

	        // Marks the column as resolved so callers can tell it is already covered by this
	        // filter.
	        queryColumn.setResolutionMode( InputColumnResolutionMode.RESOLVED_BY_ADDED_FILTER );
	        TraceLog.M.fromHere().printf("InputColumn %s.%s is resolved by added Filter ",column.getTable().getBusinessName(), column.getBusinessName());
    }

    /**
     * Makes one flat answer value per string, in iteration order, with the string as its caption.
     * Dates, timestamps and times are re-formatted only when formatDate is true; otherwise the
     * text is kept as given.
     */
    private List<AnswerValue> createAnswerValue(Collection<String> values, SQLDataType valueType, boolean formatDate ){
        List<AnswerValue> answerValues = new ArrayList<AnswerValue>();
        for(String value :values){
            AnswerValue answerValue =ParameterFactory.eINSTANCE.createFlatValue();
            if( formatDate && (valueType.equals(SQLDataType.DATE)||valueType.equals(SQLDataType.TIME_STAMP)||valueType.equals(SQLDataType.TIME))){
                value = formatDate( value );
            }
            answerValue.setCaptionField(CommonFactory.createField(value));
            answerValues.add(answerValue);
        }
        return answerValues;
    }
    
    
   /**
    * The parsed date's epoch milliseconds go to QTDate as a string. The result is formatted with
    * the universe's BO date format and the "en" language.
    */
   private  String formatDate( String dateStr ){
       Date date= parseDate( dateStr );
       QTDate qtDate =  new QTDate( Long.toString( date.getTime() ));
       PrmProperties prms = queryUniverse.getUniversePrms();
       return qtDate.format( prms.getBODateFormat() , "en" );
    }
    
    /**
     * Null or empty input yields null. Text that does not start with a yyyy-MM-dd date becomes an
     * internal exception naming the string.
     */
    private static Date parseDate( String dateString ){
        if( dateString == null  || dateString.length() ==0 )
            return null;
        
        SimpleDateFormat sdf = new SimpleDateFormat( "yyyy-MM-dd" );
        // Parsing in GMT makes the result midnight UTC of that day, whatever the server's time
        // zone.
        sdf.setTimeZone( new SimpleTimeZone( 0, "GMT" ) );
        Date date = null;
        try {
            // DateFormat.parse reads only the leading date, so any trailing time text is ignored.
            date = sdf.parse( dateString );
        } catch ( ParseException ex ) {
            String msg = "failed to parse the date string : " + dateString;
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, ex, msg);
        }
        return date;
    }
    

    /***
     * 
     * @param column
     */
    public static boolean isInputColumn (Column column){
        
        // Same rule as getUnderlyingInuptColumn, but this method tests the aliased column's type
        // instead of casting. An alias of a non-input column returns false rather than throwing.
        boolean retVal = false; 
        if( column instanceof InputColumn){
            retVal = true;
        }
        else if( column instanceof AliasColumn){
            AliasColumn aliasColumn = (AliasColumn)column;
            Column aliasedColumn = aliasColumn.getAliasedColumn();
            if( aliasedColumn instanceof InputColumn){
                retVal = true;
            }
        }
        return retVal;
    }
    
    public Locale getPvLocale(){
        
        // Null when there is no node or no prompt dictionary. The value is passed to expression
        // decoding in createVolatileBusinessObject.
        Locale pvLocale = null;
        if( sqlNode != null ) {
            if( sqlNode.getPromptDictionnary()!=null) {
                pvLocale = sqlNode.getPromptDictionnary().getPvlLocale();
            }
        }
        return pvLocale;
    }
}
