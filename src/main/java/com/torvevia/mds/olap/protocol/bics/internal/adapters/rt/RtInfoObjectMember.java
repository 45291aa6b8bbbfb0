/*
 * Wraps a selector member so it can be used as a BICSInfoObjectMember, forwarding each call to the
 * IInfoObjectMember given at construction. The class is not final and getAdaptee is
 * package-visible, so subclasses can narrow the adaptee type while reusing the final forwarding
 * methods.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.rt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.base.constants.MemberType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;

public class RtInfoObjectMember implements BICSInfoObjectMember {

	private final IInfoObjectMember rtInfoObjectMember;

	public RtInfoObjectMember(IInfoObjectMember rtInfoObjectMember) {
		this.rtInfoObjectMember = rtInfoObjectMember;
	}

	IInfoObjectMember getAdaptee() {
		return this.rtInfoObjectMember;
	}

	public final String getName() {
		return getAdaptee().getName();
	}
	
	public final MemberType getType() {
		return getAdaptee().getType();
	}
	
	/**
	 * The presentation argument is passed through unchanged, so the wrapped member decides which
	 * form of the value comes back.
	 */
	public final String getValue(final Presentation presentation) {
		return getAdaptee().getValue(presentation);
	}	

	public final String getGlobalMemberIdentifier() {
		return getAdaptee().getGlobalMemberIdentifier();
	}

	public final String getText() {
		return getAdaptee().getText();
	}
	
	/**
	 * Unlike the other getters this one is not final, so a subclass may replace it.
	 */
	public String getDisplayString() {
		return getAdaptee().getDisplayString();
	}
}
