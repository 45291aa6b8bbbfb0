/*
 * Builds a QuerySQLDecoder from a query universe, a data foundation, a connection solver and a
 * locale, passing null for the third and fourth arguments of the parent constructor.
 */
package com.torvevia.semanticlayer.qt.parsers;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;

import java.util.Locale;

/**
 * Decodes the expressions of the calculated columns of the views a query reads: tables and
 * columns are written with their names.
 */
public class CalculatedColumnSQLDecoder extends QuerySQLDecoder {

    public CalculatedColumnSQLDecoder(QueryUniverseImpl queryUniverse, DataFoundation dataFoundation, IConnectionSolver solver,
            Locale pvlLocale) {
        super(queryUniverse, dataFoundation, null, null, solver, pvlLocale);
    }
}
