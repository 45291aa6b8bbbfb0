/*
 * Base class for named service contexts arranged in a parent tree. getAdapter rejects use after
 * close, asks the subclass hook getAdapterInternal, and throws a StatusRuntimeException with an
 * ERROR status naming the context path when a required service is absent. Subclasses supply
 * closeInternal and can fall back to the parent through getParentService. Paths such as
 * 'root/child' are built by walking up the parents and appear in error messages and toString.
 */
package com.sap.tools.commons.context;

import com.sap.tools.commons.exception.StatusRuntimeException;
import com.sap.tools.commons.status.Severity;
import com.sap.tools.commons.status.SimpleStatus;

public abstract class AbstractContext implements IInternalContext {
    /**
     * Set before closeInternal runs, so a repeated or re-entrant close returns at once and
     * checkState rejects lookups from then on.
     */
    private boolean closed = false;
    private String name;
    private String description;
    private IInternalContext parentContext;

    protected static boolean isEmpty(String name) {
        return (name == null) || (name.length() == 0);
    }

    public AbstractContext(String name, String description, IContext parent) {
        // Names become path segments joined with '/', so '/', '\\' and leading or trailing
        // characters that trim removes are refused; for example ' a' and 'a/b' both throw.
        if (isEmpty(name) || (name.indexOf('/') >= 0) || (name.indexOf('\\') >= 0)
                || (name.trim().length() != name.length())) {
            throw new IllegalArgumentException();
        }
        this.name = name;
        this.description = isEmpty(description) ? "" : description;
        // A null parent makes this a root; a parent that is not an IInternalContext fails here
        // with ClassCastException.
        this.parentContext = (IInternalContext) parent;
    }

    public final String getName() {
        return name;
    }

    public final String getDescription() {
        return description;
    }

    public final IInternalContext getParent() {
        return parentContext;
    }

    public <T> T getAdapter(Class<T> serviceContrace) {
        return getAdapter(serviceContrace, false);
    }

    public <T> T getAdapter(Class<T> serviceContract, boolean required) {
        checkState();
        T service = getAdapterInternal(serviceContract, required);
        // An absent optional service yields null; only required lookups throw.
        if (service == null) {
            if (required) throw createMissingServiceException(serviceContract, null);
        }
        return service;
    }

    public void close() {
        if (closed) return;
        closed = true;
        closeInternal();
    }

    public boolean isClosed() {
        return closed;
    }

    protected abstract void closeInternal();

    /**
     * The default hook delegates to the one-argument variant, which returns null, so a subclass
     * that overrides neither finds no services.
     */
    protected <T> T getAdapterInternal(Class<T> serviceContract, boolean required) {
        return getAdapterInternal(serviceContract);
    }

    @Deprecated
    protected <T> T getAdapterInternal(Class<T> serviceContract) {
        return null;
    }

    /**
     * Uses the parent's one-argument getAdapter; a root context gets null.
     */
    protected <T> T getParentService(Class<T> serviceContract) {
        T service = null;
        if (parentContext != null) service = parentContext.getAdapter(serviceContract);
        return service;
    }

    protected void checkState() {
        if (closed) {
            StringBuilder builder = new StringBuilder("Closed context: ");
            appendPath(builder);
            throw new IllegalStateException(builder.toString());
        }
    }

    protected final RuntimeException createMissingServiceException(Class<?> serviceContract, Throwable e) {
        String msg = getMissingServiceMessage(serviceContract);
        return new StatusRuntimeException(new SimpleStatus(Severity.ERROR, e, msg));
    }

    private String getMissingServiceMessage(Class<?> serviceContract) {
        StringBuilder builder = new StringBuilder();
        builder.append("Service ").append(serviceContract.getName()).append(" can not be found in context: ");
        appendPath(builder);
        builder.append('.');
        return builder.toString();
    }

    protected StringBuilder appendPath(StringBuilder builder) {
        appendParent(this, builder, builder.length());
        return builder;
    }

    /**
     * Recurses to the root first so names come out root-first. For root 'a' and child 'bc', the
     * offset grows by each name length plus one per separator, reaching 4 beyond the starting
     * length; capacity is ensured once at the root, and the builder receives 'a', then '/', then
     * 'bc'.
     */
    private void appendParent(IInternalContext context, StringBuilder builder, int offset) {
        String contextName = context.getName();
        offset += contextName.length();
        IInternalContext parent = context.getParent();
        if (parent == null) {
            builder.ensureCapacity(offset);
        } else {
            appendParent(parent, builder, offset + 1);
            builder.append('/');
        }
        builder.append(contextName);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        appendPath(builder);
        // The constructor normalised description to '', so the space and description are appended
        // only when one was given.
        if (getDescription().length() != 0) {
            builder.append(' ');
            builder.append(getDescription());
        }
        return builder.toString();
    }

}
