/* Stand-in for a Firebase Realtime Database error: the app reads nothing from it. */
package com.google.firebase.database;

public class DatabaseError {
}
