/*
 * Turns pieces of @-function text from universe expressions into model values: function names into
 * BOFunctionType, prompt type tokens into DataType and selection tokens into SelectionType, and
 * compares a prompt's properties with parsed values. A type string may hold a colon:
 * getPromptDataType reads the text before it, getPromptKeyDataType the text after it, and
 * getPromptIsAnySelection reads the any/leaf flag after it. The selection helpers strip one pair
 * of single quotes with trimQuotesFromExpression first. No state is kept between calls, so the
 * methods can be called in any order.
 */
package com.torvevia.mds.services.parser.internal;

import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.SelectionType;
import com.torvevia.mds.toolkit.DataType;

import java.util.Vector;

public class ParserTool
{
    public BOFunctionType getBOFunctionType(String functionName)
    {
        if(functionName == null)
        {
            return BOFunctionType.UNKNOWN;
        }
        else if(functionName.equalsIgnoreCase("@Select"))
        {
            return BOFunctionType.SELECT;
        }
        else if(functionName.equalsIgnoreCase("@Where"))
        {
            return BOFunctionType.WHERE;
        }
        else if(functionName.equalsIgnoreCase("@Prompt"))
        {
            return BOFunctionType.PROMPT;
        }
        else if(functionName.equalsIgnoreCase("@catalog"))
        {
            return BOFunctionType.SOURCE;
        }
        else if(functionName.equalsIgnoreCase("@Execute"))
        {
            return BOFunctionType.EXECUTE;
        }
        return BOFunctionType.UNKNOWN;
    }

    public static DataType getPromptDataType(String dataType)
    
        // A prompt Text lov can be described as follows:
        //@Prompt ('text : SomeText', 'LOV Expr')
        // Need to get the string typed data Type
      
    {
       // Only the text before the first colon is the prompt's own type, e.g. "K:N" is cut to "K"
       // and gives KEY_STRING; a null value skips the cut and falls through to STRING.
       int posCharColon = (dataType == null) ? -1 : dataType.indexOf(":");
       
       if(posCharColon != -1)
       {
          dataType = dataType.substring(0,posCharColon);
       }
       
        if(dataType == null)
        {
            return DataType.STRING;
        }
        else if((dataType.equalsIgnoreCase("String")) || dataType.equalsIgnoreCase("A"))
        {
            return DataType.STRING;
        }
        else if((dataType.equalsIgnoreCase("Date")) || dataType.equalsIgnoreCase("D"))
        {
            return DataType.DATE;
        }
        else if((dataType.equalsIgnoreCase("Numeric")) || dataType.equalsIgnoreCase("N"))
        {
            return DataType.NUMERIC;
        }
        else if((dataType.equalsIgnoreCase("Percent")) || dataType.equalsIgnoreCase("P") )
        {
            return DataType.PERCENT;
        }
        else if((dataType.equalsIgnoreCase("DateTime")) || dataType.equalsIgnoreCase("DT"))
        {
            return DataType.DATE_TIME;
        }
        else if((dataType.equalsIgnoreCase("Boolean")) || dataType.equalsIgnoreCase("B"))
        {
            return DataType.BOOLEAN;
        }
        else if((dataType.equalsIgnoreCase("KeyString")) || dataType.equalsIgnoreCase("K"))
        {
            return DataType.KEY_STRING;
        }        

        // Unknown tokens default to STRING rather than failing, e.g. ":N" is cut to "" and gives
        // STRING.
        return DataType.STRING;
    }
          
    /**
     * Accepts the same tokens as getPromptDataType but reads the text after the first colon, e.g.
     * "K:N" gives NUMERIC; with no colon it returns null, so callers can tell that no key type was
     * given.
     */
    public static DataType getPromptKeyDataType(String dataType)
    {
    //below is a code just to show a VAR enumeration extracted from a Function:
    //    
    //    @Prompt('<Key Column|DataType:keyName>[CLASS].[dynpromptkeyname] into @Variable(BOUSER.dynpromptkeyname)',{'String'},@Variable(BOUSER.var_catalog_Relationship_3)) OR
    //    @Prompt('dyn_prompt_key_string', {'String'},@Variable(BOUSER.var_catalog_Relationship_1)) OR
    //    @Prompt('<bo_value>[CLASS].[dynpromptkeyname] into @Variable(BOUSER.dynpromptkeyname)',{'String'},@Variable(BOUSER.var_catalog_Relationship_2))  
         
       int posCharColon = dataType.indexOf(":"); 
       if(posCharColon != -1)
       {
          dataType = dataType.substring(posCharColon+1);
   
          if(dataType == null)
          {
             return DataType.STRING;
          }
          else if((dataType.equalsIgnoreCase("String")) || dataType.equalsIgnoreCase("A"))
          {
             return DataType.STRING;
          }
          else if((dataType.equalsIgnoreCase("Date")) || dataType.equalsIgnoreCase("D"))
          {
             return DataType.DATE;
          }
          else if((dataType.equalsIgnoreCase("Numeric")) || dataType.equalsIgnoreCase("N"))
          {
             return DataType.NUMERIC;
          }
          else if((dataType.equalsIgnoreCase("Percent")) || dataType.equalsIgnoreCase("P") )
          {
             return DataType.PERCENT;
          }
          else if((dataType.equalsIgnoreCase("DateTime")) || dataType.equalsIgnoreCase("DT"))
          {
             return DataType.DATE_TIME;
          }
          else if((dataType.equalsIgnoreCase("Boolean")) || dataType.equalsIgnoreCase("B"))
          {
             return DataType.BOOLEAN;
          }
          else if((dataType.equalsIgnoreCase("KeyString")) || dataType.equalsIgnoreCase("K"))
          {
             return DataType.KEY_STRING;
          }        
        
          return DataType.STRING;
       }
       else
       {
          return null;
       }
    }
    
    
    /**
     * The text before a colon, with one pair of quotes removed, is the selection token, e.g.
     * "'multi'" gives MULTI_VALUE and "Mono:Any" gives SINGLE_VALUE; any other token returns null.
     */
    public static SelectionType validateSelectionType(String parameterValue)
    {
        //ex of SelectionType: "@Prompt('Brands',{'A'},{'Mono'},Multi,Constantes,Persistent,{'DimBrands.Brand_Name.amazon'})"
        int posCharColon = parameterValue.indexOf(":");
        
        // Possible types = {'Mono'}, {'Multi'}, {'Interval'}, and {'Complex'}.
        
        if(posCharColon != -1)
        {
        // Only the text before the colon is the selection type.
           parameterValue = trimQuotesFromExpression(parameterValue.substring(0,posCharColon));
        }
        
        else
        {
            parameterValue = trimQuotesFromExpression(parameterValue);
        }
        
        // The list holds the exact spellings, so the case-insensitive match passes a spelling that
        // the case-sensitive equals checks in stringToSelectionType will accept.
        Vector<String> selectionTypeString = new Vector<String>();
        selectionTypeString.add("Mono");
        selectionTypeString.add("Multi");
        selectionTypeString.add("Interval");
        selectionTypeString.add("Complex");
        
        for (String item : selectionTypeString)
        {
            if(parameterValue.compareToIgnoreCase(item) == 0)
            {
                return stringToSelectionType(item);
            }
        }
        return null;
    }
    
    /**
     * Compares case-sensitively, so it only works on the exact spellings that
     * validateSelectionType supplies.
     */
    private static SelectionType stringToSelectionType(String selectionTypeString)
    {
        if (selectionTypeString.equals("Mono"))
        {
            return SelectionType.SINGLE_VALUE;
        }
        else if(selectionTypeString.equals("Multi"))
        {
            return SelectionType.MULTI_VALUE;
        }
        else if(selectionTypeString.equals("Interval"))
        {
            return SelectionType.INTERVAL;
        }
        else if (selectionTypeString.equals("Complex"))
        {
            return SelectionType.COMPLEX;
        }
        return null; 
    }
    
    /**
     * With a colon, the unquoted text after it must equal anyOrLeaf ignoring case, e.g.
     * "Mono:'Any'" gives true for "Any" and false for "Leaf". With no colon the selection counts
     * as Leaf, so only "Leaf" returns true.
     */
    public static boolean getPromptIsAnySelection(String parameterValue, String anyOrLeaf)
    {
        //ex of prompt called from @Select: "@Prompt('Brands',{'A'},{'Mono'},Multi,Constantes,Persistent,{'DimBrands.Brand_Name.amazon'})"
        // Without a colon, only the "Leaf" selection matches.
        int posCharColon = parameterValue.indexOf(":");

        if(posCharColon != -1)
        {
            parameterValue = trimQuotesFromExpression(parameterValue.substring(posCharColon+1));
            return parameterValue.compareToIgnoreCase(anyOrLeaf) == 0;
        }
        else if ((posCharColon == -1) && (anyOrLeaf.equalsIgnoreCase("Leaf")))
        {
            return true;            
        }
        else
        {
            return false;
        }
    }
    
    /**
     * Checks name, data type, selection type, constrained and index-aware flags in that order and
     * returns false at the first mismatch; the name comparison is case sensitive.
     */
    public static boolean isMatchingPrompt(Prompt prompt, String name, DataType type, String lovDef, SelectionType selectionType, boolean constrained, boolean indexAware)
    {
        if (prompt == null) // if prompt does not exist in the list
        {
            return false;
        }
        
        // if business name does not match
        if (prompt.getBusinessName().equals(name) == false)
        {
            return false;
        }
        
        // if type does not match
        if (prompt.getDataType().equals(type) == false)
        {
            return false;
        }
        
        // if selection type does not match
        if (prompt.getSelectionType().equals(selectionType) == false)
        {
            return false;
        }
        
        // If constrained does not match
        if (prompt.isConstrained() != constrained) {
            return false;
        }
        
        // if isIndexAware does not match
        if (prompt.isIndexAware() != indexAware) {
            return false;
        }
        return true; // if all the properties match then return true
   }   
    
    /**
     * Null becomes an empty string. Otherwise the text is trimmed, then one surrounding pair of
     * single quotes is removed, e.g. " 'Mono' " becomes "Mono" and "''x''" becomes "'x'".
     */
    public static String trimQuotesFromExpression(String expression)
    {
        if(expression==null)
        {
            return "";
        }
        else
        {
            String trimmedExpression=expression.trim();
            int trimmedExpressionLength=trimmedExpression.length();
            // Requiring at least two characters keeps a lone "'" from counting as both the opening
            // and the closing quote; it is returned unchanged.
            if(trimmedExpressionLength >1)
            {
                if(trimmedExpression.charAt(0)=='\'' && trimmedExpression.charAt(trimmedExpressionLength-1)=='\'')
                {
                    trimmedExpression=trimmedExpression.substring(1,trimmedExpressionLength-1);
                }
            }
            return trimmedExpression;
        }
    }    

}
