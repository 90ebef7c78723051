// Stand-in for the Firebase Realtime Database client: a path into the JSON tree of FirebaseDatabase.
package com.google.firebase.database;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.json.JSONObject;

public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String name) {
        return new DatabaseReference(path + "/" + name);
    }

    /** The node at this path, or null where the file or the node is missing. */
    public JSONObject read() throws Exception {
        String file = System.getProperty("firebase.database");
        if (file == null) {
            return null;
        }
        JSONObject node = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        for (String name : path.split("/")) {
            node = node == null ? null : node.optJSONObject(name);
        }
        return node;
    }
}
