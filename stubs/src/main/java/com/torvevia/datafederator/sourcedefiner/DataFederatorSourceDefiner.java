// Stand-in for the federation source definer API: deploys a source database as a catalog of the query server.
package com.torvevia.datafederator.sourcedefiner;

import java.util.Properties;

public interface DataFederatorSourceDefiner {

    void deploy(String catalog) throws DataFederatorSourceDefinerException;

    void deploy(String catalog, Properties properties) throws DataFederatorSourceDefinerException;

    void alterdeploy(String catalog) throws DataFederatorSourceDefinerException;

    void close() throws DataFederatorSourceDefinerException;
}
