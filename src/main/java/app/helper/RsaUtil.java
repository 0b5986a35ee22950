/*
 * RSA public-key encryption helpers that turn bytes or strings into Base64 ciphertext. Both entry
 * points load the key from the tongxun.rsa.public_key system property, falling back to the
 * embedded publicKey, and encrypt the input in plaintext blocks of at most 117 bytes.
 * encryptToBase64 goes through transformChunked, which puts #PART# between encrypted blocks, while
 * encryptString appends the blocks back to back, so the two outputs differ for any input longer
 * than 117 bytes.
 */
package app.helper;

import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.security.Key;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;

/**
 * rsa加密工具类
 */

public class RsaUtil {

    /**
     * Default Base64 X.509 key, used only when the system property is unset.
     */
    public static String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDJXQniq7/dbIM44K75KahvpiexVcdilcjhfirUAlMdXWcgEIg8zyAoxOHbLpqb2mkDYTJyEGGxJWU4UizOfeLeUjdF5tT3khao6hnBpRpiG8vgqDxfzDRmq4hc60fBBXzVZ26Ngo1rUzeiDSzjqL9qUqzZYC5gPGb36Gfi9mRwrwIDAQAB";


    /**
     * Separator bytes placed between encrypted blocks, never before the first one.
     */
    public static final byte[] partMarker = "#PART#".getBytes();

    /**
     * 分段加密公钥加密
     * 每段明文最多 117 字节（1024 位密钥，PKCS1 填充）
     *
     * @param data 字节数组
     * @param key  公钥
     * @param mode 加密方式
     */
    public static byte[] transformChunked(byte[] data, Key key, int mode) {
        int dataLen = data.length;

        // Input of 117 bytes or less is a single block and gets no separator.
        if (dataLen <= 117) {
            return transform(data, key, mode);
        }

        List<Byte> byteList = new ArrayList<>(2048);
        byte[] dataPacket = new byte[117];
        int index = 0, packageCount = 0;
        byte[] encryptedArray;

        // Fills dataPacket byte by byte and flushes it when it holds 117 bytes or the input ends;
        // for example, 250 bytes flush at i = 116, 233 and 249, giving blocks of 117, 117 and 16
        // bytes.
        for (int i = 0; i < dataLen; i++) {
            dataPacket[index++] = data[i];
            if ((index == 117) || (i == dataLen - 1)) {
                packageCount++;
                // The separator goes before every block except the first, so n blocks yield n - 1
                // markers.
                if (packageCount != 1) {
                    //加入分割符 #PART#
                    for (byte anEncryptedArray : partMarker) {
                        byteList.add(anEncryptedArray);
                    }
                }
                encryptedArray = transform(dataPacket, key, mode);
                //保存加密后的数组
                for (byte value : encryptedArray) {
                    byteList.add(value);
                }

                if (i == dataLen - 1) {
                    dataPacket = null;
                } else {
                    // Sizing the next buffer to the exact remaining count keeps the last block
                    // free of trailing zero bytes, which would otherwise be encrypted as data.
                    int remain = dataLen - i - 1;
                    if (remain < 117) {
                        dataPacket = new byte[remain];
                    } else {
                        dataPacket = new byte[117];
                    }
                }

                index = 0;
            }
        }
        // Unboxes the List<Byte> into a plain array, keeping the order of blocks and markers.
        encryptedArray = new byte[byteList.size()];
        int val = 0;
        for (Byte aByte : byteList) {
            encryptedArray[val++] = aByte;
        }
        return encryptedArray;
    }


    /**
     * 加密 | 解密
     *
     * @return 字节数组
     */
    public static byte[] transform(byte[] data, Key key, int mode) {
        byte[] outputArray = null;
        try {
            // Builds a fresh cipher for each call; mode is Cipher.ENCRYPT_MODE or
            // Cipher.DECRYPT_MODE, and any failure yields null instead of throwing.
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(mode, key);
            outputArray = cipher.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return outputArray;
    }

    /**
     * PublicKey
     *
     * @param base64Key 公钥
     * @return 公钥
     */
    public static PublicKey loadPublicKey(String base64Key) throws NoSuchAlgorithmException, InvalidKeySpecException {
        // Decodes the Base64 text to DER bytes and reads them as an X.509 SubjectPublicKeyInfo RSA
        // key; malformed input throws to the caller.
        byte[] keyBytes = Base64.decode(base64Key.getBytes(), Base64.DEFAULT);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return keyFactory.generatePublic(keySpec);
    }


    public static String encryptToBase64(byte[] data) {
        // Starts as an empty array, so a failed key load leaves the result encoding zero bytes
        // instead of throwing.
        byte[] result = new byte[0];
        try {
            result = transformChunked(data, loadPublicKey(System.getProperty("tongxun.rsa.public_key", publicKey)), Cipher.ENCRYPT_MODE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String base64Result = new String(Base64.encode(result, Base64.NO_WRAP));
        Log.e("result", "result = " + base64Result);
        return base64Result;
    }

    public static String encryptString(String data) {
        byte[] source = data.getBytes();
        try {
            int inputLen = source.length;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, loadPublicKey(System.getProperty("tongxun.rsa.public_key", publicKey)));
            int offset = 0;
            byte[] cache;
            int i = 0;
            // 对数据分段加密
            while (inputLen - offset > 0) {
                if (inputLen - offset > 117) {
                    cache = cipher.doFinal(source, offset, 117);
                } else {
                    cache = cipher.doFinal(source, offset, inputLen - offset);
                }
                out.write(cache, 0, cache.length);
                i++;
                // The offset is recomputed from the block count rather than incremented, and it
                // stays a multiple of 117.
                offset = i * 117;
            }
            byte[] encryptedData = out.toByteArray();
            out.close();

            String result = new String(Base64.encode(encryptedData, Base64.NO_WRAP));
            Log.e("result", "result = " + result);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure returns null, unlike encryptToBase64, which always returns a string.
        return null;
    }

}
