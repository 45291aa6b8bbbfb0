/*
 * Provides the texts that ResourceBundle.getBundle returns for the Icelandic language code, which
 * it matches through the _is suffix on the class name. The inherited ListResourceBundle methods
 * answer each lookup from the static contents array, which getContents hands over and which is
 * loaded into a map on first use. The instances hold no other state. A key that is missing here is
 * looked up in the parent bundle. The key list matches the other language tables, so callers can
 * use the same constants whatever locale is chosen.
 */
package com.torvevia.visualization.chartlib.exceptions.generated;

import java.util.ListResourceBundle;

/**
 * For a locale such as is_IS, getBundle first tries a class ending in _is_IS, then this class,
 * then the base name. Whatever bundle it finds for the wider locale becomes the parent of the
 * narrower one.
 */
public class VisuGeneratedMessages_is extends ListResourceBundle
{
    /**
     * Returns the shared table directly. Because the first lookup copies the table into a map,
     * changes to the array made after that point do not show up in lookups on this instance.
     */
    public Object[][] getContents()
    {
        return contents;
    }
        static final Object[][] contents = {
            {"VPC_MSG_BUBBLE_SIZE",  "iTaille de la bulle :i"},
            {"VPC_MSG_BUBBLE_WIDTH",  "iLargeur de la bulle :i"},
            {"VPC_MSG_BUBBLE_HEIGHT",  "iHauteur de la bulle :i"},
            {"VPC_MSG_DISTRIB_DIM",  "iDimension de la distribution :i"},
            {"VPC_MSG_RECTANGLE_SIZE",  "iDimensioni:i"},
            {"VPC_MSG_TEXT_SIZE",  "iTamaño del texto:i"},
            {"VPC_MSG_PIE_DEPTH",  "iProfundidad del gráfico circular:i"},
            {"VPC_MSG_SHOW_OTHER",  "iAutres valeursi"},
            {"VPC_MSG_SHOW",  "iAfficher\u00a0:i"},
            {"VPC_MSG_ALL",  "iKaikkii"},
            {"VPC_MSG_MAX",  "iMaks.i"},
            {"VPC_MSG_SWAP",  "iVertauscheni"},
            {"VPC_MSG_SHOW_AS_SECTION",  "iAfficher sous forme de sectioni"},
            {"VPC_MSG_SHOW_AS_DETAILS",  "iAfficher sous forme de détailsi"},
            {"VPC_MSG_RANKED_GLOBALLY",  "iClassificados globalmentei"},
            {"VPC_MSG_CUSTOM",  "iBenutzerdefiniert...i"},
            {"VPC_MSG_ALL_MEASURES",  "iTodos los indicadoresi"},
            {"VPC_MSG_A_TO_Z",  "iDe la A a la Zi"},
            {"VPC_MSG_Z_TO_A",  "iDe la Z a la Ai"},
            {"VPC_MSG_SMALLEST_TO_GREATEST",  "iDu plus petit au plus grandi"},
            {"VPC_MSG_GREATEST_TO_SMALLEST",  "iDu plus grand au plus petiti"},
            {"VPC_MSG_PARENT_WEIGHT_ERROR",  "iHet gewicht van het bovenliggende knooppunt is niet gelijk aan het totale gewicht van de onderliggende knooppunten.i"},
            {"VPC_MSG_MISSING_WEIGHT",  "iHet gewicht van het bovenliggende knooppunt is hoger dan het totale gewicht van de onderliggende knooppunten.i"},
            {"VPC_MSG_TEXT_NO_DISPLAYED",  "iNo hay suficiente espacio disponible para mostrar el texto.i"},
            {"VPC_MSG_NEGATIVE_VALUE",  "iDas Diagramm verarbeitet ausschließlich positive Werte. Wenn die Daten einen Negativwert aufweisen, wird der absolute Wert verwendet.i"},
            {"VPC_MSG_LOG_NEGATIVE_VALUE",  "iL''axe logarithmique gère uniquement les valeurs strictement positives.i"},
            {"VPC_MSG_TEXT_LOG_NEGATIVE_VALUE",  "iLa mise à l''échelle logarithmique gère uniquement les valeurs strictement positives.i"},
            {"VPC_MSG_NO_STAGGERED_LABELS_ON_VERTICAL_CATEGORY_AXIS",  "iIl n''est pas possible d''empiler des étiquettes sur les axes de catégories verticaux.i"},
            {"VPC_MSG_NO_STAGGERED_LABELS_ON_HIERARCHICAL_DIMENSIONS",  "iIl n''est pas possible d''empiler des étiquettes sur des dimensions empilées ou hiérarchiques.i"},
            {"VPC_MSG_NO_STAGGERED_LABELS_ON_VERTICAL_VALUE_AXIS",  "iIl n''est pas possible d''empiler des étiquettes sur les axes de valeurs verticaux.i"},
            {"VPC_MSG_CATEGORY_AXIS_REMOVED",  "iL''axe des catégories a été supprimé lors de la présentation du diagramme car la taille de ce dernier est trop petite.i"},
            {"VPC_MSG_VALUE_AXIS_REMOVED",  "iL''axe des valeurs a été supprimé lors de la présentation du diagramme car la taille de ce dernier est trop petite.i"},
            {"ids_totalWaterfall",  "iTotalei"}            
    };
}
