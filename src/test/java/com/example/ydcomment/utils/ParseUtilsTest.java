/*
 * Checks that ParseUtils returns null for a malformed object, tolerates a malformed array by
 * giving null or an empty list, and builds one element per array entry.
 */
package com.example.ydcomment.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lorvelix.Request.DownBean;

import java.util.List;
import org.junit.Test;

public class ParseUtilsTest {

    @Test
    public void brokenJsonGivesNullObjectAndNoList() {
        assertNull(ParseUtils.parseJsonObject("{not json", DownBean.class));
        List<DownBean> list = ParseUtils.parseJsonArray("[{", DownBean.class);
        assertTrue(list == null || list.isEmpty());
    }

    @Test
    public void arrayParsesEachElement() {
        List<DownBean> list = ParseUtils.parseJsonArray("[{},{}]", DownBean.class);
        // Each empty object still yields an element.
        assertEquals(2, list.size());
    }
}
