/*
 * Writes the SQL text of a view from a ViewDefinition into a caller-supplied StringBuilder. The
 * result is a SELECT list, a FROM clause decoded from the definition, an optional alias name and
 * an optional WHERE text. Plain columns are written as protected names. Calculated columns are
 * written as a parenthesised decoded expression with the column name as alias, wrapped in a NATIVE
 * EXPRESSION call on a Data Federator foundation when the column does not use DF syntax. The
 * isEmptySelect flag is shared by both column writers and reset by generateView; it decides
 * between writing SELECT and a comma. Any decoding error or warning aborts the generation with an
 * internal error.
 */
package com.torvevia.semanticlayer.qt.sql.msu;

import com.torvevia.mds.datafoundation.CalculatedColumn;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.InputColumn;
import com.torvevia.mds.datafoundation.SQLDataType;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.alias.AliasHelper;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.parser.ParserState;
import com.torvevia.mds.services.parser.decoder.DecoderResult;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.semanticlayer.qt.helpers.CS2DFTypeConverter;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.parsers.CalculatedColumnSQLDecoder;
import com.torvevia.semanticlayer.qt.parsers.QueryNativeSQLDecoder;
import com.torvevia.semanticlayer.qt.sql.enums.internal.DFDataType;
import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.Severity;

import java.util.Collection;
import java.util.Locale;

public class ViewGenerator
{
    /**
     * Search for the first IStatus which have the given Severity and return the corresponding
     * IStatus.
     *
     * @param parserState The parser state whose status hierarchy is searched
     * @param severity The severity to search
     * @return the corresponding IStatus , null if not found
     */
    private static IStatus getFirst(ParserState parserState, Severity severity)
    {
        // Looks only at the direct children of the root status, in their order; the root's own
        // severity and deeper descendants are not checked.
        IStatus status = parserState.getStatus() ;

        if (status.hasChildren())
        {
            for (IStatus child : status.getChildren())
            {
                if (child.getSeverity() == severity)
                {
                    return child;
                }
            }
        }

        return null;
    }
    protected QueryUniverseImpl universe = null;
    protected DataFoundation dataFoundation = null;
    protected CalculatedColumnSQLDecoder decoder = null;
    /**
     * True until the first select item is written, so that item gets the SELECT keyword and each
     * later one gets a leading comma.
     */
    protected boolean isEmptySelect = true;
    protected Locale pvlLocale = null;

    public ViewGenerator(QueryUniverseImpl universe, DataFoundation dataFoundation, IConnectionSolver solver, Locale pvlLocale)
    {
        this.universe = universe;
        this.dataFoundation = dataFoundation;
        this.pvlLocale = pvlLocale;
        // One decoder, built here, serves table, name and expression decoding for every view this
        // instance generates.
        decoder = new CalculatedColumnSQLDecoder(this.universe, dataFoundation, solver, pvlLocale);
    }


    public void generateView(ViewDefinition viewQueryDef,
                             String aliasTableName,
                             StringBuilder builder,
                             Table localTable)
    {
        // A null or empty select part is rejected in the else branch below.
        Collection<Column> columns = viewQueryDef.getSelectPart();
        if (null != columns && !columns.isEmpty())
        {
            // search for input columns of the first column owner Table
            Column aColumn =  columns.iterator().next();
            // The owner table comes from the first select column only. Its input columns that are
            // missing are appended to the select part, which changes the collection returned by
            // the ViewDefinition itself.
            Table theOwnerTalbe = aColumn.getTable();
            for (Column column : theOwnerTalbe.getColumns())
            {
                if (column instanceof InputColumn && !columns.contains(column))
                {
                    columns.add(column);
                }
            }
            // generates view

            isEmptySelect = true;
            for (Column column : columns)
            {
                // A column that AliasHelper resolves to a calculated column is written as an
                // expression; anything else is written as its name.
                CalculatedColumn calculatedColumn = AliasHelper.getCalculatedColumn(column);
                if (calculatedColumn != null)
                {
                    addCaculatedColumn(calculatedColumn, builder);
                }
                else
                {
                    addSqlColumn(column, builder);
                }
            }
            builder.append("\n");
            builder.append("FROM");
            builder.append("  ");
            decoder.decodeTable(builder, viewQueryDef.getFromPart());
            // aliasTableName must be non-null. When it is non-empty, the protected name of
            // localTable is written as the alias, not the aliasTableName string itself.
            if (aliasTableName.length() > 0 )
            {
                builder.append(" ");
                decoder.decodeAndProtectIfNeededSingleName(builder, localTable);
            }

            if (null != viewQueryDef.getWherePart())
            {
                builder.append("\n");
                builder.append("WHERE");
                builder.append("  ");
                // The WHERE part is appended as it is, without decoding.
                builder.append(viewQueryDef.getWherePart());
            }
        }
        else
        {
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null,
                                                               "Invalid ViewDefinition.");
        }
    }


    /**
     * Example: two plain columns a and b give "SELECT a, b", with each name protected by the
     * decoder when needed.
     */
    protected void addSqlColumn(Column column, StringBuilder builder)
    {

        if (isEmptySelect)
        {
            builder.append("SELECT");
            isEmptySelect = false;
        }
        else
        {
            builder.append(',');
        }
        builder.append(' ');
        decoder.decodeAndProtectIfNeededSingleName(builder, column);
    }


    /**
     * Example output for the first item: "SELECT (A + B)  AS  C", with the decoded expression in
     * parentheses and the column name as alias.
     */
    protected void addCaculatedColumn(CalculatedColumn cColumn,
                                      StringBuilder builder)
    {
        if (isEmptySelect)
        {
            builder.append("SELECT");
            isEmptySelect = false;
        }
        else
        {
            builder.append(',');
        }
        builder.append(' ');
        builder.append('(');
        EncodedExpression dfExpression = cColumn.getEncodedExpression();
        // On a Data Federator foundation, columns that do not use DF syntax take the native path;
        // every other case uses the shared decoder.
        if (dataFoundation.isDataFederator() && !DataFoundationHelper.useDfSyntax(cColumn))
        {
            decodeNativeExpression(cColumn, dfExpression, builder);
        }
        else
        {
            decodeExpression(dfExpression, builder);
        }

        builder.append(')');
        builder.append(' ');
        builder.append(" AS ");
        builder.append(' ');
        decoder.decodeAndProtectIfNeededSingleName(builder, cColumn);
    }


    protected void decodeExpression(EncodedExpression dfExpression, StringBuilder builder)
    {
        // decoding and catching exceptions
        DecoderResult result = decoder.decodeExpression(dfExpression);

        ParserState decodingState = result.getParserState();

        // Errors are checked before warnings, and a warning aborts generation just like an error,
        // carrying the status cause.
        IStatus error = getFirst(decodingState, Severity.ERROR);
        if (error != null)
        {
            //TODO check cause ?
            String msg = new StringBuilder("SQL Expression decoding failed: ")
            .append(error.getMessage()).toString();
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError,
                                                               error.getCause(), msg);
        }
        IStatus warning = getFirst(decodingState, Severity.WARNING);
        if (warning != null)
        {
            String msg = new StringBuilder("SQL Expression decoding failure: ")
            .append(warning.getMessage()).toString();
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError,
                                                               warning.getCause(), msg);
        }

        // Appended only when the decoder reported neither an error nor a warning.
        String decodedExpression = result.getDecodedExpression();
        //Result of decoding does not have to be a string
        builder.append(decodedExpression);
    }

    /**
     * Writes NATIVE EXPRESSION(qualifier, type, expression), where the expression is decoded with
     * the PRM properties of the column's table. The cast assumes the table's data source is a
     * DataFederatorDataSource.
     */
    protected void decodeNativeExpression(CalculatedColumn cColumn,
                                          EncodedExpression dfExpression,
                                          StringBuilder builder)
    {
        Table table = cColumn.getTable();
        IConnectionSolver solver = universe.getSolver();
        DataFederatorDataSource dataSource = (DataFederatorDataSource) table.getDataSource();
        // prm to protect column and table names
        PrmProperties prmProperties = DataFoundationHelper.getPrm(table, solver);
        // decoder to decode fragment in an expression returning pure SQL(PVL like) expr
        QueryNativeSQLDecoder nativeDecoder = new QueryNativeSQLDecoder(dataFoundation, prmProperties, solver, pvlLocale);
        builder.append("NATIVE EXPRESSION");
        builder.append('(');
        // The qualifier is the catalog of the data source; if it is null or empty, a
        // CatalogNotDefined error carrying the source id is thrown instead.
        String qualifier = DataFoundationHelper.getCatalog(dataSource);
        if (null != qualifier && qualifier.length() > 0)
        {

            //protect qualifier name appearing in an OJoin, data federator PRM.
            StringBuilder builderQualifierName = new StringBuilder();
            nativeDecoder.decodeAndProtectQualifierOwnerName(builderQualifierName,
                    qualifier, table, true);
            // If the protected qualifier starts and ends with a double quote, it is used as it is;
            // otherwise the raw qualifier is wrapped in double quotes. Example: catalog sales,
            // returned unquoted, is written as "sales".
            if (0 < builderQualifierName.length() &&
                    '"' == builderQualifierName.charAt(0) &&
                    '"' == builderQualifierName.charAt(builderQualifierName.length() - 1))
            {
                builder.append(builderQualifierName);
            }
            else
            {
                builder.append('"');
                builder.append(qualifier);
                builder.append('"');
            }

            builder.append(',');
            builder.append(' ');
            SQLDataType csType = cColumn.getDataType();
            // The column's SQL type is converted to its DF type, which is written through its
            // string form.
            DFDataType dfType = CS2DFTypeConverter.getDFDataType(csType);
            builder.append(dfType); // TODO check enum
            builder.append(',');
            builder.append(' ');
            // decoding and catching exceptions
            // decode expression with decoder correctly parametered.
            DecoderResult result = nativeDecoder.decodeExpression(dfExpression);

            ParserState decodingState = result.getParserState();
            // Same rules as in decodeExpression: the first child error, then the first child
            // warning, aborts with an internal error.
            IStatus error = getFirst(decodingState, Severity.ERROR);
            if (error != null)
            {
                //TODO check cause ?
                String msg = new StringBuilder("SQL Expression decoding failed: ")
                .append(error.getMessage()).toString();
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError,
                                                                   error.getCause(), msg);
            }
            IStatus warning = getFirst(decodingState, Severity.WARNING);
            if (warning != null)
            {
                String msg = new StringBuilder("SQL Expression decoding failure: ")
                .append(warning.getMessage()).toString();
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError,
                                                                   warning.getCause(), msg);
            }

            String decodedExpression = result.getDecodedExpression();
            //Result of decoding does not have to be a string
            builder.append(decodedExpression);
            // Closes the NATIVE EXPRESSION call; addCaculatedColumn adds the outer parenthesis and
            // the alias.
            builder.append(')');
        }
        else
        {
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.CatalogNotDefined, null,
                                                               dataSource.getSourceId());
        }
    }
}
