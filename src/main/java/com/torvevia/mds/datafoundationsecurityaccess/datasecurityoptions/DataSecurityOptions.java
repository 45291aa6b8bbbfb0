/*
 * Holds, for one data foundation UUID, the two AggregationMode values used to combine controls and
 * row restrictions. The implementation defaults them to PRIORITY and AND and never stores null.
 */
package com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.toolkit.security.AggregationMode;

/**
 * The data security options of a universe: how the data foundation security accesses of a user
 * are aggregated.
 */
public interface DataSecurityOptions extends Identifiable, Entity {
	String getDataFoundationUuid();

	void setDataFoundationUuid(String value);

	AggregationMode getControlsAggregationMode();

	void setControlsAggregationMode(AggregationMode value);

	AggregationMode getRowRestrictionAggregationMode();

	void setRowRestrictionAggregationMode(AggregationMode value);
}
