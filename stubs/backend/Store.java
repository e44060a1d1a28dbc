// Stand-in for the app's backend server: its database, in memory. Named tables of JSON rows, seeded from
// the readable stubs/backend/seed.json (each top-level array is a table). Rows are live: a handler changes a
// row by setting its fields. The server runs each handler while holding this store's lock.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class Store {
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();

    public static Store load(Path seed) throws IOException {
        Store store = new Store();
        try (Reader reader = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : root.entrySet()) {
                if (!entry.getValue().isJsonArray()) continue; // e.g. an "about" note
                List<JsonObject> rows = store.table(entry.getKey());
                for (JsonElement row : entry.getValue().getAsJsonArray()) rows.add(row.getAsJsonObject());
            }
        }
        return store;
    }

    /** The live rows of a table (an empty table is made on first use). */
    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The rows whose fields equal the given values, given as pairs: where("units", "block_id", "1"). */
    public synchronized List<JsonObject> where(String table, String... fieldValues) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : table(table)) if (matches(row, fieldValues)) found.add(row);
        return found;
    }

    /** The first row matching, or null. */
    public synchronized JsonObject first(String table, String... fieldValues) {
        for (JsonObject row : table(table)) if (matches(row, fieldValues)) return row;
        return null;
    }

    /** Adds a row; if idField is given and the row has no value for it, the next number is assigned. */
    public synchronized JsonObject insert(String table, String idField, JsonObject row) {
        if (idField != null && str(row, idField).isEmpty()) row.addProperty(idField, nextId(table, idField));
        table(table).add(row);
        return row;
    }

    /** Removes the rows matching; answers how many were removed. */
    public synchronized int delete(String table, String... fieldValues) {
        List<JsonObject> rows = table(table);
        int before = rows.size();
        rows.removeIf(row -> matches(row, fieldValues));
        return before - rows.size();
    }

    public synchronized long nextId(String table, String idField) {
        long max = 0;
        for (JsonObject row : table(table)) {
            try {
                max = Math.max(max, Long.parseLong(str(row, idField)));
            } catch (NumberFormatException ignored) {
                // a non-numeric id does not count
            }
        }
        return max + 1;
    }

    private static boolean matches(JsonObject row, String... fieldValues) {
        if (fieldValues.length % 2 != 0) throw new IllegalArgumentException("field/value pairs expected");
        for (int i = 0; i < fieldValues.length; i += 2) {
            if (!Objects.equals(str(row, fieldValues[i]), fieldValues[i + 1] == null ? "" : fieldValues[i + 1])) {
                return false;
            }
        }
        return true;
    }

    /** A field as a string, "" when absent or null (numbers and flags compare by their text). */
    public static String str(JsonObject row, String field) {
        JsonElement value = row == null ? null : row.get(field);
        if (value == null || value.isJsonNull()) return "";
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /** A new row holding the listed fields of the given rows (earlier rows win). */
    public static JsonObject pick(String[] fields, JsonObject... rows) {
        JsonObject out = new JsonObject();
        for (String field : fields) {
            for (JsonObject row : rows) {
                if (row != null && row.has(field)) {
                    out.add(field, row.get(field).deepCopy());
                    break;
                }
            }
        }
        return out;
    }

    /** A JSON number for a numeric id text, else the text. */
    public static JsonPrimitive id(String value) {
        try {
            return new JsonPrimitive(Long.parseLong(value));
        } catch (NumberFormatException e) {
            return new JsonPrimitive(value);
        }
    }
}
