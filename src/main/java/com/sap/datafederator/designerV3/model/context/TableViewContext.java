package com.sap.datafederator.designerV3.model.context;

import com.sap.datafederator.designerV3.model.basetable.table.sourcetable.SourceTable;

import org.eclipse.emf.ecore.EObject;

/**
 * Extends EObject rather than ModelEntity, so it has no Name or Description. Schema Name and Table
 * Name are String attributes declared apart from the Source Table reference; nothing in this
 * interface ties them together, so setting one leaves the others as they are. The Datasource
 * Context reference points back to the owning kind of context, but this interface does not say
 * whether it is kept in step with DatasourceContext.getTableViewContexts.
 */
public interface TableViewContext extends EObject {
	/**
	 * Returns the value of the '<em><b>Schema Name</b></em>' attribute.
	 * @return the value of the '<em>Schema Name</em>' attribute.
	 * @see #setSchemaName(String)
	 * @see com.sap.datafederator.designerV3.model.context.ContextPackage#getTableViewContext_SchemaName()
	 */
	String getSchemaName();

	/**
	 * Sets the value of the '{@link com.sap.datafederator.designerV3.model.context.TableViewContext#getSchemaName <em>Schema Name</em>}' attribute.
	 * @param value the new value of the '<em>Schema Name</em>' attribute.
	 * @see #getSchemaName()
	 */
	void setSchemaName(String value);

	/**
	 * Returns the value of the '<em><b>Datasource Context</b></em>' reference.
	 * @return the value of the '<em>Datasource Context</em>' reference.
	 * @see #setDatasourceContext(DatasourceContext)
	 * @see com.sap.datafederator.designerV3.model.context.ContextPackage#getTableViewContext_DatasourceContext()
	 */
	DatasourceContext getDatasourceContext();

	/**
	 * Sets the value of the '{@link com.sap.datafederator.designerV3.model.context.TableViewContext#getDatasourceContext <em>Datasource Context</em>}' reference.
	 * @param value the new value of the '<em>Datasource Context</em>' reference.
	 * @see #getDatasourceContext()
	 */
	void setDatasourceContext(DatasourceContext value);

	/**
	 * Returns the value of the '<em><b>Source Table</b></em>' reference.
	 * @return the value of the '<em>Source Table</em>' reference.
	 * @see #setSourceTable(SourceTable)
	 * @see com.sap.datafederator.designerV3.model.context.ContextPackage#getTableViewContext_SourceTable()
	 */
	SourceTable getSourceTable();

	/**
	 * Sets the value of the '{@link com.sap.datafederator.designerV3.model.context.TableViewContext#getSourceTable <em>Source Table</em>}' reference.
	 * @param value the new value of the '<em>Source Table</em>' reference.
	 * @see #getSourceTable()
	 */
	void setSourceTable(SourceTable value);

	/**
	 * Returns the value of the '<em><b>Table Name</b></em>' attribute.
	 * @return the value of the '<em>Table Name</em>' attribute.
	 * @see #setTableName(String)
	 * @see com.sap.datafederator.designerV3.model.context.ContextPackage#getTableViewContext_TableName()
	 */
	String getTableName();

	/**
	 * Sets the value of the '{@link com.sap.datafederator.designerV3.model.context.TableViewContext#getTableName <em>Table Name</em>}' attribute.
	 * @param value the new value of the '<em>Table Name</em>' attribute.
	 * @see #getTableName()
	 */
	void setTableName(String value);

} // TableViewContext
