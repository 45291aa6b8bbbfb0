// Stand-in for the repository proxy (outside code): a list of principals.
package com.bo.repo_proxy.dsl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DSLPrincipalList {

    public final List<DSLPrincipal> items = new ArrayList<>();

    public Iterator<DSLPrincipal> getIterator() {
        return items.iterator();
    }
}
