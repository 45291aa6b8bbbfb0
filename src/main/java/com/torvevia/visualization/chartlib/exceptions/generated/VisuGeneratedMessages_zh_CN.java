/*
 * Supplies Simplified Chinese text for chart messages as a resource bundle, which the standard
 * ResourceBundle lookup selects when the requested locale is zh_CN. ListResourceBundle reads the
 * key/text table from getContents and answers getString or getObject calls from it. Keys absent
 * here are resolved through the parent bundle chain, if one is loaded.
 */
package com.torvevia.visualization.chartlib.exceptions.generated;

import java.util.ListResourceBundle;

public class VisuGeneratedMessages_zh_CN extends ListResourceBundle {

    /**
     * Returns the shared static table itself rather than a copy. ListResourceBundle reads it once,
     * on the first lookup, to build its internal key map.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row pairs a String key with its localized text, and the keys match those in the zh_TW
     * bundle. A null key or value would make the first lookup throw NullPointerException, and a
     * repeated key would keep only the later row's text. Label texts here end in a full-width
     * colon.
     */
    static final Object[][] contents = { 
                                        { "VPC_MSG_BUBBLE_SIZE", "气泡大小："},   
			    		 			{ "VPC_MSG_BUBBLE_WIDTH", "气泡宽度："},
			    		 	        { "VPC_MSG_BUBBLE_HEIGHT", "气泡高度："},
			    		 			{ "VPC_MSG_DISTRIB_DIM", "分布维："},
			    		 	        { "VPC_MSG_RECTANGLE_SIZE", "大小："},
			    		 			{ "VPC_MSG_TEXT_SIZE", "文本大小："},
			    		 	        { "VPC_MSG_PIE_DEPTH", "饼图深度："},
			    		 	        { "VPC_MSG_SHOW_OTHER", "其他值"},
			    		 	        { "VPC_MSG_SHOW", "显示："}, {"VPC_MSG_ALL", "全部"},
			    		 	        { "VPC_MSG_MAX", "最大值"}, {"VPC_MSG_SWAP", "交换"},
			    		 	        { "VPC_MSG_SHOW_AS_SECTION", "显示为节"},
			    		 	        { "VPC_MSG_SHOW_AS_DETAILS", "显示为详细信息"},
			    		 	        { "VPC_MSG_RANKED_GLOBALLY", "全局排名"},
			    		 	        { "VPC_MSG_CUSTOM", "自定义..."},
			    		 	        { "VPC_MSG_ALL_MEASURES", "所有度量"},
			    		 	        { "VPC_MSG_A_TO_Z", "A 到 Z"},
			    		 	        { "VPC_MSG_Z_TO_A", "Z 到 A"},
			    		 	        { "VPC_MSG_SMALLEST_TO_GREATEST", "最小到最大"},
			    		 	        { "VPC_MSG_GREATEST_TO_SMALLEST", "最大到最小"},
			    		 	        { "VPC_MSG_PARENT_WEIGHT_ERROR", "父节点的权重不等于其子节点的权重总和。"},
			    		 	        { "VPC_MSG_MISSING_WEIGHT", "父节点的权重大于其子节点的权重总和。"},
			    		 	        { "VPC_MSG_TEXT_NO_DISPLAYED", "显示文本的空间不够用。"},
			    		 	        { "VPC_MSG_NEGATIVE_VALUE", "此统计图只处理正值。如果数据为负值，则使用其绝对值。"},
			    		 	        { "VPC_MSG_LOG_NEGATIVE_VALUE", "对数轴只处理大于零的值。"},
			    		 	        { "VPC_MSG_TEXT_LOG_NEGATIVE_VALUE", "对数刻度只处理大于零的值。"},
                                    { "VPC_MSG_NO_STAGGERED_LABELS_ON_VERTICAL_CATEGORY_AXIS", "交错的标签不能置于垂直的类别轴上。"},
                                    { "VPC_MSG_NO_STAGGERED_LABELS_ON_HIERARCHICAL_DIMENSIONS", "交错的标签不能置于堆积维或层次维上。"},
                                    { "VPC_MSG_NO_STAGGERED_LABELS_ON_VERTICAL_VALUE_AXIS", "交错的标签不能置于垂直的值轴上。"},
                                    { "VPC_MSG_CATEGORY_AXIS_REMOVED", "由于统计图太小，在统计图布局期间类别轴已删除。"},
                                    { "VPC_MSG_VALUE_AXIS_REMOVED", "由于统计图太小，在统计图布局期间值轴已删除。"},
                                    { "ids_totalWaterfall", "总计" }

   };

}
