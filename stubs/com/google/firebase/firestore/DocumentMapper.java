// Stand-in for com.google.firebase:firebase-firestore (not served here): the bean <-> document mapping (Firestore's CustomClassMapper).
package com.google.firebase.firestore;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * This mapper differs from Firestore's in several ways. Short, Byte and Character values are
 * written as numbers or strings, and non-string map keys are written through String.valueOf, where
 * Firestore throws. Arrays come out as empty maps. Any Collection is stored as a list, though
 * Firestore accepts only Lists. Only Exclude is honoured, not PropertyName, DocumentId or
 * ServerTimestamp. On reading, numbers are narrowed by plain casts, where Firestore throws: a
 * Double read into an int field is truncated, and a long out of int range wraps. Short and byte
 * targets are accepted as well.
 */
final class DocumentMapper {

    private DocumentMapper() {
    }

    /** A value as Firestore keeps it: integers as Long, floats as Double, enums as names, beans as maps. */
    static Object toStored(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Double || value instanceof Long) {
            return value;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof Character) {
            return value.toString();
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object item : (Collection<?>) value) {
                list.add(toStored(item));
            }
            return list;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put(String.valueOf(entry.getKey()), toStored(entry.getValue()));
            }
            return map;
        }
        try {
            for (Method getter : value.getClass().getMethods()) {
                String property = propertyOfGetter(getter);
                if (property != null && !getter.isAnnotationPresent(Exclude.class)) {
                    map.put(property, toStored(getter.invoke(value)));
                }
            }
            for (Field field : value.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())
                        && !field.isAnnotationPresent(Exclude.class)) {
                    map.put(field.getName(), toStored(field.get(value)));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not serialize object " + value, e);
        }
        return map;
    }

    static Map<String, Object> copy(Map<String, Object> data) {
        @SuppressWarnings("unchecked")
        Map<String, Object> copy = (Map<String, Object>) toStored(data);
        return copy;
    }

    /** A stored value converted to the given type (a class or a parameterized List/Map). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object fromStored(Object value, Type type) {
        if (value == null) {
            return null;
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            Class<?> raw = (Class<?>) parameterized.getRawType();
            if (Collection.class.isAssignableFrom(raw)) {
                List<Object> list = new ArrayList<>();
                for (Object item : (List<?>) value) {
                    list.add(fromStored(item, parameterized.getActualTypeArguments()[0]));
                }
                return list;
            }
            if (Map.class.isAssignableFrom(raw)) {
                Map<String, Object> map = new LinkedHashMap<>();
                for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                    map.put(entry.getKey(), fromStored(entry.getValue(), parameterized.getActualTypeArguments()[1]));
                }
                return map;
            }
            type = raw;
        }
        if (!(type instanceof Class)) {
            return value;
        }
        Class<?> c = (Class<?>) type;
        if (c == Object.class || c.isInstance(value) && !(value instanceof Map) && !(value instanceof Date)) {
            return value;
        }
        if (c == String.class) return value.toString();
        if (c == int.class || c == Integer.class) return ((Number) value).intValue();
        if (c == long.class || c == Long.class) return ((Number) value).longValue();
        if (c == double.class || c == Double.class) return ((Number) value).doubleValue();
        if (c == float.class || c == Float.class) return ((Number) value).floatValue();
        if (c == short.class || c == Short.class) return ((Number) value).shortValue();
        if (c == byte.class || c == Byte.class) return ((Number) value).byteValue();
        if (c == boolean.class || c == Boolean.class) return value;
        if (c == Date.class) return new Date(((Date) value).getTime());
        if (c.isEnum()) return Enum.valueOf((Class<Enum>) c, value.toString());
        if (Map.class.isAssignableFrom(c)) return new LinkedHashMap<>((Map<String, Object>) value);
        if (Collection.class.isAssignableFrom(c)) return new ArrayList<>((Collection<?>) value);
        return toBean((Map<String, Object>) value, c);
    }

    private static Object toBean(Map<String, Object> data, Class<?> c) {
        try {
            Constructor<?> constructor = c.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object bean = constructor.newInstance();
            for (Map.Entry<String, Object> entry : data.entrySet()) {
                Method setter = setterOf(c, entry.getKey());
                if (setter != null) {
                    Object converted = fromStored(entry.getValue(), setter.getGenericParameterTypes()[0]);
                    if (converted != null || !setter.getParameterTypes()[0].isPrimitive()) {
                        setter.invoke(bean, converted);
                    }
                    continue;
                }
                try {
                    Field field = c.getField(entry.getKey());
                    if (!Modifier.isStatic(field.getModifiers()) && !field.isAnnotationPresent(Exclude.class)) {
                        Object converted = fromStored(entry.getValue(), field.getGenericType());
                        if (converted != null || !field.getType().isPrimitive()) {
                            field.set(bean, converted);
                        }
                    }
                } catch (NoSuchFieldException e) {
                    // like Firestore: a stored property the class has no setter or field for is skipped
                }
            }
            return bean;
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Could not deserialize object. Class " + c.getName()
                    + " does not define a no-argument constructor.", e);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object of class " + c.getName(), e);
        }
    }

    private static Method setterOf(Class<?> c, String property) {
        String name = "set" + Character.toUpperCase(property.charAt(0)) + property.substring(1);
        for (Method method : c.getMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == 1
                    && !Modifier.isStatic(method.getModifiers()) && !method.isAnnotationPresent(Exclude.class)) {
                return method;
            }
        }
        return null;
    }

    private static String propertyOfGetter(Method method) {
        if (Modifier.isStatic(method.getModifiers()) || method.getParameterTypes().length != 0
                || method.getDeclaringClass() == Object.class || method.getReturnType() == void.class) {
            return null;
        }
        String name = method.getName();
        String rest;
        if (name.startsWith("get") && name.length() > 3) {
            rest = name.substring(3);
        } else if (name.startsWith("is") && name.length() > 2
                && (method.getReturnType() == boolean.class || method.getReturnType() == Boolean.class)) {
            rest = name.substring(2);
        } else {
            return null;
        }
        return Character.toLowerCase(rest.charAt(0)) + rest.substring(1);
    }
}
