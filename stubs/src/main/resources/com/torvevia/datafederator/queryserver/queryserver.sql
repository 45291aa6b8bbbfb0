-- Stand-in federation query server (H2): the deployed connectors and the procedures the services call.
CREATE TABLE IF NOT EXISTS CONNECTORS (CATALOG VARCHAR(256) PRIMARY KEY, ID INT, URL VARCHAR(1024), DEPLOYED TIMESTAMP,
  USERNAME VARCHAR(256), PASSWORD VARCHAR(256));
CREATE ALIAS IF NOT EXISTS getCatalogs FOR 'com.torvevia.datafederator.queryserver.QueryServerProcedures.getCatalogs';
CREATE ALIAS IF NOT EXISTS getCatalogFromId FOR 'com.torvevia.datafederator.queryserver.QueryServerProcedures.getCatalogFromId';
CREATE ALIAS IF NOT EXISTS getConnectors FOR 'com.torvevia.datafederator.queryserver.QueryServerProcedures.getConnectors';
CREATE ALIAS IF NOT EXISTS getDefaultSchema FOR 'com.torvevia.datafederator.queryserver.QueryServerProcedures.getDefaultSchema';
CREATE ALIAS IF NOT EXISTS getSourceTableName FOR 'com.torvevia.datafederator.queryserver.QueryServerProcedures.getSourceTableName';
CREATE ALIAS IF NOT EXISTS getTableCardinality FOR 'com.torvevia.datafederator.queryserver.QueryServerProcedures.getTableCardinality';
CREATE ALIAS IF NOT EXISTS refreshTableCardinality FOR 'com.torvevia.datafederator.queryserver.QueryServerProcedures.refreshTableCardinality';
CREATE ALIAS IF NOT EXISTS getColumnCardinality FOR 'com.torvevia.datafederator.queryserver.QueryServerProcedures.getColumnCardinality';
CREATE ALIAS IF NOT EXISTS refreshColumnCardinality FOR 'com.torvevia.datafederator.queryserver.QueryServerProcedures.refreshColumnCardinality';
