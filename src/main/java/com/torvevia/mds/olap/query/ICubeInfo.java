/*
 * Lists the source cubes of a result by name and links back to its layout.
 */
package com.torvevia.mds.olap.query;

import com.torvevia.mds.olap.common.INamed;
import com.torvevia.mds.olap.common.INamedCollection;

/**
 * The cubes a result was read from.
 */
public interface ICubeInfo
{
    public INamedCollection<INamed> getCubes();

    public IOlapInfo getOlapInfo();
}
