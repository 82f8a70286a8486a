// Stand-in for the host platform's class: image server addresses; the base comes from the system property image.server.url.
package kd.bos.url;

public class UrlService {

    public static String getImageFullUrl(String path) {
        return System.getProperty("image.server.url", "") + (path == null ? "" : path);
    }
}
