/*
 * Base for member containers. It keeps the child list in the shared protected members field and
 * creates that list on first use. The result metadata methods return fixed defaults: no date,
 * duration -1, zero rows, not partial and no sampling.
 */
package com.torvevia.dsl.services.members.impl;

import com.sap.sl.dataprovider.SamplingMode;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberProvider;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.eclipse.emf.ecore.impl.EObjectImpl;

public class MembersProviderBaseImpl extends EObjectImpl implements MemberProvider {

    protected List<Member> members;
    
    /**
     * 
     * @see com.sap.sl.member.MemberProvider#getMembers(int, int)
     */
    public List<Member> getMembers(int startIndex, int chunkSize) {
        // startIndex and chunkSize are ignored. The whole live list is returned, so callers that
        // add to it change this provider's children.
        if (members == null) {
            members = new ArrayList<Member>();
        }
        
        return members;
    }
    
    /**
     * 
     * @see com.sap.sl.member.MemberProvider#getMembers()
     */
    public List<? extends Member> getMembers() {
        return getMembers(0, -1);
    }

    public Date getDate() {
        return null;
    }

    public long getDuration() {
        return -1;
    }

    public int getRowCount() {
        return 0;
    }

    public boolean isPartialResult() {
        return false;
    }

    public SamplingMode getSampledData() {
        return SamplingMode.NONE;
    }
}
