/* Stand-in for a Firebase Realtime Database reference: a path in the stand-in's JSON file. */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONTokener;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class DatabaseReference {

    private final DatabaseReference parent;
    private final String name;

    DatabaseReference(DatabaseReference parent, String name) {
        this.parent = parent;
        this.name = name;
    }

    public DatabaseReference child(String name) {
        return new DatabaseReference(this, name);
    }

    /**
     * Reads the file once and posts one callback; real Firebase keeps the listener and calls it
     * again on every later change.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        try {
            DataSnapshot snapshot = read();
            handler.post(() -> listener.onDataChange(snapshot));
        } catch (IOException | JSONException e) {
            handler.post(() -> listener.onCancelled(new DatabaseError()));
        }
        return listener;
    }

    private DataSnapshot read() throws IOException, JSONException {
        if (parent != null) {
            return parent.read().child(name);
        }
        String file = System.getProperty("firebase.database.file");
        if (file == null) {
            throw new IOException("the system property firebase.database.file is not set");
        }
        return new DataSnapshot(new JSONTokener(Files.readString(Paths.get(file))).nextValue());
    }
}
