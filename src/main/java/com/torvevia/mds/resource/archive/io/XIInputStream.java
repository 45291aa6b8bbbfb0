/*
 * Reads a little-endian binary format from a wrapped InputStream: 4-byte lengths, length-prefixed
 * UTF-8 strings, byte arrays and nested size-prefixed objects. The instance reads go through two
 * counters, one for the whole stream and one for the current object. beginObject and nextObject
 * save and restore these counters on a stack, so a reader can skip the unread rest of an object.
 * Strings are decoded from one reusable buffer that grows on demand, and they can be deduplicated
 * through a map supplied by the caller.
 */
package com.torvevia.mds.resource.archive.io;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Map;
import java.util.Stack;

public class XIInputStream
{
  /**
   * Holds the enclosing object's counter and size while a nested object is being read.
   */
  private static final class XIObjectMarker 
  {
		private int numBytesRead = 0;
		private int objectSize = 0;
		
		public XIObjectMarker(int numBytesRead, int objectSize) {
			this.numBytesRead = numBytesRead;
			this.objectSize = objectSize;
		}

		public int getNumBytesRead() {
			return numBytesRead;
		}

		public int getObjectSize() {
			return objectSize;
		}
  }
  
  /**
   * Counts the bytes read since the current object's content began; beginObject resets it to zero.
   */
  private int numBytesRead = 0;
  private int totalBytesRead = 0;
  private final InputStream inputStream;
  private final Stack<XIObjectMarker> objectStack = new Stack<XIObjectMarker>();
  private int objectSize = 0;
  private byte[] buffer = new byte[4096];
  private final Map<String, String> strings;
  
  /**
   * Returns the first equal string stored in the map, so repeated values share one instance across
   * every stream given that same map.
   */
  private String getString(String string)
  {
    String tmp = strings.get(string);
    if (tmp == null)
    {
      strings.put(string, string);
      return string;
    }

    return tmp;
  }


  public XIInputStream(InputStream inputStream, Map<String, String> strings)
  {
    this.inputStream = inputStream;
    this.strings = strings;
  }
  
  /**
   * The 4-byte size is read before the counter is reset, so those bytes count against the
   * enclosing object, and the size value includes them.
   */
  public int beginObject() throws IOException
  {
    objectStack.push(new XIObjectMarker(numBytesRead,objectSize));
    objectSize = readULong();
    numBytesRead = 0;
    return objectSize;
  }

  public void nextObject() throws IOException
  {
    // Example: with size 20 and 6 content bytes read, this skips 20 - 6 - 4 = 10, so all 20 bytes
    // are consumed, and the outer counter becomes its saved value plus 20. InputStream.skip may
    // skip fewer bytes than asked.
    skip(objectSize - numBytesRead - 4);
    XIObjectMarker objectMarker = objectStack.pop();
    numBytesRead = objectMarker.getNumBytesRead() + objectSize;
    objectSize = objectMarker.getObjectSize();
  }

  private long skip(long n) throws IOException
  {
    long skipBytes = inputStream.skip(n);
    if (skipBytes > 0)
    {
      totalBytesRead += skipBytes;
      numBytesRead += skipBytes;
    }
    return skipBytes;
  }
  
  public int read() throws IOException
  {
    int sizeRead = read(buffer, 0, 1);
    // Masks the byte to the range 0..255, so only end of stream gives -1.
    return (sizeRead == 1 ? buffer[0] & 0xFF : -1);
  }

  public int read(byte[] b) throws IOException
  {
	int ret = inputStream.read(b);
    if (ret > 0)
    {
      totalBytesRead += ret;
      numBytesRead += ret;
    }
    return ret;
  }

  private int read(byte[] b, int off, int len) throws IOException 
  {
    int ret = inputStream.read(b, off, len);
    if (ret > 0)
    {
      totalBytesRead += ret;
      numBytesRead += ret;
    }
    return ret;
  }

  private int readAtOnce(byte[] b, int off, int len) throws IOException 
  {
	int byteRead = 0;
	int offset = off;
	int remainByte = len;
	
	while ((byteRead = read(b, offset, remainByte)) > 0)
	{
	  offset += byteRead;
	  remainByte -= byteRead;
	}
	return (offset - off);
  } 
  
  private static int readAtOnce(InputStream inputStream, byte[] b, int off, int len) throws IOException 
  {
	int byteRead = 0;
	int offset = off;
	int remainByte = len;
	
	while ((byteRead = inputStream.read(b, offset, remainByte)) > 0)
	{
	  offset += byteRead;
	  remainByte -= byteRead;
	}
	return (offset - off);
  } 
  
  public boolean readBoolean() throws IOException
  {
    // At end of stream read returns -1, which is non-zero and so reads as true.
    int streamData = read();
    return (streamData != 0);
  }

  public int readUByte() throws IOException
  {
    return read();
  }
  
  /**
   * Returns -1 for both a short read and an I/O error instead of throwing.
   */
  public int readSize()
  {
    byte[] buffer = this.buffer;
    int streamData = -1;
    try {
      streamData = read(buffer, 0, 4);
      if(streamData != 4)
      {
        return -1;
      }
    } catch (IOException e) {
      return -1;
    }
    return byte4ToInt(buffer);
  }
  
  public String readUTF8String(int size) throws IOException
  {
    int totalByteRead = fillBuffer(size);
    if (totalByteRead != size) 
    {
      String errorMsg = "[UNWInputStream::readUTF8String] buffer sizes differs " + totalByteRead + "!=" + size;
      throw new IOException(errorMsg);
    }

    return new String(buffer, 0, size, "UTF-8");
  }
  
  public int readULong() throws IOException
  {
    byte[] buffer = this.buffer;
    // Uses a single read call, so if the underlying stream returns fewer than 4 bytes this throws,
    // even when more bytes would follow. The result is signed, so the bytes FF FF FF FF give -1.
    int streamData = read(buffer, 0, 4);
    if(streamData != 4) throw new IOException();
    
    return byte4ToInt(buffer);
  }  

  public static int readULong (InputStream input) throws IOException
  {
	byte[] buffer = new byte[4];
	int streamData = input.read(buffer, 0, 4);
    if(streamData != 4) throw new IOException();
    
    return byte4ToInt(buffer);
  }
  
  public int readUShort() throws IOException
  {
    byte[] buffer = this.buffer;
    int streamData = read(buffer, 0, 2);
    if(streamData != 2)throw new IOException();
    
    return byte2ToInt(buffer);
  } 
  
  public String readUTF8String() throws IOException
  {
    return readUTF8String(false);
  }
  
  public String readUTF8String(boolean cached) throws IOException 
  {
    int size = readULong();
    // A size of 0 yields an empty string and a negative size yields null, and neither case reads
    // further bytes.
    if (size == 0)
    {
      return "";
    }
    else if (size < 0) // a negative size marks a null string
    {
      return null;
    }

    int totalByteRead = fillBuffer(size);
    if (totalByteRead != size) 
    {
      String errorMsg = "[UNWInputStream::readUTF8String] buffer sizes differs " + totalByteRead + "!=" + size;
      throw new IOException(errorMsg);
    }

    String value = new String(buffer, 0, size,"UTF-8");
    return (cached ? getString(value) : value);
  }
  
  public static byte[] readBytes(InputStream inputStream) throws IOException
  {
	// This static form reads directly from the given stream, so no instance counters change.
	int size = readULong(inputStream);
    if (size < 0)
    {
      throw new IOException("Invalid byte array size " + size);
    }
    // The array starts at no more than 4096 bytes and doubles, capped at size, only as data
    // arrives, so a large declared size does not allocate everything up front. For example, size
    // 10000 grows the array from 4096 to 8192 to 10000.
    byte[] ret = new byte[Math.min(size, 4096)];
    int total = 0;
    while (total < size)
    {
      if (total == ret.length)
      {
        ret = Arrays.copyOf(ret, (int) Math.min((long) size, ret.length * 2L));
      }
      int n = inputStream.read(ret, total, ret.length - total);
      if (n <= 0)
      {
        throw new IOException("byte array sizes differs " + total + "!=" + size);
      }
      total += n;
    }
	return ret;
  }
  
  /**
   * Only a positive size is skipped; for an empty or negative-size string the method returns the
   * size without reading further.
   */
  public int skipUTF8String() throws IOException
  {
    int size = readULong();
    if (size > 0)
    {
      skip(size);
    }
    return size;
  }
  
  public String readBOString() throws IOException
  {
    int BOM = readUShort();
    int size = 0;

    // this marker means the real size follows as a 4-byte value
    if (BOM == 0xFC17)
    {
      size = readULong();
    }
    else
    {
      size = BOM;
    }
    
    if (size == 0) 
    {
    	return "";
    }
    else if (size < 0) 
    {
    	// readUShort returns 0..65535, so a negative size can come only from the 4-byte form.
    	return null;
    }
    
    int ret = fillBuffer(size);
    if (ret != size) 
    {
    	throw new IOException();
    }
    
    return new String(buffer, 0, size, "UTF-8");
  }
  
  public int remainingBytes()
  {
    return objectSize - numBytesRead;
  }

  /**
   * Counts every byte read or skipped through this object, whatever the nesting.
   */
  public int getCurrentPosition()
  {
	return totalBytesRead;
  }
  
  // little-endian decoding
  public static int byte4ToInt(final byte[] buffer)
  {
    // Each (b << 24) >>> n places one byte, unsigned, in its slot, while the top byte keeps its
    // sign. For example, {0x10,0,0,0} gives 16 and {0,0,0,0x80} gives Integer.MIN_VALUE.
    return (((buffer[3] << 24)) + ((buffer[2] << 24) >>> 8) + ((buffer[1] << 24) >>> 16) + ((buffer[0] << 24) >>> 24));
  }

  public static int byte2ToInt(final byte[] buffer)
  {
    // Both bytes are taken as unsigned, so the result is 0..65535; for example, {0x34,0x12} gives
    // 0x1234.
    return (((buffer[1] << 24) >>> 16) + ((buffer[0] << 24) >>> 24));
  }
  
  private byte[] getBuffer(final int minSize) 
  {
    if (buffer.length < minSize) 
    {
      buffer = new byte[(int) Math.min((long) minSize * 2, Integer.MAX_VALUE - 8)];
    }

    return buffer;
  }

  /**
   * Reads until size bytes have arrived or the stream ends, then returns the count and leaves the
   * comparison to the caller. When the buffer is full it doubles, capped at size, so callers must
   * decode from the buffer field after this call rather than from a reference saved earlier.
   */
  private int fillBuffer(final int size) throws IOException
  {
    int total = 0;
    while (total < size)
    {
      if (total == buffer.length)
      {
        buffer = Arrays.copyOf(buffer, (int) Math.min((long) size, buffer.length * 2L));
      }
      int n = read(buffer, total, Math.min(size, buffer.length) - total);
      if (n <= 0)
      {
        break;
      }
      total += n;
    }
    return total;
  }

}
