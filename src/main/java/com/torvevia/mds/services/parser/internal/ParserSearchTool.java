package com.torvevia.mds.services.parser.internal;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.EntityListHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.parser.SQLParserReferences;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Folder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ParserSearchTool
{
 
     /**
     * Find prompt by name.
     *
     * @param dataFoundation The data foundation.
     * @param sqlReferences  The SQL references used to map Prompt Name and the Prompt guid in the XSQL.
     * @param caseSensitive -<code> true</code> if the search is case sensitive otherwise, <code>false</code>.
     * @param promptName     The name of the prompt to find.
     * @return The prompt if found otherwise, <code>null</code>.
     */
    public static Prompt findPromptByName(DataFoundation dataFoundation, SQLParserReferences sqlReferences, String promptName, boolean caseSensitive)
    {
        // Sources are tried in a fixed order: data foundation prompts, then prompts collected in
        // the SQL references, then prompts built from HANA variables. The first hit wins, so an
        // earlier source hides a same-named prompt in a later one.
        Prompt prompt = EntityListHelper.findByBusinessName(dataFoundation.getPrompts(), promptName, caseSensitive);
        if (prompt != null)
        {
            return prompt;
        }

        // These prompts are compared with String.equals whatever the caseSensitive flag says.
        List<Prompt> listPrompt = sqlReferences.getPrompts();
        for (Prompt currentPrompt : listPrompt)
        {
            if (currentPrompt.getBusinessName().equals(promptName))
                return currentPrompt;
        }

        if (null == prompt) {
            prompt = EntityListHelper.findByBusinessName(DataFoundationHelper.getPrompFromHanaVariables(dataFoundation), promptName, caseSensitive);
        }
        return prompt;
    }
    /**
     * Looks up a prompt in the universe prompts first, then among prompts built from the universe
     * HANA variables; returns null when neither has the name.
     */
    public static Prompt findPromptByName(Universe universe, String promptName, boolean caseSensitive)
    {
        Prompt prompt = EntityListHelper.findByBusinessName(universe.getPrompts(), promptName, caseSensitive);
        
        if (null == prompt) {
            prompt = EntityListHelper.findByBusinessName(UniverseHelper.getPrompFromHanaVariables(universe), promptName, caseSensitive);
        }
        
        if (prompt != null)
        {
            return prompt;
        }
        return null;
    }
    
    /**
     * Searches for a table based on a specified name criteria and multiple optional secondary criteria.
     *
     * @param dataFoundation the data foundation whose tables are searched.
     * @param tableName     the name of the table to search.
     * @param potentialQualifiers the secondary qualifiers of the table (qualifier, owner or source id).
     * @param tableDelimiter the delimiter that may protect the names.
     * @param caseSensitive true if the search is case sensitive.
     * @param checkPotentialQualifiersForAliasAndViews if true, tables that are not SQL tables are only considered
     *                      when no qualifiers are given.
     * @return The <code>Table</code> corresponding to the search criteria, <code>null</code> if none were found.
     */
    public static Table findTableByName(
            DataFoundation dataFoundation,
            String tableName, 
            List<String> potentialQualifiers,
            String tableDelimiter,
            boolean caseSensitive,
            boolean checkPotentialQualifiersForAliasAndViews)
    {
        // SQL tables and other tables are collected apart because any SQL table match wins over
        // every non-SQL match.
        List<SQLTable> candidateSQLTables = new ArrayList<SQLTable>();
        List<Table> candidateTables  = new ArrayList<Table>();
        // An empty name never matches a table.
        if (tableName.length() == 0)
        {
            return null;
        }
        
        List<Table> tables = dataFoundation.getTables();
        // Every table is checked, so all matches are known before a winner is chosen; scan order
        // is the data foundation table order.
        for (Table table : tables)
        {
            if (table instanceof SQLTable)
            {
                // Only name and qualifiers decide a match here; the mono- or multi-source rules
                // are applied inside checkSQLTableName.
                if (checkSQLTableName((SQLTable) table, tableName, potentialQualifiers, tableDelimiter, caseSensitive))
                {
                    candidateSQLTables.add((SQLTable) table);
                }
            }
            else 
            {
                // If the flag checkPotentialQualifiersForAliasAndViews is true, aliases and views
                // are only considered when no qualifiers are given.
                if ( (checkPotentialQualifiersForAliasAndViews &&(potentialQualifiers == null || potentialQualifiers.size() == 0)) || !checkPotentialQualifiersForAliasAndViews)
                {
                    if (equalsPotentiallyProtectedName(table.getBusinessName(), tableName, tableDelimiter, caseSensitive))
                    {
                        candidateTables.add(table);
                    }
                }
            }
        }

        if (!candidateSQLTables.isEmpty())
        {
            // Several SQL tables can share a business name with different owners or qualifiers;
            // the tie is broken by how many qualifiers were given.
            if (candidateSQLTables.size() > 1)
            {
                return getBestTableCandidate(candidateSQLTables, potentialQualifiers);
            }
            
            return candidateSQLTables.get(0);
        }
        
        if (!candidateTables.isEmpty())
        {
            if (candidateTables.size() > 1)
            {
                // Non-SQL ties are not resolved: after the warning, the first match in data
                // foundation order is returned.
                Logger.getAnonymousLogger().log(Level.WARNING, "Ambiguous tables found.");
            }

            return candidateTables.get(0);
        }

        return null;
    }

    /**
     * Looks for the table that best matches a list of possible table candidates passed as a parameter.
     * With no qualifier, a table without owner and qualifier is preferred; with one qualifier, a table
     * having exactly one of owner and qualifier is preferred. Otherwise the first candidate is returned.
     */
    private static Table getBestTableCandidate(List<SQLTable> candidateSQLTables, List<String> potentialQualifiers)
    {
        if (candidateSQLTables == null || candidateSQLTables.size() == 0)
        {
            return null;
        }
        
        // With no qualifier the unqualified table is preferred, e.g. EMP over a table with owner
        // DBO and business name EMP.
        if (potentialQualifiers == null || potentialQualifiers.size() == 0)
        {
            // return the first SQL table having no qualifier or owner. If no such table was found,
            // return the first table in the list.
            for (SQLTable currentSQLTable : candidateSQLTables)
            {
                if (isEmpty(currentSQLTable.getOwner()) && isEmpty(currentSQLTable.getQualifier()))
                {
                    return currentSQLTable;
                }
            }
            
            Logger.getAnonymousLogger().log(Level.WARNING, "ParserSearchTool::getBestTableCandidate : Ambiguous table found : " + candidateSQLTables.get(0).getBusinessName());
            return candidateSQLTables.get(0);
        }
        
        else if (potentialQualifiers.size() == 1)
        {
            // return the first SQL table having an empty owner and non-empty qualifier or viceversa.
            for (SQLTable currentSQLTable : candidateSQLTables)
            {
                if ((isEmpty(currentSQLTable.getOwner()) && !isEmpty(currentSQLTable.getQualifier()))
                    || (isEmpty(currentSQLTable.getQualifier()) && !isEmpty(currentSQLTable.getOwner())))
                {
                    return currentSQLTable;
                }
            }
            
            Logger.getAnonymousLogger().log(Level.WARNING, "ParserSearchTool::getBestTableCandidate : Ambiguous table found : " + candidateSQLTables.get(0).getBusinessName());
            return candidateSQLTables.get(0);
        }
        
        // Two or more qualifiers already pinned the table down in the match step; the first
        // candidate is returned without a warning.
        return candidateSQLTables.get(0);
    }
    
    /**
     * Matches a table of a single-source data foundation. The list size sets the rule: 0 checks
     * the name only, 1 checks owner or qualifier, 2 checks qualifier then owner, and more than 2
     * never matches.
     */
    protected static boolean checkMonoSourceDFSQLTableName(SQLTable table,  String tableName, List<String> ownersAndQualifiers, String tableDelimiter, boolean caseSensitive)
    {
        
        if (!equalsPotentiallyProtectedName(table.getBusinessName(), tableName, tableDelimiter, caseSensitive))
        {
            return false;
        }

        switch(ownersAndQualifiers == null ? 0 : ownersAndQualifiers.size()) {
        case 0:
            return true;
        case 1:
            String potentialOwner = ownersAndQualifiers.get(0);
            
            // The single qualifier may be either the owner or the qualifier of the table.
            if (equalsPotentiallyProtectedName(table.getOwner(), potentialOwner, tableDelimiter, caseSensitive))
            {
                return true;
            }
            else
            {
                String potentialQualifier = ownersAndQualifiers.get(0);
                if(equalsPotentiallyProtectedName(table.getQualifier(), potentialQualifier, tableDelimiter, caseSensitive)){
                    return true;
                }
                
                return false;
            }
        case 2:
            // With two qualifiers the order is fixed: element 0 is compared with the table
            // qualifier, element 1 with the table owner.
            if (!equalsPotentiallyProtectedName(table.getQualifier(), ownersAndQualifiers.get(0), tableDelimiter, caseSensitive))
            {
                return false;
            }

            if (!equalsPotentiallyProtectedName(table.getOwner(), ownersAndQualifiers.get(1), tableDelimiter, caseSensitive))
            {
                return false;
            }
            return true;
        default:
            return false;
        }
    }
 
    /**
     * A null and an empty owner or qualifier are treated the same.
     */
    private static boolean isEmpty(String s)
    {
        return (s == null || s.length() == 0); 
    }
    
    /**
     * Returns <code>true</code> when the table name matches the business name
     * and the potential qualifiers match the table.
     *
     * @param table               The table to verify.
     * @param tableName           The table name to compare.
     * @param potentialQualifiers The secondary qualifiers to compare.
     * @param tableDelimiter      The delimiter that may protect the names.
     * @param caseSensitive       <code>true</code> when the check is case sensitive.
     * @return <code>true</code> if the table matches.
     */
    private static boolean checkSQLTableName(SQLTable table, String tableName, List<String> potentialQualifiers, String tableDelimiter, boolean caseSensitive )
    {
        boolean retVal = false;
        if (!equalsPotentiallyProtectedName(table.getBusinessName(), tableName, tableDelimiter, caseSensitive))
        {
            return false;
        }

        // Mono- and multi-source data foundations read the qualifier list differently, so the
        // table is routed by its data foundation type.
        if (isMsu(table)) 
        {
            retVal = checkMultiSourceDFSQLTableName(table, tableName, potentialQualifiers, tableDelimiter, caseSensitive);
        }
        else 
        {
            retVal = checkMonoSourceDFSQLTableName(table, tableName, potentialQualifiers, tableDelimiter, caseSensitive);
        }
        return retVal;
    }
    
    /**
     * Matches a table of a multi-source data foundation. Only a list of exactly two entries can
     * match: source id, then owner. The table qualifier is not checked, and any other list size
     * returns false.
     */
    protected static boolean checkMultiSourceDFSQLTableName(SQLTable table,  String tableName, List<String> potentialQualifiers, String tableDelimiter, boolean caseSensitive)
    {
        if ((null != potentialQualifiers) && (potentialQualifiers.size() == 2))
        {
            String srcId = potentialQualifiers.get(0);
            // Precondition: the table data source is a DataFederatorDataSource; any other type
            // throws ClassCastException here.
            String srcIdOfTheTable = ((DataFederatorDataSource)table.getDataSource()).getSourceId();
            if (!equalsPotentiallyProtectedName(srcIdOfTheTable, srcId, tableDelimiter, caseSensitive))
            {
                return false;
            }
            if (!equalsPotentiallyProtectedName(table.getOwner(), potentialQualifiers.get(1), tableDelimiter, caseSensitive))
            {
                return false;
            }
            return true;
        }
        else 
        {
            return false;
        }
    }
        
    /**
     * Returns <code>true</code> where the name is equals to the text specified as parameter.
     * The text may be protected, that is enclosed on both sides by the delimiter.
     */
    public static boolean equalsPotentiallyProtectedName(String name, String text, String tableDelimiter, boolean caseSensitive)
    {
        // A null name, such as a table with no owner, never matches; text must not be null.
        if (name == null)
        {
            return false;
        }
        boolean equals = false;
        int nameLenght = name.length();
        int textLenght = text.length();
        // Equal lengths are compared as they are, so text that keeps its delimiters only matches a
        // name that holds them too.
        if (nameLenght == textLenght)
        {
            equals = caseSensitive ? name.equals(text) : name.equalsIgnoreCase(text);
        }
        else
        {
            int delimiterLength = tableDelimiter.length();
            // Delimited text is two delimiters longer than the name. With name EMP and delimiter "
            // the text "EMP" has length 3 + 2*1 = 5 and is stripped to EMP. Only the text side is
            // ever unwrapped.
            if (nameLenght + delimiterLength * 2 == textLenght)
            {
                if (text.startsWith(tableDelimiter) && text.endsWith(tableDelimiter))
                {
                    String undelimitedText = text.substring(delimiterLength, textLenght - delimiterLength);
                    equals = caseSensitive ? name.equals(undelimitedText) : name.equalsIgnoreCase(undelimitedText);
                }
            }
        }
        return equals;
    }

    /**
     * Find a column by name, for a table.
     *
     * @param columnName       The name of the column to get.
     * @param table            The table to search through.
     * @param tableDelimiter   The delimiter that may protect the name.
     * @param caseSensitive    If {@code true}, the search will be case sensitive.
     * @return The column if found, otherwise, {@code  null}.
     */
    public static Column findColumnByName(String columnName, Table table, String tableDelimiter, boolean caseSensitive)
    {
        for (Column column : table.getColumns())
        {
            // Lengths are compared first to skip columns cheaply before building strings.
            int columnNameSize = columnName.length();
            int currentColumnNameSize = column.getBusinessName().length();
            
            // Only names of the same length, or differing by a pair of delimiters, can match.
            if (columnNameSize == currentColumnNameSize ||
                    columnNameSize + 2 == currentColumnNameSize ||
                    columnNameSize == currentColumnNameSize + 2)
            {
                // Cheap case-insensitive pre-filter using the default locale; the exact decision,
                // which honours caseSensitive, is made by equalsPotentiallyProtectedName below.
                StringBuffer columnUpper = new StringBuffer(tableDelimiter);
                columnUpper.append(column.getBusinessName().toUpperCase(Locale.getDefault()));
                columnUpper.append(tableDelimiter);
                if (columnUpper.toString().contains(columnName.toUpperCase(Locale.getDefault())))
                {
                    if (equalsPotentiallyProtectedName(column.getBusinessName(), columnName, tableDelimiter, caseSensitive))
                    {
                        return column;
                    }
                }
            }
        }
        return null;
    }
    
    /**
     * Find a BusinessObject in a business Folder.
     *
     * @param businessFolder         The Folder where to find the BusinessObject.
     * @param businessObjectName     The name of the business object to find.
     * @param caseSensitive          If <Code>true</Code>, the search is case sensitive.
     * @return The business object found or <code>null</code>.
     */
    public static BusinessObject findBusinessObjectByName( Folder businessFolder,String businessObjectName, boolean caseSensitive)
    {
        BusinessObject businessObject = null;
        // Only direct items of the folder are searched, and items that are not BusinessObject are
        // skipped. The first match in item order is returned.
        for (BusinessItem businessItem : businessFolder.getBusinessItems())
        {
            if (businessItem instanceof BusinessObject)
            {
                businessObject = (BusinessObject) businessItem;

                if (caseSensitive)
                {
                    if (businessObject.getBusinessName().equals(businessObjectName))
                    {
                        return businessObject;
                    }
                }
                else
                {
                    if (businessObject.getBusinessName().equalsIgnoreCase(businessObjectName))
                    {
                        return businessObject;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Find a root folder business class in a universe.
     *
     * @param universe           The universe to search in.
     * @param businessFolderName The name of the folder to find.
     * @param caseSensitive      If <Code>true</Code>, the search is case sensitive.
     * @return The folder found or <code>null</code>.
     */
    public static Folder findRootBusinessClassByName(Universe universe,  String businessFolderName, boolean caseSensitive)
    {
        // Only the folders returned by UniverseHelper.getBusinessFolders are searched; the first
        // match in that order wins.
        List<Folder> universeBusinessFolders =  UniverseHelper.getBusinessFolders(universe);
        
        for (Folder businessFolder : universeBusinessFolders)
        {
            if (caseSensitive)
            {
                if (businessFolder.getBusinessName().equals(businessFolderName))
                {
                    return businessFolder;
                }
            }
            else
            {
                if (businessFolder.getBusinessName().equalsIgnoreCase(businessFolderName))
                {
                    return businessFolder;
                }
            }
        }
        return null;
    }

    /**
     * Find a BusinessObject among the attributes of a dimension
     *
     * @param dimension              The dimension where to find the BusinessObject.
     * @param businessObjectName     The name of the business object to find.
     * @param caseSensitive          If <Code>true</Code>, the search is case sensitive.
     * @return The attribute found or <code>null</code>.
     */
    public static BusinessObject findBusinessObjectByName( Dimension dimension,String businessObjectName, boolean caseSensitive)
    {
        // Only the direct attributes of the dimension are searched; the first match in attribute
        // order is returned.
        for (Attribute attribute : dimension.getAttributes())
        {
            if (caseSensitive)
            {
                if (attribute.getBusinessName().equals(businessObjectName))
                {
                    return attribute;
                }
            }
            else
            {
                if (attribute.getBusinessName().equalsIgnoreCase(businessObjectName))
                {
                    return attribute;
                }
            }
        }

        return null;
    }
    /**
     * Returns true if the data foundation of this table is multi-source (data federator), false otherwise.
     *
     * @return true if this table belongs to a multi-source data foundation, false otherwise
     */
    public static boolean isMsu(SQLTable table)
    {
    	// The answer comes from the table data foundation, so every table of one data foundation
    	// gives the same result.
    	boolean retVal = table.getDataFoundation().isDataFederator();
    	
    	return retVal;
    }
    
}
