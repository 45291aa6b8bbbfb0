// Stand-in for the federation engine's consumption API (the published federation layer: data sources, tables,
// views with their SQL definitions), with only the members that the publisher and the rewriter call.
package com.sap.datafederator.consumption;

import java.util.ArrayList;
import java.util.List;

/** A view of the federation layer: its columns, its SQL definition and the views and tables it reads. */
public class View {
    private String name;
    private String description;
    private boolean isVisible;
    private String definition;
    private final List<Column> columns = new ArrayList<Column>();
    private final List<View> viewContributors = new ArrayList<View>();
    private final List<Table> tableContributors = new ArrayList<Table>();

    View() {
    }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public boolean isVisible() { return isVisible; }
    public void setIsVisible(boolean isVisible) { this.isVisible = isVisible; }
    public String getDefinition() { return definition; }
    public void setDefinition(String definition) { this.definition = definition; }
    public List<Column> getColumns() { return columns; }
    public List<View> getViewContributors() { return viewContributors; }
    public List<Table> getTableContributors() { return tableContributors; }
}
