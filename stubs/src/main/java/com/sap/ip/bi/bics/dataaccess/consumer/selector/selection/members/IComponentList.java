// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members;

import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import java.util.*;

public interface IComponentList extends IComponent {
    void add(IRange arg0);
    void addMember(IInfoObjectMember arg0);
    void copyContent(IComponentList arg0);
    List<IComponent> getComponents();
}
