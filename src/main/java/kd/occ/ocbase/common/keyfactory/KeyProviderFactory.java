/*
 * Hands out one shared mini-program key provider. Its getters read JVM system properties on every
 * call, so a property set after startup is seen at once and an unset one gives null.
 */
package kd.occ.ocbase.common.keyfactory;

/**
 * 密钥提供者工厂: 小程序的 appid 与密钥取自系统属性
 * ocbase.miniprogram.appid 与 ocbase.miniprogram.secret。
 */
public class KeyProviderFactory {

    private static final MiniProgramKeyProvider MINI_PROGRAM = new MiniProgramKeyProvider();

    /**
     * 小程序的密钥提供者
     */
    public static MiniProgramKeyProvider getMiniProgramKeyProvider() {
        return MINI_PROGRAM;
    }

    /**
     * 小程序的 appid 与密钥, 每次调用时读取配置, 未配置时为 null。
     */
    public static class MiniProgramKeyProvider {

        public String getMobAppid() {
            return System.getProperty("ocbase.miniprogram.appid");
        }

        public String getMobSecret() {
            return System.getProperty("ocbase.miniprogram.secret");
        }
    }
}
