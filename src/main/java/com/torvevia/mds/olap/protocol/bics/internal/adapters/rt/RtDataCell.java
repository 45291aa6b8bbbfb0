/*
 * Wraps a query-view data cell so callers see it through the BICSDataCell interface. Each method
 * forwards to the wrapped IQvDataCell through getAdaptee and returns its answer unchanged. The one
 * exception is getKeyFigure, which passes the cell's key figure through
 * BICSKeyFigure.Adapter.adapt so the result is also an adapter type. The wrapped cell is fixed at
 * construction and never replaced.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.rt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSDataCell;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSKeyFigure;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.bics.dataaccess.base.constants.DataCell;
import com.sap.ip.bi.bics.dataaccess.consumer.metadata.IMdKeyfigure;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvDataCell;

public final class RtDataCell implements BICSDataCell {

	/**
	 * Set once in the constructor with no null check, so a null cell fails with a
	 * NullPointerException only when a method is first called.
	 */
	private final IQvDataCell rtDataCell;
	
	public RtDataCell(final IQvDataCell rtDataCell) {
		this.rtDataCell = rtDataCell;
	}
	
	private IQvDataCell getAdaptee() {
		return this.rtDataCell;
	}
	
	public String getName() {
		return getAdaptee().getName();
	}

	public String getText() {
		return getAdaptee().getText();
	}
	
	public boolean isCumulated() {
		return getAdaptee().isCumulated();
	}

	public DataCell.DetailCalculation getDetailCalculation() {
		return getAdaptee().getDetailCalculation();
	}
	
	/**
	 * Converts the metadata key figure with the shared Adapter factory instead of returning the
	 * raw IMdKeyfigure.
	 */
	public BICSKeyFigure getKeyFigure() {
		final IMdKeyfigure keyFigure = getAdaptee().getKeyfigure();
		return BICSKeyFigure.Adapter.adapt(keyFigure);
	}	

	public boolean supportsBaseValueCurrencyUnitAwareness() {
		return getAdaptee().supportsBaseValueCurrencyUnitAwareness();
	}
	
	public boolean isBaseValueUnitAware() {
		return getAdaptee().isBaseValueUnitAware();
	}
	
	public boolean isBaseValueCurrencyAware() {
		return getAdaptee().isBaseValueCurrencyAware();
	}
	
	public DataCell.AggregationMode getAggregationMode() {
		return getAdaptee().getAggregationMode();
	}	
	
	public ValueType getBaseValueType() {
		return getAdaptee().getBaseValueType();
	}	
	
	public int getScalingFactor() {
		return getAdaptee().getScalingFactor();
	}			
}
