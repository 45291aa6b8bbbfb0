package com.torvevia.dsl.services.resultset.impl;

import com.sap.sl.resultset.ResultNode;
import com.sap.sl.resultset.ResultNodeType;

import java.util.ArrayList;
import java.util.List;

/**
 * Default node for result set
 */
public class ResultNodeAdapter implements ResultNode {
    /**
     * Starts empty and is returned as is by getChildren, so the tree is built by adding to that
     * list.
     */
    private final List<ResultNode> children = new ArrayList<ResultNode>();
    private final ResultNodeType type;

    /**
     * Constructor for the ResultNodeAdapter.
     * @param type The ResultNodetype to use.
     */
    public ResultNodeAdapter(ResultNodeType type) {
        this.type = type;
    }

    @Override
    public List<ResultNode> getChildren() {
        return this.children;
    }

    @Override
    public ResultNodeType getNodeType() {
        return this.type;
    }
}
