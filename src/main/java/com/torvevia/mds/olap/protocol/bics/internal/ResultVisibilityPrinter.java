/*
 * Builds a debug string giving each wrapped characteristic's name and result visibility, reading
 * them only when toString is called.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;

/**
 * ResultVisibilityPrinter for debugging
 */
final class ResultVisibilityPrinter 
{
    private final IUnmodifiableList<? extends IQvCharacteristic> characteristicsExt;
    
    ResultVisibilityPrinter(IUnmodifiableList<? extends IQvCharacteristic> characteristicsExt) 
    {
        this.characteristicsExt = characteristicsExt;
    }

    @Override
    public String toString() 
    {
        StringBuilder builder = new StringBuilder();
        for (IQvCharacteristic characteristic : characteristicsExt) 
        {
            // Each entry ends with a space, so the text has a trailing space, and an empty list
            // gives an empty string.
            builder.append(String.format("%s resultvisibility %s ", characteristic.getName(), characteristic.getResultVisibility()));
        }
        
        return builder.toString();
    }
}
