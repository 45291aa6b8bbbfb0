// Stand-in for the federation engine's consumption API (the published federation layer: data sources, tables,
// views with their SQL definitions), with only the members that the publisher and the rewriter call.
package com.sap.datafederator.consumption;

/** A column of a table or view of the federation layer. */
public class Column {
    private String name;
    private String description;
    private Type type;
    private InputStatus inputStatus;
    private int size;
    private int scale;
    private boolean isNullable;

    Column() {
    }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public Type getType() { return type; }
    public void setType(Type type) { this.type = type; }
    public InputStatus getInputStatus() { return inputStatus; }
    public void setInputStatus(InputStatus inputStatus) { this.inputStatus = inputStatus; }
    public int getSize() { return size; }
    public void setSize(int size) { this.size = size; }
    public int getScale() { return scale; }
    public void setScale(int scale) { this.scale = scale; }
    public boolean isNullable() { return isNullable; }
    public void setIsNullable(boolean isNullable) { this.isNullable = isNullable; }
}
