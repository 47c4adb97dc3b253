package com.bramevo.international.listener;

/** Told the length of an edit box's text each time it changes. */
public interface EditTextBackListener {
    void inputTextNum(int number);
}
