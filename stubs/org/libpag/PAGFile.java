package org.libpag;

import android.content.res.AssetManager;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for libpag (org.libpag), whose renderer is not rebuilt: a loaded file's bytes. The
 * animation is not decoded, so the file shows no text layers; width() and height() are the
 * bounds of a placeholder image stored under the file's name, or 0 for anything else.
 */
public class PAGFile {
    private final int width;
    private final int height;
    private final Map<Integer, PAGText> texts = new HashMap<>();

    private PAGFile(byte[] data) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        width = Math.max(bounds.outWidth, 0);
        height = Math.max(bounds.outHeight, 0);
    }

    /** Reads the asset at path; null when there is none. */
    public static PAGFile Load(AssetManager manager, String path) {
        try (InputStream in = manager.open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new PAGFile(out.toByteArray());
        } catch (IOException e) {
            return null;
        }
    }

    public int width() {
        return width;
    }

    public int height() {
        return height;
    }

    /** The text of layer index as last replaced; null when it has none. */
    public PAGText getTextData(int index) {
        return texts.get(index);
    }

    public void replaceText(int index, PAGText text) {
        texts.put(index, text);
    }
}
