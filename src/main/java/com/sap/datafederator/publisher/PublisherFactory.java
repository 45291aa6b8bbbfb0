package com.sap.datafederator.publisher;

import com.sap.datafederator.publisher.impl.PublisherFactoryImpl;

/**
 * The factory for creating this needed publisher.
 * 
 */
public interface PublisherFactory {
    /**
     * Built once, on first use of this interface.
     */
    public static final PublisherFactory INSTANCE = PublisherFactoryImpl.init();
    
    /**
     * Creates the publisher.
     * 
     * @return The created publisher.
     */
    Publisher createPublisher();
}
