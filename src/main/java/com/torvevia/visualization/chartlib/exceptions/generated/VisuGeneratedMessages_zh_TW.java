/*
 * Supplies Traditional Chinese text for the same chart message keys, which ResourceBundle lookup
 * picks for the zh_TW locale. Values are served through ListResourceBundle from the table in
 * getContents. A key missing here falls through to the parent bundle chain, if any.
 */
package com.torvevia.visualization.chartlib.exceptions.generated;

import java.util.ListResourceBundle;

/**
 * Holds no state beyond the table, and ResourceBundle.getBundle creates it reflectively through
 * the implicit public no-argument constructor.
 */
public class VisuGeneratedMessages_zh_TW extends ListResourceBundle {

    /**
     * Hands back the static array directly. The lookup map is built from it once, lazily, so any
     * edits made to the array after the first lookup are not seen.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Rows are key/text pairs. Keeping the key set in step with the zh_CN table lets both locales
     * resolve the same messages without falling back. Label texts use an ASCII colon, unlike the
     * full-width colon in the zh_CN table. The waterfall total key follows a different naming
     * pattern and must be used exactly as written.
     */
    static final Object[][] contents = { 
                                        { "VPC_MSG_BUBBLE_SIZE", "泡泡大小:"},   
			    		 			{ "VPC_MSG_BUBBLE_WIDTH", "泡泡寬度:"},
			    		 	        { "VPC_MSG_BUBBLE_HEIGHT", "泡泡高度:"},
			    		 			{ "VPC_MSG_DISTRIB_DIM", "散發維度:"},
			    		 	        { "VPC_MSG_RECTANGLE_SIZE", "大小:"},
			    		 			{ "VPC_MSG_TEXT_SIZE", "文字大小:"},
			    		 	        { "VPC_MSG_PIE_DEPTH", "圓形圖深度:"},
			    		 	        { "VPC_MSG_SHOW_OTHER", "其他值"},
			    		 	        { "VPC_MSG_SHOW", "顯示:"}, {"VPC_MSG_ALL", "全部"},
			    		 	        { "VPC_MSG_MAX", "最大"}, {"VPC_MSG_SWAP", "交換"},
			    		 	        { "VPC_MSG_SHOW_AS_SECTION", "顯示為區段"},
			    		 	        { "VPC_MSG_SHOW_AS_DETAILS", "顯示為詳細資料"},
			    		 	        { "VPC_MSG_RANKED_GLOBALLY", "全域排序"},
			    		 	        { "VPC_MSG_CUSTOM", "自訂..."},
			    		 	        { "VPC_MSG_ALL_MEASURES", "所有計量"},
			    		 	        { "VPC_MSG_A_TO_Z", "A 至 Z"},
			    		 	        { "VPC_MSG_Z_TO_A", "Z 至 A"},
			    		 	        { "VPC_MSG_SMALLEST_TO_GREATEST", "最小到最大"},
			    		 	        { "VPC_MSG_GREATEST_TO_SMALLEST", "最大到最小"},
			    		 	        { "VPC_MSG_PARENT_WEIGHT_ERROR", "父節點權重不等於其子節點權重的總和。"},
			    		 	        { "VPC_MSG_MISSING_WEIGHT", "父節點權重大於其子節點權重的總和。"},
			    		 	        { "VPC_MSG_TEXT_NO_DISPLAYED", "空間不足，無法顯示文字。"},
			    		 	        { "VPC_MSG_NEGATIVE_VALUE", "此圖表僅處理正數。如果資料為負數，則使用資料的絕對值。"},
			    		 	        { "VPC_MSG_LOG_NEGATIVE_VALUE", "對數軸僅處理正數。"},
			    		 	        { "VPC_MSG_TEXT_LOG_NEGATIVE_VALUE", "對數縮放僅處理正數。"},
                                    { "VPC_MSG_NO_STAGGERED_LABELS_ON_VERTICAL_CATEGORY_AXIS", "無法在垂直類別座標軸上完成交錯標籤。"},
                                    { "VPC_MSG_NO_STAGGERED_LABELS_ON_HIERARCHICAL_DIMENSIONS", "無法在堆疊或階層維度上完成交錯標籤。"},
                                    { "VPC_MSG_NO_STAGGERED_LABELS_ON_VERTICAL_VALUE_AXIS", "無法在垂直數值座標軸上完成交錯標籤。"},
                                    { "VPC_MSG_CATEGORY_AXIS_REMOVED", "由於圖表大小過小，因此圖表配置期間已移除類別座標軸。"},
                                    { "VPC_MSG_VALUE_AXIS_REMOVED", "由於圖表大小過小，因此圖表配置期間已移除值座標軸。"},
                                    { "ids_totalWaterfall", "總計" }
  };

}
