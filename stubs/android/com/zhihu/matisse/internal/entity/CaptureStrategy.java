// Stand-in for Matisse (com.zhihu.matisse, not served here): where a photo taken in the picker goes: public Pictures
// or the app's own Pictures directory, shared with the camera through the FileProvider of this authority.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
