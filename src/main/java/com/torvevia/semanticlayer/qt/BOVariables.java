/*
 * Carries the six document variable values as public, mutable string fields without checks; each
 * stays null until assigned.
 */
package com.torvevia.semanticlayer.qt;

/**
 * The values of the document variables (@Variable('DOCNAME'), 'DPNAME', 'DPTYPE', 'UNVNAME', 'UNVID',
 * 'DOCID') that a query script can hold.
 */
public class BOVariables {
    public String docName;
    public String dPName;
    public String dPType;
    public String unvName;
    public String unvId;
    public String docId;
}
