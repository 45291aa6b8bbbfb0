/*
 * Provides the Slovak texts for the chart library's labels, sort choices and layout warnings.
 * ResourceBundle.getBundle matches the _sk suffix in the class name against a Slovak locale. It
 * reads getContents once and serves later lookups from the resulting map, falling back to a parent
 * bundle for absent keys.
 */
package com.torvevia.visualization.chartlib.exceptions.generated;

import java.util.ListResourceBundle;

/**
 * Keys here must match those in the sibling locale bundles character for character. Callers look
 * texts up by key alone, so a misspelled key silently falls back to the parent bundle or raises
 * MissingResourceException.
 */
public class VisuGeneratedMessages_sk extends ListResourceBundle {
    
    @Override
    public Object[][] getContents() {
        // ListResourceBundle calls this during its lazy, synchronized load on the first getObject
        // or getString call.
        return contents;
    }
    
    /**
     * Label values such as the bubble size end with a colon and are shown as written. The trailing
     * comma after the last row is legal Java and adds no element.
     */
    static final Object[][] contents = new Object[][] {
        { "VPC_MSG_BUBBLE_SIZE", "Veľkosť bubliny:" },
        { "VPC_MSG_BUBBLE_WIDTH", "Šírka bubliny:" },
        { "VPC_MSG_BUBBLE_HEIGHT", "Výška bubliny:" },
        { "VPC_MSG_DISTRIB_DIM", "Dimenzia distribúcie:" },
        { "VPC_MSG_RECTANGLE_SIZE", "Veľkosť:" },
        { "VPC_MSG_TEXT_SIZE", "Veľkosť textu:" },
        { "VPC_MSG_PIE_DEPTH", "Hĺbka koláčového grafu:" },
        { "VPC_MSG_SHOW_OTHER", "Iné hodnoty" },
        { "VPC_MSG_SHOW", "Zobraziť:" },
        { "VPC_MSG_ALL", "Všetky" },
        { "VPC_MSG_MAX", "Max." },
        { "VPC_MSG_SWAP", "Zameniť" },
        { "VPC_MSG_SHOW_AS_SECTION", "Zobraziť ako sekciu" },
        { "VPC_MSG_SHOW_AS_DETAILS", "Zobraziť ako podrobnosti" },
        { "VPC_MSG_RANKED_GLOBALLY", "Zoradené globálne" },
        { "VPC_MSG_CUSTOM", "Vlastné.." },
        { "VPC_MSG_ALL_MEASURES", "Všetky ukazovatele" },
        { "VPC_MSG_A_TO_Z", "A - Z" },
        { "VPC_MSG_Z_TO_A", "Z - A" },
        { "VPC_MSG_SMALLEST_TO_GREATEST", "Najmenšie - najväčšie" },
        { "VPC_MSG_GREATEST_TO_SMALLEST", "Najväčšie - najmenšie" },
        { "VPC_MSG_PARENT_WEIGHT_ERROR", "Váha nadradeného uzla sa nerovná súčtu váhy podradených uzlov." },
        { "VPC_MSG_MISSING_WEIGHT", "Váha nadradeného uzla je väčšia ako súčet váh podradených uzlov." },
        { "VPC_MSG_TEXT_NO_DISPLAYED", "Na zobrazenie textu nie je dostatok miesta." },
        { "VPC_MSG_NEGATIVE_VALUE", "Tento graf pracuje jen s kladnými hodnotami. Ak sú údaje záporné, použijú sa absolútne hodnoty." },
        { "VPC_MSG_LOG_NEGATIVE_VALUE", "Logaritmická os pracuje len s kladnými hodnotami." },
        { "VPC_MSG_TEXT_LOG_NEGATIVE_VALUE", "Logaritmická mierka pracuje len s kladnými hodnotami." },
        { "VPC_MSG_NO_STAGGERED_LABELS_ON_VERTICAL_CATEGORY_AXIS", "Rozdelené menovky sa nemôžu použiť na zvislých osiach kategórií." },
        { "VPC_MSG_NO_STAGGERED_LABELS_ON_HIERARCHICAL_DIMENSIONS", "Rozdelené menovky sa nemôžu použiť na skladané ani hierarchické dimenzie." },
        { "VPC_MSG_NO_STAGGERED_LABELS_ON_VERTICAL_VALUE_AXIS", "Rozdelené menovky sa nemôžu použiť na zvislých osiach hodnôt." },
        { "VPC_MSG_CATEGORY_AXIS_REMOVED", "Počas vytvárania rozloženia grafu sa odstránila os kategórie, pretože graf je príliš malý." },
        { "VPC_MSG_VALUE_AXIS_REMOVED", "Počas vytvárania rozloženia grafu sa odstránila os hodnoty, pretože graf je príliš malý." },
        { "ids_totalWaterfall", "Celkom" },
    };
}
