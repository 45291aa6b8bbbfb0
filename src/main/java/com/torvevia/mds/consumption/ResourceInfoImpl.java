/*
 * Holds the identifier, path and description of one resource, set once through the static factory
 * and read back through the getters. The class has no setters, so the values never change after
 * creation; toString joins all three into one line for logging.
 */
package com.torvevia.mds.consumption;

import com.torvevia.mds.repository.ResourceID;

import java.net.URI;

public class ResourceInfoImpl implements ResourceInfo {

  private ResourceID resourceID = null;
  private URI  resourcePath = null;
  private String    descriptor = null;

  /**
   * The constructor is private, so this package-level factory is the only way to build an
   * instance.
   */
  protected static ResourceInfo create(final ResourceID resourceID, final URI resourcePath, final String description) {
    return new ResourceInfoImpl(resourceID, resourcePath, description);
  }

  private ResourceInfoImpl(final ResourceID resourceID, final URI resourcePath, final String description) {
    super();
    this.resourceID = resourceID;
    this.resourcePath = resourcePath;
    this.descriptor = description;

  }

  /*
   * (non-Javadoc)
   *
   * @see com.torvevia.mds.consumption.ResourceInfo#getDescriptor()
   */
  @Override
  public String getDescriptor() {
    return this.descriptor;
  }

  /*
   * (non-Javadoc)
   *
   * @see com.torvevia.mds.consumption.ResourceInfo#getResourceID()
   */
  @Override
  public ResourceID getResourceID() {
    return this.resourceID;
  }

  /*
   * (non-Javadoc)
   *
   * @see com.torvevia.mds.consumption.ResourceInfo#getResourcePath()
   */
  @Override
  public URI getResourcePath() {
    return this.resourcePath;
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    // resourceID.value() is called directly, so a null identifier makes toString throw
    // NullPointerException, while a null path or description prints as "null".
    return String.format("resourceID:%s,resourcePath:%s,description:%s", this.resourceID.value(), this.resourcePath, this.descriptor);
  }
}
