package com.sap.sl.dataprovider.service;

/**
 * What a cancelled refresh keeps; the workspace service of this program refuses to cancel.
 */
public enum CancelMode {
}
