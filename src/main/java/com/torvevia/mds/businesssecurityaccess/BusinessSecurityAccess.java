package com.torvevia.mds.businesssecurityaccess;

import com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.toolkit.security.DataPrincipal;
import com.torvevia.mds.universe.Universe;

import java.util.List;

import org.eclipse.emf.common.util.EList;

/**
 * A business security access model object.
 */
public interface BusinessSecurityAccess extends Identifiable, Entity {
    /**
     * Returns the value of the '<em><b>Universe</b></em>' reference.
     * @return the value of the '<em>Universe</em>' reference.
     * @see #setUniverse(Universe)
     * @see com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage#getBusinessSecurityAccess_Universe()
     */
    Universe getUniverse();

    /**
     * Sets the value of the '{@link com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess#getUniverse <em>Universe</em>}' reference.
     * @param value the new value of the '<em>Universe</em>' reference.
     * @see #getUniverse()
     */
    void setUniverse(Universe value);

    /**
     * Returns the value of the '<em><b>Principals</b></em>' reference list.
     * The list contents are of type {@link com.torvevia.mds.toolkit.security.DataPrincipal}.
     * @return the value of the '<em>Principals</em>' reference list.
     * @see com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage#getBusinessSecurityAccess_Principals()
     */
    EList<DataPrincipal> getPrincipals();

    /**
     * Returns the value of the '<em><b>Metadata Control</b></em>' reference.
     * @return the value of the '<em>Metadata Control</em>' reference.
     * @see #setMetadataControl(BusinessControl)
     * @see com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage#getBusinessSecurityAccess_MetadataControl()
     */
    BusinessControl getMetadataControl();

    /**
     * Sets the value of the '{@link com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess#getMetadataControl <em>Metadata Control</em>}' reference.
     * @param value the new value of the '<em>Metadata Control</em>' reference.
     * @see #getMetadataControl()
     */
    void setMetadataControl(BusinessControl value);

    /**
     * Returns the value of the '<em><b>Data Control</b></em>' reference.
     * @return the value of the '<em>Data Control</em>' reference.
     * @see #setDataControl(DataControl)
     * @see com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage#getBusinessSecurityAccess_DataControl()
     */
    DataControl getDataControl();

    /**
     * Sets the value of the '{@link com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess#getDataControl <em>Data Control</em>}' reference.
     * @param value the new value of the '<em>Data Control</em>' reference.
     * @see #getDataControl()
     */
    void setDataControl(DataControl value);

    /**
     * Returns the value of the '<em><b>Filter</b></em>' reference.
     * @return the value of the '<em>Filter</em>' reference.
     * @see #setFilter(Filter)
     * @see com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage#getBusinessSecurityAccess_Filter()
     */
    Filter getFilter();

    /**
     * Sets the value of the '{@link com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess#getFilter <em>Filter</em>}' reference.
     * @param value the new value of the '<em>Filter</em>' reference.
     * @see #getFilter()
     */
    void setFilter(Filter value);

    /**
     * Returns the value of the '<em><b>Security Named Set</b></em>' reference.
     * @return the value of the '<em>Security Named Set</em>' reference.
     * @see #setSecurityNamedSet(SecurityNamedSet)
     * @see com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage#getBusinessSecurityAccess_SecurityNamedSet()
     */
    SecurityNamedSet getSecurityNamedSet();

    /**
     * Sets the value of the '{@link com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess#getSecurityNamedSet <em>Security Named Set</em>}' reference.
     * @param value the new value of the '<em>Security Named Set</em>' reference.
     * @see #getSecurityNamedSet()
     */
    void setSecurityNamedSet(SecurityNamedSet value);

    /**
     * Returns the value of the '<em><b>Connection Mapping</b></em>' reference.
     * @return the value of the '<em>Connection Mapping</em>' reference.
     * @see #setConnectionMapping(ConnectionMapping)
     * @see com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage#getBusinessSecurityAccess_ConnectionMapping()
     */
    ConnectionMapping getConnectionMapping();

    /**
     * Sets the value of the '{@link com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess#getConnectionMapping <em>Connection Mapping</em>}' reference.
     * @param value the new value of the '<em>Connection Mapping</em>' reference.
     * @see #getConnectionMapping()
     */
    void setConnectionMapping(ConnectionMapping value);

    /**
     * Returns the value of the '<em><b>Priority</b></em>' attribute.
     * @return the value of the '<em>Priority</em>' attribute.
     * @see #setPriority(int)
     * @see com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage#getBusinessSecurityAccess_Priority()
     */
    int getPriority();

    /**
     * Sets the value of the '{@link com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess#getPriority <em>Priority</em>}' attribute.
     * @param value the new value of the '<em>Priority</em>' attribute.
     * @see #getPriority()
     */
    void setPriority(int value);

    /**
     * Returns the invisible principals of this business security access.
     * @return {@link List} of invisible {@link DataPrincipal}s
     */
    List<DataPrincipal> getInvisiblePrincipals();

    /**
     * Sets the invisible principals of this business security access.
     * @see #getInvisiblePrincipals
     * @param invisible the invisible principals
     */
    void setInvisiblePrincipals(List<DataPrincipal> invisible);
}
