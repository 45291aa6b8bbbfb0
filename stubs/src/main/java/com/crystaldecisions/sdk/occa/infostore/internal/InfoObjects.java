// Stand-in for the central management server SDK (outside code): a collection of info objects of a
// session; new objects are made by their plug-in, deleted ones are removed from the store on commit.
package com.crystaldecisions.sdk.occa.infostore.internal;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginInfo;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("rawtypes")
public class InfoObjects extends ArrayList implements IInfoObjects {

    private static final long serialVersionUID = 1L;

    private final transient EnterpriseSession session;
    private final transient List<IInfoObject> deleted = new ArrayList<>();

    InfoObjects(EnterpriseSession session) {
        this.session = session;
    }

    @SuppressWarnings("unchecked")
    @Override
    public IInfoObject add(IPluginInfo pluginInfo) throws SDKException {
        IInfoObject object = session.server().newObject(session, pluginInfo.getKind());
        super.add(object);
        return object;
    }

    @Override
    public int getResultSize() {
        return size();
    }

    @Override
    public void delete(IInfoObject object) {
        remove(object);
        deleted.add(object);
    }

    @SuppressWarnings("unchecked")
    void addFound(IInfoObject object) {
        super.add(object);
    }

    List<IInfoObject> deleted() {
        return deleted;
    }
}
