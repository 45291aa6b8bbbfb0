// Stand-in for the repository proxy (outside code): hands out the proxy, which serves the objects
// of the in-memory management server stand-in to the sessions it opens from that server's tokens.
package com.bo.RepositoryProxyInterface;

public final class RepositoryProxyFactory {

    private static final RepositoryProxyFactory FACTORY = new RepositoryProxyFactory();

    private final RepositoryProxyInterface proxy = new InMemoryRepositoryProxy();

    private RepositoryProxyFactory() {
    }

    public static RepositoryProxyFactory getFactory() {
        return FACTORY;
    }

    public RepositoryProxyInterface getRepoProxyInterface() {
        return proxy;
    }
}
