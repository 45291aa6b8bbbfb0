/*
 * Supplies the Finnish texts for a chart library's messages as a ListResourceBundle.
 * ResourceBundle.getBundle selects this class through the _fi suffix on its name when asked for a
 * Finnish locale. The inherited lookup methods then read every key and text from the static
 * contents table by way of getContents. The table holds labels for chart settings and sort orders,
 * plus warnings about node weights, negative values on logarithmic scales, staggered labels and
 * axes removed from charts that are too small.
 */
package com.torvevia.visualization.chartlib.exceptions.generated;

import java.util.ListResourceBundle;

/**
 * A key missing from this table is not an error at this level: the inherited getObject goes on to
 * the parent bundle that getBundle set, and throws MissingResourceException only when no bundle in
 * that chain has the key.
 */
public class VisuGeneratedMessages_fi extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this on the first lookup and copies the pairs into its own map, so
     * later lookups on the same instance read that map and not the array.
     */
    public Object[][] getContents()
    {
        return contents;
    }
        /**
         * Each row is {key, text}, with the key String at index 0 and the shown text at index 1. A
         * null in either slot makes the first lookup throw NullPointerException, and a key listed
         * twice would keep its later text because rows go into the map in order. For example,
         * getString("VPC_MSG_A_TO_Z") returns "A - Ö", since Ö is the last letter of the Finnish
         * alphabet.
         */
        static final Object[][] contents = {
            {"VPC_MSG_BUBBLE_SIZE",  "Kuplan koko:"},
            {"VPC_MSG_BUBBLE_WIDTH",  "Kuplan leveys:"},
            {"VPC_MSG_BUBBLE_HEIGHT",  "Kuplan korkeus:"},
            {"VPC_MSG_DISTRIB_DIM",  "Jakauman ulottuvuus:"},
            {"VPC_MSG_RECTANGLE_SIZE",  "Koko:"},
            {"VPC_MSG_TEXT_SIZE",  "Tekstin koko:"},
            {"VPC_MSG_PIE_DEPTH",  "Ympyräkaavion syvyys:"},
            {"VPC_MSG_SHOW_OTHER",  "Muut arvot"},
            {"VPC_MSG_SHOW",  "Näytä:"},
            {"VPC_MSG_ALL",  "Kaikki"},
            {"VPC_MSG_MAX",  "Maks"},
            {"VPC_MSG_SWAP",  "Vaihda"},
            {"VPC_MSG_SHOW_AS_SECTION",  "Näytä osana"},
            {"VPC_MSG_SHOW_AS_DETAILS",  "Näytä yksityiskohtaisesti"},
            {"VPC_MSG_RANKED_GLOBALLY",  "Globaali sijoitus"},
            {"VPC_MSG_CUSTOM",  "Mukautettu..."},
            {"VPC_MSG_ALL_MEASURES",  "Kaikki tunnusluvut"},
            {"VPC_MSG_A_TO_Z",  "A - Ö"},
            {"VPC_MSG_Z_TO_A",  "Ö - A"},
            {"VPC_MSG_SMALLEST_TO_GREATEST",  "Pienimmästä suurimpaan"},
            {"VPC_MSG_GREATEST_TO_SMALLEST",  "Suurimmasta pienimpään"},
            {"VPC_MSG_PARENT_WEIGHT_ERROR",  "Ylätason solmun paino ei ole yhtä suuri kuin sen alikohteiden painojen summa."},
            {"VPC_MSG_MISSING_WEIGHT",  "Ylätason solmun paino on suurempi kuin sen alikohteiden painojen summa."},
            {"VPC_MSG_TEXT_NO_DISPLAYED",  "Tila ei riitä tekstin näyttämiseen."},
            {"VPC_MSG_NEGATIVE_VALUE",  "Tämä kaavio käsittelee vain positiivisia arvoja. Jos tiedot ovat negatiiviset, käytetään tietojen absoluuttista arvoa."},
            {"VPC_MSG_LOG_NEGATIVE_VALUE",  "Logaritminen akseli käsittelee vain positiivisia arvoja."},
            {"VPC_MSG_TEXT_LOG_NEGATIVE_VALUE",  "Logaritminen skaalaus käsittelee vain positiivisia arvoja."},
            {"VPC_MSG_NO_STAGGERED_LABELS_ON_VERTICAL_CATEGORY_AXIS",  "Pinottuja otsikoita ei voi tehdä pystysuuntaisille luokka-akseleille."},
            {"VPC_MSG_NO_STAGGERED_LABELS_ON_HIERARCHICAL_DIMENSIONS",  "Pinottuja otsikoita ei voi tehdä pinotuille tai hierarkkisille ulottuvuuksille."},
            {"VPC_MSG_NO_STAGGERED_LABELS_ON_VERTICAL_VALUE_AXIS",  "Pinottuja otsikoita ei voi tehdä pystysuuntaisille arvoakseleille."},
            {"VPC_MSG_CATEGORY_AXIS_REMOVED",  "Luokka-akseli on poistettu kaavion asettelun yhteydessä, koska kaavio on liian pieni."},
            {"VPC_MSG_VALUE_AXIS_REMOVED",  "Arvoakseli on poistettu kaavion asettelun yhteydessä, koska kaavio on liian pieni."},
            {"ids_totalWaterfall",  "Summa"}            
    };
}
