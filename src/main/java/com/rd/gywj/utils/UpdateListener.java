package com.rd.gywj.utils;

/** Told when an item's data changed (e.g. a transfer was cancelled), so the list can reload. */
public interface UpdateListener<T> {
    void onUpdate(T data);
}
