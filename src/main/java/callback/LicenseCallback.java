package callback;

/**
 * Answer of the privacy consent dialog: 0 refuse, 1 agree.
 */
public interface LicenseCallback {

    void onResult(int type);
}
