/*
 * Builds double-quoted SQL identifiers and works out the authoring data type of a mapping formula
 * with a SQL analyze service. For a formula, getMappingFormulaDataType first asks the service for
 * placeholder metadata describing the columns the formula references. It then sets each column's
 * type by looking that column up through its table alias in the mapping view, converting the
 * authoring type to an analyzer type int. Next it asks the service for the return type and maps
 * that back into the authoring model. The service is one static instance shared by every method,
 * chosen when the class loads. Analyzer exceptions are always rewrapped as PublisherException.
 */
package com.sap.datafederator.publisher.util;

import com.sap.datafederator.analyzer.ColumnMetaData;
import com.sap.datafederator.analyzer.ExpressionMetaData;
import com.sap.datafederator.analyzer.SQLAnalyzeException;
import com.sap.datafederator.analyzer.SQLAnalyzeInstanceFactory;
import com.sap.datafederator.analyzer.SQLAnalyzeService;
import com.sap.datafederator.consumption.InputStatus;
import com.sap.datafederator.designerV3.commons.ModelHelper;
import com.sap.datafederator.designerV3.model.InputColumnType;
import com.sap.datafederator.designerV3.model.Type;
import com.sap.datafederator.designerV3.model.basetable.view.MappingInput;
import com.sap.datafederator.designerV3.model.basetable.view.MappingInputAlias;
import com.sap.datafederator.designerV3.model.basetable.view.MappingView;
import com.sap.datafederator.designerV3.model.basetable.view.View;
import com.sap.datafederator.designerV3.model.basetable.view.ViewColumn;
import com.sap.datafederator.designerV3.model.formula.MappingFormula;
import com.sap.datafederator.publisher.Activator;
import com.sap.datafederator.publisher.PublisherException;

import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helper class for the Publisher
 */
public class PublisherHelper {
  /**
   * Catalog and schema are optional and are each quoted and followed by a dot, while tableName
   * must be non-null because escaping calls replaceAll on it. Example: catalog c, schema null and
   * table t give "c"."t".
   */
  public static String getQualifiedTableName(String catalog, String schema, String tableName) {

    StringBuffer sb = new StringBuffer();
    if (catalog != null) {
      sb.append(IDENTIFIER_QUOTE_STRING);
      sb.append(getEscapedIdentifier(catalog));
      sb.append(IDENTIFIER_QUOTE_STRING);
      sb.append(CATALOG_QUALIFIER);
    }

    if (schema != null) {
      sb.append(IDENTIFIER_QUOTE_STRING);
      sb.append(getEscapedIdentifier(schema));
      sb.append(IDENTIFIER_QUOTE_STRING);
      sb.append(CATALOG_QUALIFIER);
    }

    sb.append(IDENTIFIER_QUOTE_STRING);
    sb.append(getEscapedIdentifier(tableName));
    sb.append(IDENTIFIER_QUOTE_STRING);

    return sb.toString();
  }


  public static String getQualifiedViewName(String viewName) {
    return getQualifiedIdentifier(viewName);
  }


  public static String getQualifiedColumnName(String columnName) {
    return getQualifiedIdentifier(columnName);
  }


  public static boolean containsAggregateFunction(String formula) throws PublisherException {
    try {
      return service.containsAggregation(formula);
    } catch (SQLAnalyzeException e) {
      throw PublisherException.propagateException(e);
    }
  }


  /**
   * Joins the two names with a slash, so fv and mv give fv/mv.
   */
  public static String getAbsoluteMappingViewName(String federationViewName, String mappingViewName) {
    return federationViewName + SEPARATOR + mappingViewName;
  }


  /**
   * Anything other than MANDATORY or OPTIONAL falls back to FREE.
   */
  public static InputStatus getInputColumStatus(InputColumnType input) {
    switch (input) {
      case MANDATORY:
        return InputStatus.MANDATORY;

      case OPTIONAL:
        return InputStatus.OPTIONAL;

      default:
        return InputStatus.FREE;
    }
  }


  /**
   * Columns of mapping input views are rejected. A column without a formula is typed NULL, and the
   * analyzer is not called for it.
   */
  public static Type getMappingFormulaDataType(ViewColumn column) throws PublisherException {
    final View<?> authoringView = column.getView();

    if (authoringView instanceof MappingInput) {
      throw PublisherException.inconsistentAuthoringModel();
    }

    final MappingView view = (MappingView) authoringView;
    final MappingFormula mappingFormula = column.getFormula();
    if (mappingFormula == null) {
      return Type.NULL;
    }

    final String formula = mappingFormula.getFormula();
    final ExpressionMetaData expressionMetaData = getCompletedExpressionMetaData(view, formula);

    com.sap.datafederator.analyzer.tree.Type dfServicesDataType = null;
    try {
      dfServicesDataType = service.getReturnType(formula, expressionMetaData);
    } catch (SQLAnalyzeException e) {
      throw PublisherException.propagateException(e);
    }

    return DataTypeMapping.getAuthoringDataType(dfServicesDataType);
  }


  /**
   * Wraps one name in double quotes after escaping any quotes inside it. Example: ab"c becomes
   * "ab\"c".
   */
  private static String getQualifiedIdentifier(String name) {
    StringBuffer sb = new StringBuffer();

    sb.append(IDENTIFIER_QUOTE_STRING);
    sb.append(getEscapedIdentifier(name));
    sb.append(IDENTIFIER_QUOTE_STRING);

    return sb.toString();
  }


  /**
   * Picks the escaping style from ESCAPE_CHARACTER. A null value doubles each quote, a non-empty
   * value prefixes each quote with it, and an empty value leaves the text unchanged. With the
   * current backslash, the middle branch runs.
   */
  private static String getEscapedIdentifier(String identifier) {
    final String escapedIdentifier;

    if (ESCAPE_CHARACTER == null) {
      escapedIdentifier = identifier.replaceAll(Pattern.quote(IDENTIFIER_QUOTE_STRING), IDENTIFIER_QUOTE_STRING
        + IDENTIFIER_QUOTE_STRING);
    } else if (ESCAPE_CHARACTER.length() > 0) {
      // Pattern.quote makes the quote match literally, and quoteReplacement stops replaceAll from
      // treating the backslash as an escape in the replacement text.
      escapedIdentifier = identifier.replaceAll(Pattern.quote(IDENTIFIER_QUOTE_STRING),
        Matcher.quoteReplacement(ESCAPE_CHARACTER + IDENTIFIER_QUOTE_STRING));
    } else {
      escapedIdentifier = identifier;
    }

    return escapedIdentifier;
  }


  /**
   * Returns the analyzer's placeholder metadata with each referenced column's type filled in. A
   * null placeholder is returned as is and passed on to getReturnType.
   */
  private static ExpressionMetaData getCompletedExpressionMetaData(MappingView authoringView, String formula)
    throws PublisherException {
    ExpressionMetaData expressionMetaData = null;
    try {
      expressionMetaData = service.getMetaDataPlaceHolder(formula);
    } catch (SQLAnalyzeException e) {
      throw PublisherException.propagateException(e);
    }

    if (expressionMetaData != null) {
      final Iterable<ColumnMetaData> columnMetaDataIterable = expressionMetaData.getColumnMetaDataIterator();
      final Iterator<ColumnMetaData> columnMetaDataIterator = columnMetaDataIterable.iterator();
      while (columnMetaDataIterator.hasNext()) {
        final ColumnMetaData columnMetaData = columnMetaDataIterator.next();
        // A failure on any single column aborts the whole formula with inconsistentAuthoringModel.
        final Type authoringDataType = getViewColumnType(authoringView, columnMetaData);
        final com.sap.datafederator.analyzer.tree.Type dfServicesDataType = DataTypeMapping.getDFServicesDataType(authoringDataType);
        columnMetaData.setType(dfServicesDataType.getTypeAsInt());
      }
    }

    return expressionMetaData;
  }


  /**
   * Resolves a column reference in three steps: the alias to a mapping input, the input to its
   * view, and the column name within that view. A missing link at any step is reported as an
   * inconsistent authoring model.
   */
  private static Type getViewColumnType(MappingView authoringView, ColumnMetaData columnMetadata)
    throws PublisherException {
    final String alias = columnMetadata.getId().getTableAlias();
    final String columnName = columnMetadata.getId().getColumnName();

    final MappingInputAlias input = authoringView.getMappingInputAlias(alias);
    if (input == null) {
      throw PublisherException.inconsistentAuthoringModel();
    }

    final View<?> view = input.getView();
    if (view == null) {
      throw PublisherException.inconsistentAuthoringModel();
    }

    final ViewColumn column = ModelHelper.getColumnByName(view, columnName);
    if (column == null) {
      throw PublisherException.inconsistentAuthoringModel();
    }

    return column.getType();
  }


  /**
   * Uses the activator's shared service when Activator.getDefault() returns one, and otherwise
   * creates a standalone instance from the factory.
   */
  private static SQLAnalyzeService getSQLAnalyzeService() {
    SQLAnalyzeService service = null;
    if (Activator.getDefault() == null) {
      service = SQLAnalyzeInstanceFactory.createInstance();
    } else {
      service = Activator.getDefault().getSqlAnalyseService();
    }
    return service;
  }

  private static final String IDENTIFIER_QUOTE_STRING = "\"";
  private static final String CATALOG_QUALIFIER = ".";
  private static final String ESCAPE_CHARACTER = "\\";
  private static final String SEPARATOR = "/";
  /**
   * Set during class initialization, so this lookup runs once, before any helper method executes.
   */
  private static SQLAnalyzeService service = getSQLAnalyzeService();
}
