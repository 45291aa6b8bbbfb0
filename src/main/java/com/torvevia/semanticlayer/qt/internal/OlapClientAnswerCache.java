package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.mds.olap.IOlapClient;
import com.sap.sl.parameter.Answer;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Process-wide cache holding a copy of the answers last saved for each OLAP client, so later
 * answers can be compared with them. All map access goes through one read/write lock.
 */
public final class OlapClientAnswerCache {

    /**
     * The instance is created on the first getInstance call. Class initialization guarantees it is
     * built once across threads.
     */
    private static class LazyHolder {
        static final OlapClientAnswerCache INSTANCE = new OlapClientAnswerCache();
    }

    private static class ReentrantRWLock {

        private final ReentrantReadWriteLock reentrantRWLock;
        private final Lock readLock;
        private final Lock writeLock;

        public ReentrantRWLock() {
            this.reentrantRWLock = new ReentrantReadWriteLock();
            this.readLock = reentrantRWLock.readLock();
            this.writeLock = reentrantRWLock.writeLock();
        }

        public void acquireReadLock() {
            readLock.lock();
        }

        public void releaseReadLock() {
            readLock.unlock();
        }

        public void acquireWriteLock() {
            writeLock.lock();
        }

        public void releaseWriteLock() {
            writeLock.unlock();
        }
    }
    private final Map<IOlapClient, Collection<Answer>> olapClientSavedAnswers;
    private final ReentrantRWLock rwLockOnMap;

    public static OlapClientAnswerCache getInstance() {
        return LazyHolder.INSTANCE;
    }

    /**
     * Removing a client with nothing saved has no effect.
     */
    public void disposeAnswers(final IOlapClient olapClient) {
        this.rwLockOnMap.acquireWriteLock();

        try {
            this.olapClientSavedAnswers.remove(olapClient);
        } finally {
            this.rwLockOnMap.releaseWriteLock();
        }
    }

    public void saveAnswers(final IOlapClient olapClient, final List<Answer> answers) {
        this.rwLockOnMap.acquireWriteLock();

        try {
            // A deep copy keeps later edits to the caller's answers from altering the saved state.
            // Without it, comparisons would always match.
            final Collection<Answer> newAnswers = EcoreUtil.copyAll(answers);

            //Replaces the not previously inserted key-olapClient (new entry) or replaces the
            //saved answers-Value (new Value) related to a previously saved key-olapClient (answers changed).
            this.olapClientSavedAnswers.put(olapClient, newAnswers);
        } finally {
            this.rwLockOnMap.releaseWriteLock();
        }
    }

    /**
     * Comparison is structural and order-sensitive. The same answers in another order count as
     * changed. newAnswers must not be null once answers are saved for the client. Readers may
     * compare concurrently while writes wait.
     */
    public boolean areSameAnswers(final IOlapClient olapClient, final List<Answer> newAnswers) {
        this.rwLockOnMap.acquireReadLock();

        try {
            final boolean areSameAnswers;
            final Collection<Answer> savedAnswers = this.olapClientSavedAnswers.get(olapClient);

            if (savedAnswers == null) {
                //The newAnswers had not been saved yet
                areSameAnswers = false;
            } else if (savedAnswers.size() != newAnswers.size()) {
                //The newAnswers are not the same
                //if they have not the same amount of elements
                areSameAnswers = false;
            } else if (savedAnswers.isEmpty()) {
                //Both newAnswers and savedAnswers are empty so they are the same
                areSameAnswers = true;
            } else {
                //An iteration over both lists on the same order has to be done: in order to know if
                //newAnswers list has changed. If it has changed, it's due to changes applied on his interior elements.

                //A change on the newAnswers is detected when:
                //a Saved and newAnswer Objects are different
                boolean changeDetected = false;

                final Iterator<Answer> newAnswerIterator = newAnswers.iterator();
                final Iterator<Answer> savedAnswerIterator = savedAnswers.iterator();
                // Sizes are already equal here, so both iterators run out together unless a
                // difference stops the loop early.
                while (newAnswerIterator.hasNext() && savedAnswerIterator.hasNext() && !changeDetected) {
                    final Answer newAnswer = newAnswerIterator.next();
                    final Answer savedAnswer = savedAnswerIterator.next();

                    if (!EcoreUtil.equals(savedAnswer, newAnswer)) {
                        changeDetected = true;
                    }
                }

                areSameAnswers = !changeDetected;
            }

            return areSameAnswers;
        } finally {
            this.rwLockOnMap.releaseReadLock();
        }
    }

    /**
     * Package-private, so code in this package can create instances separate from the shared one.
     */
    OlapClientAnswerCache() {
        this.olapClientSavedAnswers = new HashMap<IOlapClient, Collection<Answer>>();
        this.rwLockOnMap = new ReentrantRWLock();
    }
}
