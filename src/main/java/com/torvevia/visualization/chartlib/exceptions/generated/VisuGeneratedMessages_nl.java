/*
 * Supplies Dutch strings for chart messages and labels as a ListResourceBundle that
 * ResourceBundle.getBundle loads for locales whose language is nl. A caller asks for a key and
 * receives its paired value; for example getString("VPC_MSG_ALL") on this bundle returns "Alles",
 * and getString("ids_totalWaterfall") returns "Totaal". Keys not listed here are resolved through
 * parent bundles before a MissingResourceException is thrown.
 */
package com.torvevia.visualization.chartlib.exceptions.generated;

import java.util.ListResourceBundle;

/**
 * VPC generated exception messages
 */
public class VisuGeneratedMessages_nl extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this when it first needs a value, and the rows returned become the
	 * bundle's lookup table for its lifetime.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Rows are {key, value} pairs kept in the same key order as the other locale bundles. A null
	 * key or value makes the first lookup fail with a NullPointerException, and a repeated key
	 * would leave only one of its values reachable.
	 */
	static final Object[][] contents = {
		{"VPC_MSG_BUBBLE_SIZE", "Ballongrootte:"},
		{"VPC_MSG_BUBBLE_WIDTH", "Ballonbreedte:"},
		{"VPC_MSG_BUBBLE_HEIGHT", "Ballonhoogte:"},
		{"VPC_MSG_DISTRIB_DIM", "Distributiedimensie:"},
		{"VPC_MSG_RECTANGLE_SIZE", "Grootte:"},
		{"VPC_MSG_TEXT_SIZE", "Tekstgrootte:"},
		{"VPC_MSG_PIE_DEPTH", "Diepte van cirkeldiagram:"},
		{"VPC_MSG_SHOW_OTHER", "Andere waarden"},
		{"VPC_MSG_SHOW", "Weergeven:"},
		{"VPC_MSG_ALL", "Alles"},
		{"VPC_MSG_MAX", "Max"},
		{"VPC_MSG_SWAP", "Onwisselen"},
		{"VPC_MSG_SHOW_AS_SECTION", "Weergeven als sectie"},
		{"VPC_MSG_SHOW_AS_DETAILS", "Weergeven als details"},
		{"VPC_MSG_RANKED_GLOBALLY", "Globaal geclassificeerd"},
		{"VPC_MSG_CUSTOM", "Aangepast..."},
		{"VPC_MSG_ALL_MEASURES", "Alle meetwaarden"},
		{"VPC_MSG_A_TO_Z", "A tot Z"},
		{"VPC_MSG_Z_TO_A", "Z tot A"},
		{"VPC_MSG_SMALLEST_TO_GREATEST", "Van klein naar groot"},
		{"VPC_MSG_GREATEST_TO_SMALLEST", "Van groot naar klein"},
		{"VPC_MSG_PARENT_WEIGHT_ERROR", "Het gewicht van het bovenliggende knooppunt is niet gelijk aan het totale gewicht van de onderliggende knooppunten."},
		{"VPC_MSG_MISSING_WEIGHT", "Het gewicht van het bovenliggende knooppunt is hoger dan het totale gewicht van de onderliggende knooppunten."},
		{"VPC_MSG_TEXT_NO_DISPLAYED", "Onvoldoende ruimte beschikbaar om tekst weer te geven."},
		{"VPC_MSG_NEGATIVE_VALUE", "In dit diagram worden alleen positieve waarden beheerd. Als gegevens negatief zijn, wordt de absolute waarde gebruikt."},
		{"VPC_MSG_LOG_NEGATIVE_VALUE", "De logaritmische as beheert enkel strikt positieve waarden."},
		{"VPC_MSG_TEXT_LOG_NEGATIVE_VALUE", "Logaritmisch schalen beheert enkel strikt positieve waarden."},
		{"VPC_MSG_NO_STAGGERED_LABELS_ON_VERTICAL_CATEGORY_AXIS", "Verspringende labels kunnen niet op verticale categorie-assen worden gemaakt."},
		{"VPC_MSG_NO_STAGGERED_LABELS_ON_HIERARCHICAL_DIMENSIONS", "Verspringende labels kunnen niet op gestapelde of hi\u00EBrarchische dimensies worden gemaakt."},
		{"VPC_MSG_NO_STAGGERED_LABELS_ON_VERTICAL_VALUE_AXIS", "Verpringende labels kunnen niet worden gemaakt op verticale waardenassen."},
		{"VPC_MSG_CATEGORY_AXIS_REMOVED", "De categorieas is tijdens de opmaak van het diagram verwijderd omdat het diagram te klein is."},
		{"VPC_MSG_VALUE_AXIS_REMOVED", "De waardeas is tijdens de opmaak van het diagram verwijderd omdat het diagram te klein is."},
		{"ids_totalWaterfall", "Totaal"}
	};
}
