/*
 * Supplies the Japanese texts for the chart message keys, chosen by ResourceBundle.getBundle
 * through the _ja suffix. As with every ListResourceBundle, getContents provides the key-to-text
 * rows, and the inherited lookup methods cache them in a map on first use. The static array is the
 * only data, and no method changes it.
 */
package com.torvevia.visualization.chartlib.exceptions.generated;

import java.util.ListResourceBundle;

/**
 * The class has no fields or methods of its own beyond the table and its accessor. Loading,
 * caching and the parent fallback all come from ListResourceBundle.
 */
public class VisuGeneratedMessages_ja extends ListResourceBundle
{
    /**
     * getContents is called once per instance, on the first lookup or key listing.
     */
    public Object[][] getContents()
    {
        return contents;
    }
        static final Object[][] contents = {
            {"VPC_MSG_BUBBLE_SIZE",  "バブルのサイズ:"},
            {"VPC_MSG_BUBBLE_WIDTH",  "バブルの幅:"},
            {"VPC_MSG_BUBBLE_HEIGHT",  "バブルの高さ:"},
            {"VPC_MSG_DISTRIB_DIM",  "分布ディメンション:"},
            {"VPC_MSG_RECTANGLE_SIZE",  "サイズ:"},
            {"VPC_MSG_TEXT_SIZE",  "テキストサイズ:"},
            {"VPC_MSG_PIE_DEPTH",  "奥行き:"},
            {"VPC_MSG_SHOW_OTHER",  "その他の値"},
            {"VPC_MSG_SHOW",  "表示:"},
            {"VPC_MSG_ALL",  "すべて"},
            {"VPC_MSG_MAX",  "最大"},
            {"VPC_MSG_SWAP",  "交換"},
            {"VPC_MSG_SHOW_AS_SECTION",  "セクションとして表示"},
            {"VPC_MSG_SHOW_AS_DETAILS",  "詳細として表示"},
            {"VPC_MSG_RANKED_GLOBALLY",  "グローバルにランク"},
            {"VPC_MSG_CUSTOM",  "ユーザ定義..."},
            {"VPC_MSG_ALL_MEASURES",  "すべてのメジャー"},
            {"VPC_MSG_A_TO_Z",  "A から Z へ"},
            {"VPC_MSG_Z_TO_A",  "Z から A へ"},
            {"VPC_MSG_SMALLEST_TO_GREATEST",  "最小値から最大値へ"},
            {"VPC_MSG_GREATEST_TO_SMALLEST",  "最大値から最小値へ"},
            {"VPC_MSG_PARENT_WEIGHT_ERROR",  "親ノードの加重が、子ノードの加重の合計と等しくありません。"},
            {"VPC_MSG_MISSING_WEIGHT",  "親ノードの加重が、子ノードの加重の合計を上回っています。"},
            {"VPC_MSG_TEXT_NO_DISPLAYED",  "テキストを表示する十分なスペースがありません。"},
            {"VPC_MSG_NEGATIVE_VALUE",  "このチャートは、正の値のみに対応しています。データが負の値の場合、その絶対値が使用されます。"},
            {"VPC_MSG_LOG_NEGATIVE_VALUE",  "対数軸は、正の値のみに対応しています。"},
            {"VPC_MSG_TEXT_LOG_NEGATIVE_VALUE",  "対数目盛は、正の値のみに対応しています。"},
            {"VPC_MSG_NO_STAGGERED_LABELS_ON_VERTICAL_CATEGORY_AXIS",  "スタガードラベルは、垂直カテゴリ軸で使用できません。"},
            {"VPC_MSG_NO_STAGGERED_LABELS_ON_HIERARCHICAL_DIMENSIONS",  "スタガードラベルは、積み上げディメンションまたは階層ディメンションで使用できません。"},
            {"VPC_MSG_NO_STAGGERED_LABELS_ON_VERTICAL_VALUE_AXIS",  "スタガードラベルは、垂直の値軸で使用できません。"},
            {"VPC_MSG_CATEGORY_AXIS_REMOVED",  "チャートのサイズが小さすぎるため、チャートレイアウト中にカテゴリ軸が削除されました。"},
            {"VPC_MSG_VALUE_AXIS_REMOVED",  "チャートのサイズが小さすぎるため、チャートレイアウト中に値軸が削除されました。"},
            {"ids_totalWaterfall",  "合計"}            
    };
}
