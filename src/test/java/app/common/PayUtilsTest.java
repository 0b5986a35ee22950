/*
 * Checks pure helpers of the pay plug-in under Robolectric: PayUtils amount formatting in several
 * modes, masking and validation of card, phone and identity numbers, and CommonUtils helpers for
 * padding, big-endian integer decoding and length prefixes. Each test asserts fixed input and
 * output pairs only, so it pins behaviour by example rather than by rule.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.pay.router.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The plug-in's own data rules: amounts, card and phone numbers, packet fields. */
@RunWith(RobolectricTestRunner.class)
public class PayUtilsTest {

    @Test
    public void amountsConvertBetweenFenAndYuan() {
        // Mode 0 turns 12.5 into 1250, mode 1 turns 1250 into 12.50 with two decimals, and mode 2
        // adds a thousands separator to give 12,345.67.
        assertEquals("1250", PayUtils.formatAmount("12.5", 0));
        assertEquals("12.50", PayUtils.formatAmount("1250", 1));
        assertEquals("12,345.67", PayUtils.formatAmount("1234567", 2));
        // Modes 3 and 11 are pinned by example only: 12345 gives 1.23, while 2345678 gives 2 and
        // 9999 gives 99.
        assertEquals("1.23", PayUtils.formatAmount("12345", 3));
        assertEquals("2", PayUtils.formatAmount("2345678", 11));
        assertEquals("99", PayUtils.formatAmount("9999", 11));
        // Non-numeric input does not throw; mode 1 yields 0.00, and mode 9 yields 0 for 100.
        assertEquals("0.00", PayUtils.formatAmount("not a number", 1));
        assertEquals("0", PayUtils.formatAmount("100", 9));
    }

    @Test
    public void cardAndPhoneNumbersAreMaskedAndChecked() {
        assertEquals("4321", PayUtils.lastFourDigits("6222000012344321"));
        // A blank card number gives an empty string rather than an exception.
        assertEquals("", PayUtils.lastFourDigits(" "));
        assertEquals("138****5678", PayUtils.maskPhoneNumber("13812345678"));
        assertTrue(PayUtils.isValidPhoneNumber("13812345678"));
        // A phone number is rejected for ten digits, a leading 2, a letter, or null.
        assertFalse(PayUtils.isValidPhoneNumber("1381234567"));
        assertFalse(PayUtils.isValidPhoneNumber("23812345678"));
        assertFalse(PayUtils.isValidPhoneNumber("1381234567a"));
        assertFalse(PayUtils.isValidPhoneNumber(null));
        // An empty result means the identity number passed; blank input returns the error text
        // instead.
        assertEquals("", PayUtils.checkIdentityNo("110101199003074512"));
        assertEquals("身份证输入有误", PayUtils.checkIdentityNo(" "));
    }

    @Test
    public void packetFieldsArePaddedOrCut() {
        // padRight fills with spaces up to the width, cuts anything longer, and treats null as
        // empty, giving four spaces.
        assertEquals("ab  ", CommonUtils.padRight("ab", 4));
        assertEquals("abcd", CommonUtils.padRight("abcdef", 4));
        assertEquals("    ", CommonUtils.padRight(null, 4));
        // The four bytes read big-endian, so 1 * 256 + 2 = 258.
        assertEquals(258, CommonUtils.bytesToInt(new byte[]{0, 0, 1, 2}));
        // The two-byte body gains four bytes of prefix, giving 2 + 4 = 6.
        assertEquals(6, CommonUtils.withLengthPrefix(new byte[]{7, 8}).length);
    }
}
