/*
 * Lazily builds one shared factory in init(), which later calls return unchanged, and creates a
 * new PublisherImpl on every createPublisher call; the private constructor leaves init as the only
 * way to get the factory.
 */
package com.sap.datafederator.publisher.impl;

import com.sap.datafederator.publisher.Publisher;
import com.sap.datafederator.publisher.PublisherFactory;

public class PublisherFactoryImpl implements PublisherFactory {

  private PublisherFactoryImpl() {
  }


  public static PublisherFactory init() {
    if (PublisherFactoryImpl.thePublisherFactory != null) {
      return PublisherFactoryImpl.thePublisherFactory;
    }

    PublisherFactoryImpl.thePublisherFactory = new PublisherFactoryImpl();
    return PublisherFactoryImpl.thePublisherFactory;
  }


  @Override
  public Publisher createPublisher() {
    return new PublisherImpl();
  }


  private static PublisherFactory thePublisherFactory = null;
}
