/*
 * Supplies Romanian strings for chart messages and labels as a ListResourceBundle, which
 * ResourceBundle.getBundle chooses through the _ro suffix. Each entry in the contents table maps
 * one lookup key to a display string; for example getString("VPC_MSG_MAX") returns "Maxim". The
 * keys mirror those in the other locale bundles, so a key added to one needs a matching row here,
 * or lookups fall back to a parent bundle.
 */
package com.torvevia.visualization.chartlib.exceptions.generated;

import java.util.ListResourceBundle;

/**
 * VPC generated exception messages
 */
public class VisuGeneratedMessages_ro extends ListResourceBundle {

	/**
	 * The first lookup on this bundle triggers this call. The returned rows are loaded into the
	 * bundle's key table once and reused afterwards.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}

	static final Object[][] contents = {
		{"VPC_MSG_BUBBLE_SIZE", "Mărime bule:"},
		{"VPC_MSG_BUBBLE_WIDTH", "L\u0103\u0163ime bule:"},
		{"VPC_MSG_BUBBLE_HEIGHT", "\u00CEn\u0103l\u0163ime bule:"},
		{"VPC_MSG_DISTRIB_DIM", "Dimensiune distribu\u0163ie:"},
		{"VPC_MSG_RECTANGLE_SIZE", "Mărime:"},
		{"VPC_MSG_TEXT_SIZE", "Mărime text:"},
		{"VPC_MSG_PIE_DEPTH", "Adâncime diagramă cu sectoare circulare:"},
		{"VPC_MSG_SHOW_OTHER", "Alte valori"},
		{"VPC_MSG_SHOW", "Afi\u015Fare:"},
		{"VPC_MSG_ALL", "Tot"},
		{"VPC_MSG_MAX", "Maxim"},
		{"VPC_MSG_SWAP", "Schimbare"},
		{"VPC_MSG_SHOW_AS_SECTION", "Afi\u015Fare ca sec\u0163iune"},
		{"VPC_MSG_SHOW_AS_DETAILS", "Afi\u015Fare ca detalii"},
		{"VPC_MSG_RANKED_GLOBALLY", "Clasificat global"},
		{"VPC_MSG_CUSTOM", "Definit de utilizator..."},
		{"VPC_MSG_ALL_MEASURES", "Toate măsurile"},
		{"VPC_MSG_A_TO_Z", "De la A la Z"},
		{"VPC_MSG_Z_TO_A", "De la Z la A"},
		{"VPC_MSG_SMALLEST_TO_GREATEST", "De la cel mai mic la cel mai mare"},
		{"VPC_MSG_GREATEST_TO_SMALLEST", "De la cel mai mare la cel mai mic"},
		{"VPC_MSG_PARENT_WEIGHT_ERROR", "Greutate nod supraordonat nu este egală cu suma greut\u0103\u0163ii elementelor sale subordonate."},
		{"VPC_MSG_MISSING_WEIGHT", "Greutate nod supraordonat este mai mare decât suma greut\u0103\u0163ii elementelor sale subordonate."},
		{"VPC_MSG_TEXT_NO_DISPLAYED", "Nu este disponibil spa\u0163iu suficient pt.afi\u015Fare text."},
		{"VPC_MSG_NEGATIVE_VALUE", "Această diagramă gestionează doar valori pozitive. Dacă datele sunt negative, este utilizată valoarea sa absolută."},
		{"VPC_MSG_LOG_NEGATIVE_VALUE", "Axă logaritmică gestionează doar valori strict pozitive."},
		{"VPC_MSG_TEXT_LOG_NEGATIVE_VALUE", "Scalare logaritmică gestionează doar valori strict pozitive."},
		{"VPC_MSG_NO_STAGGERED_LABELS_ON_VERTICAL_CATEGORY_AXIS", "Etichetele decalate nu pot fi efectuate pe axe de categorii verticale."},
		{"VPC_MSG_NO_STAGGERED_LABELS_ON_HIERARCHICAL_DIMENSIONS", "Etichetele decalate nu pot fi efectuate pe dimensiuni suprapuse sau ierarhice."},
		{"VPC_MSG_NO_STAGGERED_LABELS_ON_VERTICAL_VALUE_AXIS", "Etichetele decalate nu pot fi efectuate pe axe de valori verticale."},
		{"VPC_MSG_CATEGORY_AXIS_REMOVED", "Axă de categorii a fost eliminată la layout diagramă deoarece mărime diagramă este prea mică."},
		{"VPC_MSG_VALUE_AXIS_REMOVED", "Axă de valori a fost eliminată la layout diagramă deoarece mărime diagramă este prea mică."},
		{"ids_totalWaterfall", "Total"}
	};
}
