/*
 * One playback-speed option and whether it is the selected row in the speed list.
 */
package com.syvirio.jjgs.dialog.audio;

public class AudioSpeedModel {

    public float speed;
    public boolean checked;

    public AudioSpeedModel(float speed) {
        this.speed = speed;
    }

    public AudioSpeedModel(float speed, boolean checked) {
        this.speed = speed;
        this.checked = checked;
    }
}
