// Stand-in for the management server SDK plug-in of custom mapped attributes (outside code): its
// SI_ATTRIBUTES bag holds one bag per attribute (SI_NAME, SI_FRIENDLY_NAME, and SI_SOURCES, a bag
// of source names).
package com.torvevia.sdk.plugin.desktop.custommappedattribute.internal;

import com.crystaldecisions.sdk.occa.infostore.internal.InfoObject;
import com.crystaldecisions.sdk.properties.IProperties;
import com.torvevia.sdk.plugin.desktop.custommappedattribute.IAttribute;
import com.torvevia.sdk.plugin.desktop.custommappedattribute.IAttributeSource;
import com.torvevia.sdk.plugin.desktop.custommappedattribute.IAttributeSources;
import com.torvevia.sdk.plugin.desktop.custommappedattribute.ICustomMappedAttribute;

import java.util.ArrayList;
import java.util.List;

public class CustomMappedAttribute extends InfoObject implements ICustomMappedAttribute {

    @Override
    public List<IAttribute> getAttributes() {
        List<IAttribute> result = new ArrayList<>();
        IProperties all = properties().getProperties("SI_ATTRIBUTES");
        if (all == null) {
            return result;
        }
        for (Object key : all.keySet()) {
            final IProperties attribute = all.getProperties(key);
            if (attribute == null) {
                continue;
            }
            final List<IAttributeSource> sources = new ArrayList<>();
            IProperties names = attribute.getProperties("SI_SOURCES");
            if (names != null) {
                for (Object k : names.keySet()) {
                    final String name = names.getString(k);
                    sources.add(() -> name);
                }
            }
            result.add(new IAttribute() {
                @Override
                public String getName() {
                    return attribute.getString("SI_NAME");
                }

                @Override
                public String getFriendlyName() {
                    return attribute.getString("SI_FRIENDLY_NAME");
                }

                @Override
                public IAttributeSources getSources() {
                    return sources::iterator;
                }
            });
        }
        return result;
    }
}
