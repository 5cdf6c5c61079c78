package com.bravovio.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bravovio.annotation.FieldHint;
import com.bravovio.annotation.ParamHint;
import com.bravovio.annotation.TypeHint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XmlMapperTest {

    @TypeHint
    public static class Ad {
        @ParamHint("id") public int id;
        @FieldHint("title") public String title;
        @FieldHint("size#width") public int width;
    }

    @Test
    public void parsesElementsAttributesAndNestedPaths() {
        Ad ad = XmlMapper.parse("<ad id=\"7\"><title>Hello</title><skip><x/></skip>"
                + "<size><width>320</width></size></ad>", Ad.class);
        assertEquals(7, ad.id);
        assertEquals("Hello", ad.title);
        assertEquals(320, ad.width);
    }

    @Test
    public void errorDocumentGivesNull() {
        assertNull(XmlMapper.parse("<error>bad</error>", Ad.class));
    }
}
