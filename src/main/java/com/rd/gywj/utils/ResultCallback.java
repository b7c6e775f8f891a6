package com.rd.gywj.utils;

/** Result of an operation: a status code (the server's resCode, or -1 on failure) and data. */
public interface ResultCallback<T> {
    void onResult(int statusCode, T data);
}
