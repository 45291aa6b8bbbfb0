/*
 * Declares one operation that updates a report spec from a targetAliasbyQID map.
 */
package com.sap.sl.changesource.reportspec;

import java.util.Map;

public interface ReportSpecUpdater
{
	public void updateReportSpec(final Map<String, String> targetAliasbyQID);
}
