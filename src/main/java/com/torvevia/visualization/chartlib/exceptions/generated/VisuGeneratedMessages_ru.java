/*
 * Supplies Russian display strings for chart labels, sort options and chart warnings as a
 * ListResourceBundle. ResourceBundle.getBundle picks this class by the _ru suffix of its name when
 * a Russian locale is requested. It then calls getContents once to fill its lookup map. Keys not
 * listed here fall through to the parent bundle in the chain, if one exists.
 */
package com.torvevia.visualization.chartlib.exceptions.generated;

import java.util.ListResourceBundle;

/**
 * The class must stay public with its implicit no-argument constructor, because getBundle creates
 * it by reflection.
 */
public class VisuGeneratedMessages_ru extends ListResourceBundle {
    
    /**
     * Returns the shared static array itself rather than a copy. ListResourceBundle copies the
     * pairs into its own map on the first lookup, so later edits to the array are not seen.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }
    
    static final Object[][] contents = new Object[][] {
        { "VPC_MSG_BUBBLE_SIZE", "Размер пузырька:" },
        { "VPC_MSG_BUBBLE_WIDTH", "Ширина пузырька:" },
        { "VPC_MSG_BUBBLE_HEIGHT", "Высота пузырька:" },
        { "VPC_MSG_DISTRIB_DIM", "Измерение распределения:" },
        { "VPC_MSG_RECTANGLE_SIZE", "Размер:" },
        { "VPC_MSG_TEXT_SIZE", "Размер текста:" },
        { "VPC_MSG_PIE_DEPTH", "Глубина секторной диаграммы:" },
        { "VPC_MSG_SHOW_OTHER", "Другие значения" },
        { "VPC_MSG_SHOW", "Показать:" },
        { "VPC_MSG_ALL", "Все" },
        { "VPC_MSG_MAX", "Макс." },
        { "VPC_MSG_SWAP", "Поменять местами" },
        { "VPC_MSG_SHOW_AS_SECTION", "Показать разделы" },
        { "VPC_MSG_SHOW_AS_DETAILS", "Показать подробности" },
        { "VPC_MSG_RANKED_GLOBALLY", "Глобальное ранжирование" },
        { "VPC_MSG_CUSTOM", "Пользовательские..." },
        { "VPC_MSG_ALL_MEASURES", "Все показатели" },
        { "VPC_MSG_A_TO_Z", "От \u0410 до Я" },
        { "VPC_MSG_Z_TO_A", "От Я до \u0410" },
        { "VPC_MSG_SMALLEST_TO_GREATEST", "По возрастанию" },
        { "VPC_MSG_GREATEST_TO_SMALLEST", "По убыванию" },
        { "VPC_MSG_PARENT_WEIGHT_ERROR", "Вес родительского узла не равен сумме весов его дочерних элементов." },
        { "VPC_MSG_MISSING_WEIGHT", "Вес родительского узла больше суммы весов его дочерних элементов." },
        { "VPC_MSG_TEXT_NO_DISPLAYED", "Недостаточно места для отображения текста." },
        { "VPC_MSG_NEGATIVE_VALUE", "Эта диаграмма поддерживает только положительные значения. Для отрицательных чисел используются абсолютные значения." },
        { "VPC_MSG_LOG_NEGATIVE_VALUE", "Для осей логарифмической шкалы поддерживаются только строго положительные значения." },
        { "VPC_MSG_TEXT_LOG_NEGATIVE_VALUE", "Для логарифмической шкалы поддерживаются только строго положительные значения." },
        { "VPC_MSG_NO_STAGGERED_LABELS_ON_VERTICAL_CATEGORY_AXIS", "Метки в шахматном порядке нельзя располагать на вертикальной оси категории." },
        { "VPC_MSG_NO_STAGGERED_LABELS_ON_HIERARCHICAL_DIMENSIONS", "Метки в шахматном порядке нельзя располагать в иерархических измерениях или измерениях с накоплением." },
        { "VPC_MSG_NO_STAGGERED_LABELS_ON_VERTICAL_VALUE_AXIS", "Метки в шахматном порядке нельзя располагать на вертикальной оси значений." },
        { "VPC_MSG_CATEGORY_AXIS_REMOVED", "Ось категорий удалена во время макетирования диаграммы, так как размер диаграммы слишком маленький." },
        { "VPC_MSG_VALUE_AXIS_REMOVED", "Ось значений удалена во время макетирования диаграммы, так как размер диаграммы слишком маленький." },
        { "ids_totalWaterfall", "Итог" },
    };
}
