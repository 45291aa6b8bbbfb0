/*
 * Selects the target data source elements of the same EClass as a source element whose names are
 * closest to an expected name. AbstractClosest drives the search, and this class supplies only the
 * acceptance filter and the name to compare. find creates one instance per call, scans the targets
 * and then returns closestElements.
 */
package com.sap.sl.changesource.dsomapping;

import com.sap.sl.datasource.DataSourceElement;

import org.eclipse.emf.ecore.EClass;

final class ClosestTargetDataSourceElementsByName extends AbstractClosest<DataSourceElement> {
    final EClass sourceEClassOrNull;

    private ClosestTargetDataSourceElementsByName(
        final String expectedNameOrNull,
        final EClass sourceEClassOrNull) {

        super(expectedNameOrNull);

        this.sourceEClassOrNull = sourceEClassOrNull;
    }

    @Override
    protected final boolean isAcceptable(final DataSourceElement element) {
        // Uses exact EClass identity, so an element whose class is a subclass of the source's
        // EClass is not accepted.
        return (element.eClass() == sourceEClassOrNull);
    }

    @Override
    protected final String getName(final DataSourceElement element) {
        return element.getName();
    }

    public static Iterable<DataSourceElement> find(
        final String expectedNameOrNull,
        final EClass sourceEClassOrNull,
        final Iterable<DataSourceElement> targetDSElements) {

        final ClosestTargetDataSourceElementsByName closest
            = new ClosestTargetDataSourceElementsByName(expectedNameOrNull, sourceEClassOrNull);

        closest.scan(targetDSElements);

        return closest.closestElements();
    }
}
