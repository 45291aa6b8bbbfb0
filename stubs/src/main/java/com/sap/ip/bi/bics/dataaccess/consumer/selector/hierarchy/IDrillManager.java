// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy;

import java.util.List;

/** Drills the members of a hierarchy down to a level and lists the nodes shown. */
public interface IDrillManager {
    void drillToLevel(int levelNumber);
    List<IDrillManagerNode> getNodes();
}
