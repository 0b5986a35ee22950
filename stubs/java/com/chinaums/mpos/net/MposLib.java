package com.chinaums.mpos.net;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the payment SDK's native key and cipher library (not served), in plain Java: work
 * and MAC keys derived from the session seed by SHA-256, AES for the message body, an 8-byte
 * HMAC-SHA256 as the MAC. There is no server key to hand, so rsaEncrypt passes the seed on as it is.
 */
public class MposLib {
    public static byte[] _genWKey(String seed) {
        return derive("work", seed);
    }

    public static byte[] _genMKey(String seed) {
        return derive("mac", seed);
    }

    public static byte[] encrypt(byte[] data, byte[] key) {
        return aes(Cipher.ENCRYPT_MODE, data, key);
    }

    public static byte[] _decrypt(byte[] data, byte[] key) {
        return aes(Cipher.DECRYPT_MODE, data, key);
    }

    public static byte[] mac(byte[] data, byte[] key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return Arrays.copyOf(mac.doFinal(data), 8);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static byte[] rsaEncrypt(byte[] data, String modulus, String exponent, int modLength) {
        return data.clone();
    }

    static byte[] derive(String use, String seed) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((use + ":" + seed).getBytes(StandardCharsets.UTF_8));
            return Arrays.copyOf(digest, 16);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] aes(int mode, byte[] data, byte[] key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
