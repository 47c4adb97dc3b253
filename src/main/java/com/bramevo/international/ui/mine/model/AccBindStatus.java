package com.bramevo.international.ui.mine.model;

/**
 * The outcome of a third-party link request: bindStatusCode 0 done, 1 refused by the server (its
 * code in bindServerErrorCode); bindOpeCode 0 for a link, 1 for an unlink.
 */
public class AccBindStatus {
    public int bindStatusCode;
    public int bindOpeCode;
    public int bindServerErrorCode;
}
