package com.melnonix.ardf.mock.andserver.processor.generator;

import android.content.Context;

import com.melnonix.ardf.mock.MockControllerAdapter;
import com.yanzhenjie.andserver.register.OnRegister;
import com.yanzhenjie.andserver.register.Register;

/**
 * AndServer's registration of this package's routes, in the place its annotation processor
 * writes it: ComponentRegister finds it through the asset "com.melnonix.ardf.mock.andserver".
 */
public final class AdapterRegister implements OnRegister {

    @Override
    public void onRegister(Context context, String group, Register register) {
        if ("default".equals(group)) {
            register.addAdapter(new MockControllerAdapter());
        }
    }
}
