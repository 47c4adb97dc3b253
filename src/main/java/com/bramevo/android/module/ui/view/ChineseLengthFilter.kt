/*
 * Limits EditText input by a weighted length in which CJK ideographs and the listed emoji code
 * points cost 2 and every other code point costs 1. filter builds the text as it would look after
 * the edit and measures it with weightedLength, which checks each code point against the two range
 * tests. An edit that would exceed maxLength is rejected whole rather than truncated.
 */
package com.bramevo.android.module.ui.view

import android.text.InputFilter
import android.text.Spanned

/**
 * //Android限制EditText输入字数和字节数的问题解决 (一个中文算2个字符)
 */
class ChineseLengthFilter(@JvmField val maxLength: Int = 20) : InputFilter {

    /**
     * Advances by Character.charCount, so a supplementary code point stored as a surrogate pair is
     * weighed only once; e.g. "a中😀" gives 1 + 2 + 2 = 5.
     */
    fun weightedLength(text: String): Int {
        var length = 0
        var i = 0

        while (i < text.length) {
            val codePoint = text.codePointAt(i)
            val charCount = Character.charCount(codePoint)

            // The zero-width joiner and the variation selector also cost 2 each, so U+2764
            // followed by U+FE0F weighs 4.
            val charLength = if (isChineseCodePoint(codePoint) || isEmojiCodePoint(codePoint)) 2 else 1
            length += charLength
            i += charCount
        }
        return length
    }

    // 中文字符检测（支持扩展汉字区）
    fun isChineseCodePoint(codePoint: Int): Boolean {
        return when {
            // 基本汉字区（CJK Unified Ideographs）
            codePoint in 0x4E00..0x9FFF -> true

            // 扩展A区（CJK Unified Ideographs Extension A）
            codePoint in 0x3400..0x4DBF -> true

            // 扩展B区（CJK Unified Ideographs Extension B）
            // 十六进制范围：U+20000–U+2A6DF
            codePoint in 0x20000..0x2A6DF -> true

            // 扩展C区（CJK Unified Ideographs Extension C）
            // 十六进制范围：U+2A700–U+2B73F
            codePoint in 0x2A700..0x2B73F -> true

            // 扩展D区（CJK Unified Ideographs Extension D）
            // 十六进制范围：U+2B740–U+2B81F
            codePoint in 0x2B740..0x2B81F -> true

            // 扩展E区（CJK Unified Ideographs Extension E）
            // 十六进制范围：U+2B820–U+2CEAF
            codePoint in 0x2B820..0x2CEAF -> true

            // 兼容汉字区（CJK Compatibility Ideographs）
            // 十六进制范围：F900–FAFF，主要用于与旧标准兼容
            codePoint in 0xF900..0xFAFF -> true

            // 兼容汉字补充区（CJK Compatibility Ideographs Supplement）
            // 十六进制范围：U+2F800–U+2FA1F
            codePoint in 0x2F800..0x2FA1F -> true

            else -> false
        }
    }

    // Emoji表情检测
    fun isEmojiCodePoint(codePoint: Int): Boolean {
        return when {
            codePoint in 0x1F600..0x1F64F -> true  // 表情符号
            codePoint in 0x1F300..0x1F5FF -> true  // 杂项符号和象形文字
            codePoint in 0x1F680..0x1F6FF -> true  // 交通和地图符号
            codePoint in 0x1F1E6..0x1F1FF -> true  // 区域指示符号
            codePoint in 0x1F900..0x1F9FF -> true  // 补充符号和象形文字
            codePoint in 0x1FA70..0x1FAFF -> true  // 符号和象形文字扩展
            codePoint in 0x2600..0x26FF -> true    // 杂项符号
            codePoint in 0x2700..0x27BF -> true    // 装饰符号
            codePoint == 0xFE0F -> true            // 变体选择符
            codePoint == 0x200D -> true            // 零宽连字
            else -> false
        }
    }

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Splices source[start, end) into the current text over [dstart, dend) to get the
        // prospective result.
        val newTextBuilder = StringBuilder(dest)
        newTextBuilder.replace(dstart, dend, source.subSequence(start, end).toString())
        // Returning "" drops the whole insertion, so a paste that would overflow adds nothing,
        // while null accepts the edit unchanged. With the default maxLength of 20, ten ideographs
        // fill the field.
        return if (weightedLength(newTextBuilder.toString()) > maxLength) {
            ""
        } else {
            null
        }
    }
}
