/*
 * Describes one hierarchy of an axis by caption, level and unique name, and links to its axis
 * info.
 */
package com.torvevia.mds.olap.query;

import com.torvevia.mds.olap.common.INamed;
import com.torvevia.mds.olap.common.Pair;

import java.util.List;

/**
 * A hierarchy laid on an axis, with the member property names the result carries for it.
 */
public interface IHierarchyInfo extends INamed
{
    public String getCaption();

    public String getDisplayInfo();

    public String getLevelName();

    public String getLevelNumber();

    public String getUniqueName();

    public IAxisInfo getAxisInfo();

    /**
     * Holds one pair of names for each member property carried. The short factory overload leaves
     * this list empty.
     */
    public List<Pair<String, String>> getPropertyNames();
}
