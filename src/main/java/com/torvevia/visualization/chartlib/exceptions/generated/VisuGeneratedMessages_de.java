/*
 * German message bundle for the chart library, covering size and depth labels, sort directions,
 * display options and explanations for dropped axes, hidden text or adjusted values. As with the
 * other locale classes, getBundle picks it for German locales, and ListResourceBundle builds its
 * lookup from getContents on the first request. Because the table is a static final array,
 * changing a message means editing and recompiling this class.
 */
package com.torvevia.visualization.chartlib.exceptions.generated;

import java.util.ListResourceBundle;

/**
 * A locale such as de_AT or de_CH that has no more specific class also resolves to this bundle,
 * because getBundle drops the country part while searching its candidate names.
 */
public class VisuGeneratedMessages_de extends ListResourceBundle
{
	/**
	 * Returns the shared array without copying, so the bundle reads the entries fixed when the
	 * class was initialized.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents = {
			{"VPC_MSG_BUBBLE_SIZE", "Blasengr\u00f6\u00dfe:"},//$NON-NLS-1$
			{"VPC_MSG_BUBBLE_WIDTH", "Blasenbreite:"},//$NON-NLS-1$
			{"VPC_MSG_BUBBLE_HEIGHT", "Blasenh\u00f6he:"},//$NON-NLS-1$
			{"VPC_MSG_DISTRIB_DIM", "Verteilung:"},//$NON-NLS-1$
			{"VPC_MSG_RECTANGLE_SIZE", "Gr\u00f6\u00dfe:"},//$NON-NLS-1$
			{"VPC_MSG_TEXT_SIZE", "Textgr\u00f6\u00dfe:"},//$NON-NLS-1$
			{"VPC_MSG_PIE_DEPTH", "Kreistiefe:"},//$NON-NLS-1$
			{"VPC_MSG_SHOW_OTHER", "Andere Werte"},//$NON-NLS-1$
			{"VPC_MSG_SHOW", "Anzeigen:"},//$NON-NLS-1$
			{"VPC_MSG_ALL", "Alle"},//$NON-NLS-1$
			{"VPC_MSG_MAX", "Max."},//$NON-NLS-1$
			{"VPC_MSG_SWAP", "Vertauschen"},//$NON-NLS-1$
			{"VPC_MSG_SHOW_AS_SECTION", "Als Sektion anzeigen"},//$NON-NLS-1$
			{"VPC_MSG_SHOW_AS_DETAILS", "Als Details anzeigen"},//$NON-NLS-1$
			{"VPC_MSG_RANKED_GLOBALLY", "Globale Rangfolge"},//$NON-NLS-1$
			{"VPC_MSG_CUSTOM", "Benutzerdefiniert..."},//$NON-NLS-1$
			{"VPC_MSG_ALL_MEASURES", "Alle Gr\u00f6\u00dfen"},//$NON-NLS-1$
			{"VPC_MSG_A_TO_Z", "A bis Z"},//$NON-NLS-1$
			{"VPC_MSG_Z_TO_A", "Z bis A"},//$NON-NLS-1$
			{"VPC_MSG_SMALLEST_TO_GREATEST", "Aufsteigende Gr\u00f6\u00dfe"},//$NON-NLS-1$
			{"VPC_MSG_GREATEST_TO_SMALLEST", "Absteigende Gr\u00f6\u00dfe"},//$NON-NLS-1$
			{"VPC_MSG_PARENT_WEIGHT_ERROR", "Das Gewicht des \u00fcbergeordneten Knotens ist nicht gleich der Summe der Gewichte seiner untergeordneten Knoten."},//$NON-NLS-1$
			{"VPC_MSG_MISSING_WEIGHT", "Das Gewicht des \u00fcbergeordneten Knotens ist gr\u00f6\u00dfer als die Summe des Gewichts seiner untergeordneten Knoten."},//$NON-NLS-1$
			{"VPC_MSG_TEXT_NO_DISPLAYED", "Nicht gen\u00fcgend Platz zur Anzeige des Texts."},//$NON-NLS-1$
			{"VPC_MSG_NEGATIVE_VALUE", "Das Diagramm verarbeitet ausschlie\u00dflich positive Werte. Wenn die Daten einen Negativwert aufweisen, wird der absolute Wert verwendet."},//$NON-NLS-1$
			{"VPC_MSG_LOG_NEGATIVE_VALUE", "Die logarithmische Achse verarbeitet ausschlie\u00dflich positive Werte."},//$NON-NLS-1$
			{"VPC_MSG_TEXT_LOG_NEGATIVE_VALUE", "Die logarithmische Skalierung verarbeitet ausschlie\u00dflich positive Werte."},//$NON-NLS-1$
			{"VPC_MSG_NO_STAGGERED_LABELS_ON_VERTICAL_CATEGORY_AXIS", "Versetzte Beschriftungen sind auf vertikalen Kategorieachsen nicht m\u00f6glich."},//$NON-NLS-1$
			{"VPC_MSG_NO_STAGGERED_LABELS_ON_HIERARCHICAL_DIMENSIONS", "Versetzte Beschriftungen sind auf Stapel- oder Hierarchiedimensionen nicht m\u00f6glich."},//$NON-NLS-1$
			{"VPC_MSG_NO_STAGGERED_LABELS_ON_VERTICAL_VALUE_AXIS", "Versetzte Beschriftungen sind auf vertikalen Wertachsen nicht m\u00f6glich."},//$NON-NLS-1$
			{"VPC_MSG_CATEGORY_AXIS_REMOVED", "Die Kategorieachse wurde w\u00e4hrend des Diagrammlayouts entfernt, da das Diagramm zu klein ist."},//$NON-NLS-1$
			{"VPC_MSG_VALUE_AXIS_REMOVED", "Die Wertachse wurde w\u00e4hrend des Diagrammlayouts entfernt, da das Diagramm zu klein ist."},//$NON-NLS-1$
			{"ids_totalWaterfall", "Summe"},//$NON-NLS-1$
	};
}
