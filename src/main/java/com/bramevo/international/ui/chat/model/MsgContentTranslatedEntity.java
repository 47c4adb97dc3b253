package com.bramevo.international.ui.chat.model;

import java.util.List;

/** A text translated by the server: the results, each with its translation (dst). */
public class MsgContentTranslatedEntity {
    public List<TranslateResult> trans_result;

    public static class TranslateResult {
        public String dst;
    }
}
