package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/**
 * The character sets the code writes text in.
 */
public final class Encodings {
    public static final Charset UTF8 = Charsets.UTF_8;

    private Encodings() {
    }
}
