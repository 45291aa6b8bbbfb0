package com.torvevia.mds.olap.protocol.bics.internal.mdxcompliance;

import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.StatisticSink;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerNode;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerNodeSystem;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerNodeSystemPropertiesReader;
import com.sap.ip.bi.bics.objectservices.generic.IOsNode;
import com.sap.ip.bi.bics.objectservices.generic.OsTechnicalPropertyConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * MDX compliance analyzer that reads the technical properties of the query nodes in chunks
 * through the system node.
 * 
 */
public final class RfcPropertyMdxComplianceAnalyzer extends AbstractMdxComplianceAnalysisStrategy {
  /**
   * Largest number of nodes passed to one readProperties call.
   */
  private static final int DEFAULT_CHUNK_SIZE = 100; // default chunk size
  private static final String RETRIEVE_PROPERTIES_RAW_VALUES =
    "retrievePropertiesRawValues for rfcProperty strategy";

  // The system node used to read the properties
  private final IOsConsumerNodeSystem systemNode;

  /*
   * Constructor
   */
  public RfcPropertyMdxComplianceAnalyzer(final BICSClient bicsClient) {
    super(bicsClient);
    // The system node is fetched once, here. The client is only readable through getBicsClient
    // after super has stored it.
    systemNode = getBicsClient().getAppContext().getSystemNode();
  }

  /*
   * (non-Javadoc)
   * @see
   * com.torvevia.mds.olap.protocol.bics.mdxcompliance.MdxComplianceAnalysisStrategy#analyze(com.sap.ip.bi.bics.objectservices
   * .generic.IOsNode[])
   */
  @Override
  public void analyze(final IOsNode nodes[]) {
    final List<IOsConsumerNode> consumerNodeList = new ArrayList<IOsConsumerNode>();

    // Collects just list of query as IOsConsumer
    for (final IOsNode childNode : nodes) {
      if (isQuery(childNode)) {
        consumerNodeList.add((IOsConsumerNode) childNode);
      }
    }

    // An array with no query nodes makes no call to the system node.
    if (consumerNodeList.size() > 0) {
      // Try to prepare the tech properties in bulk mode
      final IOsConsumerNode[] queryNodes = new IOsConsumerNode[consumerNodeList.size()];
      retrievePropertiesRawValues(consumerNodeList.toArray(queryNodes));
    }
  }

  /**
   * This method does not trigger the bulk read done by analyze.
   */
  @Override
  public boolean isMdxCompliant(final IOsNode node) {
    boolean result = false;

    if (isQuery(node)) {
      // eval MDX Compliance of the current node via native method
      // Method use the BwTechProperties
      result = OsTechnicalPropertyConverter.isMdxEnabled(node);
    }
    else {
      // unsupported type
      result = false;
    }

    return result;
  }

  // Helper Method: preloads the properties of the given nodes via this.systemNode
  private void retrievePropertiesRawValues(
    final IOsConsumerNode[] children) {
    final StatisticSink.Scope scope =
      getBicsClient().getScopeManager().openScope(RETRIEVE_PROPERTIES_RAW_VALUES);
    try {
      // The system node must also implement IOsConsumerNodeSystemPropertiesReader, or this cast
      // throws ClassCastException.
      final IOsConsumerNodeSystemPropertiesReader propertyReaderSystem =
        (IOsConsumerNodeSystemPropertiesReader) this.systemNode;

      final int childrenCount = children.length;
      // Example: 250 nodes give 3 iterations, with chunks of 100, 100 and the rest 50, copied from
      // offsets 0, 100 and 200.
      final int totalIterations = childrenCount / DEFAULT_CHUNK_SIZE + 1;
      final int rest = childrenCount % DEFAULT_CHUNK_SIZE;

      for (int iteration = 0; iteration < totalIterations; iteration++) {
        // managing the rest that does not fit the entire chunk
        final int chunkSize = (iteration < totalIterations - 1) ? DEFAULT_CHUNK_SIZE : rest;
        final IOsConsumerNode[] chunk = new IOsConsumerNode[chunkSize];
        System.arraycopy(children, iteration * DEFAULT_CHUNK_SIZE, chunk, 0, chunkSize);
        if (propertyReaderSystem.readProperties(chunk)) {
          // Nothing to do - properties loaded in the local cache of propertyReaderSystem
        }
        else {
          // A failed read ends the loop, so later chunks are not read. The scope is still closed.
          throw new UnsupportedOperationException();
        }
      }
    }
    finally {
      getBicsClient().getScopeManager().closeScope(scope);
    }
  }

}
