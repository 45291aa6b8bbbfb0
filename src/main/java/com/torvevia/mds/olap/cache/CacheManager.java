/*
 * String-keyed store of values where get holds a shared read lock and add and remove hold the
 * exclusive write lock, so lookups can overlap while changes run one at a time.
 */
package com.torvevia.mds.olap.cache;

import java.util.Hashtable;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class CacheManager<T> {

  /**
   * Both locks come from one ReentrantReadWriteLock, which is what makes readers and writers
   * exclude each other.
   */
  public CacheManager() {
    m_pReadLock = m_pReadWriteMutex.readLock();
    m_pWriteLock = m_pReadWriteMutex.writeLock();
    m_pHashtable = new Hashtable<String, T>();
  }

  public void add(String key, T value) {
    try {
      m_pWriteLock.lock();
      m_pHashtable.put(key, value);
    } finally {
      m_pWriteLock.unlock();
    }
  }

  public T get(String key) {
    try {
      m_pReadLock.lock();
      return m_pHashtable.get(key);
    } finally {
      m_pReadLock.unlock();
    }
  }

  public void remove(String key) {
    try {
      m_pWriteLock.lock();
      m_pHashtable.remove(key);
    } finally {
      m_pWriteLock.unlock();
    }
  }

  private final ReentrantReadWriteLock m_pReadWriteMutex = new ReentrantReadWriteLock();
  private final Lock m_pReadLock;
  private final Lock m_pWriteLock;
  /**
   * Hashtable rejects null keys and values with NullPointerException, so add, get and remove all
   * fail on a null key.
   */
  private final Hashtable<String, T> m_pHashtable;
}
