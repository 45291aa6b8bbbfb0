/*
 * Writes the universe-specific pieces of a decoded expression: @Select and @Where references to
 * business items, list-of-values references, and business items looked up by identifier. A
 * business item is always written as its UniverseHelper path; decodeReferencedObject passes that
 * path through escapeName, while decodeBusinessItemIdentifier quotes it instead. The Universe
 * given to the constructor is read only by the identifier lookup. decodeLov also rewrites names on
 * the model it reads, storing each list-of-values, column or dimension name with doubled quotes
 * collapsed.
 */
package com.torvevia.mds.services.parser.decoder;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.toolkit.expression.ReferenceType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.mds.universe.lov.BusinessQueryLov;

/**
 * Class responsible for decoding scalar expression in the Universe notation
 * 
 */
public class UniverseDecoder
{
    /**
     * Static String containing the text to return when the reference is NULL.
     */
    protected static final String NULL_REFERENCE 	 = "[NULL Reference]";

    /**
     * Universe.
     */
    protected Universe universe;
    
    /**
     * Universe.
     * 
     * @return universe.
     */
    public Universe getUniverse()
    {
        return universe;
    }
    
    /**
     * Constructor for UniverseDecoder.
     */
    public UniverseDecoder(Universe universe)
    {
        // Held for decodeBusinessItemIdentifier, the only method here that reads it besides the
        // getter.
        this.universe = universe;
    }

    /**
     * Decode the referenced object.
     * @param decoderVariables The transient decoder variables.
     * @param referencedObject The referenced object.
     * @return True if the referenced object was decoded.
     */
    protected boolean decodeReferencedObject(DecoderVariables decoderVariables, ReferencedObject referencedObject)
    {
        if((referencedObject != null)&&(referencedObject.getReferencedObject() != null))
        {
            // Only OBJECT_SELECT and OBJECT_WHERE are handled; any other type, PROMPT included,
            // returns false with nothing written.
            switch (referencedObject.getReferenceType())
            {
                //@where and @select functions
                case OBJECT_SELECT:
                case OBJECT_WHERE:
                    
                    // For these two types the referenced object must be a BusinessItem, otherwise
                    // the cast throws.
                    BusinessItem businessItem = (BusinessItem) referencedObject.getReferencedObject();
                    if (referencedObject.getReferenceType() == ReferenceType.OBJECT_SELECT)
                    {
                        decoderVariables.append("@Select");
                    }
                    else
                    {
                        decoderVariables.append("@Where");
                    }
                    decoderVariables.append('(');
                    decodeBusinessItem(decoderVariables, businessItem);
                    // Example: a select reference to an item whose path is P gives @Select(P),
                    // with P first passed through escapeName.
                    decoderVariables.append(')');
                    return true;
            }
        }
        return false;
    }
    
    /**
     * Writes the item's UniverseHelper path through escapeName, or the null placeholder when there
     * is no item.
     */
    protected void decodeBusinessItem(DecoderVariables decoderVariables, BusinessItem businessItem)
    {
        // Coming from decodeReferencedObject the item is already known to be non-null, so the
        // placeholder only appears for other callers.
        if(businessItem == null)
            decoderVariables.append(NULL_REFERENCE);
        else
        {
            String path = UniverseHelper.getBusinessItemPath(businessItem);
            path = EncodeDecodeHelper.escapeName(path);
            decoderVariables.append(path);
        }
    }


    /**
     * Get the representation of the Lov
     * @param stringBuilder
     * @param lov
     * @param prompt
     * @param colIndex
     * @param escapingNeeded
     */
    public void decodeLov(StringBuilder stringBuilder, Lov lov, Prompt prompt, int colIndex, boolean escapingNeeded)
    {
        
        // Add the list of values name if it belongs to the data foundation or the universe
        if ((lov.eContainer() instanceof DataFoundation) || (lov.eContainer() instanceof Universe))
        {
            // The list-of-values name is written only when the list is owned by a data foundation
            // or a universe; with a prompt it is quoted, without one it is bare.
            if (prompt != null)
            {
                stringBuilder.append('\'');
            }
            // The collapsed name is stored back on the model before the quotes are doubled, so
            // a''b and a'b both come out as a''b and repeated decodes give the same text.
            lov.setBusinessName(lov.getBusinessName().replace("''", "'"));
            if (escapingNeeded)
                stringBuilder.append(EncodeDecodeHelper.escapeName(lov.getBusinessName().replace("'", "''")));
            else
                stringBuilder.append(lov.getBusinessName().replace("'", "''"));
            if (prompt != null)
            {
                stringBuilder.append('\'');
            }
        }
        
        // A negative column index writes no column; otherwise the name is taken from the list's
        // own columns, else from the dimensions of a business object list, else by parsing its
        // query definition.
        if (colIndex >= 0)
        {
            if((lov.getColumns() != null) &&(lov.getColumns().size() > colIndex) )
            {
                // With a prompt the column follows as :'name', without one it follows a comma; for
                // example 'Cities':'City' versus Cities,City before any escaping.
                if (prompt != null)
                {
                    stringBuilder.append(':');
                    stringBuilder.append('\'');
                }
                else
                {
                    stringBuilder.append(',');
                }
                // The column name gets the same collapse and store-back as the list name.
                lov.getColumns().get(colIndex).setName(lov.getColumns().get(colIndex).getName().replace("''", "'"));

                if (escapingNeeded)
                    stringBuilder.append(EncodeDecodeHelper.escapeName(lov.getColumns().get(colIndex).getName().replace("'", "''")));
                else
                    stringBuilder.append(lov.getColumns().get(colIndex).getName().replace("'", "''"));
                if (prompt != null)
                {
                    stringBuilder.append('\'');
                }
            }
            else if((lov instanceof BusinessObjectLov)&&
                    ((BusinessObjectLov)lov).getDimensions() != null &&
                    ((BusinessObjectLov)lov).getDimensions().size() > colIndex )
            {
                if (prompt != null)
                {
                    stringBuilder.append(':');
                    stringBuilder.append('\'');
                }
                else
                {
                    stringBuilder.append(',');
                }
                ((BusinessObjectLov)lov).getDimensions().get(colIndex).setBusinessName(((BusinessObjectLov)lov).getDimensions().get(colIndex).getBusinessName().replace("''", "'"));
                // Dimension names follow the same collapse, store-back, doubling and optional
                // escaping as column names.
                if (escapingNeeded)
                    stringBuilder.append(EncodeDecodeHelper.escapeName( ((BusinessObjectLov)lov).getDimensions().get(colIndex).getBusinessName().replace("'", "''")));
                                
                else
                    stringBuilder.append(((BusinessObjectLov)lov).getDimensions().get(colIndex).getBusinessName().replace("'", "''"));
                if (prompt != null)
                {
                    stringBuilder.append('\'');
                }
            }
            else
            {
                // The definition stays empty for list types other than these three, or when a
                // business list has no query, and then nothing is written for the column.
                String definition = "";
                if((lov instanceof BusinessObjectLov)&&(((BusinessObjectLov)lov).getQuery()!=null))
                   definition = ((BusinessObjectLov)lov).getQuery().getQueryDefinition();
                else if((lov instanceof BusinessQueryLov)&&(((BusinessQueryLov)lov).getQuery()!=null))
                    definition = ((BusinessQueryLov)lov).getQuery().getQueryDefinition();
                else if( (lov instanceof SQLQueryLov) || (lov instanceof SQLQueryLov) )
                   definition =  ((SQLQueryLov)lov).getQuery();
            
                if(definition.length()>0)
                {
                    // find the result object at the requested column index in the query definition
                    int index = definition.indexOf("<resultObjects identifier=");
                    int i= 0;
                    // The loop steps from the first result object tag to the one at position
                    // colIndex, counting from zero, and ends at -1 when there are fewer tags.
                    while((index != -1)&&(i!=colIndex))
                    {
                        index = definition.indexOf("<resultObjects identifier=",index+1);
                        i++;
                    }
                    if(index != -1)
                    {
                        int indexBeginCol = definition.indexOf("name=\"",index);
                        if(indexBeginCol != -1)
                        {
                            // The end marker is searched for from the tag start, and the name is
                            // used only when it starts no later than that marker.
                            int indexEndCol = definition.indexOf("\"/>",index);
                            if(indexEndCol != -1)
                            {
                                if(indexBeginCol+6<=indexEndCol)
                                {
                                    // The offset 6 skips the name=" marker itself; for example,
                                    // with tags for Year then City and colIndex 1, the second tag
                                    // is chosen and City is written, as :'City' when there is a
                                    // prompt.
                                    String currentCol = definition.substring(indexBeginCol+6, indexEndCol);
                                    if (prompt != null)
                                    {
                                        stringBuilder.append(':');
                                        stringBuilder.append('\'');
                                    }
                                    else
                                    {
                                        stringBuilder.append(',');
                                    }
                                    currentCol = currentCol.replace("''", "'");
                                    if (escapingNeeded)
                                        stringBuilder.append(EncodeDecodeHelper.escapeName(currentCol.replace("'", "''")));
                                    else
                                        stringBuilder.append(currentCol.replace("'", "''"));
                                    if (prompt != null)
                                    {
                                        stringBuilder.append('\'');
                                    }
                                }
                             }
                        }
                    }
                }
            }
       }
       

        
    }
    
    /**
     * Get the representation of business item.
     * @param stringBuilder builder receiving the representation
     * @param listOfValuesBusinessObjectIdentifier business item identifier
     */
    public void decodeBusinessItemIdentifier(StringBuilder stringBuilder, String listOfValuesBusinessObjectIdentifier)
    {
        // Nothing is written when no item in the universe has this identifier.
        BusinessItem businessItem = UniverseHelper.getBusinessItemByIdentifier(universe, listOfValuesBusinessObjectIdentifier);
        if (businessItem != null)
        {
            stringBuilder.append('\'');
            String path = UniverseHelper.getBusinessItemPath(businessItem);
             path = path.replace("''", "'");
            // Quotes are normalized as elsewhere and the path is wrapped in single quotes, but
            // unlike decodeBusinessItem it is not passed to escapeName.
            stringBuilder.append(path.replace("'", "''"));
            stringBuilder.append('\'');
            
        }
    }
}
