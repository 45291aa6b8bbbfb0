/*
 * Matches source elements to a target data source by translated identifier first, then by name and
 * path. Paths come from the folder tree of each side's master perspective. The constructor walks
 * both trees once into IdToPath maps; with no source data source there is no source map, and
 * source paths fall back to the proxy's snap name.
 */
package com.sap.sl.changesource.dsomapping;

import com.sap.sl.changesource.dsomapping.DSOProxy.SourceDSOProxies;
import com.sap.sl.changesource.dsomapping.DSOProxy.SourceDSOProxy;
import com.sap.sl.changesource.dsomapping.DSOProxy.SourceDSOProxy.SuggestedTarget;
import com.sap.sl.core.emf.util.Objects;
import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceElement;
import com.sap.sl.datasource.FolderNode;
import com.sap.sl.datasource.ItemNode;
import com.sap.sl.datasource.TreeNode;

import java.util.HashMap;
import java.util.Map;

final class UNV_UNV_MappingStrategy extends MappingStrategy {
    /**
     * Null when the source data source is null; getSourcePathOrNull then falls back to the default
     * path.
     */
    private final IdToPath sourcePathMapOrNull;
    private final IdToPath targetPathMap;

    private final String targetDSKey;

    UNV_UNV_MappingStrategy(SourceDSOProxies sourceDSOProxies, DataSource sourceDSOrNull, DataSource targetDS) {
        super(sourceDSOProxies, sourceDSOrNull, Objects.nonNullOrThrow(targetDS));

        this.sourcePathMapOrNull = IdToPath.build(sourceDSOrNull);
        this.targetPathMap = IdToPath.build(targetDS);
        this.targetDSKey = targetDS.getHeader().getKey_2();
    }

    /**
     * Parses the source id with XIId.fromString, gives it the target header's key through
     * setDSKey, and formats it back to a string for the lookup in the target.
     */
    @Override
    protected String targetIdOfSourceId(String sourceId) {
        return XIId.fromString(sourceId).setDSKey(targetDSKey).toString();
    }

    @Override
    protected SuggestedTarget findSuggestedTarget(SourceDSOProxy sourceDSOProxy) {
        return findTarget(sourceDSOProxy, TargetFinder.ById, TargetFinder.ByNameAndPath);
    }

    @Override
    protected String getTargetPathOrNull(DataSourceElement targetElementCandidate) {
        // Every candidate id is expected in the target tree map, since the lookup result goes
        // through nonNullOrThrow instead of being returned as null.
        return Objects.nonNullOrThrow(targetPathMap.getPathOrNull(targetElementCandidate.getIdentifier()));
    }

    @Override
    protected String getSourcePathOrNull(SourceDSOProxy sourceProxy) {
        if (sourcePathMapOrNull != null) {
            String sourcePathOrNull = sourcePathMapOrNull.getPathOrNull(sourceProxy.getId());
            if (sourcePathOrNull != null) {
                return sourcePathOrNull;
            }
        }
        return super.getSourcePathOrNull(sourceProxy);
    }

    /**
     * Maps element identifiers to paths of the form [folder].[item], filled once by a depth-first
     * walk from the master perspective's root nodes.
     */
    private static final class IdToPath {
        private final Map<String, String> idsToPathMap = new HashMap<String, String>();

        private IdToPath(DataSource dataSource) {
            this.onTree(null, dataSource.getMasterPerspective().getRootNodes());
        }

        public static IdToPath build(DataSource dataSourceOrNull) {
            return dataSourceOrNull != null ? new IdToPath(dataSourceOrNull) : null;
        }

        public String getPathOrNull(String id) {
            return this.idsToPathMap.get(id);
        }

        private void onTree(FolderNode folderOrNull, Iterable<TreeNode> trees) {
            for (TreeNode tree : trees) {
                onTree(folderOrNull, tree);
            }
        }

        private void onTree(FolderNode folderOrNull, TreeNode tree) {
            ItemNode itemOrNull = Objects.castOrNull(ItemNode.class, tree);
            if (itemOrNull != null) {
                this.onItem(folderOrNull, itemOrNull);
            }
            // A folder node becomes the folder for its children, while any other node passes its
            // inherited folder down. A path therefore names only the nearest enclosing folder, not
            // the whole chain.
            FolderNode nextFolderOrNull = Objects.castOrDefault(FolderNode.class, tree, folderOrNull);
            onTree(nextFolderOrNull, tree.getChildren());
        }

        private void onItem(FolderNode folderOrNull, ItemNode item) {
            // Items outside any folder get an empty folder name. Example: item Revenue in folder
            // Sales gives [Sales].[Revenue], and at the root it gives [].[Revenue]. A repeated
            // identifier keeps the path of the last item visited.
            String folderName = folderOrNull != null ? folderOrNull.getName() : "";
            BusinessLayerItem dsElement = item.getItem();
            String id = dsElement.getIdentifier();
            String itemName = dsElement.getName();
            String path = String.format("[%s].[%s]", folderName, itemName);
            this.idsToPathMap.put(id, path);
        }
    }
}
