/*
 * Takes a one-time count of the objects in a data foundation and reports them as display
 * properties. The constructor reads every count from the DataFoundation lists and from
 * DataFoundationHelper filters into fields. The getters return those stored numbers. getProperties
 * turns them into category, label and value rows under the localized DataFoundation class name and
 * ends with a TOTAL row.
 */
package com.torvevia.mds.services.statistics;

import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.FederatedTable;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundation.view.AbstractDataFoundationView;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.NamingHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Data foundation counts computer.
 */
public class DataFoundationStatistics {
    //**********************************************************************
    // Member(s)
    //**********************************************************************
    private DataFoundation dataFoundation = null;

    // Prompts and LOVs
    private int dataFoundationLovsCount = 0;
    private int dataFoundationPromptsCount = 0;

    // Tables, Views, Joins and Contexts
    private int dataFoundationTablesCount = 0;
    /**
     * Alias, derived and SQL table counts come from DataFoundationHelper filters and get their own
     * rows, but getProperties leaves them out of the TOTAL.
     */
    private int dataFoundationAliasTablesCount = 0;
    private int dataFoundationDerivedTablesCount = 0;
    private int dataFoundationSQLTablesCount = 0;
    private int dataFoundationJoinsCount = 0;
    private int dataFoundationContextsCount = 0;
    private int dataFoundationViewsCount = 0;

    // Data Federator
    private int dataFoundationFederatedTablesCount = 0;

    //**********************************************************************
    // Constructor
    //**********************************************************************
    public DataFoundationStatistics(DataFoundation dataFoundation) {
        // A null dataFoundation throws NullPointerException at the first count below, so no
        // instance is ever built around null.
        this.dataFoundation = dataFoundation;

        // Every count is taken once here. Changes made to dataFoundation afterwards show up
        // neither in the getters nor in getProperties.
        this.dataFoundationLovsCount = dataFoundation.getListsOfValues().size();
        this.dataFoundationPromptsCount = dataFoundation.getPrompts().size();
        this.dataFoundationTablesCount = dataFoundation.getTables().size();
        this.dataFoundationAliasTablesCount = DataFoundationHelper.getAliasTables(dataFoundation).size();
        this.dataFoundationDerivedTablesCount = DataFoundationHelper.getDerivedTables(dataFoundation).size();
        this.dataFoundationSQLTablesCount = DataFoundationHelper.getSQLTables(dataFoundation).size();
        this.dataFoundationJoinsCount = dataFoundation.getJoins().size();
        this.dataFoundationContextsCount = dataFoundation.getContexts().size();
        // One view is left out of the count
        this.dataFoundationViewsCount = dataFoundation.getDataFoundationViews().size() - 1;
        // Federated source tables information
        this.dataFoundationFederatedTablesCount = DataFoundationHelper.getFederatedTables(dataFoundation).size();
    }

    //**********************************************************************
    // Inspectors
    //**********************************************************************
    public DataFoundation getDataFoundation() {
        return dataFoundation;
    }

    public int getDataFoundationLovsCount() {
        return dataFoundationLovsCount;
    }

    public int getDataFoundationPromptsCount() {
        return dataFoundationPromptsCount;
    }

    public int getDataFoundationTablesCount() {
        return dataFoundationTablesCount;
    }

    public int getDataFoundationAliasTablesCount() {
        return dataFoundationAliasTablesCount;
    }

    public int getDataFoundationDerivedTablesCount() {
        return dataFoundationDerivedTablesCount;
    }

    public int getDataFoundationSQLTablesCount() {
        return dataFoundationSQLTablesCount;
    }

    public int getDataFoundationJoinsCount() {
        return dataFoundationJoinsCount;
    }

    public int getDataFoundationContextsCount() {
        return dataFoundationContextsCount;
    }

    /**
     * Returns one less than the size of the view list at construction, so four views give 3 and an
     * empty list gives -1.
     */
    public int getDataFoundationViewsCount() {
        return dataFoundationViewsCount;
    }

    public int getDataFoundationFederatedTablesCount() {
        return dataFoundationFederatedTablesCount;
    }

    //**********************************************************************
    // Properties
    //**********************************************************************
    public List<Property> getProperties() {
        // Properties container
        List<Property> properties = new ArrayList<Property>();

        // Every row shares this localized class name as its category. Each label is the localized
        // name of the counted class, and each value is the count as a decimal string.
        final String DF_CATEGORY = NamingHelper.getLocalizedClass(DataFoundation.class);

        properties.add(new Property(DF_CATEGORY, NamingHelper.getLocalizedClass(Lov.class), String.valueOf(this.dataFoundationLovsCount)));
        properties.add(new Property(DF_CATEGORY, NamingHelper.getLocalizedClass(Prompt.class), String.valueOf(this.dataFoundationPromptsCount)));
        properties.add(new Property(DF_CATEGORY, NamingHelper.getLocalizedClass(Table.class), String.valueOf(this.dataFoundationTablesCount)));
        properties.add(new Property(DF_CATEGORY, NamingHelper.getLocalizedClass(AliasTable.class), String.valueOf(this.dataFoundationAliasTablesCount)));
        properties.add(new Property(DF_CATEGORY, NamingHelper.getLocalizedClass(DerivedTable.class), String.valueOf(this.dataFoundationDerivedTablesCount)));
        properties.add(new Property(DF_CATEGORY, NamingHelper.getLocalizedClass(SQLTable.class), String.valueOf(this.dataFoundationSQLTablesCount)));
        properties.add(new Property(DF_CATEGORY, NamingHelper.getLocalizedClass(Join.class), String.valueOf(this.dataFoundationJoinsCount)));
        properties.add(new Property(DF_CATEGORY, NamingHelper.getLocalizedClass(Context.class), String.valueOf(this.dataFoundationContextsCount)));
        properties.add(new Property(DF_CATEGORY, NamingHelper.getLocalizedClass(AbstractDataFoundationView.class), String.valueOf(this.dataFoundationViewsCount)));
        // Data federator information
        if ((dataFoundation != null) && (dataFoundation.isDataFederator())) {
            // The federated-table row is added only when isDataFederator is true, although the
            // constructor computes the count either way.
            properties.add(new Property(DF_CATEGORY, NamingHelper.getLocalizedClass(FederatedTable.class), String.valueOf(this.dataFoundationFederatedTablesCount)));
        }

        // Total
        int sumDFObjects = this.dataFoundationLovsCount + this.dataFoundationPromptsCount + this.dataFoundationTablesCount +
                this.dataFoundationJoinsCount + this.dataFoundationContextsCount + this.dataFoundationViewsCount;
        // TOTAL adds only LOVs, prompts, tables, joins, contexts and views. With 2, 3, 10, 8, 1
        // and 3 it is 27. Its label is the literal "TOTAL", not a localized name.
        properties.add(new Property(DF_CATEGORY, "TOTAL", String.valueOf(sumDFObjects)));

        return properties;
    }
}
