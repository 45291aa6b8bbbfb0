/*
 * Supplies Korean display strings for chart messages and labels as a ListResourceBundle, which
 * ResourceBundle.getBundle selects by the _ko suffix when the requested locale's language is
 * Korean. Callers look up a key such as "VPC_MSG_ALL" and get the paired string "모두". A key absent
 * here falls back to a parent bundle if one exists.
 */
package com.torvevia.visualization.chartlib.exceptions.generated;

import java.util.ListResourceBundle;

/**
 * VPC generated exception messages
 */
public class VisuGeneratedMessages_ko extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this on the first lookup and builds its key table from the returned
	 * rows, so the rows are read once per loaded bundle.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row is a {key, value} pair of Strings. Keys match exactly and case-sensitively, and the
	 * same keys appear in the other locale bundles.
	 */
	static final Object[][] contents = {
		{"VPC_MSG_BUBBLE_SIZE", "거품 크기:"},
		{"VPC_MSG_BUBBLE_WIDTH", "거품 너비:"},
		{"VPC_MSG_BUBBLE_HEIGHT", "거품 높이:"},
		{"VPC_MSG_DISTRIB_DIM", "분포 차원:"},
		{"VPC_MSG_RECTANGLE_SIZE", "크기:"},
		{"VPC_MSG_TEXT_SIZE", "텍스트 크기:"},
		{"VPC_MSG_PIE_DEPTH", "원형 깊이:"},
		{"VPC_MSG_SHOW_OTHER", "기타 값"},
		{"VPC_MSG_SHOW", "표시:"},
		{"VPC_MSG_ALL", "모두"},
		{"VPC_MSG_MAX", "최대"},
		{"VPC_MSG_SWAP", "바꾸기"},
		{"VPC_MSG_SHOW_AS_SECTION", "섹션으로 표시"},
		{"VPC_MSG_SHOW_AS_DETAILS", "세부 정보로 표시"},
		{"VPC_MSG_RANKED_GLOBALLY", "전역 순위 지정"},
		{"VPC_MSG_CUSTOM", "사용자 지정..."},
		{"VPC_MSG_ALL_MEASURES", "모든 계수"},
		{"VPC_MSG_A_TO_Z", "A - Z"},
		{"VPC_MSG_Z_TO_A", "Z - A"},
		{"VPC_MSG_SMALLEST_TO_GREATEST", "작은 순에서 큰 순으로"},
		{"VPC_MSG_GREATEST_TO_SMALLEST", "큰 순에서 작은 순"},
		{"VPC_MSG_PARENT_WEIGHT_ERROR", "상위 노드의 가중치가 하위의 가중치 합과 같지 않습니다."},
		{"VPC_MSG_MISSING_WEIGHT", "상위 노드의 가중치가 하위의 가중치 합보다 큽니다."},
		{"VPC_MSG_TEXT_NO_DISPLAYED", "텍스트를 표시하기 위한 공간이 충분하지 않습니다."},
		{"VPC_MSG_NEGATIVE_VALUE", "이 차트는 양의 값만 관리합니다. 데이터가 음수이면 절대값이 사용됩니다."},
		{"VPC_MSG_LOG_NEGATIVE_VALUE", "로그 축은 양의 값만 관리합니다."},
		{"VPC_MSG_TEXT_LOG_NEGATIVE_VALUE", "로그 배율은 양의 값만 관리합니다."},
		{"VPC_MSG_NO_STAGGERED_LABELS_ON_VERTICAL_CATEGORY_AXIS", "지그재그형 레이블은 수직 범주 축에 사용할 수 없습니다."},
		{"VPC_MSG_NO_STAGGERED_LABELS_ON_HIERARCHICAL_DIMENSIONS", "지그재그형 레이블은 스택형 또는 계층구조 차원에 사용할 수 없습니다."},
		{"VPC_MSG_NO_STAGGERED_LABELS_ON_VERTICAL_VALUE_AXIS", "지그재그형 레이블은 수직 값 축에 사용할 수 없습니다."},
		{"VPC_MSG_CATEGORY_AXIS_REMOVED", "차트 크기가 너무 작으므로 차트 레이아웃 과정에서 범주 축이 제거되었습니다."},
		{"VPC_MSG_VALUE_AXIS_REMOVED", "차트 크기가 너무 작으므로 차트 레이아웃 과정에서 값 축이 제거되었습니다."},
		{"ids_totalWaterfall", "총계"}
	};
}
