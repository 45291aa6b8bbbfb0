/*
 * Contract for rendering a scope's opening and closing text, with a factory that picks the
 * renderer from the global profiling format.
 */
package com.torvevia.mds.olap.protocol.bics.internal.tracing;

import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.torvevia.mds.olap.protocol.bics.StatisticSink;

interface ScopePrettyPrinter
{
  String NEWLINE = System.getProperty( "line.separator" );
  String TAB = "   ";

  public String getFormattedOpeningScope();

  public String getFormattedClosingScope();

  static class Factory
  {
    static ScopePrettyPrinter create( final StatisticSink.Scope scope )
    {
      final ScopePrettyPrinter printer;
      // The format is read when the printer is created, so a scope keeps its layout even if the
      // setting changes later. Formats other than xml and csv get the text layout.
      final BICSRuntimeConfig.RfcProfilingFormat rfcProfilingFormat = BICSRuntimeConfig.INSTANCE.getRFCProfilingFormat();
      switch (rfcProfilingFormat) {
        case xml:
          printer = new ScopePrettyPrinterForXml( scope );
          break;
        case csv:
          printer = new ScopePrettyPrinterForCsv( scope );
          break;
        default:
          printer = new ScopePrettyPrinterForText( scope );
          break;
      }
      return printer;
    }
  }
}
