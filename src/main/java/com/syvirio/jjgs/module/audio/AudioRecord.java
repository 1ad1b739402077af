/*
 * Serializable holder of a story id, a position, a duration and a cover string.
 */
package com.syvirio.jjgs.module.audio;

import java.io.Serializable;

public class AudioRecord implements Serializable {
    public int last_story_id;
    public long last_current_position;
    public long duration;
    public String cover;
    private static final long serialVersionUID = -2071443925648582870L;
}
