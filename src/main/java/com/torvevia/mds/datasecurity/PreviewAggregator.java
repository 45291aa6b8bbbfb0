/*
 * Overrides only list lookup, so every granted, denied and perspective check of AggregatorImpl
 * matches by identifier through a linear scan rather than by reference.
 */
package com.torvevia.mds.datasecurity;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * The aggregator of the security editor's preview. The profiles being edited and the universe
 * they are previewed on are loaded apart, so their objects are matched by identifier.
 */
public class PreviewAggregator extends AggregatorImpl {

    @Override
    protected boolean contains(List<?> list, EObject object) {
        for (Object element : list) {
            if (sameIdentifier(element, object)) return true;
        }
        return false;
    }
}
