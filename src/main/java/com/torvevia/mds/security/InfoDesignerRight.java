/*
 * Lists the rights on the design tool, each flagged as a system right or a right of the
 * application.
 */
package com.torvevia.mds.security;

/**
 * The rights on the design tool application.
 */
public enum InfoDesignerRight {
    /**
     * View is the only system right; the other seven return false from isSystemRight.
     */
    View(true), SecurityView(false), ShareProjects(false), CreateConnections(false), Retrieve(false), Publish(false),
    SaveForAll(false), ComputeStats(false);

    private final boolean systemRight;

    private InfoDesignerRight(boolean systemRight) {
        this.systemRight = systemRight;
    }

    /**
     * @return true for a right every repository object has, false for a right of the application
     */
    public boolean isSystemRight() {
        return systemRight;
    }
}
