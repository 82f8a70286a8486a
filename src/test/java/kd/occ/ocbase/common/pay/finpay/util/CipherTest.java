/*
 * Checks CipherAES encryption and decryption under a seed string, and CipherRSA signing and
 * verifying with Base64-encoded keys. The RSA test generates its own key pair, so no fixed key is
 * needed.
 */
package kd.occ.ocbase.common.pay.finpay.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

import org.junit.Test;

import kd.bos.exception.KDBizException;
import kd.occ.ocbase.common.pay.exception.ServiceException;

public class CipherTest {

    @Test
    public void aesRoundTrip() {
        String enc = CipherAES.encrypt("支付单", "seed-1");
        // IV(12) + 9 字节 UTF-8 + tag(16) = 37 字节
        assertEquals(37, Base64.getDecoder().decode(enc).length);
        // Two encryptions of the same text differ, which matches a fresh IV on each call.
        assertNotEquals(enc, CipherAES.encrypt("支付单", "seed-1"));
        assertEquals("支付单", CipherAES.decrypt(enc, "seed-1"));
        // Empty text still round-trips, and its ciphertext is only the IV and the tag.
        assertEquals("", CipherAES.decrypt(CipherAES.encrypt("", "seed-1"), "seed-1"));
    }

    @Test
    public void aesWrongSeedOrShortInputFails() {
        String enc = CipherAES.encrypt("abc", "seed-1");
        try {
            // Decrypting under another seed fails and surfaces as a KDBizException.
            CipherAES.decrypt(enc, "seed-2");
            fail();
        } catch (KDBizException expected) {
            assertTrue(expected.getMessage().startsWith("数据解密异常"));
        }
        try {
            // 27 bytes is one below 12 + 16, the least any ciphertext can have.
            CipherAES.decrypt(Base64.getEncoder().encodeToString(new byte[27]), "seed-1");
            fail();
        } catch (KDBizException expected) {
            // 短于 IV 加 tag 的长度
        }
    }

    @Test
    public void rsaSignAndVerify() throws Exception {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(1024);
        KeyPair pair = gen.generateKeyPair();
        String priv = Base64.getEncoder().encodeToString(pair.getPrivate().getEncoded());
        String pub = Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());

        String sign = CipherRSA.sign("amount=10&bizNo=A1", priv);
        assertTrue(CipherRSA.verify("amount=10&bizNo=A1", pub, sign));
        // Changing one character of the signed text makes verification return false rather than
        // throw.
        assertFalse(CipherRSA.verify("amount=11&bizNo=A1", pub, sign));
        try {
            // 私钥不能当公钥用
            CipherRSA.verify("amount=10&bizNo=A1", priv, sign);
            fail();
        } catch (ServiceException expected) {
            // The ServiceException wraps the underlying failure as its cause.
            assertTrue(expected.getCause() != null);
        }
        try {
            CipherRSA.sign("x", pub);
            fail();
        } catch (ServiceException expected) {
            // 公钥不是 PKCS#8 私钥
        }
    }
}
