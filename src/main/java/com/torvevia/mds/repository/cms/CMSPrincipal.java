/*
 * Holds a principal's business name, unique ID, numeric ID, description and kind, all fixed at
 * construction. The setters that Principal requires discard their arguments, so the getters only
 * ever return the constructor values.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.mds.repository.Principal;

public class CMSPrincipal implements Principal{

	private String businessName;
	
	private String uniqueID;

	private int id;

	private String description;

	private String kind;
	
	public CMSPrincipal(String businessName, String uniqueID, int id, String description, String kind){
		super();
		this.businessName = businessName;
		this.uniqueID = uniqueID;
		this.id = id;
		this.description = description; 
		this.kind = kind;
	}
	

	/**
	 * Ignored, like every setter below, so a principal cannot be renamed or re-identified after it
	 * is built.
	 */
	@Override
	public void setBusinessName(String businessName) {
		//Do nothing
	}

	@Override
	public void setDescription(String description) {
		//Do nothing
	}

	@Override
	public void setID(int ID) {
		//Do nothing
	}

	@Override
	public void setUniqueID(String uniqueID) {
		//Do nothing
	}
	
	@Override
	public void setKind(String kind){
		//Do nothing
	}

	@Override
	public String getBusinessName() {
		return this.businessName;
	}

	@Override
	public String getDescription() {
		return this.description;
	}

	@Override
	public int getID() {
		return this.id;
	}

	@Override
	public String getUniqueID() {
		return this.uniqueID;
	}

	@Override
	public String getKind() {
		return kind;
	}

}
