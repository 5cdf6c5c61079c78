/*
 * Turns an XML string into an instance of a @TypeHint-annotated class by reflection. getMapping
 * reads the class annotations once into a cached tree of XmlElementMapping nodes: the type path
 * becomes a chain of child nodes, and each @FieldHint or @ParamHint path hangs below that chain.
 * parse opens a pull parser and rejects a document whose first element is error. fillObject then
 * walks the XML and the tree together, recursing into matching children and skipping unknown ones,
 * while setField and readField write attribute and text values. Field types that are other
 * annotated classes are parsed recursively, and arrays grow by one per repeated element.
 */
package com.bravovio.xml;

import com.bravovio.annotation.FieldHint;
import com.bravovio.annotation.ParamHint;
import com.bravovio.annotation.TypeHint;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Utility & helper for Xml parsing to convert xml to array or some object
 */
public class XmlMapper {

    /**
     * Returns null for null input, for a first element named error, and on parser or reflection
     * failures inside parseObject. Mapping errors such as duplicate paths surface as
     * IllegalArgumentException from getMapping.
     */
    public static <T> T parse(String xml, Class<T> type) {
        XmlPullParser parser = createParser(xml);

        if (parser == null) {
            return null;
        }

        // Try reading the error
        try {
            // If we're on the start of the document, move to the first anchor
            if (parser.getEventType() == XmlPullParser.START_DOCUMENT) {
                // nextTag skips whitespace and stops on the first element, so fillObject later
                // starts on the root START_TAG; if other content comes first, nextTag throws and
                // this returns null.
                parser.nextTag();

                if (parser.getName().equals("error")) {
                    return null;
                }
            }
        } catch (XmlPullParserException e) {
            return null;
        } catch (IOException e) {
            return null;
        }

        return parseObject(parser, type);
    }

    /**
     * The mapping is built before the instance is created, so an unannotated type is rejected
     * without construction. Parser errors inside fillObject are caught here and yield null.
     */
    private static <T> T parseObject(XmlPullParser parser, Class<T> type) {
        XmlElementMapping rootMapping = getMapping(type);
        if (rootMapping == null) {
            return null;
        }


        T item = instantiate(type);
        if (item == null) {
            return null;
        } else {
            try {
                fillObject(parser, item, rootMapping);
                return item;
            } catch (XmlPullParserException e) {
            } catch (IOException e) {
            }

        }

        return null;
    }

    /**
     * Precondition: the parser is on the START_TAG of the element that elementMapping describes;
     * it normally returns on that element's END_TAG, so the caller's nextTag loop moves on to the
     * next sibling. Every node in the tree writes into the same item, so nested elements without a
     * class of their own flatten into fields of one object.
     */
    private static void fillObject(XmlPullParser parser, Object item, XmlElementMapping elementMapping)
            throws XmlPullParserException, IOException {
        parser.require(XmlPullParser.START_TAG, null, null);

        if (elementMapping.attributeFields != null) {
            int attributeCount = parser.getAttributeCount();
            for (int i = 0; i < attributeCount; i++) {
                String attributeName = parser.getAttributeName(i);
                String attributeValue = parser.getAttributeValue(i);
                Field attributeField = elementMapping.getAttributeField(attributeName);

                setField(item, attributeField, attributeValue);
            }
        }

        // Handle Basic
        if (elementMapping.boundField != null) {
            // Both XML INT & TEXT supported
            readField(parser, item, elementMapping.boundField);
            // A field type without a mapping leaves its element unread; it is passed over whole.
            if (parser.getEventType() == XmlPullParser.START_TAG) {
                skipElement(parser);
            }
        }
        // Handle COMPOSE
        else {
            // nextTag moves to the next child START_TAG or to this element's END_TAG, which ends
            // the loop; non-whitespace text directly inside a container makes it throw. Example:
            // with only data mapped, <r><meta/><data>..</data></r> skips meta whole and recurses
            // into data.
            while (parser.nextTag() != XmlPullParser.END_TAG) {
                XmlElementMapping childMapping = elementMapping.getChild(parser.getName());
                if (childMapping == null) {
                    skipElement(parser);
                } else {
                    fillObject(parser, item, childMapping);
                }
            }
        }
    }

    /**
     * Fills only primitive and String fields from attribute text; arrays and other types are left
     * untouched. Unparsable numbers become 0 through the to* helpers, and an
     * IllegalAccessException leaves the field unchanged.
     */
    private static void setField(Object item, Field itemField, String value)
            throws XmlPullParserException, IOException {
        if (value == null || item == null || itemField == null) {
            return;
        }

        try {
            Class fieldType = itemField.getType();

            if (fieldType.isArray()) {
                // array fields are not filled from attributes

            }

            // native types
            else if (fieldType == int.class) {
                itemField.setInt(item, toInt(value));
            } else if (fieldType == long.class) {
                itemField.setLong(item, toLong(value));
            } else if (fieldType == float.class) {
                itemField.setFloat(item, toFloat(value));
            } else if (fieldType == double.class) {
                itemField.setDouble(item, toDouble(value));
            } else if (fieldType == boolean.class) {
                itemField.setBoolean(item, toBoolean(value));
            } else if (fieldType == String.class) {
                itemField.set(item, value);
            }

        } catch (IllegalAccessException e) {
        }
    }

    /**
     * Scalar types consume the element text with nextText, which leaves the parser on the
     * element's END_TAG and throws if the element holds child tags. Other types are parsed as
     * nested objects from the current START_TAG. Array fields are appended to rather than
     * replaced, so each repeated element adds one entry.
     */
    private static void readField(XmlPullParser parser, Object item, Field itemField)
            throws XmlPullParserException, IOException {
        if (parser == null || item == null || itemField == null) {
            return;
        }

        try {
            Class fieldType = itemField.getType();

            // Arrays of double fall into the last array branch, which converts their text.
            if (fieldType.isArray()) {
                Class elementType = fieldType.getComponentType();

                if (elementType == int.class) {
                    int value = toInt(parser.nextText());

                    // Appending copies into a new array one longer: a field holding {3, 5} and
                    // text 7 becomes {3, 5, 7}. Only a null field starts a fresh one-element
                    // array, so an array the constructor already set is extended. The same pattern
                    // repeats for each element type below.
                    int[] arrayField = (int[]) itemField.get(item);
                    if (arrayField == null) {
                        arrayField = new int[]{value};
                    } else {
                        int origLen = arrayField.length;
                        int[] newArrayField = new int[origLen + 1];
                        System.arraycopy(arrayField, 0, newArrayField, 0, origLen);
                        newArrayField[origLen] = value;
                        arrayField = newArrayField;
                    }

                    itemField.set(item, arrayField);
                } else if (elementType == long.class) {
                    long value = toLong(parser.nextText());

                    long[] arrayField = (long[]) itemField.get(item);
                    if (arrayField == null) {
                        arrayField = new long[]{value};
                    } else {
                        int origLen = arrayField.length;
                        long[] newArrayField = new long[origLen + 1];
                        System.arraycopy(arrayField, 0, newArrayField, 0, origLen);
                        newArrayField[origLen] = value;
                        arrayField = newArrayField;
                    }

                    itemField.set(item, arrayField);
                } else if (elementType == float.class) {
                    float value = toFloat(parser.nextText());

                    float[] arrayField = (float[]) itemField.get(item);
                    if (arrayField == null) {
                        arrayField = new float[]{value};
                    } else {
                        int origLen = arrayField.length;
                        float[] newArrayField = new float[origLen + 1];
                        System.arraycopy(arrayField, 0, newArrayField, 0, origLen);
                        newArrayField[origLen] = value;
                        arrayField = newArrayField;
                    }

                    itemField.set(item, arrayField);
                } else if (elementType == boolean.class) {
                    boolean value = toBoolean(parser.nextText());

                    boolean[] arrayField = (boolean[]) itemField.get(item);
                    if (arrayField == null) {
                        arrayField = new boolean[]{value};
                    } else {
                        int origLen = arrayField.length;
                        boolean[] newArrayField = new boolean[origLen + 1];
                        System.arraycopy(arrayField, 0, newArrayField, 0, origLen);
                        newArrayField[origLen] = value;
                        arrayField = newArrayField;
                    }

                    itemField.set(item, arrayField);
                } else if (elementType == String.class) {
                    String value = parser.nextText();

                    String[] arrayField = (String[]) itemField.get(item);
                    if (arrayField == null) {
                        arrayField = new String[]{value};
                    } else {
                        int origLen = arrayField.length;
                        String[] newArrayField = new String[origLen + 1];
                        System.arraycopy(arrayField, 0, newArrayField, 0, origLen);
                        newArrayField[origLen] = value;
                        arrayField = newArrayField;
                    }

                    itemField.set(item, arrayField);
                } else {
                    // A double is read from the text; any other element is parsed as a nested
                    // @TypeHint object. If that fails, null is stored at this slot and the array
                    // still grows.
                    Object value = elementType == double.class ? (Object) toDouble(parser.nextText())
                            : parseObject(parser, elementType);
                    Object arrayField;

                    // Array.newInstance creates a double[] for double elements and Array.set
                    // unboxes the Double, so this one generic path serves both primitive doubles
                    // and nested objects.
                    arrayField = itemField.get(item);
                    if (arrayField == null) {
                        arrayField = Array.newInstance(elementType, 1);
                        Array.set(arrayField, 0, value);
                    } else {
                        int origLen = Array.getLength(arrayField);
                        Object newArrayField = Array.newInstance(elementType, origLen + 1);
                        System.arraycopy(arrayField, 0, newArrayField, 0, origLen);
                        Array.set(newArrayField, origLen, value);
                        arrayField = newArrayField;
                    }

                    itemField.set(item, arrayField);
                }
            }

            // native types
            else if (fieldType == int.class) {
                // Empty or non-numeric text becomes 0, or false for boolean, via the to* helpers
                // instead of failing the parse.
                itemField.setInt(item, toInt(parser.nextText()));
            } else if (fieldType == long.class) {
                itemField.setLong(item, toLong(parser.nextText()));
            } else if (fieldType == float.class) {
                itemField.setFloat(item, toFloat(parser.nextText()));
            } else if (fieldType == double.class) {
                itemField.setDouble(item, toDouble(parser.nextText()));
            } else if (fieldType == boolean.class) {
                itemField.setBoolean(item, toBoolean(parser.nextText()));
            } else if (fieldType == String.class) {
                itemField.set(item, parser.nextText());
            } else {
                // parseObject returns null when the type lacks @TypeHint, cannot be instantiated
                // or fails to parse, and the field is then set to null.
                itemField.set(item, parseObject(parser, fieldType));
            }

        } catch (IllegalAccessException e) {
        }
    }

    protected static int toInt(String intText) {
        return toInt(intText, 0);
    }

    /**
     * Integer.parseInt throws NumberFormatException for null, empty or out-of-range text, so all
     * of these return defaultValue; "12" gives 12, "1.5" gives defaultValue.
     */
    protected static int toInt(String intText, int defaultValue) {
        try {
            return Integer.parseInt(intText);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    protected static long toLong(String longText) {
        return toLong(longText, 0);
    }

    protected static long toLong(String longText, long defaultValue) {
        try {
            return Long.parseLong(longText);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    protected static float toFloat(String floatText) {
        return toFloat(floatText, 0.0f);
    }

    protected static float toFloat(String floatText, float defaultValue) {
        // Float.parseFloat throws NullPointerException rather than NumberFormatException on null,
        // so null is checked first; surrounding whitespace is accepted, so " 2.5 " gives 2.5.
        if (floatText == null) {
            return defaultValue;
        }
        try {
            return Float.parseFloat(floatText);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    protected static double toDouble(String doubleText) {
        return toDouble(doubleText, 0.0);
    }

    protected static double toDouble(String doubleText, double defaultValue) {
        if (doubleText == null) {
            return defaultValue;
        }
        try {
            return Double.parseDouble(doubleText);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    protected static boolean toBoolean(String booleanText) {
        return toBoolean(booleanText, false);
    }

    /**
     * Boolean.parseBoolean gives true only for "true" in any letter case and false for all other
     * text, null included, so "1" or "yes" give false.
     */
    protected static boolean toBoolean(String booleanText, boolean defaultValue) {
        try {
            return Boolean.parseBoolean(booleanText);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Depth starts at 1 for the open tag; each START_TAG adds one and each END_TAG subtracts one.
     * For <a><b/></a> the depth goes 1, 2, 1, 0, and the loop stops on </a>.
     */
    private static void skipElement(XmlPullParser parser) throws XmlPullParserException, IOException {
        parser.require(XmlPullParser.START_TAG, null, null);
        int depth = 1;
        while (depth > 0) {
            int type = parser.next();
            if (type == XmlPullParser.END_TAG) {
                depth--;
            } else if (type == XmlPullParser.START_TAG) {
                depth++;
            }
        }
    }

    /**
     * One finished tree per class. A tree is stored only after it is fully built, so a class whose
     * annotations make getMapping throw is rebuilt, and throws again, on every call.
     */
    private static HashMap<Class, XmlElementMapping> mappingCache = new HashMap<Class, XmlElementMapping>();

    // root typeAnnotation
    private static XmlElementMapping getMapping(Class type) {
        if (!type.isAnnotationPresent(TypeHint.class)) {
            return null;
        }

        {
            XmlElementMapping rootMapping = mappingCache.get(type);
            if (rootMapping != null) {
                return rootMapping;
            }
        }

        XmlElementMapping rootMapping = new XmlElementMapping();
        {
            XmlElementMapping composeMapping = rootMapping;

            // Element & Attribute
            TypeHint typeAnnotation = (TypeHint) type.getAnnotation(TypeHint.class);
            String typePath = typeAnnotation.value();
            String typePathSep = typeAnnotation.separator();
            // String.split treats the separator as a regular expression. Example: value
            // "data/user" with separator "/" gives root→data→user, and the fields attach to user,
            // so a field path "name" matches <x><data><user><name>..</name></user></data></x> when
            // parsing starts at <x>.
            if (!"".equals(typePath)) {
                String[] typePathArray = typePath.split(typePathSep);
                if (typePathArray != null && typePathArray.length > 0) {
                    for (String pathStr : typePathArray) {
                        XmlElementMapping subStubNode = new XmlElementMapping();
                        composeMapping.putChild(pathStr, subStubNode);
                        composeMapping = subStubNode;
                    }
                }
            }

            // Field & Param
            Field[] declaredFields = type.getDeclaredFields();
            // Only fields declared directly on the type are mapped, not inherited ones. Mapped
            // fields are made accessible, so private ones are filled too.
            for (Field declaredField : declaredFields) {
                if (declaredField.isAnnotationPresent(FieldHint.class)) {
                    declaredField.setAccessible(true);
                    FieldHint fieldAnnotation = declaredField.getAnnotation(FieldHint.class);
                    String fieldPath = fieldAnnotation.value();

                    // @FieldHint wins over @ParamHint on one field. An empty value binds the field
                    // to the type-path element's own text, so combining it with any non-empty
                    // @FieldHint path, or a multi-segment @ParamHint path, throws
                    // IllegalArgumentException in either field order.
                    if ("".equals(fieldPath)) {
                        composeMapping.setBoundField(declaredField);
                    } else {
                        registerElementField(composeMapping, typePathSep, fieldPath, declaredField);
                    }
                } else if (declaredField.isAnnotationPresent(ParamHint.class)) {
                    declaredField.setAccessible(true);
                    ParamHint paramAnnotation = declaredField.getAnnotation(ParamHint.class);
                    String paramPath = paramAnnotation.value();

                    // A @ParamHint without a path has no attribute name to match and is skipped.
                    if ("".equals(paramPath)) {
                        continue;
                    }

                    registerAttributeField(composeMapping, typePathSep, paramPath, declaredField);
                }
            }
        }

        // Cache for performance
        mappingCache.put(type, rootMapping);

        return rootMapping;
    }

    // XML TEXT
    private static void registerElementField(XmlElementMapping composeMapping, String pathSep, String nodePath, Field declaredField) {
        // The last non-empty segment names the element holding the value. Earlier segments name
        // the elements leading to it; they are created on demand and shared with other fields'
        // paths. Empty segments, such as one from a leading separator, are skipped. Example: "a/b"
        // and "a/c" share node a with leaves b and c.
        String[] nodePathArray = nodePath.split(pathSep);
        if (nodePathArray == null || nodePathArray.length <= 0) {
            return;
        }

        // Always skip the last
        int lastNonEmpty = nodePathArray.length - 1;
        // skip empty ones
        for (; lastNonEmpty >= 0; lastNonEmpty--) {
            if (nodePathArray[lastNonEmpty] == null || "".equals(nodePathArray[lastNonEmpty])) {
                continue;
            }
            break;
        }
        if (nodePathArray[lastNonEmpty] == null || "".equals(nodePathArray[lastNonEmpty])) {
            return;
        }

        for (int n = 0; n < lastNonEmpty; n++) {
            if (nodePathArray[n] == null || "".equals(nodePathArray[n])) {
                continue;
            }

            XmlElementMapping subStubNode = composeMapping.getChild(nodePathArray[n]);
            if (subStubNode == null) {
                subStubNode = new XmlElementMapping();
                composeMapping.putChild(nodePathArray[n], subStubNode);
            }
            composeMapping = subStubNode;
        }

        // Two fields may not end on one element: registering "a/b" twice throws here, as does
        // "a/b" after "a/b/c", since b already exists. In the reverse order putChild throws,
        // because b is then a bound leaf.
        if (composeMapping.getChild(nodePathArray[lastNonEmpty]) != null) {
            throw new IllegalArgumentException("XML parseObject duplicate field name" + nodePathArray[lastNonEmpty]);
        }

        XmlElementMapping leafStubNode = new XmlElementMapping();
        leafStubNode.setBoundField(declaredField);
        composeMapping.putChild(nodePathArray[lastNonEmpty], leafStubNode);
    }

    // XML ATTRIBUTE
    private static void registerAttributeField(XmlElementMapping composeMapping, String pathSep, String nodePath, Field declaredField) {
        // Walks like registerElementField, but the last segment is an attribute name on the
        // element the earlier segments reach: "item/id" maps attribute id of child <item>, and
        // "id" alone maps one on the type-path element.
        String[] nodePathArray = nodePath.split(pathSep);
        if (nodePathArray == null || nodePathArray.length <= 0) {
            return;
        }

        // Always skip the last
        int lastNonEmpty = nodePathArray.length - 1;
        // skip empty ones
        for (; lastNonEmpty >= 0; lastNonEmpty--) {
            if (nodePathArray[lastNonEmpty] == null || "".equals(nodePathArray[lastNonEmpty])) {
                continue;
            }
            break;
        }
        if (nodePathArray[lastNonEmpty] == null || "".equals(nodePathArray[lastNonEmpty])) {
            return;
        }

        for (int n = 0; n < lastNonEmpty; n++) {
            if (nodePathArray[n] == null || "".equals(nodePathArray[n])) {
                continue;
            }

            XmlElementMapping subStubNode = composeMapping.getChild(nodePathArray[n]);
            if (subStubNode == null) {
                subStubNode = new XmlElementMapping();
                composeMapping.putChild(nodePathArray[n], subStubNode);
            }
            composeMapping = subStubNode;
        }

        // A repeated name replaces the earlier field. The target may be a bound leaf, so FieldHint
        // "a/b" with ParamHint "a/b/id" fills one field from b's text and another from its id
        // attribute.
        composeMapping.putAttributeField(nodePathArray[lastNonEmpty], declaredField);
    }

    private static XmlPullParserFactory parserFactory;

    /**
     * Factory creation failure throws IllegalStateException and a failing setInput throws
     * IllegalArgumentException, both escaping parse; only null xml returns null. The string is
     * encoded with the platform default charset, and the null encoding argument lets the parser
     * detect the encoding.
     */
    private static XmlPullParser createParser(String xml) {
        if (parserFactory == null) {
            try {
                parserFactory = XmlPullParserFactory.newInstance();
            } catch (XmlPullParserException e) {
                throw new IllegalStateException("Could not create a factory");
            }
        }

        if (parserFactory == null || xml == null) {
            return null;
        }

        XmlPullParser parser;
        try {
            parser = parserFactory.newPullParser();
            parser.setInput(new ByteArrayInputStream(xml.getBytes()), null);
            return parser;
        } catch (XmlPullParserException e) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Needs an accessible no-argument constructor; abstract types, interfaces and inaccessible
     * constructors yield null, which parseObject passes on.
     */
    private static <T> T instantiate(Class<T> objectClass) {
        try {
            return objectClass.newInstance();
        } catch (InstantiationException e) {
            return null;
        } catch (IllegalAccessException e) {
            return null;
        }
    }

}
