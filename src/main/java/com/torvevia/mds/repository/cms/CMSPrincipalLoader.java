/*
 * Loads principals from the CMS InfoStore and wraps each one as a read-only CMSPrincipal. The
 * constructor gets the enterprise session from the managed session and looks up the InfoStore
 * service once. loadUsers then reuses that stored service for its query.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.NativeSession;
import com.torvevia.mds.repository.ImmutablePrincipal;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.sap.tools.commons.exception.NestedException;

import java.util.ArrayList;
import java.util.List;

public class CMSPrincipalLoader {

	private IEnterpriseSession enterpriseSession = null;
	private IInfoStore infostore = null;

	public CMSPrincipalLoader(ManagedSession session) {
		try {
			NativeSession nativeSession = session.getNativeSession();
			enterpriseSession = nativeSession
					.getSessionHandler(IEnterpriseSession.class);
			infostore = (IInfoStore) enterpriseSession.getService("InfoStore");
		} catch (Exception e) {
			// Any failure while getting the session or the service is rethrown unchecked, so
			// construction does not complete on that path.
			throw new NestedException(e);
		}
	}

	public List<ImmutablePrincipal> loadUsers(int size){
		List<ImmutablePrincipal> result = new ArrayList<ImmutablePrincipal>();
		try {
			// String.format puts size into the Queries template, so the count only takes effect if
			// the template has a matching integer placeholder.
			String query = String.format(Queries.selectTopUserUserGroup, size);
			IInfoObjects col = infostore.query(query);
			for (int i = 0; i < col.size(); i++) {
				IInfoObject obj = (IInfoObject) col.get(i);
				// The title becomes the business name and the CUID becomes the unique ID, in the
				// constructor's argument order.
				CMSPrincipal principal = new CMSPrincipal(obj.getTitle(),
						obj.getCUID(), obj.getID(), obj.getDescription(),
						obj.getKind());
				result.add(principal);
			}
		} catch (SDKException e) {
			// SDK errors are rethrown unchecked, so a caller never receives a partly filled list.
			throw new NestedException(e);
		}
		return result;

	}
}
