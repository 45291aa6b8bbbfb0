/*
 * Declares the view of a universe that query generation works on. It gives the universe, its data
 * foundation, data source and PRM properties, the connection solver, the managed session and a
 * data provider identifier. It also lets generation add volatile objects, filters and calendar
 * level attributes built from raw expressions. Conditions and volatile objects can be traced back
 * to the business objects they rest on.
 */
package com.torvevia.semanticlayer.qt;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.QualificationType;
import com.torvevia.semanticlayer.qt.queryspec.model.Condition;

import java.util.List;
import java.util.Locale;

/**
 * A universe as the query generation sees it: the universe, its data foundation and data source, and the
 * session and connection solver it is queried through.
 */
public interface QueryUniverse {
    Universe getUniverse();

    IConnectionSolver getSolver();

    ManagedSession getManagedSession();

    String getDataProviderIdentifier();

    DataFoundation getDataFoundation();

    DataSource getDataSource();

    PrmProperties getUniversePrms();

    /** @return a volatile object of the given type and qualification on the given SELECT and WHERE expressions */
    BusinessObject addVolatileBusinessObject(DataType dataType, QualificationType qualificationType, String select, String where);

    /** @return a volatile filter of the given expression */
    Filter addVolatileBusinessFilter(String filterExpression);

    /** @return a volatile dimension giving the level's calendar value on the key dimension */
    Dimension addVolatileCalendarLevelAttribute(Level level, Dimension keyDimension, Locale locale);

    /** @return the business object a condition applies to, null for a predefined condition */
    BusinessObject getConditionObject(Condition condition);

    /** @return the identifiers of the objects a volatile object is built from */
    List<String> getReferencedObjects(BusinessObject object);
}
