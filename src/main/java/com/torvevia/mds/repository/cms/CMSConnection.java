/*
 * Holds the title, CUID, ID, description and kind of a repository connection as read from an info
 * object. The constructor sets all five values and the setters have empty bodies, so the getters
 * return what was passed at construction.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.mds.repository.RepositoryConnection;

public class CMSConnection implements RepositoryConnection {
    private String businessName;

    private String uniqueID;

    private int id;

    private String description;

    private String kind;

    /**
     * Arguments are stored as given, null included; CMSConnectionLoader passes each info object's
     * title, CUID, ID, description and kind in that order.
     */
    public CMSConnection(String businessName, String uniqueID, int id,
            String description, String kind) {
        super();
        this.businessName = businessName;
        this.uniqueID = uniqueID;
        this.id = id;
        this.description = description;
        this.kind = kind;
    }

    @Override
    public void setBusinessName(String businessName) {

    }

    @Override
    public void setDescription(String businessName) {

    }

    @Override
    public void setID(int ID) {

    }

    @Override
    public void setUniqueID(String uniqueID) {

    }

    @Override
    public void setKind(String kind) {

    }

    @Override
    public String getBusinessName() {
        return businessName;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public int getID() {
        return id;
    }

    @Override
    public String getUniqueID() {
        return uniqueID;
    }

    @Override
    public String getKind() {
        return kind;
    }

}
