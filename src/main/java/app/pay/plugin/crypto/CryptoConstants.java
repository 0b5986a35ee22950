package app.pay.plugin.crypto;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Character set of the plug-in's encrypted texts.
 */
public final class CryptoConstants {
    public static final Charset charset = StandardCharsets.UTF_8;
}
