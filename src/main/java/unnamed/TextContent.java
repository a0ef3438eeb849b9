package unnamed;

import java.nio.charset.Charset;

public final class TextContent extends ax1 {
    public final m00 contentType;
    public final String text;
    public final byte[] bytes;

    public TextContent(String text, m00 contentType) {
        super();
        this.text = text;
        this.contentType = contentType;
        // Encoded once here; with no charset in the content type, wq.a is used instead.
        Charset charset = o00.a(contentType);
        this.bytes = c80.P(text, charset == null ? wq.a : charset);
    }

    /**
     * Length in encoded bytes, which may differ from the text's character count.
     */
    @Override
    public final Long a() {
        return Long.valueOf(bytes.length);
    }

    @Override
    public final m00 b() {
        return this.contentType;
    }

    @Override
    public final byte[] d() {
        return bytes;
    }

    @Override
    public final String toString() {
        return "TextContent[" + this.contentType + "] \"" + us2.I0(30, this.text) + '\"';
    }
}
