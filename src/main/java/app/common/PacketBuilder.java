/*
 * Builds the byte packets sent to a card or payment service: a command header with optional data,
 * small tag/subtype pieces, length-prefixed text fields, and composite payment and init packets
 * made by joining those pieces through ByteBuffer. Each builder writes its prefix, tag and length
 * bytes into the shared static fields before copying them into its own buffer, so the fields hold
 * only whatever the last builder left. decodeFields works in the other direction: it splits a hex
 * string into tagged chunks and turns the chunks it recognises into display text.
 */
package app.common;

import android.content.Context;

import app.pay.model.AccountInfo;
import app.pay.model.CouponInfo;
import app.pay.prefs.AppPrefs;
import app.pay.router.CommonUtils;
import app.util.StringUtil;

import com.chinaums.pppay.service.CardService;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** 组装数据工具类 */

public class PacketBuilder {

    /**
     * Passed as the type code of the text piece in buildFlagPacket; buildTextPacketWithCode clamps
     * it to the range 0 to 255.
     */
    public static int sequence = 1;

    /**
     * Scratch prefix bytes. Each builder sets them again from hexToBytes before use, so their
     * value after a call belongs to the last piece built.
     */
    public static byte[] prefix;

    /**
     * Scratch header byte. Depending on the builder it holds a piece type or the byte count of the
     * content that follows it.
     */
    public static byte tag;

    public static byte subtype;

    /**
     * fieldTag and valueTag are written after the outer length in buildTextPacketWithCode, which
     * sets them to 0x01 and 0x0a.
     */
    public static byte fieldTag;

    public static byte valueTag;

    /**
     * Byte count of the encoded text in buildTextPacketWithCode; it is zero when the text is
     * blank.
     */
    public static byte textLength;

    /**
     * Hex source for the data of the last buildInitPacket piece. An odd length makes hexToBytes
     * throw.
     */
    public static String hexData = "";

    /** 组装 APDU 指令：指令头 + 可选的数据长度与数据 */
    public static byte[] buildSelectCommand(byte[] data) {
        byte cla = (byte) 0;
        byte ins = (byte) 164;
        byte p1 = (byte) 4;
        byte p2 = (byte) 0;
        // CLA, INS, P1 and P2 come first, in that order. With data, one Lc byte and the data
        // follow: 7 data bytes give 4+1+7 = 12 bytes with Lc 7. Null data gives the bare 4-byte
        // header.
        ByteBuffer buffer = ByteBuffer.allocate(data != null ? data.length + 5 : 4);
        buffer.put(cla);
        buffer.put(ins);
        buffer.put(p1);
        buffer.put(p2);
        if (data != null) {
            // Lc is a single byte, so only the low eight bits of data.length are stored.
            buffer.put((byte) data.length);
            buffer.put(data);
        }
        return buffer.array();
    }

    /** 根据FLAG组装业务数据包 */
    public static byte[] buildFlagPacket(Boolean flag) {
        // Unboxing a null flag throws NullPointerException. With true, the result is the simple
        // piece, then an empty text piece whose type code is sequence, then a status piece whose
        // value is 0x00. With false, it is the simple piece alone.
        if (flag) {
            byte[] a = buildSimplePacket();
            byte[] b = buildTextPacketWithCode("", sequence);
            byte[] c = buildStatusPacket(false);
            ByteBuffer byteBuffer = ByteBuffer.allocate(a.length + b.length + c.length);
            byteBuffer.put(a);
            byteBuffer.put(b);
            byteBuffer.put(c);
            return byteBuffer.array();
        } else {
            byte[] a = buildSimplePacket();
            ByteBuffer byteBuffer = ByteBuffer.allocate(a.length);
            byteBuffer.put(a);
            return byteBuffer.array();
        }
    }

    /** 根据FLAG组装带文本的业务数据包 */
    public static byte[] buildFlagPacketWithText(Boolean flag, String text) {

        // Uses the same layout as buildFlagPacket, except that with true the text piece carries
        // the given text.
        if (flag) {
            byte[] a = buildSimplePacket();
            String textOrEmpty = text;
            // Blank text is replaced by an empty string, so the text piece takes its empty-content
            // form.
            if (PayUtils.isBlank(text)) {
                textOrEmpty = "";
            }
            byte[] b = buildTextPacketWithCode(textOrEmpty, sequence);
            byte[] c = buildStatusPacket(false);
            ByteBuffer byteBuffer = ByteBuffer.allocate(a.length + b.length + c.length);
            byteBuffer.put(a);
            byteBuffer.put(b);
            byteBuffer.put(c);
            return byteBuffer.array();
        } else {
            byte[] a = buildSimplePacket();
            ByteBuffer byteBuffer = ByteBuffer.allocate(a.length);
            byteBuffer.put(a);
            return byteBuffer.array();
        }
    }

    /**
     * Two bytes follow the prefix: tag 0x01, then subtype 0x01.
     */
    public static byte[] buildSimplePacket() {
        prefix = hexToBytes("");
        tag = 0x01;
        subtype = 0x01;
        ByteBuffer initByteBuffer = ByteBuffer.allocate(prefix.length + 1 + 1);
        initByteBuffer.put(prefix);
        initByteBuffer.put(tag);
        initByteBuffer.put(subtype);
        return initByteBuffer.array();
    }

    /**
     * Three bytes follow the prefix: tag 0x02, subtype 0x02, then 0x01 when isSend is true and
     * 0x00 when it is false.
     */
    public static byte[] buildStatusPacket(boolean isSend) {
        prefix = hexToBytes("");
        tag = 0x02;
        subtype = 0x02;
        ByteBuffer bb = ByteBuffer.allocate(prefix.length + 1 + 1 + 1);
        bb.put(prefix);
        bb.put(tag);
        bb.put(subtype);
        if (isSend) {
            bb.put((byte) 0x01);
        } else {
            bb.put((byte) 0x00);
        }
        return bb.array();
    }

    /**
     * After the prefix come the outer length, field tag, value tag, text length, text bytes and
     * type code. The outer length counts every byte after it, so a 3-byte text gives 3+4 = 7. The
     * type is clamped first: 300 becomes 255 and -5 becomes 0.
     */
    public static byte[] buildTextPacketWithCode(String text, int type) {
        prefix = hexToBytes("");
        fieldTag = 0x01;
        valueTag = 0x0a;
        int typeValue = type;
        if (typeValue < 0) {
            typeValue = 0;
        } else if (typeValue > 255) {
            typeValue = 255;
        }
        // Values from 128 to 255 become negative Java bytes but keep the same eight bits.
        byte typeCode = (byte) typeValue;

        if (!PayUtils.isBlank(text)) {
            try {
                byte[] contentBytes = text.getBytes("");
                // This length byte and the outer length both keep only the low eight bits of their
                // counts.
                textLength = (byte) contentBytes.length;
                ByteBuffer byteBuffer = ByteBuffer.allocate(prefix.length + 1 + 1 + 1 + 1 + 1 + contentBytes.length);
                tag = (byte) (contentBytes.length + 4);
                byteBuffer.put(prefix);
                byteBuffer.put(tag);
                byteBuffer.put(fieldTag);
                byteBuffer.put(valueTag);
                byteBuffer.put(textLength);
                byteBuffer.put(contentBytes);
                byteBuffer.put(typeCode);
                return byteBuffer.array();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // In the empty form, the outer length 4 covers the field tag, value tag, zero text length
        // and type code, which are five bytes after the prefix together with the length itself.
        textLength = 0;
        ByteBuffer byteBuffer = ByteBuffer.allocate(prefix.length + 1 + 1 + 1 + 1 + 1);
        tag = 4;
        byteBuffer.put(prefix);
        byteBuffer.put(tag);
        byteBuffer.put(fieldTag);
        byteBuffer.put(valueTag);
        byteBuffer.put(textLength);
        byteBuffer.put(typeCode);
        return byteBuffer.array();
    }

    /** 组装支付业务数据包 */
    public static byte[] buildPaymentRequest(Context context, String mid) {

        // The result is the mid bytes, the prefix and one length byte, followed by pieces for the
        // card number, the package name and PayUtils.pendingText, plus whichever coupon pieces
        // have a non-blank source. The length byte is the sum of those piece lengths cast to one
        // byte: pieces of 12, 20 and 9 bytes with no coupon give 41. Only a failure to encode mid
        // returns null, because buildTextPacket handles its own encoding failures.
        try {
            byte[] b = mid.getBytes("");

            // The card number falls back to CommonUtils.bankCode when no saved account is loaded.
            String cardNo = CommonUtils.bankCode;
            AccountInfo accountInfo = PayUtils.loadSavedAccount(context);

            if (accountInfo != null) {
                cardNo = accountInfo.accountNo;
            }

            CouponInfo couponInfo = PayUtils.loadCoupon(context);
            String couponNoStr = "";
            String couponHexNoStr = "";
            if (couponInfo != null) {
                couponNoStr = couponInfo.couponNo;
                couponHexNoStr = couponInfo.couponHexNo;
            }

            // If either coupon field is blank, the hex coupon number is read from AppPrefs
            // instead, so a coupon that has a number but no hex number can still send a hex piece.
            if (PayUtils.isBlank(couponNoStr) || PayUtils.isBlank(couponHexNoStr)) {
                couponHexNoStr = AppPrefs.getCouponHexNo(context);
            }


            byte[] sequenceCodePackage = buildTextPacket("", cardNo);
            byte[] packageNamePackage = buildTextPacket("", context.getPackageName());
            byte[] signatureHexPackage = buildTextPacket("", PayUtils.pendingText);
            byte[] coupNoPackage = buildTextPacket("", couponNoStr);
            byte[] couponHexNoPackage = buildTextPacket("", couponHexNoStr);
            // The prefix must be set again here, because each buildTextPacket call above replaced
            // the shared prefix with its own.
            prefix = hexToBytes("");

            // The four branches differ only in which coupon pieces follow the pendingText piece:
            // none, the hex number only, the number only, or both, with the number before the hex
            // number.
            if (PayUtils.isBlank(couponNoStr)) {

                if (PayUtils.isBlank(couponHexNoStr)) {
                    //不带优惠券
                    tag = (byte) (sequenceCodePackage.length + packageNamePackage.length + signatureHexPackage.length);
                    ByteBuffer byteBuffer = ByteBuffer.allocate(b.length + prefix.length + 1
                            + (sequenceCodePackage.length + packageNamePackage.length + signatureHexPackage.length));
                    byteBuffer.put(b);
                    byteBuffer.put(prefix);
                    byteBuffer.put(tag);
                    byteBuffer.put(sequenceCodePackage);
                    byteBuffer.put(packageNamePackage);
                    byteBuffer.put(signatureHexPackage);
                    return byteBuffer.array();
                } else {
                    tag = (byte) (sequenceCodePackage.length + packageNamePackage.length + signatureHexPackage.length + couponHexNoPackage.length);
                    ByteBuffer byteBuffer = ByteBuffer.allocate(b.length + prefix.length + 1
                            + (sequenceCodePackage.length + packageNamePackage.length + signatureHexPackage.length + couponHexNoPackage.length));
                    byteBuffer.put(b);
                    byteBuffer.put(prefix);
                    byteBuffer.put(tag);
                    byteBuffer.put(sequenceCodePackage);
                    byteBuffer.put(packageNamePackage);
                    byteBuffer.put(signatureHexPackage);
                    byteBuffer.put(couponHexNoPackage);
                    return byteBuffer.array();
                }

            } else {
                if (PayUtils.isBlank(couponHexNoStr)) {
                    tag = (byte) (sequenceCodePackage.length + packageNamePackage.length + signatureHexPackage.length + coupNoPackage.length);
                    ByteBuffer byteBuffer = ByteBuffer.allocate(b.length + prefix.length + 1
                            + (sequenceCodePackage.length + packageNamePackage.length + signatureHexPackage.length + coupNoPackage.length));
                    byteBuffer.put(b);
                    byteBuffer.put(prefix);
                    byteBuffer.put(tag);
                    byteBuffer.put(sequenceCodePackage);
                    byteBuffer.put(packageNamePackage);
                    byteBuffer.put(signatureHexPackage);
                    byteBuffer.put(coupNoPackage);
                    return byteBuffer.array();
                } else {
                    tag = (byte) (sequenceCodePackage.length + packageNamePackage.length + signatureHexPackage.length + coupNoPackage.length + couponHexNoPackage.length);
                    ByteBuffer byteBuffer = ByteBuffer.allocate(b.length + prefix.length + 1
                            + (sequenceCodePackage.length + packageNamePackage.length + signatureHexPackage.length + coupNoPackage.length + couponHexNoPackage.length));
                    byteBuffer.put(b);
                    byteBuffer.put(prefix);
                    byteBuffer.put(tag);
                    byteBuffer.put(sequenceCodePackage);
                    byteBuffer.put(packageNamePackage);
                    byteBuffer.put(signatureHexPackage);
                    byteBuffer.put(coupNoPackage);
                    byteBuffer.put(couponHexNoPackage);
                    return byteBuffer.array();
                }
            }
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    /**
     * 将十六进制字符串转为字节数组
     */
    public static byte[] hexToBytes(String hex) {
        // Each pair of characters becomes one byte, high digit first, so "0a1F" gives {0x0A,
        // 0x1F}. An odd length throws IllegalArgumentException, and a null string throws
        // NullPointerException at length().
        int len = hex.length();
        if (len % 2 == 1) {
            throw new IllegalArgumentException("");
        }
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4) + Character.digit(hex.charAt(i + 1), 16));
        }
        return data;
    }

    /**
     * hex+length+contentStr
     */
    public static byte[] buildTextPacket(String hex, String content) {
        // The result is the decoded hex prefix, one length byte and the content bytes, so 5
        // content bytes give the prefix plus 6 bytes. The length keeps only its low eight bits.
        // Blank content, or an encoding failure after its stack trace is printed, gives just the
        // prefix and a zero length byte.
        prefix = hexToBytes(hex);
        if (!PayUtils.isBlank(content)) {
            try {
                byte[] contentBytes = content.getBytes("");
                tag = (byte) contentBytes.length;
                ByteBuffer bb = ByteBuffer.allocate(prefix.length + 1 + contentBytes.length);
                bb.put(prefix);
                bb.put(tag);
                bb.put(contentBytes);
                return bb.array();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        tag = 0;
        ByteBuffer bb = ByteBuffer.allocate(prefix.length + 1);
        bb.put(prefix);
        bb.put(tag);
        return bb.array();

    }

    /**
     * Joins seven pieces, a to g, in order. Pieces a, b and c are identical tag 0x01 / subtype
     * 0x02 pairs; d and e each add a third value byte to a tag/subtype pair; f is a single zero
     * byte; g carries the bytes of hexData followed by the flag character.
     */
    public static byte[] buildInitPacket() {

        prefix = hexToBytes("");
        tag = 0x01;
        subtype = 0x02;
        ByteBuffer initByteBuffer = ByteBuffer.allocate(prefix.length + 1 + 1);
        initByteBuffer.put(prefix);
        initByteBuffer.put(tag);
        initByteBuffer.put(subtype);
        byte[] a = initByteBuffer.array();

        prefix = hexToBytes("");
        tag = 0x01;
        subtype = 0x02;
        initByteBuffer = ByteBuffer.allocate(prefix.length + 1 + 1);
        initByteBuffer.put(prefix);
        initByteBuffer.put(tag);
        initByteBuffer.put(subtype);
        byte[] b = initByteBuffer.array();

        prefix = hexToBytes("");
        tag = 0x01;
        subtype = 0x02;
        initByteBuffer = ByteBuffer.allocate(prefix.length + 1 + 1);
        initByteBuffer.put(prefix);
        initByteBuffer.put(tag);
        initByteBuffer.put(subtype);
        byte[] c = initByteBuffer.array();

        prefix = hexToBytes("");
        tag = 0x02;
        subtype = 0x02;
        byte userType = 0x00;
        initByteBuffer = ByteBuffer.allocate(prefix.length + 1 + 1 + 1);
        initByteBuffer.put(prefix);
        initByteBuffer.put(tag);
        initByteBuffer.put(subtype);
        initByteBuffer.put(userType);
        byte[] d = initByteBuffer.array();

        prefix = hexToBytes("");
        tag = 0x02;
        subtype = 0x00;
        byte phoneType = 0x03;
        initByteBuffer = ByteBuffer.allocate(prefix.length + 1 + 1 + 1);
        initByteBuffer.put(prefix);
        initByteBuffer.put(tag);
        initByteBuffer.put(subtype);
        initByteBuffer.put(phoneType);
        byte[] e = initByteBuffer.array();

        prefix = hexToBytes("");
        tag = 0x00;
        initByteBuffer = ByteBuffer.allocate(prefix.length + 1);
        initByteBuffer.put(prefix);
        initByteBuffer.put(tag);
        byte[] f = initByteBuffer.array();

        // hexData must have an even length, or hexToBytes throws IllegalArgumentException.
        byte[] dataBytes = hexToBytes(hexData);
        Boolean enabled = true;
        prefix = hexToBytes("");
        byte dataLength = (byte) dataBytes.length;
        // 标志位以字符 '1' / '0' 表示
        int enabledFlag = enabled ? 49 : 48;
        // The length counts the data-length byte, the data and the flag byte, so 4 data bytes give
        // 4+2 = 6.
        tag = (byte) (dataBytes.length + 2);
        ByteBuffer bb = ByteBuffer.allocate(prefix.length + dataBytes.length + 1 + 1 + 1);
        bb.put(prefix);
        bb.put(tag);
        bb.put(dataLength);
        bb.put(dataBytes);
        bb.put((byte) enabledFlag);
        byte[] g = bb.array();

        ByteBuffer inits = ByteBuffer.allocate(a.length + b.length + c.length + d.length + e.length + f.length + g.length);
        inits.put(a);
        inits.put(b);
        inits.put(c);
        inits.put(d);
        inits.put(e);
        inits.put(f);
        inits.put(g);
        return inits.array();
    }

    public static String decodeFields(String s, int dataLen) {

        // dataLen is used only for this check: below 6 the method returns null without reading s.
        if (dataLen < 6) {
            return null;
        }

        // Each chunk runs from the start of one match up to the start of the next. Text before the
        // first match is dropped, and with no match the whole string becomes one chunk. Matches at
        // 0 and 20 in a 50-character string give the chunks [0,20) and [20,50).
        ArrayList<String> list = new ArrayList<>();
        if (s != null) {
            Matcher m = Pattern.compile("").matcher(s);
            int lastIndex = -1;
            while (m.find()) {

                int matchIndex = m.start();
                if (lastIndex != -1) {
                    String sub = s.substring(lastIndex, matchIndex);
                    list.add(sub);
                }
                lastIndex = matchIndex;
            }
            String sub = s.substring(Math.max(lastIndex, 0));
            list.add(sub);
        }

        if (list.size() > 0) {
            String retStr = "";

            for (int index = 0; index < list.size(); index++) {
                String subStr = list.get(index);
                String value = null;
                int strLen = subStr.length();
                // A chunk holds four hex characters of tag, then two hex characters giving the
                // value length in bytes, then the value in twice that many characters. Chunks
                // shorter than 6 characters leave value null and add nothing. A length that is not
                // hex throws NumberFormatException.
                if (strLen >= 6) {
                    String tagStr = subStr.substring(0, 4);
                    int lenVal = Integer.valueOf(subStr.substring(4, 6), 16);
                    if (tagStr.equals("") || tagStr.equals("") || tagStr.equals("")) {
                        value = null;
                    } else if (tagStr.equals("")) {
                        // A length of 18 needs at least 42 characters. The first 32 value
                        // characters are decoded from hex to text, and the next 4 are kept as raw
                        // hex.
                        if (lenVal == 18 && lenVal * 2 + 6 <= strLen) {
                            int validLen = lenVal * 2 + 6;
                            String valueStr = subStr.substring(6, validLen);
                            String value1 = CommonUtils.hexToString(valueStr.substring(0, 32));
                            String value2 = valueStr.substring(32, 36);
                            value = "" + value1 + "" + value2 + "";
                        } else if (lenVal == 24) {
                            int validLen = lenVal * 2 + 6;
                            if (validLen <= strLen) {
                                String valueStr = subStr.substring(6, validLen);
                                String value1 = CommonUtils.hexToString(valueStr.substring(0, 32));
                                String value2 = CommonUtils.hexToString(valueStr.substring(32, 48));
                                value = "" + value1 + "" + value2 + "";
                            } else {
                                value = "";
                            }
                        } else {
                            value = "";
                        }
                    } else if (tagStr.equals("")) {
                        value = null;
                    } else if (tagStr.equals("")) {
                        int validLen = lenVal * 2 + 6;
                        // Only a length of 14 is accepted here; it needs 34 characters, and the
                        // whole value is decoded from hex.
                        if (lenVal == 14 && validLen <= strLen) {
                            String value1 = CommonUtils.hexToString(subStr.substring(6, validLen));
                            value = StringUtil.appendToString(new StringBuilder(""), value1, "");
                        } else {
                            value = "";
                        }
                    } else if (tagStr.equals("")) {
                        int validLen = lenVal * 2 + 6;
                        // Any positive length whose value fits inside the chunk is decoded from
                        // hex to text.
                        if (lenVal > 0 && validLen <= strLen) {
                            String value1 = CommonUtils.hexToString(subStr.substring(6, validLen));
                            value = StringUtil.appendToString(new StringBuilder(""), value1, "");
                        } else {
                            value = "";
                        }
                    } else if (tagStr.equals("")) {
                        int validLen = lenVal * 2 + 6;
                        // The value characters are parsed as a decimal long, so a value containing
                        // a non-digit throws NumberFormatException.
                        if (lenVal > 0 && validLen <= strLen) {
                            String tmpValue = subStr.substring(6, validLen);
                            long valLong = Long.valueOf(tmpValue, 10);
                            value = "" + valLong + "";
                        } else {
                            value = "";
                        }
                    } else if (tagStr.equals("") || !tagStr.equals("")) {
                        value = null;
                    } else {
                        if (lenVal > 0) {
                            int validLen = lenVal * 2 + 6;
                            if (validLen <= strLen) {
                                if (lenVal >= 3 && subStr.substring(6, 10).equals("")) {
                                    String text = CommonUtils.hexToString(subStr.substring(12, validLen));
                                    if (!PayUtils.isBlank(text)) {
                                        int stringLength = text.length();
                                        if (stringLength > 1) {
                                            String targetString = text.substring(0, 1);
                                            String end = text.substring(1, stringLength);
                                            value = "" + targetString + "" + end + "";
                                        } else {
                                            value = "";
                                        }
                                    } else {
                                        value = "";
                                    }
                                } else {
                                    String valueStr = subStr.substring(6, validLen);
                                    try {
                                        byte[] byteData = CardService.hexStringToBytes(valueStr);
                                        String stringData = new String(byteData, "");
                                        value = "" + stringData + "";
                                    } catch (UnsupportedEncodingException e) {
                                        value = "";
                                    }
                                }
                            } else {
                                value = "";
                            }
                        } else {
                            value = "";
                        }
                    }
                }

                // Blank values are skipped. A non-blank value is appended to retStr through
                // StringUtil.appendToString, building on the existing text once retStr holds more
                // than one character.
                if (!PayUtils.isBlank(value)) {
                    StringBuilder builder;
                    if (retStr.length() > 1) {//多块内容
                        builder = StringUtil.newBuilder(retStr);
                        retStr = "";
                    } else {
                        builder = new StringBuilder();
                    }
                    retStr = StringUtil.appendToString(builder, retStr, value);
                }

            }
            // A result of one character or less gives an empty string; a longer result is passed
            // through StringUtil.concat.
            if (retStr.length() > 1) {
                return StringUtil.concat(retStr, "");
            } else {
                return "";
            }
        }
        // This line is reached only when s is null, because a non-null s always adds at least one
        // chunk.
        return null;
    }

    public static String joinEncodedParts(String a, String b, Boolean flag, String c, String d) {
        // A blank a or b gives an empty string. With flag true, only a and b are packed; with
        // false, c and d follow as two more text pieces. A null flag throws NullPointerException
        // on unboxing. The bytes are turned back into a String; an encoding failure prints its
        // stack trace and returns an empty string.
        if (!PayUtils.isBlank(a) && !PayUtils.isBlank(b)) {
            byte[] aByte = PacketBuilder.buildTextPacket("", a);
            byte[] bByte = PacketBuilder.buildTextPacket("", b);
            byte[] cByte;
            byte[] dByte;
            ByteBuffer byteBuffer;
            if (flag) {
                byteBuffer = ByteBuffer.allocate(aByte.length + bByte.length);
                byteBuffer.put(aByte);
                byteBuffer.put(bByte);
                try {
                    String finish = new String(byteBuffer.array(), "");
                    return finish;
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                return "";
            } else {
                cByte = PacketBuilder.buildTextPacket("", c);
                dByte = PacketBuilder.buildTextPacket("", d);
                byteBuffer = ByteBuffer.allocate(aByte.length + bByte.length + cByte.length + dByte.length);
                byteBuffer.put(aByte);
                byteBuffer.put(bByte);
                byteBuffer.put(cByte);
                byteBuffer.put(dByte);
                try {
                    String finish = new String(byteBuffer.array(), "");
                    return finish;
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                return "";
            }
        }
        return "";
    }
}
