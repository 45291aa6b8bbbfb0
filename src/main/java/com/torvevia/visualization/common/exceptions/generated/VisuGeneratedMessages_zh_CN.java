/*
 * Supplies Simplified Chinese display text for twelve calculation-type keys. For a zh_CN request,
 * getBundle tries this class, then a zh bundle, then the base bundle, and any key missing here is
 * found further along that chain.
 */
package com.torvevia.visualization.common.exceptions.generated;

import java.util.ListResourceBundle;

public class VisuGeneratedMessages_zh_CN extends ListResourceBundle
{
    /**
     * Keys must match the other locale tables exactly, or lookups for this locale fall through to
     * a parent bundle.
     */
    static final Object[][] contents = 
    {
         { "VPC_MSG_CALCULATION_NONE" , "无计算" }
        ,{ "VPC_MSG_CALCULATION_SUM" , "总和" }
        ,{ "VPC_MSG_CALCULATION_AVERAGE" , "平均值" }
        ,{ "VPC_MSG_CALCULATION_MIN" , "最小值" }
        ,{ "VPC_MSG_CALCULATION_MAX" , "最大值" }
        ,{ "VPC_MSG_CALCULATION_PERCENTAGE" , "百分比" }
        ,{ "VPC_MSG_CALCULATION_OTHER" , "其他" }
        ,{ "VPC_MSG_CALCULATION_MEDIAN" , "中位数" }
        ,{ "VPC_MSG_CALCULATION_FIRST_QUARTILE" , "第一四分位数" }
        ,{ "VPC_MSG_CALCULATION_THIRD_QUARTILE" , "第三四分位数" }
        ,{ "VPC_MSG_CALCULATION_QUANTILE" , "四分位数" }
        ,{ "VPC_MSG_CALCULATION_COUNT" , "计数" }

        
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
