/*
 * Supplies Norwegian Bokmål strings for chart messages and labels as a ListResourceBundle, which
 * ResourceBundle.getBundle picks through the _nb suffix. Lookups go through getString or getObject
 * with a key from the contents table; for example getString("VPC_MSG_SWAP") returns "Bytt". A key
 * missing here is searched for in parent bundles, and if none holds it the lookup throws
 * MissingResourceException.
 */
package com.torvevia.visualization.chartlib.exceptions.generated;

import java.util.ListResourceBundle;

/**
 * VPC generated exception messages
 */
public class VisuGeneratedMessages_nb extends ListResourceBundle {

	/**
	 * Returns the static table itself. The bundle copies its rows into an internal map on the
	 * first lookup, so edits to the array after that are not seen by that bundle.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}

	static final Object[][] contents = {
		{"VPC_MSG_BUBBLE_SIZE", "Boblestørrelse:"},
		{"VPC_MSG_BUBBLE_WIDTH", "Boblebredde:"},
		{"VPC_MSG_BUBBLE_HEIGHT", "Bobleh\u00F8yde:"},
		{"VPC_MSG_DISTRIB_DIM", "Distribusjonsdimensjon:"},
		{"VPC_MSG_RECTANGLE_SIZE", "Størrelse:"},
		{"VPC_MSG_TEXT_SIZE", "Tekststørrelse:"},
		{"VPC_MSG_PIE_DEPTH", "Dybde p\u00E5 sektordiagram:"},
		{"VPC_MSG_SHOW_OTHER", "Andre verdier"},
		{"VPC_MSG_SHOW", "Vis:"},
		{"VPC_MSG_ALL", "Alle"},
		{"VPC_MSG_MAX", "Maks"},
		{"VPC_MSG_SWAP", "Bytt"},
		{"VPC_MSG_SHOW_AS_SECTION", "Vis som avsnitt"},
		{"VPC_MSG_SHOW_AS_DETAILS", "Vis som detaljer"},
		{"VPC_MSG_RANKED_GLOBALLY", "Rangert globalt"},
		{"VPC_MSG_CUSTOM", "Tilpasset ..."},
		{"VPC_MSG_ALL_MEASURES", "Alle m\u00E5ltall"},
		{"VPC_MSG_A_TO_Z", "A til Z"},
		{"VPC_MSG_Z_TO_A", "Z til A"},
		{"VPC_MSG_SMALLEST_TO_GREATEST", "Minst til størst"},
		{"VPC_MSG_GREATEST_TO_SMALLEST", "Størst til minst"},
		{"VPC_MSG_PARENT_WEIGHT_ERROR", "Vekten p\u00E5 det overordnede knutepunktet er ikke lik den samlede vekten av de underordnede knutepunktene."},
		{"VPC_MSG_MISSING_WEIGHT", "Vekten på det overordnede knutepunktet er større enn den samlede vekten av de underordnede knutepunktene."},
		{"VPC_MSG_TEXT_NO_DISPLAYED", "Ikke nok tilgjengelig plass til å vise tekst."},
		{"VPC_MSG_NEGATIVE_VALUE", "Dette diagrammet kan bare h\u00E5ndtere positive verdier. For negative data brukes den absolutte verdien."},
		{"VPC_MSG_LOG_NEGATIVE_VALUE", "Logaritmisk akse kan bare h\u00E5ndtere positive verdier."},
		{"VPC_MSG_TEXT_LOG_NEGATIVE_VALUE", "Logaritmisk skalering kan bare h\u00E5ndtere positive verdier."},
		{"VPC_MSG_NO_STAGGERED_LABELS_ON_VERTICAL_CATEGORY_AXIS", "Forskj\u00F8vede etiketter kan ikke plasseres p\u00E5 loddrette kategoriakser."},
		{"VPC_MSG_NO_STAGGERED_LABELS_ON_HIERARCHICAL_DIMENSIONS", "Forskjøvede etiketter kan ikke plasseres på stablede eller hierarkiske dimensjoner."},
		{"VPC_MSG_NO_STAGGERED_LABELS_ON_VERTICAL_VALUE_AXIS", "Forskjøvede etiketter kan ikke plasseres på loddrette verdiakser."},
		{"VPC_MSG_CATEGORY_AXIS_REMOVED", "Kategoriaksen er blitt fjernet under diagramoppsettet fordi diagramstørrelsen er for liten."},
		{"VPC_MSG_VALUE_AXIS_REMOVED", "Verdiaksen er blitt fjernet under diagramoppsettet fordi diagramstørrelsen er for liten."},
		{"ids_totalWaterfall", "Totalt"}
	};
}
