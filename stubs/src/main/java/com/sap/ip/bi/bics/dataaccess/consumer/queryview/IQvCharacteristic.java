// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview;

import com.sap.ip.bi.base.application.base.IModifiableList;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.bics.dataaccess.base.IRestrictedModifiableList;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.PresentationType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection;
import com.sap.ip.bi.bics.dataaccess.base.constants.Visibility;
import com.sap.ip.bi.bics.dataaccess.consumer.metadata.IMdHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IAttribute;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObject;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponentList;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.ISelectionCapabilities;

public interface IQvCharacteristic extends ICharacteristic, IInfoObject {
    IAttribute getAttribute(String attributeName);
    IUnmodifiableList<IAttribute> getAttributes();
    IModifiableList<IAttribute> getAttributesForPresentationType(PresentationType presentationType);
    IQvAxis getAxis();
    IQueryView getQueryView();
    int getIndex();
    IUnmodifiableList<IQvResultSetAccessMode> getResultSetAccessModes();
    Object getResultVisibility();
    boolean isCompound();
    void setResultSetAccessMode(IQvResultSetAccessMode mode);
    void setResultVisibility(Visibility visibility);
    boolean supportsFlatMode();
    boolean supportsResultSetAccessModes();
}
