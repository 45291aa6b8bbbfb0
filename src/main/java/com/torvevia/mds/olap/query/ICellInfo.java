/*
 * Describes the cell properties of a result and links back to its layout.
 */
package com.torvevia.mds.olap.query;

import com.torvevia.mds.olap.common.IOlapProperties;

/**
 * The cell properties a result carries.
 */
public interface ICellInfo extends IOlapProperties
{
    public IOlapInfo getOlapInfo();
}
