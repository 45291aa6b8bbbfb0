/*
 * Static entry point that returns a query technique instance from QTImpl.newInstance on each call;
 * the class cannot be instantiated.
 */
package com.torvevia.semanticlayer.qt;

import com.torvevia.semanticlayer.qt.internal.QTImpl;

/**
 * Gives the entry point of the query technique.
 */
public final class QTFactory {
    private QTFactory() {
    }

    /**
     * @return a new instance of the query technique
     */
    public static QT newQTInstance() {
        return QTImpl.newInstance();
    }
}
