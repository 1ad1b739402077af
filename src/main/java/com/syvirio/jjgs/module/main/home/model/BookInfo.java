/*
 * Holds one story as the server sends it: counts, text, audio, cover, author, labels and unlock
 * flags. Its helpers turn these fields into display strings, a highlighted title and unlock
 * decisions. Identity is the story_id alone, so equals, hashCode, the list diff callback and
 * adapter lookups all treat two objects with the same id as the same story. The key field is not
 * filled from the other fields here. It must be set before getKeySpannable is called.
 */
package com.syvirio.jjgs.module.main.home.model;

import android.text.Spannable;

import androidx.annotation.Nullable;

import com.syvirio.jjgs.module.search.SpannableUtils;
import com.syvirio.jjgs.utils.NumberConverter;
import com.blankj.utilcode.util.StringUtils;

import java.util.Objects;

public class BookInfo extends BookBase {
    public long audio_playtime;
    public String audio_playtime_format;
    public String lowest_unit_price;
    public String share_url;

    public long cur_playtime;

    public String cur_playtime_format;
    public String audio_file_full;

    public long text_word_count;
    public String text;

    public long hot_num;
    public long like_num;
    public long num_times;
    /**
     * 标题
     */
    public String title;
    public String created_at;
    public String avatar;
    /**
     * 作者
     */
    public String author_name;
    public String author_city;
    /**
     * 文本详情
     */
    public String desc;
    /**
     * 文本版本
     */
    public String publish_date;
    /**
     * 文本类型
     */
    public String type_label;
    /**
     * 标签
     */
    public String label;
    /**
     * 文本类型字符串
     */
    public String category_name;
    /**
     * 标签
     */
    public String tag_name;
    /**
     * 封面
     */
    public String cover_img;
    /**
     * 封面
     */
    public String cover_img_full;
    /**
     * 音频文本
     */
    public String audio_text;
    /**
     * 是否可以点赞
     */
    public boolean is_like;
    /**
     * 是否广告弹窗
     */
    public boolean is_adv_pop;
    /**
     * 是否会员
     */
    public boolean is_member;
    /**
     * @说明 1解锁原价 2点赞解锁 3点赞分享解锁 4阅读弹窗 5阅读点赞 6阅读点赞分享
     */
    public int unlock_mode;

    public int story_id;

    public boolean isCountdown;

    /**
     * 关键字
     */
    public String key;

    /**
     * Passes the raw count to NumberConverter.toKW for display.
     */
    public String formatTextWordCount() {
        return NumberConverter.toKW(text_word_count);
    }

    public String formatLikeNum() {
        return NumberConverter.toKW(like_num);
    }

    public String formatHotNum() {
        return NumberConverter.toKW(hot_num);
    }

    /**
     * Integer percent of the word count that the held text covers, truncated. For example, 300
     * chars over 1000 words gives 30, so the result is "剩余30%内容". A zero word count makes the
     * float division Infinity, which the cast turns into Integer.MAX_VALUE. Empty text over zero
     * words gives NaN, which casts to 0. Null text throws.
     */
    public String formatTextPercent() {
        return "剩余" + (int) ((float) text.length()  / text_word_count * 100 ) + "%内容";
    }

    /**
     * Hands title, key and the colour string #FF0000 to SpannableUtils.textColorSpannable, which
     * builds the result.
     */
    public Spannable getKeySpannable() {
        return SpannableUtils.textColorSpannable(title, key, "#FF0000");
    }

    /**
     * Mode 1 or membership always gives the full text. Otherwise the result is true only when no
     * ad popup is flagged. For example, mode 2, a non-member and is_adv_pop true gives false.
     */
    public boolean isEntireText() {
        if (unlock_mode == 1) {
            return true;
        }
        if (is_member) {
            return true;
        }
        return !is_adv_pop;
    }

    /**
     * True when author_name is non-null and non-empty.
     */
    public boolean isDetail() {
        return !StringUtils.isEmpty(author_name);
    }

    /**
     * Only story_id is compared, so a Slide or BookDetail equals a BookInfo with the same id.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BookInfo)) return false;
        BookInfo info = (BookInfo) obj;
        return info.story_id == this.story_id;
    }

    /**
     * Hashes the same single field that equals compares, which keeps the two consistent.
     */
    @Override
    public int hashCode() {
        return Objects.hash(story_id);
    }

    private static final long serialVersionUID = -6270516011959079192L;
}
