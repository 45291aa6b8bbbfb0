// Stand-in for the repository proxy (outside code): a list of semantic layer files.
package com.bo.repo_proxy.dsl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DSLFileList {

    public final List<DSLFile> items = new ArrayList<>();

    public Iterator<DSLFile> getIterator() {
        return items.iterator();
    }
}
