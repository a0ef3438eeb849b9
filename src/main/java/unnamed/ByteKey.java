package unnamed;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

/** Per-byte text of a key; kind 18 writes a byte as two lower-case hex digits. */
public final class ByteKey implements Function1<Byte, CharSequence> {
    public final byte kind;

    public ByteKey(byte kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Byte value) {
        switch (this.kind) {
            case 18:
                return String.format(Locale.ROOT, "%02x", value.byteValue());
            default:
                throw new UnsupportedOperationException("ByteKey kind " + this.kind);
        }
    }
}
