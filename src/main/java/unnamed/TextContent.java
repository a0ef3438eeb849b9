/*
 * An outgoing HTTP body of fixed text. The string is encoded once in the constructor, and the
 * length, body and content type are all answered from the stored fields.
 */
package unnamed;

import io.ktor.http.ContentType;
import io.ktor.http.ContentTypesKt;
import io.ktor.http.content.OutgoingContent;
import java.nio.charset.Charset;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class TextContent extends OutgoingContent.ByteArrayContent {
    public final ContentType contentType;
    public final String text;
    public final byte[] bytes;

    public TextContent(String text, ContentType contentType) {
        super();
        this.text = text;
        this.contentType = contentType;
        // Encoded once here; with no charset in the content type, UTF-8 is used instead.
        Charset charset = ContentTypesKt.charset(contentType);
        this.bytes = io.ktor.utils.io.core.StringsKt.toByteArray(text, charset == null ? Charsets.UTF_8 : charset);
    }

    @Override
    public final Long getContentLength() {
        return Long.valueOf(bytes.length);
    }

    @Override
    public final ContentType getContentType() {
        return this.contentType;
    }

    @Override
    public final byte[] bytes() {
        return bytes;
    }

    @Override
    public final String toString() {
        // Only the first 30 characters of the text are shown.
        return "TextContent[" + this.contentType + "] \"" + StringsKt.take(this.text, 30) + '\"';
    }
}
