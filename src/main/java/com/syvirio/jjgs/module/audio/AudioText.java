/*
 * Holds a single package-private audio_text string field and nothing else.
 */
package com.syvirio.jjgs.module.audio;

public class AudioText {
    String audio_text;
}
