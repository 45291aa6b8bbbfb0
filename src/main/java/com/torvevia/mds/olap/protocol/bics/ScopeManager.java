/*
 * Opens named statistic scopes with optional details, and closes them again.
 */
package com.torvevia.mds.olap.protocol.bics;

public interface ScopeManager {

  StatisticSink.Scope openScope(String name,
      Object... details);

  void closeScope(StatisticSink.Scope scope);

}
