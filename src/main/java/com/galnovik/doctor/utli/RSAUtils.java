/*
 * Encrypts bytes with an RSA public key embedded as a Base64 string and returns the ciphertext
 * Base64-encoded; getPublicKey supplies the key that encrypt expects.
 */
package com.galnovik.doctor.utli;

import android.util.Base64;

import com.blankj.utilcode.util.EncodeUtils;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA加密工具类
 */

public class RSAUtils {
    /**
     * 获取公钥信息
     */
    public static PublicKey getPublicKey() throws Exception {
        // The string holds an X.509 SubjectPublicKeyInfo in Base64, which is decoded and turned
        // into a PublicKey on every call.
        byte[] keyBytes;
        String publicKeyString = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDh1AF4MmCIC2QWFVYIQKKiVOVzm5G1/kr2OJE8nFJFi2tEg/vBkgiC7mKS5kdCaYpXYz2WFGm/Fif7qNALYbuHThVyzwAam81p7dlKJilcOH80cZwy3C+6WkM6HU7MgrUmQ6XJkdYJNbehv9v2NpiWNtAj4wnfAZWLk49iFy0bqQIDAQAB";
        keyBytes = Base64.decode(publicKeyString, Base64.NO_WRAP);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return keyFactory.generatePublic(keySpec);
    }

    /**
     * 公钥加密
     */
    public static String encrypt(byte[] dataBytes, PublicKey publicKey) throws Exception {
        // PKCS#1 v1.5 padding adds random bytes, so the same input gives a different string each
        // call. Input longer than the key's modulus length in bytes minus 11 makes doFinal throw.
        return EncodeUtils.base64Encode2String(encrypt(dataBytes, publicKey, "RSA/ECB/PKCS1Padding"));
    }

    public static byte[] encrypt(byte[] dataBytes, PublicKey publicKey, String algorithm) throws Exception {
        Cipher cipher = Cipher.getInstance(algorithm);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return cipher.doFinal(dataBytes);
    }
}
