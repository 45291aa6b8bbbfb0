package com.torvevia.semanticlayer.qt.parsers;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.DelimitationHelper;
import com.torvevia.mds.services.parser.ParserState;
import com.torvevia.mds.services.parser.decoder.DataFoundationSQLDecoder;
import com.torvevia.mds.services.parser.decoder.DecoderResult;
import com.torvevia.mds.services.parser.decoder.DecoderVariables;
import com.torvevia.mds.services.parser.decoder.ReferencedObject;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.expression.AggregateAwareCall;
import com.torvevia.mds.toolkit.expression.AggregateAwarePart;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ReferenceType;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Decodes the expressions of a universe into the SQL of a query: tables are written with the aliases the
 * query gives them, @Select and @Where references are replaced by the SQL of the objects they name, and an
 * @Aggregate_Aware call by the choice its aggregate aware context made (the first one without context).
 */
public class QuerySQLDecoder extends DataFoundationSQLDecoder {
    private final QueryUniverseImpl queryUniverse;
    private final AggregateAwareContext awareContext;
    private final Map<Table, String> tableMapping;
    private List<DerivedTable> nativeDerivedTables = null;
    private int depth = 0;

    /**
     * @param tableMapping the aliases of the tables in the query, <code>null</code> to write table names
     */
    public QuerySQLDecoder(QueryUniverseImpl queryUniverse, DataFoundation dataFoundation, AggregateAwareContext awareContext,
            Map<Table, String> tableMapping, IConnectionSolver solver, Locale pvlLocale) {
        super(queryUniverse == null ? null : queryUniverse.getUniverse(), dataFoundation, solver, pvlLocale);
        this.queryUniverse = queryUniverse;
        this.awareContext = awareContext;
        this.tableMapping = tableMapping;
    }

    /**
     * Decodes an expression of a binding.
     * 
     * @param awareCalls the aggregate aware calls of the binding (their parts are decoded where the
     *            expression references them)
     * @param subSelects the sub selects of the binding
     * @param derivedTables receives the derived tables of federated sources the expression reads
     */
    public DecoderResult decodeExpression(EncodedExpression expression, List<AggregateAwareCall> awareCalls, List<?> subSelects,
            List<DerivedTable> derivedTables) {
        this.nativeDerivedTables = derivedTables;
        try {
            return decodeExpression(expression);
        } finally {
            this.nativeDerivedTables = null;
        }
    }

    @Override
    protected DecoderResult createDecoderResult(ParserState decoderState) {
        return new QuerySQLDecoderResult("", decoderState);
    }

    /**
     * Decodes an expression and collects the derived tables of federated sources it reads.
     */
    public QuerySQLDecoderResult decode(EncodedExpression expression) {
        List<DerivedTable> derivedTables = new ArrayList<DerivedTable>();
        QuerySQLDecoderResult result = (QuerySQLDecoderResult) decodeExpression(expression, null, null, derivedTables);
        result.getNativeDerivedTables().addAll(derivedTables);
        return result;
    }

    @Override
    protected boolean decodeReferencedObject(DecoderVariables decoderVariables, ReferencedObject referencedObject) {
        Object object = referencedObject.getReferencedObject();
        StringBuilder builder = decoderVariables.getStringBuilder();
        ReferenceType type = referencedObject.getReferenceType();
        switch (type) {
        case TABLE:
            decodeTable(builder, (Table) object);
            return true;
        case COLUMN:
        case COLUMN_AND_TABLE:
            Column column = (Column) object;
            decodeTable(builder, column.getTable());
            builder.append('.');
            appendColumnName(builder, column);
            return true;
        case OBJECT_SELECT:
        case OBJECT_WHERE:
            SQLBinding binding = BindingHelper.getSQLBinding((BusinessItem) object);
            EncodedExpression expression = binding == null ? null
                    : (type == ReferenceType.OBJECT_SELECT ? binding.getResult() : binding.getFilter());
            if (expression == null || depth > 32) {
                return super.decodeReferencedObject(decoderVariables, referencedObject);
            }
            builder.append(decodeNested(expression));
            return true;
        case AWARE_CALL:
            AggregateAwareCall call = (AggregateAwareCall) object;
            if (call.getParts().isEmpty()) {
                return false;
            }
            int choice = awareContext == null ? 0 : awareContext.getBestChoice(call);
            AggregateAwarePart part = call.getParts().get(choice < 0 ? 0 : choice);
            if (part.getBusinessExpression() != null) {
                builder.append(decodeNested(part.getBusinessExpression()));
            } else if (part.getExpression() != null) {
                builder.append(part.getExpression());
            }
            return true;
        default:
            return super.decodeReferencedObject(decoderVariables, referencedObject);
        }
    }

    private String decodeNested(EncodedExpression expression) {
        depth++;
        try {
            return decodeExpression(expression).getDecodedExpression();
        } finally {
            depth--;
        }
    }

    private static void appendColumnName(StringBuilder builder, Column column) {
        if (DelimitationHelper.isColumnDelimited(column)) {
            builder.append('"').append(column.getBusinessName()).append('"');
        } else {
            builder.append(column.getBusinessName());
        }
    }

    /**
     * Writes a table as the query names it: its alias in the query, else its name. A derived table of a
     * federated source is noted, the query declares it.
     */
    public void decodeTable(StringBuilder builder, Table table) {
        String alias = tableMapping == null ? null : tableMapping.get(table);
        if (alias != null && alias.length() > 0) {
            builder.append(alias);
            return;
        }
        if (table instanceof DerivedTable && table.getDataSource() instanceof DataFederatorDataSource && nativeDerivedTables != null
                && !nativeDerivedTables.contains(table)) {
            nativeDerivedTables.add((DerivedTable) table);
        }
        decodeAndProtectIfNeededSingleName(builder, table);
    }

    /** Writes the name of a column, between double quotes when its delimitation flag is set. */
    public void decodeAndProtectIfNeededSingleName(StringBuilder builder, Column column) {
        appendColumnName(builder, column);
    }

    public QueryUniverseImpl getQueryUniverse() {
        return queryUniverse;
    }
}
