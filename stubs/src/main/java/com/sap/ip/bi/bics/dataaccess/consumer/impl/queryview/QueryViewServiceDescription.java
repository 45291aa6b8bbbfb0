// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.impl.queryview;

import com.sap.ip.bi.base.application.IApplicationBase;
import com.sap.ip.bi.base.application.service.IService;
import com.sap.ip.bi.base.exception.BIBaseRuntimeException;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvServiceDescription;

import java.util.HashMap;
import java.util.Map;

/**
 * Describes a query view to open: on the query (property QUERY) of one of the {@link InfoProvider}s of this process,
 * which views that provider's data, or on the info provider (INFO_PROVIDER) of that name. A name that no provider has
 * gives no view (null), as a query that the server does not know. A view stored as XML ({@link QueryViewDefinition})
 * is opened on the query or info provider that it names, with its navigation; one that names neither is refused.
 */
public final class QueryViewServiceDescription implements IQvServiceDescription {
    private final Map<String, String> properties = new HashMap<String, String>();
    private String systemAlias;
    private String viewXml;

    public Map<String, String> getPropertiesExt() {
        return properties;
    }

    public void setSystemAlias(String systemAlias) {
        this.systemAlias = systemAlias;
    }

    public void setViewXml(String viewXml) {
        this.viewXml = viewXml;
    }

    public IService createService(IApplicationBase owner) {
        QueryViewDefinition definition = viewXml == null ? null : new QueryViewDefinition(viewXml);
        String viewed = definition == null ? null : definition.describe(properties);
        InfoProvider provider = properties.containsKey("QUERY") ? InfoProvider.getOfQuery(properties.get("QUERY")) //$NON-NLS-1$ //$NON-NLS-2$
                : InfoProvider.get(properties.get("INFO_PROVIDER")); //$NON-NLS-1$
        if (provider == null && definition != null) {
            throw new BIBaseRuntimeException("The server holds no query or info provider " + viewed); //$NON-NLS-1$
        }
        if (provider == null) {
            return null;
        }
        QueryViewImpl view = new QueryViewImpl(provider, owner, this);
        if (definition != null) {
            definition.applyTo(view);
        }
        return view;
    }

    @Override
    public String toString() {
        return "query view on " + systemAlias; //$NON-NLS-1$
    }
}
