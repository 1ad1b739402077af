/*
 * Stand-in for the app's API server: the data file it ships (data.json next to this class:
 * stories, categories, home sections, banners, products, ad slots, accounts, pages), read with
 * Gson, and the media it serves (silent WAV clips, plain PNG covers).
 */
package server;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

class Catalog {

    static class Story {
        int id;
        /** 1 a text story, 2 an audio story. */
        int type;
        String title, label, author, city, tag, desc, publish_date, color;
        int category;
        long hot, likes, plays;
        /** "" free, "ad" unlocked by a reward ad or membership, "member" by membership only. */
        String lock;
        /** Length of an audio story's clip. */
        int seconds;
        List<String> paragraphs;
    }

    static class Category {
        int id;
        String name;
    }

    static class Product {
        String id;
        int type, period_type, days;
        String name, tag_name, price, original_price;
        /** Where it is offered: "page" (member card screen), "pop" and "float" (the dialogs). */
        List<String> show;
    }

    static class Ad {
        int id;
        String code, position, gg_type, platform;
    }

    static class Template {
        int type, story_type, size;
        String name;
    }

    static class Slide {
        int jump_type, story_id;
        String title, jump_url, color;
    }

    static class Account {
        String user_name, password, name;
    }

    static class Upgrade {
        String version, title, update_log;
        boolean constraint;
        int check_status, is_market;
    }

    static class Welfare {
        String product_id;
        int window_seconds;
    }

    /** The merchant ids put into the payment parameters of an order. */
    static class Payment {
        String wechat_app_id, wechat_partner_id, alipay_app_id;
    }

    String contact_qq;
    Upgrade upgrade;
    Welfare welfare;
    Payment payment;
    List<Account> accounts;
    List<Category> categories;
    List<Ad> ads;
    List<Product> products;
    List<Template> templates;
    List<Slide> slides;
    List<Integer> hot_words;
    Map<String, String> pages;
    List<Story> stories;

    static Catalog load() {
        try (Reader in = new InputStreamReader(ApiServer.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, Catalog.class);
        } catch (Exception e) {
            throw new IllegalStateException("data.json", e);
        }
    }

    Story story(int id) {
        for (Story story : stories) {
            if (story.id == id) return story;
        }
        return null;
    }

    List<Story> stories(int type) {
        List<Story> list = new ArrayList<>();
        for (Story story : stories) {
            if (story.type == type) list.add(story);
        }
        return list;
    }

    Product product(String id) {
        for (Product product : products) {
            if (product.id.equals(id)) return product;
        }
        return null;
    }

    Ad ad(int id) {
        for (Ad ad : ads) {
            if (ad.id == id) return ad;
        }
        return null;
    }

    String categoryName(int id) {
        for (Category category : categories) {
            if (category.id == id) return category.name;
        }
        return "";
    }

    /** Paragraphs joined the way the text viewer spaces them. */
    static String text(List<String> paragraphs) {
        return String.join("\r\n", paragraphs);
    }

    /** A silent clip: 16-bit mono PCM at 8 kHz. */
    static byte[] wav(int seconds) {
        int dataSize = seconds * 8000 * 2;
        ByteArrayOutputStream out = new ByteArrayOutputStream(44 + dataSize);
        out.writeBytes("RIFF".getBytes(StandardCharsets.US_ASCII));
        le(out, 36 + dataSize, 4);
        out.writeBytes("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        le(out, 16, 4);
        le(out, 1, 2);          // PCM
        le(out, 1, 2);          // mono
        le(out, 8000, 4);       // sample rate
        le(out, 8000 * 2, 4);   // byte rate
        le(out, 2, 2);          // block align
        le(out, 16, 2);         // bits per sample
        out.writeBytes("data".getBytes(StandardCharsets.US_ASCII));
        le(out, dataSize, 4);
        out.writeBytes(new byte[dataSize]);
        return out.toByteArray();
    }

    private static void le(ByteArrayOutputStream out, int value, int bytes) {
        for (int i = 0; i < bytes; i++) out.write(value >> (8 * i));
    }

    /** A plain cover: a PNG of one colour ("RRGGBB"), 240 by 320. */
    static byte[] png(String color) {
        int rgb = Integer.parseInt(color, 16);
        int width = 240, height = 320;
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            byte[] row = new byte[1 + width * 3];
            for (int x = 0; x < width; x++) {
                row[1 + x * 3] = (byte) (rgb >> 16);
                row[2 + x * 3] = (byte) (rgb >> 8);
                row[3 + x * 3] = (byte) rgb;
            }
            for (int y = 0; y < height; y++) z.write(row);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        be(header, width);
        be(header, height);
        header.writeBytes(new byte[]{8, 2, 0, 0, 0}); // 8-bit RGB
        chunk(out, "IHDR", header.toByteArray());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        be(out, data.length);
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        out.writeBytes(name);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        be(out, (int) crc.getValue());
    }

    private static void be(ByteArrayOutputStream out, int value) {
        for (int i = 3; i >= 0; i--) out.write(value >> (8 * i));
    }
}
