/*
 * Holds the Slovenian strings the chart library uses for option labels, ordering choices and
 * warnings about data or layout limits. ResourceBundle.getBundle loads this class for a Slovenian
 * locale by its _sl suffix. On first use it pulls the pairs from getContents into a lookup table.
 * Any key missing here is answered from a parent bundle when the chain has one.
 */
package com.torvevia.visualization.chartlib.exceptions.generated;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle so the texts are compiled into the class instead of read from a
 * properties file. getBundle needs the class to be public and instantiable without arguments.
 */
public class VisuGeneratedMessages_sl extends ListResourceBundle {
    
    @Override
    public Object[][] getContents() {
        // Returns the one static table. The base class reads it once and caches the pairs, so each
        // later getString is a plain map lookup.
        return contents;
    }
    
    /**
     * Every value is a String, so callers can fetch it with getString. ids_totalWaterfall breaks
     * the VPC_MSG_ naming pattern but is looked up the same way as every other key.
     */
    static final Object[][] contents = new Object[][] {
        { "VPC_MSG_BUBBLE_SIZE", "Velikost mehurčka:" },
        { "VPC_MSG_BUBBLE_WIDTH", "Širina mehurčka:" },
        { "VPC_MSG_BUBBLE_HEIGHT", "Višina mehurčka:" },
        { "VPC_MSG_DISTRIB_DIM", "Dimenzija porazdelitve:" },
        { "VPC_MSG_RECTANGLE_SIZE", "Velikost:" },
        { "VPC_MSG_TEXT_SIZE", "Velikost teksta:" },
        { "VPC_MSG_PIE_DEPTH", "Globina torte:" },
        { "VPC_MSG_SHOW_OTHER", "Druge vrednosti" },
        { "VPC_MSG_SHOW", "Prikaži:" },
        { "VPC_MSG_ALL", "Vsi" },
        { "VPC_MSG_MAX", "Maks" },
        { "VPC_MSG_SWAP", "Zamenjava" },
        { "VPC_MSG_SHOW_AS_SECTION", "Prikaz kot segment" },
        { "VPC_MSG_SHOW_AS_DETAILS", "Prikaz koti detajli" },
        { "VPC_MSG_RANKED_GLOBALLY", "Rangirano globalno" },
        { "VPC_MSG_CUSTOM", "Uporabniško definirano..." },
        { "VPC_MSG_ALL_MEASURES", "Vsi kazalniki" },
        { "VPC_MSG_A_TO_Z", "A do Z" },
        { "VPC_MSG_Z_TO_A", "Z do A" },
        { "VPC_MSG_SMALLEST_TO_GREATEST", "Najmanjši do največji" },
        { "VPC_MSG_GREATEST_TO_SMALLEST", "Največji do najmanjši" },
        { "VPC_MSG_PARENT_WEIGHT_ERROR", "Teža nadrejenega vozlišča ni enaka vsoti teže njegovih podrejenih elementov." },
        { "VPC_MSG_MISSING_WEIGHT", "Teža nadrejenega vozlišča je večja od vsote teže njegovih podrejenih elementov." },
        { "VPC_MSG_TEXT_NO_DISPLAYED", "Ni dovolj prostora za prikaz teksta." },
        { "VPC_MSG_NEGATIVE_VALUE", "Ta diagram upravlja samo s pozitivnimi vrednostmi. Če je podatek negativen, se uporabi njegova absolutna vrednost." },
        { "VPC_MSG_LOG_NEGATIVE_VALUE", "Logaritemska os upravlja samo s pozitivnimi vrednostmi." },
        { "VPC_MSG_TEXT_LOG_NEGATIVE_VALUE", "Logaritemsko skaliranje upravlja samo s pozitivnimi vrednostmi." },
        { "VPC_MSG_NO_STAGGERED_LABELS_ON_VERTICAL_CATEGORY_AXIS", "Cikcakasto razvrščenih oznak ni možno kreirati na vertikalni osi kategorije." },
        { "VPC_MSG_NO_STAGGERED_LABELS_ON_HIERARCHICAL_DIMENSIONS", "Cikcakasto razvrščenih oznak ni možno kreirati na naloženih ali hierarhičnih dimenzijah." },
        { "VPC_MSG_NO_STAGGERED_LABELS_ON_VERTICAL_VALUE_AXIS", "Cikcakasto razvrščenih oznak ni možno kreirati na vertikalni osi vrednosti." },
        { "VPC_MSG_CATEGORY_AXIS_REMOVED", "Ta os kategorije je bila odstranjena med postavitvijo diagrama, ker je diagram premajhen." },
        { "VPC_MSG_VALUE_AXIS_REMOVED", "Ta os vrednosti je bila odstranjena med postavitvijo diagrama, ker je diagram premajhen." },
        { "ids_totalWaterfall", "Vsota" },
    };
}
