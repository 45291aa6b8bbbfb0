package com.sap.datafederator.designerV3.model.context;

import com.sap.datafederator.designerV3.model.ModelEntity;
import com.sap.datafederator.designerV3.model.TargetSchema;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;

/**
 * Name and Description come from ModelEntity, not from here. Properties and Table View Contexts
 * have getters only, so callers change them by editing the returned EMap or EList in place.
 * Properties maps String keys to String values, and Uri is kept as a plain String with no parsing
 * in this interface.
 */
public interface DatasourceContext extends ModelEntity {
	/**
	 * Returns the value of the '<em><b>Source Id</b></em>' attribute.
	 * @return the value of the '<em>Source Id</em>' attribute.
	 * @see #setSourceId(String)
	 * @see com.sap.datafederator.designerV3.model.context.ContextPackage#getDatasourceContext_SourceId()
	 */
	String getSourceId();

	/**
	 * Sets the value of the '{@link com.sap.datafederator.designerV3.model.context.DatasourceContext#getSourceId <em>Source Id</em>}' attribute.
	 * @param value the new value of the '<em>Source Id</em>' attribute.
	 * @see #getSourceId()
	 */
	void setSourceId(String value);

	/**
	 * Returns the value of the '<em><b>Target Schema</b></em>' reference.
	 * @return the value of the '<em>Target Schema</em>' reference.
	 * @see #setTargetSchema(TargetSchema)
	 * @see com.sap.datafederator.designerV3.model.context.ContextPackage#getDatasourceContext_TargetSchema()
	 */
	TargetSchema getTargetSchema();

	/**
	 * Sets the value of the '{@link com.sap.datafederator.designerV3.model.context.DatasourceContext#getTargetSchema <em>Target Schema</em>}' reference.
	 * @param value the new value of the '<em>Target Schema</em>' reference.
	 * @see #getTargetSchema()
	 */
	void setTargetSchema(TargetSchema value);

	/**
	 * Returns the value of the '<em><b>Properties</b></em>' map.
	 * The key is of type {@link java.lang.String},
	 * and the value is of type {@link java.lang.String}.
	 * @return the value of the '<em>Properties</em>' map.
	 * @see com.sap.datafederator.designerV3.model.context.ContextPackage#getDatasourceContext_Properties()
	 */
	EMap<String, String> getProperties();

	/**
	 * Returns the value of the '<em><b>Table View Contexts</b></em>' reference list.
	 * The list contents are of type {@link com.sap.datafederator.designerV3.model.context.TableViewContext}.
	 * @return the value of the '<em>Table View Contexts</em>' reference list.
	 * @see com.sap.datafederator.designerV3.model.context.ContextPackage#getDatasourceContext_TableViewContexts()
	 */
	EList<TableViewContext> getTableViewContexts();

	/**
	 * Returns the value of the '<em><b>Catalog</b></em>' attribute.
	 * @return the value of the '<em>Catalog</em>' attribute.
	 * @see #setCatalog(String)
	 * @see com.sap.datafederator.designerV3.model.context.ContextPackage#getDatasourceContext_Catalog()
	 */
	String getCatalog();

	/**
	 * Sets the value of the '{@link com.sap.datafederator.designerV3.model.context.DatasourceContext#getCatalog <em>Catalog</em>}' attribute.
	 * @param value the new value of the '<em>Catalog</em>' attribute.
	 * @see #getCatalog()
	 */
	void setCatalog(String value);

	/**
	 * Returns the value of the '<em><b>Uri</b></em>' attribute.
	 * @return the value of the '<em>Uri</em>' attribute.
	 * @see #setUri(String)
	 * @see com.sap.datafederator.designerV3.model.context.ContextPackage#getDatasourceContext_Uri()
	 */
	String getUri();

	/**
	 * Sets the value of the '{@link com.sap.datafederator.designerV3.model.context.DatasourceContext#getUri <em>Uri</em>}' attribute.
	 * @param value the new value of the '<em>Uri</em>' attribute.
	 * @see #getUri()
	 */
	void setUri(String value);

	/**
	 * Returns the value of the '<em><b>Obsolete</b></em>' attribute.
	 * @return the value of the '<em>Obsolete</em>' attribute.
	 * @see #setObsolete(boolean)
	 * @see com.sap.datafederator.designerV3.model.context.ContextPackage#getDatasourceContext_Obsolete()
	 */
	boolean isObsolete();

	/**
	 * Sets the value of the '{@link com.sap.datafederator.designerV3.model.context.DatasourceContext#isObsolete <em>Obsolete</em>}' attribute.
	 * @param value the new value of the '<em>Obsolete</em>' attribute.
	 * @see #isObsolete()
	 */
	void setObsolete(boolean value);

} // DatasourceContext
