// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.objectservices.consumer.impl;

import com.sap.ip.bi.bics.dataaccess.consumer.impl.queryview.InfoProvider;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerNode;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerNodeSystem;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerNodeSystemPropertiesReader;
import com.sap.ip.bi.bics.objectservices.generic.IOsNode;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeType;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeTypeLeaf;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeTypeTopLevel;
import com.sap.ip.bi.bics.objectservices.generic.OsTechnicalPropertyConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * A system of the object service, over the {@link InfoProvider}s registered in this process: below it the info area
 * top level (technical name its type's name), below that each info provider, below each provider its queries. The
 * nodes are read from the registered providers at each call. A filter names the types of leaves wanted; the folders
 * that lead to them are always listed. The queries are not released for MDX access (the stand-in serves them through
 * query views only); their properties are at hand, so reading them always succeeds.
 */
public final class OsConsumerNodeSystem implements IOsConsumerNodeSystem, IOsConsumerNodeSystemPropertiesReader, IOsNode {
    private final String systemAlias;

    public OsConsumerNodeSystem(String systemAlias) {
        this.systemAlias = systemAlias;
    }

    public String getSystemAlias() {
        return systemAlias;
    }

    public IOsConsumerNode[] getChildren(OsNodeType[] nodeTypeFilter) {
        return new IOsConsumerNode[] {new Node(OsNodeTypeTopLevel.SYS_INFOAREA_TOPLEVEL,
                OsNodeTypeTopLevel.SYS_INFOAREA_TOPLEVEL.getName(), "InfoAreas", null)}; //$NON-NLS-1$
    }

    public boolean readProperties(IOsConsumerNode[] nodes) {
        return true;
    }

    /** The system is no node of the listed types. */
    public OsNodeType getIconType() {
        return null;
    }

    public OsNodeType getType() {
        return null;
    }

    public String getTechnicalName() {
        return systemAlias;
    }

    public String getText() {
        return systemAlias;
    }

    private static boolean wanted(OsNodeType type, OsNodeType[] nodeTypeFilter) {
        return nodeTypeFilter == null || Arrays.asList(nodeTypeFilter).contains(type);
    }

    /** A node below the system: the info area top level, an info provider or a query. */
    private static final class Node implements IOsConsumerNode {
        private final OsNodeType type;
        private final String technicalName;
        private final String text;
        private final Node parent;

        Node(OsNodeType type, String technicalName, String text, Node parent) {
            this.type = type;
            this.technicalName = technicalName;
            this.text = text;
            this.parent = parent;
        }

        public IOsConsumerNode[] getChildren(OsNodeType[] nodeTypeFilter) {
            List<IOsConsumerNode> children = new ArrayList<IOsConsumerNode>();
            if (type == OsNodeTypeTopLevel.SYS_INFOAREA_TOPLEVEL && wanted(OsNodeTypeLeaf.INFOPROVIDER, nodeTypeFilter)) {
                for (InfoProvider provider : InfoProvider.getAll()) {
                    children.add(new Node(OsNodeTypeLeaf.INFOPROVIDER, provider.getName(), provider.getText(), this));
                }
            } else if (type == OsNodeTypeLeaf.INFOPROVIDER && wanted(OsNodeTypeLeaf.QUERY, nodeTypeFilter)) {
                InfoProvider provider = InfoProvider.get(technicalName);
                if (provider != null) {
                    for (Map.Entry<String, String> query : provider.getQueries().entrySet()) {
                        children.add(new Node(OsNodeTypeLeaf.QUERY, query.getKey(), query.getValue(), this));
                    }
                }
            }
            return children.toArray(new IOsConsumerNode[0]);
        }

        public OsNodeType getIconType() {
            return type;
        }

        public OsNodeType getType() {
            return type;
        }

        public String getTechnicalName() {
            return technicalName;
        }

        public String getText() {
            return text;
        }

        public IOsConsumerNode getParent() {
            return parent;
        }

        public Properties getProperties() {
            if (type != OsNodeTypeLeaf.QUERY) {
                return null;
            }
            Properties properties = new Properties();
            properties.setProperty(OsTechnicalPropertyConverter.MDX_ENABLED, "NO"); //$NON-NLS-1$
            return properties;
        }
    }
}
