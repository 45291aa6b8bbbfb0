// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.designtime.model;

import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.bics.dataaccess.base.constants.Axis;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.variable.IDtVariable;

/**
 * Declares read-only lookups on a query: axes, characteristics, structures, variables and data
 * cells.
 */
public interface IDtQuery {
    Axis getAxis(Axis axis);
    IDtCharacteristic getCharacteristic(String name);
    IDtDataCell getDataCell();
    IDtDataCell getDataCell(IDtStructureMember member);
    IDtDataCell getDataCell(IDtStructureMember member, IDtStructureMember otherMember);
    IUnmodifiableList<IDtDataCell> getDataCells();
    IUnmodifiableList<IDtVariable> getInputVariables();
    IUnmodifiableList<IDtStructure> getStructures();
    String getText();
    IUnmodifiableList<IDtVariable> getVariables();
    boolean hasVariables();
}
