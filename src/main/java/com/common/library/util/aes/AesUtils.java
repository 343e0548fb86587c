/*
 * AES helpers in ECB mode with PKCS5 padding. The two-argument methods encrypt text to bytes or
 * Base64 and decrypt Base64 or bytes back to UTF-8 text, and they throw on failure. The
 * one-argument aesEncrypt and aesDecrypt use the class constant KEY and return an empty string on
 * any exception. Unlike AES, the key string's bytes are used as they are, so their length must be
 * one AES accepts (16, 24 or 32) or cipher.init throws.
 */
package com.common.library.util.aes;

import util.StringUtil;

import java.math.BigInteger;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils
{
    private static final String KEY ="";
    //  算法/模式/补码方式
    private static final String ALGORITHMSTR = "AES/ECB/PKCS5Padding";

    /**
     * Reads the bytes as one unsigned big-endian number and prints it in the given radix, so
     * leading zero bytes vanish. For example, {0x00, 0x0F} in radix 16 gives "f".
     */
    public static String binary(byte[] bytes,int radix){
        return new BigInteger(1, bytes).toString(radix);// 这里的1代表正数
    }


    /**
     * base 64 encode
     *
     * @param bytes 待编码的byte[]
     * @return 编码后的base 64 code
     */
    public static String base64Encode(byte[] bytes)
    {
        return Base64.encode(bytes);
    }

    /**
     * base 64 decode
     *
     * @param base64Code 待解码的base 64 code
     * @return 解码后的byte[]
     * @throws Exception
     */
    public static byte[] base64Decode(String base64Code) throws Exception
    {
         // Input that StringUtil.isEmpty accepts yields null instead of being decoded.
         return StringUtil.isEmpty(base64Code) ? null : Base64.decode(base64Code);
    }

    /**
     * AES加密
     *
     * @param content    待加密的内容
     * @return 加密后的byte[]
     * @throws Exception
     */
    public static byte[] aesEncryptToBytes(String content, String key) throws Exception
    {
        KeyGenerator kgen = KeyGenerator.getInstance("AES");
        kgen.init(128);

        Cipher cipher = Cipher.getInstance(ALGORITHMSTR);
        // The key is turned into bytes with the platform default charset, while the content always
        // uses UTF-8.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(), "AES"));

        return cipher.doFinal(content.getBytes("utf-8"));
    }
    /**
     * AES加密为base 64 code
     *
     * @param content    待加密的内容
     * @return 加密后的base 64 code
     * @throws Exception
     */
    public static String aesEncrypt(String content, String key) throws Exception
    {
        return base64Encode(aesEncryptToBytes(content, key));
    }

    /**
     * AES解密
     *
     * @param encryptBytes 待解密的byte[]
     * @return 解密后的String
     * @throws Exception
     */
    public static String aesDecryptByBytes(byte[] encryptBytes, String key) throws Exception
    {
        KeyGenerator kgen = KeyGenerator.getInstance("AES");
        kgen.init(128);
        Cipher cipher = Cipher.getInstance(ALGORITHMSTR);

        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(),"AES"));
        byte[] decryptBytes = cipher.doFinal(encryptBytes);

        return new String(decryptBytes,"UTF-8");
    }

    /**
     * @param encryptStr 待解密的base 64 code
     * @return 解密后的string
     * @throws Exception
     */
    public static String aesDecrypt(String encryptStr, String key) throws Exception
    {
        // The emptiness check runs before base64Decode, so a null from base64Decode never reaches
        // aesDecryptByBytes through this path.
        return StringUtil.isEmpty(encryptStr) ? null : aesDecryptByBytes(base64Decode(encryptStr),key);
    }


    /**
     * The parameter named KEY is the plaintext and shadows the constant, which is therefore
     * reached as AesUtils.KEY.
     */
    public  static String aesEncrypt(String KEY) {
        try {
            byte[] my_bytes = AesUtils.aesEncryptToBytes(KEY,AesUtils.KEY);
            KEY = AesUtils.base64Encode(my_bytes);
            return KEY;

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns an empty string on failure, whereas the two-argument forms throw instead.
        return "";
    }


    public  static String aesDecrypt(String KEY) {
        try {
            // Delegates to the two-argument aesDecrypt with the class key. Input that
            // StringUtil.isEmpty accepts therefore comes back as null, not as the empty string.
            return aesDecrypt(KEY, AesUtils.KEY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Prints the encryption of a sample word, then runs the one-argument decrypt on a stored
     * Base64 string. A failure there prints a stack trace and then an empty line.
     */
    public static void main(String[] args) throws Exception {
    //明文
    String content = "HEALTH_UPLOAD";
        // 加密
        String encrypt = aesEncrypt(content, KEY);
    System.out.println("加密UserName----：" + encrypt);

    String passWord = "NWC3Qhmdkq7rEBKBuz/fsjZVpVb7mHdSsE2PZDawqnROlglNdxohWcgfBph4JmaShbpFxCJevPeiSqnIsAyYSACcBajDLNzCUl1xQzWw1EwY7IQwfj+pxKzSGbwOvvqS";
        String s = aesDecrypt(passWord);
        System.out.println(s);

    }
}
