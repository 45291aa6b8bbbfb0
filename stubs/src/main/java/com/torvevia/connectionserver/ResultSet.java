// Stand-in for the connection server API: called members only, handing on to JDBC.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.CSException;

/** The rows and column descriptions that a query returned, read in full. */
public class ResultSet {

    private final DescriptionSet descriptions;
    private final RecordSet records;

    ResultSet(DescriptionSet descriptions, RecordSet records) {
        this.descriptions = descriptions;
        this.records = records;
    }

    public DescriptionSet Descriptions() {
        return descriptions;
    }

    public RecordSet Records() {
        return records;
    }

    public void close() throws CSException {
        records.close();
    }
}
