package com.torvevia.semanticlayer.qt;

import com.torvevia.mds.universe.business.BusinessItem;

/**
 * Service providing copy and paste capabilities.
 *
 */
public interface CopyPasteService {
	
	/**
	 * Obtain a string representation of the copy of the given businessItem, able to be pasted back to the technical layer.
	 * 
	 * @param businessItem the business item to copy to clipboard
	 * @return the copy/paste representation of the given item within a business layer context
	 */
	String getCopyPasteBinding(BusinessItem businessItem);
}
