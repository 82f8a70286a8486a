/*
 * Signs and verifies data with SHA256withRSA, taking private keys as PKCS#8 bytes and public keys
 * as X.509 bytes. The String overloads encode text as UTF-8, Base64-decode keys and signatures,
 * and delegate to the byte[] versions. Those versions build key objects through the private
 * converters. Most failures are wrapped in ServiceException with a localized message.
 */
package kd.occ.ocbase.common.pay.finpay.util;

import java.io.UnsupportedEncodingException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import kd.bos.dataentity.resource.ResManager;
import kd.occ.ocbase.common.pay.exception.ServiceException;
import kd.sdk.annotation.SdkDeprecated;

/**
 * RSA非对称加密算法的工具类,用于数字签名
 */
public class CipherRSA {

    /**
     * 公钥
     */
    public static final String PUBLIC_KEY = "RSAPublicKey";
    /**
     * 私钥
     */
    public static final String PRIVATE_KEY = "RSAPrivateKey";

    // 密钥加密算法
    private static final String KEY_ALGORITHM = "RSA";
    // 数字签名加密算法
    private static final String SIGNATURE_ALGORITHM = "SHA256withRSA";

    /**
     * byte生成私钥
     *
     * @param privateKey byte私钥
     * @return 私钥对象
     */
    private static PrivateKey convertPrivateKey(byte[] privateKey) throws InvalidKeySpecException {
        // Expects DER-encoded PKCS#8 bytes. Malformed bytes raise InvalidKeySpecException to the
        // caller; only a missing RSA algorithm is wrapped here.
        try {
            // 取得私钥
            PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(privateKey);
            // 生成私钥
            KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
            return keyFactory.generatePrivate(pkcs8KeySpec);
        } catch (NoSuchAlgorithmException e) {
            throw new ServiceException(ResManager.loadKDString("将私钥byte转换为PrivateKey异常 :", "CipherRSA_0", "occ-ocbase-common"), e);

        }
    }

    /**
     * byte生成公钥
     *
     * @param publicKey byte公钥
     * @return 公钥对象
     */
    private static PublicKey convertPublicKey(byte[] publicKey) throws InvalidKeySpecException {
        try {
            // Expects DER-encoded X.509 SubjectPublicKeyInfo bytes. As with the private key,
            // InvalidKeySpecException passes up unwrapped.
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKey);
            KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
            return keyFactory.generatePublic(keySpec);
        } catch (NoSuchAlgorithmException e) {
            throw new ServiceException(ResManager.loadKDString("将公钥byte转换为PublicKey异常 :", "CipherRSA_1", "occ-ocbase-common"), e);
        }
    }

    /**
     * 用私钥对信息生成数字签名
     *
     * @param data       待签名数据
     * @param privateKey 私钥
     * @return 数字签名
     */
    @SdkDeprecated
	public static byte[] sign(byte[] data, byte[] privateKey) {
        // Any failure here, including a ServiceException or InvalidKeySpecException from
        // convertPrivateKey, is caught below and rewrapped in a single ServiceException.
        try {
            // 转换私钥材料
            PrivateKey privateK = convertPrivateKey(privateKey);

            // 实例化Signature
            Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);

            // 初始化Signature
            signature.initSign(privateK);
            // 更新
            signature.update(data);

            // 签名
            return signature.sign();
        } catch (Exception e) {
            throw new ServiceException(ResManager.loadKDString("用私钥对信息生成数字签名异常 :", "CipherRSA_2", "occ-ocbase-common"), e);
        }
    }

    /**
     * 用私钥对信息生成数字签名
     *
     * @param data       待签名数据
     * @param privateKey base64私钥
     * @return base64数字签名
     */
    @SdkDeprecated
	public static String sign(String data, String privateKey) {
        try {
            // If privateKey is not valid Base64, the decoder throws IllegalArgumentException
            // before sign(byte[], byte[]) runs. This catch does not handle it, so it propagates
            // unchanged.
            byte[] signature = sign(data.getBytes("utf-8"), Base64.getDecoder().decode(privateKey));
            // Returns the signature Base64-encoded. For example, a 2048-bit RSA key yields 256
            // signature bytes, encoded as 344 characters.
            return Base64.getEncoder().encodeToString(signature);
        } catch (UnsupportedEncodingException e) {
            throw new ServiceException(ResManager.loadKDString("生成数字签名异常 :", "CipherRSA_3", "occ-ocbase-common"), e);
        }
    }

    /**
     * 校验数字签名
     *
     * @param data      待校验数据
     * @param publicKey 公钥
     * @param sign      数字签名
     * @return 校验成功返回true 失败返回false
     */
    @SdkDeprecated
	public static boolean verify(byte[] data, byte[] publicKey, byte[] sign) {
        // A signature that does not match returns false, but a malformed key or a badly encoded
        // signature throws ServiceException. Callers should handle both outcomes.
        try {
            // 转换公钥材料
            PublicKey publicK = convertPublicKey(publicKey);

            // 实例化Signature
            Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);

            // 初始化Signature
            signature.initVerify(publicK);

            // 更新
            signature.update(data);

            // 验证
            return signature.verify(sign);
        } catch (Exception e) {
            throw new ServiceException(ResManager.loadKDString("校验数字签名异常 :", "CipherRSA_4", "occ-ocbase-common"), e);
        }
    }

    /**
     * 校验数字签名
     *
     * @param data      待校验数据
     * @param publicKey base64公钥
     * @param sign      base64数字签名
     * @return 校验成功返回true 失败返回false
     */
    @SdkDeprecated
	public static boolean verify(String data, String publicKey, String sign) {
        try {
            // Invalid Base64 in publicKey or sign throws IllegalArgumentException from the decoder
            // rather than returning false.
            return verify(data.getBytes("utf-8"), Base64.getDecoder().decode(publicKey), Base64.getDecoder().decode(sign));
        } catch (UnsupportedEncodingException e) {
            // Only an unsupported charset leads here, and UTF-8 is a charset that every Java
            // platform must support.
            return false;
        }
    }
}
