/*
 * Supplies one fixed, ordered list of emoji for a picker category. Each entry pairs a Unicode code
 * point, or a sequence of code points, with the drawable resource that draws it, and getEmojis
 * hands that same list to any caller that asks for the category's contents.
 */
package com.bramevo.international.customview.emoji.category;

import androidx.annotation.NonNull;

import com.bramevo.international.R;
import com.bramevo.international.customview.emoji.manager.Emoji;
import com.bramevo.international.customview.emoji.manager.EmojiCategory;

/**
 * Symbol set
 */
public final class SymbolsCategory implements EmojiCategory {

    /**
     * Shared static table built once when the class loads, and its order is the order the entries
     * are returned in. Each drawable name spells the entry's hex code points in lowercase, joined
     * by underscores for sequences, so a new entry needs a drawable with the matching name.
     * Entries built from an int array are several code points shown as one emoji; the rest are
     * single code points.
     */
    public static final Emoji[] DATA = new Emoji[]{
            new Emoji(0x1F49B, R.drawable.emoji_ios_1f49b),
            new Emoji(0x1F49A, R.drawable.emoji_ios_1f49a),
            new Emoji(0x1F499, R.drawable.emoji_ios_1f499),
            new Emoji(0x1F49C, R.drawable.emoji_ios_1f49c),
            new Emoji(0x1F494, R.drawable.emoji_ios_1f494),
            new Emoji(0x1F495, R.drawable.emoji_ios_1f495),
            new Emoji(0x1F49E, R.drawable.emoji_ios_1f49e),
            new Emoji(0x1F493, R.drawable.emoji_ios_1f493),
            new Emoji(0x1F497, R.drawable.emoji_ios_1f497),
            new Emoji(0x1F496, R.drawable.emoji_ios_1f496),
            new Emoji(0x1F498, R.drawable.emoji_ios_1f498),
            new Emoji(0x1F49D, R.drawable.emoji_ios_1f49d),
            new Emoji(0x1F49F, R.drawable.emoji_ios_1f49f),
            new Emoji(0x271D, R.drawable.emoji_ios_271d),
            new Emoji(0x269B, R.drawable.emoji_ios_269b),
            new Emoji(0x274C, R.drawable.emoji_ios_274c),
            new Emoji(0x1F51E, R.drawable.emoji_ios_1f51e),
            new Emoji(0x2049, R.drawable.emoji_ios_2049),
            new Emoji(0x303D, R.drawable.emoji_ios_303d),
            new Emoji(0x269C, R.drawable.emoji_ios_269c),
            new Emoji(0x267B, R.drawable.emoji_ios_267b),
            new Emoji(0x274E, R.drawable.emoji_ios_274e),
            new Emoji(0x1F310, R.drawable.emoji_ios_1f310),
            new Emoji(0x267F, R.drawable.emoji_ios_267f),
            new Emoji(0x2139, R.drawable.emoji_ios_2139),
            new Emoji(0x1F51F, R.drawable.emoji_ios_1f51f),
            new Emoji(new int[]{0x002A, 0xFE0F, 0x20E3}, R.drawable.emoji_ios_002a_fe0f_20e3),
            new Emoji(0x2197, R.drawable.emoji_ios_2197),
            new Emoji(0x2198, R.drawable.emoji_ios_2198),
            new Emoji(0x2199, R.drawable.emoji_ios_2199),
            new Emoji(0x2196, R.drawable.emoji_ios_2196),
            new Emoji(0x2195, R.drawable.emoji_ios_2195),
            new Emoji(0x2194, R.drawable.emoji_ios_2194),
            new Emoji(0x1F500, R.drawable.emoji_ios_1f500),
            new Emoji(0x1F501, R.drawable.emoji_ios_1f501),
            new Emoji(0x1F502, R.drawable.emoji_ios_1f502),
            new Emoji(0x1F503, R.drawable.emoji_ios_1f503),
            new Emoji(0x2122, R.drawable.emoji_ios_2122),
            new Emoji(0x1F51A, R.drawable.emoji_ios_1f51a),
            new Emoji(0x1F51B, R.drawable.emoji_ios_1f51b),
            new Emoji(0x1F51D, R.drawable.emoji_ios_1f51d),
            new Emoji(0x1F51C, R.drawable.emoji_ios_1f51c),
            new Emoji(0x2611, R.drawable.emoji_ios_2611),
            new Emoji(0x1F50A, R.drawable.emoji_ios_1f50a),
            new Emoji(new int[]{0x1F441, 0xFE0F, 0x200D, 0x1F5E8, 0xFE0F}, R.drawable.emoji_ios_1f441_fe0f_200d_1f5e8_fe0f),
    };

    /**
     * Returns the static array itself, not a copy, so every call yields the same instance in the
     * same order. Any element written into it by one caller would be seen by every later caller.
     */
    @NonNull
    @Override
    public Emoji[] getEmojis() {
        return DATA;
    }
}
