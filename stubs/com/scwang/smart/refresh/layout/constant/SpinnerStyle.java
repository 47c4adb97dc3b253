// Stand-in for SmartRefreshLayout's SpinnerStyle (io.github.scwang90:refresh-layout-kernel): how a
// header moves with the content (Translate: it slides in above it).
package com.scwang.smart.refresh.layout.constant;

public enum SpinnerStyle {
    Translate
}
