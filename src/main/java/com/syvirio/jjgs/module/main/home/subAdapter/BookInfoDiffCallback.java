/*
 * List diff rules for books, keyed on story_id. areContentsTheSame uses BookInfo.equals, which
 * also compares only story_id. Any item matched by id therefore counts as unchanged, even if its
 * other fields differ.
 */
package com.syvirio.jjgs.module.main.home.subAdapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.syvirio.jjgs.module.main.home.model.BookInfo;

import java.util.Objects;

public class BookInfoDiffCallback extends DiffUtil.ItemCallback<BookInfo> {
    @Override
    public boolean areItemsTheSame(@NonNull BookInfo oldItem, @NonNull BookInfo newItem) {
        return oldItem.story_id == newItem.story_id;
    }

    @Override
    public boolean areContentsTheSame(@NonNull BookInfo oldItem, @NonNull BookInfo newItem) {
        return Objects.equals(oldItem, newItem);
    }
}
