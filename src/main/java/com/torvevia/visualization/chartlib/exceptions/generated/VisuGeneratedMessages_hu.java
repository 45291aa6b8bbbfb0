/*
 * Holds the Hungarian texts for the same message keys, found by ResourceBundle.getBundle through
 * the _hu suffix on the class name. Lookups such as getString run through the inherited
 * ListResourceBundle code, which builds its key map from getContents once and answers from that
 * map afterwards. The only state is the static contents array, which all instances share and never
 * change. The array holds sort labels, size and depth labels, and warnings about weights,
 * logarithmic axes, staggered labels and axes that were dropped.
 */
package com.torvevia.visualization.chartlib.exceptions.generated;

import java.util.ListResourceBundle;

/**
 * The class is public and has only the implicit no-argument constructor, which is what the default
 * getBundle loading needs in order to create it by reflection.
 */
public class VisuGeneratedMessages_hu extends ListResourceBundle
{
    /**
     * Returns the static array itself, so every instance is backed by the same rows. The inherited
     * getKeys lists these keys and then the parent bundle's keys.
     */
    public Object[][] getContents()
    {
        return contents;
    }
        /**
         * Every value is a String, so getString and getObject both work. getStringArray on any of
         * these keys would fail with ClassCastException. No text contains a {0}-style placeholder,
         * so each one can be shown as it is without formatting.
         */
        static final Object[][] contents = {
            {"VPC_MSG_BUBBLE_SIZE",  "Buborék mérete:"},
            {"VPC_MSG_BUBBLE_WIDTH",  "Buborék szélessége:"},
            {"VPC_MSG_BUBBLE_HEIGHT",  "Buborék magassága:"},
            {"VPC_MSG_DISTRIB_DIM",  "Eloszlásdimenzió:"},
            {"VPC_MSG_RECTANGLE_SIZE",  "Méret:"},
            {"VPC_MSG_TEXT_SIZE",  "Szövegméret:"},
            {"VPC_MSG_PIE_DEPTH",  "Kördiagram mélysége:"},
            {"VPC_MSG_SHOW_OTHER",  "Egyéb értékek"},
            {"VPC_MSG_SHOW",  "Megjelenítés:"},
            {"VPC_MSG_ALL",  "Mind"},
            {"VPC_MSG_MAX",  "Maximum"},
            {"VPC_MSG_SWAP",  "Felcserélés"},
            {"VPC_MSG_SHOW_AS_SECTION",  "Megjelenítés szakaszként"},
            {"VPC_MSG_SHOW_AS_DETAILS",  "Megjelenítés részletekként"},
            {"VPC_MSG_RANKED_GLOBALLY",  "Globális rangsorolás"},
            {"VPC_MSG_CUSTOM",  "Egyéni..."},
            {"VPC_MSG_ALL_MEASURES",  "Minden mutatószám"},
            {"VPC_MSG_A_TO_Z",  "Betűrend szerint növekvő"},
            {"VPC_MSG_Z_TO_A",  "Betűrend szerint csökkenő"},
            {"VPC_MSG_SMALLEST_TO_GREATEST",  "Méret szerint növekvő"},
            {"VPC_MSG_GREATEST_TO_SMALLEST",  "Méret szerint csökkenő"},
            {"VPC_MSG_PARENT_WEIGHT_ERROR",  "A szülőcsomópont súlya nem egyenlő a gyermekek súlyának összegével."},
            {"VPC_MSG_MISSING_WEIGHT",  "A szülőcsomópont súlya nagyobb, mint a gyermekek súlyának összege."},
            {"VPC_MSG_TEXT_NO_DISPLAYED",  "Nincs elegendő terület a szöveg megjelenítéséhez."},
            {"VPC_MSG_NEGATIVE_VALUE",  "A diagram csak pozitív adatokat kezel. Negatív adat esetén a rendszer annak abszolút értékét használja."},
            {"VPC_MSG_LOG_NEGATIVE_VALUE",  "A logaritmikus tengely kizárólag szigorúan pozitív értékeket kezel."},
            {"VPC_MSG_TEXT_LOG_NEGATIVE_VALUE",  "A logaritmikus méretezés kizárólag szigorúan pozitív értékeket kezel."},
            {"VPC_MSG_NO_STAGGERED_LABELS_ON_VERTICAL_CATEGORY_AXIS",  "Lépcsőzetes címkék nem használhatók függőleges kategóriatengelyeken."},
            {"VPC_MSG_NO_STAGGERED_LABELS_ON_HIERARCHICAL_DIMENSIONS",  "Lépcsőzetes címkék nem használhatók halmozott vagy hierarchikus dimenziókon."},
            {"VPC_MSG_NO_STAGGERED_LABELS_ON_VERTICAL_VALUE_AXIS",  "Lépcsőzetes címkék nem használhatók függőleges értéktengelyeken."},
            {"VPC_MSG_CATEGORY_AXIS_REMOVED",  "A diagram elrendezése során az alkalmazás eltávolította a kategóriatengelyt, mert a diagram túl kicsi."},
            {"VPC_MSG_VALUE_AXIS_REMOVED",  "A diagram elrendezése során az alkalmazás eltávolította az értéktengelyt, mert a diagram túl kicsi."},
            {"ids_totalWaterfall",  "Összesen"}            
    };
}
