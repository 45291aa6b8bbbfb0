package com.torvevia.dsl.services.dataprovider.impl;

import com.torvevia.dsl.services.data.datatable.DataTable;

/**
 * A data provider that holds the outline (the members fetched for a hierarchy) of its result.
 */
public interface OutlineProvider {

    /**
     * @return the table of the members fetched for the hierarchy, or null
     */
    DataTable getOutlineTable(String hierarchyID);
}
