/*
 * Status that also holds child statuses. The public constructor derives its severity from the
 * children through StatusHelper.getType and resolves its message from a resource bundle in the
 * same way as Status.
 */
package com.sap.tools.commons.status;

import java.util.Collection;

public class MultiStatus extends Status {
    private IStatus[] children;

    public MultiStatus(Collection<? extends IStatus> children, String resourceId, ClassLoader classLoader,
            String messageId, Object... messageArguments) {
        // The class loader must be non-null because the Status constructor rejects null.
        super(StatusHelper.getType(children), null, resourceId, classLoader, messageId, messageArguments);
        setChildren(children);
    }

    protected MultiStatus(Severity severity, Collection<? extends IStatus> children, String resourceId,
            String messageId, Object... args) {
        super(severity, null, null, resourceId, messageId, args);
        setChildren(children);
    }

    @Override
    public final boolean hasChildren() {
        if (children.length > 0) return true;
        return false;
    }

    @Override
    public final IStatus[] getChildren() {
        // The shared empty array is returned as is; non-empty arrays are cloned so callers cannot
        // change the stored children.
        if (children.length == 0) return children;
        return children.clone();
    }

    private void setChildren(Collection<? extends IStatus> statuses) {
        if (statuses == null || statuses.isEmpty())
            children = NO_CHILDREN;
        else
            children = statuses.toArray(new IStatus[statuses.size()]);
    }

}
