/*
 * Encrypts and decrypts text with AES in CBC mode with PKCS5 padding. encrypt turns UTF-8 text
 * into Base64 ciphertext and decrypt reverses it. Both derive the key through getKey and use the
 * same constant IV string, so output from one decrypts with the other when given the same key. Any
 * exception is printed and yields null. main runs a round trip with URL encoding in between.
 */
package com.common.library.util.aes;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AES {

    //解密结果：解密后内容
    public static String decrypt(String key, String encryptContentBase64) {
        try {
            SecretKeySpec secretKey = getKey(key);
            //算法、工作模式、填充方式
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            //解密模式
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec("0102030405060708".getBytes()));
            // 解密
            byte[] decode = Base64.decode(encryptContentBase64);
            // doFinal throws on a wrong key or damaged input, for example a padding mismatch, and
            // the catch turns that into a null return.
            byte[] dencode = cipher.doFinal(decode);
            return new String(dencode, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //加密结果：加密后的base64
    public static String encrypt(String key, String content) {
        try {
            SecretKeySpec secretKey = getKey(key);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec("0102030405060708".getBytes()));
            byte[] byteEncode = content.getBytes(StandardCharsets.UTF_8);
            byte[] encryptByte = cipher.doFinal(byteEncode);
            return Base64.encode(encryptByte);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Copies the key's default-charset bytes into a 16-byte array. A 10-byte key fills bytes 0–9
     * and leaves six zero bytes, while a 20-byte key keeps only its first 16, so the cipher always
     * gets a 128-bit key.
     */
    private static SecretKeySpec getKey(String key) throws Exception {
        //AES密钥长度为16字节，不足补0，超出截断
        byte[] arrBTmp = key.getBytes();
        // 创建一个空的16位字节数组（默认值为0）
        byte[] arrB = new byte[16];
        // 将原始字节数组转换为16位
        for (int i = 0; i < arrBTmp.length && i < arrB.length; i++) {
            arrB[i] = arrBTmp[i];
        }
        //生成指定算法AES的密钥
        return new SecretKeySpec(arrB, "AES");
    }

    public static void main(String[] args) throws Exception {
        //原文
        String content = "{'pName':'张三','pIdno':'110101199001011234','pMobilePhone':'13800000000'}";
        //密码
        String password = "YOUR_AES_KEY";
        //加密
        System.out.println("明文:" + content + "\n密钥长度:" + "\n密钥：" + password);
        content = encrypt(password, content);
        // URL-encoding protects the Base64 characters + / = in transport, so the text must be
        // URL-decoded again before decrypt.
        content = URLEncoder.encode(content, "utf-8");
        System.out.println("密文-->" + content);
        //解密
        content = URLDecoder.decode(content, "utf-8");
        String decrypt = decrypt(password, content);
        System.out.println("解密后明文-->" + decrypt);
    }
}
