/*
 * Part of the local stand-in for the content server and the app's own back end (see LocalServer).
 * Lays out each channel's programme list as a guide around the time of the request.
 */
package com.zalvetor.localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * The guide of a channel: its programmes repeated one after another from today's midnight three days
 * back to the end of the day after tomorrow (local time of the server). Past programmes of a channel
 * with tv_archive = 1 that started within its tv_archive_duration days carry has_archive = 1.
 */
final class Epg {
    static final int DAYS_BEFORE = 3;
    static final int DAYS_AFTER = 2;
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    private Epg() {
    }

    /** One programme laid out in time. */
    record Slot(int index, JsonObject programme, ZonedDateTime start, ZonedDateTime end) {
    }

    static List<Slot> layout(JsonObject channel, Instant now, ZoneId zone) {
        List<Slot> slots = new ArrayList<>();
        JsonArray programmes = channel.getAsJsonArray("programmes");
        if (programmes == null || programmes.isEmpty()) return slots;
        LocalDate today = LocalDate.ofInstant(now, zone);
        ZonedDateTime t = today.minusDays(DAYS_BEFORE).atStartOfDay(zone);
        ZonedDateTime windowEnd = today.plusDays(DAYS_AFTER + 1L).atStartOfDay(zone);
        int i = 0;
        while (t.isBefore(windowEnd)) {
            JsonObject p = programmes.get(i % programmes.size()).getAsJsonObject();
            ZonedDateTime end = t.plusMinutes(Math.max(1, Catalogue.integer(p, "minutes")));
            slots.add(new Slot(i, p, t, end));
            t = end;
            i++;
        }
        return slots;
    }

    static boolean archived(JsonObject channel, Slot slot, Instant now) {
        if (Catalogue.integer(channel, "tv_archive") != 1) return false;
        Instant oldest = now.minusSeconds(Catalogue.integer(channel, "tv_archive_duration") * 86400L);
        return !slot.end().toInstant().isAfter(now) && !slot.start().toInstant().isBefore(oldest);
    }

    static JsonObject listing(JsonObject channel, Slot slot, Instant now) {
        int streamId = Catalogue.integer(channel, "stream_id");
        String id = String.valueOf(streamId * 10000L + slot.index());
        Base64.Encoder b64 = Base64.getEncoder();
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("epg_id", id);
        o.addProperty("title", b64.encodeToString(Catalogue.str(slot.programme(), "title").getBytes(StandardCharsets.UTF_8)));
        o.addProperty("lang", "en");
        o.addProperty("start", slot.start().format(DATE_TIME));
        o.addProperty("end", slot.end().format(DATE_TIME));
        o.addProperty("description", b64.encodeToString(Catalogue.str(slot.programme(), "description").getBytes(StandardCharsets.UTF_8)));
        o.addProperty("channel_id", Catalogue.str(channel, "epg_channel_id"));
        o.addProperty("start_timestamp", String.valueOf(slot.start().toEpochSecond()));
        o.addProperty("stop_timestamp", String.valueOf(slot.end().toEpochSecond()));
        boolean playing = !slot.start().toInstant().isAfter(now) && slot.end().toInstant().isAfter(now);
        o.addProperty("now_playing", playing ? 1 : 0);
        o.addProperty("has_archive", archived(channel, slot, now) ? 1 : 0);
        o.addProperty("day", slot.start().format(DAY));
        return o;
    }

    /** get_short_epg: the programme on now and the ones after it, at most limit. */
    static JsonObject shortEpg(JsonObject channel, int limit, Instant now, ZoneId zone) {
        JsonArray out = new JsonArray();
        for (Slot s : layout(channel, now, zone)) {
            if (out.size() >= limit) break;
            if (s.end().toInstant().isAfter(now)) out.add(listing(channel, s, now));
        }
        return wrap(out);
    }

    /** get_simple_data_table: every programme of the window. */
    static JsonObject table(JsonObject channel, Instant now, ZoneId zone) {
        JsonArray out = new JsonArray();
        for (Slot s : layout(channel, now, zone)) out.add(listing(channel, s, now));
        return wrap(out);
    }

    private static JsonObject wrap(JsonArray listings) {
        JsonObject o = new JsonObject();
        o.add("epg_listings", listings);
        return o;
    }

    /**
     * Whether a catch-up request (start "yyyy-MM-dd:HH-mm", local time) falls in a programme that is in
     * the channel's archive.
     */
    static boolean catchUpAvailable(JsonObject channel, String start, Instant now, ZoneId zone) {
        LocalDateTime at;
        try {
            at = LocalDateTime.parse(start, DateTimeFormatter.ofPattern("yyyy-MM-dd:HH-mm"));
        } catch (RuntimeException e) {
            return false;
        }
        for (Slot s : layout(channel, now, zone)) {
            LocalDateTime from = s.start().toLocalDateTime();
            if (!at.isBefore(from) && at.isBefore(s.end().toLocalDateTime())) return archived(channel, s, now);
        }
        return false;
    }
}
