/*
 * Prints byte, short, int and long values in their unsigned decimal form, masking the narrow types
 * and using the JDK unsigned string methods for the wide ones.
 */
package unnamed;

import kotlinx.serialization.json.internal.Composer;
import kotlinx.serialization.json.internal.InternalJsonWriter;

/**
 * Writes values as unsigned decimal. When asText is true, output goes through printQuoted. Otherwise the
 * digits go straight to the sink.
 */
public final class UnsignedWriter extends Composer {
    public final boolean asText;

    public UnsignedWriter(InternalJsonWriter sink, boolean asText) {
        super(sink);
        this.asText = asText;
    }

    @Override
    public final void print(byte v) {
        if (this.asText) {
            // Masking with 0xFF turns byte -1 into 255; without it String.valueOf would print
            // "-1".
            printQuoted(String.valueOf(v & 0xFF));
        } else {
            String text = String.valueOf(v & 0xFF);
            text.getClass();
            this.writer.write(text);
        }
    }

    @Override
    public final void print(int v) {
        boolean quoted = this.asText;
        // Integer.toUnsignedString(-1) gives "4294967295" rather than "-1".
        String text = Integer.toUnsignedString(v);
        if (quoted) {
            printQuoted(text);
        } else {
            text.getClass();
            this.writer.write(text);
        }
    }

    @Override
    public final void print(long v) {
        boolean quoted = this.asText;
        // Long.toUnsignedString(-1L) gives "18446744073709551615".
        String text = Long.toUnsignedString(v);
        if (quoted) {
            printQuoted(text);
        } else {
            text.getClass();
            this.writer.write(text);
        }
    }

    @Override
    public final void print(short v) {
        if (this.asText) {
            // Short -1 masked with 0xFFFF prints 65535.
            printQuoted(String.valueOf(v & 0xFFFF));
        } else {
            String text = String.valueOf(v & 0xFFFF);
            text.getClass();
            this.writer.write(text);
        }
    }
}
