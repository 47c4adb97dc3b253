package com.bramevo.android.module.flashvideo.observer;

/** Events told to the flash chat page from outside it. */
public class EventType {

    public enum VALUE {
        /** The server found the chat breaking the rules: the page ends the chat. */
        FLASH_VIOLATION,
        /** Flash chat is to close (another call or a live room takes over). */
        CLOSE_FLASH
    }
}
