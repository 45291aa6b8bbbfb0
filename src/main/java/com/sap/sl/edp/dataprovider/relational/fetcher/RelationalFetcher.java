/*
 * Fetches a flat native query into a data table. The constructor keeps the provider, flow index,
 * streaming flag and an optional caller table. Each open() gets its table from newDataTable before
 * the inherited open runs. The two update hooks then write each hierarchy member or plain value
 * into its column exactly as given.
 */
package com.sap.sl.edp.dataprovider.relational.fetcher;

import com.torvevia.dsl.services.data.datatable.impl.DataRowImpl;
import com.torvevia.dsl.services.data.datatable.impl.DataTableImpl;
import com.torvevia.dsl.services.dataprovider.TableDataProvider;
import com.torvevia.dsl.services.members.impl.ResultMemberImpl;
import com.sap.sl.edp.dataprovider.relational.RelationalDataProvider;
import com.sap.sl.queryexecutionplan.NativeQueryNode;

/**
 * Fetches the rows of one flat native query into a table of the data provider. In streaming mode
 * the table keeps only the current row: each row is read by the caller as it is fetched.
 */
public class RelationalFetcher extends AbstractRelationalFetcher {

	private final RelationalDataProvider dataProvider;
	private final int flowIndex;
	private final boolean streaming;
	/**
	 * The table given by the caller, filled by the first open(); null makes open() create one.
	 */
	private DataTableImpl givenTable;

	public RelationalFetcher(RelationalDataProvider dataProvider, NativeQueryNode nativeQueryNode, int flowIndex,
			boolean streaming, DataTableImpl dataTable) {
		super(dataProvider);
		this.dataProvider = dataProvider;
		// nativeQueryNode is an inherited field, set here rather than passed to the super
		// constructor.
		this.nativeQueryNode = nativeQueryNode;
		this.flowIndex = flowIndex;
		this.streaming = streaming;
		this.givenTable = dataTable;
	}

	/**
	 * Every open() fills a table of its own, so that reopening a streamed result (reset of its
	 * iterator) starts again from an empty table rather than adding the columns twice.
	 */
	@Override
	public void open() {
		// The table is in place before the inherited open() runs.
		dataTable = newDataTable(dataProvider, flowIndex, streaming, givenTable);
		// Clearing the reference makes every later open() build a fresh table instead of reusing
		// the caller's one.
		givenTable = null;
		super.open();
	}

	/**
	 * Static and package-private, so it needs no fetcher instance. A given table is reused and
	 * only its streaming flag is overwritten; a null table yields a new one.
	 */
	static DataTableImpl newDataTable(TableDataProvider tableOwner, int flowIndex, boolean streaming,
			DataTableImpl dataTable) {
		if (dataTable != null) {
			dataTable.setStreaming(streaming);
			return dataTable;
		}
		// The table is named after the data provider, with the flow index for the flows after the
		// first one.
		String name = flowIndex > 0 ? tableOwner.getName() + "_" + flowIndex : tableOwner.getName();
		return new DataTableImpl(name, streaming);
	}

	@Override
	protected void updateHierarchyDataRowValue(DataRowImpl dataRow, int columnIndex, ResultMemberImpl member) {
		// Hierarchy columns hold the member object itself, not a caption or key taken from it.
		dataRow.setValue(columnIndex, member);
	}

	@Override
	protected void updateDataRowValue(DataRowImpl dataRow, int columnIndex, Object value) {
		dataRow.setValue(columnIndex, value);
	}
}
