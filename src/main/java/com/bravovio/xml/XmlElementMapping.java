/*
 * Describes how one XML element maps onto object fields: either a bound field takes the element's
 * whole content, or named child nodes describe nested elements, and attribute names map to fields
 * on either kind. Maps are created on first insert, so lookups return null when nothing was added.
 */
package com.bravovio.xml;

import java.lang.reflect.Field;
import java.util.HashMap;

public class XmlElementMapping {
    public Field boundField;
    public HashMap<String, Field> attributeFields;
    public HashMap<String, XmlElementMapping> childElements;

    public void setBoundField(Field f) {
        if (f == null) {
            return;
        }

        // A field cannot be bound once children exist, and putChild refuses children once a field
        // is bound, so each node stays a leaf or a container. Null arguments are ignored and never
        // clear a value.
        if (childElements != null) {
            throw new IllegalArgumentException("XMLElement field & elements must not be NON NULL at same time");
        }

        boundField = f;
    }

    public void putAttributeField(String name, Field f) {
        if (name == null || f == null) {
            return;
        }

        if (attributeFields == null) {
            attributeFields = new HashMap<String, Field>();
        }

        attributeFields.put(name, f);
    }

    public Field getAttributeField(String name) {
        if (attributeFields == null) {
            return null;
        }

        return attributeFields.get(name);
    }

    public void putChild(String name, XmlElementMapping sub) {
        if (name == null || sub == null) {
            return;
        }

        if (boundField != null) {
            throw new IllegalArgumentException("XMLElement field & elements must not be NON NULL at same time");
        }

        if (childElements == null) {
            childElements = new HashMap<String, XmlElementMapping>();
        }

        childElements.put(name, sub);
    }

    public XmlElementMapping getChild(String name) {
        if (childElements == null) {
            return null;
        }

        return childElements.get(name);
    }

}
