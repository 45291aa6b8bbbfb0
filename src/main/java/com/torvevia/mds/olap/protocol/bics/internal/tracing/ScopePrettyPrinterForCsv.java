/*
 * Renders a scope as semicolon-separated rows: a header row on opening, and one row per collected
 * event on closing. Every field, including the last, is followed by the separator.
 */
package com.torvevia.mds.olap.protocol.bics.internal.tracing;

import com.torvevia.mds.olap.protocol.bics.StatisticSink;

final class ScopePrettyPrinterForCsv
    implements ScopePrettyPrinter
{
  private static final String SEPARATOR = ";";
  private final StatisticSink.Scope scope;

  public ScopePrettyPrinterForCsv( final StatisticSink.Scope scope )
  {
    this.scope = scope;
  }

  // The header row is printed when opening the root scope or one of its direct children.
  @Override
  public String getFormattedOpeningScope()
  {
    final String openingScopeStr;
    // Deeper scopes print nothing on opening, so the header is not repeated for them.
    if ( ((scope.getOuterScope()) == null) || ((scope.getOuterScope().getOuterScope()) == null) )
    {
      final StringBuilder sb = new StringBuilder();
      printHeaderRow( sb );
      openingScopeStr = sb.toString();
    }
    else
    {
      openingScopeStr = "";
    }
    return openingScopeStr;
  }

  @Override
  public String getFormattedClosingScope()
  {
    final StringBuilder sb = new StringBuilder();
    printEvents( sb );
    return sb.toString();
  }

  /**
   * Nothing is printed for a scope without events.
   */
  private void printEvents( final StringBuilder sb )
  {
    if ( !scope.getBicsEvents().isEmpty() )
    {
      for ( final StatisticSink.BicsEvent event : scope.getBicsEvents() )
      {
        printEventRow( sb, event, scope );
      }
    }
  }

  private static void printHeaderRow( final StringBuilder sb )
  {
    sb.append( "RfcIndex" ).append( SEPARATOR );
    sb.append( "RfcName" ).append( SEPARATOR );
    sb.append( "RfcGrossRuntime" ).append( SEPARATOR );
    sb.append( "ScopeName" ).append( SEPARATOR );
    sb.append( "ScopeId" ).append( SEPARATOR );
    sb.append( "ScopeElapsedTime" ).append( SEPARATOR );
    sb.append( "OuterScopeName" ).append( SEPARATOR );
    sb.append( "OuterScopeId" ).append( SEPARATOR );
    sb.append( NEWLINE );
  }

  private static void printEventRow( final StringBuilder sb, final StatisticSink.BicsEvent event, final StatisticSink.Scope scope )
  {
    // Example row: 4;RFC_X;120;load;7;350;root;1; followed by the line break.
    sb.append( event.getIndex() ).append( SEPARATOR );
    sb.append( event.getName() ).append( SEPARATOR );
    sb.append( event.getGrossRuntime() ).append( SEPARATOR );

    sb.append( scope.getName() ).append( SEPARATOR );
    sb.append( scope.getIdentifier() ).append( SEPARATOR );
    // Gives -1 if the scope is still open when printed.
    sb.append( scope.getElapsedTime() ).append( SEPARATOR );
    // A root scope has no outer scope, so its rows end after ScopeElapsedTime with two fewer
    // fields than the header.
    if ( scope.getOuterScope() != null )
    {
      sb.append( scope.getOuterScope().getName() ).append( SEPARATOR);
      sb.append( scope.getOuterScope().getIdentifier() ).append( SEPARATOR);
    }
    sb.append( NEWLINE );
  }
}
