/*
 * Reads the session user's mapped attributes one at a time or as a name-to-value map, and lists
 * the attributes that can be mapped, together with the account types each one comes from.
 */
package com.torvevia.mds.security;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.dsl.framework.service.ServiceException;

import java.util.List;
import java.util.Map;

/**
 * The attributes of the session's user, as its repository account maps them.
 */
public interface UserAttributeService extends ManagedService {
    /** The kind of account an attribute is mapped from. */
    enum AccountType {
        Enterprise, SAP, LDAP, WINAD, Unknown
    }

    /** An attribute that can be mapped for users. */
    interface UserAttributeVariable {
        String getName();

        String getFriendlyName();

        /**
         * An attribute can be mapped from several account types, hence a list.
         */
        List<AccountType> getAccountTypes();
    }

    boolean hasValue(String attributeName) throws ServiceException, DSLSecurityException;

    String getAttributeValue(String attributeName) throws ServiceException, DSLSecurityException;

    List<UserAttributeVariable> getUserAttributeVariables() throws ServiceException;

    Map<String, String> getAttributeValues() throws ServiceException, DSLSecurityException;
}
