/*
 * Combines Identifiable and Entity with three AggregationMode settings, one each for named sets,
 * perspectives and filters. BusinessSecurityOptionsImpl starts each at AND and turns a null setter
 * argument back into AND.
 */
package com.torvevia.mds.businesssecurityaccess.businesssecurityoptions;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.toolkit.security.AggregationMode;

/**
 * The business security options of a universe: how the business security accesses of a user
 * are aggregated.
 */
public interface BusinessSecurityOptions extends Identifiable, Entity {
	AggregationMode getNamedSetAggregationMode();

	void setNamedSetAggregationMode(AggregationMode value);

	AggregationMode getPerspectiveAggregationMode();

	void setPerspectiveAggregationMode(AggregationMode value);

	AggregationMode getFilterAggregationMode();

	void setFilterAggregationMode(AggregationMode value);
}
