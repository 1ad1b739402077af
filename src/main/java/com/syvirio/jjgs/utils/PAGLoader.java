/*
 * Plays PAG animations from the pag/ folder of the app assets by file name. It looks the name up
 * in a shared static map first and loads from assets when the map holds nothing for it.
 */
package com.syvirio.jjgs.utils;

import java.util.HashMap;
import java.util.Map;

import org.libpag.PAGFile;
import org.libpag.PAGView;

public class PAGLoader {

    private static final Map<String, PAGFile> pagFileMap = new HashMap<>();

    public static void play(PAGView pagView, String pagFile, int repeatCount) {
        PAGFile file = pagFileMap.get(pagFile);
        if (file == null)
            file = PAGFile.Load(pagView.getContext().getAssets(), "pag/" + pagFile);
        pagView.setComposition(file);
        pagView.setRepeatCount(repeatCount);
        pagView.play();
    }

    /**
     * Maps the name to null, so the next play for that name loads the file from assets again.
     */
    public static void release(String file) {
        pagFileMap.put(file, null);
    }
}
