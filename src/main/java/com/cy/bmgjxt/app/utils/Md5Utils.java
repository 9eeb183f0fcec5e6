/*
 * Hashes text with MD5 after encoding it in the named charset, and writes the digest as lowercase
 * hex, two characters per byte. A missing algorithm becomes IllegalStateException, and an unknown
 * charset becomes IllegalArgumentException.
 */
package com.cy.bmgjxt.app.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 工具：密码在提交前以 MD5 摘要发送
 */
public final class Md5Utils {

    /**
     * Indexed by a 4-bit value from 0 to 15 to get its hex digit.
     */
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private Md5Utils() {
    }

    /**
     * 按给定字符集取字节，返回 32 位小写十六进制 MD5，例如 md5("123456", "utf-8") 为
     * "e10adc3949ba59abbe56e057f20f883e"。
     *
     * @param text    原文
     * @param charset 字符集名称，如 "utf-8"
     */
    public static String md5(String text, String charset) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(text.getBytes(charset));
            char[] out = new char[bytes.length * 2];
            for (int i = 0; i < bytes.length; i++) {
                // The mask matters because bytes are signed: for 0xff (-1), >> 4 gives -1, and &
                // 0x0f turns it into 15, giving 'f'.
                out[i * 2] = HEX[(bytes[i] >> 4) & 0x0f];
                out[i * 2 + 1] = HEX[bytes[i] & 0x0f];
            }
            return new String(out);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException("Unsupported charset: " + charset, e);
        }
    }
}
