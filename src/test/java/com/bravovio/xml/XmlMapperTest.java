/*
 * Parses small XML strings into annotated classes with XmlMapper.parse and checks which fields get
 * set. ParamHint reads an attribute of the root, FieldHint reads a child element, and a hint with
 * # follows a nested path, size#width reading the width inside size. Unmapped elements such as
 * skip are passed over, and an error root gives null.
 */
package com.bravovio.xml;

import static org.junit.Assert.assertArrayEquals;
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

    @TypeHint
    public static class Score {
        @ParamHint("id") private int id;
        @FieldHint("value") public double[] values;
        @FieldHint("count") public Integer count;
        @FieldHint("name") private String name;
    }

    @Test
    public void parsesDoubleArraysAndPrivateFieldsAndPassesOverUnmappedTypes() {
        Score score = XmlMapper.parse("<score id=\"3\"><value>1.5</value><count>4</count><name>Ann</name></score>",
                Score.class);
        assertEquals(3, score.id);
        assertArrayEquals(new double[] {1.5}, score.values, 0);
        // count is an Integer, which the mapper leaves unset, so it stays null while the double[]
        // gets one element, 1.5.
        assertNull(score.count);
        assertEquals("Ann", score.name);
    }

    @Test
    public void errorDocumentGivesNull() {
        assertNull(XmlMapper.parse("<error>bad</error>", Ad.class));
    }
}
