/*
 * Supplies Czech text for chart option labels, sort-order choices and layout or data warnings,
 * keyed by string identifiers that match the other locale classes. ResourceBundle.getBundle
 * selects this class when the requested locale's language is Czech. ListResourceBundle then calls
 * getContents, copies each key/value pair into its own lookup table and answers later getString
 * calls from that table. Keys not listed here are resolved through the parent chain that
 * ResourceBundle builds, and a key found nowhere raises MissingResourceException.
 */
package com.torvevia.visualization.chartlib.exceptions.generated;

import java.util.ListResourceBundle;

/**
 * The class name must stay the base name plus the _cs suffix, because getBundle finds locale
 * bundles by that naming convention and creates them through a public no-argument constructor.
 */
public class VisuGeneratedMessages_cs extends ListResourceBundle
{
	/**
	 * This widens the protected method of ListResourceBundle to public and hands back the static
	 * array itself rather than a copy.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents = {
			{"VPC_MSG_BUBBLE_SIZE", "Velikost bubliny:"},//$NON-NLS-1$
			{"VPC_MSG_BUBBLE_WIDTH", "\u0160\u00ed\u0159ka bubliny:"},//$NON-NLS-1$
			{"VPC_MSG_BUBBLE_HEIGHT", "V\u00fd\u0161ka bubliny:"},//$NON-NLS-1$
			{"VPC_MSG_DISTRIB_DIM", "Dimenze distribuce:"},//$NON-NLS-1$
			{"VPC_MSG_RECTANGLE_SIZE", "Velikost:"},//$NON-NLS-1$
			{"VPC_MSG_TEXT_SIZE", "Velikost textu:"},//$NON-NLS-1$
			{"VPC_MSG_PIE_DEPTH", "Hloubka v\u00fdse\u010de:"},//$NON-NLS-1$
			{"VPC_MSG_SHOW_OTHER", "Jin\u00e9 hodnoty"},//$NON-NLS-1$
			{"VPC_MSG_SHOW", "Zobrazit:"},//$NON-NLS-1$
			{"VPC_MSG_ALL", "V\u0161e"},//$NON-NLS-1$
			{"VPC_MSG_MAX", "Max"},//$NON-NLS-1$
			{"VPC_MSG_SWAP", "P\u0159epnout"},//$NON-NLS-1$
			{"VPC_MSG_SHOW_AS_SECTION", "Zobrazit jako sekci"},//$NON-NLS-1$
			{"VPC_MSG_SHOW_AS_DETAILS", "Zobrazit jako podrobnosti"},//$NON-NLS-1$
			{"VPC_MSG_RANKED_GLOBALLY", "Glob\u00e1ln\u011b se\u0159azeno"},//$NON-NLS-1$
			{"VPC_MSG_CUSTOM", "Vlastn\u00ed..."},//$NON-NLS-1$
			{"VPC_MSG_ALL_MEASURES", "V\u0161echny ukazatele"},//$NON-NLS-1$
			{"VPC_MSG_A_TO_Z", "A a\u017e Z"},//$NON-NLS-1$
			{"VPC_MSG_Z_TO_A", "Z a\u017e A"},//$NON-NLS-1$
			{"VPC_MSG_SMALLEST_TO_GREATEST", "Od nejmen\u0161\u00edho po nejv\u011bt\u0161\u00ed"},//$NON-NLS-1$
			{"VPC_MSG_GREATEST_TO_SMALLEST", "Od nejv\u011bt\u0161\u00edho po nejmen\u0161\u00ed"},//$NON-NLS-1$
			{"VPC_MSG_PARENT_WEIGHT_ERROR", "V\u00e1ha nad\u0159azen\u00e9ho uzlu nen\u00ed rovna sou\u010dtu vah jeho pod\u0159\u00edzen\u00fdch uzl\u016f."},//$NON-NLS-1$
			{"VPC_MSG_MISSING_WEIGHT", "V\u00e1ha nad\u0159azen\u00e9ho uzlu je v\u011bt\u0161\u00ed ne\u017e sou\u010det vah jeho pod\u0159\u00edzen\u00fdch uzl\u016f."},//$NON-NLS-1$
			{"VPC_MSG_TEXT_NO_DISPLAYED", "Nedostatek m\u00edsta k zobrazen\u00ed textu."},//$NON-NLS-1$
			{"VPC_MSG_NEGATIVE_VALUE", "Tento graf pracuje jen s kladn\u00fdmi hodnotami. U z\u00e1porn\u00fdch hodnot se pou\u017eije jejich absolutn\u00ed hodnota."},//$NON-NLS-1$
			{"VPC_MSG_LOG_NEGATIVE_VALUE", "Logaritmick\u00e1 osa pracuje pouze s kladn\u00fdmi hodnotami."},//$NON-NLS-1$
			{"VPC_MSG_TEXT_LOG_NEGATIVE_VALUE", "Logaritmick\u00e9 m\u011b\u0159\u00edtko pracuje jen s kladn\u00fdmi hodnotami."},//$NON-NLS-1$
			{"VPC_MSG_NO_STAGGERED_LABELS_ON_VERTICAL_CATEGORY_AXIS", "Odstup\u0148ovan\u00e9 popisky nelze pou\u017e\u00edt na svisl\u00e9 osy kategori\u00ed."},//$NON-NLS-1$
			{"VPC_MSG_NO_STAGGERED_LABELS_ON_HIERARCHICAL_DIMENSIONS", "Odstup\u0148ovan\u00e9 popisky nelze pou\u017e\u00edt na skl\u00e1dan\u00e9 nebo hierarchick\u00e9 dimenze."},//$NON-NLS-1$
			{"VPC_MSG_NO_STAGGERED_LABELS_ON_VERTICAL_VALUE_AXIS", "Odstup\u0148ovan\u00e9 popisky nelze pou\u017e\u00edt na svisl\u00e9 osy hodnot."},//$NON-NLS-1$
			{"VPC_MSG_CATEGORY_AXIS_REMOVED", "Osa kategori\u00ed byla b\u011bhem rozvr\u017een\u00ed grafu odebr\u00e1na, proto\u017ee graf je p\u0159\u00edli\u0161 mal\u00fd."},//$NON-NLS-1$
			{"VPC_MSG_VALUE_AXIS_REMOVED", "Osa hodnot byla b\u011bhem rozvr\u017een\u00ed grafu odebr\u00e1na, proto\u017ee graf je p\u0159\u00edli\u0161 mal\u00fd."},//$NON-NLS-1$
			{"ids_totalWaterfall", "Celkem"},//$NON-NLS-1$
	};
}
