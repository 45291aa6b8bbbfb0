/*
 * Describes the data foundation restriction built by aggregation: the access it stands for, SQL
 * and connection controls, table and connection mappings, and an AndOr tree of row restriction
 * strings per table. For each SQL setting and connection limit it tracks whether the value is
 * overloaded, and setProperty records the values that the overloaded getters read back. The has
 * methods report which parts are present, and normalize reduces each row restriction to its
 * minimal cover.
 */
package com.torvevia.mds.datasecurity;

import com.torvevia.mds.datafoundation.ConnectionControl;
import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.TableMapping;
import com.torvevia.mds.universe.securityinfo.AndOr;

import java.util.Map;

/**
 * The aggregated data foundation restriction of a user: SQL and connection controls, table and
 * connection mappings, and row restrictions per table.
 */
public interface AggregatedDFRestriction extends AggregatedRestriction {
    /** The SQL settings a data foundation security access may overload. */
    enum SqlProperty {
        ALLOWCOMPLEXOPERANDS, ALLOWMULTIPLECTXTSELECT, ALLOWMULTIPLESTATEMENTCTXT, ALLOWMULTIPLESTATEMENTMEAS,
        PREVENTCARTESIANPRODUCT, ALLOWSUBQUERY, ALLOWSETOPERATORS, AUTOUPDATEQUERY, VALIDCARDINALITIES
    }

    /** The connection limits a data foundation security access may overload. */
    enum ConnectionProperty {
        MAXCOST, MAXTIME, MAXTEXT, MAXSIZE
    }

    DataFoundationSecurityAccess getRestriction();

    SQLControl getSqlControl();

    ConnectionControl getConnectionControl();

    /**
     * The boolean getOverloadedProperty has no value that marks a property as not overloaded,
     * unlike the connection variant's -1, so check this first.
     */
    boolean isPropertyOverloaded(SqlProperty property);

    boolean getOverloadedProperty(SqlProperty property);

    boolean isPropertyOverloaded(ConnectionProperty property);

    /**
     * @return the overloaded value, or -1 when the property is not overloaded
     */
    long getOverloadedProperty(ConnectionProperty property);

    boolean getOverloadedEnabledProperty(ConnectionProperty property);

    /**
     * Records both the limit and whether it is enabled; getOverloadedProperty and
     * getOverloadedEnabledProperty read them back.
     */
    void setProperty(ConnectionProperty property, long val, boolean enabled);

    void setProperty(SqlProperty property, boolean value);

    Map<Table, AndOr<String>> getRowRestrictions();

    AndOr<String> getAggregatedRowRestriction(Table table);

    AndOr<String> getRowRestriction(Table table);

    String getName();

    String getBusinessName();

    void createAggregatedDFRestrictionTableMapping();

    TableMapping getAggregatedDFRestrictionTableMapping();

    TableMapping getTableMapping();

    boolean hasRowRestrictions();

    boolean hasTableMapping();

    boolean hasSQLControl();

    boolean hasConnectionControl();

    /**
     * Reduces each row restriction to its minimal cover.
     */
    void normalize();
}
