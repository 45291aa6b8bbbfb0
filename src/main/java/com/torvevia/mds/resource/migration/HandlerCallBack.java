/*
 * Receives, through loadEvent, the model version that the resource handler reports during a load.
 */
package com.torvevia.mds.resource.migration;

/**
 * Told by the resource handler of the version of the model being loaded.
 */
public interface HandlerCallBack {

	void loadEvent(String version);
}
