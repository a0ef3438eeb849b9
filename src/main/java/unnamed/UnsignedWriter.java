package unnamed;

/**
 * Writes values as unsigned decimal. When asText is true, output goes through h. Otherwise the
 * digits go straight to the sink.
 */
public final class UnsignedWriter extends hw {
    public final boolean asText;

    public UnsignedWriter(cu sink, boolean asText) {
        super(sink);
        this.asText = asText;
    }

    @Override
    public final void b(byte v) {
        if (this.asText) {
            // For example, byte -1 is written as "255".
            h(String.valueOf(v & 0xFF));
        } else {
            String text = String.valueOf(v & 0xFF);
            text.getClass();
            ((cu) this.i).n(text);
        }
    }

    @Override
    public final void d(int v) {
        boolean quoted = this.asText;
        // For example, int -1 is written as "4294967295".
        String text = Integer.toUnsignedString(v);
        if (quoted) {
            h(text);
        } else {
            text.getClass();
            ((cu) this.i).n(text);
        }
    }

    @Override
    public final void f(long v) {
        boolean quoted = this.asText;
        // For example, long -1 is written as "18446744073709551615".
        String text = Long.toUnsignedString(v);
        if (quoted) {
            h(text);
        } else {
            text.getClass();
            ((cu) this.i).n(text);
        }
    }

    @Override
    public final void g(short v) {
        if (this.asText) {
            // For example, short -1 is written as "65535".
            h(String.valueOf(v & 0xFFFF));
        } else {
            String text = String.valueOf(v & 0xFFFF);
            text.getClass();
            ((cu) this.i).n(text);
        }
    }
}
