/*
 * Options sent with a result request. The dump format and strict typing are fixed when the object
 * is built, while the topology and the data size limit can be changed later.
 */
package com.sap.sl.resultset;

/**
 * What the receiver of a result asks for: the format of the dump, strict data types, the
 * topology and a limit on the data size.
 */
public class ResultProperties {
	private final boolean dumpFormat;

	private final boolean strictDataTypes;

	private TopologyType topology;

	/**
	 * Stays Integer.MAX_VALUE until setDataSizeLimit is called, so by default no smaller limit
	 * applies.
	 */
	private int dataSizeLimit = Integer.MAX_VALUE;

	public ResultProperties(boolean dumpFormat, boolean strictDataTypes, TopologyType topology) {
		this.dumpFormat = dumpFormat;
		this.strictDataTypes = strictDataTypes;
		this.topology = topology;
	}

	public boolean getDumpFormat() {
		return dumpFormat;
	}

	public boolean isStrictDataTypes() {
		return strictDataTypes;
	}

	public TopologyType getTopology() {
		return topology;
	}

	public void setTopology(TopologyType topology) {
		this.topology = topology;
	}

	public int getDataSizeLimit() {
		return dataSizeLimit;
	}

	public void setDataSizeLimit(int dataSizeLimit) {
		this.dataSizeLimit = dataSizeLimit;
	}
}
