// Stands in for the Appnext ad SDK's creative kinds.
package com.appnext.core;

public enum AppnextAdCreativeType {
    STATIC, VIDEO
}
