/*
 * Encrypts and decrypts strings with AES-GCM, deriving a 128-bit key from a text seed through
 * getSecretKey. encrypt emits Base64 of a 12-byte IV, the ciphertext and a 16-byte tag, and
 * decrypt splits that layout apart, so both sides need the same seed. Failures are logged and
 * rethrown as KDBizException.
 */
package kd.occ.ocbase.common.pay.finpay.util;

import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.exception.KDBizException;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.sdk.annotation.SdkDeprecated;

/**
 * 基于AES加密算法用于消息的加密和解密
 */
public class CipherAES {
    // 密钥加密算法
    private static final String KEY_ALGORITHM = "AES";
    // 默认的密钥算法/模式/填充
    private static final String DEFAULT_CIPHER_ALGORITHM = "AES/GCM/NoPadding";

    protected static Log logger = LogFactory.getLog(CipherAES.class);

    /**
     * 使用AES、GCM模式加密
     *
     * @param content 原文
     * @param seed    密钥
     * @return 密文
     */
    @SdkDeprecated
	public static String encrypt(String content, String seed) {
        try {
            // 创建密码器
            Cipher cipher = Cipher.getInstance(DEFAULT_CIPHER_ALGORITHM);
            byte[] byteContent = content.getBytes("utf-8");
            // 初始化为加密模式的密码器
            cipher.init(Cipher.ENCRYPT_MODE, getSecretKey(seed));
            // Init without parameters lets the provider generate a random IV, so the IV must
            // travel inside the message.
            byte[] iv = cipher.getIV();
            assert iv.length == 12;
            // 加密
            byte[] encryptData = cipher.doFinal(byteContent);
            assert encryptData.length == byteContent.length + 16;

            // Example: 5 plaintext bytes give 12 + 5 + 16 = 33 bytes, which Base64 encodes as 44
            // characters.
            byte[] message = new byte[12 + byteContent.length + 16];
            System.arraycopy(iv, 0, message, 0, 12);
            System.arraycopy(encryptData, 0, message, 12, encryptData.length);

            return Base64.getEncoder().encodeToString(message);
        } catch (Exception e) {
            // Also catches the KDBizException from getSecretKey, so key failures reach callers
            // rewrapped under the encryption message.
            logger.error(e.getMessage());
            throw new KDBizException(
                    String.format(ResManager.loadKDString("数据加密异常:%1$s", "CipherAES_3", "occ-ocbase-common"),
                            e.getMessage()));
        }
    }

    /**
     * AES、GCM模式解密
     *
     * @param base64Content base64编码的密文
     * @param seed          密钥
     * @return 明文
     */
    @SdkDeprecated
	public static String decrypt(String base64Content, String seed) {
        try {
            byte[] content = Base64.getDecoder().decode(base64Content.getBytes("utf-8"));
            // 28 is the IV plus the tag around an empty plaintext, the shortest output encrypt
            // produces.
            if (content.length < 28) {
                throw new IllegalArgumentException();
            }
            // A 128-bit tag length matches the 16 bytes that encrypt appends. The IV is taken from
            // the first 12 bytes.
            GCMParameterSpec params = new GCMParameterSpec(128, content, 0, 12);

            Cipher cipher = Cipher.getInstance(DEFAULT_CIPHER_ALGORITHM);

            // doFinal checks the tag, so a wrong seed or an altered message throws instead of
            // returning garbage text.
            cipher.init(Cipher.DECRYPT_MODE, getSecretKey(seed), params);
            // 解密
            byte[] decryptData = cipher.doFinal(content, 12, content.length - 12);
            return new String(decryptData, "utf-8");
        } catch (Exception e) {
            logger.error(e.getMessage());
            throw new KDBizException(
                    String.format(ResManager.loadKDString("数据解密异常:%1$s", "CipherAES_4", "occ-ocbase-common"),
                            e.getMessage()));
        }
    }

    /**
     * Seeds a SHA1PRNG SecureRandom from the seed bytes before it produces any output. This makes
     * the key a fixed function of the seed, and it is what lets decrypt rebuild the key that
     * encrypt used.
     */
    public static SecretKeySpec getSecretKey(String seed) {
        KeyGenerator kg = null;
        try {
            kg = KeyGenerator.getInstance(KEY_ALGORITHM);
            SecureRandom random = SecureRandom.getInstance("SHA1PRNG", "SUN");
            random.setSeed(seed.getBytes("utf-8"));
            kg.init(128, random);

            SecretKey secretKey = kg.generateKey();
            return new SecretKeySpec(secretKey.getEncoded(), KEY_ALGORITHM);
        } catch (Exception e) {
            logger.error(e.getMessage());
            throw new KDBizException(
                    String.format(ResManager.loadKDString("数据key获取异常:%1$s", "CipherAES_5", "occ-ocbase-common"),
                            e.getMessage()));
        }
    }
}
