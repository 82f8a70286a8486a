// Stand-in for the host platform's class: multi-language text lookup; it answers the default text.
package kd.bos.dataentity.resource;

public class ResManager {

    public static String loadKDString(String text, String key, String project, Object... args) {
        // The key, project and args are ignored here, so the same text always comes back and any
        // placeholders in it stay unfilled, unlike the platform, which looks the text up by key
        // for the current language and fills in args.
        return text;
    }
}
