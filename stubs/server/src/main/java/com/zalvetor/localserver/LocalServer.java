/*
 * LocalServer: a stand-in for the content server and the app's own back end, for runs and tests on
 * this machine. It runs on the JDK's com.sun.net.httpserver.HttpServer, bound to 127.0.0.1 only, and
 * answers from the data file it ships (catalogue.json) and from the request:
 *   GET  /api/activate.php, /api/login.php      the subscription check: it always refuses, with a message
 *   GET|POST /player_api.php?action=...         categories, channels, movies, series, their info, the guide
 *   GET  /api/last_updates.php                  the last updates list
 *   GET  /api/favourites.php, /api/set_favourite.php, /api/settings.php
 *                                               favourites and settings kept in memory per activation code
 *   GET  /api/update.php                        the app version and its download link
 *   GET  /api/film_data.php, /api/trailer.php   film data by title, trailers by id
 *   GET  /live/{user}/{pass}/{id}.ts|.m3u8, /movie/{user}/{pass}/{id}.{ext}, /series/{user}/{pass}/{id}.{ext},
 *        /timeshift/{user}/{pass}/{minutes}/{yyyy-MM-dd:HH-mm}/{id}.ts, /files/update.apk,
 *        /files/trailer.mp4, /files/qr.png, /files/img/{name}.png
 *                                               small media files it makes at start
 * No account or code passes the subscription check. The content endpoints serve any request that
 * carries a user name and a password (the session a login leaves stored).
 */
package com.zalvetor.localserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Answers every request with one handler, running on a four-thread daemon pool bound to the
 * loopback address. The handler merges the query with any form-encoded POST body (later values
 * win), takes the base URL from the Host header so the links it returns point back to the address
 * the client used, and dispatches by path; any other path falls to media(), and a RuntimeException
 * in any branch becomes a 500 JSON message. Content answers are built from the Catalogue loaded
 * once in the constructor and from the files MediaFiles makes from the catalogue's image paths,
 * while activation and login always answer a refusal with auth 0. Favourites and settings live
 * only in memory, in concurrent maps keyed by the trimmed activation code, and each per-code
 * object is locked while it is read or changed. stop() closes the listener, interrupts the pool
 * and deletes the generated files, so a server that has been stopped cannot be restarted.
 */
public final class LocalServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final String REFUSAL = "this server does not issue subscriptions";

    private final HttpServer http;
    private final ExecutorService executor;
    private final Catalogue catalogue;
    private final MediaFiles files;
    private final ZoneId zone = ZoneId.systemDefault();

    /** Favourites per activation code: type ("live", "movie", "series") to ids, in the order added. */
    private final Map<String, Map<String, Set<Integer>>> favourites = new ConcurrentHashMap<>();
    /** Settings per activation code: autoplay, password, lang. */
    private final Map<String, JsonObject> settings = new ConcurrentHashMap<>();
    /** The app version update.php answers when set (setAppVersion); null = the data file's. */
    private volatile String appVersion;

    private LocalServer(int port) throws IOException {
        catalogue = Catalogue.load();
        files = new MediaFiles(catalogue.imagePaths());
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "local-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on 127.0.0.1 at the given port (0 = a free port). */
    public static LocalServer start(int port) {
        try {
            return new LocalServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the local server on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        files.delete();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        LocalServer server = start(port);
        System.out.println("Local server on " + server.baseUrl());
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            String rawQuery = ex.getRequestURI().getRawQuery();
            System.out.println(ex.getRequestMethod() + " " + path + " " + (rawQuery == null ? "" : rawQuery));
            Map<String, String> q = params(ex);
            String base = base(ex);
            switch (path) {
                case "/api/activate.php" -> refuseActivation(ex, q, base);
                case "/api/login.php" -> refuseLogin(ex, q, base);
                case "/player_api.php" -> playerApi(ex, q, base);
                case "/api/last_updates.php" -> lastUpdates(ex, q, base);
                case "/api/favourites.php" -> favouritesOf(ex, q, base);
                case "/api/set_favourite.php" -> setFavourite(ex, q);
                case "/api/settings.php" -> saveSettings(ex, q, base);
                case "/api/update.php" -> update(ex, base);
                case "/api/film_data.php" -> filmData(ex, q, base);
                case "/api/trailer.php" -> trailer(ex, q, base);
                default -> media(ex, path, base);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            JsonObject err = new JsonObject();
            err.addProperty("message", "server error: " + e);
            send(ex, 500, "application/json; charset=utf-8", GSON.toJson(err).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The query (and, for POST, a form body) as a map; later values of a name replace earlier ones. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> out = new HashMap<>();
        parseInto(out, ex.getRequestURI().getRawQuery());
        if ("POST".equalsIgnoreCase(ex.getRequestMethod())) {
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            try (InputStream in = ex.getRequestBody()) {
                byte[] body = in.readAllBytes();
                if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                    parseInto(out, new String(body, StandardCharsets.UTF_8));
                }
            }
        }
        return out;
    }

    private static void parseInto(Map<String, String> out, String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** The address the client used (its Host header), so links point back where it came from. */
    private String base(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return host == null || host.isBlank() ? baseUrl() : "http://" + host.trim();
    }

    private static String abs(String base, String value) {
        return value != null && value.startsWith("/") ? base + value : value;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    // ---------------------------------------------------------------- subscription check (always refuses)

    private void refuseActivation(HttpExchange ex, Map<String, String> q, String base) throws IOException {
        String code = q.get("activecode");
        String message = blank(code)
                ? "Activation code missing: " + REFUSAL
                : "Subscription not active for code " + code.trim() + ": " + REFUSAL;
        json(ex, 200, refusal(message, null, base));
    }

    private void refuseLogin(HttpExchange ex, Map<String, String> q, String base) throws IOException {
        String user = q.get("username");
        String message = blank(user) || blank(q.get("password"))
                ? "User name and password are required: " + REFUSAL
                : "Subscription not active for user " + user.trim() + ": " + REFUSAL;
        json(ex, 200, refusal(message, blank(user) ? null : user.trim(), base));
    }

    private JsonObject refusal(String message, String user, String base) {
        JsonObject userInfo = new JsonObject();
        userInfo.addProperty("username", user);
        userInfo.add("password", JsonNull.INSTANCE);
        userInfo.addProperty("message", message);
        userInfo.addProperty("auth", 0);
        userInfo.addProperty("status", "Disabled");
        userInfo.add("exp_date", JsonNull.INSTANCE);
        userInfo.addProperty("is_trial", "0");
        userInfo.addProperty("active_cons", "0");
        userInfo.add("created_at", JsonNull.INSTANCE);
        userInfo.addProperty("max_connections", "0");

        String hostPort = base.substring(base.indexOf("://") + 3);
        int colon = hostPort.lastIndexOf(':');
        ZonedDateTime now = ZonedDateTime.now(zone);
        JsonObject serverInfo = new JsonObject();
        serverInfo.addProperty("url", colon < 0 ? hostPort : hostPort.substring(0, colon));
        serverInfo.addProperty("port", colon < 0 ? "80" : hostPort.substring(colon + 1));
        serverInfo.addProperty("https_port", "");
        serverInfo.addProperty("server_protocol", "http");
        serverInfo.addProperty("rtmp_port", "");
        serverInfo.addProperty("timezone", zone.getId());
        serverInfo.addProperty("timestamp_now", now.toEpochSecond());
        serverInfo.addProperty("time_now", now.format(Epg.DATE_TIME));

        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        o.add("user_info", userInfo);
        o.add("server_info", serverInfo);
        return o;
    }

    // ---------------------------------------------------------------- content API

    private boolean credentials(HttpExchange ex, Map<String, String> q) throws IOException {
        if (!blank(q.get("username")) && !blank(q.get("password"))) return true;
        json(ex, 401, message("missing credentials"));
        return false;
    }

    private void playerApi(HttpExchange ex, Map<String, String> q, String base) throws IOException {
        if (!credentials(ex, q)) return;
        String action = q.getOrDefault("action", "");
        String category = q.get("category_id");
        Instant now = Instant.now();
        switch (action) {
            case "get_live_categories" -> json(ex, 200, categories("live_categories"));
            case "get_vod_categories" -> json(ex, 200, categories("vod_categories"));
            case "get_series_categories" -> json(ex, 200, categories("series_categories"));
            case "get_live_streams" -> {
                JsonArray out = new JsonArray();
                for (JsonObject c : catalogue.inCategory("channels", category)) out.add(channel(c, base));
                json(ex, 200, out);
            }
            case "get_vod_streams" -> {
                JsonArray out = new JsonArray();
                for (JsonObject m : catalogue.inCategory("movies", category)) out.add(movie(m, base));
                json(ex, 200, out);
            }
            case "get_series" -> {
                JsonArray out = new JsonArray();
                for (JsonObject s : catalogue.inCategory("series", category)) out.add(seriesItem(s, base));
                json(ex, 200, out);
            }
            case "get_vod_info" -> {
                JsonObject m = catalogue.movie(q.get("vod_id"));
                if (m == null) json(ex, 404, message("unknown vod_id"));
                else json(ex, 200, vodInfo(m, base));
            }
            case "get_series_info" -> {
                JsonObject s = catalogue.series(q.get("series_id"));
                if (s == null) json(ex, 404, message("unknown series_id"));
                else json(ex, 200, seriesInfo(s, q, base));
            }
            case "get_short_epg", "get_simple_data_table" -> {
                JsonObject c = catalogue.channel(q.get("stream_id"));
                if (c == null) json(ex, 404, message("unknown stream_id"));
                else if (action.equals("get_short_epg")) json(ex, 200, Epg.shortEpg(c, limit(q.get("limit")), now, zone));
                else json(ex, 200, Epg.table(c, now, zone));
            }
            default -> json(ex, 400, message("unknown action: " + action));
        }
    }

    private static int limit(String s) {
        try {
            return s == null ? 4 : Math.max(1, Integer.parseInt(s.trim()));
        } catch (NumberFormatException e) {
            return 4;
        }
    }

    private JsonArray categories(String list) {
        JsonArray out = new JsonArray();
        for (JsonObject c : catalogue.list(list)) {
            JsonObject o = new JsonObject();
            o.addProperty("category_id", Catalogue.str(c, "category_id"));
            o.addProperty("category_name", Catalogue.str(c, "category_name"));
            o.addProperty("parent_id", Catalogue.integer(c, "parent_id"));
            out.add(o);
        }
        return out;
    }

    private JsonObject channel(JsonObject c, String base) {
        JsonObject o = new JsonObject();
        o.addProperty("num", Catalogue.integer(c, "num"));
        o.addProperty("name", Catalogue.str(c, "name"));
        o.addProperty("stream_type", "live");
        o.addProperty("stream_id", Catalogue.integer(c, "stream_id"));
        o.addProperty("stream_icon", abs(base, Catalogue.str(c, "stream_icon")));
        o.addProperty("epg_channel_id", Catalogue.str(c, "epg_channel_id"));
        o.addProperty("added", Catalogue.str(c, "added"));
        o.addProperty("category_id", Catalogue.str(c, "category_id"));
        o.addProperty("custom_sid", "");
        o.addProperty("tv_archive", Catalogue.integer(c, "tv_archive"));
        o.addProperty("direct_source", "");
        o.addProperty("tv_archive_duration", Catalogue.integer(c, "tv_archive_duration"));
        return o;
    }

    private JsonObject movie(JsonObject m, String base) {
        JsonObject o = new JsonObject();
        o.addProperty("num", catalogue.list("movies").indexOf(m) + 1);
        o.addProperty("name", Catalogue.str(m, "name"));
        o.addProperty("stream_type", "movie");
        o.addProperty("stream_id", Catalogue.integer(m, "stream_id"));
        o.addProperty("stream_icon", abs(base, Catalogue.str(m, "stream_icon")));
        o.addProperty("rating", Catalogue.str(m, "rating"));
        o.addProperty("rating_5based", m.get("rating_5based").getAsDouble());
        o.addProperty("added", Catalogue.str(m, "added"));
        o.addProperty("category_id", Catalogue.str(m, "category_id"));
        o.addProperty("container_extension", Catalogue.str(m, "container_extension"));
        o.addProperty("custom_sid", "");
        o.addProperty("direct_source", "");
        return o;
    }

    private JsonObject vodInfo(JsonObject m, String base) {
        JsonObject src = m.getAsJsonObject("info");
        String icon = abs(base, Catalogue.str(m, "stream_icon"));
        int secs = Catalogue.integer(src, "duration_secs");
        JsonObject info = new JsonObject();
        info.addProperty("name", Catalogue.str(m, "name"));
        info.addProperty("o_name", Catalogue.str(m, "name"));
        info.addProperty("plot", Catalogue.str(src, "plot"));
        info.addProperty("genre", Catalogue.str(src, "genre"));
        info.addProperty("director", Catalogue.str(src, "director"));
        info.addProperty("cast", Catalogue.str(src, "cast"));
        info.addProperty("country", Catalogue.str(src, "country"));
        info.addProperty("releasedate", Catalogue.str(src, "releasedate"));
        info.addProperty("releaseDate", Catalogue.str(src, "releasedate"));
        info.addProperty("movie_image", icon);
        info.addProperty("cover", icon);
        info.addProperty("cover_big", icon);
        info.addProperty("duration_secs", secs);
        info.addProperty("duration", hms(secs));
        info.addProperty("rating", Catalogue.str(m, "rating"));

        JsonObject data = new JsonObject();
        data.addProperty("stream_id", Catalogue.integer(m, "stream_id"));
        data.addProperty("name", Catalogue.str(m, "name"));
        data.addProperty("added", Catalogue.str(m, "added"));
        data.addProperty("category_id", Catalogue.str(m, "category_id"));
        data.addProperty("container_extension", Catalogue.str(m, "container_extension"));
        data.addProperty("custom_sid", "");
        data.addProperty("direct_source", "");

        JsonObject o = new JsonObject();
        o.add("info", info);
        o.add("movie_data", data);
        return o;
    }

    private JsonObject seriesItem(JsonObject s, String base) {
        JsonObject o = new JsonObject();
        o.addProperty("num", catalogue.list("series").indexOf(s) + 1);
        o.addProperty("name", Catalogue.str(s, "name"));
        o.addProperty("series_id", Catalogue.integer(s, "series_id"));
        o.addProperty("cover", abs(base, Catalogue.str(s, "cover")));
        o.addProperty("plot", Catalogue.str(s, "plot"));
        o.addProperty("cast", Catalogue.str(s, "cast"));
        o.addProperty("director", Catalogue.str(s, "director"));
        o.addProperty("genre", Catalogue.str(s, "genre"));
        o.addProperty("releaseDate", Catalogue.str(s, "releaseDate"));
        o.addProperty("last_modified", Catalogue.str(s, "last_modified"));
        o.addProperty("rating", Catalogue.str(s, "rating"));
        o.addProperty("rating_5based", Double.parseDouble(Catalogue.str(s, "rating")) / 2);
        o.add("backdrop_path", new JsonArray());
        o.addProperty("youtube_trailer", "");
        o.addProperty("episode_run_time", "");
        o.addProperty("category_id", Catalogue.str(s, "category_id"));
        return o;
    }

    private JsonObject seriesInfo(JsonObject s, Map<String, String> q, String base) {
        String cover = abs(base, Catalogue.str(s, "cover"));
        int seriesId = Catalogue.integer(s, "series_id");
        JsonArray seasons = new JsonArray();
        JsonObject episodes = new JsonObject();
        for (JsonElement se : s.getAsJsonArray("seasons")) {
            JsonObject season = se.getAsJsonObject();
            int number = Catalogue.integer(season, "season_number");
            JsonArray eps = season.getAsJsonArray("episodes");
            JsonObject so = new JsonObject();
            so.addProperty("air_date", Catalogue.str(season, "air_date"));
            so.addProperty("episode_count", eps.size());
            so.addProperty("id", seriesId * 1000 + number);
            so.addProperty("name", "Season " + number);
            so.addProperty("overview", "");
            so.addProperty("season_number", number);
            so.addProperty("cover", cover);
            so.addProperty("cover_big", cover);
            seasons.add(so);

            JsonArray list = new JsonArray();
            int n = 0;
            for (JsonElement ee : eps) {
                JsonObject e = ee.getAsJsonObject();
                n++;
                int secs = Catalogue.integer(e, "duration_secs");
                JsonObject info = new JsonObject();
                info.addProperty("name", Catalogue.str(e, "title"));
                info.addProperty("plot", Catalogue.str(e, "plot"));
                info.addProperty("releasedate", Catalogue.str(season, "air_date"));
                info.addProperty("movie_image", cover);
                info.addProperty("duration_secs", secs);
                info.addProperty("duration", hms(secs));
                info.addProperty("rating", Catalogue.str(s, "rating"));
                info.addProperty("season", number);

                JsonObject eo = new JsonObject();
                eo.addProperty("id", Catalogue.integer(e, "id"));
                eo.addProperty("series_id", seriesId);
                eo.addProperty("name", Catalogue.str(e, "title"));
                eo.addProperty("cover", cover);
                eo.addProperty("title", Catalogue.str(e, "title"));
                eo.addProperty("container_extension", "mp4");
                eo.addProperty("link", base + "/series/" + q.get("username") + "/" + q.get("password") + "/"
                        + Catalogue.integer(e, "id") + ".mp4");
                eo.addProperty("episode_num", n);
                eo.addProperty("season", number);
                eo.addProperty("added", Catalogue.str(s, "last_modified"));
                eo.addProperty("custom_sid", "");
                eo.addProperty("direct_source", "");
                eo.add("info", info);
                list.add(eo);
            }
            episodes.add(String.valueOf(number), list);
        }

        JsonObject info = seriesItem(s, base);
        info.remove("num");
        info.remove("series_id");
        info.addProperty("releasedate", Catalogue.str(s, "releaseDate"));

        JsonObject o = new JsonObject();
        o.add("seasons", seasons);
        o.add("info", info);
        o.add("episodes", episodes);
        return o;
    }

    private static String hms(int secs) {
        return String.format("%02d:%02d:%02d", secs / 3600, (secs / 60) % 60, secs % 60);
    }

    private void lastUpdates(HttpExchange ex, Map<String, String> q, String base) throws IOException {
        if (!credentials(ex, q)) return;
        JsonArray out = new JsonArray();
        for (JsonObject u : catalogue.list("last_updates")) {
            String type = Catalogue.str(u, "type");
            String id = Catalogue.str(u, "id");
            boolean isMovie = type.equals("movie");
            JsonObject item = isMovie ? catalogue.movie(id) : catalogue.series(id);
            if (item == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("name", Catalogue.str(item, "name"));
            o.addProperty("img", abs(base, Catalogue.str(item, isMovie ? "stream_icon" : "cover")));
            o.addProperty("type", type);
            o.addProperty("date", Catalogue.str(u, "date"));
            o.addProperty("container", isMovie ? Catalogue.str(item, "container_extension") : null);
            // the data may give the row's category list (MoviesModel / SeriesModel); else the item's category
            o.addProperty("category", u.has("category") ? Catalogue.str(u, "category") : Catalogue.str(item, "category_id"));
            o.addProperty("url", isMovie
                    ? base + "/movie/" + q.get("username") + "/" + q.get("password") + "/" + id + "."
                    + Catalogue.str(item, "container_extension")
                    : null);
            out.add(o);
        }
        json(ex, 200, out);
    }

    // ---------------------------------------------------------------- favourites and settings

    private void favouritesOf(HttpExchange ex, Map<String, String> q, String base) throws IOException {
        String code = q.get("activecode");
        if (blank(code)) {
            json(ex, 200, answer(false, "missing activecode"));
            return;
        }
        Map<String, Set<Integer>> favs = favourites(code.trim());
        JsonObject list = new JsonObject();
        synchronized (favs) {
            for (String type : favs.keySet()) {
                JsonArray ids = new JsonArray();
                for (Integer id : favs.get(type)) ids.add(id);
                list.add(type, ids);
            }
        }
        JsonObject o = answer(true, null);
        o.add("favlist", list);
        o.add("settings", settingsOf(code.trim(), base));
        json(ex, 200, o);
    }

    private Map<String, Set<Integer>> favourites(String code) {
        return favourites.computeIfAbsent(code, c -> {
            Map<String, Set<Integer>> m = new LinkedHashMap<>();
            m.put("live", new LinkedHashSet<>());
            m.put("movie", new LinkedHashSet<>());
            m.put("series", new LinkedHashSet<>());
            return m;
        });
    }

    private void setFavourite(HttpExchange ex, Map<String, String> q) throws IOException {
        String code = q.get("activecode");
        String type = q.getOrDefault("type", "");
        String fav = q.getOrDefault("fav", "").trim();
        String streamId = q.getOrDefault("streamid", "").trim();
        JsonObject known = switch (type) {
            case "live" -> catalogue.channel(streamId);
            case "movie" -> catalogue.movie(streamId);
            case "series" -> catalogue.series(streamId);
            default -> null;
        };
        if (blank(code)) json(ex, 200, answer(false, "missing activecode"));
        else if (!fav.equals("0") && !fav.equals("1")) json(ex, 200, answer(false, "fav must be 0 or 1"));
        else if (known == null) json(ex, 200, answer(false, "unknown " + (type.isEmpty() ? "type" : type + " " + streamId)));
        else {
            Map<String, Set<Integer>> favs = favourites(code.trim());
            synchronized (favs) {
                if (fav.equals("1")) favs.get(type).add(Integer.parseInt(streamId));
                else favs.get(type).remove(Integer.parseInt(streamId));
            }
            json(ex, 200, answer(true, "ok"));
        }
    }

    private void saveSettings(HttpExchange ex, Map<String, String> q, String base) throws IOException {
        String code = q.get("activecode");
        if (blank(code)) {
            json(ex, 200, answer(false, "missing activecode"));
            return;
        }
        JsonObject stored = settings.computeIfAbsent(code.trim(), c -> defaults());
        synchronized (stored) {
            String autoplay = q.get("autoplay");
            if (autoplay != null) stored.addProperty("autoplay", autoplay.equalsIgnoreCase("true") || autoplay.equals("1"));
            if (q.get("password") != null) stored.addProperty("password", q.get("password"));
            if (q.get("lang") != null) stored.addProperty("lang", q.get("lang"));
        }
        JsonObject o = answer(true, "ok");
        o.add("settings", settingsOf(code.trim(), base));
        json(ex, 200, o);
    }

    private JsonObject defaults() {
        return catalogue.root.getAsJsonObject("default_settings").deepCopy();
    }

    private JsonObject settingsOf(String code, String base) {
        JsonObject stored = settings.computeIfAbsent(code, c -> defaults());
        JsonObject o;
        synchronized (stored) {
            o = stored.deepCopy();
        }
        o.addProperty("qrcodeimage", base + "/files/qr.png");
        o.addProperty("qrcodeimage2", base + "/files/qr.png");
        return o;
    }

    // ---------------------------------------------------------------- update, film data, trailers

    /** Makes update.php answer this version (null: back to the data file's), e.g. a newer one. */
    public void setAppVersion(String version) {
        appVersion = version;
    }

    private void update(HttpExchange ex, String base) throws IOException {
        JsonObject o = new JsonObject();
        String version = appVersion;
        o.addProperty("version", version != null ? version : Catalogue.str(catalogue.root.getAsJsonObject("app_version"), "version"));
        o.addProperty("link", base + "/files/update.apk");
        json(ex, 200, o);
    }

    private void filmData(HttpExchange ex, Map<String, String> q, String base) throws IOException {
        JsonObject f = catalogue.filmData(q.get("title"), q.get("type"));
        JsonObject o = new JsonObject();
        if (f == null) {
            o.addProperty("status", false);
            json(ex, 200, o);
            return;
        }
        JsonObject data = new JsonObject();
        data.addProperty("title", Catalogue.str(f, "title"));
        data.addProperty("rating", Catalogue.str(f, "rating"));
        data.addProperty("image", abs(base, Catalogue.str(f, "image")));
        JsonArray items = new JsonArray();
        for (JsonElement img : f.getAsJsonArray("images")) {
            JsonObject i = new JsonObject();
            i.addProperty("image", abs(base, img.getAsString()));
            items.add(i);
        }
        JsonObject images = new JsonObject();
        images.add("items", items);
        data.add("images", images);
        JsonArray actors = new JsonArray();
        for (JsonElement a : f.getAsJsonArray("actors")) {
            JsonObject src = a.getAsJsonObject();
            JsonObject actor = new JsonObject();
            actor.addProperty("image", abs(base, Catalogue.str(src, "image")));
            actor.addProperty("name", Catalogue.str(src, "name"));
            actor.addProperty("asCharacter", Catalogue.str(src, "asCharacter"));
            actors.add(actor);
        }
        data.add("actors", actors);
        for (String k : new String[]{"genres", "directors", "description", "releaseDate", "duration"}) {
            data.addProperty(k, Catalogue.str(f, k));
        }
        o.addProperty("status", true);
        o.add("data", data);
        o.addProperty("videoUrl", base + "/files/trailer.mp4");
        o.add("youtubeUrl", JsonNull.INSTANCE);
        json(ex, 200, o);
    }

    private void trailer(HttpExchange ex, Map<String, String> q, String base) throws IOException {
        JsonObject o = new JsonObject();
        if (catalogue.hasTrailer(q.get("id"))) {
            o.addProperty("data", true);
            o.addProperty("video", base + "/files/trailer.mp4");
        } else {
            o.addProperty("data", false);
        }
        json(ex, 200, o);
    }

    // ---------------------------------------------------------------- media

    private void media(HttpExchange ex, String path, String base) throws IOException {
        String[] p = path.substring(1).split("/");
        Instant now = Instant.now();
        if (p.length == 4 && p[0].equals("live") && !p[1].isEmpty() && !p[2].isEmpty()) {
            String id = stem(p[3]);
            if (catalogue.channel(id) != null && p[3].endsWith(".ts")) {
                file(ex, files.ts(), "video/mp2t");
                return;
            }
            if (catalogue.channel(id) != null && p[3].endsWith(".m3u8")) {
                String playlist = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXT-X-MEDIA-SEQUENCE:0\n"
                        + "#EXTINF:10.0,\n" + base + "/live/" + p[1] + "/" + p[2] + "/" + id + ".ts\n#EXT-X-ENDLIST\n";
                send(ex, 200, "application/vnd.apple.mpegurl", playlist.getBytes(StandardCharsets.UTF_8));
                return;
            }
        } else if (p.length == 4 && p[0].equals("movie") && !p[1].isEmpty() && !p[2].isEmpty()) {
            JsonObject m = catalogue.movie(stem(p[3]));
            if (m != null && p[3].endsWith("." + Catalogue.str(m, "container_extension"))) {
                file(ex, files.mp4File(), "video/mp4");
                return;
            }
        } else if (p.length == 4 && p[0].equals("series") && !p[1].isEmpty() && !p[2].isEmpty()) {
            if (catalogue.episode(stem(p[3]), null) != null && p[3].endsWith(".mp4")) {
                file(ex, files.mp4File(), "video/mp4");
                return;
            }
        } else if (p.length == 6 && p[0].equals("timeshift") && !p[1].isEmpty() && !p[2].isEmpty()) {
            JsonObject c = catalogue.channel(stem(p[5]));
            if (c != null && p[5].endsWith(".ts") && p[3].matches("\\d+") && Epg.catchUpAvailable(c, p[4], now, zone)) {
                file(ex, files.ts(), "video/mp2t");
                return;
            }
        } else if (path.equals("/files/update.apk")) {
            file(ex, files.apkFile(), "application/vnd.android.package-archive");
            return;
        } else if (path.equals("/files/trailer.mp4")) {
            file(ex, files.mp4File(), "video/mp4");
            return;
        } else if (path.equals("/files/qr.png")) {
            file(ex, files.qr(), "image/png");
            return;
        } else if (p.length == 3 && p[0].equals("files") && p[1].equals("img")) {
            Path img = files.image(p[2]);
            if (img != null) {
                file(ex, img, "image/png");
                return;
            }
        }
        json(ex, 404, message("not found: " + path));
    }

    private static String stem(String fileName) {
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? fileName : fileName.substring(0, dot);
    }

    // ---------------------------------------------------------------- answers

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }

    private static JsonObject answer(boolean data, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("data", data);
        o.addProperty("message", message);
        return o;
    }

    private static void json(HttpExchange ex, int status, JsonElement body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void file(HttpExchange ex, Path file, String type) throws IOException {
        send(ex, 200, type, Files.readAllBytes(file));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : (body.length == 0 ? -1 : body.length));
        if (!head && body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
