package com.torvevia.mds.olap.metadata.enums;

/**
 * Enumeration object for defining the Value type of a parameter.
 */
public enum ValueType 
{
    /**
     * Ordinals follow declaration order, AttributeValue 0 to NotSupported 5, so inserting a
     * constant shifts later ones.
     */
    AttributeValue  ,
	
    /* **
     * Currency parameter. The selection UI will show the list of currencies.
     * */
    Currency,

    /* **
     * Date parameter. The selection UI will show a calendar.
     * */
    Date,

    /* **
     * Free text value, no aid in capturing the selection.
     * */
    Empty,

    /* **
     * List of values defined by the query.
     * */
    StaticList,

    /* **
     * Value type not supported.
     * */
	NotSupported
}
