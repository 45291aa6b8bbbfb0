/*
 * Writes the qualifier or owner part of a table name into SQL for a native source. It chooses
 * between the table's own delimitation flag and the source's PRM rules; the constructor passes the
 * rest to the inherited decoder.
 */
package com.torvevia.semanticlayer.qt.parsers;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.helpers.DelimitationHelper;
import com.torvevia.mds.services.parser.decoder.DataFoundationSQLDecoder;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.IConnectionSolver;

import java.util.Locale;

/**
 * Decodes an expression in the SQL of the source of a multi-source data foundation (a native
 * expression), names protected as that source's PRM properties ask.
 */
public class QueryNativeSQLDecoder extends DataFoundationSQLDecoder {

    /**
     * Source rules that delimitIfNeeded consults for names the table does not flag as delimited.
     */
    private final PrmProperties prmProperties;

    public QueryNativeSQLDecoder(DataFoundation dataFoundation, PrmProperties prmProperties, IConnectionSolver solver, Locale pvlLocale) {
        super(dataFoundation, solver, pvlLocale);
        this.prmProperties = prmProperties;
    }

    /**
     * Appends the qualifier (or owner) name of a table, between double quotes when the table's
     * delimitation flag is set or the source needs it.
     */
    public void decodeAndProtectQualifierOwnerName(StringBuilder builder, String name, Table table, boolean qualifier) {
        // True reads the table's qualifier flag, false its owner flag.
        boolean delimited = qualifier ? DelimitationHelper.isQualifierDelimited(table) : DelimitationHelper.isOwnerDelimited(table);
        // A flagged name is wrapped in double quotes as it is; otherwise delimitIfNeeded decides
        // from the PRM properties.
        builder.append(delimited ? '"' + name + '"' : DelimitationHelper.delimitIfNeeded(name, prmProperties));
    }
}
