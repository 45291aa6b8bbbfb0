/*
 * A business items builder typed on the BICS building context that adds nothing of its own; only
 * code in this package can create it.
 */
package com.sap.sl.edp.universe.bics;

import com.torvevia.mds.services.helpers.olapbuilder.BusinessItemsBuilder;

/**
 * Builder of the attributes of a BICS universe, on the building context of a BICS universe
 * builder.
 */
final class BicsAttributesBuilder extends BusinessItemsBuilder<BicsUniverseBuilder.BICSBuildingContext> {

	BicsAttributesBuilder(BicsUniverseBuilder.BICSBuildingContext buildingContext) {
		super(buildingContext);
	}
}
