package webbridge;

/**
 * H5 页面通过注入的 "android" 对象调用的静态方法（页面目前没有调用任何方法）
 */
public class JsScope {
}
