/*
 * Checks how PictureUtil builds picture URLs from the "image.server.url" system property. The
 * @After method clears the property so later tests do not inherit it.
 */
package kd.occ.ocbase.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Test;

public class PictureUtilTest {

    @After
    public void clear() {
        System.clearProperty("image.server.url");
    }

    @Test
    public void serverPictureUrl() {
        System.setProperty("image.server.url", "https://img.example.test/");
        assertEquals("https://img.example.test/", PictureUtil.getFileServerUrl());
        // A relative path is appended to the server URL. A path already starting with http is
        // returned as it is, and empty or null input passes through unchanged.
        assertEquals("https://img.example.test/a/b.png", PictureUtil.getServerPictureUrl("a/b.png"));
        assertEquals("http://other/x.png", PictureUtil.getServerPictureUrl("http://other/x.png"));
        assertEquals("", PictureUtil.getServerPictureUrl(""));
        assertNull(PictureUtil.getServerPictureUrl(null));
    }
}
