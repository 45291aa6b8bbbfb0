// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview;

import com.sap.ip.bi.base.application.IApplication;
import com.sap.ip.bi.base.application.base.IModifiableList;
import com.sap.ip.bi.base.application.base.IObjectSorting;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.base.application.variableprocessor.IVariableProcessor;
import com.sap.ip.bi.bics.dataaccess.base.constants.Axis;
import com.sap.ip.bi.bics.dataaccess.consumer.impl.queryview.QueryViewServiceDescription;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.condition.IQvCondition;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvDrillOperation;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.pivot.manager.IPivotTableManager;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IResultSet;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponentList;

import com.sap.ip.bi.base.application.service.ServiceType;

public interface IQueryView {
    String PROPERTY_RESULT_SET_SIZE_LIMIT_DEFAULT = "PROPERTY_RESULT_SET_SIZE_LIMIT_DEFAULT";
    String PROPERTY_RESULT_SET_SIZE_LIMIT_MAX = "PROPERTY_RESULT_SET_SIZE_LIMIT_MAX";
    ServiceType SERVICE_TYPE_QUERY_VIEW = new ServiceType("IQueryView", QueryViewServiceDescription::new);
    IQueryView createClone(boolean withState, boolean withVariables);
    IQvDrillOperation createDrillOperation();
    IPivotTableManager createPivotTableManager();
    IApplication getApplication();
    Axis getAxis(Axis axis);
    IQvCharacteristic getCharacteristic(String name);
    IUnmodifiableList<IQvCharacteristic> getCharacteristicsExt();
    IUnmodifiableList<IQvCharacteristic> getCharacteristicsForDrillDown();
    IQvAxis getColumnsAxis();
    IUnmodifiableList<IQvCondition> getConditions();
    IQvDataCell getDataCell();
    IQvDataCell getDataCell(IQvStructureMember member);
    IQvDataCell getDataCell(IQvStructureMember member, IQvStructureMember otherMember);
    IUnmodifiableList<IQvDataCell> getDataCells();
    IModifiableList<IQvDrillOperation> getDrillOperations();
    IQvAxis getFreeAxis();
    String getName();
    IObjectSorting getQvCharacteristicsForDrillDownSorting();
    IResultSet getResultSet();
    long getResultSetSizeLimitResolved();
    IQvAxis getRowsAxis();
    IComponentList getSelectionState();
    /** The description the view was created from. */
    IQvServiceDescription getServiceDescription();
    IQvStructure getStructure(int index);
    IModifiableList<ICharacteristic> getStructures();
    String getText();
    IVariableProcessor getVariableProcessor();
    boolean hasVariables();
    void setResultSetSizeLimit(int limit);
}
