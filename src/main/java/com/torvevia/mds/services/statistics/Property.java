/*
 * Immutable statistics row whose value is already text, so counts are converted before
 * construction; category, name and value are stored as given.
 */
package com.torvevia.mds.services.statistics;

/**
 * One statistics row: a count, named and shown under a category.
 */
public class Property {

    private final String category;

    private final String name;

    private final String value;

    public Property(String category, String name, String value) {
        this.category = category;
        this.name = name;
        this.value = value;
    }

    public String getCategory() {
        return category;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
