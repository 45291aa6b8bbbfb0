/*
 * Supplies Traditional Chinese display text for twelve calculation-type keys. Because the class is
 * tied to the zh_TW suffix, a zh_CN request never reaches it, and missing keys resolve through the
 * zh and base bundles.
 */
package com.torvevia.visualization.common.exceptions.generated;

import java.util.ListResourceBundle;

public class VisuGeneratedMessages_zh_TW extends ListResourceBundle
{
    /**
     * Rows need not be sorted, because ListResourceBundle looks each key up in a map built from
     * the array.
     */
    static final Object[][] contents = 
    {
         { "VPC_MSG_CALCULATION_NONE" , "不使用計算" }
        ,{ "VPC_MSG_CALCULATION_SUM" , "總和" }
        ,{ "VPC_MSG_CALCULATION_AVERAGE" , "平均" }
        ,{ "VPC_MSG_CALCULATION_MIN" , "最小值" }
        ,{ "VPC_MSG_CALCULATION_MAX" , "最大值" }
        ,{ "VPC_MSG_CALCULATION_PERCENTAGE" , "百分比" }
        ,{ "VPC_MSG_CALCULATION_OTHER" , "其他" }
        ,{ "VPC_MSG_CALCULATION_MEDIAN" , "中間值" }
        ,{ "VPC_MSG_CALCULATION_FIRST_QUARTILE" , "第一四分位" }
        ,{ "VPC_MSG_CALCULATION_THIRD_QUARTILE" , "第三四分位" }
        ,{ "VPC_MSG_CALCULATION_QUANTILE" , "四分位" }
        ,{ "VPC_MSG_CALCULATION_COUNT" , "計數" }

        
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
