/*
 * Static-only helper, so its constructor is private.
 */
package com.sap.sl.datasourceinfo;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Copies a data source info with everything it contains (resource info, inline specification).
 */
public final class DataSourceInfoCopier {
	private DataSourceInfoCopier() {
	}

	public static <T extends DataSourceInfo> T copy(T dataSourceInfo) {
		// Null passes through; otherwise EcoreUtil.copy builds the copy, which belongs to no
		// resource and keeps the static type T.
		return dataSourceInfo == null ? null : EcoreUtil.copy(dataSourceInfo);
	}
}
