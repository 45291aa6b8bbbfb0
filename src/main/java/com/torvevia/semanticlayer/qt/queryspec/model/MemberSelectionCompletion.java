package com.torvevia.semanticlayer.qt.queryspec.model;

/**
 * What a member selection completes its members with.
 */
public interface MemberSelectionCompletion {
    /** The depth, relative to the selected members, down to which they are completed. */
    int getRelativeDepth();
}
