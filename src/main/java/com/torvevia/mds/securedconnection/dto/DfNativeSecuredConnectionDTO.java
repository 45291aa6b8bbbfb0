/*
 * Declares an empty marker interface, implemented by DfNativeSecuredConnectionDTOImpl.
 */
package com.torvevia.mds.securedconnection.dto;

public interface DfNativeSecuredConnectionDTO
{
}
