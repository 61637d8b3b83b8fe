/*
 * Read-only word entry whose getters return the word, phonetic and meaning fields as stored, null
 * included.
 */
package com.example.module_lzq_yingyu5530home.bean;

/**
 * One word of the asset word lists (siji.json ...): {"word", "phonetic", "meaning"}.
 */
public class Dancibean {
    private String word;
    private String phonetic;
    private String meaning;

    public String getWord() {
        return word;
    }

    public String getPhonetic() {
        return phonetic;
    }

    public String getMeaning() {
        return meaning;
    }
}
