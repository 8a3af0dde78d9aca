/*
 * Stand-in for Firebase Realtime Database's DataSnapshot (the SDK is not served here): one node
 * of the JSON tree, mapped onto a class's public fields.
 */
package com.google.firebase.database;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /** Null for a missing node; numbers become Long, objects are filled field by field. */
    public <T> T getValue(Class<T> valueType) {
        return valueType.cast(convert(value, valueType));
    }

    private static Object convert(Object node, Class<?> type) {
        if (node == null || node == JSONObject.NULL) return null;
        if (type == Long.class || type == long.class) return ((Number) node).longValue();
        if (type == Boolean.class || type == boolean.class || type == String.class) return node;
        // Any other type, Integer, Double or List included, is treated as an object here, unlike
        // Firebase, which maps those too.
        JSONObject object = (JSONObject) node;
        try {
            Object result = type.getDeclaredConstructor().newInstance();
            for (Field field : type.getFields()) {
                if (Modifier.isStatic(field.getModifiers())) continue;
                PropertyName name = field.getAnnotation(PropertyName.class);
                Object child = object.opt(name != null ? name.value() : field.getName());
                if (child != null) field.set(result, convert(child, field.getType()));
            }
            return result;
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Could not map to " + type.getName(), e);
        }
    }
}
