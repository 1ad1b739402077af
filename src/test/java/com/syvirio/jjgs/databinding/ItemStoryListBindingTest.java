package com.syvirio.jjgs.databinding;

import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import com.syvirio.jjgs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A committed binding finds its views by the committed ids in the linked resources. */
@RunWith(RobolectricTestRunner.class)
public class ItemStoryListBindingTest {

    @Test
    public void bindsTheViewsOfItsLayout() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.item_story_list, null, false);

        ItemStoryListBinding binding = new ItemStoryListBindingImpl(null, root);

        assertSame(root, binding.getRoot());
        assertSame(root.findViewById(R.id.cover), binding.cover);
        assertSame(root.findViewById(R.id.title), binding.title);
        assertSame(root.findViewById(R.id.brief), binding.brief);
    }
}
