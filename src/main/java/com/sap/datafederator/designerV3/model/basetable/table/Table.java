package com.sap.datafederator.designerV3.model.basetable.table;

import com.sap.datafederator.designerV3.model.basetable.BaseTable;
import com.sap.datafederator.designerV3.model.basetable.BaseTableColumn;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Table</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see com.sap.datafederator.designerV3.model.basetable.table.TablePackage#getTable()
 * @model
 * @generated
 */
public interface Table extends BaseTable<BaseTableColumn> {
} // Table
