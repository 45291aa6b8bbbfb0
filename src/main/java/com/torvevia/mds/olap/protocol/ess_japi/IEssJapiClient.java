package com.torvevia.mds.olap.protocol.ess_japi;

import com.torvevia.mds.olap.IOlapClient;

/**
 * OLAP client of the ESS_JAPI network layer.
 */
public interface IEssJapiClient extends IOlapClient
{
}
