/*
 * A buffered sink: bytes collect in an in-memory Buffer and move on to the wrapped Sink. Each
 * write method appends to the buffer and then calls emitCompleteSegments, which forwards
 * everything except a tail segment that is still being filled. flush forwards all buffered bytes
 * and then flushes the sink. close forwards what remains, closes the sink and rethrows the first
 * failure. Once closed, every write method, emitCompleteSegments and flush fail with "closed".
 */
package unnamed;

import java.nio.ByteBuffer;

public final class RealBufferedSink implements BufferedSink {
    public final Buffer buffer;
    public boolean closed;
    public final Sink sink;

    @Override
    public final Timeout timeout() {
        return this.sink.timeout();
    }

    /**
     * The count to forward is the buffer size minus the unread bytes in an owned, not-yet-full
     * tail segment. For example, with size 10000 and a tail holding pos 0 and limit 1808, 8192
     * bytes are written and 1808 stay buffered for later appends.
     */
    public final BufferedSink emitCompleteSegments() {
        if (!this.closed) {
            final Buffer buffer = this.buffer;
            final long size = buffer.size;
            long n;
            if (size == 0L) {
                n = 0L;
            } else {
                // A partially filled tail segment that can still be appended to stays buffered.
                final Segment head = buffer.head;
                final Segment prev = head.prev;
                n = size;
                // 8192 is the segment capacity; a tail at that limit is full and goes out with the
                // rest.
                if (prev.limit < 8192) {
                    n = size;
                    if (prev.owner) {
                        n = size - (prev.limit - prev.pos);
                    }
                }
            }
            if (n > 0L) {
                this.sink.write(n, buffer);
            }
            return this;
        }
        CoroutineErrors.fail("closed");
        return null;
    }

    public final BufferedSink writeByte(final int n) {
        if (!this.closed) {
            this.buffer.writeByte(n);
            this.emitCompleteSegments();
            return this;
        }
        CoroutineErrors.fail("closed");
        return null;
    }

    @Override
    public final void close() {
        final Sink sink = this.sink;
        if (this.closed) {
            return;
        }
        // The sink is closed even if writing the leftover bytes failed. When both steps fail, the
        // write error is kept and the close error is dropped.
        Throwable t = null;
        try {
            final Buffer buffer = this.buffer;
            final long size = buffer.size;
            if (size > 0L) {
                sink.write(size, buffer);
            }
        }
        catch (Throwable t2) {
            t = t2;
        }
        try {
            sink.close();
        }
        catch (Throwable t2) {
            if (t == null) {
                t = t2;
            }
        }
        // Marked closed before rethrowing, so a second close returns at once instead of retrying a
        // failed sink.
        this.closed = true;
        if (t != null) {
            // Throws the saved throwable as is, checked or not, without wrapping it.
            throw RealBufferedSink.<RuntimeException>rethrow(t);
        }
    }

    public final BufferedSink writeShort(final int n) {
        if (!this.closed) {
            this.buffer.writeShort(n);
            this.emitCompleteSegments();
            return this;
        }
        CoroutineErrors.fail("closed");
        return null;
    }

    @Override
    public final void flush() {
        if (!this.closed) {
            final Buffer buffer = this.buffer;
            final long size = buffer.size;
            final Sink sink = this.sink;
            if (size > 0L) {
                sink.write(size, buffer);
            }
            sink.flush();
            return;
        }
        CoroutineErrors.fail("closed");
    }

    @Override
    public final boolean isOpen() {
        return !this.closed;
    }

    @Override
    public final String toString() {
        return "buffer(" + this.sink + ')';
    }

    /**
     * Starts with an empty buffer; nothing reaches the sink until a write or flush moves bytes.
     */
    public RealBufferedSink(final Sink sink) {
        this.sink = sink;
        this.buffer = new Buffer();
    }

    @Override
    public final void write(final long n, final Buffer buffer) {
        if (!this.closed) {
            this.buffer.write(n, buffer);
            this.emitCompleteSegments();
            return;
        }
        CoroutineErrors.fail("closed");
    }

    @Override
    public final int write(final ByteBuffer byteBuffer) {
        if (!this.closed) {
            // Returns how many bytes buffer.write took from the ByteBuffer, before anything is
            // emitted.
            final int write = this.buffer.write(byteBuffer);
            this.emitCompleteSegments();
            return write;
        }
        CoroutineErrors.fail("closed");
        return 0;
    }

    @Override
    public final BufferedSink writeUtf8(final String s) {
        if (!this.closed) {
            this.buffer.writeUtf8(s);
            this.emitCompleteSegments();
            return this;
        }
        CoroutineErrors.fail("closed");
        return null;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
