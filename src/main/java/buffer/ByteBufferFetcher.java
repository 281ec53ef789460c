/*
 * Lets Glide read a ByteBuffer again from its start: each rewindAndGet call moves the position
 * back to zero and returns the same buffer instance, and the nested Factory builds one rewinder
 * per buffer while reporting ByteBuffer as its data class.
 */
package buffer;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * A {@link DataRewinder} that rewinds a {@link ByteBuffer} to its start.
 */
public class ByteBufferFetcher implements DataRewinder<ByteBuffer> {
  private final ByteBuffer buffer;

  public ByteBufferFetcher(ByteBuffer buffer) {
    this.buffer = buffer;
  }

  /**
   * Holds nothing of its own to free, since the buffer comes from the caller.
   */
  @Override
  public void cleanup() {
    // Do nothing.
  }

  @NonNull
  @Override
  public ByteBuffer rewindAndGet() {
    ((Buffer) buffer).position(0);
    // Only the position is reset; the limit stays as it was, so the readable range after a rewind
    // is zero up to the existing limit.
    return buffer;
  }

  /**
   * Factory for {@link ByteBufferFetcher}s.
   */
  public static class Factory implements DataRewinder.Factory<ByteBuffer> {
    @NonNull
    @Override
    public DataRewinder<ByteBuffer> build(ByteBuffer data) {
      return new ByteBufferFetcher(data);
    }

    @NonNull
    @Override
    public Class<ByteBuffer> getDataClass() {
      return ByteBuffer.class;
    }
  }
}
