package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.universe.Universe;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.tools.sql.SQLString;
import com.torvevia.semanticlayer.qt.tools.sql.StringSearchType;
import com.sap.sl.queryexecutionplan.ComparisonOperator;
import com.sap.sl.queryexecutionplan.DataProviderListType;
import com.sap.sl.queryexecutionplan.DataProviderValues;
import com.sap.sl.queryexecutionplan.ObjectType;

import java.util.List;
import java.util.Locale;

/**
 * Provides Query-on-Query support, like for instance :
 *   - substitution of dp values in SQL
 *   - check for dp reference definition in SQL
 *
 */

public final class QueryOnQueryService 
{
	/**
	 * Only static methods; not meant to be instantiated.
	 */
	private QueryOnQueryService()
	{
	}
	
	/**
	 * Replaces all @dpvalue occurrences in BO Query script by their values found in dpValues
	 * 
	 * @param script
	 *            BO query script (that can contain @dpvalues)
	 * @param dpValues
	 *            list of data provider values
	 * @param queryUniverse
	 *            query universe providing the universe parameters
	 * @param locale
	 *            search locale
	 * @return String with substituted values
	 */
	static String substituteQueryOnQuery (String script,	List<DataProviderValues>dpValues,QueryUniverse queryUniverse, Locale locale)
	{ 
		// Returned SQL string
		SQLString boQueryScript = new SQLString(script);
		// SQL search position
		SQLString.Position pos = boQueryScript.begin();
		// DP reference
		SQLString dpReference = new SQLString();
		// Part of SQL string
		SQLString substring = new SQLString();
		
		// Search for "@dpvalue" definitions
		while (boQueryScript.find("@dpvalue", pos, StringSearchType.NO_SKIP_CONST))
		{
			substring.setValue(new String(""));
			dpReference.setValue(new String(""));
			SQLString.Position posBegin = boQueryScript.new Position(pos);
			SQLString.Position posSearchBegin = boQueryScript.new Position(pos);
			SQLString.Position posEnd;
			SQLString.Position posSearchEnd;
			boQueryScript.skipBOFunction(pos);
			
			// Should reach the end of "@dpvalue(...)", ie when character ")" is found
			if ((pos.isAtEnd()) || (pos.value() != ')'))
			{
				String message= "Badly delimited @dpvalue function";
				LOGGER.error(message);
				throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand,
		                 null,
		                 message);   
			}
			
			posEnd = boQueryScript.new Position(pos);
			// Search for the opening quote of the object type
			while ((posSearchBegin.offset() != posEnd.offset()) && (!Character.toString(posSearchBegin.value()).equals("'")))
			{
				posSearchBegin.next();
			}
			if ((posSearchBegin.offset() == posEnd.offset()) || (!Character.toString(posSearchBegin.value()).equals("'")))
			{
				String message = "Badly delimited @dpvalue function";
				LOGGER.error(message + " (1)");
				throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand,
		                 null,
		                 message);   
			}
			// posSearchBegin points to the opening quote
			
			// Search for the object type
			pos.setOffset(posSearchBegin.offset());
			// Steps off the opening quote so the scan stops at the closing one.
			pos.next();
			while ((pos.offset() != posEnd.offset()) && (!Character.toString(pos.value()).equals("'")))
			{
				pos.next();
			}
			if ((pos.offset() == posEnd.offset()) || (!Character.toString(pos.value()).equals("'")))
			{
				String message = "Badly delimited @dpvalue function";
				LOGGER.error(message + " (2)");
				throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand,
		                 null,
		                 message);   
			}
			// pos points to the closing quote
			pos.next();
			posSearchEnd = boQueryScript.new Position(pos);			
			substring = boQueryScript.extract(posSearchBegin, posSearchEnd);
			substring.removeSpacesAround();
			ObjectType objectType;
			if (substring.sameAs("'N'"))
			{
				objectType = ObjectType.NUMERIC;
			}
			else if (substring.sameAs("'D'"))
			{
				objectType = ObjectType.DATE;
			}
			else 
			{
				// The default is CHARACTER if the result of the search does not correspond to a known object type
				objectType = ObjectType.CHARACTER;
			}
		
			// Restart the search just after the object type
			posSearchBegin.setOffset(pos.offset());
			substring.setValue(new String(""));
			
			// Search for the dp reference
			while ((posSearchBegin.offset() != posEnd.offset()) && (!Character.toString(posSearchBegin.value()).equals(",")))
			{
				posSearchBegin.next();
			}
			if ((posSearchBegin.offset() == posEnd.offset()) || (!Character.toString(posSearchBegin.value()).equals(",")))
			{
				String message = "Badly delimited parameter in @dpvalue function";
				LOGGER.error(message + " (1)");
				throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand,
		                 null,
		                 message);   
			}
			// posSearchBegin points to ",..."
			posSearchBegin.next();
			pos.setOffset(posSearchBegin.offset());
			while ((pos.offset() != posEnd.offset()) && (!Character.toString(pos.value()).equals(",")) && (pos.value() != ')'))
			{
				pos.next();
			}
			
			// Two cases to detect the end of DP reference : 
			//    @dpvalue('C', "REF") would have pos pointing on ')' after REF
			//    @dpvalue('C', "REF", LOV) would have pos pointing on ',' after REF
			if (!Character.toString(pos.value()).equals(",") && (pos.value() != ')'))
			{
				String message = "Badly delimited parameter in @dpvalue function";
				LOGGER.error(message + " (2)");
				throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand,
		                 null,
		                 message);   
			}
			// pos points to "," or ")"
			posSearchEnd.setOffset(pos.offset());			
			// Extract the dp reference including the delimiters
			dpReference = boQueryScript.extract(posSearchBegin, posSearchEnd);
			// Remove spaces at the begin and end 
			dpReference.removeSpacesAround();
		
			// Search for the list type
			DataProviderListType listType;
			if (pos.value() == ')')
			{
				// Default list type parameter is LOV
				listType = DataProviderListType.LOV;
			}
			else 
			{
				pos.next();
				posSearchBegin.setOffset(pos.offset());
				// Search for the end of "@dpvalue(" function call   
				while ((pos.offset() != posEnd.offset()) && (pos.value() != ')'))
				{
					pos.next();
				}
				if (pos.value() != ')')
				{
					String message = "Badly delimited list type in @dpvalue function";
					LOGGER.error(message);
					throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand,
			                 null,
			                 message);   
				}
				posSearchEnd.setOffset(pos.offset());
				
				// Extract the list type as a string, ie "LOV", "MAX", "MIN"
				substring = boQueryScript.extract(posSearchBegin, posSearchEnd);
				substring.removeSpacesAround();
				if (substring.sameAs("MAX"))
				{
					listType = DataProviderListType.MAX;
				}
				else if (substring.sameAs("MIN"))
				{
					listType = DataProviderListType.MIN;
				}
				else
				{
					// The default is LOV if the result of the search does not correspond to a known list type
					listType = DataProviderListType.LOV;
				}
			}

			// Text of the call from "@dpvalue" up to, but not including, its closing ')'. It is
			// used to locate the call again when looking for its operator and condition.
			substring = boQueryScript.extract(posBegin, posSearchEnd);
			
			// Requires a QueryUniverseImpl; any other QueryUniverse fails with a
			// ClassCastException.
			PrmProperties prms = ((QueryUniverseImpl)queryUniverse).getUniversePrms();
			 
			// Get the conditional operator 
			ComparisonOperator operator = getDPReferenceOperator(boQueryScript, substring, prms);
			if (operator == ComparisonOperator.NULL)
			{
				LOGGER.error("Invalid data provider reference definition (operator) : "+substring);
				throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand, null);
			}
			 
			// Search DpValue in list
			DataProviderValues dpValue = lookupDpValue(dpValues,dpReference.toString(),listType,objectType);
		
			if (dpValue == null)
			{
				String message = "DP reference not provided for substitution";
				LOGGER.error(message);
				throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand,
		                 null,
		                 message);   
			}
			
			// A null value list is treated as empty.
			int valuesCount = dpValue.getValues() == null ? 0 : dpValue.getValues().size();
			
			// Check if the maximum amount of values is exceeded 
			int maxInListValues=0;
			Universe universe = ((QueryUniverseImpl)queryUniverse).getUniverse();
			if(!UniverseHelper.isRelationalUniverse(universe))
			{
				// Dont force traitment if universe is not relational, keep existing flow
				maxInListValues= -1;
			}else
			{
				DataFoundation df = UniverseHelper.getDataFoundation(universe);
				if(df==null)
				{
					// Dont force traitment if a data foundation was not found in universe, keep existing flow
					maxInListValues= -1;
				}
				maxInListValues=DataFoundationHelper.getDynamicParameterAsInteger(df,DynamicParametersDictionary.MAX_INLIST_VALUES, -1);
			}
			
			// A limit of -1 means no check. Only LOV lists are counted, since MIN and MAX emit a
			// single value.
			if (maxInListValues != -1 && listType == DataProviderListType.LOV && valuesCount > maxInListValues)
			{
				String message = "Too many values for parameter (actual : " +valuesCount+ ", max : " + maxInListValues + ")";
				LOGGER.error(message);
				throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.TooManyInListValues,
		                 null,
		                 message);
			}
			
			LOGGER.info("DP reference = " + dpValue.getDataProviderReference());
			LOGGER.info("List type = " + dpValue.getListType().toString());
			LOGGER.info("Object type = " + dpValue.getObjectType().toString());
			SQLString strOperator = getOperatorString( operator, prms);
			LOGGER.info("Operator = " + strOperator.toString());
			
			// Prepare DP subsitution
			StringBuilder strValues = new StringBuilder();
			if(listType==DataProviderListType.LOV){
				strValues.append('(');
			}
			
			// Behavior when there are no values in @dpvalue
			if(valuesCount == 0)
			{
				switch(operator)
				{
					case EQUAL :
					case IN_LIST :
					{
						LOGGER.warn("DP reference provided without values for substitution");
						strValues.append (EMPTY_DP_CASE_CONDITION_RETURNING_NO_DATA);
						break;
					}
					case NOT_EQUAL :
					case NOT_IN_LIST :
					{
						LOGGER.warn("DP reference provided without values for substitution");
						strValues.append (EMPTY_DP_CASE_CONDITION_RETURNING_ALL_DATA);
						break;
					}
					default :
					{
						String message = "DP reference provided without values for substitution with > or >= or < or <= operator";
						LOGGER.error(message);
						throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand,
				                 null,
				                 message);
					}
				}
				
			}
			
			// Append the SQL values of the DP reference
			int index = 0;
			if (dpValue.getValues() != null)
			{
				for(String value : dpValue.getValues())
				{
					appendQoQValue(dpValue, strValues, value);
					// MIN and MAX emit only the first value, with no surrounding brackets.
					if(listType != DataProviderListType.LOV){
						  break;
					  }
					if(index < dpValue.getValues().size()-1){
						strValues.append(", ");
					}
					index++;
				}
			}

			// Append the closing bracket to avoid failure when no values are given
			if(listType==DataProviderListType.LOV){
				strValues.append(')');
			}
				
			LOGGER.info("Values = " + strValues);
	
			// Replace with the substitution string value
			posEnd.next();//advance by one character for the closing bracket
			// Replace only if there are values in @dpvalue
			if (valuesCount != 0)
			{
				boQueryScript.replace(posBegin, posEnd, strValues.toString());
				
				// Reset current position to the beginning of what has just been substituted
				pos.setOffset(posBegin.offset());
			}
			else
			{
				// Search for the position of the condition just before the DP reference
				//and replace it
				
				//Get analytic clause from Universe parameters
				String universeParam = prms.getSQLParameter(DynamicParametersDictionary.ANALYTIC_CLAUSE);
				SQLString whenConnector = new SQLString(universeParam);
				
				//Get the position of the condition to replace
				int offset = getConditionPosition(boQueryScript, 
						substring, strOperator,
						whenConnector,
						locale);
				// Zero doubles as the not-found result of getConditionPosition, so a condition
				// starting at offset 0 is rejected as well.
				if ( offset == 0)
				{
					//Cannot find position of condition.
					//Return error
					String message = "DP reference provided without values for substitution, cannot find position of condition to replace.";
					LOGGER.error(message);
					throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand,
			                 null,
			                 message);   
				}
				else
				{
					//Replace
					SQLString.Position posBeginCondition = boQueryScript.begin();
					posBeginCondition.setOffset(offset);
					boQueryScript.replace(posBeginCondition, posEnd, strValues.toString());
					
					// Reset current position to the beginning of the position 
					//just before the DP reference
					pos.setOffset(posBeginCondition.offset());
				}
			}
		
		}
		

		/*
		 * Return result
		 */  
		return boQueryScript.toString();
	}
	
	/**
	 * Finds the comp operator corresponding to the dp_value in a conditional statement of the script  
	 * 
	 * @param boQueryScript The string to search in.
	 * @param reference The dp_value reference to be found.
	 * @param prms The PrmProperties from the universe
	 * @return The comp operator if found. ComparisonOperator.NULL otherwise.
	 */
	private static ComparisonOperator getDPReferenceOperator (SQLString boQueryScript, SQLString reference,PrmProperties prms)
	{
		// Operator search string
		SQLString strOperator;
		// Position of the operator in BO query
		SQLString.Position posOperator;
		// Position of the reference in the BO query 
		SQLString.Position posDpRef = boQueryScript.begin();
		
		// Search for the position of the dp reference
		if (!boQueryScript.find(reference, posDpRef, StringSearchType.NO_SKIP_CONST))
		{
			return ComparisonOperator.NULL;
		}
		
		ComparisonOperator theOperator = ComparisonOperator.NULL;
		
		// Search each supported operator, using the DBMS operators provided in the prms part of the universe
		for (int n=0; n<8;n++)
		{
			switch (n)
			{
				case 0 : theOperator = ComparisonOperator.NOT_IN_LIST; break;
				case 1 : theOperator = ComparisonOperator.IN_LIST; break;
				case 2 : theOperator = ComparisonOperator.NOT_EQUAL; break;
				case 3 : theOperator = ComparisonOperator.GREATER; break;
				case 4 : theOperator = ComparisonOperator.GREATER_OR_EQUAL; break;	
				case 5 : theOperator = ComparisonOperator.LESS; break;
				case 6 : theOperator = ComparisonOperator.LESS_OR_EQUAL; break;
				case 7 : theOperator = ComparisonOperator.EQUAL; break;
			}
			strOperator = getOperatorString( theOperator, prms);
			
			// The first operator tried is NOT_IN_LIST, so with null prms or an empty NOT_IN_LIST
			// parameter this returns NULL before any comparison operator is tested.
			if (strOperator.length() == 0)
				return ComparisonOperator.NULL;
			
			posOperator = boQueryScript.begin();
			// Look for all occurrences of the operator
			while (boQueryScript.find(strOperator, posOperator, StringSearchType.NO_SKIP_CONST))
			{
				// Chek if operator is just before reference (spaces are ignored)
				for (int i=0; i<strOperator.length();i++)
				{
					posOperator.next();
				}
				while (SQLString.isWhitespace(posOperator.value()))
				{
					posOperator.next();
				}
				// The operator counts only if its last character is followed, after whitespace
				// alone, by the first character of the reference.
				if (posOperator.offset() == posDpRef.offset())
				{
					return theOperator;
				}
			}
		}
		// no conditional operators found before this reference
		return ComparisonOperator.NULL;
	}

	
	
	/**
	 * Find a DpValue in the given repository based on its signature
	 * 
	 * 
	 * @param dpValues the repository
	 * @param dpValueRef the data provider reference to find
	 * @param objectType the object type of the Data Provider
	 * @param listType the type of the list  (LOV, MIN, MAX). 
	 * @return the data provider values or null if not found
	 */
	
	public static DataProviderValues lookupDpValue(
			List<DataProviderValues> dpValues, 
			String dpValueRef, 
			DataProviderListType listType,
			ObjectType objectType){
		

		// The first entry matching reference, list type and object type wins. Entries with a null
		// reference are skipped.
		for(DataProviderValues dpValue : dpValues){
			
			if(dpValue.getDataProviderReference()!=null  
					&&((dpValue.getDataProviderReference().equals(dpValueRef)))
					&&(dpValue.getListType()==listType)
					&&(dpValue.getObjectType()==objectType)){
				return dpValue;
			}

		}
		return null;
	}
	
	
	private static void appendQoQValue(final DataProviderValues dpValue, StringBuilder values,
            String value)
    {
        boolean isQuotingNeeded;
        String literal = value;
        switch (dpValue.getObjectType()) 
        {
          // Character values are always quoted, with inner quotes doubled, e.g. O'Brien becomes
          // 'O''Brien'.
          case CHARACTER:
              isQuotingNeeded = true;
              break;              
          case DATE:
              SQLString strValue = new SQLString (value);
              strValue.removeWhitespaceAround();
              // A date that is already single-quoted after trimming has its outer quotes removed
              // and is quoted again, so inner quotes are doubled exactly once. An unquoted date is
              // emitted untouched.
              isQuotingNeeded = ! strValue.isSingleQuotedAround();
              if (!isQuotingNeeded)
              {
                  String quoted = strValue.toString();
                  if (quoted.length() >= 2)
                  {
                      // Keep the value between its quotes and quote it again below
                      literal = quoted.substring(1, quoted.length() - 1);
                      isQuotingNeeded = true;
                  }
              }
              break;              
          default:
              isQuotingNeeded = false;
        }
        
        if (isQuotingNeeded)
        {
            values.append("'");
            values.append(literal.replace("'", "''"));
            values.append("'");
        }
        else
        {
            // Numeric and any other object type are inserted unquoted, after validation.
            values.append(toNumericLiteral(value));
        }
    }

	private static String toNumericLiteral(String value)
	{
		// A null value becomes empty text, which BigDecimal rejects, so it fails as an invalid
		// number.
		String trimmed = value == null ? EMPTY_STRING : value.trim();
		try
		{
			// Used only for validation. The trimmed text, not a normalized number, is returned,
			// e.g. " 12.50 " gives "12.50" and "1e3" is accepted as is.
			new java.math.BigDecimal(trimmed);
		}
		catch (NumberFormatException ex)
		{
			String message = "Invalid numeric value in @dpvalue function";
			LOGGER.error(message);
			throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand,
	                 null,
	                 message);
		}
		return trimmed;
	}
	
	/**
	 * Get the position in the query script of the condition usually located 
	 * just before the dp reference 
	 * if there is no dp reference, 0 will be returned
	 * 
	 * @param boQueryScript QoQ Script
	 * @param reference Data provider reference
	 * @param sOperator Operator present just before the Data provider reference
	 * @param analyticClause Universe parameter analytic clause (when ... then)
	 * @param locale Locale
	 * 
	 * @return Offset of the beginning of the position before the DP reference
	 */
	private static int getConditionPosition (SQLString boQueryScript, 
			SQLString reference,
			SQLString sOperator, 
			SQLString analyticClause,
			Locale locale)
	{
	
		// Search the position of the data provider reference in the BO query 
		SQLString.Position pos = boQueryScript.begin();
		if (!boQueryScript.find(reference, pos, StringSearchType.NO_SKIP_CONST))
		{
			return 0;
		}
		
		
		//Define searched strings	
		SQLString where = new SQLString("WHERE");
		SQLString having = new SQLString("HAVING");
		SQLString and = new SQLString("AND");
		SQLString or = new SQLString("OR");
		// Trims the caller's SQLString in place.
		analyticClause.removeSpacesAround();
		
		try
		{
	
			// Position current position just before the data provider
			pos.prev();
			while (SQLString.isWhitespace(pos.value()))
			{
				pos.prev();
			}
	
			
			// Go back passing the operator
			for (int i=0; i<sOperator.length();i++)
			{
				pos.prev();
			}
			
			
			pos.prev(); // Position just before the first space
			while (SQLString.isWhitespace(pos.value()))
			{
				pos.prev();
			}
			
			// At his point, pos position should be located just before the 
			// condition so move before the begining
			int length = 0;
			// Steps back one character at a time until a WHERE, HAVING, AND, OR or analytic-clause
			// connector is recognised at pos.
			while (pos != boQueryScript.begin())
			{
				if (boQueryScript.isConnector(pos, where, locale))
				{
					length = where.length();
				}				
				else if (boQueryScript.isConnector(pos, having, locale))
				{
					length = having.length();
				}
				else if (boQueryScript.isConnector(pos, and, locale))
				{
					length = and.length();
				}				
				else if (boQueryScript.isConnector(pos, or, locale))
				{
					length = or.length();
				}				
				else if (boQueryScript.isConnector(pos, analyticClause, locale))
				{
					length = analyticClause.length();
				}
				else
				{
					pos.prev();
				}
				if (length > 0)
				{
					break;
				}
			}
			
			// With no connector, the offset reached while walking back is returned.
			if (length == 0)
			{
				// Reached the beginning of the script without finding a connector
				return pos.offset();
			}
			
			//Move past the connector
			for (int i=0; i<=length;i++)
			{
				pos.next();
			}
			
			// Go to next token
			while (SQLString.isWhitespace(pos.value()))
			{
				pos.next();
			}
			
			char openChar;
			char nextChar;
			openChar = pos.value();
			
			//Check if a opening bracket is present
			if (openChar == '(')
			{
				//Check for new line
				pos.next();
				nextChar = pos.value();
				
				if (nextChar == "\n".charAt(0))
				{
					//Set at the begin of the next token
					pos.next();
					// Go to next token
					while (SQLString.isWhitespace(pos.value()))
					{
						pos.next();
					}
				}
				else
				{
					//Still on the opening bracket
					pos.prev();
				}
			}
			
			// OK return pos position
			return pos.offset();
		}
		catch (Exception ex)
		{
			//Cannot find just before DP reference (e.g. reference starting the query)
			return 0;
		}
	}
	
	
	/**
	 * Retrieves the operator SQL String from the predefined comp operators
	 */
	private static SQLString getOperatorString (ComparisonOperator operator, PrmProperties prms)
	{
		// Operator search string
		SQLString strOperator = new SQLString(new String(""));
		
		
		// IN and NOT IN texts come from the universe parameters and are empty when prms is null.
		// Any other operator gives empty text.
		if (operator.equals(ComparisonOperator.NOT_IN_LIST))
		{
			strOperator.setValue( prms == null ? new String("") : prms.getSQLParameter("NOT_IN_LIST"));
		}
		else if (operator.equals(ComparisonOperator.IN_LIST))
		{
			strOperator.setValue (prms == null ? new String("") : prms.getSQLParameter("IN_LIST"));
			
		}
		else if (operator.equals(ComparisonOperator.GREATER))
		{
			strOperator.setValue(">");
		}
		else if (operator.equals(ComparisonOperator.GREATER_OR_EQUAL))
		{
			strOperator.setValue(">=");
		}	
		else if (operator.equals(ComparisonOperator.LESS))
		{
			strOperator.setValue("<");
		}
		else if (operator.equals(ComparisonOperator.LESS_OR_EQUAL))
		{
			strOperator.setValue("<=");
		}
		else if (operator.equals(ComparisonOperator.NOT_EQUAL))
		{
			strOperator.setValue("<>");
		}
		else if (operator.equals(ComparisonOperator.EQUAL))
		{
			strOperator.setValue("=");
		}

		return strOperator;
	}
	
	private static final ILogger LOGGER = LoggerManager.getLogger(QueryOnQueryService.class);
	private static final String EMPTY_STRING = "";
	
	// Indicates the condition returning no data when an empty data provider is passed
	private static final String EMPTY_DP_CASE_CONDITION_RETURNING_NO_DATA = " 1 <> 1 ";
	
	// Indicates the condition returning all data when an empty data provider is passed
	private static final String EMPTY_DP_CASE_CONDITION_RETURNING_ALL_DATA = " 1 = 1 ";
}
