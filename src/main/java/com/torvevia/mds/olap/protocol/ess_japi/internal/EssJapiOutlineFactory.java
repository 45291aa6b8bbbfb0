package com.torvevia.mds.olap.protocol.ess_japi.internal;

import com.torvevia.mds.olap.OlapException;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the outlines opened by a client, one a catalog and cube, until the client disconnects.
 */
public class EssJapiOutlineFactory {

	private final Map<String, EssJapiOutline> outlines = new HashMap<>();

	public synchronized EssJapiOutline getOutline(EssJapiClient client, String catalogName, String cubeName)
			throws OlapException {
		String key = catalogName + "\u0000" + cubeName;
		EssJapiOutline outline = outlines.get(key);
		if (outline == null) {
			outline = new EssJapiOutline(client, catalogName, cubeName);
			outlines.put(key, outline);
		}
		return outline;
	}

	public synchronized void closeOutline() {
		for (EssJapiOutline outline : outlines.values())
			outline.dispose();
		outlines.clear();
	}
}
