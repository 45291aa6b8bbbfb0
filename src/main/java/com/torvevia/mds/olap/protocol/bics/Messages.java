package com.torvevia.mds.olap.protocol.bics;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageHandler;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;
import com.torvevia.dsl.commons.util.Pair;

import java.io.Serializable;
import java.util.Locale;

/**
 * Localizer for the BICS message keys. A single instance is created when the class is initialized,
 * and every static helper below goes through it.
 */
public final class Messages extends DefaultLocalizer {
  /**
   * All keys here are declared with 0 as their second argument; formatting parameters come from
   * the caller at message-build time.
   */
  public final static MessageKey BICS_SEARCH_MEMBERS_PATTERN = new DefaultMessageKey("bics.search.members.pattern", 0);
  /**
   * Presentation of the member search.
   */
  public final static MessageKey BICS_SEARCH_MEMBERS_PRESENTATION = new DefaultMessageKey(
      "bics.search.members.presentation", 0);
  /**
   * The value specified for the NW BW variable is not acceptable byt the server
   */
  public final static MessageKey BICS_VARIABLE_INCORRECT_VALUE = new DefaultMessageKey("bics.variable.incorrectValue",
      0);

  /** Exception posted when the init of the query view failed */
  public final static MessageKey BICS_QV_INIT_ISSUE = new DefaultMessageKey("bics.queryView.initIssue", 0);

  /**
   * This message is to report to the end user the nature of the problem.
   */
  public final static MessageKey BICS_QV_INIT_ISSUE_MESSAGE = new DefaultMessageKey("bics.queryView.initIssueMessage",
      0);

  /** Exception posted when the load of the query view failed */
  public final static MessageKey BICS_QV_LOAD_ISSUE = new DefaultMessageKey("bics.queryView.loadIssue", 0);

  /** Exception posted when the cube name is missing */
  public final static MessageKey BICS_METADATA_MISSING_CUBE_NAME = new DefaultMessageKey(
      "bics.metadata.missingCubeName", 0);

  // - Specific to dimension and properties in the ods path:
  // /Catalogs/$catalog/Databases/$cube/Dimensions/$dim/Properties/LVL_TY

  /** Request metadata for a cube which is not available */
  public final static MessageKey BICS_METADATA_CUBE_NOT_FOUND_IN_CATALOG = new DefaultMessageKey(
      "bics.metadata.cubeNotFoundInCatalog", 0);
  /** Request metadata for a dimension which is not available */
  public final static MessageKey BICS_METADATA_DIMENSION_NOT_FOUND_IN_CUBE = new DefaultMessageKey(
      "bics.metadata.dimensionNotFoundInCube", 0);
  /** Hierarchy specified in olap data generic API is not found in the cube */
  public final static MessageKey BICS_METADATA_HIERARCHY_NOT_EXISTS = new DefaultMessageKey(
      "bics.metadata.hierarchyNotExists", 0);
  /** Hierarchy requested on the cube could not be found */
  public final static MessageKey BICS_METADATA_HIERARCHY_NOT_FOUND_IN_CUBE = new DefaultMessageKey(
      "bics.metadata.hierarchyNotFoundInCube", 0);
  /** Hierarchy refer to in an hierarchy level not belonging to this dimension */
  public final static MessageKey BICS_METADATA_HIERARCHY_NOT_FOUND_IN_DIM = new DefaultMessageKey(
      "bics.metadata.hierarchyNotFoundInDimension", 0);

  /** The maximum number of elements of available for a value collection was hit */
  public final static MessageKey BICS_LOV_LOVLIMIT_EXCEEDED = new DefaultMessageKey("bics.lov.lovLimitExceeded", 0);
  /** The number of requested lov members exceeds the limit */
  public final static MessageKey BICS_LOV_REQUESTEDLOV_EXCEEDS_LIMIT = new DefaultMessageKey(
      "bics.lov.requestedLovExceedsLimit", 0);

  /**
   * Combined with Messages.class by getBundleQualifiedName to form the bundle name the localizer
   * loads. Renaming this value or moving the class changes which bundle is looked up.
   */
  private final static String BUNDLE_NAME = "messages";

  /**
   * Created eagerly during class initialization, after the message keys above because it comes
   * later in the text. If the superclass constructor throws here, the whole class fails to
   * initialize, and every later use of Messages fails as well.
   */
  private static final Messages INSTANCE = new Messages();

  /**
   * Private so that INSTANCE stays the only localizer of this type.
   */
  private Messages() {
    super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
  }

  /**
   * Always returns the same shared instance; callers must not expect a fresh localizer per call.
   */
  public static Localizer getLocalizer() {
    return INSTANCE;
  }

  /**
   * This method is responsible for building a localized message. It will use
   * the provided {@link MessageKey} without parameters to create a message.
   *
   * @param key
   *          The {@link MessageKey} that locates the message in the properties
   *          file.
   *
   * @return The formatted message.
   */
  public static String getLocalizedMessage(MessageKey key) {
    // The explicit null array is required. Calling getLocalizedMessage(key) here would resolve to
    // this same one-argument method and recurse forever. The cast passes null as the varargs array
    // itself, not as an array holding one null element.
    return getLocalizedMessage(key, (Serializable[]) null);
  }

  /**
   * This method is responsible for building a localized message. It will use
   * the provided {@link MessageKey} and array of parameters, objects for
   * replacement, that will be joined to the message of the key.
   *
   * @param key
   *          The {@link MessageKey} that locates the message in the properties
   *          file.
   * @param params
   *          An array of {@link Serializable} {@link Object}s that should be
   *          joined to the message to create the oupt.
   *
   * @return The formatted message, using the provided parameters.
   */
  public static String getLocalizedMessage(MessageKey key, Serializable... params) {
    // No explicit locale is given; choosing one is left to DefaultMessageHandler.buildMessage.
    return DefaultMessageHandler.buildMessage(key, params, getLocalizer(), (Locale) null);
  }

  /**
   * This method is responsible for building the default message using the
   * provided {@link MessageKey} and an array of parameters that will be used as
   * the message parameters. Comparing to the
   * {@link #getLocalizedMessage(MessageKey, Serializable...)} this
   * method does not use the localizer.
   *
   * @param key
   *          The {@link MessageKey} that locates the message in the properties
   *          file.
   * @param params
   *          An array of {@link Serializable} {@link Object}s that should be
   *          joined to the message to create the output.
   *
   * @return The formatted message, using the provided parameters.
   */
  public static String getDefaultMessage(MessageKey key, Serializable... params) {
    // Bypasses the localizer entirely, so the result does not depend on the bundle loaded for this
    // class.
    return DefaultMessageHandler.buildDefaultMessage(key, params);
  }

  /**
   * This method is responsible for building localized and the default message.
   * It's responsible to call internally {@link #getDefaultMessage(MessageKey, Serializable...)}
   * and {@link #getLocalizedMessage(MessageKey, Serializable...)} and combine
   * both messages into a {@link Pair}.
   *
   * @param key
   *          The {@link MessageKey} that locates the message in the properties
   *          file.
   * @param params
   *          An array of {@link Serializable} {@link Object}s that should be
   *          joined to the message to create the output.
   * @return The reference to the {@link Pair} containing the default message
   *         first and the localized message second.
   */
  public static Pair<String, String> getDefaultAndLocalizedMessage(MessageKey key, Serializable... params) {
    // Both messages are built from the same params array. The order fixes the pair layout: default
    // first, localized second.
    String defaultMsg = getDefaultMessage(key, params);
    String localizedMsg = getLocalizedMessage(key, params);
    return Pair.of(defaultMsg, localizedMsg);
  }
}
