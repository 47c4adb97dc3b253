package com.velnenor.adapter;

public final class R {

    private R() {

    }
}
