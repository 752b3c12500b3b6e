/*
 * Encrypts a string with an RSA public key given as Base64 X.509 bytes. The input is split into
 * chunks of at most 117 bytes, and each chunk is encrypted as its own PKCS#1-padded block. The
 * blocks are joined and returned Base64-encoded. Any exception is printed and the method returns
 * null.
 */
package com.zalrara.tax.utils;

import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

public class RsaUtil {
    private static final String ALGORITHM = "RSA";
    /**
     * Largest plaintext chunk passed to a single doFinal call.
     */
    private static final int MAX_ENCRPT_LENGTH=117;
    //publickKey:BASE64编码
    public static String publicKeyEncrypt(String src, String publicKey){
        try {
            byte[] decoded = new byte[0];
            // java.util.Base64 exists only from API level O, so below that level the method ends
            // by returning null.
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                decoded = Base64.getDecoder().decode(publicKey);
            }
            PublicKey pubKey = KeyFactory.getInstance(ALGORITHM).generatePublic(new X509EncodedKeySpec(decoded));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, pubKey);
            // The string is encoded with the platform default charset.
            byte[] byteDatas=src.getBytes();
            int encrptLen=byteDatas.length;
            int numblock=0;
            int from=0;
            ByteArrayOutputStream bosOut=new ByteArrayOutputStream();
            while(encrptLen - from > 0 ) {
                byte[] doFinalByte;
                if((encrptLen - from) > MAX_ENCRPT_LENGTH){
                    doFinalByte = cipher.doFinal(byteDatas,from,MAX_ENCRPT_LENGTH);
                }else{
                    doFinalByte = cipher.doFinal(byteDatas, from, encrptLen - from);
                }
                bosOut.write(doFinalByte);
                // Example: 250 bytes give chunks of 117, 117 and 16 as from goes 0, 117, 234; then
                // 351 ends the loop.
                from = MAX_ENCRPT_LENGTH * (++numblock);
            }
            bosOut.close();
            byte[] encryptByteData=bosOut.toByteArray();
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                return java.util.Base64.getEncoder().encodeToString(encryptByteData);
            }
            return null;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public static void main(String[] args) {

    }

}
