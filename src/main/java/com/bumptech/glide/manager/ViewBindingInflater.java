/*
 * Creates a view binding by reflection. It walks from the given class up through its superclasses
 * and finds the first generic superclass whose type arguments include a ViewBinding subclass. It
 * then calls that binding's static inflate(LayoutInflater, ViewGroup, boolean).
 */
package com.bumptech.glide.manager;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ViewBindingInflater {

    // Inflates the ViewBinding named by the first generic type argument up the class's superclasses
    public static ViewBinding inflate(Class<?> cls, LayoutInflater inflater, ViewGroup container) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            // Only parameterized supertypes carry type arguments, so a raw superclass is skipped
            // and the walk goes on upward.
            if (!(type instanceof ParameterizedType)) continue;
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                    try {
                        // The binding is inflated with attachToParent false, so the caller must
                        // add the root view to container itself.
                        return (ViewBinding) ((Class<?>) arg).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                                .invoke(null, inflater, container, false);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        // Reached when no class in the chain names a ViewBinding class directly as a type
        // argument.
        throw new IllegalArgumentException(cls.getName());
    }
}
