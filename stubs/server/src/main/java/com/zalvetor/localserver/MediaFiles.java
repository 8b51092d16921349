/*
 * Part of the local stand-in for the content server and the app's own back end (see LocalServer).
 * Makes, at start, the small files the server hands out as media: a few bytes of the right kind each.
 */
package com.zalvetor.localserver;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The files live in a temporary folder made at start and removed at stop:
 * stream.ts (an MPEG transport stream: a PAT packet and null packets), video.mp4 (an ftyp box and an
 * empty mdat box), update.apk (a zip archive), qr.png and one PNG per image path of the catalogue.
 */
final class MediaFiles {
    final Path dir;

    MediaFiles(Iterable<String> imagePaths) throws IOException {
        System.setProperty("java.awt.headless", "true");
        dir = Files.createTempDirectory("local-server-files");
        Files.write(dir.resolve("stream.ts"), transportStream());
        Files.write(dir.resolve("video.mp4"), mp4());
        Files.write(dir.resolve("update.apk"), apk());
        Files.write(dir.resolve("qr.png"), qrPng());
        Files.createDirectories(dir.resolve("img"));
        for (String p : imagePaths) {
            String name = p.substring("/files/img/".length());
            Files.write(dir.resolve("img").resolve(name), posterPng(name));
        }
    }

    Path ts() {
        return dir.resolve("stream.ts");
    }

    Path mp4File() {
        return dir.resolve("video.mp4");
    }

    Path apkFile() {
        return dir.resolve("update.apk");
    }

    Path qr() {
        return dir.resolve("qr.png");
    }

    /** The image of a catalogue path "/files/img/x.png", or null when the catalogue names no such image. */
    Path image(String name) {
        if (name.contains("/") || name.contains("\\")) return null;
        Path p = dir.resolve("img").resolve(name);
        return Files.isRegularFile(p) ? p : null;
    }

    void delete() {
        try (var walk = Files.walk(dir)) {
            walk.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException ignored) {
            // a left temp folder does no harm
        }
    }

    /** A PAT packet (programme 1 on PID 0x1000) followed by three null packets, 188 bytes each. */
    static byte[] transportStream() {
        byte[] out = new byte[188 * 4];
        java.util.Arrays.fill(out, (byte) 0xFF);
        byte[] section = {0x00, (byte) 0xB0, 0x0D, 0x00, 0x01, (byte) 0xC1, 0x00, 0x00, 0x00, 0x01, (byte) 0xF0, 0x00};
        int crc = crc32Mpeg(section);
        byte[] head = {0x47, 0x40, 0x00, 0x10, 0x00};
        System.arraycopy(head, 0, out, 0, head.length);
        System.arraycopy(section, 0, out, head.length, section.length);
        int at = head.length + section.length;
        out[at] = (byte) (crc >>> 24);
        out[at + 1] = (byte) (crc >>> 16);
        out[at + 2] = (byte) (crc >>> 8);
        out[at + 3] = (byte) crc;
        for (int p = 1; p < 4; p++) {
            int o = p * 188;
            out[o] = 0x47;
            out[o + 1] = 0x1F;
            out[o + 2] = (byte) 0xFF;
            out[o + 3] = 0x10;
        }
        return out;
    }

    static int crc32Mpeg(byte[] data) {
        int crc = 0xFFFFFFFF;
        for (byte b : data) {
            crc ^= (b & 0xFF) << 24;
            for (int i = 0; i < 8; i++) crc = (crc & 0x80000000) != 0 ? (crc << 1) ^ 0x04C11DB7 : crc << 1;
        }
        return crc;
    }

    /** An ftyp box (isom) and an empty mdat box. */
    static byte[] mp4() {
        return new byte[]{
                0, 0, 0, 0x18, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
                'i', 's', 'o', 'm', 'm', 'p', '4', '1',
                0, 0, 0, 8, 'm', 'd', 'a', 't'};
    }

    /** A zip archive with a placeholder manifest entry: the shape of an APK, not an installable one. */
    static byte[] apk() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write("<!-- placeholder update made by the local server -->".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    /** A 21 x 21 module pattern drawn like a QR code (finder squares and a fixed fill), scaled 6 times. */
    static byte[] qrPng() throws IOException {
        int modules = 21, scale = 6, border = 4;
        int size = (modules + 2 * border) * scale;
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, size, size);
        g.setColor(Color.BLACK);
        for (int y = 0; y < modules; y++) {
            for (int x = 0; x < modules; x++) {
                if (qrModule(x, y, modules)) g.fillRect((x + border) * scale, (y + border) * scale, scale, scale);
            }
        }
        g.dispose();
        return png(img);
    }

    private static boolean qrModule(int x, int y, int n) {
        int[][] finders = {{0, 0}, {n - 7, 0}, {0, n - 7}};
        for (int[] f : finders) {
            int dx = x - f[0], dy = y - f[1];
            if (dx >= 0 && dx < 7 && dy >= 0 && dy < 7) {
                int ring = Math.min(Math.min(dx, dy), Math.min(6 - dx, 6 - dy));
                return ring != 1;
            }
            if (dx >= -1 && dx <= 7 && dy >= -1 && dy <= 7) return false;
        }
        return ((x * 7 + y * 13 + x * y) % 5) < 2;
    }

    /** A 240 x 360 poster in a colour taken from the name, with a darker band at the bottom. */
    static byte[] posterPng(String name) throws IOException {
        int h = name.hashCode();
        Color c = new Color(64 + (h & 0x7F), 64 + ((h >> 8) & 0x7F), 64 + ((h >> 16) & 0x7F));
        BufferedImage img = new BufferedImage(240, 360, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(c);
        g.fillRect(0, 0, 240, 360);
        g.setColor(c.darker().darker());
        g.fillRect(0, 280, 240, 80);
        g.dispose();
        return png(img);
    }

    private static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bytes);
        return bytes.toByteArray();
    }
}
