package com.sap.datafederator.designerV3.model.basetable.table;

import com.sap.datafederator.designerV3.model.basetable.BaseTableColumn;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Table Column</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see com.sap.datafederator.designerV3.model.basetable.table.TablePackage#getTableColumn()
 * @model
 * @generated
 */
public interface TableColumn extends BaseTableColumn {
} // TableColumn
