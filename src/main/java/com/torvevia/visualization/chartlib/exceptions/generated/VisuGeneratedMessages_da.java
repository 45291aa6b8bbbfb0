/*
 * Danish counterpart of the chart message bundle, mapping the same identifiers to Danish labels,
 * sort options and warnings. getBundle returns it for locales whose language is Danish.
 * ListResourceBundle fills its internal map from getContents on first access, and any key not
 * found here falls back along the parent chain.
 */
package com.torvevia.visualization.chartlib.exceptions.generated;

import java.util.ListResourceBundle;

/**
 * Loaded reflectively by getBundle, so it needs the _da name and the implicit public constructor.
 */
public class VisuGeneratedMessages_da extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this itself, so application code normally does not; every call
	 * yields the identical static array.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Key strings must match the ones in the other locale classes character for character, case
	 * included. If a key differs, getString finds no Danish text for it and returns the parent
	 * bundle's value or throws. The trailing comma after the last row is legal in a Java array
	 * initializer and adds no empty entry.
	 */
	static final Object[][] contents = {
			{"VPC_MSG_BUBBLE_SIZE", "Boblest\u00f8rrelse:"},//$NON-NLS-1$
			{"VPC_MSG_BUBBLE_WIDTH", "Boblebredde:"},//$NON-NLS-1$
			{"VPC_MSG_BUBBLE_HEIGHT", "Bobleh\u00f8jde:"},//$NON-NLS-1$
			{"VPC_MSG_DISTRIB_DIM", "Distributionsdimension:"},//$NON-NLS-1$
			{"VPC_MSG_RECTANGLE_SIZE", "St\u00f8rrelse:"},//$NON-NLS-1$
			{"VPC_MSG_TEXT_SIZE", "Tekstst\u00f8rrelse:"},//$NON-NLS-1$
			{"VPC_MSG_PIE_DEPTH", "Cirkeldiagramdybde:"},//$NON-NLS-1$
			{"VPC_MSG_SHOW_OTHER", "Andre v\u00e6rdier"},//$NON-NLS-1$
			{"VPC_MSG_SHOW", "Vis:"},//$NON-NLS-1$
			{"VPC_MSG_ALL", "Alle"},//$NON-NLS-1$
			{"VPC_MSG_MAX", "Maks."},//$NON-NLS-1$
			{"VPC_MSG_SWAP", "Byt"},//$NON-NLS-1$
			{"VPC_MSG_SHOW_AS_SECTION", "Vis som sektion"},//$NON-NLS-1$
			{"VPC_MSG_SHOW_AS_DETAILS", "Vis som detaljer"},//$NON-NLS-1$
			{"VPC_MSG_RANKED_GLOBALLY", "Klassificeret globalt"},//$NON-NLS-1$
			{"VPC_MSG_CUSTOM", "Brugerdefineret..."},//$NON-NLS-1$
			{"VPC_MSG_ALL_MEASURES", "Alle m\u00e5l"},//$NON-NLS-1$
			{"VPC_MSG_A_TO_Z", "A til Z"},//$NON-NLS-1$
			{"VPC_MSG_Z_TO_A", "Z til A"},//$NON-NLS-1$
			{"VPC_MSG_SMALLEST_TO_GREATEST", "Mindst til st\u00f8rst"},//$NON-NLS-1$
			{"VPC_MSG_GREATEST_TO_SMALLEST", "St\u00f8rst til mindst"},//$NON-NLS-1$
			{"VPC_MSG_PARENT_WEIGHT_ERROR", "V\u00e6gt af overordnet node er ikke lig dens underordnedes samlede v\u00e6gt."},//$NON-NLS-1$
			{"VPC_MSG_MISSING_WEIGHT", "V\u00e6gt af overordnet node er st\u00f8rre end dens underordnedes samlede v\u00e6gt."},//$NON-NLS-1$
			{"VPC_MSG_TEXT_NO_DISPLAYED", "Der er ikke tilstr\u00e6kkelig plads til at vise tekst."},//$NON-NLS-1$
			{"VPC_MSG_NEGATIVE_VALUE", "Dette diagram administrrerer kun positive v\u00e6rdier. Hvis data er negative, anvendes den absolutte v\u00e6rdi."},//$NON-NLS-1$
			{"VPC_MSG_LOG_NEGATIVE_VALUE", "Logaritmisk akse administrerer kun positive v\u00e6rdier."},//$NON-NLS-1$
			{"VPC_MSG_TEXT_LOG_NEGATIVE_VALUE", "Logaritmisk skalering administrerer kun positive v\u00e6rdier."},//$NON-NLS-1$
			{"VPC_MSG_NO_STAGGERED_LABELS_ON_VERTICAL_CATEGORY_AXIS", "Der kan ikke laves forskudte etiketter p\u00e5 lodrette kategoriakser."},//$NON-NLS-1$
			{"VPC_MSG_NO_STAGGERED_LABELS_ON_HIERARCHICAL_DIMENSIONS", "Der kan ikke laves forskudte etiketter p\u00e5 stablede eller hierarkiske dimensioner."},//$NON-NLS-1$
			{"VPC_MSG_NO_STAGGERED_LABELS_ON_VERTICAL_VALUE_AXIS", "Der kan ikke laves forskudte etiketter p\u00e5 lodrette v\u00e6rdiakser."},//$NON-NLS-1$
			{"VPC_MSG_CATEGORY_AXIS_REMOVED", "Kategoriaksen er blevet fjernet under diagramlayoutet, fordi diagramst\u00f8rrelsen er for lille."},//$NON-NLS-1$
			{"VPC_MSG_VALUE_AXIS_REMOVED", "V\u00e6rdiaksen er blevet fjernet under diagramlayoutet, fordi diagramst\u00f8rrelsen er for lille."},//$NON-NLS-1$
			{"ids_totalWaterfall", "Total"},//$NON-NLS-1$
	};
}
