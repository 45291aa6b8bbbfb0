package com.torvevia.mds.securedconnection.services;

/**
 * Represents the 'secured connection' (i.e. Olap or Relational connections) dedicated service (DfNative API + irep).<br/>
 * This service mainly retrieves the original secured connections (from the repository), creates a neutral representation
 * and can query/update the secured connections.
 */
public interface DfNativeSecuredConnectionService extends SecuredConnectionService
{

}
