/*
 * Both overloads accept forwarded permission results and do nothing with them, so callers can
 * forward results here with no effect.
 */
package util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * 权限结果转发；PermissionX 自己接收结果，这里无需处理
 */
public class PermissionUtil {

    public static void onRequestPermissionsResult(FragmentActivity activity, String[] permissions, int[] grantResults) {
    }

    public static void onRequestPermissionsResult(Fragment fragment, String[] permissions, int[] grantResults) {
    }
}
