/*
 * Holds the catalog and schema pair from the query server's table lookup; either may be null when
 * that lookup failed.
 */
package com.torvevia.mds.services.datafederator.queryserver;

import com.torvevia.mds.services.solver.queryserver.TableDescriptor;

public class TableDescriptorImpl implements TableDescriptor {

	private String catalog;
	private String schema;
	
	public TableDescriptorImpl(String catalog,String schema)
	{
		this.catalog = catalog;
		this.schema = schema;
		
	}
	public String getCatalog() {
		return catalog;
	}

	public String getSchema() {
		return schema;
	}

}
