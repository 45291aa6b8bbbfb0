// Stand-in for the federation engine's consumption API (the published federation layer: data sources, tables,
// views with their SQL definitions), with only the members that the publisher and the rewriter call.
package com.sap.datafederator.consumption;

import java.util.ArrayList;
import java.util.List;

/** The published federation layer: its views and the data sources of their tables. */
public class FederationLayer {
    private final List<View> views = new ArrayList<View>();
    private final List<DataSource> dataSources = new ArrayList<DataSource>();

    FederationLayer() {
    }

    public List<View> getViews() { return views; }
    public List<DataSource> getDataSources() { return dataSources; }

    /** The view of the given name, or null. */
    public View getView(String name) {
        for (View view : views) {
            if (view.getName() != null && view.getName().equals(name)) {
                return view;
            }
        }
        return null;
    }
}
