// Stand-in for the repository proxy (outside code): a list of connections.
package com.bo.repo_proxy.serialization;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ConnectionList {

    public final List<Connection> items = new ArrayList<>();

    public Iterator<Connection> getIterator() {
        return items.iterator();
    }
}
