/*
 * Defines one data-cell view over design-time and query-view cells, exposing aggregation,
 * cumulation, scaling and currency or unit awareness, along with the cell's key figure.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.dt.DtDataCell;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.rt.RtDataCell;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.bics.dataaccess.base.constants.DataCell;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtDataCell;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvDataCell;

public interface BICSDataCell
{
	public String getName();
	public String getText();
	public boolean isCumulated();
	public DataCell.DetailCalculation getDetailCalculation();
	public BICSKeyFigure getKeyFigure();
	public boolean supportsBaseValueCurrencyUnitAwareness();
	public boolean isBaseValueUnitAware();
	public boolean isBaseValueCurrencyAware();
	public DataCell.AggregationMode getAggregationMode();
	public ValueType getBaseValueType();
	public int getScalingFactor();
	
	/**
	 * Public overloads: the declared type of the argument picks DtDataCell or RtDataCell, and null
	 * input returns null.
	 */
	class Adapter
	{
		public static BICSDataCell adapt(IDtDataCell adaptee)
		{
			return adaptee == null ? null : new DtDataCell(adaptee);
		}
		
		public static BICSDataCell adapt(IQvDataCell adaptee)
		{
			return adaptee == null ? null : new RtDataCell(adaptee);
		}
	}
}
