// Stand-in for libpag's PAGText (com.tencent.tav:libpag): the content of one text layer.
package org.libpag;

public class PAGText {
    public String text = "";
    public boolean fauxItalic;
}
