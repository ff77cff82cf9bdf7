/*
 * Reads, by reflection, the type arguments a class passes to its generic superclass. Call
 * isCheckClassEntityAndId first: getClass casts without checking, so a raw subclass makes it throw
 * ClassCastException, and an index past the arguments throws too.
 */
package com.sellevan.db;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Reads the type arguments that a class gives its generic superclass,
 * as in SmsDao extends BaseDao<SmsModel,Integer>.
 */
public class ClassUtil {

    /**
     * True when the object's class declares its superclass with the entity and ID type
     * arguments; false for a raw subclass.
     */
    public static boolean isCheckClassEntityAndId(Object object) {
        // Only one level up is seen: a class extending a subclass of the generic base gets a plain
        // Class here, so false.
        Type type = object.getClass().getGenericSuperclass();
        return type instanceof ParameterizedType
                && ((ParameterizedType) type).getActualTypeArguments().length == 2;
    }

    /**
     * The class given as the type argument at index, or null when that argument is no class.
     */
    public static Class<?> getClass(Object object, int index) {
        Type type = ((ParameterizedType) object.getClass().getGenericSuperclass())
                .getActualTypeArguments()[index];
        // A type variable such as T in BaseDao<T, Integer>, or a parameterized argument, is no
        // Class and gives null.
        return type instanceof Class ? (Class<?>) type : null;
    }
}
