package com.syvirio.jjgs.activityResult;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Starts an activity for its result and hands the result to the callback given with the start.
 * Made while its activity is being created.
 */
public class ActResultRequest {

    public interface Callback {
        void onActivityResult(int resultCode, Intent data);
    }

    private final ActivityResultLauncher<Intent> launcher;
    private Callback callback;

    public ActResultRequest(ComponentActivity activity) {
        launcher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Callback pending = callback;
            callback = null;
            if (pending != null) {
                pending.onActivityResult(result.getResultCode(), result.getData());
            }
        });
    }

    public void startForResult(Intent intent, Callback callback) {
        this.callback = callback;
        launcher.launch(intent);
    }
}
