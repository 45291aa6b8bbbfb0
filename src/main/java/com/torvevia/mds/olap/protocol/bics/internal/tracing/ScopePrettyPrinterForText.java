/*
 * Renders a scope as readable text. The opening text names the scope and its outer scope plus any
 * details. The closing text gives the elapsed time, followed by the scope's events, one indented
 * line each.
 */
package com.torvevia.mds.olap.protocol.bics.internal.tracing;

import com.torvevia.mds.olap.protocol.bics.StatisticSink;

final class ScopePrettyPrinterForText
    implements ScopePrettyPrinter
{
  private final StatisticSink.Scope scope;

  public ScopePrettyPrinterForText( final StatisticSink.Scope scope )
  {
    this.scope = scope;
  }

  @Override
  public String getFormattedOpeningScope()
  {
    StringBuilder sb = new StringBuilder();
    printPrologue( sb );
    printDetails( sb );
    return sb.toString();
  }

  @Override
  public String getFormattedClosingScope()
  {
    StringBuilder sb = new StringBuilder();
    printEpilogue( sb );
    printEvents( sb );
    return sb.toString();
  }

  private void printPrologue( StringBuilder sb )
  {
    // E.g. "<< [7][load] from [1][root]"; a root scope omits the from part.
    sb.append( "<< " ).append( getFormattedScopeName( scope ) );
    if ( scope.getOuterScope() != null )
      sb.append( " from " ).append( getFormattedScopeName( scope.getOuterScope() ) );
    sb.append( NEWLINE );
  }

  private void printEpilogue( StringBuilder sb )
  {
    sb.append( ">> " ).append( getFormattedScopeName( scope ) );
    // Shows -1 if printed while the scope is still open.
    sb.append( " (" ).append( scope.getElapsedTime() ).append( "ms)" );
    sb.append( NEWLINE );
  }

  private void printEvents( StringBuilder sb )
  {
    if ( !scope.getBicsEvents().isEmpty() )
    {
      sb.append( TAB ).append( "BICS events in " ).append( getFormattedScopeName( scope ) ).append( ":" );
      sb.append( NEWLINE );
      for ( final StatisticSink.BicsEvent event : scope.getBicsEvents() )
      {
        // Each event renders through its own toString, e.g. EventImpl's fixed-width line.
        sb.append( TAB ).append( TAB ).append( event );
        sb.append( NEWLINE );
      }
    }
  }

  private void printDetails( StringBuilder sb )
  {
    // An empty array gives no details line at all, while details a, null and 5 print as "details:
    // a, [null], 5".
    if ( scope.getDetails().length > 0 )
    {
      sb.append( TAB ).append( "details: " );
      for ( int i = 0; i < scope.getDetails().length; i++ )
      {
        if ( i > 0 )
          sb.append( ", " );
        final Object detail = scope.getDetails()[i];
        sb.append( detail == null ? "[null]" : detail.toString() );
      }
      sb.append( NEWLINE );
    }
  }

  private static String getFormattedScopeName( final StatisticSink.Scope scope )
  {
    // Identifier and name each go in square brackets, e.g. [7][load].
    return "[" + scope.getIdentifier() + "]" + "[" + scope.getName() + "]";
  }
}
