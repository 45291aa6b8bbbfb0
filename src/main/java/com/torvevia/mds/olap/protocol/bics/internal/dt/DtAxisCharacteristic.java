package com.torvevia.mds.olap.protocol.bics.internal.dt;

import com.sap.ip.bi.bics.dataaccess.base.constants.Axis;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtCharacteristic;

/**
 * POJO representing a point on an axis (characteristic, axis, index triple). 
 */
final class DtAxisCharacteristic {

    /**
     * The characteristic
     */
    private final IDtCharacteristic charac;
    /**
     * The axis
     */
    private final Axis axis;
    /**
     * The index in the axis
     */
    private final int index;

    /**
     * Constructs a new DtAxisCharacteristic with the specified parameters.
     * 
     * @param charac the characteristic
     * @param axis the axis
     * @param index the index in the axis
     */
    DtAxisCharacteristic(IDtCharacteristic charac, Axis axis, int index) {
        // Stored as passed, with no null checks. The index counts every characteristic on the
        // axis, including those left out of the drill-down map, so indexes on one axis can skip
        // values.
        this.charac = charac;
        this.axis = axis;
        this.index = index;
    }

    /**
     * Get the characteristic.
     * @return the characteristic
     */
    IDtCharacteristic getCharac() {
        return charac;
    }

    /**
     * Get the axis.
     * @return the axis
     */
    Axis getAxis() {
        return axis;
    }

    /**
     * Get the index in the axis.
     * @return the index
     */
    int getIndex() {
        return index;
    }

}
