/*
 * Reads a body framed in HTTP chunked transfer coding, where each chunk starts with a hexadecimal
 * size line that may carry extensions after a semicolon, and a zero size ends the body. The m
 * method parses a size when none is pending, then reads at most that many bytes through the parent
 * class and lowers bytesRemaining by each amount read. The flag i marks the source closed: m
 * refuses to read once it is set, and close sets it after first calling rh3.f if chunks remain.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class ChunkedSource extends iv0 {
    public final ov0 codec;
    /**
     * -1 means no size line has been read yet; 0 means the current chunk is used up and the next
     * size line is due.
     */
    public long bytesRemaining = -1L;
    /**
     * Turns false once a zero-size chunk is read; after that m returns -1.
     */
    public boolean hasMoreChunks;

    public ChunkedSource(ov0 codec, hz0 url) {
        super(codec, url);
        url.getClass();
        this.codec = codec;
        this.hasMoreChunks = true;
    }

    @Override
    public final long m(long byteCount, jl sink) {
        try {
            ov0 codec = this.codec;
            xr sourceHolder = codec.c;
            if (!this.i) {
                if (!this.hasMoreChunks) {
                    return -1L;
                }
                long remaining = this.bytesRemaining;
                if (remaining == 0 || remaining == -1) {
                    // After a finished chunk (0, not the first read at -1), one k(Long.MAX_VALUE)
                    // call on the source comes before the next size is parsed.
                    if (remaining != -1) {
                        ((y72) sourceHolder.i).k(Long.MAX_VALUE);
                    }
                    try {
                        y72 bufferedSource = (y72) sourceHolder.i;
                        jl buffer = bufferedSource.h;
                        bufferedSource.y(1L);
                        int index = 0;
                        // Counts leading hexadecimal digits until a non-digit or until f() reports
                        // no more data; bytes 48–57, 97–102 and 65–70 are 0–9, a–f and A–F. A
                        // non-digit first byte throws, and that NumberFormatException becomes a
                        // ProtocolException.
                        while (true) {
                            int next = index + 1;
                            if (!bufferedSource.f(next)) {
                                break;
                            }
                            byte ch = buffer.b(index);
                            if ((ch < 48 || ch > 57) && ((ch < 97 || ch > 102) && (ch < 65 || ch > 70))) {
                                if (index == 0) {
                                    ps.m(16);
                                    String num = Integer.toString(ch, 16);
                                    num.getClass();
                                    throw new NumberFormatException("Expected leading [0-9a-fA-F] character but was 0x".concat(num));
                                }
                                break;
                            } else {
                                index = next;
                            }
                        }
                        this.bytesRemaining = buffer.e();
                        String extensions = us2.K0(((y72) sourceHolder.i).k(Long.MAX_VALUE)).toString();
                        // A negative size, or leftover text that does not start with ';', is
                        // rejected.
                        if (this.bytesRemaining < 0 || (extensions.length() > 0 && !bt2.d0(extensions, ";", false))) {
                            throw new ProtocolException("expected chunk size and optional extensions but was \"" + this.bytesRemaining + extensions + "\"");
                        }
                    } catch (NumberFormatException e) {
                        throw new ProtocolException(e.getMessage());
                    }
                    // A zero size is the last chunk: b receives codec.e.c() and m returns -1 from
                    // then on.
                    if (this.bytesRemaining == 0) {
                        this.hasMoreChunks = false;
                        b(codec.e.c());
                    }
                    if (!this.hasMoreChunks) {
                        return -1L;
                    }
                }
                // A single read never crosses the end of the current chunk and never exceeds the
                // bytes asked for or 8192. With 20000 bytes remaining, it asks for at most 8192.
                long read = super.m(Math.min(byteCount, Math.min(8192L, this.bytesRemaining)), sink);
                if (read != -1) {
                    this.bytesRemaining -= read;
                    return read;
                }
                // The source ended inside a chunk; the codec's b.h() and b(ov0.f) run before the
                // exception is thrown.
                codec.b.h();
                ProtocolException protocolException = new ProtocolException("unexpected end of stream");
                b(ov0.f);
                throw protocolException;
            }
            xf.q("closed");
            return 0L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() {
        if (this.i) {
            return;
        }
        // Only a body with chunks still unread needs rh3.f; a false result or an IOException there
        // leads to the same b(ov0.f) call as an early end of stream.
        if (this.hasMoreChunks) {
            TimeZone timeZone = rh3.a;
            TimeUnit.MILLISECONDS.getClass();
            boolean discarded = false;
            try {
                // lets the compiler accept the IOException catch below
                if (false) {
                    throw (IOException) null;
                }
                discarded = rh3.f(this, 100);
            } catch (IOException e) {
            }
            if (!discarded) {
                this.codec.b.h();
                b(ov0.f);
            }
        }
        i = true;
    }

    // Rethrows checked exceptions such as ProtocolException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
