/*
 * Supplies Swedish display text for twelve calculation-type message keys, as a ListResourceBundle
 * that ResourceBundle.getBundle finds by the _sv suffix on the base name. A key missing from this
 * table is looked up in the parent bundle next, and getString throws MissingResourceException if
 * no bundle in the chain has it.
 */
package com.torvevia.visualization.common.exceptions.generated;

import java.util.ListResourceBundle;

public class VisuGeneratedMessages_sv extends ListResourceBundle
{
    /**
     * Each row pairs a String key with its text, and a null in either slot makes the first lookup
     * throw NullPointerException while the table loads.
     */
    static final Object[][] contents = 
    {
         { "VPC_MSG_CALCULATION_NONE" , "Ingen beräkning" }
        ,{ "VPC_MSG_CALCULATION_SUM" , "Summa" }
        ,{ "VPC_MSG_CALCULATION_AVERAGE" , "Medelvärde" }
        ,{ "VPC_MSG_CALCULATION_MIN" , "Minimum" }
        ,{ "VPC_MSG_CALCULATION_MAX" , "Maximum" }
        ,{ "VPC_MSG_CALCULATION_PERCENTAGE" , "Procentsats" }
        ,{ "VPC_MSG_CALCULATION_OTHER" , "Annat" }
        ,{ "VPC_MSG_CALCULATION_MEDIAN" , "Median" }
        ,{ "VPC_MSG_CALCULATION_FIRST_QUARTILE" , "Första kvartilen" }
        ,{ "VPC_MSG_CALCULATION_THIRD_QUARTILE" , "Tredje kvartilen" }
        ,{ "VPC_MSG_CALCULATION_QUANTILE" , "Kvantil" }
        ,{ "VPC_MSG_CALCULATION_COUNT" , "Beräkna" }

        
    };
            
     /*
      * Returns the contents of this ResourceBundle.
      *
      * <p>
      */
    public Object[][] getContents() {
        return contents;
        }
}
