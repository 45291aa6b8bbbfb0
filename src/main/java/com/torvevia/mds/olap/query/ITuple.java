package com.torvevia.mds.olap.query;

import java.util.List;

/**
 * A result tuple: its members in the order of the axis hierarchies.
 */
public interface ITuple extends List<ITupleMember>
{
}
