package com.torvevia.mds.services.relational.internal;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.parser.decoder.DataFoundationSQLDecoder;
import com.torvevia.mds.services.relational.DerivedTableError;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.Severity;
import com.sap.tools.commons.status.SimpleStatus;
import com.sap.tools.commons.status.Status;
import com.sap.tools.commons.status.StatusHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * The tools to transform an SQL string with SAP BO Derived Table specific tokens.
 * 
 */

public class DerivedTableSQLHelper
{

  /*
   * Keywords which can be used in a derived table SQL definition in order to use another derived table in the definition.
   */
  private final static String DT_CONSTRUCT_PREFIX = "@DerivedTable";
  /**
   * The column keyword is only written back in place of the #DerivedColumn# marker; parsing looks
   * for the form with "(".
   */
  private final static String DT_COL_CONSTRUCT_PREFIX = "@DerivedColumn";
  private final static String DT_CONSTRUCT = "@DerivedTable(";
  private final static String DT_COL_CONSTRUCT = "@DerivedColumn(";

  /*
   * Keywords used by BOM to preserve @DerivedTable and @DerivedColumn information after display and tokenized SQL creation
   */
  private final static String DT_CONSTRUCT_REPLACEMENT = "#DerivedTable#";
  private final static String DT_COL_CONSTRUCT_REPLACEMENT = "#DerivedColumn#";

  /*
   * Pattern of BOM's @DerivedTable and @DerivedColumn replacement
   */
  private final static String DT_CONSTRUCT_REPLACEMENT_PATTERN = "#DerivedTable#(%s)";
  private final static String DT_COL_CONSTRUCT_REPLACEMENT_PATTERN = "#DerivedColumn#(%s)";

  /*
   * Error values
   */
  private final static String UNKNOWN_TABLE_UUID = "#UNKNOWN_TABLE_UUID#";
  private final static String UNKNOWN_TABLE_NAME = "#UNKNOWN_TABLE_NAME#";
  private final static String CIRCULAR_REFERENCE = "#CIRCULAR_REFERENCE#";
  private final static String UNKNOWN_ERROR = "#UNKNOWN_ERROR#";

  /**
   * Checked against a counter that is shared by the whole walk and only ever incremented. It
   * bounds the total number of nested constructs visited, not only the depth of one chain.
   */
  private final static int MAX_NESTED_LEVEL = 100;
  
  /*
   * Characters used in derived table syntax
   */
  private final static char OPEN_PARENTHESIS = '(';
  private final static char CLOSE_PARENTHESIS = ')';

  /*
   * Simple structure to handle information of @DerivedTable construct
   */
  private static class ConstructInfo
  {
    // expression contained in the parenthesis of a construct
    public String constructExpression = null;
    // derived table concerned by construct
    public DerivedTable derivedTable = null;
  };
  
  /*
   * Simple structure to compute nested level
   */
  private static class NestedLevel
  {
    /**
     * Mutable holder, so every recursive call updates the same counter.
     */
    public int level = 0;
  }

  /**
   * Transform the displaySQL to a tokenized SQL. In the tokenized SQL, the Derived Table are referred with their unique ID and not with their name. This
   * make the file independent of the evolution of the names of the table. But the tokenized SQL is not user-readable.
   * 
   * @param displaySQL the display SQL
   * @param dataFoundation the Data Foundation which contains the Derived Table
   * @return the tokenized SQL
   */

  public static String getDerivedTableTokenizedSQL(String displaySQL, DataFoundation dataFoundation)
  {
    // Names found in @DerivedTable(...) constructs. They are scanned for again below as plain
    // Table.column references.
    List<String> dodTablesNames = new ArrayList<String>();
    //Search for @DerivedTable(...)
    //In order to manage case insensitive search or replace
    String upperDisplaySQL = displaySQL;
    // Searching is done on an upper-cased copy so the keyword matches in any case. Positions found
    // there are used on displaySQL, so both strings are edited in step.
    upperDisplaySQL = toUpperCaseKeepingLength(upperDisplaySQL);
    String upperPrefix = DT_CONSTRUCT_PREFIX.toUpperCase(Locale.ENGLISH);
    int startPos = upperDisplaySQL.indexOf(upperPrefix);
    while (startPos != -1)
    {
      int size = upperDisplaySQL.length();
      int endPos = startPos + upperPrefix.length();
      int startName = endPos;

      //Skip white space
      while (endPos < size && Character.isWhitespace(displaySQL.charAt(endPos)))
      {
        ++endPos;
      }
      //End of SQL
      if (endPos >= size)
      {
        //Syntax error: see null as return value as a syntax error
        return null;
      }
      //Must have open parenthesis
      if (displaySQL.charAt(endPos) != OPEN_PARENTHESIS)
      {
        //Syntax error
        return null;
      }
      ++endPos;
      startName = endPos;
      //Search for close parenthesis
      for (; endPos < size && displaySQL.charAt(endPos) != CLOSE_PARENTHESIS; ++endPos);
      if (endPos >= size || displaySQL.charAt(endPos) != CLOSE_PARENTHESIS)
      {
        //Syntax error
        return null;
      }
      ++endPos;
      //Extract DerivedTable name
      StringBuffer derivedTableName = new StringBuffer();
      //Skipping white space
      int pos = startName;
      for (; pos < size && Character.isWhitespace(displaySQL.charAt(pos)); ++pos)
      {
      }
      //The name of the table is surrounded by quote, this is useful to have special character in the derived table name, if the name as space, you need
      // to surround it
      if (pos < size && displaySQL.charAt(pos) == '"')
      {
        ++pos;
        for (; pos < size && displaySQL.charAt(pos) != '"'; ++pos)
        {
          derivedTableName.append(displaySQL.charAt(pos));
        }
        // Reaching the end means no closing quote was found.
        if (pos == size)
        {
          //If there is no closing quote a syntax error occurs
          return null;
        }
      }
      else
      //The name of the table is free of quote
      {
        // An unquoted name stops at the first character that is not a Java identifier part.
        for (; pos < size && Character.isJavaIdentifierPart(displaySQL.charAt(pos)); ++pos)
        {
          derivedTableName.append(displaySQL.charAt(pos));
        }
        if (pos == size)
        {
          //A the end of the SQL expression, this mean that there is no more SQL string
          return null;
        }
      }
      //Get the corresponding Derived Table ID
      CharSequence tableId = getDerivedTableId(dataFoundation, derivedTableName.toString());
      //Unknown (supposed to be deleted) Derived Table, the reference is compromised
      if (tableId == null || tableId.equals(UNKNOWN_TABLE_UUID))
      {
        return null;
      }
      //Replace the Derived Table Name/Quote by the Derived Table ID inside the tokenised SQL string
      upperDisplaySQL = upperDisplaySQL.replace(upperDisplaySQL.subSequence(startPos, endPos), String.format(DT_CONSTRUCT_REPLACEMENT_PATTERN, tableId));
      displaySQL = displaySQL.replace(displaySQL.subSequence(startPos, endPos), String.format(DT_CONSTRUCT_REPLACEMENT_PATTERN, tableId));
      //We now search for the next occurence of @DerivedTable(...)
      dodTablesNames.add(derivedTableName.toString());
      // The search restarts from the start; already rewritten constructs cannot match again.
      startPos = upperDisplaySQL.indexOf(upperPrefix);
    }
    //search for plain @DerivedColumn
    //Iterate over the Derived Tables names
    for (int i = 0; i < dodTablesNames.size(); i++)
    {
      //Search for the first occurence of the Derived Table's name
      startPos = displaySQL.indexOf(dodTablesNames.get(i));
      while (startPos != -1)
      {
        int endPos = startPos + dodTablesNames.get(i).length();
        //Check that what follows is a dot, or a closing delimiter then a dot, in order to ensure that there is a column following
        if (endPos < displaySQL.length() && (displaySQL.charAt(endPos) == '.'
          || !Character.isJavaIdentifierPart(displaySQL.charAt(endPos)) && displaySQL.startsWith(".", endPos + 1)))
        {
          //On effectue le remplacement
          displaySQL = displaySQL.substring(0, startPos)
            + String.format(DT_COL_CONSTRUCT_REPLACEMENT_PATTERN, getDerivedTableId(dataFoundation, dodTablesNames.get(i))) + displaySQL.substring(endPos);
          //Search the next occurence
          startPos = displaySQL.indexOf(dodTablesNames.get(i), endPos + DT_COL_CONSTRUCT_REPLACEMENT_PATTERN.length());
        }
        else
        {
          //Search the next occurence
          startPos = displaySQL.indexOf(dodTablesNames.get(i), endPos);
        }
      }
    }
    //Replace #DerivedColumn# with @DerivedColumn
    displaySQL = displaySQL.replaceAll(DT_COL_CONSTRUCT_REPLACEMENT, DT_COL_CONSTRUCT_PREFIX);
    //Replace #DerivedTable# with @DerivedTable
    displaySQL = displaySQL.replaceAll(DT_CONSTRUCT_REPLACEMENT, DT_CONSTRUCT_PREFIX);
    return displaySQL;
  }

  /**
   * Transform the tokenized SQL to the executable SQL by replacing all the Derived Table ID by the corresponding SQL expression.
   * 
   * @param tokenizedSQL the tokenized SQL
   * @param dataFoundation the Data Foundation which contains the Derived Table
   * @param solver the solver which has the tables and the connections
   * @return the executable SQL, <i>e.g.</i> run the SQL against relational connection
   */

  public static String getDerivedTableExpandedSQL(String tokenizedSQL, DataFoundation dataFoundation, IConnectionSolver solver,
    DerivedTableError errorType)
  {
    // The check runs first because expansion re-scans the SQL it inserts from the start. A
    // circular reference would otherwise expand forever.
    IStatus status = checkDerivedTableSQLForCircularReferences(tokenizedSQL, dataFoundation, errorType);
    if (!StatusHelper.isOk(status))
    {
      // On failure the error message is returned in place of SQL; errorType has been set by the
      // check.
      return status.getMessage();
    }
    //Search for @DerivedTable(...)
    //In order to manage case insensitive search or replace
    String upperTokenizedSQL = tokenizedSQL;
    upperTokenizedSQL = toUpperCaseKeepingLength(upperTokenizedSQL);
    String pattern = DT_CONSTRUCT.toUpperCase(Locale.ENGLISH);
    int startPos = upperTokenizedSQL.indexOf(pattern);
    int size = tokenizedSQL.length();
    /*
     * Note we loop twice on tokenizedSQL. The first loop is to find @DerivedTable(...) the second one is to find @DerivedColumn(...)
     */
    for (int i = 0; i < 2; i++)
    {
      while (startPos != -1)
      {
        int endPos = startPos + pattern.length();
        StringBuffer derivedTableUuid = new StringBuffer();
        //Extract the GUID between "@DerivedTable(" and ")"
        for (; endPos < size && tokenizedSQL.charAt(endPos) != CLOSE_PARENTHESIS; ++endPos)
        {
          derivedTableUuid.append(tokenizedSQL.charAt(endPos));
        }
        //This is an extra characters and the end of the tokenised SQL syntax is not respected => only jump over it
        if (endPos < size && tokenizedSQL.charAt(endPos) == CLOSE_PARENTHESIS)
        {
          ++endPos;
        }
        //Replace the GUID inside @DerivedTable(...) by the corresponding SQL expression
        CharSequence sqlReplacement = "";
        if (i == 0)
        {
          //The first loop is to replace @DerivedTable(...)
          sqlReplacement = getDerivedTableSQL(dataFoundation, derivedTableUuid.toString(), solver);
        }
        else
        {
          //The second loop is to replace @DerivedColumn(...)
          sqlReplacement = getDerivedTableName(dataFoundation, derivedTableUuid.toString());
        }
        if (sqlReplacement != null)
        {
          // The inserted SQL is mixed case, so the copy is upper-cased again to keep
          // case-insensitive matching.
          upperTokenizedSQL = upperTokenizedSQL.replace(upperTokenizedSQL.subSequence(startPos, endPos), sqlReplacement);
          upperTokenizedSQL = toUpperCaseKeepingLength(upperTokenizedSQL);
          tokenizedSQL = tokenizedSQL.replace(tokenizedSQL.subSequence(startPos, endPos), sqlReplacement);
          // The SQL grew, so the bound used by the scan loop is refreshed.
          size = tokenizedSQL.length();
        }
        //We now search for the next occurence of @DerivedTable(...) or @DerivedColumn(...)
        startPos = upperTokenizedSQL.indexOf(pattern);
      }
      //At the end of the first loop, search is done for @DerivedColumn(...)
      pattern = DT_COL_CONSTRUCT.toUpperCase(Locale.ENGLISH);
      startPos = upperTokenizedSQL.indexOf(pattern);
    }
    // Catalog resolution runs on the fully expanded text.
    tokenizedSQL = DataFoundationHelper.resolveCatalog(tokenizedSQL, dataFoundation);
    return tokenizedSQL;
  }

  /**
   * Obtain a sql statement from the derived table's tokenized sql
   */
  public static String decodeDerivedTable(DerivedTable derivedTable, DataFoundation dafe, Collection<DerivedTable> nestedNativeDerivedTables,
    IConnectionSolver solver, DerivedTableError error)
  {
    // Decides below whether nested derived tables are inlined or referenced by name.
    boolean currentDerivedTableIsNative = isNative(derivedTable);

    String tokenizedSQL = derivedTable.getExpression();

    IStatus status = checkDerivedTableSQLForCircularReferences(tokenizedSQL, dafe, error);
    if (!StatusHelper.isOk(status))
    {
      // The error is reported as a marker string returned in place of SQL. A cross reference and
      // too many nested levels both map to the circular marker.
      if (error.errorType == DerivedTableError.ErrorType.BadReference)
      {
        return UNKNOWN_TABLE_UUID;
      }
      if (error.errorType == DerivedTableError.ErrorType.CrossReference)
      {
        return CIRCULAR_REFERENCE;
      }
      if (error.errorType == DerivedTableError.ErrorType.TooManyNestedLevel)
      {
        return CIRCULAR_REFERENCE;
      }
      return UNKNOWN_ERROR;
    }
    //Search for @DerivedTable(...)
    //In order to manage case insensitive search or replace
    String upperTokenizedSQL = tokenizedSQL;
    upperTokenizedSQL = toUpperCaseKeepingLength(upperTokenizedSQL);
    String pattern = DT_CONSTRUCT.toUpperCase(Locale.ENGLISH);
    int startPos = upperTokenizedSQL.indexOf(pattern);
    /*
     * Note we loop twice on tokenizedSQL. The first loop is to find @DerivedTable(...) the second one is to find @DerivedColumn(...)
     */
    for (int i = 0; i < 2; i++)
    {
      while (startPos != -1)
      {
        int endPos = startPos + pattern.length();
        StringBuffer derivedTableUuid = new StringBuffer();
        //Extract the GUID between "@DerivedTable(" and ")"
        for (; tokenizedSQL.charAt(endPos) != CLOSE_PARENTHESIS; ++endPos)
        {
          derivedTableUuid.append(tokenizedSQL.charAt(endPos));
        }
        //This is an extra characters and the end of the tokenised SQL syntax is not respected => only jump over it
        if (tokenizedSQL.charAt(endPos) == CLOSE_PARENTHESIS)
        {
          ++endPos;
        }
        //Replace the GUID inside @DerivedTable(...) by the corresponding SQL expression
        CharSequence sqlReplacement = "";
        if (i == 0)
        {
          //The first loop is to replace @DerivedTable(...)
          //If current table is native, expand it; else expand it if nested table is not native
          if (currentDerivedTableIsNative)
          {
            sqlReplacement = getDerivedTableSQL(dafe, derivedTableUuid.toString(), solver);
          }
          else
          {
            DerivedTable nestedDerivedTable = (DerivedTable) DataFoundationHelper.getTableByIdentifier(dafe, derivedTableUuid.toString());
            if (nestedDerivedTable == null)
            { // case that nestdDerivedTable already be deleted
              // The partly decoded SQL is dropped and only the marker is returned.
              return UNKNOWN_TABLE_UUID;
            }
            if (isNative(nestedDerivedTable))
            {
              // Filled as a side effect for the caller.
              nestedNativeDerivedTables.add(nestedDerivedTable);
              //if a derivedtable is native, its sql expression is the derivedtable's name
              sqlReplacement = getDerivedTableName(dafe, derivedTableUuid.toString());
            }
            else
            {
              sqlReplacement = getDerivedTableSQL(dafe, derivedTableUuid.toString(), solver);
            }

          }

        }
        else
        {
          //The second loop is to replace @DerivedColumn(...)
          sqlReplacement = getDerivedTableName(dafe, derivedTableUuid.toString());
        }
        if (sqlReplacement != null)
        {
          upperTokenizedSQL = upperTokenizedSQL.replace(upperTokenizedSQL.subSequence(startPos, endPos), sqlReplacement);
          upperTokenizedSQL = toUpperCaseKeepingLength(upperTokenizedSQL);
          tokenizedSQL = tokenizedSQL.replace(tokenizedSQL.subSequence(startPos, endPos), sqlReplacement);
        }
        //We now search for the next occurence of @DerivedTable(...) or @DerivedColumn(...)
        startPos = upperTokenizedSQL.indexOf(pattern);
      }
      //At the end of the first loop, search is done for @DerivedColumn(...)
      pattern = DT_COL_CONSTRUCT.toUpperCase(Locale.ENGLISH);
      startPos = upperTokenizedSQL.indexOf(pattern);
    }
    return tokenizedSQL;
  }

  /**
   * A derived table is native when its own data source differs from the data foundation's data
   * source.
   */
  public static boolean isNative(DerivedTable dt)
  {
    DataSource dafeDs = dt.getDataFoundation().getDataSource();
    DataSource dsOfDt = dt.getDataSource();
    if (dafeDs.equals(dsOfDt))
    {
      return false;
    }
    else
    {
      return true;
    }
  }

  /**
   * Transform the tokenized SQL to a display SQL where each GUID constructor is replaced by a Display String.
   * 
   * @param tokenizedSQL the tokenized SQL
   * @param dataFoundation the Data Foundation which contains the Derived Table
   * @return the display SQL, <i>e.g.</i> shown to the end user
   */

  public static String getDerivedTableDisplaySQL(String tokenizedSQL, DataFoundation dataFoundation, IConnectionSolver solver)
  {
    // Null input gives an empty string, never null.
    if (tokenizedSQL == null)
    {
      return "";
    }
    String pattern = DT_CONSTRUCT;
    pattern = pattern.toUpperCase(Locale.ENGLISH);

    String upperTokenizedSQL = tokenizedSQL;
    upperTokenizedSQL = toUpperCaseKeepingLength(upperTokenizedSQL);

    String replacement_pattern = DT_CONSTRUCT_REPLACEMENT_PATTERN;
    // Pass 0 turns table constructs into #DerivedTable#(protected name); pass 1 turns column
    // constructs into the bare business name.
    for (int i = 0; i < 2; i++)
    {
      int startPos = upperTokenizedSQL.indexOf(pattern);
      while (startPos != -1)
      {
        int endPos = startPos + pattern.length();
        StringBuffer derivedTableUuid = new StringBuffer();
        for (; tokenizedSQL.charAt(endPos) != CLOSE_PARENTHESIS; ++endPos)
        {
          derivedTableUuid.append(tokenizedSQL.charAt(endPos));
        }
        if (tokenizedSQL.charAt(endPos) == CLOSE_PARENTHESIS)
        {
          ++endPos;
        }
        /*
         * Generate a decoder
         */
        DataFoundationSQLDecoder decoder = new DataFoundationSQLDecoder(dataFoundation, solver, null);
        StringBuilder stringBuilder = new StringBuilder();
        String replaced;
        CharSequence sqlReplacement = "";
        // For an unknown id the protected name stays empty, giving "#DerivedTable#()" in pass 0
        // and an empty string in pass 1.
        DerivedTable derivedTable = getDerivedTable(dataFoundation, derivedTableUuid.toString());
        if (derivedTable != null)
        {
          sqlReplacement = derivedTable.getBusinessName();
          /*
           * The derivedTable's name is decoded and protected if possible.
           */
          decoder.decodeAndProtectIfNeededSingleName(stringBuilder, derivedTable);
        }
        replaced = String.format(replacement_pattern, stringBuilder.toString());

        // Column references use the business name as is, without decoding or protection.
        if (i == 1)
        {
          replaced = sqlReplacement.toString();
        }
        tokenizedSQL = tokenizedSQL.replace(tokenizedSQL.subSequence(startPos, endPos), replaced);
        // The mixed-case marker cannot match the upper-cased keyword, so the next search skips it.
        upperTokenizedSQL = upperTokenizedSQL.replace(upperTokenizedSQL.subSequence(startPos, endPos), replaced);
        //We now search for the next occurence of @DerivedTable(...)
        startPos = upperTokenizedSQL.indexOf(pattern);
      }
      pattern = DT_COL_CONSTRUCT;
      pattern = pattern.toUpperCase(Locale.ENGLISH);

      replacement_pattern = DT_COL_CONSTRUCT_REPLACEMENT_PATTERN;
    }
    //Replace #DerivedTable# with @DerivedTable
    tokenizedSQL = tokenizedSQL.replaceAll(DT_CONSTRUCT_REPLACEMENT, DT_CONSTRUCT_PREFIX);
    return tokenizedSQL;
  }

  /**
   * Check that the tokenized SQL doesn't contains any circular reference. No guarantee of the validity of the SQL.
   * 
   * @return a Status, OK if everything is OK, or an Error is there is a circular reference
   */
  public static IStatus checkDerivedTableSQLForCircularReferences(String tokenizedSQL, DataFoundation dataFoundation)
  {
    // Each top-level check starts with an empty path and a zero counter.
    return checkDerivedTableSQLForCircularReferences(tokenizedSQL, new ArrayList<DerivedTable>(), dataFoundation, new NestedLevel());
  }

  public static IStatus checkDerivedTableSQLForCircularReferences(String tokenizedSQL, DataFoundation dataFoundation, DerivedTableError error)
  {
    return checkDerivedTableSQLForCircularReferences(tokenizedSQL, new ArrayList<DerivedTable>(), dataFoundation, new NestedLevel(), error);
  }

  private static IStatus checkDerivedTableSQLForCircularReferences(String tokenizedSQL, List<DerivedTable> scannedTables,
    DataFoundation dataFoundation, NestedLevel nestedLevel)
  {
    DerivedTableError error = new DerivedTableError();
    return checkDerivedTableSQLForCircularReferences(tokenizedSQL, scannedTables, dataFoundation, nestedLevel, error);
  }

  /**
   * Depth-first walk over the derived tables referenced by the SQL. The first problem found is
   * returned, and its kind and parameter are recorded in error.
   */
  private static IStatus checkDerivedTableSQLForCircularReferences(String tokenizedSQL, List<DerivedTable> scannedTables,
    DataFoundation dataFoundation, NestedLevel nestedLevel, DerivedTableError error)
  {
    IStatus result;
    List<ConstructInfo> constructInfos = extractConstruct(tokenizedSQL, dataFoundation);
    for (ConstructInfo constructInfo : constructInfos)
    {
      // The limit is checked before each construct, so once the counter passes 100 the next
      // construct fails.
      if (nestedLevel.level > MAX_NESTED_LEVEL)
      {
        error.errorType = DerivedTableError.ErrorType.TooManyNestedLevel;
        return createError("The derived table is not valid. You cannot have more than 100 levels of nested derived tables, or there is a loop between nested tables.");
      }
      //Ignore unresolved constructs for check
      if (constructInfo == null)
      {
        continue;
      }
      // Unknown identifier: the message is the full construct text, e.g. "@DerivedTable(abc)".
      if (constructInfo.derivedTable == null)
      {
        error.errorType = DerivedTableError.ErrorType.BadReference;
        error.parameter = constructInfo.constructExpression;
        return createError(constructInfo.constructExpression);
      }
      //If the table is already present in the parent reference list, there is a circularity
      if (scannedTables.contains(constructInfo.derivedTable))
      {
        error.errorType = DerivedTableError.ErrorType.CrossReference;
        error.parameter = constructInfo.derivedTable.getBusinessName();
        return createError(String.format(
          "Circular definition found in derived table '%s'", error.parameter));
      }
      // The path for the child is the current table followed by its ancestors.
      List<DerivedTable> scannedTablesCopy = new ArrayList<DerivedTable>();
      scannedTablesCopy.add(constructInfo.derivedTable);

      nestedLevel.level++;
      //Continue the search to retrived table
      scannedTablesCopy.addAll(scannedTables);
      result =
        checkDerivedTableSQLForCircularReferences(constructInfo.derivedTable.getExpression(), scannedTablesCopy, dataFoundation, nestedLevel, error);
      if (result == null)
      {
        //Ignore result but remove internal retrieved table
        scannedTables.remove(constructInfo.derivedTable);
      }
      else if (!StatusHelper.isOk(result))
      {
        //If there is an error return it
        return result;
      }
    }
    return Status.OK;
  }

  private static List<ConstructInfo> extractConstruct(String tokenizedSQL, DataFoundation dataFoundation)
  {
    List<ConstructInfo> constructInfos = new ArrayList<ConstructInfo>();
    // Upper-cased search, as when expanding, so that every construct expanded is checked.
    String pattern = DT_CONSTRUCT.toUpperCase(Locale.ENGLISH);
    int startPos = toUpperCaseKeepingLength(tokenizedSQL).indexOf(pattern);
    while (startPos != -1)
    {
      int size = tokenizedSQL.length();
      if (startPos != -1)
      {
        ConstructInfo constructInfo = new ConstructInfo();
        int endPos = startPos + DT_CONSTRUCT.length();
        StringBuffer derivedTableUuid = new StringBuffer();
        for (; endPos < size && tokenizedSQL.charAt(endPos) != CLOSE_PARENTHESIS; ++endPos)
        {
          derivedTableUuid.append(tokenizedSQL.charAt(endPos));
        }
        //Constructor must be correctly ended
        if (endPos != size)
        {
          // Includes the closing ")".
          constructInfo.constructExpression = tokenizedSQL.substring(startPos, endPos + 1);
          constructInfo.derivedTable = getDerivedTableFromUuid(derivedTableUuid.toString(), dataFoundation);
          if (!constructInfos.contains(constructInfo))
          {
            constructInfos.add(constructInfo);
          }
          // Drop the consumed text so the next search starts after this construct.
          tokenizedSQL = tokenizedSQL.substring(endPos + 1);
          startPos = toUpperCaseKeepingLength(tokenizedSQL).indexOf(pattern);
        }
        else
        {
          //Unterminated construct: nothing more to extract
          break;
        }
      }
    }
    return constructInfos;
  }

  /**
   * Exact, case-sensitive identifier match; the first match wins, null if none.
   */
  private static DerivedTable getDerivedTableFromUuid(String uuid, DataFoundation dataFoundation)
  {
    for (DerivedTable derivedTable : getFilteredList(dataFoundation.getTables(), DerivedTable.class))
    {
      if (derivedTable.getIdentifier().compareTo(uuid) == 0)
      {
        return derivedTable;
      }
    }
    return null;
  }

  /**
   * Looks up by business name, exact and case-sensitive. It returns the UNKNOWN_TABLE_UUID marker,
   * never null, when nothing matches.
   */
  private static CharSequence getDerivedTableId(DataFoundation dataFoundation, String candidate)
  {
    List<DerivedTable> derivedTables = getFilteredList(dataFoundation.getTables(), DerivedTable.class);
    for (DerivedTable derivedTable : derivedTables)
    {
      if (derivedTable.getBusinessName().compareTo(candidate) == 0)
      {
        return derivedTable.getIdentifier();
      }
    }
    return UNKNOWN_TABLE_UUID;
  }

  /**
   * Returns the UNKNOWN_TABLE_NAME marker when the identifier is unknown, so expanded SQL carries
   * the marker instead of failing.
   */
  private static CharSequence getDerivedTableName(DataFoundation dataFoundation, String candidate)
  {
    List<DerivedTable> derivedTables = getFilteredList(dataFoundation.getTables(), DerivedTable.class);
    for (DerivedTable derivedTable : derivedTables)
    {
      if (derivedTable.getIdentifier().compareTo(candidate) == 0)
      {
        return derivedTable.getBusinessName();
      }
    }
    return UNKNOWN_TABLE_NAME;
  }

  private static DerivedTable getDerivedTable(DataFoundation dataFoundation, String candidate)
  {
    List<DerivedTable> derivedTables = getFilteredList(dataFoundation.getTables(), DerivedTable.class);
    for (DerivedTable derivedTable : derivedTables)
    {
      if (derivedTable.getIdentifier().compareTo(candidate) == 0)
      {
        return derivedTable;
      }
    }
    return null;
  }

  /**
   * Null when the identifier is unknown. Callers then leave the construct text unchanged.
   */
  private static CharSequence getDerivedTableSQL(DataFoundation dataFoundation, String derivedTableId, IConnectionSolver solver)
  {
    List<DerivedTable> derivedTables = getFilteredList(dataFoundation.getTables(), DerivedTable.class);
    for (DerivedTable derivedTable : derivedTables)
    {
      if (derivedTable.getIdentifier().compareTo(derivedTableId) == 0)
      {
        DataFoundationSQLDecoder decoder = new DataFoundationSQLDecoder(dataFoundation, solver, null);
        StringBuilder stringBuilder = new StringBuilder();
        decoder.decodeAndProtectIfNeededSingleName(stringBuilder, derivedTable);
        // Expression in parentheses followed by the decoded table name as alias, e.g. "select a
        // from t" on table Sales gives "(select a from t) Sales" when no protection is applied.
        return OPEN_PARENTHESIS + derivedTable.getExpression() + CLOSE_PARENTHESIS + " " + stringBuilder.toString();
      }
    }
    return null;
  }

  /**
   * Flattens one level: an element that is itself a list contributes its matching members. For
   * example, [dt1, [dt2, t3]] filtered on DerivedTable gives [dt1, dt2]; deeper lists are not
   * entered.
   */
  @SuppressWarnings("unchecked")
  private static <T> List<T> getFilteredList(List<?> objects, Class<T> type)
  {
    List<T> result = new ArrayList<T>();
    for (Object object : objects)
    {
      if (object instanceof List)
      {
        for (Object o : (List<Object>) object)
        {
          if (type.isInstance(o))
          {
            result.add(type.cast(o));
          }
        }
      }
      else
      {
        if (type.isInstance(object))
        {
          result.add(type.cast(object));
        }
      }
    }
    return result;
  }

  private static IStatus createError(String message)
  {
    return new SimpleStatus(Severity.ERROR, null, message);
  }

  private static String toUpperCaseKeepingLength(String text)
  {
    char[] chars = text.toCharArray();
    for (int i = 0; i < chars.length; i++)
    {
      chars[i] = Character.toUpperCase(chars[i]);
    }
    return new String(chars);
  }
}
