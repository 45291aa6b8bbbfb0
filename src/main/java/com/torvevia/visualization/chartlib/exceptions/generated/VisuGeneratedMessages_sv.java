/*
 * Supplies the Swedish texts for chart labels, sort-order choices and layout or data warnings,
 * each under a fixed identifier. ResourceBundle.getBundle picks this class for a Swedish locale.
 * The inherited ListResourceBundle code calls getContents to build its key-to-value table the
 * first time a key is looked up. A getString call for a key not listed here falls through to the
 * bundle's parent chain.
 */
package com.torvevia.visualization.chartlib.exceptions.generated;

import java.util.ListResourceBundle;

/**
 * Entries are read only through the inherited lookup, so a key must match the caller's spelling
 * exactly, including case and the lowercase ids_ prefix of the last entry.
 */
public class VisuGeneratedMessages_sv extends ListResourceBundle
{
    @Override
    public Object[][] getContents()
    {
        // Returns the same static array on every call rather than a copy; the base class copies
        // each row into its own lookup table.
        return contents;
    }

    /**
     * Each row is a key followed by its Swedish value. Labels ending in a colon come just before a
     * displayed value. The alphabetical sort names run to Ö, the last letter of the Swedish
     * alphabet, rather than Z. The trailing comma after the final row is legal Java.
     */
    static final Object[][] contents = { 
        { "VPC_MSG_BUBBLE_SIZE", "Bubbelstorlek:" }, 
        { "VPC_MSG_BUBBLE_WIDTH", "Bubbelbredd:" }, 
        { "VPC_MSG_BUBBLE_HEIGHT", "Bubbelhöjd:" }, 
        { "VPC_MSG_DISTRIB_DIM", "Distributionsdimension:" }, 
        { "VPC_MSG_RECTANGLE_SIZE", "Storlek:" }, 
        { "VPC_MSG_TEXT_SIZE", "Textstorlek:" }, 
        { "VPC_MSG_PIE_DEPTH", "Cirkeldjup:" }, 
        
        { "VPC_MSG_SHOW_OTHER", "Övriga värden" }, 
        { "VPC_MSG_SHOW", "Visa:" }, 
        { "VPC_MSG_ALL", "Alla" }, 
        { "VPC_MSG_MAX", "Max" }, 
        { "VPC_MSG_SWAP", "Växla" }, 
        { "VPC_MSG_SHOW_AS_SECTION", "Visa som sektion" }, 
        { "VPC_MSG_SHOW_AS_DETAILS", "Visa som detaljer" }, 
        { "VPC_MSG_RANKED_GLOBALLY", "Rangordning globalt" }, 
        { "VPC_MSG_CUSTOM", "Anpassad..." }, 
        { "VPC_MSG_ALL_MEASURES", "Alla mått" }, 
        { "VPC_MSG_A_TO_Z", "Från A till Ö" }, 
        { "VPC_MSG_Z_TO_A", "Från Ö till A" }, 
        { "VPC_MSG_SMALLEST_TO_GREATEST", "Minsta till största" }, 
        { "VPC_MSG_GREATEST_TO_SMALLEST", "Största till minsta" }, 
        { "VPC_MSG_PARENT_WEIGHT_ERROR",
          "Den överordnade nodens vikt är inte lika med summan av dess underordnade noders vikt." },
        { "VPC_MSG_MISSING_WEIGHT",
          "Den överordnade nodens vikt är större än summan av dess underordnade noders vikt." },
        { "VPC_MSG_TEXT_NO_DISPLAYED", "Det finns inte plats att visa text." }, 
        { "VPC_MSG_NEGATIVE_VALUE",
          "Diagrammet kan bara hantera positiva värden. Är data negativa  visas deras absolutvärde." }, 
        { "VPC_MSG_LOG_NEGATIVE_VALUE",
          "Logaritmiska axlar kan bara använda strikt positiva värden." }, 
        { "VPC_MSG_TEXT_LOG_NEGATIVE_VALUE",
          "Logaritmisk skalning kan bara använda strikt positiva värden." }, 

        { "VPC_MSG_NO_STAGGERED_LABELS_ON_VERTICAL_CATEGORY_AXIS",
          "Förskjutna etiketter kan inte tillämpas på vertikala kategoriaxlar." }, 
        { "VPC_MSG_NO_STAGGERED_LABELS_ON_HIERARCHICAL_DIMENSIONS",
          "Förskjutna etiketter kan inte tillämpas på staplade eller hierarkiska dimensioner." }, 
        { "VPC_MSG_NO_STAGGERED_LABELS_ON_VERTICAL_VALUE_AXIS",
          "Förskjutna etiketter kan inte tillämpas på vertikala värdeaxlar." }, 


        { "VPC_MSG_CATEGORY_AXIS_REMOVED",
          "Kategoriaxeln har tagits bort när diagrammets layout skapades eftersom diagrammet är för litet." }, 
        { "VPC_MSG_VALUE_AXIS_REMOVED",
          "Värdeaxeln har tagits bort när diagrammets layout skapades eftersom diagrammet är för litet." }, 
        { "ids_totalWaterfall", "Summa" },
    };
}
