/*
 * Turns Chinese text into pinyin with pinyin4j: one method writes each character's lowercase
 * syllable without tone, the other keeps only each syllable's first letter and strips non-word
 * characters. Characters with several readings take the first one pinyin4j returns.
 */
package com.obrador.lib_common_ui.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉子转拼音工具类
 */
public class PinyinUtils {

    /**
     * 汉字转拼音
     */
    public static String getPingYin(String hanzi) {
        String pingyin = "";
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);// 小写
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);// 不带声调
        format.setVCharType(HanyuPinyinVCharType.WITH_V);// u:类型定义
        char[] charArray = hanzi.trim().toCharArray();// 把字符串转换为字符数组
        String[] hanziPingYin = null;
        try {
            for (char c : charArray) {

                String s = Character.toString(c);

                // Only characters in U+4E00–U+9FA5 are converted, with ü written as v, e.g. "绿a"
                // gives "lva"; digits, letters and punctuation are copied unchanged.
                boolean matches = s.matches("[\\u4E00-\\u9FA5]+");
                if (matches) {
                    hanziPingYin = PinyinHelper.toHanyuPinyinStringArray(c, format);// 吧汉字转换为拼音，用字符数组返回
                    pingyin += hanziPingYin[0];
                } else {
                    pingyin += Character.toString(c);
                }
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            // The try wraps the whole loop, so a format exception ends conversion and the partial
            // string is returned.
            e.printStackTrace();
        }
        return pingyin;
    }
    /**
     * 获取汉字首字母（小写），并去掉非单词字符
     */
    public static String getFirstSpell(String string) {
        StringBuffer spell = new StringBuffer();
        char[] chars = string.toCharArray();
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (char aChar : chars) {
            // Every char above 128 goes through pinyin4j, and those with no reading (null result)
            // are dropped; ASCII chars are appended as they are.
            if (aChar > 128) {
                try {
                    String[] strings = PinyinHelper.toHanyuPinyinStringArray(aChar, format);
                    if (strings != null) {
                        // Keeps the first letter of the first reading, e.g. "张三" gives "zs".
                        spell.append(strings[0].charAt(0));
                    }
                } catch (BadHanyuPinyinOutputFormatCombination combination) {
                    combination.printStackTrace();
                }
            } else {
                spell.append(aChar);
            }
        }
        // \W removes everything but ASCII letters, digits and underscore, so "A-b c" gives "Abc";
        // ASCII case is kept.
        return spell.toString().replaceAll("\\W", "").trim();
    }
}
