/*
 * Part of the local stand-in for the content server and the app's own back end (see LocalServer).
 * Reads the data file shipped with the server (catalogue.json) and answers look-ups on it.
 */
package com.zalvetor.localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The catalogue: categories, channels (with programme lists), movies, series, last updates, film data. */
final class Catalogue {
    final JsonObject root;

    private Catalogue(JsonObject root) {
        this.root = root;
    }

    static Catalogue load() {
        try (InputStream in = Catalogue.class.getResourceAsStream("/catalogue.json")) {
            if (in == null) throw new IllegalStateException("catalogue.json is not on the class path");
            return new Catalogue(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("cannot read catalogue.json", e);
        }
    }

    List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray array = root.getAsJsonArray(name);
        if (array != null) for (JsonElement e : array) out.add(e.getAsJsonObject());
        return out;
    }

    /** Items of a list whose category_id equals the given one; all of them when categoryId is null or empty. */
    List<JsonObject> inCategory(String name, String categoryId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(name)) {
            if (categoryId == null || categoryId.isEmpty() || categoryId.equals(str(o, "category_id"))) out.add(o);
        }
        return out;
    }

    JsonObject byId(String name, String idField, String id) {
        if (id == null) return null;
        for (JsonObject o : list(name)) {
            if (id.trim().equals(str(o, idField))) return o;
        }
        return null;
    }

    JsonObject channel(String streamId) {
        return byId("channels", "stream_id", streamId);
    }

    JsonObject movie(String streamId) {
        return byId("movies", "stream_id", streamId);
    }

    JsonObject series(String seriesId) {
        return byId("series", "series_id", seriesId);
    }

    /** The episode with this id, or null. The series it belongs to is given back in owner[0]. */
    JsonObject episode(String episodeId, JsonObject[] owner) {
        for (JsonObject s : list("series")) {
            for (JsonElement season : s.getAsJsonArray("seasons")) {
                for (JsonElement ep : season.getAsJsonObject().getAsJsonArray("episodes")) {
                    if (str(ep.getAsJsonObject(), "id").equals(episodeId)) {
                        if (owner != null) owner[0] = s;
                        return ep.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    String categoryName(String listName, String categoryId) {
        JsonObject c = byId(listName, "category_id", categoryId);
        return c == null ? null : str(c, "category_name");
    }

    /** Film data entry whose title matches (case and outer spaces ignored) and whose type matches when given. */
    JsonObject filmData(String title, String type) {
        if (title == null) return null;
        for (JsonObject o : list("film_data")) {
            boolean typeOk = type == null || type.isEmpty() || type.equalsIgnoreCase(str(o, "type"));
            if (typeOk && title.trim().equalsIgnoreCase(str(o, "title").trim())) return o;
        }
        return null;
    }

    boolean hasTrailer(String id) {
        if (id == null) return false;
        for (JsonElement e : root.getAsJsonArray("trailers")) {
            if (e.getAsString().equals(id.trim())) return true;
        }
        return false;
    }

    /** Every server-relative image path the data names ("/files/img/..."), so the server can make them. */
    Set<String> imagePaths() {
        Set<String> out = new LinkedHashSet<>();
        collectImages(root, out);
        return out;
    }

    private static void collectImages(JsonElement e, Set<String> out) {
        if (e.isJsonObject()) {
            for (var entry : e.getAsJsonObject().entrySet()) collectImages(entry.getValue(), out);
        } else if (e.isJsonArray()) {
            for (JsonElement c : e.getAsJsonArray()) collectImages(c, out);
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.startsWith("/files/img/")) out.add(s);
        }
    }

    static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int integer(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }
}
