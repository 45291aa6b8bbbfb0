package com.torvevia.semanticlayer.qt.queryspec.model.enums;

/**
 * Operators for {@link QueryRequestNode} root nodes of the request tree.
 * 
 * These constants are used as operators for {@link QueryOperatorNode} inner nodes of the request tree.
 */
public enum RequestOperator {
    NULL,
    UNION,
    INTERSECTION,
    MINUS,
    JOIN,
    SYNCHRONIZATION,
    GROUPING_SET,
    UNION_ALL,
    INNER_JOIN,
    UNFLATTEN;
    
    /**
     * Returns the enum constant of this type with the specified name.
     *  
     * This method is used for backward compatibility purposes only.
     *  
     * @param sOperator The name of constant to return. Must be one of:
     *        <ul>
     *        <li>UNION</li>
     *        <li>MINUS</li>
     *        <li>INTERSECTION</li>
     *        <li>JOIN</li>
     *        <li>SYNCHRONIZATION</li>
     *        <li>UNION_ALL</li>
     *        <li>ROP_UNION</li>
     *        <li>ROP_MINUS</li>
     *        <li>ROP_INTERSECT</li>
     *        <li>ROP_JOIN</li>
     *        <li>ROP_SYN</li>
     *        <li>ROP_NULL</li>
     *        </ul>
     * 
     * @return The enum constant of this type with the specified name.
     * 
     * @throws IllegalArgumentException If <code>sOperator</code> is not one of the predefined names.
     */
    public static RequestOperator legacyValueOf( String sOperator )
    {
            // equals is called on sOperator itself, so a null argument throws
            // NullPointerException. ROP_NULL yields the NULL constant, unlike
            // QueryOperator.legacyValueOf, which returns null.
            if ( sOperator.equals("ROP_NULL") )
            {
                return NULL;
            }        
            else if ( sOperator.equals("ROP_UNION") )
            {
                return UNION;
            }            
            else if ( sOperator.equals("ROP_MINUS") )
            {
                return MINUS;
            }            
            else if ( sOperator.equals("ROP_INTERSECT") )
            {
                // The constant is named INTERSECTION, not INTERSECT, so this legacy name cannot go
                // through valueOf.
                return INTERSECTION;
            }            
            else if ( sOperator.equals("ROP_JOIN") )
            {
                return JOIN;
            }
            else if ( sOperator.equals("ROP_SYN") )
            {
                return SYNCHRONIZATION;
            }                                
            // other names map to the constant of the same name
            else
            {
                // Any exact constant name is accepted here, also NULL, GROUPING_SET, INNER_JOIN
                // and UNFLATTEN, not only the documented ones; an empty or unknown name throws
                // IllegalArgumentException.
                return RequestOperator.valueOf(sOperator);
            }
    }
    
}
