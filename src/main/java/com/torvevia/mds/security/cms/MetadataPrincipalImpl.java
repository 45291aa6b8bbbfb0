package com.torvevia.mds.security.cms;

import com.torvevia.mds.security.MetadataPrincipal;
import com.torvevia.mds.security.MetadataRight;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.plugin.desktop.user.IUser;
import com.crystaldecisions.sdk.plugin.desktop.usergroup.IUserGroup;

public class MetadataPrincipalImpl implements MetadataPrincipal
{

    int sid = 0;     // Principal identification numbers
    String loginName = "";    // Username
    String description = "";  // Description (is really any description)
    String fullName = "";

    boolean isUser = false;

    // To check if a PrincipalInfo has been removed.
    private State state = State.OLD;

    static enum State {OLD, NEW, REMOVE};

    @Override
    public String toString()
    {
        StringBuffer buffer = new StringBuffer(getName());
        buffer.append(": \n");
        buffer.append("SID:"); buffer.append(sid);buffer.append("\n");
        buffer.append("Desc:"); buffer.append(description); buffer.append("\n");
        buffer.append("Full Name:"); buffer.append(fullName); buffer.append("\n");
        buffer.append("User:"); buffer.append(isUser); buffer.append("\n");
        buffer.append("--State="); buffer.append(m_state); buffer.append("\n");
        for (int i=0; i<explicitRights.length; i++)
        {
            buffer.append(explicitRights[i]); buffer.append("(");
            buffer.append(rights[i]); buffer.append(")");
            buffer.append(" changed="); buffer.append(changedRights[i]);
            buffer.append("\n");
        }
        buffer.append("\n");

        return buffer.toString();
    }

    @Override
    public boolean equals(Object obj)
    {
        // Two principals are equal when they have the same SID, whatever their names or rights.
        if(obj==null) {return false;}
        if(obj instanceof MetadataPrincipalImpl)
        {
            MetadataPrincipalImpl other = (MetadataPrincipalImpl)obj;
            return (this.sid == other.sid);
        }else{return false;}
    }
    
    /**
     * Uses the SID so that it stays consistent with equals.
     */
    @Override
    public int hashCode(){ return sid; }



    int RIGHTNB = MetadataRight.AuthoringRights.length;

    // The rights.
    RightReason rights[] = new RightReason[RIGHTNB];
    // A list of possible explicit settings of the variable as listed above
    RightExplicitValue explicitRights[] = new RightExplicitValue[RIGHTNB];

    // Implicit rights with the inheritance, before applying explicit settings.
    boolean implicitRights[] = new boolean[RIGHTNB];

    // We keep track of the rights that have been modified.
    boolean changedRights[] = new boolean[RIGHTNB];

    /****************************************************************
     *
     * Internal states for this object
     *
     ****************************************************************
     */
    State m_state = State.OLD;


    /****************************************************************
     * Explicit right setting. INHERITED is the default value and means
     * that the user's rights are managed by CMS CE.
     * GRANTED means a right granted by an administrator.
     * DENIED means a right denied by the administrator.
     * INHERITED is also returned for rights that are not authoring rights.
     */
    @Override
    public RightExplicitValue getRightExplicitValue(MetadataRight right)
    {
        // Any right outside the authoring list reports INHERITED, since only authoring rights have
        // an explicit setting here.
        int index = MetadataRight.AuthoringList.indexOf(right);
        if (index < 0)
        {
            return RightExplicitValue.INHERITED;
        }
        return explicitRights[index];
    }

    @Override
    public void setRightExplicitValue(MetadataRight right, RightExplicitValue value)
    {
        // The position in the authoring list is used directly as the index into the per-right
        // arrays, which are sized from the authoring rights.
        int index = MetadataRight.AuthoringList.indexOf(right);
        // Rights that are not authoring rights are ignored.
        if (index < 0)
            return;

        RightExplicitValue old = explicitRights[index];
        // Setting the current value again is a no-op, so the right is not flagged as changed.
        if(old == value)
            return;

        explicitRights[index] = value;
        changedRights[index] = true;
        // The new reason is computed from the previous reason, so rights[index] must still hold
        // the old value during the call.
        rights[index] = getNewRightReason(index, value);
    }

    /**
     * Derives the reason for a new explicit value. An inherited denial always wins over GRANTED.
     * For example, INHERITEDDENIED plus GRANTED stays INHERITEDDENIED, while EXPLICITLYDENIED plus
     * GRANTED becomes EXPLICITLYGRANTED.
     */
    private RightReason getNewRightReason(int index, RightExplicitValue newRightValue)
    {

        switch(newRightValue)
        {

            case DENIED:
                return RightReason.EXPLICITLYDENIED;
            case GRANTED:
                if(rights[index] == RightReason.INHERITEDDENIED)
                {
                    // Got the same as inherited
                    return RightReason.INHERITEDDENIED;
                }
                else
                    return RightReason.EXPLICITLYGRANTED;
            case INHERITED:
                // Going back to INHERITED keeps an inherited denial as it is.
                if(rights[index] == RightReason.INHERITEDDENIED)
                    return RightReason.INHERITEDDENIED;
                else
                {
                    // Otherwise the implicit right, computed before explicit settings are applied,
                    // decides between granted and denied.
                    if(implicitRights[index])
                        return RightReason.INHERITEDGRANTED;
                    else
                        return RightReason.INHERITEDDENIED;
                }
            default:
                // Should not occur
                return RightReason.UNKNOWN;
        }
    }

    /**
     *
     * getRight
     * Get the computed right taking the right inheritance and right settings into account.
     * @param right
     * @return the reason of the computed right, or UNKNOWN for rights that are not authoring rights
     */
    @Override
    public RightReason getRight(MetadataRight right)
    {
        // Non-authoring rights give UNKNOWN, not INHERITED as in getRightExplicitValue.
        int index = MetadataRight.AuthoringList.indexOf(right);
        if (index >= 0)
        {
            return rights[index];
        }
        return RightReason.UNKNOWN;
    }



    /****************************************************************
     * Initialisation.
     * Only package level accessible.
     ****************************************************************
     */

    MetadataPrincipalImpl(CmsPrincipalInfo principalInfo) throws SDKException
    {

        sid = principalInfo.getSID();
        loginName =  principalInfo.getUniqueName();
        description = principalInfo.getDescription();
        fullName = principalInfo.getBusinessName();
        // Principals built from a CmsPrincipalInfo start in the NEW state, while the other
        // constructors keep OLD.
        state = State.NEW;
        isUser = principalInfo.isUser();

        // Every authoring right starts as INHERITED with an UNKNOWN reason until rights are
        // computed.
        for (int i=0; i<RIGHTNB; i++)
        {
            explicitRights[i] = RightExplicitValue.INHERITED;
            rights[i] = RightReason.UNKNOWN;
        }
    }

    // User
    MetadataPrincipalImpl(IUser user) throws SDKException
    {
        loginName = user.getTitle();
        sid = user.getID();
        description = user.getDescription();
        for (int i=0; i<RIGHTNB; i++)
        {
            explicitRights[i] = RightExplicitValue.INHERITED;
            rights[i] = RightReason.UNKNOWN;
        }

        // A full name that cannot be read falls back to an empty string instead of failing the
        // construction.
        try
        {
            fullName = user.getFullName();
        }
        catch(SDKException e)
        {
            fullName ="";
        }
        isUser = true;
    }

    // User group.
    MetadataPrincipalImpl(IUserGroup group)
    {
        loginName = group.getTitle();
        sid = group.getID();
        description = group.getDescription();
        isUser = false;
        for (int i=0; i<RIGHTNB; i++)
        {
            explicitRights[i] = RightExplicitValue.INHERITED;
            rights[i] = RightReason.UNKNOWN;
        }
    }

    MetadataPrincipalImpl(){ }

    public String getCUID()
    {
        // Not implemented yet
        return "";
    }

    public String getDescription()
    {
        return description;
    }



    public String getFullName()
    {
        return fullName;
    }


    public int getID()
    {
        return sid;
    }


    @Override
    public String getName()
    {
        return loginName;
    }


    @Override
    public boolean isUser()
    {
        return isUser;
    }

    public void setForRemove()
    {
        // This only marks the principal; callers check isToRemove to act on it.
        state = State.REMOVE;
    }

    public boolean isToRemove()
    {
        return state == State.REMOVE;
    }



}
