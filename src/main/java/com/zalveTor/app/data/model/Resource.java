/*
 * Wraps a value with a SUCCESS, ERROR or LOADING status and an optional message, built through
 * three factories. success and loading leave message null; of the factories, only error sets it.
 * Every factory accepts null data.
 */
package com.zalveTor.app.data.model;

import androidx.annotation.Nullable;

/**
 * A value with its loading state, for LiveData built from Retrofit callbacks (the live player's
 * programme guide).
 */
public class Resource<T> {

    public enum Status { SUCCESS, ERROR, LOADING }

    public final Status status;

    @Nullable
    public final T data;

    @Nullable
    public final String message;

    public Resource(Status status, @Nullable T data, @Nullable String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    /**
     * The message comes first here, unlike in the constructor, and data may still carry a value
     * alongside the error.
     */
    public static <T> Resource<T> error(String msg, @Nullable T data) {
        return new Resource<>(Status.ERROR, data, msg);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(Status.LOADING, data, null);
    }
}
