/*
 * Supplies Turkish display text for twelve calculation-type message keys, chosen by getBundle for
 * the tr locale through the class name suffix. Keys not in the table resolve through the parent
 * bundle.
 */
package com.torvevia.visualization.common.exceptions.generated;

import java.util.ListResourceBundle;

public class VisuGeneratedMessages_tr extends ListResourceBundle
{
    static final Object[][] contents = 
    {
         { "VPC_MSG_CALCULATION_NONE" , "Hesaplama yok" }
        ,{ "VPC_MSG_CALCULATION_SUM" , "Toplam" }
        ,{ "VPC_MSG_CALCULATION_AVERAGE" , "Ortalama" }
        ,{ "VPC_MSG_CALCULATION_MIN" , "Alt Sınır" }
        ,{ "VPC_MSG_CALCULATION_MAX" , "Üst Sınır" }
        ,{ "VPC_MSG_CALCULATION_PERCENTAGE" , "Yüzde" }
        ,{ "VPC_MSG_CALCULATION_OTHER" , "Diğer" }
        ,{ "VPC_MSG_CALCULATION_MEDIAN" , "Ortanca" }
        ,{ "VPC_MSG_CALCULATION_FIRST_QUARTILE" , "İlk çeyrek" }
        ,{ "VPC_MSG_CALCULATION_THIRD_QUARTILE" , "Üçüncü çeyrek" }
        ,{ "VPC_MSG_CALCULATION_QUANTILE" , "Nicelik" }
        ,{ "VPC_MSG_CALCULATION_COUNT" , "Sayı" }

        
    };
            
    /*
     * Returns the contents of this ResourceBundle.
     *
     * <p>
     */
    public Object[][] getContents() {
        // Returns the static array itself, not a copy, so any change to its rows made before the
        // first lookup ends up in the cached map.
        return contents;
    }
}
