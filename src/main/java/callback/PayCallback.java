package callback;

public interface PayCallback {

    /**
     * @param payType 0 微信, 1 支付宝
     */
    void onPayTypeSelected(int payType, String money);
}
