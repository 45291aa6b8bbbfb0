/*
 * Turns a query specification into an indented, CRLF-separated plain-text summary of query
 * properties, result objects, scope, filters, ranks and sub-queries. The public getSummary parses
 * the XML form on first use if needed and then walks the query tree. Operator nodes recurse into
 * their children and write the combine label between them. Data nodes write their objects and pass
 * their condition tree to GenerateConditionSummary, which recurses through nested conditions,
 * operands, ranks and sub-queries. All text goes through the two format methods into one shared
 * string buffer, while the indentation field and lastIndex track nesting depth and line start so
 * that captured columns can later align operators and closing parentheses. Prompt operands are
 * filled with caption values from the supplied parameter answers, rendered by the locale's
 * formatters.
 */
package com.torvevia.dsl.services.query.impl;

import com.torvevia.semanticlayer.qt.executionplan.PromptParameterHelper;
import com.sap.sl.common.Field;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.queryspec.AnalyticalFunction;
import com.sap.sl.queryspec.AnalyticalFunctionType;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.queryspec.Condition;
import com.sap.sl.queryspec.ConditionDataNode;
import com.sap.sl.queryspec.ConditionOperatorNode;
import com.sap.sl.queryspec.ConditionTreeNode;
import com.sap.sl.queryspec.ConstantOperand;
import com.sap.sl.queryspec.DataProviderOperand;
import com.sap.sl.queryspec.ObjectOperand;
import com.sap.sl.queryspec.Operand;
import com.sap.sl.queryspec.PredefinedCondition;
import com.sap.sl.queryspec.PromptOperand;
import com.sap.sl.queryspec.QueryDataNode;
import com.sap.sl.queryspec.QueryOperatorNode;
import com.sap.sl.queryspec.QueryParameters;
import com.sap.sl.queryspec.QueryPromptOperand;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryTreeNode;
import com.sap.sl.queryspec.RankCondition;
import com.sap.sl.queryspec.SubQueryOperand;
import com.sap.sl.queryspec.impl.ConstantOperandImpl;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;

import java.util.List;
import java.util.Locale;

/**
 * QuerySummary provides a way to display QuerySpec object in a user friendly way.
 */
public class QuerySummary
{


/**
 * English literals written verbatim into the summary; only answer caption values pass through the
 * locale formatters.
 */
private static  String ID_C3QUERY_RESULTOBJECT = "Result Objects:";
private static  String ID_C3QUERY_SCOPEOFANALYSIS = "Scope of Analysis:";
private static String ID_C3QUERY_WHERE = "Where";
private static  String ID_C3QUERY_AND = "AND";
private static  String ID_C3QUERY_OR = "OR";
private static  String ID_C3QUERY_EQUAL = "Equal";	
private static String ID_C3QUERY_NOTEQUAL = "Not Equal";
private static  String ID_C3QUERY_GREATERTHAN = "Greater than";
private static  String ID_C3QUERY_GREATERTHANOREQUALTO = "Greater than or Equal to";
private static  String ID_C3QUERY_LESSTHAN = "Less than";
private static  String ID_C3QUERY_LESSTHANOREQUALTO = "Less than or Equal to";
private static  String ID_C3QUERY_BETWEEN = "Beetwen";
private static  String ID_C3QUERY_NOTBETWEEN = "Not Beetwen";
private static  String ID_C3QUERY_INLIST = "In List";
private static  String ID_C3QUERY_NOTINLIST = "Not In List";
private static  String ID_C3QUERY_ISNULL = "Is Null";
private static  String ID_C3QUERY_ISNOTNULL = "Is Not Null";
private static  String ID_C3QUERY_MATCH = "Matches pattern";
private static  String ID_C3QUERY_NOTMATCH ="Different from pattern";
private static  String ID_C3QUERY_BOTH = "Both";
private static  String ID_C3QUERY_EXCEPT = "Except";

private static  String ID_C3QUERY_TOP = "Top";
private static  String ID_C3QUERY_BOTTOM = "Bottom";
private static  String ID_C3QUERY_PERTOP = "% Top";
private static  String ID_C3QUERY_PERBOTTOM = "% Bottom";

private static  String ID_C3QUERY_BASEDON = "Based On";
private static  String ID_C3QUERY_FOREACH = "For Each";

private static  String ID_C3QUERY_UNION = "Union";
private static  String ID_C3QUERY_MINUS = "Minus";
private static  String ID_C3QUERY_INTERSECT = "Intersect";

private static  String ID_C3QUERY_FILTER = "Filters";

private static  String ID_C3QUERY_QUERYDEFINITION = "Query Definition:";		 
private static  String ID_C3QUERY_DUPLICATEROWS = "Retrieve Duplicate Rows:";
private static  String ID_C3QUERY_EMPTYROWS = "Retrieve Empty Rows:";
private static  String ID_C3QUERY_MAXTIME = "Max Retrieval Time (s):";
private static  String ID_C3QUERY_MAXROWS = "Max Rows Retrieved:";
private static  String ID_C3QUERY_QUERYSTRIPPING = "Query Stripping:";	
/**
 * Every new line started by format(text, indent) is preceded by this CRLF, except the first one in
 * the buffer.
 */
private static  String LINE_RETURN = "\r\n";

 
  /**
   * QuerySpecification as XML
   */
  private String querySpecification = null;
  /**
   * Set directly by the second constructor, or parsed from the XML on the first getSummary call
   * and reused afterwards.
   */
  private QuerySpec querySpec = null;
  /**
   * Answers matched against query prompt operands; it must be non-null once a query prompt operand
   * is rendered, since that loop iterates it directly.
   */
  private List<Answer> parameterAnswers = null;
  /**
   * Created by both constructors; the XML constructor uses the default locale. Every caption
   * value is rendered through it.
   */
  private DataFormatters formatters = null;
  
    
    
    //special structure used for filter management
	private static enum FilterLevel { 		
	    NO_FILTER,  //nested condition, no heading
	    FILTER,     //top-level filter of a query
	    WHERE_FILTER //condition of a rank or a sub query
	}
	
	
  /**
   * Extra spaces added to every new line on top of the caller's indent; starts at 5 and grows by 3
   * for each open subtitle.
   */
  private int indentation = 5;
  /**
   * Output buffer; every format call appends to it and getSummary returns it.
   */
  private String formatedString = "";
  /**
   * Buffer offset where the current line began, before its indentation spaces; set by format(text,
   * indent) and read by getLastIndex.
   */
  private int lastIndex = -1;
  

 

  /**
   * Keeps the XML unparsed, deferring parsing to getSummary; answer captions are formatted with
   * the JVM default locale.
   */
  public QuerySummary(String querySpecification, List<Answer> parameterAnswers) {  	
	   this.querySpecification = querySpecification;
	   this.parameterAnswers = parameterAnswers;
	   this.formatters = new DataFormatters(Locale.getDefault());
  }	   
  /**
   * Takes an already-built specification, so getSummary skips parsing; answer captions are
   * formatted with the given locale.
   */
  public QuerySummary(QuerySpec querySpecification, List<Answer> parameterAnswers,Locale locale) {  	
	   this.querySpec = querySpecification;
	   this.parameterAnswers = parameterAnswers;
	   this.formatters = new DataFormatters(locale);
  }
  /**
   * Returns null when neither a specification nor its XML was supplied. The buffer is not cleared
   * between calls, so a second call on the same instance appends a second copy of the summary.
   */
  public String getSummary()
  {
    if ((querySpec == null) && (querySpecification != null))
      querySpec =  QuerySpecSerializer.fromXML(querySpecification);
    if (querySpec != null)
      return getSummary(querySpec, parameterAnswers);
    return null;
  }
  //Utilities functions
  
  //just format return line
  private void formatCRLF()
  {
    formatedString += LINE_RETURN;
  }
 
  //start subtitle
  private void startSubTitle(String text, int indent) 
  { 
	    // The subtitle line itself uses the current indentation; only lines written after it get 3
	    // more spaces, until endSubTitle restores the depth, so each startSubTitle needs exactly
	    // one endSubTitle.
	    String title = "** ";
	    title += text;
	    format(title,indent);
	    indentation += 3;
  }
  //end subtitle
  private void endSubTitle() { indentation -= 3;}
  

  
  /**
   * Starts a new line (CRLF unless the buffer is empty), records the line start in lastIndex
   * before padding, pads with indent plus indentation spaces and writes the text; an indent of -1
   * skips the padding. Example: indent 5 with indentation 8 gives 13 leading spaces.
   */
  private void format(String text,int indent)
  {

  	if (formatedString.length()!= 0)
  		formatCRLF();
  	
  	//add indentation
  	lastIndex = formatedString.length();
  	if (indent != -1)
  	{
	    for (int i =0 ; i < indent + indentation; i++ ) 
	    {
	    		formatedString += " ";
	    }
  	}
    	formatedString += text;

  }
  
  /**
   * Appends inline, with no line break or padding.
   */
  private void format(String text)
  {
    formatedString = formatedString+text;
  }
  

  /**
   * Column on the current line minus the current indentation, so passing it back as indent to
   * format reproduces that column while indentation is unchanged. Example: "Filters (" after 13
   * leading spaces with indentation 8 gives 22 - 8 = 14, and format("AND", 14) pads 22 spaces,
   * placing AND just after that parenthesis.
   */
  private int getLastIndex()
  {
    return formatedString.length() - lastIndex - indentation;
  }
  
  
  
  
  
  /**
   * Starts the walk at the tree root with indent equal to the initial indentation, so top-level
   * lines get 5 + 5 = 10 leading spaces.
   */
  private String getSummary(QuerySpec querySpecification, List<Answer> parameterAnswers) {
    

  	QueryTreeNode node = querySpecification.getQueriesTree();
  	QueryParameters params = querySpecification.getQueryParameters();
  	getSummary(node,params,indentation,true, parameterAnswers);
  	return formatedString;
   
  }
  
  
  /**
   * Writes the property block before dispatching, so it is repeated for the root and for every
   * child of a combined query. Any node that is not an operator node is cast to a data node.
   */
  private void getSummary(QueryTreeNode queryTreeNode,QueryParameters params, int indent,boolean generateHeader, List<Answer> parameterAnswers) 
  {
	  getQueryProperties(params,indent);
    if (queryTreeNode instanceof QueryOperatorNode) {
      getOperatorNodeSummary((QueryOperatorNode)queryTreeNode,params,indent, generateHeader, parameterAnswers);
    }
    else {
      getQueryDataNodeSummary((QueryDataNode)queryTreeNode,params,indent, generateHeader, parameterAnswers);
    }
    
  }
  
  /**
   * A blank padded line separates the block from what precedes it. Each flag is reported ON only
   * when its property exists, is activated and holds true; numeric limits print their value, or
   * "/" when absent or inactive.
   */
  private void getQueryProperties(QueryParameters params,int indent)
  {
    //properties are the same for all queries
    format("",indent);
    String duplicateRows = "";
    if ((params.getDuplicatedRowsProperty() != null) && params.getDuplicatedRowsProperty().isActivated() && params.getDuplicatedRowsProperty().isValue())
    {
    	duplicateRows = " ON";
    }
    else
    {
    	duplicateRows = " OFF";
    }
	    String emptyRows = "";
    // The property means removing empty rows, so it is reported inverted: OFF when removal is
    // active and true, ON otherwise.
    if ((params.getRemoveEmptyRowsProperty() != null) && params.getRemoveEmptyRowsProperty().isActivated() && params.getRemoveEmptyRowsProperty().isValue())
    {
    		emptyRows = " OFF";
    }
    else
    {
    		emptyRows= " ON";
    }
    String maxTime = "";
    if ((params.getMaxRetrievalTimeInSecondsProperty()!= null) && params.getMaxRetrievalTimeInSecondsProperty().isActivated())
    {
    	maxTime = " "+ params.getMaxRetrievalTimeInSecondsProperty().getValue_2();
    }
    else
    {
    	maxTime = " /";
    }
    String maxRows = "";
    if ((params.getMaxRowsRetrievedProperty()!= null) && params.getMaxRowsRetrievedProperty().isActivated())
    {
    	maxRows = " "+ params.getMaxRowsRetrievedProperty().getValue_2();
    }
    else
    {
    	maxRows = " /";
    }

    String queryStripping = "";
    if ((params.getStripQueryProperty() != null) && params.getStripQueryProperty().isActivated() && params.getStripQueryProperty().isValue())
    {
    	queryStripping = " ON";
    }
	    else
	    {
    	queryStripping = " OFF";
	    }

	    format(ID_C3QUERY_DUPLICATEROWS + duplicateRows,indent);
	    format(ID_C3QUERY_EMPTYROWS + emptyRows,indent);
	    format(ID_C3QUERY_MAXTIME + maxTime,indent);
	    format(ID_C3QUERY_MAXROWS + maxRows,indent);	
	    format(ID_C3QUERY_QUERYSTRIPPING + queryStripping,indent);	
  }
  /**
   * Children are rendered with the current indentation as their indent, and the combine label
   * (Union, Intersect or Minus) goes on its own line between consecutive children but not after
   * the last; other operator values write no label. Example: three children give child, label,
   * child, label, child.
   */
  private void getOperatorNodeSummary(QueryOperatorNode queryTreeNode, QueryParameters params, int indent, boolean generateHeader, List<Answer> parameterAnswers) 
  {
    int level = indentation;
    int nbCombinedQueries = queryTreeNode.getChildren().size();
    for(int i = 0; i < nbCombinedQueries; i++) 
    {
      getSummary(queryTreeNode.getChildren().get(i), params, level,false, parameterAnswers);
      if(i != nbCombinedQueries-1) 
      {
	  	switch(queryTreeNode.getQueryOperator()) 
		{
	        case UNION :
	          {
			        format(ID_C3QUERY_UNION,level);
			        break;
	          }
	        case INTERSECTION :
	          {
			        format(ID_C3QUERY_INTERSECT,level);
			        break;
	          }
	          case MINUS :
	          {
				        format(ID_C3QUERY_MINUS,level);
				        break;
	          }
	        }
      }
    }
    level -= indentation;
    
  }
  /**
   * Writes a blank padded line and the Query Definition subtitle, then one line of comma-separated
   * result object names and one of scope names, each omitted when its list is empty. Filters
   * follow only when a condition tree exists, and endSubTitle then undoes the indentation the
   * subtitle added.
   */
  private void getQueryDataNodeSummary(QueryDataNode queryTreeNode, QueryParameters params, int indent, boolean generateHeader, List<Answer> parameterAnswers)
  {
    //start group
	  format("",indent);
	  startSubTitle(ID_C3QUERY_QUERYDEFINITION,indent);
    for(int i = 0; i < queryTreeNode.getBOQuery().getResultObjects().size(); i++) 
    {
      if(i != 0) {
	  		format(", ");
      }
      else {
		  format(ID_C3QUERY_RESULTOBJECT, indent);
		  format(" ");
      }
      format(queryTreeNode.getBOQuery().getResultObjects().get(i).getName());
    }
    for(int i = 0; i < queryTreeNode.getBOQuery().getDrillScopeObjects().size(); i++) 
    {
      if(i != 0) {
	  		format(", ");
      }
      else {
				format(ID_C3QUERY_SCOPEOFANALYSIS,indent);
				format(" ");
      }
      format(queryTreeNode.getBOQuery().getDrillScopeObjects().get(i).getName());
    }
    if(queryTreeNode.getBOQuery().getConditionPart().getConditionTree() != null) {
    	GenerateConditionSummary(queryTreeNode.getBOQuery().getConditionPart().getConditionTree(),indent,FilterLevel.FILTER, parameterAnswers);
    }
    endSubTitle();
  }
  
  /**
   * The filter level picks the heading: a nested condition continues inline with " (", a query
   * filter starts a "Filters (" line, and a rank or sub-query condition starts a " Where (" line.
   * The column just after that parenthesis is captured in index. Operator labels between children
   * are written on new lines at that column, and the closing parenthesis goes on a final line one
   * column left, under the opening one.
   */
  private void GenerateConditionSummary(ConditionTreeNode conditionTree,int indent,FilterLevel filter, List<Answer> parameterAnswers) 
  {
	  

	  int index;
	    switch(filter) 
		{
	    case NO_FILTER :
	      {
			  format(" (");
			  break;
	      }
	    case FILTER :
	      {

	    		format(ID_C3QUERY_FILTER,indent);
	    		format(" (");
				  break;
	      }
	    case WHERE_FILTER :
	      {
		        format(" " + ID_C3QUERY_WHERE,indent);    				  
		  	  format(" (");
				  break;
	      }
	    }
	    index = getLastIndex();




    // The raised indent only reaches the Where lines of nested rank conditions. With two or more
    // children, four spaces separate the parenthesis from the first child.
    if(conditionTree instanceof ConditionOperatorNode) {
      ConditionOperatorNode conditionOperatorNode = (ConditionOperatorNode)conditionTree;
      //special for operators
      int length = 3;
      indent += length;
      //add spaces  for treeview
      if (conditionOperatorNode.getChildren().size() > 1)
	   		{
		    for (int j = 0;  j < length +1 ; j++)
		    	{
		    		format(" ");
		    	}
	   		}
        // Both paddings come out as max(3 - 2, 0) = 1 space, written after either label and before
        // the separating space.
        int lengthDifference =  ID_C3QUERY_AND.length() - ID_C3QUERY_OR.length();//get the difference of size between the two string  
        int LengthOr = Math.max(lengthDifference,0);
        int LengthAnd = Math.max(lengthDifference,0);
        for(int i = 0; i < conditionOperatorNode.getChildren().size(); i++) 
        {

        	// Children always use NO_FILTER, so each opens its own inline " (" group on the
        	// current line.
        	GenerateConditionSummary(conditionOperatorNode.getChildren().get(i), indent,FilterLevel.NO_FILTER, parameterAnswers);
          if(i != conditionOperatorNode.getChildren().size()-1) 
          {
          	switch(conditionOperatorNode.getLogicalOperator()) 
      		{
	              case AND :
		              {
			              format(ID_C3QUERY_AND,index);
			              for (int j = 0; j < LengthAnd  ; j++ )
				    	  {
			              format(" ");
				    	  }
			              break;
		              }
	              case OR :
		              {
						   format(ID_C3QUERY_OR,index);
						   for (int j = 0; j < LengthOr  ; j++ )
				    	  {
			              format(" ");
				    	  }
						   
						   break;
		              }
	          }
	    		format(" ");
	    	        	
          }
        } 
      indent -= length;
    }
    else {//ConditionDataNode
    	// The condition types are tested independently; a predefined condition writes only its
    	// item name and a space.
    	ConditionDataNode conditionDataNode =(ConditionDataNode)conditionTree;
		
		Condition condition = conditionDataNode.getCondition();
	    if(condition instanceof PredefinedCondition) 
	    {
	    	PredefinedCondition predefinedCondition = (PredefinedCondition)condition;	  
	    	format(getConditionItemName(predefinedCondition));
			  format(" ");

	    }
		if(condition instanceof ComparisonCondition)
		{
			ComparisonCondition comparisonCondition = (ComparisonCondition)condition;
		    	format(getConditionItemName(comparisonCondition));
				  format(" ");

		    	
				// Maps the operator to its caption; an operator not listed here writes no caption.
				switch(comparisonCondition.getComparisonOperator()) 
				{
				   	case EQUAL  :
					  {
				    	  format(ID_C3QUERY_EQUAL);
						  break;
					  }
				    case NOT_EQUAL  :
					  {
			    			format(ID_C3QUERY_NOTEQUAL);
						  	break;
					  }
				    case GREATER  :
				    	  {
				  			format(ID_C3QUERY_GREATERTHAN);
								break;
				    	  }
				    case GREATER_OR_EQUAL  :
				    	  {
								format(ID_C3QUERY_GREATERTHANOREQUALTO);
								break;
				    	  }
				    case LESS  :
				    	  {
				  			format(ID_C3QUERY_LESSTHAN);
							break;
				    	  }
				    case LESS_OR_EQUAL  :
				    	  {
				  			format(ID_C3QUERY_LESSTHANOREQUALTO);
								break;
				    	  }
				    case BETWEEN  :
				    	  {
				  			format(ID_C3QUERY_BETWEEN);
								break;
				    	  }
				    case NOT_BETWEEN  :
				    	  {
				  			format(ID_C3QUERY_NOTBETWEEN);
								break;
				    	  }
				    case IN_LIST  :
				    	  {
				  			format(ID_C3QUERY_INLIST);
								break;
				    	  }
				    case NOT_IN_LIST  :
				    	  {
				  			format(ID_C3QUERY_NOTINLIST);
								break;
				    	  }
				    case IS_NULL  :
				    	  {
				  			format(ID_C3QUERY_ISNULL);
								break;
				    	  }
				    case NOT_IS_NULL  :
				    	  {
				  			format(ID_C3QUERY_ISNOTNULL);				  
							break;
				    	  }
				    case LIKE  :
				    	  {
				    		  format(ID_C3QUERY_MATCH);
								break;
				    	  }
				    case NOT_LIKE  :
				    	  {
				  			format(ID_C3QUERY_NOTMATCH);
				  			break;
				    	  }
				    case BOTH  :
				    	  {
				  			format(ID_C3QUERY_BOTH);	
								break;
				    	  }
				    case EXCEPT  :
				    	  {
				  			format(ID_C3QUERY_EXCEPT);
								break;
				    	  }
				    }
			        // Two-value operators get " AND" before the second operand. Example: a between
			        // condition on Revenue with operands 10 and 20 writes the item, the between
			        // caption, " 10", " AND" and " 20".
			        for (int i = 0; i < comparisonCondition.getOperands().size(); i++ )
			          {
			        	if (((comparisonCondition.getComparisonOperator() == ComparisonOperator.NOT_BETWEEN) ||
			        	    (comparisonCondition.getComparisonOperator() == ComparisonOperator.BETWEEN) || 
			        	    (comparisonCondition.getComparisonOperator() == ComparisonOperator.BOTH)) &&
			        	    (i == 1)	)
			              format(" " + ID_C3QUERY_AND);
			        	//we need to regenerate the operand
			        	GenerateOperandSummary(comparisonCondition.getOperands().get(i),indent, parameterAnswers);
			          }
		}
		if(condition instanceof RankCondition) 
		{
			  	RankCondition rankCondition = (RankCondition)condition;
			  	GenerateRankSummary(rankCondition,indent,parameterAnswers);
		}
    

  }
      	// Written for both node types, closing on its own line the group that the heading opened.
      	format(")",index-1);
  }

  /**
   * Falls back to the item identifier when the item name is the empty string.
   */
  private String getConditionItemName(Condition cond){
	    return cond.getItemName().equals("")? cond.getItemIdentifier(): cond.getItemName();
  }
  
  /**
   * Writes "Top <item> Based On <item> For Each <levels>". If the rank's request has a condition
   * tree, its " Where (...)" block follows on a new line.
   */
  private void GenerateRankSummary(RankCondition rankCondition, int indent, List<Answer> parameterAnswers)
  {


	AnalyticalFunction analyticalFunction = rankCondition.getAnalyticalFunction();
	AnalyticalFunctionType analyticalFunctionType = analyticalFunction.getFunctionType();

	// A function type other than these four writes no label before the item.
	switch(analyticalFunctionType) 
	{
    case TOP :
      {
		  format(ID_C3QUERY_TOP);
		  break;
      }
    case BOTTOM :
      {
	    	format(ID_C3QUERY_BOTTOM);
		  break;
      }
    case TOP_PERCENT :
     {
    	format(ID_C3QUERY_PERTOP);
		  break;
      }
    case BOTTOM_PERCENT :
      {
		  	format(ID_C3QUERY_PERBOTTOM);	
		  	break;
      }
	}
	format(" ");
  	format(getConditionItemName(rankCondition));
	  format(" ");
	format(ID_C3QUERY_BASEDON);
	format (" ");
  	// The same name is written both before and after Based On.
  	format(getConditionItemName(rankCondition));
    if(rankCondition.getAggregationLevels().size() != 0) 
    {
      format (" ");
      format(ID_C3QUERY_FOREACH);
      format (" ");
      // The first level gets an extra leading space, so " For Each " is followed by two spaces,
      // e.g. "For Each  Year, Region".
      for(int i = 0; i < rankCondition.getAggregationLevels().size(); i++) 
      {
        if(i != 0) {
	  	  			format(", ");
        }
        else {
	  	  			format(" ");
        }
      	format(rankCondition.getAggregationLevels().get(i));
      }
    }
    // The " Where (" line uses the indent passed in, which nested operator nodes have already
    // raised.
    if(rankCondition.getRequest().getConditionPart().getConditionTree() != null) 
    {
    	GenerateConditionSummary(rankCondition.getRequest().getConditionPart().getConditionTree(),indent,FilterLevel.WHERE_FILTER, parameterAnswers);
    }
  }
  /**
   * Generate summary corresponding to operand object
   * @param operand
   * @param indent
   * @param parameterAnswers List of parameter answers
   */
  private void GenerateOperandSummary(Operand operand,int indent, List<Answer> parameterAnswers)
  {
	   // Constant values are read through ConstantOperandImpl, so any other ConstantOperand
	   // implementation fails this cast.
	   if (operand instanceof ConstantOperand)
	   {  
	   	  ConstantOperandImpl constantOperand = (ConstantOperandImpl)operand;
	      boolean isValueFromLov = constantOperand.isValuesFromLov();
	      // List-of-values members are always braced and separated by ';'; an empty member list
	      // writes nothing.
	      if (isValueFromLov)
	      {  
	    	  for (int i=0; i<constantOperand.getMembers().size(); i++)
	    	  {
	    		  if (i==0) format(" { ");
	    		  
	    		  GenerateValueFromLovSummary(constantOperand.getMembers().get(i),indent);
	    		  if (i==constantOperand.getMembers().size()-1) format(" }");
	    		  else format(";");
	    	  }	    	  
	      }
	      else
	      {  
	    	  
	    	  // Free values are braced only when there are several. One member prints bare, e.g. "
	    	  // 10", while 10 and 20 print " {  10; 20 }", because each value carries its own
	    	  // leading space. The else pairs with the inner if, so ';' appears only between
	    	  // members of a multi-member list.
	    	  for (int i=0; i<constantOperand.getMembers().size(); i++)
	    	  {
		      
	    		  if (constantOperand.getMembers().size()!=1) if (i==0) format(" { ");
	    		  	
	    		  GenerateFreeValueSummary(constantOperand.getMembers().get(i),indent);
	    		  	
	    		  if (constantOperand.getMembers().size()!=1) if (i==constantOperand.getMembers().size()-1) format(" }");
	    		  else format(";");
	    	  }
	      }
	   }
	   
	   // Object operands print an underscore and the identifier, with no leading space.
	   if (operand instanceof ObjectOperand )
	   {  
	   	ObjectOperand objectOperand = (ObjectOperand)operand;
		format("_");
	   	format(objectOperand.getObjectIdentifier());
	   }

	   if (operand instanceof PromptOperand)
	   {
		   PromptOperand promptOperand = (PromptOperand)operand;
		   // Only query prompts are rendered; other prompt operands write nothing.
		   if (promptOperand instanceof QueryPromptOperand)
		   {
			   
			   QueryPromptOperand queryPromptOperand = (QueryPromptOperand)promptOperand;
			
				   format(" {");
			   // Every answer whose parameter's prompt question matches the operand's question,
			   // ignoring case, contributes its captions, so two matching answers both add their
			   // values. Multi-value captions are each preceded by a space, while a single-value
			   // caption has none, e.g. " {Paris }". Values without a caption field add nothing.
			   for (Answer answer: parameterAnswers)
			   {
				   String promptQuestion = PromptParameterHelper.getPromptQuestion(answer.getParameterId());
			       if ((promptQuestion != null) && (promptQuestion.equalsIgnoreCase(queryPromptOperand.getQuestion())))
			       {
			    	   if (answer instanceof MultiValueAnswer)
			    	   {
			    		   List<AnswerValue> answerValues  = ((MultiValueAnswer)answer).getAnswerValues();
			    		   for (AnswerValue answerValue : answerValues)
			    		   {
			    			   Field field = answerValue.getCaptionField();
							   if (field != null) {
								   format(" ");
								   format(formatters.format(field));
							   }
			    		   }
			    	   }else if (answer instanceof SingleValueAnswer)
			    	   {
							Field field = ((SingleValueAnswer)answer).getAnswerValue().getCaptionField();
							if (field != null)
								{
									format(formatters.format(field));
								}

			    		   
			    	   }
			       }
			       
			   }
			   format(" }");			   
		   }
		   
	   }
	   
	   // Prints the referenced data-provider object after a space.
	   if (operand instanceof DataProviderOperand)
	   {
		   DataProviderOperand dataProviderOperand = (DataProviderOperand)operand;
		   format(" ");
		   format(dataProviderOperand.getReferencedDPObject());
	   
	   
	   }
	   if (operand instanceof SubQueryOperand)
	   {
		   
		   SubQueryOperand subQueryOperand = (SubQueryOperand)operand;

		   	GenerateSubQuerySummary(subQueryOperand,indent,parameterAnswers);
	   }
	   
	   
  }
  /**
   * Opens "(" inline and captures the column just after it. Result names follow, the first
   * preceded by a space and the rest by commas. The sub-query's condition starts a " Where (" line
   * at that captured column, and the closing ")" goes on its own line one column left, under the
   * opening parenthesis.
   */
  private void GenerateSubQuerySummary(SubQueryOperand subQueryOperand,int indent, List<Answer> parameterAnswers)
  {
	  int level;
	  format("(");
	  level = getLastIndex();
	  subQueryOperand.getSubQuery().getResultObjects();
      for(int i = 0; i < subQueryOperand.getSubQuery().getResultObjects().size(); i++) 
      {
	        if(i != 0) {
	        		format(", ");
	        }
	        else {
		  	  format(" ");
     	  }
	        format(subQueryOperand.getSubQuery().getResultObjects().get(i).getName());
      }
        format(" ");

      if(subQueryOperand.getSubQuery().getConditionPart().getConditionTree() != null) 
      {
      	GenerateConditionSummary(subQueryOperand.getSubQuery().getConditionPart().getConditionTree(),level,FilterLevel.WHERE_FILTER, parameterAnswers);
      }
      format(")",level-1);
  }

  /**
   * Writes nothing when the value has no caption field; otherwise writes a space and the
   * locale-formatted caption.
   */
  private void GenerateFreeValueSummary(AnswerValue answerValue,int indent)
  {
      if (answerValue.getCaptionField()!= null)
      {		 
         format(" ");
         format(formatters.format(answerValue.getCaptionField()));
      };
  }

  
  /**
   * Produces the same output as the free-value form.
   */
  private void GenerateValueFromLovSummary(AnswerValue answerValue,int indent)
  {
	  if (answerValue.getCaptionField() != null)
      {		 
		  	GenerateFreeValueSummary(answerValue,indent);
      }

  }
}
