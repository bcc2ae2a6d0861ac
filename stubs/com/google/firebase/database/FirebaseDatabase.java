/* Stand-in for the Firebase Realtime Database: a JSON file named by firebase.database.file. */
package com.google.firebase.database;

public class FirebaseDatabase {

    public static FirebaseDatabase getInstance() {
        return new FirebaseDatabase();
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(null, null);
    }
}
