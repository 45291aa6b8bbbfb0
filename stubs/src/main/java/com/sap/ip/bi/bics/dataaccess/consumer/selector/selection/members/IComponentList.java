// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members;

import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import java.util.*;

public interface IComponentList extends IComponent {
    void add(IRange range);
    void addMember(IInfoObjectMember member);
    void copyContent(IComponentList other);
    List<IComponent> getComponents();
}
