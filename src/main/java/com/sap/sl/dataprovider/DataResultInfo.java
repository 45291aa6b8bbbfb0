package com.sap.sl.dataprovider;

/**
 * Information on the data held by a workspace.
 */
public interface DataResultInfo {
}
