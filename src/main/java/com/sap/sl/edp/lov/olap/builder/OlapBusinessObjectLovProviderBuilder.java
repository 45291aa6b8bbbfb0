package com.sap.sl.edp.lov.olap.builder;

import com.torvevia.dsl.services.lov.builder.impl.BusinessObjectLovProviderBuilder;

/**
 * Builds the list of values of a business object of an OLAP universe: the business object list of
 * values, whose query runs on the universe's OLAP source through the data provider of its data
 * source.
 */
public class OlapBusinessObjectLovProviderBuilder extends BusinessObjectLovProviderBuilder {
}
