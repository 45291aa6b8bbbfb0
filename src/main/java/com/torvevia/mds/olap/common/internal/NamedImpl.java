/*
 * Holds a name fixed at construction and returns it through the named contract.
 */
package com.torvevia.mds.olap.common.internal;

import com.torvevia.mds.olap.common.INamed;

public class NamedImpl implements INamed {
	private String name;
	
	public NamedImpl(String name){
		this.name = name;
	}
	
	public String getName(){
		return name;
	}
}
