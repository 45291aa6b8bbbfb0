/*
 * Supplies Thai display text for the same twelve calculation-type keys, chosen by getBundle for
 * the th locale because of the class name suffix. Keys absent here resolve through the parent
 * bundle.
 */
package com.torvevia.visualization.common.exceptions.generated;

import java.util.ListResourceBundle;

public class VisuGeneratedMessages_th extends ListResourceBundle
{
    /**
     * If a key appears twice, the later row wins, because ListResourceBundle loads the rows into a
     * map in order.
     */
    static final Object[][] contents = 
    {
         { "VPC_MSG_CALCULATION_NONE" , "ไม่มีการคำนวณ" }
        ,{ "VPC_MSG_CALCULATION_SUM" , "ผลรวม" }
        ,{ "VPC_MSG_CALCULATION_AVERAGE" , "ค่าเฉลี่ย" }
        ,{ "VPC_MSG_CALCULATION_MIN" , "ค่าต่ำสุด" }
        ,{ "VPC_MSG_CALCULATION_MAX" , "ค่าสูงสุด" }
        ,{ "VPC_MSG_CALCULATION_PERCENTAGE" , "เปอร์เซ็นต์" }
        ,{ "VPC_MSG_CALCULATION_OTHER" , "อื่นๆ" }
        ,{ "VPC_MSG_CALCULATION_MEDIAN" , "ค่ามัธยฐาน" }
        ,{ "VPC_MSG_CALCULATION_FIRST_QUARTILE" , "ควอไทล์ที่หนึ่ง" }
        ,{ "VPC_MSG_CALCULATION_THIRD_QUARTILE" , "ควอไทล์ที่สาม" }
        ,{ "VPC_MSG_CALCULATION_QUANTILE" , "ควอนไทล์" }
        ,{ "VPC_MSG_CALCULATION_COUNT" , "จำนวน" }

        
    };
            
     /*
      * Returns the contents of this ResourceBundle.
      *
      * <p>
      */
    public Object[][] getContents() {
        // Hands back the shared static array itself; ListResourceBundle calls this once on first
        // lookup and caches a map built from it.
        return contents;
        }
}
