package com.google.firebase.firestore;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

// Stand-in for Firestore's DocumentSnapshot.
public class DocumentSnapshot {
    final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data == null ? null : new HashMap<>(data);
    }

    public Map<String, Object> getData() { return data; }

    public Object get(String field) { return data == null ? null : data.get(field); }

    public <T> T toObject(Class<T> valueType) {
        Gson gson = new Gson();
        return data == null ? null : gson.fromJson(gson.toJsonTree(data), valueType);
    }
}
