package com.miui.providers.userbook;

public final class R {

    public static final class attr {
    }

    public static final class string {

        public static final int app_label = 0x7f020000;
    }
}
